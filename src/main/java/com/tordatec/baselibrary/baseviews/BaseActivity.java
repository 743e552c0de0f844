package com.tordatec.baselibrary.baseviews;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * An activity on a layout id: after setContentView it runs initExtra, initViews, initData and
 * initListeners in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the hooks so they can find its views.
        setContentView(getLayoutId());
        // initExtra comes first so the values it reads are ready for the later hooks.
        initExtra();
        initViews();
        initData();
        initListeners();
    }

    public void initExtra() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    /** Shows the fragment over the whole content, on the back stack under its tag. */
    public void addFragment(Fragment fragment, String tag) {
        // The fragment covers the window's whole content area, over the layout set in onCreate.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
