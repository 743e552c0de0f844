package pickerresult;

import callback.ImagePickCallback;

/**
 * Keeps the callbacks of a pick or a preview while their screens are open.
 */
public class PickerResultHolder {
    private static final PickerResultHolder instance = new PickerResultHolder();
    /**
     * Holds one pick callback and one preview callback; setting a new one drops the old, and this
     * class never clears them.
     */
    private ImagePickCallback<?> selectCallback;
    private ResultCallback resultCallback;

    public static PickerResultHolder getInstance() {
        return instance;
    }

    /**
     * Raw type, so callers can hand over results of any type without a cast.
     */
    public ImagePickCallback getSelectCallback() {
        return selectCallback;
    }

    public void setSelectCallback(ImagePickCallback<?> selectCallback) {
        this.selectCallback = selectCallback;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /** Told what a screen ended with. */
    public interface ResultCallback {
        void onResult(Object result);
    }
}
