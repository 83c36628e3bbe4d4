/*
 * Bottom dialog fragment that shows paper types in a three-column grid and reports the one the
 * user picks to a callback. setData must run before the dialog is created, because initView hands
 * paperTypes to the adapter once and enables submit only if an entry is already selected. setData
 * preselects by label, item clicks move the single selection, and submit passes the first selected
 * entry with its index. Several lifecycle overrides only add analytics calls.
 */
package com.sybelio.teacher.question_bank.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.questionBank.PaperType;
import com.sybelio.teacher.R;
import com.sybelio.teacher.question_bank.adapter.ExamPaperTypeAdapter;
import com.sybelio.teacher.question_bank.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperTypeDialog extends DialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Both are set in onAttach, which casts the context to Activity, so it must be one or the cast
     * throws.
     */
    private Context context;
    private Activity activity;

    private Dialog dialog;
    private View rootView;

    private ExamPaperTypeAdapter adapter;
    private RecyclerView recyclerView;
    private TextView submitView;


    /**
     * Starts empty; setData replaces it with the caller's list, which may be null.
     */
    private List<PaperType> paperTypes = new ArrayList<>();
    private ExamPaperTypeCallBack callBack;

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_exam_paper_type_content);

        view.findViewById(R.id.iv_dialog_exam_paper_type_close).setOnClickListener(this);
        submitView = view.findViewById(R.id.tv_exam_paper_type_submit);
        submitView.setOnClickListener(this);
        // Submit starts disabled and is enabled below if a type is already selected, or later on
        // an item click.
        submitView.setEnabled(false);

        // Three columns here must match the span count given to the spacing decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // 16dp between cells, with outer edges spaced too.
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(3, ResourcesManager.instance().dipToPx(16), true);
        recyclerView.addItemDecoration(spacingItemDecoration);

        adapter = new ExamPaperTypeAdapter(paperTypes);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // The return ends initView at the first selected entry, so anything added after this loop
        // would be skipped whenever one exists.
        if (paperTypes != null) {
            for (PaperType type : paperTypes) {
                if (type.isSelect) {
                    submitView.setEnabled(true);
                    return;
                }
            }
        }
    }

    /**
     * Plain factory; data and callback go in through the setters.
     */
    public static ExamPaperTypeDialog getInstance() {
        return new ExamPaperTypeDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        // Closing dismisses without calling the callback.
        if (viewId == R.id.iv_dialog_exam_paper_type_close) {
            dismiss();
        } else if (viewId == R.id.tv_exam_paper_type_submit) {
            // Reports the first selected entry and its list index; with nothing selected or no
            // callback set, the dialog still dismisses without a report.
            if (paperTypes != null && !paperTypes.isEmpty()) {
                for (int i = 0; i < paperTypes.size(); i++) {
                    PaperType paperType = paperTypes.get(i);
                    if (paperType.isSelect) {
                        if (callBack != null) {
                            callBack.onSubmit(paperType, i);
                        }
                        break;
                    }
                }
            }
            dismiss();
        }
        // Runs after dismiss for either button and for any other clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent, so the window attributes set below decide its size
        // and position.
        dialog = new Dialog(context, R.style.middle_guide_dialogTransparent);
        rootView = inflater.inflate(R.layout.dialog_exam_paper_type_list, null);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside or pressing back closes the dialog without a callback.
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialog.setContentView(rootView);

        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the dialog to the bottom of the screen, full width and as tall as its content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // initView runs whenever the dialog is created, so the grid is rebuilt from the current
        // paperTypes.
        initView(rootView);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and drops the reference so the fragment no longer holds it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every flag is cleared before the clicked one is set, so at most one entry is selected
        // afterwards.
        List<PaperType> data = adapter.getData();
        for (PaperType type : data) {
            type.isSelect = false;
        }
        PaperType item = data.get(position);
        item.isSelect = true;
        adapter.setNewData(data);

        // Any click leaves a selection, so submit can be enabled at once.
        submitView.setEnabled(true);
    }

    public void setData(List<PaperType> data, String label) {
        paperTypes = data;
        if (paperTypes != null && !paperTypes.isEmpty()) {
            for (PaperType type : paperTypes) {
                // Every entry is reset, so if no labelTitle equals label nothing is selected;
                // TextUtils.equals treats two nulls as equal.
                type.isSelect = TextUtils.equals(type.labelTitle, label);
            }
        }
    }

    /**
     * May stay null; onClick checks before calling it.
     */
    public void setSelectCallBack(ExamPaperTypeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * These lifecycle overrides keep the superclass behaviour and only add an analytics helper
     * call.
     */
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * position is the entry's index in the list passed to setData.
     */
    public interface ExamPaperTypeCallBack {
        void onSubmit(PaperType data, int position);
    }
}
