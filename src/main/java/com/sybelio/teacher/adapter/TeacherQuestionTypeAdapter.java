/*
 * Shows question-type rows in which a bean's select flag marks the name text as selected and shows
 * the check icon. Items come from TeacherBaseAdapter's getItem.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherQuestionTypeBean;

public class TeacherQuestionTypeAdapter extends TeacherBaseAdapter {

	public TeacherQuestionTypeAdapter(Context context) {
		super(context);
	}

	@Override
	protected View getItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_select_question_types_layout, null, false);
			vh.nameText = (TextView) convertView.findViewById(R.id.teacher_type_content);
			vh.selectButton = (ImageView) convertView.findViewById(R.id.teacher_type_select_btn);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		// The base adapter's items must be TeacherQuestionTypeBean. A null item leaves the
		// recycled row's old content.
		TeacherQuestionTypeBean item = (TeacherQuestionTypeBean) getItem(position);

		if (item != null) {
			vh.nameText.setSelected( item.select ? true : false );
			vh.nameText.setText(item.name);
			// INVISIBLE rather than GONE keeps the icon's space, so unselected names do not shift.
			vh.selectButton.setVisibility( item.select ? View.VISIBLE : View.INVISIBLE );
		}
		return convertView;
	}

	private class ViewHolder {
		public TextView nameText;
		public ImageView selectButton;
	}

}
