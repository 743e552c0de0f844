/*
 * Binds the activity_home_meimktds layout to typed fields: a RelativeLayout root, three buttons,
 * two LinearLayouts and a TextView. inflate inflates the layout, adds it to the parent when asked
 * and then calls bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. If any lookup returns null, it throws a NullPointerException that
 * names that view's resource.
 */
package com.tordatec.meimktds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.meimktds.R;

public final class ActivityHomeMeimktdsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnHomecompress;

  @NonNull
  public final Button btnHomecrop;

  @NonNull
  public final LinearLayout ggHome;

  @NonNull
  public final RelativeLayout homeContainer;

  @NonNull
  public final LinearLayout iconHome;

  @NonNull
  public final TextView titleHome;

  /**
   * Every argument is stored as given, with no null checks, so bind is the only place that
   * verifies the views exist.
   */
  public ActivityHomeMeimktdsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnHomecompress, @NonNull Button btnHomecrop, @NonNull LinearLayout ggHome,
      @NonNull RelativeLayout homeContainer, @NonNull LinearLayout iconHome,
      @NonNull TextView titleHome) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnHomecompress = btnHomecompress;
    this.btnHomecrop = btnHomecrop;
    this.ggHome = ggHome;
    this.homeContainer = homeContainer;
    this.iconHome = iconHome;
    this.titleHome = titleHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMeimktdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMeimktdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_home_meimktds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMeimktdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = (Button) rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_homecompress;
      Button btnHomecompress = (Button) rootView.findViewById(id);
      if (btnHomecompress == null) {
        break missingId;
      }

      id = R.id.btn_homecrop;
      Button btnHomecrop = (Button) rootView.findViewById(id);
      if (btnHomecrop == null) {
        break missingId;
      }

      id = R.id.gg_home;
      LinearLayout ggHome = (LinearLayout) rootView.findViewById(id);
      if (ggHome == null) {
        break missingId;
      }

      // homeContainer is not looked up by id; it is the root cast to RelativeLayout, so
      // homeContainer and rootView are the same object.
      RelativeLayout homeContainer = (RelativeLayout) rootView;

      id = R.id.icon_home;
      LinearLayout iconHome = (LinearLayout) rootView.findViewById(id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = (TextView) rootView.findViewById(id);
      if (titleHome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityHomeMeimktdsBinding((RelativeLayout) rootView, btnExit, btnHomecompress,
          btnHomecrop, ggHome, homeContainer, iconHome, titleHome);
    }
    // id still holds the last id tried, so the message names the first missing view: if btn_exit
    // is found but btn_homecompress is not, it names btn_homecompress and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
