/*
 * Lists students by name with a status icon chosen by the mode given at construction. MODE_COMMENT
 * shows the commented tag, and any other mode value shows the awarded tag. Students without the
 * flag get a transparent drawable, which replaces any tag left on a recycled row. setStudentList
 * stores the list by reference, and getStudentList returns that same list.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.StudentInfo;

import java.util.ArrayList;
import java.util.List;

public class StudentListNameAdapter extends BaseAdapter {

	/**
	 * Compared with == in getView; any mode other than MODE_COMMENT behaves as the award mode.
	 */
	public static int MODE_COMMENT = 0;
	public static int MODE_AWARD = 1;

	private Context context = null;
	private List<StudentInfo> students = new ArrayList<StudentInfo>();
	private int mode;

	public StudentListNameAdapter(Context c, int mode) {
		context = c;
		this.mode = mode;
	}

	@Override
	public int getCount() {
		if (students == null) {
			return 0;
		}
		return students.size();
	}

	@Override
	public Object getItem(int position) {
		// No range check is made: a bad position throws IndexOutOfBoundsException, and a null list
		// throws NullPointerException.
		return students.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null or empty list returns the recycled view unchanged.
		if (students == null || students.size() == 0) {
			return convertView;
		}
		View viewInfo = null;
		ItemHolder voteHolder;
		if (null == convertView) {
			voteHolder = new ItemHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_student_name_layout,
					null);
			voteHolder.nameView = (TextView) convertView
					.findViewById(R.id.student_name);
			voteHolder.statusIcon = (ImageView) convertView
					.findViewById(R.id.homework_comment_award_statue);
			viewInfo = convertView;
			convertView.setTag(voteHolder);
			convertView = viewInfo;
		} else {
			viewInfo = convertView;
			voteHolder = (ItemHolder) convertView.getTag();
		}
		StudentInfo student = students.get(position);
		// A null entry leaves the recycled row showing its old name and icon.
		if (student != null) {
			voteHolder.nameView.setText(student.getStudent_name());
			// 显示批语或者表扬状态
			if (mode == MODE_COMMENT) {
				voteHolder.statusIcon
						.setImageResource(student.is_commented() ? R.drawable.teacher_commet_tag
								: R.drawable.teacher_transparent);
			} else {
				voteHolder.statusIcon
						.setImageResource(student.is_awarded() ? R.drawable.teacher_award_tag
								: R.drawable.teacher_transparent);
			}
		}
		// At this point convertView and viewInfo refer to the same view.
		return convertView;
	}

	public Context getmContext() {
		return context;
	}

	public void setmContext(Context context) {
		this.context = context;
	}

	private class ItemHolder {
		TextView nameView;
		ImageView statusIcon;
	}

	public List<StudentInfo> getStudentList() {
		return students;
	}

	public void setStudentList(List<StudentInfo> students) {
		this.students = students;
	}
}
