package com.fulljrmultirech.activity;

import unnamed.DialogCallbacks;
import unnamed.DthSubmitClickListener;

/**
 * The DTH recharge screen: the recharge screen, confirmed through DthSubmitClickListener.
 */
public class DthActivity extends RechargeBillActivity {

    @Override
    public DialogCallbacks.DialogActionListener confirmAction() {
        // Every call returns a new listener bound to this activity.
        return new DthSubmitClickListener(this);
    }
}
