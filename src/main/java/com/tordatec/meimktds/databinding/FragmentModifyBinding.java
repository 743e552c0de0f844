/*
 * Binds the fragment_modify layout to a FrameLayout root, two buttons, an ImageView and a
 * LinearLayout. inflate inflates it, adds it to the parent when asked and passes the root to bind.
 * bind looks up btn_save0, btn_save1, iv_image and ll_btn in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tordatec.meimktds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class FragmentModifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnSave0;

  @NonNull
  public final Button btnSave1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBtn;

  public FragmentModifyBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave0,
      @NonNull Button btnSave1, @NonNull ImageView ivImage, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnSave0 = btnSave0;
    this.btnSave1 = btnSave1;
    this.ivImage = ivImage;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attaching to the single addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first failure, so when btn_save0 and iv_image are both missing only
      // btn_save0 is reported.
      id = R.id.btn_save0;
      Button btnSave0 = (Button) rootView.findViewById(id);
      if (btnSave0 == null) {
        break missingId;
      }

      id = R.id.btn_save1;
      Button btnSave1 = (Button) rootView.findViewById(id);
      if (btnSave1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // ll_btn is also an id in fragment_crop and fragment_process, but each binding searches only
      // inside its own root, so these lookups do not interfere.
      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a layout with a different root type throws
      // ClassCastException.
      return new FragmentModifyBinding((FrameLayout) rootView, btnSave0, btnSave1, ivImage, llBtn);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
