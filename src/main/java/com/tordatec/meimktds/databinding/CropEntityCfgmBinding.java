/*
 * Binds the crop_entity_cfgm layout: a FrameLayout root holding one ImageView whose id is
 * crop_entity. inflate inflates the root and adds it to the parent when asked, then bind finds the
 * ImageView and wraps both. If the ImageView is absent, bind throws a NullPointerException that
 * names the resource.
 */
package com.tordatec.meimktds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class CropEntityCfgmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cropEntity;

  public CropEntityCfgmBinding(@NonNull FrameLayout rootView, @NonNull ImageView cropEntity) {
    this.rootView = rootView;
    this.cropEntity = cropEntity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropEntityCfgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropEntityCfgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so that any attaching happens only through addView
    // below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.crop_entity_cfgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropEntityCfgmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.crop_entity;
      ImageView cropEntity = (ImageView) rootView.findViewById(id);
      if (cropEntity == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type throws ClassCastException here.
      return new CropEntityCfgmBinding((FrameLayout) rootView, cropEntity);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
