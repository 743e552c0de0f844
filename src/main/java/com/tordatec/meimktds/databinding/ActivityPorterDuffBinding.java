/*
 * Binds the activity_porter_duff layout, whose root is a LinearLayout and which exposes no child
 * views. The inflate overloads inflate it, add it to the parent when asked, and hand the root to
 * bind, which null-checks it and wraps it for getRoot.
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

public final class ActivityPorterDuffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityPorterDuffBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPorterDuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPorterDuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached on purpose, so it is added to the parent only once, by
    // addView; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_porter_duff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPorterDuffBinding bind(@NonNull View rootView) {
    // Casting null never fails, so this explicit check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPorterDuffBinding((LinearLayout) rootView);
  }
}
