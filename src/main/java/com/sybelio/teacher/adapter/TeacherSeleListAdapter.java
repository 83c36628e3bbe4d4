/*
 * Backs a RecyclerView list of teachers in which one row is shown as checked, and also answers
 * SectionIndexer queries by the first letter of each item's sort_name. The caller supplies the
 * list with setTeacherAddItems, then setSeleTeacherItem marks the row whose teacher id matches and
 * redraws. Row taps are only forwarded by position to the registered onItemClickListener, so
 * choosing a row is up to the listener. The check flag lives on each TeacherSeleItem, and each
 * bound row reads it to pick its icon and text colour.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherSeleItem;
import com.sybelio.teacher.utils.ListUtilKT;

import java.util.ArrayList;
import java.util.List;

public class TeacherSeleListAdapter extends RecyclerView.Adapter<TeacherSeleListAdapter.ItemHolder> implements SectionIndexer {
	private Context context;
	private List<TeacherSeleItem> items = new ArrayList<TeacherSeleItem>();
	/**
	 * The item last passed to setSeleTeacherItem that matched an id; it is the passed object
	 * itself, not the matching list element.
	 */
	private TeacherSeleItem selectedItem;
	private onItemClickListener itemClickListener;
	public TeacherSeleListAdapter(Context context) {
		super();
		this.context = context;
	}


    @Override
    public int getItemCount() {
        return ListUtilKT.getSize(items);
    }

    @Override
	public int getPositionForSection(int sectionIndex) {
		// Section indices are compared as character codes of the uppercased first letter, so
		// section 65 finds the first name starting with 'A'; -1 means no item starts with that
		// letter.
		for (int index = 0;index<getItemCount();index++){
			if(items.get(index).sort_name.toUpperCase().charAt(0)==sectionIndex){
				return index;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the uppercased first character as an int, e.g. sort_name "bob" gives 66.
		return items.get(position).sort_name.toUpperCase().charAt(0);
	}

	@Override
	public Object[] getSections() {
		// No section labels are provided; only the two position lookups carry the index.
		return new Object[0];
	}


	public TeacherSeleItem getSeleTeacherItem(){
		return selectedItem;
	}

	public List<TeacherSeleItem> getTeacherAddItems() {
		return items;
	}

	public void setOnItemClickListener(onItemClickListener listener){
		itemClickListener = listener;
	}

	public void setSeleTeacherItem(TeacherSeleItem  seleItem ){
		// A null argument leaves every check flag and selectedItem as they were.
		if(seleItem==null){
			return;
		}
		// Walks the whole list so that only rows with a matching teacher id end up checked and all
		// others are cleared; if no id matches, every row is unchecked and selectedItem keeps its
		// previous value.
		for (int i=0;i<getTeacherAddItems().size();i++){
			if(getTeacherAddItems().get(i).getTeacher_id() == seleItem.getTeacher_id()){
				getTeacherAddItems().get(i).setCheck(true);
				selectedItem = seleItem;
			}else{
				getTeacherAddItems().get(i).setCheck(false);
			}
		}
		notifyDataSetChanged();
	}

	public void setTeacherAddItems(List<TeacherSeleItem> items) {
		// Stores the caller's list by reference without refreshing; a later setSeleTeacherItem or
		// notifyDataSetChanged redraws it.
		this.items = items;
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
		TeacherSeleItem currentItem = items.get(position);
		if(currentItem != null){
			// The click listener captures the position passed to this bind and reports it only
			// when a listener is registered.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					if(itemClickListener!=null){
						itemClickListener.onItemClick(position);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			holder.nameText.setText(currentItem.getTeacher_name()+"("+currentItem.getTeacher_id()+")");
			// Names longer than five characters are cut: "ABCDEFG" with id 12 shows as
			// "ABCDE...(12)", while "ABC" shows as "ABC(12)".
			if(currentItem.getTeacher_name().length()>5){
				holder.nameText.setText(currentItem.getTeacher_name().substring(0,5) + "..." + "(" + currentItem.getTeacher_id() + ")");			}
			if(currentItem.isAuth_state()){
				holder.verifyImage.setImageResource(R.drawable.teacher_icon_verifyed);
			}else{
				holder.verifyImage.setImageResource(R.drawable.teacher_icon_unverify);
			}

			if(currentItem.isCheck()){
				holder.statusImage.setImageResource(R.drawable.teacher_selected);
				holder.nameText.setTextColor(context.getResources().getColor(R.color.main_tone_color));
			}else{
				holder.nameText.setTextColor(context.getResources().getColor(R.color.text_msg_list_black_color));

				holder.statusImage.setImageResource(R.drawable.teacher_select_no);
			}
			// The divider under the last row is hidden, e.g. with 4 items only position 3 loses
			// its line.
			if(getItemCount()==0 || position==(getItemCount()-1)){
				holder.lineView.setVisibility(View.GONE);
			}else{
				holder.lineView.setVisibility(View.VISIBLE);
			}
		}
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.teacher_view_teacher_sele_list_item,viewGroup,false);
		return new ItemHolder(itemView);
	}

	public class ItemHolder extends RecyclerView.ViewHolder{
		TextView nameText;
		ImageView statusImage;
		ImageView verifyImage;
		View lineView;

		public ItemHolder(@NonNull View itemView) {
			super(itemView);
			statusImage = (ImageView)itemView.findViewById(R.id.img_sele_status);
			nameText = (TextView)itemView.findViewById(R.id.teacher_name);
			verifyImage = (ImageView)itemView.findViewById(R.id.img_teacher_vertify);
			lineView = itemView.findViewById(R.id.view_line);
		}
	}


	//条目点击事件
	public interface onItemClickListener{
		void onItemClick(int position);
	}
}
