/*
 * Lists homework groups with a checkbox, a group name and an optional duration. For some sources
 * it also adds a clickable summary of which students a selected group is assigned to. Each
 * GroupDrutionBean carries the selection state and assign range in assignRangeBean.detail. Clicks
 * on the summary report the row position to an optional OnItemClickGroupListener. Callers set the
 * items, source and listener through setters, and hideDuration is fixed at construction.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupDrutionBean;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkGroupDrutionAdapter extends BaseAdapter {

	private final Context context;

	private List<GroupDrutionBean> items = new ArrayList<GroupDrutionBean>();

	/**
	 * When true, the duration text is hidden on every bound row. It defaults to false with the
	 * one-argument constructor.
	 */
	private boolean hideDuration;

	/**
	 * Optional. The click handler checks it for null before calling it.
	 */
	private OnItemClickGroupListener itemClickListener;

	/**
	 * Only "normal_preview" and "term_review_basics" turn on the assign-range summary row.
	 */
	private String source;

	public void setOnItemClickGroupListener(OnItemClickGroupListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public TeacherHomeworkGroupDrutionAdapter(Context context) {
		this.context = context;
	}

	public TeacherHomeworkGroupDrutionAdapter(Context context, boolean hideDuration) {
		this.context = context;
		this.hideDuration = hideDuration;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public GroupDrutionBean getItem(int position) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder itemHolder;

		if (view == null) {
			itemHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_homework_group_selet_item_layout, null,
					false);
			itemHolder.selectedView = (ImageView) view.findViewById(R.id.teacher_homework_group_selected);
			itemHolder.name = (TextView) view.findViewById(R.id.teacher_homework_group_name);
			itemHolder.duration = (TextView) view.findViewById(R.id.teacher_homework_group_drution);
			itemHolder.layout = (RelativeLayout) view.findViewById(R.id.rl_group);
			itemHolder.groupsName = (TextView) view.findViewById(R.id.tv_groups_name);
			itemHolder.teamsText = (TextView) view.findViewById(R.id.tv_groups_name);
			// The checkbox is made visible when a row is inflated, and no other line in this
			// adapter changes that, so the check below passes for rows built here.
			itemHolder.selectedView.setVisibility(View.VISIBLE);
			view.setTag(itemHolder);
		} else {
			itemHolder = (ViewHolder) view.getTag();
		}

		GroupDrutionBean word = getItem(position);
		if (word != null) {
			if (itemHolder.selectedView.getVisibility() == View.VISIBLE) {
				// An unselected group gets the unchecked background and its summary layout is
				// hidden. The summary is shown again only by the source check that follows.
				if (word.assignRangeBean.detail.isSelect) {
					itemHolder.selectedView.setBackgroundResource(R.drawable.icon_cb_general_checked);
				} else {
					itemHolder.selectedView.setBackgroundResource(R.drawable.icon_cb_general_uncheck);
					itemHolder.selectedView.setImageResource(0);
					itemHolder.layout.setVisibility(View.GONE);
				}

				// The summary appears only when the source is one of the two preview kinds and the
				// group is selected. In every other case the layout is hidden.
				if ((Utils.isStringEquals(source, "normal_preview")
						|| Utils.isStringEquals(source, "term_review_basics"))
						&& word.assignRangeBean.detail.isSelect) {
					itemHolder.layout.setVisibility(View.VISIBLE);
					StringBuffer buffer = new StringBuffer();

					// Range type "clazz", or "team" with a null or empty team list, shows the
					// all-students label. Any other type leaves the buffer empty.
					if (Utils.isStringEquals("clazz", word.assignRangeBean.type)) {
						buffer.append("全部学生");
					} else if (Utils.isStringEquals("team", word.assignRangeBean.type)) {

						if (word.assignRangeBean.detail.team_list == null
								|| word.assignRangeBean.detail.team_list.size() == 0) {
							buffer.append("全部学生");
						} else {
							if (word.assignRangeBean.detail.team_list.size() == 1) {
								buffer.append(word.assignRangeBean.detail.team_list.get(0).team_name + "("
										+ word.assignRangeBean.detail.team_list.get(0).student_count + "人)");
							} else {
								// Teams are joined with " / ", each followed by its student count.
								// For example, teams A with 20 and B with 15 give "A(20人) /
								// B(15人)".
								for (int i = 0; i < word.assignRangeBean.detail.team_list.size(); i++) {
									if (i == 0) {
										buffer.append(word.assignRangeBean.detail.team_list.get(0).team_name + "("
												+ word.assignRangeBean.detail.team_list.get(0).student_count + "人)");
									} else {
										buffer.append(" / "
												+ word.assignRangeBean.detail.team_list.get(i).team_name
												+ "("
												+ word.assignRangeBean.detail.team_list.get(i).student_count
												+ "人)");
									}
								}
							}
						}
					}

					itemHolder.teamsText.setText(buffer.toString());

					// The listener captures the final position, so the callback gets the index of
					// the row as last bound.
					itemHolder.layout.setOnClickListener(new View.OnClickListener() {
						@Override
						@SensorsDataInstrumented
						public void onClick(View v) {
							if (itemClickListener != null) {
								itemClickListener.onClikGroup(position);
							}
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});

				} else {
					itemHolder.layout.setVisibility(View.GONE);
				}
			}

			// Disabling the name view follows the bean's enable flag. This does not stop clicks on
			// the summary layout.
			itemHolder.name.setEnabled(word.enable);
			itemHolder.name.setText(word.groupName);
			itemHolder.duration.setText(word.groupMin);
			itemHolder.duration.setVisibility(hideDuration ? View.GONE : View.VISIBLE);
		}
		return view;
	}

	private class ViewHolder {
		public ImageView selectedView;
		public TextView name;
		public TextView duration;
		public RelativeLayout layout;
		public TextView groupsName;
		public TextView teamsText;
	}

	/**
	 * Replaces the list without notifying, and also feeds getItems, which returns the same
	 * reference.
	 */
	public void setItems(List<GroupDrutionBean> items) {
		this.items = items;
	}

	public List<GroupDrutionBean> getItems() {
		return items;
	}

	public interface OnItemClickGroupListener {
		void onClikGroup(int index);
	}

	public void setSource(String source) {
		this.source = source;
	}
}
