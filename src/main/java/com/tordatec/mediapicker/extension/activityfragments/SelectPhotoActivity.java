/*
 * Offers a choice between taking a photo and picking from the album, with an ad banner shown under
 * the choices. Opening either picker launches MediaPicker with a Glide loader and closes this
 * screen, and picked URIs flow through onImagesSelected to whichever PickerResultHolder callback
 * is set. Ad state lives in the GlobalAd singleton: refreshAd shows cached banners or asks loadAd
 * for more, loadAd pushes fresh banners into bannerViewPager on the main thread, and a
 * "GGBeansChange" message on LiveDataBus runs refreshAd again.
 */
package com.tordatec.mediapicker.extension.activityfragments;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.tordatec.baselibrary.baseviews.BaseActivity;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.extension.utils.GlideLoader;
import com.zhpan.bannerview.BannerViewPager;

import banner.BannerClickListener;

import com.tordatec.gg.GlobalAd;

import bannerpage.BannerInflater;

import screen.ScreenUtils;

import pickerresult.PickerResultHolder;

import imagepicker.ImagePickerBuilder;

import callback.ImagePickCallback;

import picker.MediaPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoActivity extends BaseActivity {

    public LinearLayout selectContainer;
    public LinearLayout adContainer;
    public BannerViewPager bannerViewPager;

    @Override
    public void initData() {
        // A null and an empty GlobalAd list are treated alike: either starts a GetNativeCSJ fetch
        // bound to this activity's lifecycle.
        if (((GlobalAd.getInstance().getAdList() == null) || (GlobalAd.getInstance().getAdList().size() == 0))) {
            GetNativeCSJ.getInstance().start(getLifecycle(), 2, true);
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.mediaselector_btn_camera).setOnClickListener(v -> openCamera());

        findViewById(R.id.mediaselector_btn_album).setOnClickListener(v -> openAlbum());

        // Messages on the GlobalAd channel are delivered only while this activity's lifecycle is
        // active; only "GGBeansChange" repaints the banner, and other strings are ignored.
        LiveDataBus.get().with("state_com.tordatec.gg.GlobalAd", String.class).observe(this, s -> {
            if (s.equals("GGBeansChange")) {
                refreshAd();
            }
        });
    }

    @Override
    public void initViews() {


        selectContainer = findViewById(R.id.mediaselector_select_container);
        ImagePickerBuilder.animate(selectContainer, 0, 0, 3600);

        adContainer = findViewById(R.id.mediaselector_ad_container);

        //设置广告
        BannerViewPager viewPager = BannerInflater.create(this)
                .inflateBannerPager(adContainer);
        // refreshAd and loadAd return early while bannerViewPager is null, so the configured pager
        // must be assigned to the field before the refreshAd call below.
        viewPager.setLifecycleRegistry(getLifecycle());
        viewPager.setAdapter(new BannerClickListener(this));
        bannerViewPager = viewPager;
        bannerViewPager.create();

        //刷新广告
        refreshAd();

    }

    @Override
    public int getLayoutId() {
        return R.layout.imagepicker_activity_selectphoto;
    }

    public void openAlbum(){
        MediaPicker builder = MediaPicker.with(this);
        builder.setTitle("相册选择图片");
        builder.useAlbum(true);
        builder.showImage(true);
        builder.setImageLoader(new GlideLoader());
        builder.startForResult(new ImagePickCallback<Uri>() {
            @Override
            public void onResult(List<Uri> selectedImages) {
                onImagesSelected((ArrayList<Uri>) selectedImages);
                builder.release();
            }

            @Override
            public void onCancel() {
                builder.release();
            }
        });

        // The activity finishes right after the picker is launched; the picked list or a cancel
        // arrives later through the callback, which releases the builder in both branches.
        finish();
    }

    public void openCamera(){
        MediaPicker builder = MediaPicker.with(this);
        builder.setTitle("相机选择图片");
        builder.useCamera(true);
        builder.showImage(true);
        builder.setImageLoader(new GlideLoader());
        builder.startForResult(new ImagePickCallback<Uri>() {
            @Override
            public void onResult(List<Uri> selectedImages) {
                onImagesSelected((ArrayList<Uri>) selectedImages);
                builder.release();
            }

            @Override
            public void onCancel() {
                builder.release();
            }
        });

        // As with the album, this screen closes as soon as the camera picker is started.
        finish();
    }

    public final void loadAd(int adCount, int adWidth, boolean expressEnabled) {
        GetNativeCSJ adLoader = GetNativeCSJ.getInstance();
        adLoader.bindLifecycle(getLifecycle());
        adLoader.configure(adCount, adWidth, expressEnabled);

        // The request is subscribed on the io scheduler and handled on the main thread because the
        // handler touches views. The emitted list itself is not read: visibility and banner data
        // come from GlobalAd, and a null or empty list there leaves the container unchanged.
        adLoader.observeAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (bannerViewPager == null) return;
                    if ((GlobalAd.getInstance().getAdList() == null) || (GlobalAd.getInstance().getAdList().size() <= 0)) {//失败不显示
                    } else {
                        adContainer.setVisibility(View.VISIBLE);
                        bannerViewPager.refreshData(GlobalAd.getInstance().getBannerList());
                    }
                });
    }

    public void onImagesSelected(ArrayList<Uri> finalList) {
        // The select callback takes precedence when both are set; with neither set the list is
        // dropped, but the activity still finishes.
        if (PickerResultHolder.getInstance().getSelectCallback() != null){
            PickerResultHolder.getInstance().getSelectCallback().onResult(finalList);
        }else if (PickerResultHolder.getInstance().getResultCallback() != null){
            PickerResultHolder.getInstance().getResultCallback().onResult(finalList);
        }
        finish();
    }


    public final void refreshAd() {
        // Runs from initViews and from the bus observer, and returns early if the pager has not
        // been assigned yet.
        if (bannerViewPager == null) return;
        // When nothing is cached, one ad and two express ads are requested at the full screen width.
        if ((GlobalAd.getInstance().getAdList() == null) || (GlobalAd.getInstance().getAdList().size() <= 0)) {//失败重新加载一次
            loadAd(1, ScreenUtils.screenWidth, false);
            loadAd(2, ScreenUtils.screenWidth, true);
        } else {
            adContainer.setVisibility(View.VISIBLE);
            bannerViewPager.refreshData(GlobalAd.getInstance().getBannerList());
            // Fewer than two cached ads triggers one more express request for two ads.
            if (GlobalAd.getInstance().getAdList().size() < 2) {
                loadAd(2, ScreenUtils.screenWidth, true);
            }
        }
    }

    @Override
    public void initExtra() {

    }
}
