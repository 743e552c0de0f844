/*
 * Binds the item_recyclerview_camera layout, whose root is a SquareRelativeLayout holding one
 * SquareImageView. The root is stored twice, as rootView and as srlItem. bind looks up only the
 * image by id and throws a NullPointerException naming it if absent.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.view.SquareImageView;
import com.tordatec.mediapicker.picker.view.SquareRelativeLayout;

public final class ItemRecyclerviewCameraBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final SquareImageView ivItemImage;

  /**
   * Holds the same object as rootView, because it is taken from the root by a cast.
   */
  @NonNull
  public final SquareRelativeLayout srlItem;

  public ItemRecyclerviewCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareImageView ivItemImage, @NonNull SquareRelativeLayout srlItem) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.srlItem = srlItem;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, with params from the parent. It is added by hand below only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recyclerview_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewCameraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_item_image;
      SquareImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // This view needs no lookup, but a root of another class throws a ClassCastException here.
      SquareRelativeLayout srlItem = (SquareRelativeLayout) rootView;

      return new ItemRecyclerviewCameraBinding((SquareRelativeLayout) rootView, ivItemImage,
          srlItem);
    }
    // Only iv_item_image can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
