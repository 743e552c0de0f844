package com.tordatec.privacy;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.privacy.databinding.ActivityMoreBinding;

import base.RouterHelper;

/**
 * The privacy settings screen: opens the privacy policy and the user terms.
 */
@Route(path = "/comcayerprivacy/MoreActivity")
public class MoreActivity extends BaseActivity_VB<ActivityMoreBinding> {

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        mBinding.moreIvCancel.setOnClickListener(v -> finish());
    }

    @Override
    public void onSetupComplete() {
    }

    public void onPrivacyPolicy(View view) {
        RouterHelper.navigate("/comcayerprivacy/PrivacyPolicyActivity");
    }

    public void onUserTerms(View view) {
        RouterHelper.navigate("/comcayerprivacy/TermsActivity");
    }
}
