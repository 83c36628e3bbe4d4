/*
 * Lists the students of a vacation homework report; each row shows a name and, when one is
 * present, a formatted progress line. The list is supplied through setmStudentInfos, and each
 * inflated row keeps its two text views in a ViewHolder stored as the view's tag.
 */
package com.sybelio.teacher.homework.vacation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationHomeworkReportStudentInfoItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherVacationReportStudentListAdapter extends BaseAdapter {

	private Context context = null;
	/**
	 * Starts empty; a null from setmStudentInfos makes getCount return zero.
	 */
	private List<TeacherVacationHomeworkReportStudentInfoItem> studentInfos = new ArrayList<TeacherVacationHomeworkReportStudentInfoItem>();
	
	private class ViewHolder {
		// 学生名字
		TextView studentName;
		
		// 作业进度
		TextView progressInfo;
	}
	
	public TeacherVacationReportStudentListAdapter(Context con) {
		this.context = con;
	}

	@Override
	public int getCount() {
		if (studentInfos == null) {
			return 0;
		}
		return studentInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return studentInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is given; otherwise the holder is read back
		// from the recycled view's tag.
		View v = null;
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			v = LayoutInflater.from(context).inflate(
					R.layout.teacher_layout_vacation_homework_student_item_info,
					null);
			holder.studentName = (TextView) v
					.findViewById(R.id.vacation_homework_student_name);
			holder.progressInfo = (TextView) v
					.findViewById(R.id.vacation_homework_progress_info);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ViewHolder) v.getTag();
		}
		TeacherVacationHomeworkReportStudentInfoItem info = studentInfos
				.get(position);
		holder.studentName.setText(info.mTitleInfo);
		// The string resource takes the progress text as its format argument. Text is shown only
		// when the item has a non-empty progress value, and is cleared otherwise.
		if (!Utils.isStringEmpty(info.mProgressInfo)) {
			String progressInfo = String.format(context
					.getString(R.string.teacher_vacation_report_student_list_progress), info.mProgressInfo);
			holder.progressInfo.setText(progressInfo);
		} else {
			holder.progressInfo.setText("");
		}
		
		return v;
	}

	/**
	 * Returns the list the rows are read from, not a copy.
	 */
	public List<TeacherVacationHomeworkReportStudentInfoItem> getmStudentInfos() {
		return studentInfos;
	}

	/**
	 * Stores the reference as is; the caller must call notifyDataSetChanged for the rows to show
	 * the new list.
	 */
	public void setmStudentInfos(List<TeacherVacationHomeworkReportStudentInfoItem> mStudentInfos_) {
		this.studentInfos = mStudentInfos_;
	}
}
