/*
 * Binds the fragment_video_view layout, holding fourteen child views and its RelativeLayout root
 * in final fields: a VideoView, a SeekBar, two time labels, the image buttons and two
 * LinearLayouts. Callers either inflate the layout through this class or call bind on an existing
 * tree. Both routes end in bind, which looks up every required id in a fixed order. bind throws a
 * NullPointerException naming the first id that is absent, so a partly built binding is never
 * returned.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

public final class FragmentVideoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
  public final ImageView videoIvState;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final LinearLayout videoTopLl;

  @NonNull
  public final TextView videoTvStartTime;

  @NonNull
  public final TextView videoTvTotalTime;

  /**
   * Holds the same object as rootView. It is taken from the root by a cast and is not searched for
   * by id.
   */
  @NonNull
  public final RelativeLayout videoviewRoot;

  @NonNull
  public final VideoView videoviewView;

  public FragmentVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout videoBottomLl, @NonNull TextView videoDel,
      @NonNull ImageView videoIvBack, @NonNull ImageView videoIvDownload,
      @NonNull ImageView videoIvFull, @NonNull ImageView videoIvPlay,
      @NonNull ImageView videoIvShare, @NonNull ImageView videoIvState,
      @NonNull SeekBar videoSeekbar, @NonNull LinearLayout videoTopLl,
      @NonNull TextView videoTvStartTime, @NonNull TextView videoTvTotalTime,
      @NonNull RelativeLayout videoviewRoot, @NonNull VideoView videoviewView) {
    this.rootView = rootView;
    this.videoBottomLl = videoBottomLl;
    this.videoDel = videoDel;
    this.videoIvBack = videoIvBack;
    this.videoIvDownload = videoIvDownload;
    this.videoIvFull = videoIvFull;
    this.videoIvPlay = videoIvPlay;
    this.videoIvShare = videoIvShare;
    this.videoIvState = videoIvState;
    this.videoSeekbar = videoSeekbar;
    this.videoTopLl = videoTopLl;
    this.videoTvStartTime = videoTvStartTime;
    this.videoTvTotalTime = videoTvTotalTime;
    this.videoviewRoot = videoviewRoot;
    this.videoviewView = videoviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, which leaves the inflated root detached and using
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the inflater returns the layout root and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_video_view, parent, false);
    if (attachToParent) {
      // This call needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is set before each findViewById, it still holds the id that failed. For example, if every
    // view is present except the seek bar, the loop stops at video_seekbar, and the later lookups
    // for the top bar, the time labels and the VideoView are never made.
    missingId: {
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

      id = R.id.video_iv_state;
      ImageView videoIvState = rootView.findViewById(id);
      if (videoIvState == null) {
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

      // This view needs no lookup and never fails as missing. If the root is not a RelativeLayout,
      // the cast throws a ClassCastException instead.
      RelativeLayout videoviewRoot = (RelativeLayout) rootView;

      id = R.id.videoview_view;
      VideoView videoviewView = rootView.findViewById(id);
      if (videoviewView == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which keeps the @NonNull promise on each
      // field.
      return new FragmentVideoViewBinding((RelativeLayout) rootView, videoBottomLl, videoDel,
          videoIvBack, videoIvDownload, videoIvFull, videoIvPlay, videoIvShare, videoIvState,
          videoSeekbar, videoTopLl, videoTvStartTime, videoTvTotalTime, videoviewRoot, videoviewView
          );
    }
    // Turns the numeric id into its "package:type/entry" name, so the message points to the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
