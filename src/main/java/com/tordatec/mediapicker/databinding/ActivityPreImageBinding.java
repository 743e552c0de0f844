/*
 * Gives typed access to the views of the activity_pre_image layout, which has an action bar, a
 * share row, a play icon, a delete label and a HackyViewPager. inflate creates the layout and
 * hands it to bind; bind can also take a root that is already inflated. bind looks up every
 * required child in a fixed order. It returns an instance only when all of them exist, and
 * otherwise throws with the resource name of the first missing one. The root RelativeLayout is
 * exposed twice, as rootView and as preImageRlRoot.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.view.HackyViewPager;

public final class ActivityPreImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemShare;

  @NonNull
  public final ImageView ivMainPlay;

  @NonNull
  public final IncludeLayoutActionbarBinding layoutActionBar;

  @NonNull
  public final LinearLayout llPreShare;

  @NonNull
  public final RelativeLayout preImageRlRoot;

  @NonNull
  public final RelativeLayout rlMainBottom;

  @NonNull
  public final TextView tvCommonDel;

  @NonNull
  public final HackyViewPager vpMainPreImage;

  public ActivityPreImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemShare,
      @NonNull ImageView ivMainPlay, @NonNull IncludeLayoutActionbarBinding layoutActionBar,
      @NonNull LinearLayout llPreShare, @NonNull RelativeLayout preImageRlRoot,
      @NonNull RelativeLayout rlMainBottom, @NonNull TextView tvCommonDel,
      @NonNull HackyViewPager vpMainPreImage) {
    // No checks are made here; bind is the path that ensures each argument was found.
    this.rootView = rootView;
    this.ivItemShare = ivItemShare;
    this.ivMainPlay = ivMainPlay;
    this.layoutActionBar = layoutActionBar;
    this.llPreShare = llPreShare;
    this.preImageRlRoot = preImageRlRoot;
    this.rlMainBottom = rlMainBottom;
    this.tvCommonDel = tvCommonDel;
    this.vpMainPreImage = vpMainPreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the root of the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated layout; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_pre_image, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreImageBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the ID of the lookup in progress, so when a lookup breaks out,
    // the code after the block reports exactly that view.
    missingId: {
      // Lookups run in this order. If, for example, both iv_main_play and tv_common_del are
      // absent, only iv_main_play is reported.
      id = R.id.iv_item_share;
      ImageView ivItemShare = rootView.findViewById(id);
      if (ivItemShare == null) {
        break missingId;
      }

      id = R.id.iv_main_play;
      ImageView ivMainPlay = rootView.findViewById(id);
      if (ivMainPlay == null) {
        break missingId;
      }

      id = R.id.layout_actionBar;
      View layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }
      // The action bar is fetched as a plain View and then bound by its own class, which may throw
      // for that bar's missing children.
      IncludeLayoutActionbarBinding binding_layoutActionBar = IncludeLayoutActionbarBinding.bind(layoutActionBar);

      id = R.id.ll_pre_share;
      LinearLayout llPreShare = rootView.findViewById(id);
      if (llPreShare == null) {
        break missingId;
      }

      // This cast runs only after four lookups have succeeded. A missing iv_item_share,
      // iv_main_play, layout_actionBar or ll_pre_share is therefore reported before a wrong root
      // type would throw ClassCastException.
      RelativeLayout preImageRlRoot = (RelativeLayout) rootView;

      id = R.id.rl_main_bottom;
      RelativeLayout rlMainBottom = rootView.findViewById(id);
      if (rlMainBottom == null) {
        break missingId;
      }

      id = R.id.tv_common_del;
      TextView tvCommonDel = rootView.findViewById(id);
      if (tvCommonDel == null) {
        break missingId;
      }

      id = R.id.vp_main_preImage;
      HackyViewPager vpMainPreImage = rootView.findViewById(id);
      if (vpMainPreImage == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and preImageRlRoot end up as the same
      // object.
      return new ActivityPreImageBinding((RelativeLayout) rootView, ivItemShare, ivMainPlay,
          binding_layoutActionBar, llPreShare, preImageRlRoot, rlMainBottom, tvCommonDel,
          vpMainPreImage);
    }
    // getResourceName gives the package, type and entry name, which makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
