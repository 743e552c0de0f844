/*
 * Binds the activity_bitmap_shader layout, whose root is a LinearLayout and which exposes no child
 * views. Both inflate overloads inflate the layout and pass the root to bind, attaching it to the
 * parent first when asked. bind checks for null and wraps the root, and getRoot returns that same
 * LinearLayout.
 */
package com.tordatec.meimktds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class ActivityBitmapShaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityBitmapShaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBitmapShaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBitmapShaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the addView call below does any attaching; if
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_bitmap_shader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBitmapShaderBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java, so without it a null root would
    // be stored as the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBitmapShaderBinding((LinearLayout) rootView);
  }
}
