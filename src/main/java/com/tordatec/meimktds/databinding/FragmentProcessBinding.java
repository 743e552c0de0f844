/*
 * Binds the fragment_process layout to a FrameLayout root, seven buttons, an ImageView, two
 * LinearLayouts and a RecyclerView. inflate inflates the layout, adds it to the parent when asked
 * and then calls bind. bind checks the eleven child ids in order, from btn_album to
 * rv_crop_view_list, and builds the binding only if all are found. The first null lookup ends the
 * search, and bind throws a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class FragmentProcessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCompress;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnRebg;

  @NonNull
  public final Button btnReplay;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imageV;

  @NonNull
  public final LinearLayout ivProcess;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvCropViewList;

  /**
   * The constructor stores its twelve views without checks, so only bind guarantees they are
   * non-null.
   */
  public FragmentProcessBinding(@NonNull FrameLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCompress, @NonNull Button btnMore, @NonNull Button btnRebg,
      @NonNull Button btnReplay, @NonNull Button btnReturn, @NonNull Button btnSave,
      @NonNull ImageView imageV, @NonNull LinearLayout ivProcess, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvCropViewList) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCompress = btnCompress;
    this.btnMore = btnMore;
    this.btnRebg = btnRebg;
    this.btnReplay = btnReplay;
    this.btnReturn = btnReturn;
    this.btnSave = btnSave;
    this.imageV = imageV;
    this.ivProcess = ivProcess;
    this.llBtn = llBtn;
    this.rvCropViewList = rvCropViewList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the addView call below attaches it only when asked; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_album;
      Button btnAlbum = (Button) rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_compress;
      Button btnCompress = (Button) rootView.findViewById(id);
      if (btnCompress == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = (Button) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_rebg;
      Button btnRebg = (Button) rootView.findViewById(id);
      if (btnRebg == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      Button btnReplay = (Button) rootView.findViewById(id);
      if (btnReplay == null) {
        break missingId;
      }

      // btn_return and rv_crop_view_list are ids that fragment_crop uses too, but findViewById
      // searches only under this root, so only views from this layout are matched.
      id = R.id.btn_return;
      Button btnReturn = (Button) rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // image_v must be an ImageView in the layout, or this cast throws ClassCastException before
      // any missing-view check.
      id = R.id.image_v;
      ImageView imageV = (ImageView) rootView.findViewById(id);
      if (imageV == null) {
        break missingId;
      }

      id = R.id.iv_process;
      LinearLayout ivProcess = (LinearLayout) rootView.findViewById(id);
      if (ivProcess == null) {
        break missingId;
      }

      // Each lookup is tried only after every earlier one succeeds; if ll_btn and
      // rv_crop_view_list are both missing, the message names ll_btn.
      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_crop_view_list;
      RecyclerView rvCropViewList = (RecyclerView) rootView.findViewById(id);
      if (rvCropViewList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eleven children are found, so a wrong root
      // type fails with ClassCastException here.
      return new FragmentProcessBinding((FrameLayout) rootView, btnAlbum, btnCompress, btnMore,
          btnRebg, btnReplay, btnReturn, btnSave, imageV, ivProcess, llBtn, rvCropViewList);
    }
    // id holds the id that failed, because each step sets id before its lookup, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
