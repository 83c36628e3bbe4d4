package com.sybelio.yqpen.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sybelio.yqpen.R;

/**
 * A sheet at the bottom of the pen panel that asks whether to close the pen tip for good; closing
 * tells the listener, and either button dismisses the sheet.
 */
public class YQPenTipCloseBottomDialog extends DialogFragment {

    public interface CloseTipeListener {
        void onClose();
    }

    private CloseTipeListener mCloseTipeListener;

    public void setmCloseTipeListener(CloseTipeListener listener) {
        this.mCloseTipeListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.yqpen_tip_close_bottom_dialog, container, false);
        root.findViewById(R.id.yqpen_tip_close_confirm).setOnClickListener(v -> {
            if (mCloseTipeListener != null) {
                mCloseTipeListener.onClose();
            }
            dismiss();
        });
        root.findViewById(R.id.yqpen_tip_close_cancel).setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
