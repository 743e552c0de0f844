/*
 * Gives typed access to the seven required children of the activity_privacy_main layout plus its
 * ConstraintLayout root. Either inflate overload inflates that layout and passes the result to
 * bind. bind looks the children up in a fixed order and stops at the first one that is absent. A
 * complete set yields a new binding; a gap raises a NullPointerException carrying that view's
 * resource name, so bind never returns a partly filled binding.
 */
package com.tordatec.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordatec.privacy.R;

public final class ActivityPrivacyMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ConstraintLayout dialogrootPrivacy;

  @NonNull
  public final LinearLayout layoutToDo;

  /**
   * Declared as a plain View, so a widget of any type under that ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrivacyTips;

  /**
   * Stores the references as given; bind is the path that checks none of them is null.
   */
  public ActivityPrivacyMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnExit, @NonNull ConstraintLayout dialogrootPrivacy,
      @NonNull LinearLayout layoutToDo, @NonNull View line, @NonNull TextView tvNote,
      @NonNull TextView tvPrivacyTips) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.dialogrootPrivacy = dialogrootPrivacy;
    this.layoutToDo = layoutToDo;
    this.line = line;
    this.tvNote = tvNote;
    this.tvPrivacyTips = tvPrivacyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent stays false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is attached by
    // addView afterwards, which throws if the parent is null.
    View root = inflater.inflate(R.layout.activity_privacy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyMainBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, id records the ID of the lookup in progress. For example, if
    // btn_enter and btn_exit resolve but dialogroot_privacy does not, the break leaves id at
    // dialogroot_privacy and the message reports that name.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.dialogroot_privacy;
      ConstraintLayout dialogrootPrivacy = rootView.findViewById(id);
      if (dialogrootPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_to_do;
      LinearLayout layoutToDo = rootView.findViewById(id);
      if (layoutToDo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = rootView.findViewById(id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a ConstraintLayout fails here with a
      // ClassCastException even after all the children were found.
      return new ActivityPrivacyMainBinding((ConstraintLayout) rootView, btnEnter, btnExit,
          dialogrootPrivacy, layoutToDo, line, tvNote, tvPrivacyTips);
    }
    // Converts the numeric ID into its package:type/name form so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
