package com.tordatec.privacy;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.privacy.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the privacy policy page from the assets.
 */
@Route(path = "/comcayerprivacy/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends BaseActivity_VB<ActivityPrivacyPolicyBinding> {

    @Override
    public void initViews() {
        WebView webView = new WebView(this);
        mBinding.webViewContainer.addView(webView);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    public void initListeners() {
        mBinding.privacyIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onSetupComplete() {
    }
}
