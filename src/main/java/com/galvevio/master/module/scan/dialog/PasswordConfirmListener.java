package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.galvevio.base.store.ObjectStore;

/**
 * Click handler for the password dialog's OK button that sends the chosen network and the typed
 * password to the dialog's callback.
 */
class PasswordConfirmListener implements DialogInterface.OnClickListener {

    final PasswordDialog owner;

    PasswordConfirmListener(PasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With empty input nothing is sent, though the button still closes the dialog, so the user
        // must open it again to retry.
        if (!TextUtils.isEmpty(owner.passwordInput.getText())) {
            ObjectStore store = ObjectStore.create();
            // scanResult is whatever the owner's handleKey last stored, so handleKey must run
            // before the user confirms.
            store.put(93, owner.scanResult);
            store.put(95, owner.passwordInput.getText().toString());
            owner.callback.handleBack(273, store, null);
            store.clear();
        }
    }
}
