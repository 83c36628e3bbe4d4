package com.sybelio.library.wheelview.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.sybelio.library.teacher_base_library.R;

import java.util.List;

/**
 * A wheel of options in a dialog at the bottom of the screen, with cancel and confirm buttons.
 */
public class WheelPickerUtil {

    /**
     * Told of the confirmed option: the confirm button and the option's position in the list.
     */
    public interface OnWheelViewClick {
        void onClick(View v, int position);
    }

    public static View alertBottomWheelOption(Context context, List<?> list, OnWheelViewClick listener) {
        return alertBottomWheelOption(context, list, listener, 0);
    }

    /**
     * Shows the options (each by its toString) with the one at selectedPos chosen, and returns the
     * dialog's view so the caller can restyle its buttons. Confirm closes the dialog and reports the
     * chosen position; cancel only closes it.
     */
    public static View alertBottomWheelOption(Context context, List<?> list, final OnWheelViewClick listener, int selectedPos) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.base_wheel_option_dialog, null);
        final NumberPicker wheel = view.findViewById(R.id.base_wheel_option);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(list.get(i));
        }
        if (names.length > 0) {
            wheel.setDisplayedValues(names);
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setValue(Math.max(0, Math.min(selectedPos, names.length - 1)));
        }
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        view.findViewById(R.id.base_btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.base_btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v, wheel.getValue());
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return view;
    }
}
