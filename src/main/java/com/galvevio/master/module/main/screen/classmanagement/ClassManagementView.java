/*
 * Hosts a three-tab pager holding a ClassManagementPage, ClassDetailPage and ClassPapersPage, and
 * relays messages between them and an outer KeyListener. handleBack passes upward messages
 * straight to that listener, while handleKey hands loaded data to the matching page and stops its
 * refresh indicator. onTrigger goes to the visible page, and createGuideView builds a dimming
 * overlay around the student page's guide target.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.galvevio.base.component.tabs2.TabPage;
import com.galvevio.base.component.tabs2.TabPagerLayout;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 *描述：班级管理view
 */

public class ClassManagementView extends FrameLayout implements KeyDispatcher, KeyListener, ActionCallback
{
	private TabPagerLayout pager;

	private ClassManagementPage studentPage;
	private ClassDetailPage reportPage;
	private ClassPapersPage homeworkPage;

	/**
	 * Outer listener that receives every message handleBack passes up.
	 */
	private final KeyListener dispatcher;

	public ClassManagementView(Context context, KeyListener dispatcher)
	{
		super(context);
		this.dispatcher = dispatcher;
		init();
	}

	private void init()
	{
		pager = new TabPagerLayout(getContext());
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		pager.setLayoutParams(params);
		addView(pager);

		studentPage = new ClassManagementPage(getContext(), this);
		reportPage = new ClassDetailPage(getContext(), this);
		homeworkPage = new ClassPapersPage(getContext(), this);

		// Insertion order fixes the tab indexes: 0 is the student page, 1 the report page, 2 the
		// homework page.
		List<TabPage> pages = new ArrayList<>(3);
		pages.add(studentPage);
		pages.add(reportPage);
		pages.add(homeworkPage);
		pager.setPages(pages);
	}

	@Override
	public boolean handleBack(int msgType, KeyValueStore msgData, KeyValueStore callbackArgs)
	{
		return dispatcher.handleBack(msgType, msgData, callbackArgs);
	}

	@Override
	public boolean handleKey(int msgType, KeyValueStore msgData, KeyValueStore callbackArgs)
	{
		boolean bKey;

		// Only 114, 115 and 111 report the message as handled (true); every other case, including
		// those that update a page, returns false.
		switch (msgType)
		{
			case 114:
				RadarData radarData = (RadarData) msgData.get(45);
				String studentName = (String) msgData.get(30);
				studentPage.setRadarData(radarData);
				studentPage.setRefreshing(false);
				bKey = true;
				break;

			case 115:
				studentPage.setRefreshing(false);
				bKey = true;
				break;

			case 117:
				String paperName = (String) msgData.get(30);
				PaperListData paperData = (PaperListData) msgData.get(46);
				homeworkPage.setPapers(paperData);
				homeworkPage.setRefreshing(false);
				bKey = false;
				break;

			case 118:
				homeworkPage.setRefreshing(false);
				bKey = false;
				break;

			case 120:
				String reportName = (String) msgData.get(30);
				GroupData groupData = (GroupData) msgData.get(47);
				reportPage.setGroup(groupData);
				reportPage.setRefreshing(false);
				bKey = false;
				break;

			case 121:
				reportPage.setRefreshing(false);
				bKey = false;
				break;

			case 203:
				// Unboxing the value under key 73 throws NullPointerException if the message lacks
				// it; no range check happens here before the index reaches the pager.
				int index = (Integer) msgData.get(73);
				pager.setCurrentItem(index);
				bKey = false;
				break;

			case 111:
				bKey = true;
				break;

			default:
				bKey = false;
				break;
		}
		return bKey;
	}

	@Override
	public void onTrigger()
	{
		TabPage page = pager.getCurrentPage();
		if (page instanceof ActionCallback)
		{
			((ActionCallback) page).onTrigger();
		}
	}

	public void setCurrentItem(int index)
	{
		pager.setCurrentItem(index);
	}

	public void selectSecondPage()
	{
		// Index 1 is the ClassDetailPage, given the order in init.
		pager.setCurrentItem(1);
		reportPage.scrollToTop();
	}

	/**
	 * 创建只剩引导view
	 */
	public View createGuideView()
	{
		// Stays null when the student page offers no guide target.
		View view = null;
		GuideTarget target = studentPage.getGuideTarget();
		if (target != null)
		{
			GuideOverlayView overlayView = new GuideOverlayView(this, getContext());

			Rect highlightRect = target.getHighlightRect();
			PointF highlightCenter = target.getHighlightCenter();
			int int350 = ResourceHelper.getInstance().dpToPx(87.5f);
			// 镂空区域
			Rect rect = new Rect();
			rect.left = 0;
			rect.right = DisplayUtils.getScreenWidth(getContext());
			// highlightCenter.y is added to highlightRect.top, so it is treated as an offset
			// within that rect, and the hole is a full-width band int350 pixels tall centred on
			// that y. Example: top 200, center.y 50 and int350 350 give top 250 - 175 = 75 and
			// bottom 425; int350 / 2 uses integer division.
			rect.top = (int) (highlightRect.top + highlightCenter.y - int350 / 2);
			rect.bottom = (int) (highlightRect.top + highlightCenter.y + int350 / 2);
			overlayView.setHighlightRect(rect);
			overlayView.setTextBaselineY(rect.bottom + ResourceHelper.getInstance().dpToPx(30));
			overlayView.setHintText("点击查看不同知识点的掌握情况");

			// The hand's x is shifted by the target's offset; its y is the band's centre line.
			PointF handPosition = new PointF(
					highlightCenter.x + target.getOffsetX(),
					highlightRect.top + highlightCenter.y
			);

			overlayView.setHandPosition(handPosition);
			overlayView.setHandBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.ic_only_guide_hand));
			// The same point is the circles' centre and the hand bitmap's top-left corner, so the
			// hand is drawn below and to the right of the circles' centre.
			overlayView.setCircleCenter(handPosition);
			overlayView.setOuterRadius(ResourceHelper.getInstance().dpToPx(13));
			overlayView.setInnerRadius(target.getInnerRadius());
			view = overlayView;
		}
		return view;
	}

	/**
	 * 重置班级管理tab的页面至第一页
	 */
	public void resetToFirstPage()
	{
		pager.setCurrentItem(0);
		studentPage.setRefreshing(true);
		reportPage.reset();
		homeworkPage.stopRefreshing();
	}
}
