/*
 * Shows a grid of the device's images and returns the chosen Uris, or a camera photo, to the
 * listener in PickerConfig. Setup reads a title and flags from the intent. With the album flag
 * off, it goes straight to the camera; otherwise it checks the read permission and loads
 * MediaStore images into a list shared with the adapter. Tapping a tile opens the camera or a
 * preview activity, whose result confirms, deletes or refreshes. Check taps toggle items in
 * SelectionManager, and leaving by back reports a cancel.
 */
package com.tordatec.mediapicker.picker.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.gg.GlobalAd;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.databinding.ActivityImagepickerBinding;
import com.tordatec.mediapicker.picker.adapter.ImagePickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import entity.MediaItem;
import files.ImageFiles;
import manager.ItemManager;
import mediapicker.PickerConfig;
import mediapicker.SelectionManager;
import model.PlaceholderItem;

/**
 * The in-app image grid: lists the MediaStore images, previews a tapped one, and hands the chosen
 * Uris, or the camera's photo, to PickerConfig's result listener. Without the album it only takes
 * a photo with the camera.
 */
public class ImagePickerActivity extends BaseActivity_VB<ActivityImagepickerBinding> {
    public static final String EXTRA_TITLE = "title";
    /**
     * When this extra is false or absent, the activity only takes a camera photo.
     */
    public static final String EXTRA_ALBUM = "useAlbum";
    /**
     * When this extra is false or absent, no images are queried, so the grid holds at most the ad
     * slot.
     */
    public static final String EXTRA_IMAGE = "showImage";
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_PREVIEW = 2;
    /**
     * The camera and preview codes let onActivityResult tell the two results apart. The permission
     * result is handled without checking its code.
     */
    public static final int REQUEST_PERMISSION = 3;

    /**
     * This list is shared with the adapter, so clearing and refilling it here changes what the
     * grid shows.
     */
    public final List<Object> items = new ArrayList<>();
    public ImagePickerAdapter adapter;
    /**
     * Set by openCamera just before the capture intent starts, and read when its result arrives.
     */
    public Uri cameraUri;

    @Override
    public void initViews() {
        mBinding.layoutActionBar.tvActionBarTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        mBinding.layoutActionBar.ivItemCheck.setVisibility(View.GONE);
        mBinding.layoutActionBar.tvItemCheck.setText("确定");
        mBinding.rvMainImages.setLayoutManager(new GridLayoutManager(this, PickerConfig.getInstance().getColumnCount()));
        adapter = new ImagePickerAdapter(this, items);
        mBinding.rvMainImages.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        mBinding.layoutActionBar.ivActionBarBack.setOnClickListener(v -> onBackPressed());
        // Confirming with nothing selected does nothing and leaves the activity open.
        mBinding.layoutActionBar.llActionBarSelect.setOnClickListener(v -> returnSelected());
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, MediaItem item, int position) {
                // The camera tile has no item.
                if (item == null) {
                    openCamera();
                    return;
                }
                Intent intent = new Intent(ImagePickerActivity.this, ImagePreActivity.class)
                        .putExtra("FROM_ImagePickerActivity", true)
                        .putExtra("imageUri", item.getUri());
                startActivityForResult(intent, REQUEST_PREVIEW);
            }

            @Override
            public void onCheckClick(View v, MediaItem item, int position) {
                // A false result is treated as the selection limit being reached, and the toast
                // shows that limit.
                if (!SelectionManager.getInstance().toggleItem(item)) {
                    Toast.makeText(ImagePickerActivity.this, getString(R.string.select_image_max, SelectionManager.getInstance().getMaxCount()), Toast.LENGTH_SHORT).show();
                }
                // Only this tile is redrawn, so its check mark follows the selection.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onSetupComplete() {
        // The extra defaults to false, so an intent without it opens only the camera.
        if (!getIntent().getBooleanExtra(EXTRA_ALBUM, false)) {
            openCamera();
            return;
        }
        // Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES; earlier versions need
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant is checked. A refusal leaves the grid empty and nothing else
        // happens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /**
     * Lists the images, newest first, with one ad slot after the first image while an ad is
     * loaded, and keeps the list for the preview.
     */
    public void loadImages() {
        // Clearing first lets this run again after a delete without listing entries twice.
        items.clear();
        if (getIntent().getBooleanExtra(EXTRA_IMAGE, false)) {
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE};
            // Rows are sorted by DATE_ADDED, newest first. A null cursor simply yields no items,
            // and try-with-resources closes the cursor.
            try (Cursor cursor = getContentResolver().query(collection, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    // Column 0 is the row id, appended to the collection Uri to form the item's
                    // content Uri; column 1 is its MIME type.
                    items.add(new MediaItem(ContentUris.withAppendedId(collection, cursor.getLong(0)), cursor.getString(1), 0, 2, 2));
                }
            }
        }
        // The check is made on every load, so the ad slot appears only while GlobalAd still has an
        // ad not in use.
        if (GlobalAd.getInstance().getCachedAd() != null) {
            adapter.addItem(1, new PlaceholderItem());
        }
        ItemManager.getInstance().setItems(items);
        adapter.notifyDataSetChanged();
    }

    /** The capture intent, writing into a new file of the picker's provider. */
    public void openCamera() {
        // A timestamped name gives each capture its own file under cache/camera. mkdirs creates
        // that folder the first time.
        File file = new File(getCacheDir(), "camera/IMG_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        // The authority must match a FileProvider declared for this package plus
        // ".imagepicker.provider"; otherwise getUriForFile throws IllegalArgumentException.
        cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".imagepicker.provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void returnSelected() {
        ArrayList<Uri> uris = new ArrayList<>(SelectionManager.getInstance().getSelectedUris());
        if (!uris.isEmpty()) {
            deliver(uris);
        }
    }

    public void deliver(ArrayList<Uri> uris) {
        // PickerConfig must have a result listener set before this activity starts. The listener
        // gets the Uris first, and then the activity closes.
        PickerConfig.getInstance().getResultListener().onResult(uris);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The cancel is reported before the normal back handling closes the activity.
        PickerConfig.getInstance().getResultListener().onCancel();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(cameraUri);
                deliver(uris);
            } else if (!getIntent().getBooleanExtra(EXTRA_ALBUM, false)) {
                onBackPressed();
            }
        } else if (requestCode == REQUEST_PREVIEW) {
            // RESULT_OK confirms the selection; 5 asks to delete the shown image; 7 is a plain close.
            if (resultCode == RESULT_OK) {
                returnSelected();
            } else if (resultCode == 5) {
                // The preview returns the shown image's Uri as "currenturi". The list is then
                // reloaded so the grid drops the deleted image.
                ImageFiles.deleteMedia(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, data.getParcelableExtra("currenturi"));
                loadImages();
            } else {
                // Any other code redraws the whole grid, picking up any change to the shared
                // selection.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
