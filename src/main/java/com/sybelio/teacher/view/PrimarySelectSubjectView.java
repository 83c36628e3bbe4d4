/*
 * Builds a horizontal row of subject chips inside the inflated pack_scroller layout, keeps at most
 * one chip highlighted and reports the chosen SubjectItem to a listener. setViewData must run
 * after inflation has reached onFinishInflate. It creates one chip per subject and may preselect
 * one. trySelectSubject handles both preselection and taps: it either highlights the chip and
 * notifies the listener, or shows a one-button notice dialog when hasSelectedSubjects does not
 * allow the subject.
 */
package com.sybelio.teacher.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.List;

public class PrimarySelectSubjectView extends LinearLayout {
    private Context context;
	private LinearLayout scrollerLayout;
	private Dialog dialog;

	private TextView selectedView;
	private TextView titleView;
	private TeacherBaseDialog baseDialog;

	private String subject = "";
	
	// 外面老师已经选过的学科
    private String hasSelectedSubjects = "";
    /**
     * When true, subjects allowed by hasSelectedSubjects are not preselected while the chips are
     * built.
     */
    private boolean isForbidChange = false;

    public interface OnSubjectSelectListener {
        public void selectSubject(SubjectItem subjectItem);
	}

    private OnSubjectSelectListener subjectSelectListener;

	public PrimarySelectSubjectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public PrimarySelectSubjectView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child views exist only after inflation finishes, so they are looked up here rather than
		// in the constructors; setTitle and setViewData rely on them.
		initView();
	}

	private void initView() {
		scrollerLayout = (LinearLayout) findViewById(R.id.pack_scroller);

	    titleView =	(TextView) findViewById(R.id.primary_select_subject_title);
		
		TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
		if (teacherInfo != null) {
			subject = teacherInfo.subject;
		}
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setViewData(List<SubjectItem> subjects, boolean simpleViewNeeds, OnSubjectSelectListener subjectSelectListener) {
		setViewData(subjects, simpleViewNeeds, false, subjectSelectListener);
	}

	public void setViewData(List<SubjectItem> subjectsList, boolean simpleViewNeeds, boolean noSubjectSelectFirst, OnSubjectSelectListener subjectSelectListener) {
	    // The listener is stored even when the list is null; in that case no chips are added and
	    // the visibility is left unchanged.
	    this.subjectSelectListener = subjectSelectListener;
	    
		if (subjectsList == null) {
			return;
		}
		
		setVisibility(View.VISIBLE);
		// Chips are appended to scrollerLayout, each with a right margin of 6dp converted to
		// pixels.
		for (int i = 0; i < subjectsList.size(); i++) {
		    final SubjectItem subjectItem = subjectsList.get(i);
			View subjectsView = LayoutInflater.from(getContext()).inflate(R.layout.teacher_sethomework_subject_item, null,
					false);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, 0, Utils.dip2px(6.0f), 0);
			
			scrollerLayout.addView(subjectsView, layoutParams);

			final TextView subjectView = (TextView) subjectsView.findViewById(R.id.primary_clazz_name);
			
			subjectView.setText(subjectItem.subject_name);
			
			// With no restriction string, only the first chip is preselected, and only when
			// noSubjectSelectFirst is set. Otherwise a subject is allowed when its code appears as
			// a substring of hasSelectedSubjects. Allowed chips are preselected unless
			// isForbidChange is set, so with several allowed chips the listener fires for each and
			// the last one stays highlighted. Disallowed chips are greyed with a dashed
			// background.
			if (Utils.isStringEmpty(hasSelectedSubjects)) {
                if (noSubjectSelectFirst && i == 0) {
                    trySelectSubject(subjectView, subjectItem);
                }
            } else {
                if (hasSelectedSubjects.contains(subjectItem.subject)) {
                    if (!isForbidChange) {
                        trySelectSubject(subjectView, subjectItem);
                    }
                } else {
                    subjectView.setTextColor(0xffc6ccd0);
                    subjectView.setBackgroundResource(R.drawable.primary_subject_round_corner_bg_dash_line);
                }
			}
            
			subjectView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
				    // A tap on the chip that is already highlighted is only tracked, so the
				    // listener is not called twice for the same subject.
				    if (v == selectedView) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
					trySelectSubject(subjectView, subjectItem);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}
	
	/**
	 * Puts the previous chip back to the normal look before highlighting the new one; with null it
	 * only resets the old chip and leaves selectedView pointing at it.
	 */
	private void updateSelectedView(TextView v) {
		if (selectedView != null) {
			selectedView.setTextColor(0xff7d8694);
			
			selectedView.setBackgroundResource(R.drawable.teacher_select_clazz_item_normal_bg);
		}
		if (v != null) {
			v.setTextColor(0xff2384ff);
			v.setBackgroundResource(R.drawable.teacher_select_clazz_item_select_bg);
			selectedView = v;
		}
	}
	
	private void trySelectSubject(final TextView subjectView, SubjectItem subjectItem) {
        if (Utils.isStringEmpty(hasSelectedSubjects)
                || hasSelectedSubjects.contains(subjectItem.subject)) {
            updateSelectedView(subjectView);
            if (subjectSelectListener != null) {
                subjectSelectListener.selectSubject(subjectItem);
            }
        } else {
            // The notice dialog is built once and reused, and it is not shown again while it is
            // already visible.
            if (baseDialog == null) {
                baseDialog = new TeacherBaseDialog(context, "该学科不可选择", "该学科不可选择", new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }, null, false, "确定", null);
            }
            if (!baseDialog.isShowing()) {
                baseDialog.show();
            }
        }
    }
}
