/*
 * Binds the image grid cell layout: inflate builds item_recyclerview_image and passes its root to
 * bind, which finds the check icon, GIF marker and square image beneath it and fails with a named
 * error on the first one absent. The root is stored twice, as rootView and srlItem, so both fields
 * and getRoot refer to one SquareRelativeLayout.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.view.SquareImageView;
import com.tordatec.mediapicker.picker.view.SquareRelativeLayout;

public final class ItemRecyclerviewImageBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemGif;

  @NonNull
  public final SquareImageView ivItemImage;

  @NonNull
  public final SquareRelativeLayout srlItem;

  public ItemRecyclerviewImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemGif,
      @NonNull SquareImageView ivItemImage, @NonNull SquareRelativeLayout srlItem) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemGif = ivItemGif;
    this.ivItemImage = ivItemImage;
    this.srlItem = srlItem;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; with attachToParent true,
    // the same parent receives the view through addView and must not be null.
    View root = inflater.inflate(R.layout.item_recyclerview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_gif;
      ImageView ivItemGif = rootView.findViewById(id);
      if (ivItemGif == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      SquareImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // srlItem is not looked up: it is the root cast again, so anything set on srlItem applies to
      // rootView too.
      SquareRelativeLayout srlItem = (SquareRelativeLayout) rootView;

      return new ItemRecyclerviewImageBinding((SquareRelativeLayout) rootView, ivItemCheck,
          ivItemGif, ivItemImage, srlItem);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
