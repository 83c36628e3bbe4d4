/*
 * Builds a header strip of selectable question packs from a config response, where each pack
 * becomes an inflated item in a horizontal scroller and at most one item is highlighted. Tapping
 * an item, or picking an entry in the popup opened by the arrow, moves the highlight, updates
 * selectedIndex and calls reportSelection, which passes a JSON description to the selection
 * listener and logs a statistics event. The popup calls back into onSelect with a position that
 * indexes itemViews, so nameAndIds and itemViews must stay in the same order.
 * setSelectItemListener should come before setViewData, because the first pack is reported while
 * the items are built.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherConfigApiResponseData;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.bean.TeacherObjectConfigPack;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnSelectedItemListener;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TeacherPackHeadView extends RelativeLayout implements View.OnClickListener,TeacherOnPopWindowCallBackListener{

	private TextView countText;

	private HorizontalScrollView scrollView;

	private LinearLayout packScroller;
	
	/**
	 * The highlighted item. setViewData sets it to the first item, and each tap or popup pick
	 * replaces it. It stays null until a non-empty list has been loaded.
	 */
	private View selectedView;
	
	private View arrowImg;
	
	private TeacherOnSelectedItemListener selectItemListener;
	
	/**
	 * Entries handed to the popup, added in the same order as itemViews so that a popup position
	 * finds the matching item view.
	 */
	private List<NameAndId> nameAndIds = new ArrayList<NameAndId>();
	
	private String catalogId = "";
	
	private int selectedIndex = 0;
	
	private List<View> itemViews = new ArrayList<View>();

	public TeacherPackHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TeacherPackHeadView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		countText = (TextView) findViewById(R.id.pack_cnt_text);
		scrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
		packScroller = (LinearLayout) findViewById(R.id.pack_scroller);
		arrowImg = findViewById(R.id.arraw_img);
		arrowImg.setOnClickListener(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arraw_img:
			//箭头
			TeacherStatisticsManager.onEvent("choose_exercise", "more_exercise_collection_click");
			// The popup gets the whole pack list and the current index, and this view is
			// registered as its callback so a pick arrives in onSelect.
			GridPopWindowManager popWindowManager = new GridPopWindowManager(getContext(),nameAndIds,selectedIndex);
			popWindowManager.setPopWindowListener(this);
			// The negative y offset equals this header's measured height, so the popup is moved up
			// by that amount relative to the anchor.
			popWindowManager.showAsDropDown(this,0,-this.getMeasuredHeight());
			break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	public void setSelectItemListener(TeacherOnSelectedItemListener selectItemListener) {
		this.selectItemListener = selectItemListener;
	}



	public void setViewData(TeacherConfigApiResponseData data, String catalogId){
		this.catalogId = catalogId;
		// Each load starts with the first pack selected, matching the highlight applied to index 0
		// below.
		selectedIndex = 0;
		List<TeacherObjectConfigPack> list = data.getItems();
		String text = "共有";
		if(list != null && list.size() > 0){
			text = text + "\n"+list.size() +"\n"+ "套题集";
			SpannableStringBuilder builder = new 	SpannableStringBuilder(text);
			ForegroundColorSpan countSpan = new ForegroundColorSpan(0xFF5F89EF);
			// The span runs from just after "共有\n" (3 chars) to the end of the count digits. With
			// 12 packs the text is "共有\n12\n套题集" and chars 3 to 5 ("12") are coloured.
			builder.setSpan(countSpan,3,("共有\n" + list.size()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			countText.setText(builder);
		}
		countText.setVisibility(GONE);
		for(int index=0;list != null && index<list.size();index++){
			TeacherObjectConfigPack pack = list.get(index);
			// Each pack is wrapped with the fixed type "objective_config", and its used flag
			// becomes the entry's selected flag for the popup.
			NameAndId nameAndId = new NameAndId(pack.mCusomName,pack.mId,"objective_config");
			nameAndId.setSelected(pack.mUsed);
			nameAndIds.add(nameAndId);
			View view = LayoutInflater.from(getContext()).inflate(R.layout.teacher_question_pack_item, null,false);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.dip2px(getContext(), 200), ViewGroup.LayoutParams.WRAP_CONTENT);
			TextView packId = (TextView) view.findViewById(R.id.pack_id);
			TextView packUsed = (TextView) view.findViewById(R.id.pack_used);
			packId.setText(nameAndId.getName());
			if(pack.mUsed){
				packUsed.setVisibility(VISIBLE);
			}else{
				packUsed.setVisibility(GONE);
			}
			// The first item starts highlighted and is reported at once, so the listener learns
			// the default pack without any user action.
			if(index == 0){
				view.setActivated(true);
				selectedView = view;
				packId.setTextColor(0xFF5F89EF);
				selectedView.findViewById(R.id.pack_select_img).setVisibility(VISIBLE);
				reportSelection(catalogId,pack.mId);
			}
			view.setTag(index);
			// The listener captures this iteration's pack, so each item reports its own config id.
			// The tag holds the index that keeps selectedIndex in step with the popup.
			view.setOnClickListener(new OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					selectedIndex = (Integer) v.getTag();
					reportSelection(catalogId,pack.mId);
					// The old item's highlight is cleared before selectedView is reassigned,
					// because afterwards there is no reference left to it.
					selectedView.setActivated(false);
					((TextView)selectedView.findViewById(R.id.pack_id)).setTextColor(0xFF565C6F);
					selectedView.findViewById(R.id.pack_select_img).setVisibility(GONE);
					
					selectedView = v;
					selectedView.setActivated(true);
					((TextView)selectedView.findViewById(R.id.pack_id)).setTextColor(0xFF5F89EF);
					selectedView.findViewById(R.id.pack_select_img).setVisibility(VISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			itemViews.add(view);
			packScroller.addView(view,params);
		}
	}
	
	/**
	 * Any exception while building the JSON or logging is swallowed, so a selection never fails
	 * the click. If the inner props build fails, the event is logged with an empty props string.
	 */
	private void reportSelection(String catalodId,String configId){
		try {
			JSONObject json = new JSONObject();
			json.put("type", "objective_config");
			json.put("catalog_id", catalodId);
			json.put("config_id", configId);
			if(selectItemListener != null){
				// The payload looks like {"type":"objective_config","catalog_id":…,"config_id":…}.
				// With no listener set, only the statistics event is sent.
				selectItemListener.onSelected(json.toString(),false);
			}
			String props = "";
			try {
				JSONObject jsonProps = new JSONObject();
				jsonProps.put("configId", configId);
				props = jsonProps.toString();
			} catch (Exception e) {
			}
			TeacherStatisticsManager.onEvent("choose_exercise", "exercise_collection_click",props);
		} catch (Exception e) {
		}
	}

	/**
	 * Same highlight swap as an item tap, with the new view found by the popup position. The strip
	 * is then scrolled so a pick made in the popup becomes visible.
	 */
	@Override
	public void onSelect(NameAndId selectedItem, int position) {
		selectedIndex = position;
		selectedView.setActivated(false);
		((TextView)selectedView.findViewById(R.id.pack_id)).setTextColor(0xFF565C6F);
		selectedView.findViewById(R.id.pack_select_img).setVisibility(GONE);
		
		selectedView = itemViews.get(position);
		selectedView.setActivated(true);
		((TextView)selectedView.findViewById(R.id.pack_id)).setTextColor(0xFF5F89EF);
		selectedView.findViewById(R.id.pack_select_img).setVisibility(VISIBLE);
		
		scrollToSelected();
		reportSelection(catalogId,selectedItem.getId());
	}

	@Override
	public void emptyClick(boolean isAll) {
		
	}
	
	/**
	 * The selected item's on-screen x is used as the scroll amount. For example, an item at screen
	 * x 450 scrolls the strip 450 px toward it, while an item already left of the screen edge
	 * gives a negative x, which is clamped to 0 so the strip does not scroll.
	 */
	private void scrollToSelected(){
		int[] location = new int[2];
		selectedView.getLocationOnScreen(location);
		int distance = location[0];
		if(distance < 0){
			distance = 0;
		}
		scrollView.smoothScrollBy(distance, 0);
	}
}
