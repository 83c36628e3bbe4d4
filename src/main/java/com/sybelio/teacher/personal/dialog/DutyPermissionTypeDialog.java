/*
 * Bottom-anchored, full-width dialog fragment that lists SubjectLeader entries in a vertical
 * RecyclerView and reports taps on an item's child views to a caller-supplied callback. Callers
 * create it with getInstance, pass the list with setData and the listener with setCallBack, then
 * show it. onCreateDialog builds the window and calls initView, which hands the current list to
 * the adapter. The submit view only dismisses the dialog. The annotated lifecycle overrides do
 * nothing beyond their normal work and forwarding the event to the analytics helper.
 */
package com.sybelio.teacher.personal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.bean.SubjectLeaderResult;
import com.sybelio.teacher.R;
import com.sybelio.teacher.personal.dialog.adapter.DutyPermissionTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DutyPermissionTypeDialog extends DialogFragment implements View.OnClickListener ,
													BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
	private Context context;
	private Dialog dialog;
	private View rootView;
	private Activity activity;

	private RecyclerView contentList;
	private DutyPermissionTypeAdapter adapter;
	private DutyPermissionTypeCallBack callBack;
	/**
	 * Defaults to an empty list, so a dialog shown without setData lists nothing.
	 */
	private List<SubjectLeaderResult.DataBean.SubjectLeader> subjectLeaders = new ArrayList<>();
	private TextView submitView;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// The cast throws ClassCastException if the host context is not an Activity; the activity
		// is later used to build the layout manager.
		activity = (Activity) context;
	}

	private void initView(View view) {
		contentList = view.findViewById(R.id.rv_duty_permission_type_content);
		submitView = view.findViewById(R.id.tv_duty_permission_type_submit);
		submitView.setOnClickListener(this);

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
		contentList.setLayoutManager(layoutManager);
		// The adapter gets whichever list the field holds at this moment, so setData must be
		// called before the dialog is created for the data to appear.
		adapter = new DutyPermissionTypeAdapter(subjectLeaders);
		adapter.setOnItemClickListener(this);
		adapter.setOnItemChildClickListener(this);
		contentList.setAdapter(adapter);
	}

    public static DutyPermissionTypeDialog getInstance() {
		return new DutyPermissionTypeDialog();
    }
	
	@Override
	@NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = LayoutInflater.from(context);
    	// Uses the context stored in onAttach, so this can only run after the fragment is
    	// attached.
    	dialog = new Dialog(context, R.style.middle_translucent_dialogTransparent);
        rootView = inflater.inflate(R.layout.dialog_duty_permission_type_list, null);
        //去掉自定义标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
		this.setCancelable(true);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Bottom gravity with match-parent width and wrap-content height makes the dialog a sheet
        // along the lower screen edge, only as tall as its content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);

		// Views are bound here rather than in onCreateView because this fragment supplies its own
		// Dialog with the inflated root.
		initView(rootView);


		return dialog;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		if (view.getId() == R.id.tv_duty_permission_type_submit){
			dismiss();
		}
		// Reported for every click, after the dismiss when the submit view was tapped.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the dialog if it is still open and drops the reference so the destroyed fragment
		// keeps no window.
		if(dialog != null){
			dialog.dismiss();
			dialog = null;
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Child-view taps are forwarded with the adapter's item at that position; with no callback
		// set they are ignored.
		if (callBack != null) {
			callBack.onClick(((DutyPermissionTypeAdapter)adapter).getItem(position),position);
		}
	}

	public void setCallBack(DutyPermissionTypeCallBack callBack) {
		this.callBack = callBack;
	}

	public void setData(List<SubjectLeaderResult.DataBean.SubjectLeader> data) {
		// Replaces the field only; the adapter built in initView is not told, so a call made after
		// creation does not reach the adapter through this class.
		subjectLeaders = data;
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

	public interface DutyPermissionTypeCallBack {
		void onClick(SubjectLeaderResult.DataBean.SubjectLeader clazz, int position);
	}

}
