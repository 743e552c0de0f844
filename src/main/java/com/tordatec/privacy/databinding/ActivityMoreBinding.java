/*
 * Holds typed references to the views of the activity_more layout, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree from that layout and hand it to bind. bind
 * finds each required child by ID and either returns a filled instance or throws, naming the first
 * ID it could not find. The root itself also serves as the more field, so both fields point at one
 * LinearLayout.
 */
package com.tordatec.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.privacy.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrivacyTitle;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView moreIvCancel;

  @NonNull
  public final TextView textPrivacyTitle;

  public ActivityMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrivacyTitle, @NonNull LinearLayout more,
      @NonNull ImageView moreIvCancel, @NonNull TextView textPrivacyTitle) {
    this.rootView = rootView;
    this.layoutPrivacyTitle = layoutPrivacyTitle;
    this.more = more;
    this.moreIvCancel = moreIvCancel;
    this.textPrivacyTitle = textPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attaching happens below,
    // so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so the message below
    // names exactly the first missing view.
    missingId: {
      id = R.id.layout_privacy_title;
      LinearLayout layoutPrivacyTitle = rootView.findViewById(id);
      if (layoutPrivacyTitle == null) {
        break missingId;
      }

      // A cast, not a lookup: the root is assumed to be a LinearLayout, and a ClassCastException
      // is thrown otherwise.
      LinearLayout more = (LinearLayout) rootView;

      id = R.id.more_iv_cancel;
      ImageView moreIvCancel = rootView.findViewById(id);
      if (moreIvCancel == null) {
        break missingId;
      }

      id = R.id.text_privacy_title;
      TextView textPrivacyTitle = rootView.findViewById(id);
      if (textPrivacyTitle == null) {
        break missingId;
      }

      return new ActivityMoreBinding((LinearLayout) rootView, layoutPrivacyTitle, more, moreIvCancel,
          textPrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
