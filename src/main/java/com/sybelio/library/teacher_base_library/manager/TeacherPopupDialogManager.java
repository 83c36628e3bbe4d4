/*
 * Shows an image popup built from a popup message and reports the user's choice through a
 * DialogClickListener. Layout and sizing match the newcomer dialog: the width is the screen width
 * minus 52.5dp, and the height is 36/29 of that. The close icon dismisses and calls
 * negativeListener. Tapping the image dismisses and passes the link and ad id to positiveListener.
 * Back press and outside touches are disabled, so these two views are the only way to close it.
 */
package com.sybelio.library.teacher_base_library.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.listener.DialogClickListener;
import com.sybelio.library.teacher_base_library.popup.TeacherPopupApiResponseData;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：老师弹窗管理，Popup
 */
public class TeacherPopupDialogManager {

    /**
     * 显示老师Popup弹窗
     */
    public static void showDialog(Context context, TeacherPopupApiResponseData.PopupMessage popupContent,
                                  final DialogClickListener dialogListener) {
        final int contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 52.5f);

        final Dialog dialog = new Dialog(context, R.style.TeacherPopupDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_dialog_popup_window, null);
        ImageView mIvTeacherPopup = view.findViewById(R.id.teacher_image_view);
        RelativeLayout teacherPopupLayout = view.findViewById(R.id.rl_teacher_dialog_popup_window);
        ImageView teacherClose = view.findViewById(R.id.teacher_close);
        ViewGroup.LayoutParams layoutParams = teacherPopupLayout.getLayoutParams();
        // Integer math, multiplying first: a 580px width gives 36 * 580 / 29 = 720px.
        layoutParams.height = 36 * contentWidth / 29;
        layoutParams.width = contentWidth;
        teacherPopupLayout.setLayoutParams(layoutParams);

        mIvTeacherPopup.setVisibility(View.VISIBLE);
        ImageLoader.with(context).url(popupContent.imageUrl).into(mIvTeacherPopup);
        teacherClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null listener is allowed, and the close tap then only dismisses.
                if (dialogListener != null) {
                    dialogListener.negativeListener();
                }
            }
        });
        mIvTeacherPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If linkUrl is empty or no listener is set, tapping the image only dismisses, and
                // neither callback runs.
                if (!Utils.isStringEmpty(popupContent.linkUrl) && dialogListener != null) {
                    // A raw Map with the string keys "h5Url" and "adId", so the receiver must read
                    // these exact keys.
                    Map map = new HashMap<>();
                    map.put("h5Url", popupContent.linkUrl);
                    map.put("adId", popupContent.adId);
                    dialogListener.positiveListener(map);
                }
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        dialog.show();
    }
}
