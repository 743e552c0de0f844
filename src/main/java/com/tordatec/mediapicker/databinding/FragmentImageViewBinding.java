/*
 * Maps the fragment_image_view layout onto final fields: a root RelativeLayout, an image view, and
 * video controls grouped into a top and a bottom LinearLayout with play, full, share, download and
 * back icons, a seek bar and start and total time labels. inflate creates the tree and passes it
 * to bind. bind also accepts an existing root. bind resolves the twelve child IDs one by one and
 * returns only when every one exists. Otherwise it throws a NullPointerException naming the first
 * absent view, so callers can use every field without null checks.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

public final class FragmentImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageviewRoot;

  @NonNull
  public final ImageView imageviewView;

  @NonNull
  public final LinearLayout videoBottomLl;

  @NonNull
  public final TextView videoDel;

  @NonNull
  public final ImageView videoIvBack;

  @NonNull
  public final ImageView videoIvDownload;

  @NonNull
  public final ImageView videoIvFull;

  @NonNull
  public final ImageView videoIvPlay;

  @NonNull
  public final ImageView videoIvShare;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final LinearLayout videoTopLl;

  @NonNull
  public final TextView videoTvStartTime;

  @NonNull
  public final TextView videoTvTotalTime;

  public FragmentImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageviewRoot, @NonNull ImageView imageviewView,
      @NonNull LinearLayout videoBottomLl, @NonNull TextView videoDel,
      @NonNull ImageView videoIvBack, @NonNull ImageView videoIvDownload,
      @NonNull ImageView videoIvFull, @NonNull ImageView videoIvPlay,
      @NonNull ImageView videoIvShare, @NonNull SeekBar videoSeekbar,
      @NonNull LinearLayout videoTopLl, @NonNull TextView videoTvStartTime,
      @NonNull TextView videoTvTotalTime) {
    // The constructor copies references without validation; use bind when the views come from an
    // inflated tree.
    this.rootView = rootView;
    this.imageviewRoot = imageviewRoot;
    this.imageviewView = imageviewView;
    this.videoBottomLl = videoBottomLl;
    this.videoDel = videoDel;
    this.videoIvBack = videoIvBack;
    this.videoIvDownload = videoIvDownload;
    this.videoIvFull = videoIvFull;
    this.videoIvPlay = videoIvPlay;
    this.videoIvShare = videoIvShare;
    this.videoSeekbar = videoSeekbar;
    this.videoTopLl = videoTopLl;
    this.videoTvStartTime = videoTvStartTime;
    this.videoTvTotalTime = videoTvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root and supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root instead of the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    // A null parent combined with attachToParent true ends in a call on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. Because id is assigned
    // just before each search, the code after the block knows which view was missing.
    missingId: {
      // imageview_root is not looked up because the root is that view, so the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      RelativeLayout imageviewRoot = (RelativeLayout) rootView;

      // Lookups go in this fixed order and stop at the first null. With video_del and
      // video_seekbar both missing, the message names only video_del.
      id = R.id.imageview_view;
      ImageView imageviewView = rootView.findViewById(id);
      if (imageviewView == null) {
        break missingId;
      }

      id = R.id.video_bottom_ll;
      LinearLayout videoBottomLl = rootView.findViewById(id);
      if (videoBottomLl == null) {
        break missingId;
      }

      id = R.id.video_del;
      TextView videoDel = rootView.findViewById(id);
      if (videoDel == null) {
        break missingId;
      }

      id = R.id.video_iv_back;
      ImageView videoIvBack = rootView.findViewById(id);
      if (videoIvBack == null) {
        break missingId;
      }

      id = R.id.video_iv_download;
      ImageView videoIvDownload = rootView.findViewById(id);
      if (videoIvDownload == null) {
        break missingId;
      }

      id = R.id.video_iv_full;
      ImageView videoIvFull = rootView.findViewById(id);
      if (videoIvFull == null) {
        break missingId;
      }

      id = R.id.video_iv_play;
      ImageView videoIvPlay = rootView.findViewById(id);
      if (videoIvPlay == null) {
        break missingId;
      }

      id = R.id.video_iv_share;
      ImageView videoIvShare = rootView.findViewById(id);
      if (videoIvShare == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = rootView.findViewById(id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.video_top_ll;
      LinearLayout videoTopLl = rootView.findViewById(id);
      if (videoTopLl == null) {
        break missingId;
      }

      id = R.id.video_tv_start_time;
      TextView videoTvStartTime = rootView.findViewById(id);
      if (videoTvStartTime == null) {
        break missingId;
      }

      id = R.id.video_tv_total_time;
      TextView videoTvTotalTime = rootView.findViewById(id);
      if (videoTvTotalTime == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned a view. rootView and imageviewRoot refer to
      // the same root object.
      return new FragmentImageViewBinding((RelativeLayout) rootView, imageviewRoot, imageviewView,
          videoBottomLl, videoDel, videoIvBack, videoIvDownload, videoIvFull, videoIvPlay,
          videoIvShare, videoSeekbar, videoTopLl, videoTvStartTime, videoTvTotalTime);
    }
    // The resource name replaces the raw integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
