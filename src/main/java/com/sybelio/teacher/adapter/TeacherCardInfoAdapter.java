/*
 * Builds TeacherCardItemView cards, each with an image, a title and progress text colored from the
 * card's hex string. Spacing depends on the card count: exactly two cards get mirrored side
 * widths. With any other count, cards after the first overlap their neighbour and the last card is
 * padded. setCardInfo replaces the list and refreshes the view.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sybelio.teacher.bean.TeacherCommonCardInfo;
import com.sybelio.teacher.view.TeacherCardItemView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherCardInfoAdapter extends BaseAdapter {

	private ArrayList<TeacherCommonCardInfo> cards;
	private Context context;

	public TeacherCardInfoAdapter(Context context) {
		this.context = context;
	}

	public void setCardInfo(ArrayList<TeacherCommonCardInfo> cards) {
		this.cards = cards;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cards == null ? 0 : cards.size();
	}

	@Override
	public Object getItem(int position) {
		if (cards != null && position >= 0 && position < cards.size()) {
			return cards.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(cards == null || position < 0 || position >= cards.size()){
			// Returns null, not a view, for an out-of-range position or a missing list.
			return null;
		}
		TeacherCardItemView view = null;
		// Views are reused only when there are exactly two cards; otherwise a new view is built on
		// every call. The tag holds the view itself, so reading the tag returns the cast view.
		if(convertView == null || cards.size() != 2){
			view = new TeacherCardItemView(context);
			view.setTag(view);
		}else{
			view = (TeacherCardItemView)convertView.getTag();
		}
		TeacherCommonCardInfo card = cards.get(position);
		view.setmImageUrl(card.imgUrl);
		view.setmTitleInfo(card.cardName);
		// Used when the card has no color or the string fails to parse.
		int progressColor = 0x0000ffff;
		// Example: "#1a2b3c" becomes "1A2B3C", which parses to 0x1A2B3C and, ORed with 0xff000000,
		// gives 0xff1A2B3C. An eight-digit value such as "FF112233" exceeds int range, so
		// Integer.valueOf throws and the fallback stays.
		try{
			if(!Utils.isStringEmpty(card.progressColor)){
				// 十六进制颜色值，补全不透明度
				progressColor = Integer.valueOf(card.progressColor.replace("#", "").toUpperCase(), 16).intValue() | 0xff000000;
			}
		}catch(Exception e){
			
		}
		// The progress text is white when the card supplies a color and gray otherwise.
		view.setmDescInfo(card.progress, Utils.isStringEmpty(card.progressColor) ? 0xff595757 : 0xffffffff, progressColor);
		if(cards.size() == 2 && position == 0){
			// Example: on a 1080px screen at density 3, 540 - 471 = 69. The first card gets 34 on
			// the left and 17 on the right, and the second card gets the mirror of that.
			int leftRight = DeviceInfo.getScreenWidth()/2 - Utils.dip2px(157.0f);
			view.setmLeftRightWidth(leftRight/2, leftRight/4);
		}
		if(cards.size() == 2 && position == 1){
			int leftRight = DeviceInfo.getScreenWidth()/2 - Utils.dip2px(157.0f);
			view.setmLeftRightWidth(leftRight/4, leftRight/2);
		}
		if(cards.size() != 2){
			if(position != 0){
				// Every card after the first is pulled 5dp to the left.
				view.setmCenterMarginLeft(Utils.dip2px(-5.0f));
			}
			if(position == cards.size() - 1){
				// The last card gets 1dp on the left and 16dp on the right; with a single card,
				// this is also the first.
				view.setmLeftRightWidth(Utils.dip2px(1), Utils.dip2px(16.0f));
			}
		}
		return view;
	}
}
