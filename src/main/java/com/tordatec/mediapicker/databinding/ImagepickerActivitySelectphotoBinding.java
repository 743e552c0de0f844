/*
 * Binds the imagepicker_activity_selectphoto layout, whose root is a FrameLayout. It holds six
 * child views: two LinearLayouts, an album button, a camera button, a SquareLayout and a title
 * TextView. The inflate overloads create the tree and hand its root to bind. bind resolves each
 * child by id in order and throws a NullPointerException naming the first id it cannot find.
 * Unlike the RelativeLayout-rooted bindings, the root here is kept only as rootView, not in a
 * second field.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.extension.utils.SquareLayout;

public final class ImagepickerActivitySelectphotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainerBg;

  @NonNull
  public final LinearLayout mediaselectorAdContainer;

  @NonNull
  public final Button mediaselectorBtnAlbum;

  @NonNull
  public final Button mediaselectorBtnCamera;

  @NonNull
  public final SquareLayout mediaselectorSelectContainer;

  @NonNull
  public final TextView mediaselectorTitleHome;

  public ImagepickerActivitySelectphotoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adContainerBg, @NonNull LinearLayout mediaselectorAdContainer,
      @NonNull Button mediaselectorBtnAlbum, @NonNull Button mediaselectorBtnCamera,
      @NonNull SquareLayout mediaselectorSelectContainer, @NonNull TextView mediaselectorTitleHome
) {
    this.rootView = rootView;
    this.adContainerBg = adContainerBg;
    this.mediaselectorAdContainer = mediaselectorAdContainer;
    this.mediaselectorBtnAlbum = mediaselectorBtnAlbum;
    this.mediaselectorBtnCamera = mediaselectorBtnCamera;
    this.mediaselectorSelectContainer = mediaselectorSelectContainer;
    this.mediaselectorTitleHome = mediaselectorTitleHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerActivitySelectphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerActivitySelectphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root rather than the
    // parent. The root still gets layout params built from a non-null parent.
    View root = inflater.inflate(R.layout.imagepicker_activity_selectphoto, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagepickerActivitySelectphotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Setting id before every lookup means a break leaves it on the first absent view. Views are
    // checked in the order they are listed, so only that first gap is reported.
    missingId: {
      id = R.id.ad_container_bg;
      LinearLayout adContainerBg = rootView.findViewById(id);
      if (adContainerBg == null) {
        break missingId;
      }

      id = R.id.mediaselector_ad_container;
      LinearLayout mediaselectorAdContainer = rootView.findViewById(id);
      if (mediaselectorAdContainer == null) {
        break missingId;
      }

      id = R.id.mediaselector_btn_album;
      Button mediaselectorBtnAlbum = rootView.findViewById(id);
      if (mediaselectorBtnAlbum == null) {
        break missingId;
      }

      id = R.id.mediaselector_btn_camera;
      Button mediaselectorBtnCamera = rootView.findViewById(id);
      if (mediaselectorBtnCamera == null) {
        break missingId;
      }

      id = R.id.mediaselector_select_container;
      // findViewById is generic, so the result is typed as SquareLayout here. A view with this id
      // but of another class would fail with a ClassCastException, not take the missing-view path.
      SquareLayout mediaselectorSelectContainer = rootView.findViewById(id);
      if (mediaselectorSelectContainer == null) {
        break missingId;
      }

      id = R.id.mediaselector_title_home;
      TextView mediaselectorTitleHome = rootView.findViewById(id);
      if (mediaselectorTitleHome == null) {
        break missingId;
      }

      // The root is only cast here, not looked up. It must be a FrameLayout, or this line throws a
      // ClassCastException.
      return new ImagepickerActivitySelectphotoBinding((FrameLayout) rootView, adContainerBg,
          mediaselectorAdContainer, mediaselectorBtnAlbum, mediaselectorBtnCamera,
          mediaselectorSelectContainer, mediaselectorTitleHome);
    }
    // getResourceName expands the integer id into "package:type/entry" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
