/*
 * Collects the children of the fragment_media_select layout into final fields so callers can use
 * them without further lookups. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind finds each required child by id and
 * throws a NullPointerException that names the first one it cannot find. The root must be a
 * RelativeLayout and is held twice, as rootView and as rootMediaSelect.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

public final class FragmentMediaSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView boxSelect;

  @NonNull
  public final TextView buttonAll;

  @NonNull
  public final TextView buttonDel;

  @NonNull
  public final ImageView leftTopBack;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootMediaSelect;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView topTitle;

  public FragmentMediaSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView boxSelect,
      @NonNull TextView buttonAll, @NonNull TextView buttonDel, @NonNull ImageView leftTopBack,
      @NonNull RelativeLayout rootMediaSelect, @NonNull RecyclerView rvMedia,
      @NonNull LinearLayout topBar, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.boxSelect = boxSelect;
    this.buttonAll = buttonAll;
    this.buttonDel = buttonDel;
    this.leftTopBack = leftTopBack;
    this.rootMediaSelect = rootMediaSelect;
    this.rvMedia = rvMedia;
    this.topBar = topBar;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets default layout params and is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds the root's layout
    // params from the parent without adding the root to it. The root is added below instead, so
    // bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_media_select, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that was not
    // found. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.box_select;
      TextView boxSelect = rootView.findViewById(id);
      if (boxSelect == null) {
        break missingId;
      }

      id = R.id.button_all;
      TextView buttonAll = rootView.findViewById(id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.button_del;
      TextView buttonDel = rootView.findViewById(id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.left_top_back;
      ImageView leftTopBack = rootView.findViewById(id);
      if (leftTopBack == null) {
        break missingId;
      }

      // Uses the root as it is, with no lookup, so this step can never take the missing-view path.
      // A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rootMediaSelect = (RelativeLayout) rootView;

      id = R.id.rv_media;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new FragmentMediaSelectBinding((RelativeLayout) rootView, bottomToolbar, boxSelect,
          buttonAll, buttonDel, leftTopBack, rootMediaSelect, rvMedia, topBar, topTitle);
    }
    // getResourceName returns the id in "package:type/entry" form, which names the missing view
    // readably in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
