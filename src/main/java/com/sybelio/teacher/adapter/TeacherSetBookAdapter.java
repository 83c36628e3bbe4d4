/*
 * Lists textbooks in a ListView and marks the one whose _id equals a selected id string by setting
 * its layout selected and changing its text colour. The caller sets the list with setTeacherBook
 * and picks the highlighted book with setSelectPosition, which refreshes.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherSetBookItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherSetBookAdapter extends BaseAdapter {

	private class TeacherHolder {
		TextView nameText;
		RelativeLayout layout;
		View divider;
	}

	private Context context = null;
	private List<TeacherSetBookItem> books = new ArrayList<TeacherSetBookItem>();
	/**
	 * Selection is kept by id, not by position, so it follows the book if the list order changes.
	 */
	private String selectedId = "";

	public TeacherSetBookAdapter(Context cxt) {
		super();
		context = cxt;
	}

	@Override
	public int getCount() {
		if (books == null) {
			return 0;
		}
		return books.size();
	}

	@Override
	public Object getItem(int index) {
		return books.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	public List<TeacherSetBookItem> getTeacherBook() {
		return books;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeacherHolder holder;
		View view = null;
		if (convertView == null) {
			holder = new TeacherHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_set_hw_book_item, null);
			holder.nameText = (TextView) view.findViewById(R.id.teacher_book_name);
			holder.layout = (RelativeLayout) view.findViewById(R.id.book_layout_book);
			view.setTag(holder);
		} else {
			holder = (TeacherHolder) convertView.getTag();
			view = convertView;
		}
		TeacherSetBookItem currentBook = books.get(position);
		if (currentBook != null) {
			holder.nameText.setText(currentBook.name);
			// Colours are ARGB literals, both fully opaque: the selected row gets 0xFF15A6EE and
			// the others 0xFF565C6F.
			if (Utils.isStringEquals(selectedId, currentBook._id)) {
				holder.layout.setSelected(true);
				holder.nameText.setTextColor(0xFF15A6EE);
			} else {
				holder.layout.setSelected(false);
				holder.nameText.setTextColor(0xFF565C6F);
			}
		}
		return view;
	}

	/**
	 * Takes a book id, not a position, and redraws all rows.
	 */
	public void setSelectPosition(String  id) {
		this.selectedId = id;
		notifyDataSetChanged();
	}

	public void setTeacherBook(List<TeacherSetBookItem> books) {
		// Stored by reference without notifying; call setSelectPosition or notifyDataSetChanged
		// afterwards.
		this.books = books;
	}
}
