/*
 * Lists class types and marks one of them with a visible icon and a highlight text color. The mark
 * follows currentIndex, which is compared to each type's getType_id() rather than to its row
 * position. setCurrentIndex changes the mark and refreshes the list.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherClassType;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassTypeAdapter extends BaseAdapter {

	private Context context = null;
	
	private List<TeacherClassType> typeItems =new ArrayList<TeacherClassType>();

	/**
	 * Holds a type id. At -1, no row is marked unless some type has id -1.
	 */
	private int currentIndex = -1;

	public TeacherClassTypeAdapter(Context context) {
		this.context = context;
	}
	
	public TeacherClassTypeAdapter(Context context,List<TeacherClassType> typeItems){
		this.context = context;
		this.typeItems = typeItems;
	}

	@Override
	public int getCount() {
		return typeItems == null ? 0 : typeItems.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return no data, so callers read rows through getTypeItems().
		return null;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}


	@Override
	public long getItemId(int position) {
		return 0;
	}

	
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
		UserViewHolder holder = null;

		if (convertView == null) {
			holder = new UserViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_class_type_item,
					null);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.txt_message_type_des);
			holder.selectIcon = (ImageView) convertView.findViewById(R.id.img_sele);
			convertView.setTag(holder);
		} else {
			holder = (UserViewHolder) convertView.getTag();
		}
		
		TeacherClassType item = typeItems.get(position);
		
		holder.nameText.setText(item.getType_name());
		
		// Example: after setCurrentIndex(5), the row whose type id is 5 is marked, whatever its
		// position. Both branches reset the icon and the color, so recycled rows lose an old mark.
		if (currentIndex == item.getType_id()) {
			
			
				holder.selectIcon.setVisibility(View.VISIBLE);
				holder.nameText.setTextColor(Color.parseColor("#15A6EE"));
			
		} else {
				holder.selectIcon.setVisibility(View.GONE);
			holder.nameText.setTextColor(Color.parseColor("#595757"));
		}
		
		return convertView;
	}

	public class UserViewHolder {
		TextView nameText;
		ImageView selectIcon;
	}

	public List<TeacherClassType> getTypeItems() {
		return typeItems;
	}

	/**
	 * Does not refresh; the new list shows on the next notifyDataSetChanged, such as the one
	 * setCurrentIndex makes.
	 */
	public void setTypeItems(List<TeacherClassType> typeItems) {
		this.typeItems = typeItems;
	}
	
	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
		notifyDataSetChanged();
	}
}
