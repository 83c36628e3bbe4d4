package com.sybelio.library.graffiti.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sybelio.library.graffiti.imagepicker.ImageSelectorView;
import com.sybelio.library.graffiti.util.Util;

import java.util.ArrayList;
import java.util.List;

/** The doodle screens' dialogs: text input, image choice, and the hint before editing smart marks. */
public class DialogController {

    /** The text dialog's colours, in the order of the correction screen's colour buttons. */
    private static final int[] COLORS = {0xFFFF493E, 0xFFFFFFFF, 0xFF2384FF, 0xFFFFEB00, 0xFF7DD321, 0xFFFFAD24};

    public interface ColorClick {
        void onClick(int color, int index);
    }

    /**
     * Asks for a text. OK hands the typed text to enterClick as the view's tag, cancel calls
     * cancelClick; whichever way the dialog closes, refreshClick is called last. A colour dot tells
     * colorClick its colour and index.
     */
    public static Dialog showInputTextDialog(Activity activity, String text, final View.OnClickListener refreshClick,
                                             final View.OnClickListener cancelClick, final View.OnClickListener enterClick,
                                             final ColorClick colorClick) {
        final Dialog dialog = new Dialog(activity);
        final LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = Util.dp2px(activity, 16);
        content.setPadding(padding, padding, padding, padding);
        final EditText editText = new EditText(activity);
        editText.setHint("请输入文字");
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        content.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout colors = new LinearLayout(activity);
        int dot = Util.dp2px(activity, 28);
        for (int i = 0; i < COLORS.length; i++) {
            final int index = i;
            View colorView = new View(activity);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(COLORS[i]);
            circle.setStroke(Util.dp2px(activity, 1), Color.GRAY);
            colorView.setBackground(circle);
            colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setTextColor(COLORS[index]);
                    if (colorClick != null) {
                        colorClick.onClick(COLORS[index], index);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.setMargins(0, padding / 2, padding / 2, padding / 2);
            colors.addView(colorView, params);
        }
        content.addView(colors);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        final Button enter = new Button(activity);
        enter.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(enter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClick != null) {
                    cancelClick.onClick(v);
                }
                dialog.dismiss();
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(editText.getText().toString());
                if (enterClick != null) {
                    enterClick.onClick(v);
                }
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (refreshClick != null) {
                    refreshClick.onClick(content);
                }
            }
        });
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }

    /** Lists the device's images, newest first, to choose one. */
    public static Dialog showSelectImageDialog(Activity activity, final ImageSelectorView.ImageSelectorListener listener) {
        List<String> paths = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        final Dialog dialog = new Dialog(activity);
        ImageSelectorView selectorView = new ImageSelectorView(activity, paths, new ImageSelectorView.ImageSelectorListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
                listener.onCancel();
            }

            @Override
            public void onEnter(List<String> resultImagePaths) {
                dialog.dismiss();
                listener.onEnter(resultImagePaths);
            }
        });
        dialog.setContentView(selectorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels * 2 / 3));
        dialog.show();
        return dialog;
    }

    /** Asks before the smart-correction marks are edited by hand; OK runs enterClick. */
    public static Dialog showHintDialog(Activity activity, final View.OnClickListener enterClick) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("当前为智能批改结果，确定要手动修改吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (enterClick != null) {
                            enterClick.onClick(v);
                        }
                    }
                });
            }
        });
        dialog.show();
        return dialog;
    }
}
