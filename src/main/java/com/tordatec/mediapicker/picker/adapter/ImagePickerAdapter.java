/*
 * Feeds a RecyclerView grid from a mixed list: an optional camera tile, image and video tiles
 * built from MediaItem entries, and PlaceholderItem tiles that host a native ad view taken from
 * GlobalAd's cached data. getItemCount, getItemViewType and getItem all apply the same one-slot
 * camera offset, so adapter positions and list indexes differ by one whenever showCamera is true.
 * Camera visibility and selection mode are read from PickerConfig once, in the constructor.
 * Binding reads SelectionManager to draw each tile's checked state and routes taps to the
 * OnItemClickListener given through setOnItemClickListener.
 */
package com.tordatec.mediapicker.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.tordatec.gg.GlobalAd;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.view.SquareImageView;
import com.tordatec.mediapicker.picker.view.SquareRelativeLayout;

import java.util.List;

import cache.CachedAdData;
import mediapicker.PickerConfig;
import mediapicker.SelectionManager;
import model.PlaceholderItem;
import entity.MediaItem;
import utils.DurationFormatter;

/**
 * Grid of picker tiles. When the camera tile is shown, it takes adapter position 0 and every entry
 * of items sits one position later. items can mix MediaItem and PlaceholderItem entries.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.BaseHolder> {
    public Context context;
    /**
     * The caller's list itself, not a copy, so entries inserted by addItem are also seen by
     * whoever passed it in.
     */
    public List<Object> items;
    public OnItemClickListener listener;
    /**
     * Snapshot taken at construction; later PickerConfig changes do not reach an adapter that
     * already exists.
     */
    public boolean showCamera;
    /**
     * 0 hides the check icon on every media tile; any other value shows it.
     */
    public int selectMode;

    public ImagePickerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.showCamera = PickerConfig.getInstance().isShowCamera();
        this.selectMode = PickerConfig.getInstance().getSelectionMode();
    }

    /**
     * index is a list index, not an adapter position: with the camera shown, index 3 ends up at
     * adapter position 4. An out-of-range index or a null item is ignored. No notify call is made
     * here, so the grid shows the new tile only after the adapter is notified.
     */
    public void addItem(int index, PlaceholderItem adItem) {
        if (index >= 0 && index <= items.size() && adItem != null) {
            items.add(index, adItem);
        }
    }

    /**
     * Selected tiles get a dark tint and the checked icon, unselected ones get neither; both
     * branches set the tint and icon because a recycled holder would otherwise keep the previous
     * tile's state.
     */
    public final void bindMedia(MediaHolder holder, MediaItem item) {
        Uri uri = item.getUri();
        if (selectMode == 0) {
            holder.checkView.setVisibility(View.GONE);
        } else if (SelectionManager.getInstance().isSelected(item)) {
            // #77000000 is black at alpha 0x77, roughly 47% opaque, laid over the thumbnail.
            holder.imageView.setColorFilter(Color.parseColor("#77000000"));
            holder.checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_image_checked));
        } else {
            holder.imageView.setColorFilter(null);
            holder.checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_image_check));
        }
        //加载图片
        try {
            // Loader failures are only printed, so the GIF badge and duration below are still set
            // for this tile.
            PickerConfig.getInstance().getImageLoader().loadImage(holder.imageView, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ImageHolder and VideoHolder are separate subclasses of MediaHolder, so at most one of
        // these two branches runs.
        if (holder instanceof ImageHolder) {
            if (isGif(item.getMimeType())) {
                ((ImageHolder) holder).gifView.setVisibility(View.VISIBLE);
            } else {
                ((ImageHolder) holder).gifView.setVisibility(View.GONE);
            }
        }
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).durationView.setText(DurationFormatter.format(item.getDuration()));
        }
    }

    /**
     * Returns null for the camera tile and for placeholder entries, so callers must check. With
     * the camera shown, position 3 reads items index 2.
     */
    public MediaItem getItem(int position) {
        if (showCamera) {
            if (position == 0) {
                return null;
            }
            position = position - 1;
        }
        if (items.get(position) instanceof PlaceholderItem) {
            return null;
        } else {
            return (MediaItem) items.get(position);
        }

    }

    /**
     * Returns the adapter position, camera offset included, of the first item whose URI equals
     * uri. When nothing matches, the result is 0, the same value as a match in the first slot.
     * uri must not be null once a media item is reached.
     */
    public int findPosition(Uri uri) {
        int position = 0;
        // Walks adapter positions rather than list indexes, so the result already includes the
        // camera offset; getItem skips the camera and placeholders by returning null.
        for (int i = 0; i < getItemCount(); i++) {
            MediaItem item = getItem(i);
            if (item != null &&  uri.equals(item.getUri())) {
                position = i;
                break;
            }
        }
        return position;
    }

    public final boolean isGif(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        // Only these two exact spellings count; a mixed case such as "image/Gif" is treated as not
        // a GIF.
        return mimeType.equals("image/gif") || mimeType.equals("image/GIF");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles, camera included.
        if (items == null) {
            return 0;
        } else {
            // For example, 10 items with the camera shown give 11 tiles.
            return showCamera ? items.size() + 1 : items.size();
        }
    }

    /**
     * Codes: 1 is the camera, 4 a placeholder, otherwise the MediaItem's own getItemType, which
     * onCreateViewHolder can inflate only for 2 (image) and 3 (video).
     */
    @Override
    public int getItemViewType(int position) {
        if (showCamera) {
            if (position == 0) {
                return 1;
            }
            position = position - 1;
        }
        if (items.get(position) instanceof PlaceholderItem) {
            return 4;
        } else {
            return ((MediaItem) items.get(position)).getItemType();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, @SuppressLint("RecyclerView") final int position) {
        int type = getItemViewType(position);
        if(type == 4){
            // With no cached ad, the tile is left with whatever its recycled container already
            // holds.
            CachedAdData cachedAdData = GlobalAd.getInstance().getCachedAd();
            if(cachedAdData == null)
                return;

            TTNativeAd ttNativeAd = cachedAdData.getAd();
            // The same ad view is already attached here, so re-adding is skipped.
            if (holder.expressAdContainer.getChildCount() > 0 && holder.expressAdContainer.getChildAt(0) == ttNativeAd.getAdView()) {
                return;
            }

            if (holder.expressAdContainer.getChildCount() > 0) {
                holder.expressAdContainer.removeAllViews();
            }

            // A view can have only one parent and addView throws if it already has one, so the
            // shared ad view is detached from whichever holder showed it before.
            if (ttNativeAd.getAdView().getParent() != null) {
                ((ViewGroup) ttNativeAd.getAdView().getParent()).removeView(ttNativeAd.getAdView());
            }

            holder.expressAdContainer.addView(ttNativeAd.getAdView());

        }else {

            // item is null for the camera tile, so the listener receives null with position 0
            // there.
            final MediaItem item = getItem(position);
            // The camera tile (type 1) skips bindMedia because its holder is a plain BaseHolder,
            // not a MediaHolder.
            if (type == 2 || type == 3) {
                bindMedia((MediaHolder) holder, item);
            }
            // Click handlers are attached only while a listener is set; tiles bound earlier get
            // none until they are bound again.
            if (listener != null) {
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, item, position);
                    }
                });
                // Only media tiles have a check icon to tap.
                if (holder instanceof MediaHolder) {
                    ((MediaHolder) holder).checkView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onCheckClick(v, item, position);
                        }
                    });
                }
            }

        }

    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 广告类型
        if (viewType == 4) {
            // Placeholder tiles use a layout from the ad module; BaseHolder finds the ad container
            // in it by that module's id.
            View rootView = LayoutInflater.from(context).inflate(com.tordatec.gg.R.layout.item_express_ad_recyclerview, null);
            return new BaseHolder(rootView);
        }

        if (viewType == 1) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_camera, null);
            return new BaseHolder(rootView);
        } else if (viewType == 2) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_image, null);
            return new ImageHolder(rootView);
        } else if (viewType == 3) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_video, null);
            return new VideoHolder(rootView);
        } else {
            return null;
        }
    }

    /**
     * Each field is null when the inflated layout lacks its id; onBindViewHolder uses
     * expressAdContainer only for type 4 and contentLayout only for the other types.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public SquareRelativeLayout contentLayout;
        public ViewGroup expressAdContainer;

        public BaseHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.srl_item);
            expressAdContainer = itemView.findViewById(com.tordatec.gg.R.id.express_ad_container);
        }
    }

    public class ImageHolder extends MediaHolder {
        public ImageView gifView;

        public ImageHolder(View itemView) {
            super(itemView);
            gifView = itemView.findViewById(R.id.iv_item_gif);
        }
    }

    public class VideoHolder extends MediaHolder {
        public TextView durationView;

        public VideoHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.tv_item_videoDuration);
        }
    }

    /**
     * Shared by image and video tiles: the thumbnail that bindMedia tints and the check icon whose
     * click goes to onCheckClick.
     */
    public class MediaHolder extends BaseHolder {
        public SquareImageView imageView;
        public ImageView checkView;

        public MediaHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_image);
            checkView = itemView.findViewById(R.id.iv_item_check);
        }
    }

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * item is null when the camera tile is tapped; position is the adapter position, camera slot
     * included.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, MediaItem item, int position);

        void onCheckClick(View v, MediaItem item, int position);
    }
}
