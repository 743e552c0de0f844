/*
 * ShareBuilder collects the activity, MIME type, Uri and chooser title through chaining setters.
 * build copies them into final fields, and share sends them as an ACTION_SEND chooser. Any value
 * left unset stays null.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The system share sheet for one file Uri.
 */
public class ShareDialog {
    public final Activity activity;
    public final String contentType;
    public final Uri fileUri;
    public final String title;

    public ShareDialog(ShareBuilder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.fileUri = builder.fileUri;
        this.title = builder.title;
    }

    /** A chooser over ACTION_SEND with the Uri as the stream, readable by the chosen app. */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type decides which apps the chooser lists; for example, "image/jpeg" lists apps
        // that accept images.
        intent.setType(contentType);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the chosen app read a content Uri, such as a FileProvider one, without holding a
        // storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser makes the system show the app list with title as its heading each time,
        // instead of using a remembered default.
        activity.startActivity(Intent.createChooser(intent, title));
    }

    public static class ShareBuilder {
        public final Activity activity;
        public String contentType;
        public Uri fileUri;
        public String title;

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public ShareBuilder setFileUri(Uri fileUri) {
            this.fileUri = fileUri;
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
