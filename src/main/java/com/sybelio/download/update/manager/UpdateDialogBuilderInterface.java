package com.sybelio.download.update.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;

/**
 * Lets an app give the update dialogs its own look: the prompt, the download progress and the
 * download error.
 */
public interface UpdateDialogBuilderInterface {

    UpdateProgressDialog buildProgressDialog(Activity context);

    AlertDialog.Builder buildUpdateDialog(Activity context);

    UpdateErrorDialog buildUpdateErrorDialog(Activity context);
}
