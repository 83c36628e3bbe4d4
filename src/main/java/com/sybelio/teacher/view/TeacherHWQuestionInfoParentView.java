/*
 * Container that inflates the question-info layout into itself only when built with attributes, as
 * from XML; the context-only constructor leaves it empty and does not store the context.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sybelio.teacher.R;

public class TeacherHWQuestionInfoParentView extends LinearLayout {

	private Context context;

	public TeacherHWQuestionInfoParentView(Context context) {
		super(context);
	}

	public TeacherHWQuestionInfoParentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(
				R.layout.teacher_layout_item_question_info, this, true);
	}

}
