/*
 * Binds the icon_checked layout, exposing its FrameLayout root twice, as rootView and maskChecked,
 * plus two required image views. inflate optionally attaches the root to parent and then calls
 * bind. bind throws a NullPointerException naming the first missing child id.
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

public final class IconCheckedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView frameIcon;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final FrameLayout maskChecked;

  @NonNull
  public final ImageView maskIcon;

  public IconCheckedBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameIcon,
      @NonNull FrameLayout maskChecked, @NonNull ImageView maskIcon) {
    this.rootView = rootView;
    this.frameIcon = frameIcon;
    this.maskChecked = maskChecked;
    this.maskIcon = maskIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.icon_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCheckedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_icon;
      ImageView frameIcon = rootView.findViewById(id);
      if (frameIcon == null) {
        break missingId;
      }

      // Sits between the two lookups: a missing frame_icon is reported first, then the root type
      // is checked, then mask_icon.
      FrameLayout maskChecked = (FrameLayout) rootView;

      id = R.id.mask_icon;
      ImageView maskIcon = rootView.findViewById(id);
      if (maskIcon == null) {
        break missingId;
      }

      return new IconCheckedBinding((FrameLayout) rootView, frameIcon, maskChecked, maskIcon);
    }
    // With frame_icon present and mask_icon absent, id holds R.id.mask_icon here, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
