/*
 * Binds the include_layout_actionbar layout, holding its RelativeLayout root and five named
 * children. The children are two ImageViews, a LinearLayout and two TextViews. Both inflate
 * overloads build the tree and hand its root to bind, which resolves each child by id. bind throws
 * a NullPointerException that names the first missing id.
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

public final class IncludeLayoutActionbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActionBarBack;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final LinearLayout llActionBarSelect;

  @NonNull
  public final TextView tvActionBarTitle;

  @NonNull
  public final TextView tvItemCheck;

  public IncludeLayoutActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionBarBack, @NonNull ImageView ivItemCheck,
      @NonNull LinearLayout llActionBarSelect, @NonNull TextView tvActionBarTitle,
      @NonNull TextView tvItemCheck) {
    this.rootView = rootView;
    this.ivActionBarBack = ivActionBarBack;
    this.ivItemCheck = ivItemCheck;
    this.llActionBarSelect = llActionBarSelect;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvItemCheck = tvItemCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. The parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.include_layout_actionbar, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutActionbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is updated before each lookup, so when a lookup fails and breaks out, id still names that
    // view.
    missingId: {
      id = R.id.iv_actionBar_back;
      ImageView ivActionBarBack = rootView.findViewById(id);
      if (ivActionBarBack == null) {
        break missingId;
      }

      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.ll_actionBar_select;
      LinearLayout llActionBarSelect = rootView.findViewById(id);
      if (llActionBarSelect == null) {
        break missingId;
      }

      id = R.id.tv_actionBar_title;
      TextView tvActionBarTitle = rootView.findViewById(id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_check;
      TextView tvItemCheck = rootView.findViewById(id);
      if (tvItemCheck == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new IncludeLayoutActionbarBinding((RelativeLayout) rootView, ivActionBarBack,
          ivItemCheck, llActionBarSelect, tvActionBarTitle, tvItemCheck);
    }
    // The exception message carries the id's "package:type/entry" name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
