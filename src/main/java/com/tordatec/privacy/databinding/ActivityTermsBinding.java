/*
 * Binds the activity_terms layout, with the same structure as the privacy policy binding but
 * terms-named title views. The single-argument inflate passes a null parent. The three-argument
 * inflate inflates the layout detached, attaches it if asked, then calls bind. bind resolves
 * layout_terms_title, terms_iv_back, text_terms_title and web_view_container under the root, in
 * that order. It either returns a binding holding all four plus the cast root, or throws for the
 * first one that is missing.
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

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The title row is found by ID beneath the root, unlike the more field of ActivityMoreBinding,
   * which is the root itself.
   */
  @NonNull
  public final LinearLayout layoutTermsTitle;

  @NonNull
  public final ImageView termsIvBack;

  @NonNull
  public final TextView textTermsTitle;

  @NonNull
  public final FrameLayout webViewContainer;

  public ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTermsTitle, @NonNull ImageView termsIvBack,
      @NonNull TextView textTermsTitle, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.layoutTermsTitle = layoutTermsTitle;
    this.termsIvBack = termsIvBack;
    this.textTermsTitle = textTermsTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    // Attaches manually after the detached inflate, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // This is the break target for every failed lookup; the code after the block runs only when a
    // required view is absent.
    missingId: {
      id = R.id.layout_terms_title;
      LinearLayout layoutTermsTitle = rootView.findViewById(id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.terms_iv_back;
      ImageView termsIvBack = rootView.findViewById(id);
      if (termsIvBack == null) {
        break missingId;
      }

      id = R.id.text_terms_title;
      TextView textTermsTitle = rootView.findViewById(id);
      if (textTermsTitle == null) {
        break missingId;
      }

      // Same ID constant as the privacy policy binding uses; findViewById searches only this
      // root's subtree, including the root itself.
      id = R.id.web_view_container;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ActivityTermsBinding((ConstraintLayout) rootView, layoutTermsTitle, termsIvBack,
          textTermsTitle, webViewContainer);
    }
    // getResourceName turns the int ID into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
