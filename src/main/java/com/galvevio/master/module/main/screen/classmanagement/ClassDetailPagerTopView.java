/*
 * Builds the top section of a class detail screen as a vertical stack of three children: a
 * suggestion banner, a ViewPager of radar charts with a MasteryPagerIndicator over its bottom
 * edge, and a fixed list label. setMasteries feeds ClassMasteryPagerAdapter, whose page 0 plots
 * every mastery and whose page n plots the children of mastery n-1. ViewPager and radar callbacks
 * pass through SafeAspectJ around-advice to static handlers. Those handlers keep currentPosition
 * up to date and notify OnMasterySelectedListener. After each data change the adapter posts a
 * runnable that reselects currentPosition, and sszReset clears the data and the position.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.master.module.main.component.MasteryPagerIndicator;
import com.galvevio.master.module.main.component.RadarView;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassDetailPagerTopView extends LinearLayout implements ViewPager.OnPageChangeListener, RadarView.OnRadarPointClickListener,
                                                                     SszResetContract
{
	/**
	 * Signature descriptors for the four callbacks, built once in initJoinPoint and handed to
	 * Factory.makeJP on every call; a callback before the static initializer has run would receive
	 * null.
	 */
	private static JoinPoint.StaticPart pageScrolledStaticPart = null;
	private static JoinPoint.StaticPart pageSelectedStaticPart = null;
	private static JoinPoint.StaticPart pageScrollStateChangedStaticPart = null;
	private static JoinPoint.StaticPart radarPointClickedStaticPart = null;

	/**
	 * Package-visible so the posted restore runnable can reach it through the adapter's outer
	 * instance.
	 */
	ViewPager viewPager;
	private MasteryPagerIndicator indicator;
	private final ClassMasteryPagerAdapter pagerAdapter;
	/**
	 * Told the pager index and the matching mastery, which is null for page 0; it may stay null,
	 * and handlePageSelected checks for that.
	 */
	private OnMasterySelectedListener masterySelectedListener;
	/**
	 * Package-visible because the title click listener of MasteryPagerItemView reads it directly.
	 */
	OnShowcaseNeedShowListener showcaseNeedShowListener;
	/**
	 * 显示的intent type
	 */
	int suggestType;
	/**
	 * Text shown in the banner; null or empty clears the label when refreshSuggestView runs.
	 */
	private String suggestText;
	private FrameLayout suggestContainer;
	private TextView suggestTextView;
	private View listHeaderLabel;
	/**
	 * Last page index accepted by handlePageSelected. It starts at 0 and sszReset sets it back to
	 * 0. The posted restore runnable reselects this page after a reload, and handlePageSelected
	 * compares against it to skip repeat selections.
	 */
	int currentPosition;
	/**
	 * Receives the statistic message on page changes and the suggestion-click message; the click
	 * path checks it for null.
	 */
	IObserver observer;

	static
	{
		initJoinPoint();
	}

	/**
	 * The order matters: pagerAdapter must exist before createPagerContainer hands it to the
	 * ViewPager. The banner shows with empty text until setSuggestChange first calls
	 * refreshSuggestView.
	 */
	public ClassDetailPagerTopView(Context context, IObserver observer)
	{
		super(context);
		this.observer = observer;
		pagerAdapter = new ClassMasteryPagerAdapter();
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
				.WRAP_CONTENT);
		listHeaderLabel = createListLabelView();
		setOrientation(LinearLayout.VERTICAL);
		// Children may draw outside their own bounds because clipping is off here and again on the
		// pager frame.
		setClipChildren(false);
		setClipToPadding(false);
		setLayoutParams(layoutParams);
		addView(createSuggestView());
		addView(createPagerContainer());
		addView(listHeaderLabel);
	}

	/**
	 * Runs from the static block, so the descriptors exist before any instance can receive a
	 * callback.
	 */
	private static void initJoinPoint()
	{
		Factory factory = new Factory("ClassDetailPagerTopView.java", ClassDetailPagerTopView.class);
		pageScrolledStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onPageScrolled",
				"com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView", "int:float:int",
				"position:positionOffset:positionOffsetPixels", "", "void"), 194);
		pageSelectedStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onPageSelected",
				"com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView", "int", "position", "",
				"void"), 198);
		pageScrollStateChangedStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
				"onPageScrollStateChanged",
				"com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView", "int", "state", "",
				"void"), 221);
		radarPointClickedStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
				"onRadarPointClicked",
				"com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView",
				"int:com.galvevio.master.module.main.component.RadarView$RadarModel", "index:model", "", "void"), 232);
	}

	/**
	 * Builds a 42dp banner with centred primary-colour text and a right arrow. A click goes to
	 * ClassDetailPagerTopView$1, which passes suggestType to the observer.
	 */
	private View createSuggestView()
	{
		suggestContainer = new FrameLayout(getContext());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager
				.instance().dipToPx(42));
		suggestContainer.setLayoutParams(layoutParams);
		suggestContainer.setBackgroundColor(0xFFE0EFFF);

		suggestTextView = new TextView(getContext());
		suggestTextView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
		FrameLayout.LayoutParams textViewLayout = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
		                                                                       LayoutParams.WRAP_CONTENT);
		textViewLayout.gravity = Gravity.CENTER;
		suggestTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
		suggestTextView.setLayoutParams(textViewLayout);
		suggestTextView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
		suggestTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesManager.instance().getDrawable
				(R.drawable.ic_arrow_right_blue), null);
		suggestContainer.addView(suggestTextView);
		suggestContainer.setOnClickListener(new ClassDetailPagerTopView$1(this));
		return suggestContainer;
	}

	/**
	 * 刷新建议内容
	 */
	private void refreshSuggestView()
	{
		// 刷新建议文字
		if(suggestType == 1 || suggestType == 2)
		{
			// Only suggestType 1 or 2 shows the banner; 0 and every other value hide it with GONE,
			// so it takes no space.
			suggestContainer.setVisibility(View.VISIBLE);
		}
		else
		{
			suggestContainer.setVisibility(View.GONE);
		}
		// Null and empty text both end up as "", so no text from an earlier suggestion stays on
		// screen.
		if(!TextUtils.isEmpty(suggestText))
		{
			suggestTextView.setText(suggestText);
		}
		else
		{
			suggestTextView.setText("");
		}
	}

	/**
	 * Returns null when there are no masteries, when the indicator has no visible rectangle yet
	 * (all edges 0), or when its middle circle centre is still at or below the origin. All of
	 * these happen before layout.
	 */
	public ClassManagementContentView.GuideBean getGuideData()
	{
		if(pagerAdapter.getMasteries() == null || pagerAdapter.getMasteries().isEmpty())
		{
			return null;
		}
		Rect rect = new Rect();
		indicator.getGlobalVisibleRect(rect);
		if(rect.top > 0 || rect.right > 0 || rect.bottom > 0 || rect.left > 0)
		{
			PointF middleIndexCircleCenter = indicator.getMiddleIndexCircleCenter();
			if(middleIndexCircleCenter.x > 0 || middleIndexCircleCenter.y > 0)
			{
				ClassManagementContentView.GuideBean bean = new ClassManagementContentView.GuideBean();
				// When SystemBarCompat.isCompat() is false, the rectangle moves up by the status
				// bar height. For example, top 900 and bottom 960 with a 60px bar become 840 and
				// 900.
				if(!SystemBarCompat.isCompat())
				{
					int statusBar = ScreenUtil.getStatusBarHeight(getContext());
					rect.top -= statusBar;
					rect.bottom -= statusBar;
				}
				bean.setIndicatorRect(rect);
				bean.setIndicatorMiddlePointF(middleIndexCircleCenter);
				// indicator.getLeft() is relative to the pager frame, unlike the rectangle, which
				// is in global coordinates.
				bean.setIndicatorLeft(indicator.getLeft());
				bean.setInnerCircleRadius(indicator.getCircleRadius());
				return bean;
			}
		}
		return null;
	}

	/**
	 * Page 0 is the overall page and has no single mastery, so it yields null. Page n maps to
	 * index n-1; for example, current item 3 returns masteries.get(2).
	 */
	public GetGroupConditionResultBean.Mastery getSelectedMastery()
	{
		if(pagerAdapter.getMasteries() == null)
		{
			return null;
		}
		if(viewPager.getCurrentItem() == 0)
		{
			return null;
		}
		return pagerAdapter.getMasteries().get(viewPager.getCurrentItem() - 1);
	}

	/**
	 * Each ViewPager callback boxes its arguments, builds a JoinPoint and packs this, the
	 * arguments and the JoinPoint into an Object[]. It then hands an AjcClosure over that array to
	 * SafeAspectJ.aroundJoinPoint, which ends in the static handler below. Any Throwable leaves
	 * unchanged through rethrow.
	 */
	@Override
	public void onPageScrollStateChanged(int state)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(pageScrollStateChangedStaticPart, this, this, Conversions.intObject(state));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The element order must match the indexes that
			// ClassDetailPagerTopView$AjcClosure5.run reads back.
			Object[] args = new Object[]{this, Conversions.intObject(state), joinPoint};
			aspect.aroundJoinPoint(new ClassDetailPagerTopView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	static final void handlePageScrollStateChanged(ClassDetailPagerTopView view, int state, JoinPoint joinPoint)
	{

	}

	/**
	 * Reached on every scroll frame; the AjcClosure1 state holds the three values in the order
	 * position, offset, pixels.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(pageScrolledStaticPart, this, this, new Object[]{Conversions.intObject
					(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, Conversions.intObject(position), Conversions.floatObject(positionOffset),
			                             Conversions.intObject(positionOffsetPixels), joinPoint};
			aspect.aroundJoinPoint(new ClassDetailPagerTopView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	static final void handlePageScrolled(ClassDetailPagerTopView view, int position, float positionOffset,
	                                     int positionOffsetPixels, JoinPoint joinPoint)
	{

	}

	/**
	 * A selection change ends in handlePageSelected through ClassDetailPagerTopView$AjcClosure3.
	 */
	@Override
	public void onPageSelected(int position)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(pageSelectedStaticPart, this, this, Conversions.intObject(position));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, Conversions.intObject(position), joinPoint};
			aspect.aroundJoinPoint(new ClassDetailPagerTopView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	/**
	 * Static, so it reaches instance state through the view argument. A repeat of the current page
	 * returns before either the statistic or the listener fires.
	 */
	static final void handlePageSelected(ClassDetailPagerTopView view, int position, JoinPoint joinPoint)
	{
		if(view.currentPosition == position)
		{
			// 前后一样的tab，不需要统计
			return;
		}
		Click.statisticMessage(view.observer, "c_class_report_ability");
		// Stored before notifying, so the restore runnable that setMasteries posts reselects this
		// page after a reload.
		view.currentPosition = position;
		if(view.masterySelectedListener != null)
		{
			// Position 0 gives null, and any other position maps to index position-1; for example,
			// position 2 gives masteries.get(1).
			GetGroupConditionResultBean.Mastery mastery = (position == 0) ? null : view.pagerAdapter.getMasteries()
					.get(position - 1);
			view.masterySelectedListener.onMasterySelected(position, mastery);
		}
	}

	/**
	 * Radar point clicks come only from page 0, the only page whose item view gets this listener.
	 */
	@Override
	public void onRadarPointClicked(int index, RadarView.RadarModel model)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(radarPointClickedStaticPart, this, this, Conversions.intObject(index), model);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, Conversions.intObject(index), model, joinPoint};
			aspect.aroundJoinPoint(new ClassDetailPagerTopView$AjcClosure7(args).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	/**
	 * Point i on the overall radar stands for masteries[i], whose own page is i+1; point 0 opens
	 * page 1. The animated pager move then reaches handlePageSelected through the page change
	 * listener.
	 */
	static final void selectMasteryOnRadarClick(ClassDetailPagerTopView view, int index, RadarView.RadarModel model,
	                                            JoinPoint joinPoint)
	{
		view.viewPager.setCurrentItem(index + 1, true);
		// The indicator is moved explicitly, alongside the pager, to the same page.
		view.indicator.select(index + 1, true);
	}

	/**
	 * The unchecked cast to the type variable lets any Throwable, checked or not, escape without
	 * wrapping. It never returns; the RuntimeException return type only lets callers write throw
	 * rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

	public void setListHeaderLabelVisible(boolean visible)
	{
		if(listHeaderLabel != null)
		{
			// GONE rather than INVISIBLE, so a hidden label takes no space.
			listHeaderLabel.setVisibility(visible ? VISIBLE : GONE);
		}
	}

	/**
	 * The indicator gets one extra slot for the overall page, so three masteries give four; null
	 * gives 0.
	 */
	public void setMasteries(List<GetGroupConditionResultBean.Mastery> masteries)
	{
		pagerAdapter.setMasteries(masteries);
		indicator.setCount(masteries == null || masteries.isEmpty() ? 0 : masteries.size() + 1);
	}

	public void setMasterySelectedListener(
			OnMasterySelectedListener masterySelectedListener)
	{
		this.masterySelectedListener = masterySelectedListener;
	}

	public void setShowcaseNeedShowListener(
			OnShowcaseNeedShowListener showcaseNeedShowListener)
	{
		this.showcaseNeedShowListener = showcaseNeedShowListener;
	}

	/**
	 * Both values are stored before refreshSuggestView reads them.
	 */
	public void setSuggestChange(int suggestType, String suggestText)
	{
		this.suggestType = suggestType;
		this.suggestText = suggestText;
		// 刷新建议内容
		refreshSuggestView();
	}

	/**
	 * setMasteries(null) posts the restore runnable, which runs on a later pass of the UI thread.
	 * By then currentPosition is already 0, so the pager returns to page 0.
	 */
	@Override
	public void sszReset()
	{
		pagerAdapter.setMasteries(null);
		indicator.setCount(0);
		currentPosition = 0;
	}

	/**
	 * Fired when the title of any pager page is tapped.
	 */
	public interface OnShowcaseNeedShowListener
	{
		void onMasteryShowcaseNeedShow();
	}

	/**
	 * position is the pager index, and mastery is null when position is 0.
	 */
	public interface OnMasterySelectedListener
	{
		void onMasterySelected(int position, GetGroupConditionResultBean.Mastery mastery);
	}

	/**
	 * The adapter owns the mastery list. Its pages are views that serve as their own keys, and
	 * their count is one more than the list size.
	 */
	class ClassMasteryPagerAdapter extends PagerAdapter
	{
		final ClassDetailPagerTopView outer = ClassDetailPagerTopView.this;

		/**
		 * Descriptor for getItemPosition, built by this class's own static initJoinPoint.
		 */
		private static JoinPoint.StaticPart itemPositionStaticPart = null;
		private List<GetGroupConditionResultBean.Mastery> masteries;

		static
		{
			initJoinPoint();
		}

		private static void initJoinPoint()
		{
			Factory factory = new Factory("ClassDetailPagerTopView.java", ClassMasteryPagerAdapter.class);
			itemPositionStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getItemPosition",
					"com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerTopView$ClassMasteryPagerAdapter",
					"java.lang.Object", "object", "", "int"), 287);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// instantiateItem returns the view itself as the key, so the cast always holds.
			container.removeView((View) object);
		}

		@Override
		public int getCount()
		{
			// Null and empty both give no pages, so the extra overall page appears only with at
			// least one mastery.
			if(masteries == null || masteries.isEmpty())
			{
				return 0;
			}
			return masteries.size() + 1;
		}

		/**
		 * Goes through the advice to itemPositionOverride, which always reports POSITION_NONE. As
		 * a result, every notifyDataSetChanged makes the ViewPager destroy and re-create all pages
		 * instead of keeping them.
		 */
		@Override
		public int getItemPosition(Object object)
		{
			try
			{
				JoinPoint joinPoint = Factory.makeJP(itemPositionStaticPart, this, this, object);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = new Object[]{this, object, joinPoint};
				return Conversions.intValue(aspect.aroundJoinPoint(
						new ClassDetailPagerTopView$ClassMasteryPagerAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648)));
			}
			catch(Throwable e)
			{
				throw rethrow(e);
			}
		}

		static final int itemPositionOverride(ClassMasteryPagerAdapter adapter, Object object, JoinPoint joinPoint)
		{
			return POSITION_NONE;
		}

		public List<GetGroupConditionResultBean.Mastery> getMasteries()
		{
			return masteries;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// Page 0 gets the fixed overall title, and page n gets masteries[n-1].getTitle().
			if(position == 0)
			{
				return "整体掌握情况";
			}
			else
			{
				GetGroupConditionResultBean.Mastery mastery = masteries.get(position - 1);
				mastery.getChildren();
				return mastery.getTitle();
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// A new item view is built for every instantiation, so a page never keeps state from
			// an earlier data set.
			MasteryPagerItemView itemView = new MasteryPagerItemView(container.getContext());
			if(itemView.getParent() != null)
			{
				((ViewGroup) itemView.getParent()).removeView(itemView);
			}
			container.addView(itemView);
			// Page 0 plots the whole list and routes point clicks to the outer view. Other pages
			// plot the children of masteries[position-1] and have no click listener.
			if(position == 0)
			{
				itemView.setData(masteries);
				itemView.setTitle("整体掌握情况");
				itemView.setOnRadarPointClickListener(ClassDetailPagerTopView.this);
			}
			else
			{
				itemView.setOnRadarPointClickListener(null);
				GetGroupConditionResultBean.Mastery mastery = masteries.get(position - 1);
				itemView.setData(mastery.getChildren());
				itemView.setTitle(mastery.getTitle());
			}
			return itemView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			// Identity comparison is enough because instantiateItem returns the view as its own
			// key.
			return view == object;
		}

		public void setMasteries(List<GetGroupConditionResultBean.Mastery> masteries)
		{
			this.masteries = masteries;
			// Because getItemPosition returns POSITION_NONE, this call rebuilds every page from
			// the new list.
			notifyDataSetChanged();
			// restore the selected page once the pager has been refreshed
			viewPager.post(new ClassDetailPagerTopView$ClassMasteryPagerAdapter$1(this));
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
		{
			throw (T) throwable;
		}

	}

	/**
	 * One pager page: a clickable title with an info icon above a RadarView.
	 */
	class MasteryPagerItemView extends LinearLayout
	{
		final ClassDetailPagerTopView outer = ClassDetailPagerTopView.this;


		private RadarView radarView;
		private TextView titleView;

		public MasteryPagerItemView(Context context)
		{
			super(context);
			ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
					.WRAP_CONTENT);
			setLayoutParams(layoutParams);
			setOrientation(LinearLayout.VERTICAL);
			addView(createTitleView());
			addView(createRadarView());
		}

		private View createRadarView()
		{
			radarView = new RadarView(getContext());
			ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
					.WRAP_CONTENT);
			radarView.setLayoutParams(layoutParams);
			return radarView;
		}

		private View createTitleView()
		{
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
					.WRAP_CONTENT);
			layoutParams.topMargin = ResourcesManager.instance().dipToPx(21f);
			layoutParams.gravity = Gravity.CENTER;
			titleView = new TextView(getContext());
			titleView.setLayoutParams(layoutParams);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen
					                                                                                            .text_size_large));
			titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
			titleView.setGravity(Gravity.CENTER);
			// mutate() gives this view its own drawable state, so the colour filter does not
			// spread to other users of the same resource.
			Drawable informationIcon = ResourcesManager.instance().getDrawable(R.drawable.ic_information).mutate();
			informationIcon.setColorFilter(0xFFCFCFCF, PorterDuff.Mode.SRC_IN);
			titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, informationIcon, null);
			titleView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6f));
			// Tapping a title notifies showcaseNeedShowListener through
			// ClassDetailPagerTopView$MasteryPagerItemView$1.
			titleView.setOnClickListener(new ClassDetailPagerTopView$MasteryPagerItemView$1(this));
			return titleView;
		}

		/**
		 * Turns each mastery into a RadarModel of its title and getNew(), keeping list order.
		 * children must be non-null because the loop walks it directly.
		 */
		public void setData(List<GetGroupConditionResultBean.Mastery> children)
		{
			List<RadarView.RadarModel> models;
			models = new ArrayList<>();
			for(GetGroupConditionResultBean.Mastery mastery : children)
			{
				models.add(new RadarView.RadarModel(mastery.getTitle(), mastery.getNew()));
			}
			radarView.setRadarModels(models);
		}

		public void setOnRadarPointClickListener(RadarView.OnRadarPointClickListener listener)
		{
			radarView.setOnRadarPointClickListener(listener);
		}

		public void setTitle(String title)
		{
			titleView.setText(title);
		}
	}

	/**
	 * 创建列表标签
	 */
	private View createListLabelView()
	{
		// Builds a white 55.5dp label with 10dp top margin and 15dp left padding, an icon before
		// the fixed text, and vertically centred left-aligned text.
		Drawable iconDrawable = ResourcesManager.instance().getDrawable(R.drawable
				                                                                .class_list_label_icon);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		                                                                       ResourcesManager.instance().dipToPx(55.5f));
		layoutParams.topMargin = ResourcesManager.instance().dipToPx(10f);
		layoutParams.gravity = Gravity.BOTTOM;
		TextView label = new TextView(getContext());
		label.setPadding(ResourcesManager.instance().dipToPx(15f), 0, 0, 0);
		label.setLayoutParams(layoutParams);
		label.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
		label.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6f));
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
		label.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
		label.setBackgroundColor(0xFFFFFFFF);
		label.setText("发布练习");
		label.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		return label;
	}

	/**
	 * 创建pager容器
	 */
	private View createPagerContainer()
	{
		// The pager is added before the indicator, so the indicator draws on top of the pager's
		// lower area.
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
				.WRAP_CONTENT);
		FrameLayout frameLayout = new FrameLayout(getContext());
		frameLayout.setLayoutParams(layoutParams);
		frameLayout.setBackgroundColor(0xFFFFFFFF);
		frameLayout.setClipChildren(false);
		frameLayout.setClipToPadding(false);
		frameLayout.addView(createViewPager());
		frameLayout.addView(createIndicatorView());
		return frameLayout;
	}

	/**
	 * 创建雷达图下的指示器
	 */
	private View createIndicatorView()
	{
		// The indicator sits bottom-centre, 16dp above the frame edge. attach needs viewPager to
		// exist already, which holds because createPagerContainer adds the pager first.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
		                                                                     LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(16f);
		indicator = new MasteryPagerIndicator(getContext());
		indicator.setLayoutParams(layoutParams);
		indicator.attach(viewPager);
		return indicator;
	}

	/**
	 * 创建雷达图ViewPager
	 */
	private View createViewPager()
	{
		// Height is screen width plus 50dp; for example, 1080px wide at density 3 gives 1080 + 150
		// = 1230px.
		int height = ResourcesManager.instance().dipToPx(50f) + getContext().getResources().getDisplayMetrics()
				.widthPixels;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(32f);
		viewPager = new ViewPager(getContext());
		viewPager.setLayoutParams(layoutParams);
		viewPager.setCurrentItem(0);
		// The listener is registered before the adapter is set, so no page change from the adapter
		// is missed.
		viewPager.addOnPageChangeListener(this);
		viewPager.setAdapter(pagerAdapter);
		return viewPager;
	}
}
