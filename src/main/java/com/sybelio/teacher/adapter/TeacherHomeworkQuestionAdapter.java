/*
 * Shows a list of small unit entries, each drawn by a TeacherHomeworkSmallUnitInfoView with
 * colors, a text and a progress value. The adapter is itself the click listener. On each bind it
 * writes the question position and the list position into the view, and onClick reads them back to
 * tell a SmallUnitListener. The two-argument setSmallUnitInfos also sets showAlternate, which
 * chooses which text a selected entry shows, and then refreshes.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.view.SmallUnitInfo;
import com.sybelio.teacher.view.TeacherHomeworkSmallUnitInfoView;

import java.util.List;

public class TeacherHomeworkQuestionAdapter extends BaseAdapter implements View.OnClickListener {
	private Context context;
	/**
	 * Only affects selected entries: true shows spannableText or name, false shows spannableTip or
	 * tag.
	 */
	private boolean showAlternate;

	private List<SmallUnitInfo> infos;

	/**
	 * Unlike the two-argument version, this keeps showAlternate and does not call
	 * notifyDataSetChanged.
	 */
	public void setSmallUnitInfos(List<SmallUnitInfo> smallUnitInfos) {

		this.infos = smallUnitInfos;
	}

	private SmallUnitListener listener;

	public TeacherHomeworkQuestionAdapter(Context mContext) {
		this.context = mContext;
	}

	public SmallUnitListener getmSmallUnitListener() {
		return listener;
	}

	@Override
	public int getCount() {
		if (infos == null) {
			return 0;
		}
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TeacherHomeworkSmallUnitInfoView tempView;
		if (convertView == null) {
			tempView = new TeacherHomeworkSmallUnitInfoView(context);
			// The view is stored as its own tag, so a recycled convertView is cast back to the
			// same object.
			tempView.setTag(tempView);
		} else {
			tempView = (TeacherHomeworkSmallUnitInfoView) convertView.getTag();
		}
		// Set on every bind, so any reused view routes clicks to this adapter's onClick.
		tempView.setOnClickListener(this);

		// Out-of-range positions return the view without binding, so it may still show a previous
		// entry's data.
		if (position < 0 || position >= infos.size()) {
			return tempView;
		}
		SmallUnitInfo tempInfo = infos.get(position);
		tempView.setSmallUnitInfo(tempInfo.text);
		tempView.setBackgroudCirclrColor(tempInfo.left);
		tempView.setPercentTextColor(tempInfo.right);
		// Selected entries prefer spannableTip when present, and showAlternate chooses between it
		// and spannableText. Without a tip the choice is between name and tag. Unselected entries
		// show spannableText, or name when that is null.
		if (tempInfo.selected) {				//选中了的
			SpannableString spannableTip = tempInfo.spannableTip;
			if (spannableTip != null) {
				tempView.setPercentTextInfo(showAlternate?tempInfo.spannableText:spannableTip);
			} else {
				tempView.setPercentTextInfo(showAlternate?tempInfo.name:tempInfo.tag);
			}
		} else {
			if (tempInfo.spannableText != null) {
				tempView.setPercentTextInfo(tempInfo.spannableText);
			} else {
				tempView.setPercentTextInfo(tempInfo.name);
			}
		}
		// Fields map onto the view as named here: top sets the progress color, unitId the percent,
		// and left and right were set above as circle and text colors.
		tempView.setProgressCircleColor(tempInfo.top);
		tempView.setProgressPercent(tempInfo.unitId);
		// Both positions are saved on the view because onClick gets only the view and reads them
		// back from it.
		tempView.setmQuestionPos(tempInfo.count);
		tempView.setPosition(position);
		return tempView;
	}

	//更新数据并刷新列表
	public void setSmallUnitInfos(List<SmallUnitInfo> smallUnitInfos,boolean showAlternate) {
		this.infos = smallUnitInfos;
		this.showAlternate = showAlternate;
		notifyDataSetChanged();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		TeacherHomeworkSmallUnitInfoView tempView = (TeacherHomeworkSmallUnitInfoView) v;
		if (listener != null) {
			// Reports the saved question position and list position. Nothing happens without a
			// listener, apart from the analytics tracking call.
			listener.setOnSmallUnitClick(tempView.getmQuestionPos(), tempView.getPosition());
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setmSmallUnitListener(SmallUnitListener mList) {
		this.listener = mList;
	}

	public interface SmallUnitListener {
		void setOnSmallUnitClick(int pos, int position);
	}
}
