/*
 * Wraps the activityfragment_image_view layout: the root RelativeLayout, one ImageView and an
 * included action bar, which is bound through IncludeLayoutActionbarShowBinding. inflate builds
 * the view tree and delegates to bind. bind either returns an instance whose fields are all set or
 * throws, naming the first missing view.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

public final class ActivityfragmentImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageviewRoot;

  @NonNull
  public final ImageView imageviewView;

  @NonNull
  public final IncludeLayoutActionbarShowBinding layoutActionBar;

  public ActivityfragmentImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageviewRoot, @NonNull ImageView imageviewView,
      @NonNull IncludeLayoutActionbarShowBinding layoutActionBar) {
    this.rootView = rootView;
    this.imageviewRoot = imageviewRoot;
    this.imageviewView = imageviewView;
    this.layoutActionBar = layoutActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityfragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityfragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the return value as the layout root; addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.activityfragment_image_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityfragmentImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the imageviewRoot view and is cast without a check, so a root of a
      // different type throws ClassCastException.
      RelativeLayout imageviewRoot = (RelativeLayout) rootView;

      id = R.id.imageview_view;
      ImageView imageviewView = rootView.findViewById(id);
      if (imageviewView == null) {
        break missingId;
      }

      id = R.id.layout_actionBar;
      View layoutActionBar = rootView.findViewById(id);
      if (layoutActionBar == null) {
        break missingId;
      }
      // A nested bind call, so problems inside the included bar surface as that binding's own
      // exception.
      IncludeLayoutActionbarShowBinding binding_layoutActionBar = IncludeLayoutActionbarShowBinding.bind(layoutActionBar);

      return new ActivityfragmentImageViewBinding((RelativeLayout) rootView, imageviewRoot,
          imageviewView, binding_layoutActionBar);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
