/*
 * Binds the activity_privacy_policy layout: a ConstraintLayout root holding a title row, a back
 * image, a title text and a FrameLayout container. inflate builds the tree and hands it to bind.
 * bind resolves the four children in declaration order and returns them together, or throws naming
 * the first ID that matched nothing. Callers reach views through the public final fields and reach
 * the whole tree through getRoot.
 */
package com.tordatec.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordatec.privacy.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutPrivacyTitle;

  @NonNull
  public final ImageView privacyIvBack;

  @NonNull
  public final TextView textPrivacyTitle;

  /**
   * Shares its ID constant with ActivityTermsBinding's container; each binding resolves it only
   * within its own tree.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  public ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutPrivacyTitle, @NonNull ImageView privacyIvBack,
      @NonNull TextView textPrivacyTitle, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.layoutPrivacyTitle = layoutPrivacyTitle;
    this.privacyIvBack = privacyIvBack;
    this.textPrivacyTitle = textPrivacyTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id still holds the failing lookup's ID. For example, if privacy_iv_back is
    // absent, layout_privacy_title was found but the break leaves id set to privacy_iv_back.
    missingId: {
      id = R.id.layout_privacy_title;
      LinearLayout layoutPrivacyTitle = rootView.findViewById(id);
      if (layoutPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.privacy_iv_back;
      ImageView privacyIvBack = rootView.findViewById(id);
      if (privacyIvBack == null) {
        break missingId;
      }

      id = R.id.text_privacy_title;
      TextView textPrivacyTitle = rootView.findViewById(id);
      if (textPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast of the root assumes the top element of activity_privacy_policy is a
      // ConstraintLayout.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, layoutPrivacyTitle,
          privacyIvBack, textPrivacyTitle, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers handling layout errors must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
