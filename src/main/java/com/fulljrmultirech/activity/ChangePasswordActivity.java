package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fulljrmultirech.R;

import unnamed.BackButtonListener;

/**
 * The Change Password screen: a back button that closes it.
 */
public class ChangePasswordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView; before the layout is inflated there is no back view to find.
        findViewById(R.id.back).setOnClickListener(new BackButtonListener(this));
    }
}
