/*
 * Shows homework sub-items as rows with a name and a notice line. A tip, or else a "new" badge,
 * goes into the secondary notice text. Views are inflated once per recycled row, with their
 * children cached in a ViewHolder tag, and refreshed from the bean on each bind.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherHomeworkDoListItemBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkDoListSubItemAdapter extends BaseAdapter {

	private Context context;

	private List<TeacherHomeworkDoListItemBean> items = new ArrayList<TeacherHomeworkDoListItemBean>();

	public TeacherHomeworkDoListSubItemAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public TeacherHomeworkDoListItemBean getItem(int position) {
		if (position < 0 || position >= getCount()) {
			return null;
		}
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder itemHolder;

		if (view == null) {
			itemHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_homework_do_list_subitem, null, false);
			itemHolder.image = (AutoDownloadImgView) view.findViewById(R.id.teacher_homework_do_list_subitem_img);
			itemHolder.name = (TextView) view.findViewById(R.id.teacher_homework_do_list_subitem_name);
			itemHolder.notice = (TextView) view.findViewById(R.id.teacher_homework_do_list_subitem_notice);
			itemHolder.noticeUrl = (TextView) view.findViewById(R.id.teacher_homework_do_list_subitem_notice_url);
			// The icon is hidden and the name's margins are zeroed once at inflation, so the name
			// sits where the icon would be. Recycled views keep this setup.
			itemHolder.image.setVisibility(View.GONE);
			RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) itemHolder.name.getLayoutParams();
			nameParams.setMargins(0, 0, 0, 0);
			itemHolder.name.setLayoutParams(nameParams);
			view.setTag(itemHolder);
		} else {
			itemHolder = (ViewHolder) view.getTag();
		}

		TeacherHomeworkDoListItemBean word = getItem(position);
		if (word != null) {
			// The icon URL is still loaded into the hidden image view.
			itemHolder.image.setUrl(word.iconUrl, R.drawable.teacher_homework_default_icon);
			itemHolder.name.setText(word.name);
			// getTypeLabel returns an empty string for any type, so binding always takes the else
			// branch and clears the notice text.
			String typeLabel = getTypeLabel(word.type);

			if (!Utils.isStringEmpty(typeLabel)) {
				itemHolder.notice.setText(typeLabel);
				itemHolder.noticeUrl.setVisibility(View.GONE);
			} else {
				itemHolder.notice.setText("");

				// A non-empty tip wins over the badge. Without a tip, showNew decides whether
				// "new" is shown, and otherwise the view is blanked and hidden so recycled rows
				// show nothing stale.
				if (Utils.isStringEmpty(word.tip)) {
					if (word.showNew) {
						itemHolder.noticeUrl.setVisibility(View.VISIBLE);
						itemHolder.noticeUrl.setText("new");
					} else {
						itemHolder.noticeUrl.setText("");
						itemHolder.noticeUrl.setVisibility(View.GONE);
					}
				} else {
					itemHolder.noticeUrl.setVisibility(View.VISIBLE);
					itemHolder.noticeUrl.setText(word.tip);
				}
			}
		}
		return view;

	}

	private class ViewHolder {
		public AutoDownloadImgView image;
		public TextView name;
		public TextView notice;
		public TextView noticeUrl;
	}

	public void setItems(List<TeacherHomeworkDoListItemBean> items) {
		this.items = items;
	}

	/**
	 * Ignores its argument and returns an empty string, which Utils.isStringEmpty treats as no
	 * label.
	 */
	private String getTypeLabel(String type) {
		return "";
	}
}
