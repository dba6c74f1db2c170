package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fulljrmultirech.R;

import unnamed.AboutUsBackClickListener;

/**
 * The About Us screen: a back button that closes it.
 */
public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must follow setContentView, since findViewById finds nothing before the layout is
        // inflated.
        findViewById(R.id.back).setOnClickListener(new AboutUsBackClickListener(this));
    }
}
