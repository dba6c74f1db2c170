package com.fulljrmultirech.rbldmr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fulljrmultirech.R;

/**
 * The RBL tabs screen, with a button to the transfer screen.
 */
public class RBLTabsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbl_tabs);
        // Opens RBLTransferActivity on top, and this screen stays on the back stack.
        findViewById(R.id.open_transfer).setOnClickListener(
                v -> startActivity(new Intent(this, RBLTransferActivity.class)));
    }
}
