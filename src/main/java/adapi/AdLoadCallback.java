package adapi;

import java.util.List;

/**
 * Results of one native ad request: the loaded ads, then each ad once rendered with its size.
 */
public interface AdLoadCallback<T> {
    /**
     * Called once per request with the whole list, before any ad is rendered.
     */
    void onADLoaded(List<T> list);

    void onAdRendered(T ad, float width, float height);
}
