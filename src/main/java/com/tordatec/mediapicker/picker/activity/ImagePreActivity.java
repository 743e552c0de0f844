/*
 * Full-screen pager over the media items held by ItemManager, opened either from a picker or as a
 * plain viewer. initData copies the shared list without placeholders into items, opens on the page
 * whose URI matches the "imageUri" extra, and starts the postponed shared-element transition just
 * before the pager first draws. initListeners wires the header controls. Every handler looks up
 * viewPager.getCurrentItem() in items, so the pager index and the list index must stay aligned.
 * Leaving hands the current URI back through setResult, with a result code that depends on the way
 * out.
 */
package com.tordatec.mediapicker.picker.activity;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import video.VideoViewFragment;

import com.tordatec.baselibrary.baseviews.BaseActivity;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.view.HackyViewPager;

import files.ImageFiles;

import share.ShareDialog;

import adapter.PreImageAdapter;

import entity.MediaItem;
import model.PlaceholderItem;

import mediapicker.PickerConfig;
import mediapicker.SelectionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import manager.ItemManager;

public class ImagePreActivity extends BaseActivity {

    public TextView titleView;
    public HackyViewPager viewPager;
    public PreImageAdapter adapter;
    public LinearLayout shareLayout;
    public LinearLayout selectLayout;
    public ImageView checkImage;
    public TextView checkText;
    public ImageView playView;
    public TextView deleteView;
    /**
     * True only when the launching intent sets the picker flag; it decides whether delete hands
     * the item back to the caller or removes the media from storage.
     */
    public boolean fromPicker;
    /**
     * Local copy of the shared item list, so removing from it never changes ItemManager's list;
     * every element left after filtering is cast to MediaItem, and at least one must remain for
     * the first page lookup.
     */
    public List<Object> items;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_image;
    }

    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    /**
     * The back key and the back arrow both end here, returning result code 7 with the URI of the
     * page on screen under "currenturi" and the sender name under "from" before the exit animation
     * runs.
     */
    @Override
    public void finishAfterTransition() {
        Intent intent = new Intent();
        int position = viewPager.getCurrentItem();

        Uri currentUri = ((MediaItem) items.get(position)).getUri();

        intent.putExtra("currenturi", currentUri);
        intent.putExtra("from", "ImagePreActivity");

        setResult(7, intent);
        super.finishAfterTransition();
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.tv_actionBar_title);
        deleteView = findViewById(R.id.tv_common_del);
        deleteView.setEnabled(true);

        playView = findViewById(R.id.iv_main_play);
        viewPager = findViewById(R.id.vp_main_preImage);
        shareLayout = findViewById(R.id.ll_pre_share);

        selectLayout = findViewById(R.id.ll_actionBar_select);
        selectLayout.setVisibility(View.VISIBLE);
        checkImage = findViewById(R.id.iv_item_check);
        checkText = findViewById(R.id.tv_item_check);

        // Selection mode 1 hides the check icon and gives the button a confirm label; the select
        // handler in initListeners then closes the screen after the first accepted toggle.
        if (PickerConfig.getInstance().getSelectionMode() == 1) {
            checkImage.setVisibility(View.GONE);
            checkText.setText("确定");
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.GONE);
        } else {
            checkImage.setVisibility(View.VISIBLE);
            checkText.setText("选择");
            deleteView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        fromPicker = getIntent().getBooleanExtra("FROM_ImagePickerActivity", false);
        // Without the picker flag this is a plain viewer: the selection controls are hidden and
        // delete removes the media itself.
        if (fromPicker)
            checkText.setVisibility(View.VISIBLE);
        else {
            checkText.setVisibility(View.GONE);
            checkImage.setVisibility(View.GONE);
            deleteView.setVisibility(View.VISIBLE);
        }

        List<Object> itemList = ItemManager.getInstance().getItems();
        // Filtering a fresh copy keeps the placeholder removal away from the list that ItemManager
        // shares.
        items = new ArrayList<>();
        items.addAll(itemList);
        // 移除所有占位符
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof PlaceholderItem) {
                iterator.remove();
            }
        }

        // Start on the first page unless the caller passed an image URI; findUriPosition also
        // falls back to 0 when that URI is not in the list.
        int position = 0;
        Uri currentImage = getIntent().getParcelableExtra("imageUri");

        if (currentImage != null) {
            position = findUriPosition(items, currentImage);
        }

        adapter = new PreImageAdapter(this, items);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The title is one-based: page index 2 in a list of 5 reads "3/5".
        titleView.setText(String.format("%d/%d", position + 1, items.size()));

        // Items with a duration are videos and get a play button.
        if (((MediaItem) items.get(position)).getDuration() > 0) {
            playView.setVisibility(View.VISIBLE);
        } else {
            playView.setVisibility(View.GONE);
        }
        // Sets the check icon for the opening page only; later pages are refreshed in
        // onPageSelected.
        updateCheckImage(((MediaItem) items.get(position)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pairs with postponeEnterTransition in initListeners: the listener removes itself, so
            // the transition starts once, just before the pager's first frame, after the adapter
            // and the current page are set.
            viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onPreDraw() {
                    viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                    startPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    @Override
    public void initListeners() {
        // shared element transition listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            setEnterSharedElementCallback(new SharedElementCallback() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Replaces whatever mapping was proposed with the pager alone under the
                    // transition name "any", so the whole pager acts as the shared element rather
                    // than a view inside one page.
                    ViewCompat.setTransitionName(viewPager, "any");

                    names.clear();
                    sharedElements.clear();
                    names.add(viewPager.getTransitionName());
                    sharedElements.put(viewPager.getTransitionName(), viewPager);
                }
            });
        }

        findViewById(R.id.iv_actionBar_back).setOnClickListener(v -> finishAfterTransition());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step on each swipe, using the same title, play-button and
                // check-icon rules as initData for the newly selected index.
                titleView.setText(String.format("%d/%d", position + 1, items.size()));
                if (((MediaItem) items.get(position)).getDuration() > 0) {
                    playView.setVisibility(View.VISIBLE);
                } else {
                    playView.setVisibility(View.GONE);
                }
                updateCheckImage(((MediaItem) items.get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        selectLayout.setOnClickListener(v -> {
            // A false return from toggleItem means the selection was refused, and the toast shows
            // the maximum count from SelectionManager. On success in selection mode 1 the screen
            // closes with RESULT_OK and an empty intent.
            if (SelectionManager.getInstance().toggleItem(((MediaItem) items.get(viewPager.getCurrentItem())))) {
                if (PickerConfig.getInstance().getSelectionMode() == 1) {
                    Intent i = new Intent();
                    setResult(RESULT_OK, i);
                    finish();
                }
                updateCheckImage(((MediaItem) items.get(viewPager.getCurrentItem())));
            } else {
                Toast.makeText(this, String.format(getString(R.string.select_image_max), SelectionManager.getInstance().getMaxCount()), Toast.LENGTH_SHORT).show();
            }
        });

        shareLayout.setOnClickListener(v -> {
            int position = viewPager.getCurrentItem();
            MediaItem item = (MediaItem) items.get(position);
            shareImage(item.getUri(), item.getMediaType());
        });

        deleteView.setOnClickListener(v -> {
            int position = viewPager.getCurrentItem();
            MediaItem item = (MediaItem) items.get(position);

                // From the picker, delete only returns the URI with result code 5 and leaves
                // storage alone. Otherwise media type 2 is deleted through the images collection
                // and type 3 through the video collection; any other type stays in storage, and
                // the screen still closes after dropping the item from the local copy.
                if (fromPicker) {
                    Uri currentUri = item.getUri();

                    Intent intent = new Intent();
                    intent.putExtra("currenturi", currentUri);
                    setResult(5, intent);
                    finish();

                } else {
                    if (item.getMediaType() == 2) {
                        ImageFiles.deleteMedia(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getUri());
                    } else if (item.getMediaType() == 3) {
                        ImageFiles.deleteMedia(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.getUri());
                    }

                    items.remove(position);
                    finish();
                }
        });

        playView.setOnClickListener(v -> {

            Uri videoUri = ((MediaItem) items.get(viewPager.getCurrentItem())).getUri();
            Bundle bundle = new Bundle();
            // VideoViewFragment receives the URI under the "currentUri" argument key, which
            // differs in case from the "currenturi" result extra.
            bundle.putParcelable("currentUri", videoUri);

            Fragment fragment = new VideoViewFragment();
            fragment.setArguments(bundle);

            addFragment(fragment, "VideoViewFragment");
        });
    }

    /**
     * @param itemList ArrayList of objects
     * @param uri      image object
     * @return position
     */
    public int findUriPosition(List<Object> itemList, Uri uri) {
        // Linear scan that returns the first index whose MediaItem URI equals uri, skipping other
        // types and null entries; with no match it returns 0. For items A, B, C, the URI of C
        // gives 2 and an unknown URI gives 0.
        int position = 0;
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) instanceof MediaItem) {
                MediaItem item = (MediaItem) itemList.get(i);
                if (item != null) {
                    if (uri.equals(item.getUri())) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    public final void shareImage(Uri imageUri, int mediaType) {
        // Only types 2 and 3 map to a MIME type; any other type reaches the share builder with a
        // null content type.
        String mime = null;
        if (mediaType == 2) {
            mime = "image/*";
        } else if (mediaType == 3) {
            mime = "video/*";
        }
        ShareDialog.ShareBuilder sb = new ShareDialog.ShareBuilder(this);
        sb.setContentType(mime);
        sb.setFileUri(imageUri);
        sb.setTitle("Share Image");
        ShareDialog sd = sb.build();
        sd.share();
    }

    /**
     * The icon reflects the shared SelectionManager state, so it has to be called again after each
     * toggle or page change to stay current.
     */
    public final void updateCheckImage(MediaItem item) {
        if (SelectionManager.getInstance().isSelected(item)) {
            this.checkImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_image_checked));
        } else {
            this.checkImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_image_check));
        }
    }
}
