/*
 * Binds a list of MultiItem rows of two kinds: type 1 rows host an AdItem's NativeExpressADView,
 * and type 3 rows show a CropItem's image loaded from its path with Glide. convert picks the
 * branch from the holder's view type and casts the item to match, so an item's type code must
 * agree with its class. Images load through the application context, so requests are not tied to
 * any activity's lifecycle.
 */
package com.tordatec.meimktds.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.meimktds.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.NativeExpressADView;

import model.MultiItem;

import java.util.List;

import entity.AdItem;
import entity.CropItem;

public class CropViewMultiListAdapter_CFgm extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {


    @SuppressWarnings("unchecked")
    public CropViewMultiListAdapter_CFgm(List<? extends MultiItem> data) {

        // The unchecked cast lets lists of any MultiItem subtype be passed; the base adapter holds
        // it as List<MultiItem>.
        super((List<MultiItem>) data);
        addItemType(1, R.layout.unit_ad);
        addItemType(3, R.layout.crop_entity_cfgm);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {

        switch (holder.getItemViewType()) {
            case 1:

                AdItem adItem = (AdItem)item;
                bindAdItem(holder,adItem.getAd());
                break;
            case 3:
                CropItem cropItem = (CropItem)item;
                bindCropItem(holder,cropItem);
                break;
            default:
                break;
        }
    }


    public final void bindCropItem(BaseViewHolder holder,CropItem cropItem){
        ImageView cropImg = holder.getView(R.id.crop_entity);
        loadCropImage(cropImg,cropItem.getPath());
    }

    /**
     * If this exact ad view is already the container's first child, nothing changes; otherwise the
     * container is emptied, the ad is detached from any earlier parent (a view may have only one),
     * then added and rendered.
     */
    public final void bindAdItem(BaseViewHolder holder, NativeExpressADView ad){
        ViewGroup adContainer = holder.getView(R.id.express_ad_container);
        if (adContainer.getChildCount() > 0 && adContainer.getChildAt(0) == ad) {
            return;
        }
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        if (ad.getParent() != null) {
            ((ViewGroup)ad.getParent()).removeView(ad);
        }
        adContainer.addView(ad);
        ad.render();
    }

    public final void loadCropImage(ImageView imageView,String src){
        // A null path shows the placeholder, so a recycled row does not keep what it showed before.
        if(src == null) {
            // clear cancels any pending load for this view, so a late result cannot overwrite the
            // placeholder.
            Glide.with(BaseApplication.getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.icon_zzm);
            return;
        }

        // The memory cache is skipped, so every bind decodes again from the disk cache, which
        // stores both the source and the decoded result; the same icon is used while loading and
        // on error.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_zzm)
                .placeholder(R.mipmap.icon_zzm);

        Glide.with(BaseApplication.getContext()).asBitmap().load(src).apply(options)
                .thumbnail(0.2f)
                .into(imageView);
    }

}
