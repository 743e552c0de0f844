/*
 * Binds the iconview_checked layout, exposing its FrameLayout root twice, as rootView and
 * maskChecked, plus a required image and title. inflate optionally attaches the root and then
 * calls bind. bind throws a NullPointerException naming the first missing child.
 */
package com.tordatec.meimktds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class IconviewCheckedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon1;

  /**
   * Same object as rootView, taken from the root by cast.
   */
  @NonNull
  public final FrameLayout maskChecked;

  @NonNull
  public final TextView title;

  public IconviewCheckedBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon1,
      @NonNull FrameLayout maskChecked, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.maskChecked = maskChecked;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconviewCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconviewCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.iconview_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconviewCheckedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      // Placed between the lookups, so a missing icon_1 is reported before the root type is
      // checked, and title after.
      FrameLayout maskChecked = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IconviewCheckedBinding((FrameLayout) rootView, icon1, maskChecked, title);
    }
    // If icon_1 exists but title does not, id is R.id.title and the exception carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
