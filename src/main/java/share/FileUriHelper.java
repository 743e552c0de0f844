package share;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content Uris for the app's own files, to hand to other apps.
 */
public class FileUriHelper {

    /** The file through the given FileProvider authority; null takes the manifest's fileprovider. */
    public static Uri getFileUri(Context context, String authority, File file) {
        if (authority == null) {
            authority = context.getPackageName() + ".fileprovider";
        }
        // The file must lie under a path the provider declares; otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, authority, file);
    }
}
