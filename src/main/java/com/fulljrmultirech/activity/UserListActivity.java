package com.fulljrmultirech.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fulljrmultirech.R;

import unnamed.UserListBackClickListener;

/**
 * The user list screen: a back button that closes it.
 */
public class UserListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        // The listener is given this activity so the back button can close it.
        findViewById(R.id.back).setOnClickListener(new UserListBackClickListener(this));
    }
}
