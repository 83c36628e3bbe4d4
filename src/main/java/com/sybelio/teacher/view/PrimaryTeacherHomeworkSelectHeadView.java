/*
 * Shows a header with a class selector and a subject selector. Tapping either one opens a
 * PopWindowManager drop-down under the header that lists classList or subjectList, with the last
 * chosen index preselected. currentType records which selector opened the popup and is shared by
 * onSelect and onDismiss. onSelect forwards the type and position to HomeworkStateSelectListener
 * and stores the index; onDismiss, which the popup triggers right after onSelect, returns the
 * selector to its closed look. The default titles show while a popup is open and the regular
 * titles show after it closes.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PrimaryTeacherHomeworkSelectHeadView extends LinearLayout implements View.OnClickListener, TeacherOnPopWindowCallBackListener,
		PopupWindow.OnDismissListener {

	private List<NameAndId> subjectList = new ArrayList<NameAndId>();
	private List<NameAndId> classList = new ArrayList<NameAndId>();

	private RelativeLayout subjectInfoLayout;
	private View classLayout;
	private View subjectLayout;
	private TextView classTextView;
	private TextView subjectTextView;

	private HomeworkStateSelectListener stateSelectListener;

	private Context context;

	/**
	 * Holds TYPE_CLASS or TYPE_SUBJECT for the popup opened last. It is not cleared on dismiss,
	 * and it decides which stored index a selection updates.
	 */
	private String currentType = "";

    /**
     * Passed as the default index to the next popup of that type, so its highlight matches the
     * previous choice; setClearState resets it to 0.
     */
    private int selectedSubjectIndex = 0;
    private int selectedClassIndex = 0;
    
    /**
     * A default title replaces the selector text while its popup is open, and the matching regular
     * title is restored when it closes; the setters ignore empty values.
     */
    private String subjectDefaultTitle = "";
    private String classDefaultTitle = "";
    private String subjectTitle = "";
    private String classTitle = "";
    
	public interface HomeworkStateSelectListener {

		public void clickOpenPopUp(String type);

		public void selectInfo(String type, int index);
	}

	public static final String TYPE_SUBJECT = "type_subject";
	public static final String TYPE_CLASS = "type_class";

	/**
	 * This constructor delegates to the AttributeSet constructor, which builds the header.
	 */
	public PrimaryTeacherHomeworkSelectHeadView(Context context) {
		this(context, null);
	}

	public PrimaryTeacherHomeworkSelectHeadView(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is attached to this view, so initViews can look up its children straight
		// away.
		View view = inflater.inflate(R.layout.primary_teacher_homework_select_header_layout, this, true);
		initViews(view);
	}

	private void initViews(View v) {
		classTextView = (TextView) v.findViewById(R.id.primary_class_select_text);
		subjectTextView = (TextView) v.findViewById(R.id.primary_subject_select_text);

		classLayout = v.findViewById(R.id.primary_class_select_layout);
		subjectLayout = v.findViewById(R.id.primary_subject_select_layout);
		classLayout.setOnClickListener(this);
		subjectLayout.setOnClickListener(this);

		subjectInfoLayout = (RelativeLayout) v.findViewById(R.id.primary_subject_select_info_layout);
		if (subjectList.size() > 1) {
			subjectInfoLayout.setVisibility(View.VISIBLE);
		}
	}

	public List<NameAndId> getmClassNameAndIdList() {
		return classList;
	}

	public HomeworkStateSelectListener getmStateSelectListener() {
		return stateSelectListener;
	}

	public List<NameAndId> getmSubjectNameAndIdList() {
		return subjectList;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// If the tapped view is neither selector, the popup opens with an empty list and index 0.
		int index = 0;
		List<NameAndId> temp = new ArrayList<NameAndId>();
		int id = v.getId();
		if (id == R.id.primary_class_select_layout) {
			currentType = TYPE_CLASS;
			temp = classList;
			index = selectedClassIndex;
			classTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_blue_up, 0);
            classTextView.setTextColor(0xff15a6ee);
            if (!Utils.isStringEmpty(classDefaultTitle)) {
                classTextView.setText(classDefaultTitle);
            }
            if (stateSelectListener != null) {
                // Only the class selector sends clickOpenPopUp, with a fixed label; opening the
                // subject popup sends no such event.
                stateSelectListener.clickOpenPopUp("选择班级");
            }
		} else if (id == R.id.primary_subject_select_layout) {
			currentType = TYPE_SUBJECT;
			temp = subjectList;
			index = selectedSubjectIndex;
			subjectTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_blue_up, 0);
			subjectTextView.setTextColor(0xff15a6ee);
			if (!Utils.isStringEmpty(subjectDefaultTitle)) {
                subjectTextView.setText(subjectDefaultTitle);
            }
		}
		// A new popup is built on every tap. The dismiss listener is attached after showing, which
		// still works because dismissal happens later.
		PopWindowManager pop = new PopWindowManager(getContext(), temp, index);
		pop.setPopWindowListener(this);
		pop.showAsDropDown(this, 0, 0);
		pop.setOnDismissListener(this);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void emptyClick(boolean isEmptyClick) {

	}

	@Override
	public void onDismiss() {
		// Restores only the selector that matches currentType. A title set during selectInfo, for
		// example through setClassTitle, appears here because the popup calls onSelect before it
		// dismisses.
		if (Utils.isStringEquals(currentType, TYPE_CLASS)) {
			classTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_gray_down, 0);
			classTextView.setTextColor(0xff595757);
			if (!Utils.isStringEmpty(classTitle)) {
                classTextView.setText(classTitle);
            }
		}
		if (Utils.isStringEquals(currentType, TYPE_SUBJECT)) {
			subjectTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.teacher_arrow_gray_down, 0);
			subjectTextView.setTextColor(0xff595757);
			if (!Utils.isStringEmpty(subjectTitle)) {
                subjectTextView.setText(subjectTitle);
            }
		}
	}

	@Override
	public void onSelect(NameAndId nameAndId, int position) {
		// The listener receives the position before the stored index changes. The position indexes
		// the list given to the popup, for example 2 for the third class.
		if (stateSelectListener != null) {
            stateSelectListener.selectInfo(currentType, position);
		}
		
		if (Utils.isStringEquals(currentType, TYPE_CLASS)) {
		    selectedClassIndex = position;
		}
		if (Utils.isStringEquals(currentType, TYPE_SUBJECT)) {
            selectedSubjectIndex = position;
        }
	}

	public void setClassDefaultTitle(String classDefaultTitle) {
        if (!Utils.isStringEmpty(classDefaultTitle)) {
            this.classDefaultTitle = classDefaultTitle;
            classTextView.setText(this.classDefaultTitle);
        }
    }

    public void setClassTitle(String classTitle) {
        if (!Utils.isStringEmpty(classTitle)) {
            this.classTitle = classTitle;
            classTextView.setText(this.classTitle);
        }
    }

    /**
     * Each argument that names a type resets that type's index to 0; unknown strings are ignored,
     * and a call with no arguments changes nothing.
     */
    public void setClearState(String... type) {
		int length = type.length;
		for (int i = 0; i < length; i++) {
			if (Utils.isStringEquals(TYPE_CLASS, type[i])) {
				selectedClassIndex = 0;
			} else if (Utils.isStringEquals(TYPE_SUBJECT, type[i])) {
				selectedSubjectIndex = 0;
			}
		}
	}

    /**
     * Sets the index the next subject popup will highlight; it is not checked against the list
     * size.
     */
    public void setSelectSubject(int selectedSubjectIndex) {
        this.selectedSubjectIndex = selectedSubjectIndex;
    }

    public void setSubjectDefaultTitle(String subjectDefaultTitle) {
        if (!Utils.isStringEmpty(subjectDefaultTitle)) {
            this.subjectDefaultTitle = subjectDefaultTitle;
            subjectTextView.setText(this.subjectDefaultTitle);
        }
    }
    
    public void setSubjectTitle(String subjectTitle) {
        if (!Utils.isStringEmpty(subjectTitle)) {
            this.subjectTitle = subjectTitle;
            subjectTextView.setText(this.subjectTitle);
        }
    }

    /**
     * The list is kept by reference, so changes the caller makes later appear in the next popup.
     */
    public void setmClassNameAndIdList(List<NameAndId> list) {
		classList = list;
	}

	public void setmStateSelectListener(HomeworkStateSelectListener listener) {
		stateSelectListener = listener;
	}

	/**
	 * With more than one subject, the subject info area is made visible; this setter never hides
	 * it again.
	 */
	public void setmSubjectNameAndIdList(List<NameAndId> list) {
		subjectList = list;
		if (subjectList.size() > 1) {
			subjectInfoLayout.setVisibility(View.VISIBLE);
		}
	}

}
