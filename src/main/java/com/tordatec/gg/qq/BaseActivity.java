/*
 * Base FragmentActivity that calls the autoLoad hook after super.onCreate when launched with the
 * boolean extra autoLoadAndShow set to true; autoLoad does nothing here.
 */
package com.tordatec.gg.qq;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("autoLoadAndShow", false)) {
            intent.getStringExtra("pos_id");
            autoLoad();
        }
    }

    public void autoLoad() {

    }

}
