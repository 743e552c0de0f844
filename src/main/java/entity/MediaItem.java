package entity;

import android.net.Uri;

/**
 * One image or video of the picker. mediaType and itemType are 2 for an image, 3 for a video.
 */
public class MediaItem {
    public final Uri uri;
    public final String mimeType;
    public final long duration;
    public final int mediaType;
    public final int itemType;

    public MediaItem(Uri uri, String mimeType, long duration, int mediaType, int itemType) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.duration = duration;
        this.mediaType = mediaType;
        this.itemType = itemType;
    }

    public Uri getUri() {
        return uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getItemType() {
        return itemType;
    }
}
