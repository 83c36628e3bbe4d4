/*
 * Handles the confirm button of the missing-recording-permission dialog by passing the result held
 * by its runnable to the fragment's onCallBackScoreComplete.
 */
package com.sybelio.teacher.webview;

import com.sybelio.library.dialogs.DialogFactory;

class RecordPermissionDialogClickListener implements DialogFactory.DialogOnClickListener {

    final RecordPermissionDialogRunnable runnable;

    RecordPermissionDialogClickListener(RecordPermissionDialogRunnable recordPermissionDialogRunnable) {
        this.runnable = recordPermissionDialogRunnable;
    }

    @Override
    public void onClick() {
        runnable.fragment.onCallBackScoreComplete(runnable.result);
    }

}
