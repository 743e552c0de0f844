/*
 * Binds the video grid cell layout: inflate builds item_recyclerview_video and passes its root to
 * bind, which finds the check icon, square thumbnail, video marker and duration text beneath it.
 * The root is kept twice, as rootView and srlItem, both pointing to one SquareRelativeLayout, and
 * getRoot returns it. A root of another type or any absent child makes bind throw rather than
 * return a partial binding.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.view.SquareImageView;
import com.tordatec.mediapicker.picker.view.SquareRelativeLayout;

public final class ItemRecyclerviewVideoBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final SquareImageView ivItemImage;

  @NonNull
  public final ImageView ivItemVideo;

  @NonNull
  public final SquareRelativeLayout srlItem;

  @NonNull
  public final TextView tvItemVideoDuration;

  public ItemRecyclerviewVideoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull SquareImageView ivItemImage,
      @NonNull ImageView ivItemVideo, @NonNull SquareRelativeLayout srlItem,
      @NonNull TextView tvItemVideoDuration) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImage = ivItemImage;
    this.ivItemVideo = ivItemVideo;
    this.srlItem = srlItem;
    this.tvItemVideoDuration = tvItemVideoDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has none to build layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recyclerview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      SquareImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_video;
      ImageView ivItemVideo = rootView.findViewById(id);
      if (ivItemVideo == null) {
        break missingId;
      }

      // This cast runs before the duration lookup, so a root of the wrong type throws
      // ClassCastException even when tv_item_videoDuration is also absent.
      SquareRelativeLayout srlItem = (SquareRelativeLayout) rootView;

      id = R.id.tv_item_videoDuration;
      TextView tvItemVideoDuration = rootView.findViewById(id);
      if (tvItemVideoDuration == null) {
        break missingId;
      }

      return new ItemRecyclerviewVideoBinding((SquareRelativeLayout) rootView, ivItemCheck,
          ivItemImage, ivItemVideo, srlItem, tvItemVideoDuration);
    }
    // id still holds the last lookup tried, which is the null one; with iv_item_video and
    // tv_item_videoDuration both absent, iv_item_video is named because its check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
