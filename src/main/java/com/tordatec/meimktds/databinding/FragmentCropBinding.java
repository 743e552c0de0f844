/*
 * Binds the fragment_crop layout to a FrameLayout root, three buttons, three LinearLayouts and two
 * RecyclerViews. inflate inflates the layout, adds it to the parent when asked and calls bind.
 * bind finds the eight children in a fixed order, from btn_crop to rv_crop_view_list, and stops at
 * the first one missing. It then throws a NullPointerException that names that resource, so a
 * binding is built only when all eight views exist.
 */
package com.tordatec.meimktds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final Button btnPaste;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final LinearLayout ivDraw;

  @NonNull
  public final LinearLayout ivProcess;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvCropCheckedList;

  @NonNull
  public final RecyclerView rvCropViewList;

  /**
   * Arguments are stored without checks, so code that calls this constructor directly must pass
   * views already known to exist.
   */
  public FragmentCropBinding(@NonNull FrameLayout rootView, @NonNull Button btnCrop,
      @NonNull Button btnPaste, @NonNull Button btnReturn, @NonNull LinearLayout ivDraw,
      @NonNull LinearLayout ivProcess, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvCropCheckedList, @NonNull RecyclerView rvCropViewList) {
    this.rootView = rootView;
    this.btnCrop = btnCrop;
    this.btnPaste = btnPaste;
    this.btnReturn = btnReturn;
    this.ivDraw = ivDraw;
    this.ivProcess = ivProcess;
    this.llBtn = llBtn;
    this.rvCropCheckedList = rvCropCheckedList;
    this.rvCropViewList = rvCropViewList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that addView below attaches it at most once;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_crop;
      Button btnCrop = (Button) rootView.findViewById(id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_paste;
      Button btnPaste = (Button) rootView.findViewById(id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = (Button) rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      // iv_draw is cast to LinearLayout, so the layout must declare it as a LinearLayout or a
      // subclass, or a ClassCastException is thrown instead of the missing-view error.
      id = R.id.iv_draw;
      LinearLayout ivDraw = (LinearLayout) rootView.findViewById(id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.iv_process;
      LinearLayout ivProcess = (LinearLayout) rootView.findViewById(id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // The checked list is looked up before the view list, so if both RecyclerViews are missing
      // the message names rv_crop_checked_list.
      id = R.id.rv_crop_checked_list;
      RecyclerView rvCropCheckedList = (RecyclerView) rootView.findViewById(id);
      if (rvCropCheckedList == null) {
        break missingId;
      }

      id = R.id.rv_crop_view_list;
      RecyclerView rvCropViewList = (RecyclerView) rootView.findViewById(id);
      if (rvCropViewList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException even after
      // every child has been found.
      return new FragmentCropBinding((FrameLayout) rootView, btnCrop, btnPaste, btnReturn, ivDraw,
          ivProcess, llBtn, rvCropCheckedList, rvCropViewList);
    }
    // id holds the id of the lookup that failed, because each step sets id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
