/*
 * Contract for loading image URIs into views and clearing cached images; extending Serializable
 * lets an instance travel as an Intent or Bundle extra.
 */
package com.tordatec.mediapicker.picker.utils;

import android.net.Uri;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void loadPreImage(ImageView imageView, Uri imageUri);

    void loadImage(ImageView imageView, Uri imageUri);

    void clearMemoryCache();

}
