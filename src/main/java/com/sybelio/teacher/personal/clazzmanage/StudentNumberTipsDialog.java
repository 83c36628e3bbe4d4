/*
 * Shows a full-width tips dialog anchored to the bottom of the screen, opened from
 * StudentInfoActivity's number tips link. onAttach stores the context, onCreateDialog builds a
 * plain Dialog from dialog_student_number_tips with a transparent style and binds the close view,
 * and onClick dismisses the fragment when that view is tapped. The dialog is kept in a field so
 * that onDestroy can dismiss it and drop the reference. The other overrides only pass lifecycle
 * and visibility changes to the SensorsData tracker.
 */
package com.sybelio.teacher.personal.clazzmanage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;

public class StudentNumberTipsDialog extends DialogFragment implements View.OnClickListener {

    private Dialog dialog;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateDialog, so the inflater
     * and Dialog below have a context.
     */
    private Context context;
    /**
     * A public no-argument constructor lets the fragment manager recreate this fragment.
     */
    public StudentNumberTipsDialog(){

    }

    /**
     * Only the close view gets a listener; taps elsewhere in the layout are not handled here.
     */
    private void bindViews(View view) {
        view.findViewById(R.id.tv_dialog_student_number_tips_close).setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateDialog ran.
        if (dialog != null){
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        dialog = new Dialog(context, R.style.middle_guide_dialogTransparent);
        View view = inflater.inflate(R.layout.dialog_student_number_tips, null);

        // Android requires requestWindowFeature before setContentView; called later, it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable on the fragment lets the back key dismiss it, and
        // setCanceledOnTouchOutside does the same for taps outside the window.
        setCancelable(true);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();

        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams layoutParams = dialogWindow
                .getAttributes();
        // Anchors the window to the bottom at full screen width with the height of its content;
        // ADJUST_PAN above pans the window instead of resizing it when a keyboard shows.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        bindViews(view);
        return dialog;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_student_number_tips_close){
            // Dismisses the fragment rather than the Dialog, so the fragment manager removes the
            // fragment as well.
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
