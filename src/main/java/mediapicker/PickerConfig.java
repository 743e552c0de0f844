/*
 * Holds one process-wide set of media-picker options: the image loader, the result callback, the
 * output and crop paths, the feature flags, the grid column count, the selection mode and current
 * position, and a list of selected items. Callers get the shared object through getInstance and
 * set options through setters or by writing the public fields directly. getImageLoader fails until
 * setImageLoader has been called. reset returns every instance field to its declared default, so a
 * reused object starts a new session as a fresh one would.
 */
package mediapicker;

import com.tordatec.mediapicker.picker.utils.ImageLoader;

import entity.MediaItem;
import callback.ImagePickCallback;

import java.util.ArrayList;

public class PickerConfig {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile PickerConfig instance;
    public ImageLoader imageLoader;
    public ImagePickCallback resultListener;
    public String outputPath;
    public String cropPath;
    public boolean showCamera = false;
    public boolean cropEnabled = false;
    public boolean previewEnabled = false;
    /**
     * The default of 4 is restored by reset.
     */
    public int columnCount = 4;
    public boolean singleMode = false;
    public ArrayList<MediaItem> selectedItems;
    public boolean multiSelect;

    public boolean rotateEnabled = true;
    public boolean compressEnabled = true;
    public int currentPosition = 0;

    /**
     * The default of 1 is restored by reset; setSelectionMode also moves currentPosition when
     * given a value above 1.
     */
    public int selectionMode = 1;

    /**
     * The first null check avoids taking the lock once the object exists, and the second check
     * inside the lock stops two racing threads from each creating an object.
     */
    public static PickerConfig getInstance() {
        if (instance == null) {
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new PickerConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Throws a checked exception instead of returning null, so callers must handle a missing
     * loader; reset clears the loader, so setImageLoader is needed again after each reset.
     */
    public ImageLoader getImageLoader() throws Exception {
        if (imageLoader == null) {
            throw new Exception("imageLoader is null");
        }
        return imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public ArrayList<MediaItem> getSelectedItems() {
        return selectedItems;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public ImagePickCallback getResultListener() {
        return resultListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isSingleMode() {
        return singleMode;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    public void reset() {
        resultListener = null;
        outputPath = null;
        showCamera = false;
        cropEnabled = false;
        previewEnabled = false;
        columnCount = 4;
        singleMode = false;
        cropPath = null;
        multiSelect = false;
        rotateEnabled = true;
        compressEnabled = true;
        currentPosition = 0;
        selectionMode = 1;
        // clear empties the list object itself, so any other holder of the same reference also
        // sees it empty, not only this config.
        if (selectedItems != null) {
            selectedItems.clear();
            selectedItems = null; // 清空数据
        }
        imageLoader = null;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    public void setOnResultListener(ImagePickCallback listener) {
        this.resultListener = listener;
    }

    /**
     * Example: setSelectionMode(2) sets currentPosition to 1 and then selectionMode to 2, while
     * setSelectionMode(1) leaves currentPosition unchanged.
     */
    public void setSelectionMode(int mode) {
        // 模式大于 1 时把当前位置设为 1
        if (mode > 1) {
            setCurrentPosition(1);
        }
        this.selectionMode = mode;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setRotateEnabled(boolean rotate) {
        this.rotateEnabled = rotate;
    }

    public void setCompressEnabled(boolean enabled) {
        this.compressEnabled = enabled;
    }

    public void setCropPath(String path) {
        this.cropPath = path;
    }

    public void setShowCamera(boolean show) {
        this.showCamera = show;
    }
}
