/*
 * Shows one image whose path HomeActivity holds, set before this fragment is added, and offers
 * return, save and share actions. The return button goes home when the entry below is tagged
 * ProcessFragment, and otherwise pops a single entry. Save posts a PhotoSaveEvent over
 * LiveDataBus, and share sends a file Uri to the system share sheet. A one-time tip, gated by a
 * stored flag, points at the share button.
 */
package com.tordatec.meimktds.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.tordatec.baselibrary.baseviews.BaseFragment_VB;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.meimktds.R;
import com.tordatec.meimktds.databinding.FragmentShowBinding;

import data.TipSettings;
import event.PhotoSaveEvent;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import guide.GuideHelper;

import java.io.File;

import o4.e;

import prefs.SpUtils;

import s3.b;

import style.DefaultTipStyle;
import style.TipStyle;

import tip.Tip;
import tip.TipOffset;

import y3.h;

public class ShowFragment extends BaseFragment_VB<FragmentShowBinding> {

    public String imagePath;

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // 返回上一个页面
        binding.btnReturn.setOnClickListener(v -> {
            // Reads the entry below the top, if there is one.
            int size = getActivity().getSupportFragmentManager().getBackStackEntryCount();
            // Example: with three entries, index 1 is the one below the top; with fewer than two
            // entries, entry is null and the else branch pops.
            FragmentManager.BackStackEntry entry = size < 2 ? null : getActivity().getSupportFragmentManager().getBackStackEntryAt(size - 2);

            if (entry != null && "ProcessFragment".equals(entry.getName())) {
                backToHome();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // 保存照片事件
        binding.btnSave.setOnClickListener(v -> {
            // Show saves carry the path and a null name, the reverse of CropFragment's crop event.
            LiveDataBus.get().with("key_PhotoSave").setValue(new PhotoSaveEvent(PhotoSaveEvent.TYPE_SHOW, imagePath, null));
        });

        // 分享照片事件
        binding.btnShare.setOnClickListener(v -> {
            // Reads the path from HomeActivity again rather than from the imagePath field.
            shareImage(((HomeActivity) getActivity()).getImagePath());
        });
    }

    @Override
    public void initViews() {
        imagePath = ((HomeActivity) getActivity()).getImagePath();

        loadImage(imagePath);

        // The flag is stored before the tip is shown, so the tip appears only while btn_share is
        // unset or false.
        if (!(boolean) (SpUtils.get("btn_share", false))) {
            SpUtils.put("btn_share", true);
            showTip(binding.btnShare, R.layout.layout_tip_01);
        }
    }

    public final Uri getImageUri(String path) {
        Context context = getContext();

        // Wraps the path in a File and passes null as FileUtil's second argument.
        return FileUtil.getFileUri(context, null, new File(path));
    }

    public final void loadImage(String imageUrl) {
        // A null path leaves ivImage untouched.
        if (imageUrl == null)
            return;

        e options = new e()
                .b0(true)
                .f(h.a)
                .i(R.mipmap.icon_zzm)
                .T(R.mipmap.icon_zzm);

        s3.e<Bitmap> bitmapRequestBuilder = b.s(getContext()).j();
        s3.e<Bitmap> gifRequestBuilder = bitmapRequestBuilder.w0(imageUrl);
        s3.e<Bitmap> gifRequestBuilder2 = gifRequestBuilder.a(options);
        gifRequestBuilder2.z0(0.2f).s0(binding.ivImage);
    }

    public final void shareImage(String uri) {
        Share2.Builder builder = new Share2.Builder(getActivity());
        // The share chooser is given any image MIME subtype.
        builder.setContentType("image/*");
        builder.setShareFileUri(getImageUri(uri));
        builder.setTitle("Share Image");
        builder.build().shareBySystem();
    }

    public final void showTip(View target, int res) {
        // Returns without a tip when the anchor view is missing.
        if (target == null) {
            return;
        }

        TipStyle tipGravityBuilder = new DefaultTipStyle();
        tipGravityBuilder.setGravity(TipSettings.getGravity());

        // The tip is attached to rootShow and anchored to target, using the given layout,
        // direction 3, the offset values below and the gravity from TipSettings.
        GuideHelper helpler = GuideHelper.with(binding.rootShow);

        Tip.Builder tipBuilder = new Tip.Builder();
        tipBuilder.setAnchor(target);
        tipBuilder.setLayoutId(res);
        tipBuilder.setDirection(3);
        tipBuilder.setOffset(new TipOffset(-400, 0, 30, 0));
        tipBuilder.setStyle(tipGravityBuilder);
        helpler.addTips(new Tip[]{tipBuilder.build()});

        helpler.show();
    }
}
