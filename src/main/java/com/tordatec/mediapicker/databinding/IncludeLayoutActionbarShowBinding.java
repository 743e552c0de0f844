/*
 * Binds the include_layout_actionbar_show layout. It holds the RelativeLayout root plus a back
 * ImageView, a share ImageView and a TextView. Inflating passes the root to bind, which finds the
 * three children by id in order. bind throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

public final class IncludeLayoutActionbarShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActionBarBack;

  @NonNull
  public final ImageView ivActionBarShare;

  @NonNull
  public final TextView tvActionBarDel;

  public IncludeLayoutActionbarShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionBarBack, @NonNull ImageView ivActionBarShare,
      @NonNull TextView tvActionBarDel) {
    this.rootView = rootView;
    this.ivActionBarBack = ivActionBarBack;
    this.ivActionBarShare = ivActionBarShare;
    this.tvActionBarDel = tvActionBarDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutActionbarShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with default layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutActionbarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the layout root is returned. It is added to the parent below only on
    // request.
    View root = inflater.inflate(R.layout.include_layout_actionbar_show, parent, false);
    if (attachToParent) {
      // The caller must supply a parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutActionbarShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id on the view that failed, because id is set just before each lookup.
    missingId: {
      id = R.id.iv_actionBar_back;
      ImageView ivActionBarBack = rootView.findViewById(id);
      if (ivActionBarBack == null) {
        break missingId;
      }

      id = R.id.iv_actionBar_share;
      ImageView ivActionBarShare = rootView.findViewById(id);
      if (ivActionBarShare == null) {
        break missingId;
      }

      id = R.id.tv_actionBar_del;
      TextView tvActionBarDel = rootView.findViewById(id);
      if (tvActionBarDel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and any other root type throws a
      // ClassCastException.
      return new IncludeLayoutActionbarShowBinding((RelativeLayout) rootView, ivActionBarBack,
          ivActionBarShare, tvActionBarDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the id's "package:type/entry" name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
