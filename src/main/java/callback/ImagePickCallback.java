package callback;

import java.util.List;

/**
 * Receives the items a picker returns, or its cancellation.
 */
public interface ImagePickCallback<T> {
    void onResult(List<T> result);

    /**
     * Called when the picker is left without a result.
     */
    void onCancel();
}
