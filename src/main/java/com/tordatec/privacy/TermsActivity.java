package com.tordatec.privacy;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.privacy.databinding.ActivityTermsBinding;

/**
 * Shows the user terms page from the assets.
 */
@Route(path = "/comcayerprivacy/TermsActivity")
public class TermsActivity extends BaseActivity_VB<ActivityTermsBinding> {

    @Override
    public void initViews() {
        WebView webView = new WebView(this);
        mBinding.webViewContainer.addView(webView);
        webView.loadUrl("file:///android_asset/terms.html");
    }

    @Override
    public void initListeners() {
        mBinding.termsIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onSetupComplete() {
    }
}
