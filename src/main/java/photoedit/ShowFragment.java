/*
 * Shows one photo full screen from the path the home activity holds, with buttons to go back, save
 * and share it. initView reads that path once into imagePath and loads it through Glide. Save
 * posts that path on the key_PhotoSave bus, while share reads the activity's path again and sends
 * it through a share dialog. On the first visit a highlight tip is drawn once around the share
 * button.
 */
package photoedit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import base.BaseBindingFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.meimktds.HomeActivity;
import com.tordatec.meimktds.R;
import com.tordatec.meimktds.databinding.FragmentShowBinding;

import config.TipConfig;
import events.EventMessage;
import highlight.HighlightBuilder;
import option.HighlightMargin;
import option.HighlightOption;
import common.Preferences;
import ui.highlight.HighlightShape;
import ui.highlight.OvalHighlight;
import share.FileUriHelper;
import share.ShareDialog;

import java.io.File;

public class ShowFragment extends BaseBindingFragment<FragmentShowBinding> {
    public String imagePath;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.btnReturn.setOnClickListener(v -> {
            int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
            // Reads the entry two below the top, i.e. the screen before this one, if there is one.
            String tagBefore = backStackCount < 2 ? null : getActivity().getSupportFragmentManager().getBackStackEntryAt(backStackCount - 2).getName();
            // With a count of 3 the entry at index 1 is checked; if its name is ProcessFragment,
            // goBack runs, otherwise only the top entry is popped.
            if ("ProcessFragment".equals(tagBefore)) {
                goBack();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // Posts shareUri2 with the path read in initView and leaves the saving to whoever observes
        // key_PhotoSave.
        mBinding.btnSave.setOnClickListener(v -> LiveDataBus.get().with("key_PhotoSave").setValue(new EventMessage(EventMessage.shareUri2, imagePath, null)));
        mBinding.btnShare.setOnClickListener(v -> shareImage(((HomeActivity) getActivity()).getPhotoPath()));
    }

    @Override
    public void initView() {
        imagePath = ((HomeActivity) getActivity()).getPhotoPath();
        loadImage(imagePath);
        // The flag is stored before the tip is shown, so the tip appears at most once even if
        // showing it throws.
        if (!Preferences.get("btn_share", false)) {
            Preferences.put("btn_share", true);
            showTip(mBinding.btnShare, R.layout.layout_tip_01);
        }
    }

    public final Uri getShareUri(String imagePath) {
        return FileUriHelper.getFileUri(getContext(), null, new File(imagePath));
    }

    public final void loadImage(String imagePath) {
        // A null path leaves the view blank, without even the placeholder, because Glide is never
        // called.
        if (imagePath == null) {
            return;
        }
        // Each load skips the in-memory cache but still uses the disk cache for both source and
        // result; the same icon is shown while loading and on error.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_zzm)
                .placeholder(R.mipmap.icon_zzm);

        // thumbnail(0.2f) first shows a copy at a fifth of the target size while the full bitmap
        // loads.
        Glide.with(getContext()).asBitmap().load(imagePath).apply(requestOptions)
                .thumbnail(0.2f)
                .into(mBinding.ivImage);
    }

    public final void shareImage(String imagePath) {
        ShareDialog.ShareBuilder builder = new ShareDialog.ShareBuilder(getActivity());
        builder.setContentType("image/*");
        builder.setFileUri(getShareUri(imagePath));
        builder.setTitle("Share Image");
        builder.build().share();
    }

    public final void showTip(View target, int layoutId) {
        // A null target returns with no tip, although initView has already marked the tip as
        // shown.
        if (target == null) {
            return;
        }
        HighlightShape highlightShape = new OvalHighlight();
        highlightShape.setPaint(TipConfig.getPaint());
        // One oval highlight, drawn with the shared tip paint, is laid over rootShow, with the tip
        // layout placed to the left of the target using the given margins.
        HighlightBuilder highlightBuilder = HighlightBuilder.create(mBinding.rootShow);
        HighlightOption[] options = new HighlightOption[1];
        HighlightOption.HighlightOptionBuilder optionBuilder = new HighlightOption.HighlightOptionBuilder();
        optionBuilder.setHighlightView(target);
        optionBuilder.setTipLayout(layoutId);
        optionBuilder.setGravity(Gravity.LEFT);
        optionBuilder.setMargin(new HighlightMargin(-400, 0, 30, 0));
        optionBuilder.setShape(highlightShape);
        options[0] = optionBuilder.build();
        highlightBuilder.addOptions(options);
        highlightBuilder.show();
    }
}
