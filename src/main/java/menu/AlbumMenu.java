/*
 * The popup has one entry. Choosing it queries the media store for images in the app's pictures
 * folder, newest first, and wraps each as a MediaItem. The list goes into the ItemManager
 * singleton, which the preview screen reads, and then the preview opens. When nothing is found,
 * only a toast shows.
 */
package menu;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.tordatec.meimktds.R;
import com.tordatec.mediapicker.picker.activity.ImagePreActivity;

import java.util.ArrayList;
import java.util.List;

import entity.MediaItem;
import files.ImageFiles;
import manager.ItemManager;

/** The album button's popup: its entry shows the images the app has saved, in ImagePreActivity. */
public class AlbumMenu {

    public static void show(Activity activity, View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(R.string.album_saved);
        menu.setOnMenuItemClickListener(item -> {
            openSaved(activity);
            return true;
        });
        menu.show();
    }

    /** Lists the app's images in the pictures collection, newest first, and opens the preview. */
    public static void openSaved(Activity activity) {
        String selection;
        String folder = Environment.DIRECTORY_PICTURES + "/" + ImageFiles.PICTURES_FOLDER;
        // From Android 10 the folder is matched as a prefix of RELATIVE_PATH, such as
        // "Pictures/<folder>%", so subfolders match too. Earlier versions match any absolute DATA
        // path containing "/Pictures/<folder>/".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selection = MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?";
            folder = folder + "%";
        } else {
            selection = MediaStore.MediaColumns.DATA + " LIKE ?";
            folder = "%/" + folder + "/%";
        }
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<Object> items = new ArrayList<>();
        // try-with-resources closes the cursor; a null cursor adds no items and so ends in the
        // toast.
        try (Cursor cursor = activity.getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE},
                selection, new String[]{folder}, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is _ID and column 1 MIME_TYPE, as the projection orders them; the id
                // appended to the collection gives the item's content Uri.
                items.add(new MediaItem(ContentUris.withAppendedId(collection, cursor.getLong(0)), cursor.getString(1), 0, 2, 2));
            }
        }
        if (items.isEmpty()) {
            Toast.makeText(activity, R.string.album_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is handed over through the singleton, not the intent, so it is set before the
        // activity starts.
        ItemManager.getInstance().setItems(items);
        activity.startActivity(new Intent(activity, ImagePreActivity.class));
    }
}
