/*
 * Wraps the layout_tip_4 layout with just its FrameLayout root bound, since no child views are
 * looked up. inflate may attach the root to parent before handing it to bind.
 */
package com.tordatec.meimktds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class LayoutTip4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutTip4Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTip4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tip_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTip4Binding bind(@NonNull View rootView) {
    // Null gives a NullPointerException labelled rootView. A non-FrameLayout root throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTip4Binding((FrameLayout) rootView);
  }
}
