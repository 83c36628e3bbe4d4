package com.sybelio.teacher.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sybelio.teacher.R;

/**
 * The bottom sheet that tells why a permission is wanted before the system asks for it.
 */
public class PermissionDialogUtil {

    /**
     * Shows the title and the reason; "close" and "next" each dismiss the sheet and tell the
     * callback.
     */
    public static Dialog showPermissionDialog(Activity activity, String title, String desc, final BottomDialogCallBack callBack) {
        final Dialog dialog = new Dialog(activity, R.style.middle_guide_dialogTransparent);
        View view = LayoutInflater.from(activity).inflate(R.layout.teacher_dialog_permission_explain, null);
        ((TextView) view.findViewById(R.id.tv_permission_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_permission_desc)).setText(desc);
        view.findViewById(R.id.tv_permission_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.closeBtnClick();
                }
            }
        });
        view.findViewById(R.id.tv_permission_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.nextBtnClick();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public interface BottomDialogCallBack {
        void closeBtnClick();

        void nextBtnClick();
    }
}
