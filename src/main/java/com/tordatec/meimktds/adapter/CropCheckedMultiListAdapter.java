/*
 * Binds a list of MultiItem rows of two kinds. Type 1 rows host an AdItem's NativeExpressADView
 * under a fixed title with a generated mask image, and type 2 rows show an IconItem's title and
 * bitmap. The constructor maps each type code to its layout, and convert dispatches on the
 * holder's view type and casts the item to the matching class, so each item's reported type must
 * agree with its class or the cast throws.
 */
package com.tordatec.meimktds.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordatec.meimktds.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.NativeExpressADView;

import model.MultiItem;

import java.util.List;

import entity.AdItem;
import entity.IconItem;

public class CropCheckedMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    public CropCheckedMultiListAdapter(List<MultiItem> data) {
        super(data);
        addItemType(1, R.layout.unit_ad_gg);
        addItemType(2, R.layout.iconview_checked);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                bindAdItem(helper,((AdItem) item).getAd());
                break;
            case 2:
                bindIconItem(helper,(IconItem)item);
                break;
            default:
                break;
        }
    }

    /**
     * The title and mask are set on every bind, before the early return, even when the ad is
     * already attached.
     */
    public final void bindAdItem(BaseViewHolder holder, NativeExpressADView ad){
        holder.setText(R.id.title,"广告");
        ImageView img = holder.getView(R.id.mask_ad);
        setMaskImage(img);

        ViewGroup adContainer = holder.getView(R.id.express_ad_container);
        if (adContainer.getChildCount() > 0 && adContainer.getChildAt(0) == ad) {
            return;
        }
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        // A view can have only one parent, so the ad is detached from any earlier container before
        // it is added here.
        if (ad.getParent() != null) {
            ((ViewGroup)ad.getParent()).removeView(ad);
        }
        // LayoutParams sizes are raw pixels, so the ad's on-screen size changes with screen
        // density.
        ad.setLayoutParams(new LinearLayout.LayoutParams(300,300));
        adContainer.addView(ad);
        // render runs after the ad is attached, so it draws into this container.
        ad.render();
    }


    public final void bindIconItem(BaseViewHolder holder,IconItem iconItem){
        holder.setText(R.id.title,iconItem.getTitle());

        ImageView iconView = holder.getView(R.id.icon_1);
        iconView.setImageBitmap(iconItem.getIcon());

    }

    /**
     * A new 100×100 white ARGB bitmap is allocated on each call and passed through
     * imaging.BitmapUtils.transform before it is shown.
     */
    public void setMaskImage(ImageView maskView){
        Bitmap cropped = Bitmap.createBitmap
                (100, 100, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.WHITE);
        Bitmap faceBmp=  imaging.BitmapUtils.transform(cropped,0,1,true);
        maskView.setImageBitmap(faceBmp);
    }

}
