/*
 * Stores a callback in the PickerResultHolder singleton and then starts the screen, so the opened
 * activity can find its callback there. The holder keeps one callback of each kind, so a newer
 * navigation replaces an earlier one's callback.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import com.tordatec.mediapicker.extension.activityfragments.ImageViewActivity;
import com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity;

import callback.ImagePickCallback;
import pickerresult.PickerResultHolder;

/**
 * Opens the photo picking and viewing screens from an activity.
 */
public class Navigator {
    public final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    public static Navigator with(Activity activity) {
        return new Navigator(activity);
    }

    /** The camera-or-album screen; the chosen photos reach the callback. */
    public void startToCameraAlbumForResult(ImagePickCallback<?> callback) {
        PickerResultHolder.getInstance().setSelectCallback(callback);
        activity.startActivity(new Intent(activity, SelectPhotoActivity.class));
    }

    public void previewImage(Uri uri) {
        activity.startActivity(previewIntent(uri));
    }

    public void previewImageWithTransition(Uri uri, ActivityOptionsCompat options) {
        // The options bundle carries the transition settings to the started activity.
        activity.startActivity(previewIntent(uri), options.toBundle());
    }

    private Intent previewIntent(Uri uri) {
        // Every preview installs the same callback, which shows an "image deleted" toast whatever
        // result it receives; the Uri travels in the "showUri" extra.
        PickerResultHolder.getInstance().setResultCallback(deleted ->
                Toast.makeText(activity, "图片已删除", Toast.LENGTH_SHORT).show());
        return new Intent(activity, ImageViewActivity.class).putExtra("showUri", uri);
    }
}
