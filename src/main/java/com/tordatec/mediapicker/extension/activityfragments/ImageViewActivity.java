/*
 * Shows one image whose URI arrives in the launching intent under "showUri", with back, delete and
 * share actions in an action bar. initData loads into imageView, so it relies on initViews having
 * set that field first. Deleting removes the media item, reports true to the shared
 * PickerResultHolder result callback and closes the screen, while sharing hands the current URI to
 * a ShareDialog.
 */
package com.tordatec.mediapicker.extension.activityfragments;

import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import files.ImageFiles;

import com.tordatec.baselibrary.baseviews.BaseActivity;
import com.tordatec.mediapicker.R;

import share.ShareDialog;

import pickerresult.PickerResultHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewActivity extends BaseActivity {
    public RelativeLayout rootLayout;
    public ImageView backButton;
    public TextView deleteButton;
    public ImageView shareButton;
    public ImageView imageView;
    public Uri imageUri;

    @Override
    public void initData() {
        imageUri = getIntent().getParcelableExtra("showUri");
        loadImage(imageUri);
    }

    @Override
    public void initViews() {
        rootLayout = findViewById(R.id.imageview_root);
        backButton = findViewById(R.id.iv_actionBar_back);
        deleteButton = findViewById(R.id.tv_actionBar_del);
        shareButton = findViewById(R.id.iv_actionBar_share);
        imageView = findViewById(R.id.imageview_view);
    }

    @Override
    public void initListeners() {
        backButton.setOnClickListener(v -> finish());

        deleteButton.setOnClickListener(v -> {
            if (imageUri != null) {
                // Deletion is skipped when no URI arrived, but the result callback below is still
                // told true and the screen still closes.
                ImageFiles.deleteMedia(ImageViewActivity.this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, imageUri);
            }
            PickerResultHolder.getInstance().getResultCallback().onResult(true);
            finish();
        });

        shareButton.setOnClickListener(v -> shareImage(imageUri));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activityfragment_image_view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the root's children and dropping the image view and URI releases these
        // references once the activity is destroyed; a later load would find imageView null.
        rootLayout.removeAllViews();
        imageView = null;
        imageUri = null;
    }

    public final void loadImage(Uri imageUri) {
        // The launcher icon shows until loading ends; the decoded image is kept out of the memory
        // cache while both source and transformed data are stored in the disk cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .load(imageUri)
                .apply(options)
                .into(imageView);
    }

    public final void shareImage(Uri uri) {
        ShareDialog.ShareBuilder builder = new ShareDialog.ShareBuilder(this);
        builder.setContentType("image/*");
        builder.setFileUri(uri);
        builder.setTitle("Share Image");

        ShareDialog shareDialog = builder.build();

        shareDialog.share();
    }
}
