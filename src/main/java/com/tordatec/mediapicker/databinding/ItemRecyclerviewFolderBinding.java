/*
 * Binds the folder row layout to typed fields: inflate builds the view tree from
 * item_recyclerview_folder and passes its root to bind, which finds the check icon, cover image
 * and two text views beneath it. bind can also be called on a view inflated elsewhere, and getRoot
 * returns the same root that bind cast to RelativeLayout.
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

public final class ItemRecyclerviewFolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemImageCover;

  @NonNull
  public final TextView tvItemFolderName;

  @NonNull
  public final TextView tvItemImageSize;

  public ItemRecyclerviewFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemImageCover,
      @NonNull TextView tvItemFolderName, @NonNull TextView tvItemImageSize) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImageCover = ivItemImageCover;
    this.tvItemFolderName = tvItemFolderName;
    this.tvItemImageSize = tvItemImageSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The view is added below
    // only when asked, and a true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_recyclerview_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewFolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks past the return, so id names the first absent view in this order; if
    // both iv_item_check and tv_item_imageSize are absent, only iv_item_check is reported.
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_imageCover;
      ImageView ivItemImageCover = rootView.findViewById(id);
      if (ivItemImageCover == null) {
        break missingId;
      }

      id = R.id.tv_item_folderName;
      TextView tvItemFolderName = rootView.findViewById(id);
      if (tvItemFolderName == null) {
        break missingId;
      }

      id = R.id.tv_item_imageSize;
      TextView tvItemImageSize = rootView.findViewById(id);
      if (tvItemImageSize == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemRecyclerviewFolderBinding((RelativeLayout) rootView, ivItemCheck,
          ivItemImageCover, tvItemFolderName, tvItemImageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
