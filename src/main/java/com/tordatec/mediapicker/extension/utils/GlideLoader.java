/*
 * Loads the picker's images with Glide. Preview images load as they are, while grid images are
 * center-cropped to fill their view. Clearing drops Glide's memory cache through the application
 * context.
 */
package com.tordatec.mediapicker.extension.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.mediapicker.picker.utils.ImageLoader;

/**
 * The picker's image loader over Glide: grid tiles cropped to fill, previews whole.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadPreImage(ImageView imageView, Uri imageUri) {
        Glide.with(imageView.getContext()).load(imageUri).into(imageView);
    }

    @Override
    public void loadImage(ImageView imageView, Uri imageUri) {
        Glide.with(imageView.getContext()).load(imageUri).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // There is no view here, so the application context is used; it is null before
        // BaseApplication has run onCreateBody.
        Glide.get(BaseApplication.getContext()).clearMemory();
    }
}
