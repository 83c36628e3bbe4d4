/*
 * Lists textbook series by short name and highlights the one whose _id equals the stored selected
 * id. Rows are recycled through a holder kept in the view tag. The selected row gets the selected
 * state on its parent layout, a highlight text color and a visible marker view. Every other row is
 * set back to unselected, the default color and an invisible marker, so each bound row shows its
 * own state.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelectBookSeriesAdapter extends BaseAdapter {
	private Context context = null;
	private List<TeacherSynSetBookSeriesInfoBean> seriesList = new ArrayList<>();
	/**
	 * Holds a series _id and stays empty until setSelectPosition runs.
	 */
	private String selectedId = "";
	
	public TeacherSelectBookSeriesAdapter(Context context){
		this.context = context;
	}
	

	/**
	 * Stores the list without notifying, so the caller must redraw; setSelectPosition does notify.
	 */
	public void setmTeacherSeries(List<TeacherSynSetBookSeriesInfoBean> seriesList){
		this.seriesList = seriesList;
	}
	

	public void setSelectPosition(String id){
		this.selectedId = id;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list is treated as empty.
		if(seriesList == null){
			return 0;
		}
		return seriesList.size();
	}

	@Override
	public Object getItem(int position) {
		return seriesList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeacherHolder holder = null;
		if(convertView == null){
			holder = new TeacherHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_syn_series_item, null);
			holder.parentLayout = (RelativeLayout) convertView.findViewById(R.id.rl_series_parent);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_series_text);
			holder.selectView = convertView.findViewById(R.id.view_select_series);
			convertView.setTag(holder);
		}else{
			holder = (TeacherHolder) convertView.getTag();
		}
		// Entries are read without a range check, so position must lie within the current list.
		TeacherSynSetBookSeriesInfoBean itemBean = seriesList.get(position);
		if(itemBean != null) {
			holder.nameText.setText(itemBean.short_name);
			if(Utils.isStringEquals(selectedId, itemBean._id)) {
				holder.parentLayout.setSelected(true);//选中状态
				holder.nameText.setTextColor(context.getResources().getColor(R.color.color_ff007aff));
				holder.selectView.setVisibility(View.VISIBLE);
			} else {
				holder.parentLayout.setSelected(false);//默认状态
				holder.nameText.setTextColor(context.getResources().getColor(R.color.color_ff68595e));
				// INVISIBLE rather than GONE keeps the marker's space, so rows do not shift when
				// the selection changes.
				holder.selectView.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
	
	private class TeacherHolder{
		RelativeLayout parentLayout;
	    TextView nameText;
	    View selectView;
	}
}
