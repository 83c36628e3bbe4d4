/*
 * A filter header with grade and term selectors. Tapping either one opens a
 * FirstLevelPopWindowManager drop-down holding a fixed option list, preselected at the stored
 * position, with this view as its callback. On a selection, onSelect packs the option's id, type
 * and position into a JSON string for the TeacherOnSelectedItemListener. The stored positions are
 * not changed by a selection; callers set them through setselectGradePosition and
 * setselectTermPosition. Child views are looked up in onFinishInflate, so the view has to come
 * from XML containing those ids.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnSelectedItemListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherSetSelectWorkbookHeadView extends LinearLayout implements View.OnClickListener, TeacherOnPopWindowCallBackListener {
	/**
	 * Written into each option's type and the popup's type, so the JSON sent on selection tells a
	 * grade choice from a term choice.
	 */
	public static final String KEY_GRADE = "grade";
	public static final String KEY_TERM = "term";
	public static final String KEY_TYPE_ITEM_POSITION = "type_item_position";
	private View gradeLayout;
	private TextView gradeTextView;
	private View termLayout;
	private TextView termTextView;
	private int selectedGradePosition;
	private int selectedTermPosition;

	private TeacherOnSelectedItemListener selectItemListener;
	private String currentType = "";
	private NameAndId gradeItem;
	private NameAndId termItem;
	private List<NameAndId> gradeList = new ArrayList<NameAndId>();
	private List<NameAndId> termList = new ArrayList<NameAndId>();

	public TeacherSetSelectWorkbookHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TeacherSetSelectWorkbookHeadView(Context context) {
		super(context);
	}

	/**
	 * Builds a new list on each call. Positions 0 to 4 hold the "all" option with id "0", then
	 * grades with ids "6" to "9". The gradeItem field ends up holding the last item.
	 */
	private List<NameAndId> getGradeList() {
		List<NameAndId> gradeList = new ArrayList<NameAndId>();
		gradeItem = new NameAndId("全部", "0", KEY_GRADE);
		gradeList.add(gradeItem);
		gradeItem = new NameAndId("六年级", "6", KEY_GRADE);
		gradeList.add(gradeItem);
		gradeItem = new NameAndId("七年级", "7", KEY_GRADE);
		gradeList.add(gradeItem);
		gradeItem = new NameAndId("八年级", "8", KEY_GRADE);
		gradeList.add(gradeItem);
		gradeItem = new NameAndId("九年级", "9", KEY_GRADE);
		gradeList.add(gradeItem);
		return gradeList;
	}

	/**
	 * Builds a new list on each call. Positions 0 to 2 hold ids "0", "1" and "2", the first being
	 * the "all" option.
	 */
	private List<NameAndId> getTermList() {
		List<NameAndId> termList = new ArrayList<NameAndId>();
		termItem = new NameAndId("全部", "0", KEY_TERM);
		termList.add(termItem);
		termItem = new NameAndId("上册", "1", KEY_TERM);
		termList.add(termItem);
		termItem = new NameAndId("下册", "2", KEY_TERM);
		termList.add(termItem);
		return termList;

	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		FirstLevelPopWindowManager mPopWindow = null;
		List<NameAndId> currentList = new ArrayList<NameAndId>();

		String type = "";
		int selectedPosition = 0;

		switch (v.getId()) {
		case R.id.teacher_text_grade_layout:// 年级
			// The full list is rebuilt on every tap, and the preselected index is the stored
			// position for that selector.
			currentList = getGradeList();
			type = KEY_GRADE;
			selectedPosition = selectedGradePosition;
			break;
		case R.id.teacher_text_term_layout:// 册次
			currentList = getTermList();
			type = KEY_TERM;
			selectedPosition = selectedTermPosition;
			break;
		}
		mPopWindow = new FirstLevelPopWindowManager(getContext(), currentList, selectedPosition);
		mPopWindow.setPopWindowListener(this);
		mPopWindow.setType(type);
		// Both drop-downs are anchored under the grade layout, whichever selector was tapped.
		mPopWindow.showAsDropDown(gradeLayout, 0, 0);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 年级
		gradeTextView = (TextView) findViewById(R.id.grade_text_view);
		termTextView = (TextView) findViewById(R.id.term_text_view);

		gradeLayout = findViewById(R.id.teacher_text_grade_layout);
		termLayout = findViewById(R.id.teacher_text_term_layout);

		gradeLayout.setOnClickListener(this);
		termLayout.setOnClickListener(this);

	}

	@Override
	public void onSelect(NameAndId nameId, int selectedPosition) { // 选择是哪个
		// Example: picking the id "7" grade at position 2 sends
		// {"id":"7","type":"grade","position":2} with false. selectItemListener must be set before
		// any selection arrives.
		JSONObject itemInfo = new JSONObject();
		try {
			itemInfo.put("id", nameId.getId());
			itemInfo.put("type", nameId.getType());
			itemInfo.put("position", selectedPosition);
			selectItemListener.onSelected(itemInfo.toString(), false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void emptyClick(boolean isEmpty) {

	}


	public void setSelectItemListener(TeacherOnSelectedItemListener selectItemListener) {
		this.selectItemListener = selectItemListener;
	}

	/**
	 * Only affects which row is preselected the next time the grade popup opens.
	 */
	public void setselectGradePosition(int selectedGradePosition){
		this.selectedGradePosition = selectedGradePosition;
	}
	
	/**
	 * Only affects which row is preselected the next time the term popup opens.
	 */
	public void setselectTermPosition(int selectedTermPosition){
		this.selectedTermPosition = selectedTermPosition;
	}

}
