/*
 * Binds the activity_imagepicker layout's views to typed final fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. bind resolves each required child by ID. It either returns a fully
 * populated instance or throws, so a returned object has no null field. The root view also serves
 * as imagepickerRlRoot, and the nested action bar gets its own binding object.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

public final class ActivityImagepickerBinding implements ViewBinding {
  /**
   * Refers to the same object as imagepickerRlRoot, because bind passes the root in both
   * positions; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imagepickerRlRoot;

  @NonNull
  public final IncludeLayoutActionbarBinding layoutActionBar;

  @NonNull
  public final RelativeLayout rlMainBottom;

  @NonNull
  public final RecyclerView rvMainImages;

  @NonNull
  public final TextView tvCommonDel;

  @NonNull
  public final TextView tvImageTime;

  @NonNull
  public final TextView tvMainImageFolders;

  public ActivityImagepickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imagepickerRlRoot, @NonNull IncludeLayoutActionbarBinding layoutActionBar,
      @NonNull RelativeLayout rlMainBottom, @NonNull RecyclerView rvMainImages,
      @NonNull TextView tvCommonDel, @NonNull TextView tvImageTime,
      @NonNull TextView tvMainImageFolders) {
    // Stores the views as given without checking them; only bind guarantees that each one was
    // found.
    this.rootView = rootView;
    this.imagepickerRlRoot = imagepickerRlRoot;
    this.layoutActionBar = layoutActionBar;
    this.rlMainBottom = rlMainBottom;
    this.rvMainImages = rvMainImages;
    this.tvCommonDel = tvCommonDel;
    this.tvImageTime = tvImageTime;
    this.tvMainImageFolders = tvMainImageFolders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout itself rather
    // than the parent; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_imagepicker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id naming
    // the first view that was not found.
    missingId: {
      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // before any lookup.
      RelativeLayout imagepickerRlRoot = (RelativeLayout) rootView;

      id = R.id.layout_actionBar;
      View layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }
      // The included bar's own bind checks that layout's children, and it may throw for them as
      // well.
      IncludeLayoutActionbarBinding binding_layoutActionBar = IncludeLayoutActionbarBinding.bind(layoutActionBar);

      id = R.id.rl_main_bottom;
      RelativeLayout rlMainBottom = rootView.findViewById(id);
      if (rlMainBottom == null) {
        break missingId;
      }

      id = R.id.rv_main_images;
      RecyclerView rvMainImages = rootView.findViewById(id);
      if (rvMainImages == null) {
        break missingId;
      }

      id = R.id.tv_common_del;
      TextView tvCommonDel = rootView.findViewById(id);
      if (tvCommonDel == null) {
        break missingId;
      }

      id = R.id.tv_image_time;
      TextView tvImageTime = rootView.findViewById(id);
      if (tvImageTime == null) {
        break missingId;
      }

      id = R.id.tv_main_imageFolders;
      TextView tvMainImageFolders = rootView.findViewById(id);
      if (tvMainImageFolders == null) {
        break missingId;
      }

      return new ActivityImagepickerBinding((RelativeLayout) rootView, imagepickerRlRoot,
          binding_layoutActionBar, rlMainBottom, rvMainImages, tvCommonDel, tvImageTime,
          tvMainImageFolders);
    }
    // Turns the numeric ID into its full resource name, so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
