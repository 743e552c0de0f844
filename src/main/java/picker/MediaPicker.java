package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tordatec.mediapicker.picker.activity.ImagePickerActivity;
import com.tordatec.mediapicker.picker.utils.ImageLoader;

import callback.ImagePickCallback;
import mediapicker.PickerConfig;
import mediapicker.SelectionManager;

/**
 * Builds one pick: the album opens the image grid, the camera alone opens the capture at once.
 * The chosen Uris reach the callback through PickerConfig's result listener.
 */
public class MediaPicker {
    public final Activity activity;
    /**
     * Every setting starts unset (null or false) until its setter is called.
     */
    public String title;
    public boolean album;
    public boolean camera;
    public boolean image;
    public ImageLoader imageLoader;

    public MediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static MediaPicker with(Activity activity) {
        return new MediaPicker(activity);
    }

    public MediaPicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public MediaPicker useAlbum(boolean album) {
        this.album = album;
        return this;
    }

    /** With the album, the grid's first tile opens the camera. */
    public MediaPicker useCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public MediaPicker showImage(boolean image) {
        this.image = image;
        return this;
    }

    public MediaPicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void startForResult(ImagePickCallback<Uri> callback) {
        // The settings go into the PickerConfig singleton, so a second pick started before release
        // overwrites them.
        PickerConfig config = PickerConfig.getInstance();
        config.setImageLoader(imageLoader);
        config.setShowCamera(camera);
        config.setOnResultListener(callback);
        // The title may be null. Album and image travel as extras, and camera goes through the
        // config.
        activity.startActivity(new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_TITLE, title)
                .putExtra(ImagePickerActivity.EXTRA_ALBUM, album)
                .putExtra(ImagePickerActivity.EXTRA_IMAGE, image));
    }

    /** Drops the settings and the selection of this pick. */
    public void release() {
        // Call this once the result is in, so the next pick starts from defaults with no selection
        // carried over.
        PickerConfig.getInstance().reset();
        SelectionManager.getInstance().clearSelection();
    }
}
