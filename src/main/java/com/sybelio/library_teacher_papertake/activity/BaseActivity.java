/*
 * Base activity that sets a white status bar with dark icons and builds one loading dialog per
 * instance in onCreate. Its show and dismiss helpers post to the UI thread, so background threads
 * can call them, but only after onCreate has created the dialog.
 */
package com.sybelio.library_teacher_papertake.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library_teacher_papertake.R;
import com.sybelio.utils.Utils;

public class BaseActivity extends Activity {

    public Dialog loadingDialog;

    StatusBarUtil statusBar;
    /*
    * 消失loading
    * */

    public void dismissLoadingDialog(final String content) {

        // The toast shows even while finishing; only the dialog dismissal is skipped then, so a
        // closing window is not touched.
        runOnUiThread(() -> {


            if (!Utils.isStringEmpty(content)) {
                Toast.makeText(BaseActivity.this, content, Toast.LENGTH_SHORT).show();
            }

            if (!isFinishing()) {

                if (loadingDialog != null && loadingDialog.isShowing()) {

                    loadingDialog.dismiss();
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusBar = StatusBarUtil.with(this);
        statusBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();


        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "...loading");
    }

    public void showLoadingDialog() {

        runOnUiThread(() -> {

            // The isShowing check makes repeated calls show the dialog only once.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        });
    }

}
