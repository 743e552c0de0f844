/*
 * Holds typed references to the views of the fragment_selectphoto layout. Both inflate overloads
 * end in bind, and bind also accepts a root inflated elsewhere. bind looks up each required child
 * in a fixed order and throws on the first one absent, so a returned binding always has every
 * field non-null and inside one view tree.
 */
package com.tordatec.meimktds.databinding;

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

import com.tordatec.meimktds.R;

public final class FragmentSelectphotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final TextView titleHome;

  public FragmentSelectphotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnAlbum, @NonNull Button btnCamera,
      @NonNull LinearLayout selectContainer, @NonNull TextView titleHome) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.selectContainer = selectContainer;
    this.titleHome = titleHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false leaves
    // attaching to the check below. The parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_selectphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectphotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout adContainer = (FrameLayout) rootView;

      id = R.id.btn_album;
      Button btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.select_container;
      LinearLayout selectContainer = rootView.findViewById(id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = rootView.findViewById(id);
      if (titleHome == null) {
        break missingId;
      }

      return new FragmentSelectphotoBinding((FrameLayout) rootView, adContainer, btnAlbum,
          btnCamera, selectContainer, titleHome);
    }
    // For example, if btn_album is found but btn_camera is not, id still holds R.id.btn_camera,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
