/*
 * A FrameLayout that stacks a non-swipeable pager above a bottom tab bar, with each page supplied
 * as a MultiPagerItem. The constructor builds the views through initComponent, whose body runs
 * inside SafeAspectJ's around advice. It then wires tab clicks and page changes to the listener
 * classes, so building the views must come first. pagerItems is read by the adapter, by the tab
 * refresh and by the page listener. addPagerItem and setPagerItems notify the adapter and rebuild
 * the tabs. setBottomBar changes the container's height between 0 and the full bar height, and
 * every page selection calls it.
 */
package com.galvevio.base.component.pager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.galvevio.base.component.NoScrollViewPager;
import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MultiViewPager extends FrameLayout {

	/**
	 * The full bar height in dp. It is converted to pixels each time a height is set, for both the
	 * container and the bar.
	 */
	private static final float BOTTOM_BAR_HEIGHT_DP = 56; // dp

	private static JoinPoint.StaticPart initComponentJoinPoint = null;

	/**
	 * These fields are package-private so the listener classes in this package can reach the
	 * pager, items, bar and external listener directly.
	 */
	NoScrollViewPager		viewPager;
	List<MultiPagerItem>	pagerItems;

	MultiBottomBar			bottomBar;

	MultiOnPageChangeListener	pageChangeListener;
	private MultiViewPager$2	pagerListener;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("MultiViewPager.java", MultiViewPager.class);
		initComponentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent", "com.galvevio.base.component.pager.MultiViewPager", "", "",
				"", "void"), 75);
	}

	/**
	 * Creates the list the first time, so this works before setPagerItems. After setPagerItems,
	 * the item is added to the caller's own list.
	 */
	public void addPagerItem(MultiPagerItem item) {
		if (pagerItems == null) {
			pagerItems = new ArrayList<MultiPagerItem>();
		}
		pagerItems.add(item);
		adapter.notifyDataSetChanged();
		refreshBottomBarItems();
	}

	public int getCurrentItem() {
		return this.viewPager.getCurrentItem();
	}

	public interface MultiOnPageChangeListener {
		void onPageScrollStateChanged(int state);
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
		void onPageSelected(int position);

		void onBottomTapped(int tapIndex);
	}

	public MultiBottomBarItemView getMultiBottomBarItemViewByIndex (int index) {

		return this.bottomBar.getMultiBottomBarItemViewByIndex(index);

	}

	FrameLayout bottomBarContainer;
	boolean			bottomBarVisible = true;

	/**
	 * Returns without effect if the bar is already in the requested state, so a repeated call
	 * cannot restart an animation. A running animation is cancelled first so its remaining frames
	 * do not overwrite the new target.
	 */
	public void setBottomBar(boolean visible, boolean isAnim) {

		if (this.bottomBar == null) return;

		if (this.bottomBarVisible == visible) {
			return;
		} else {
			this.bottomBarVisible = visible;
		}

		if (this.bottomBarAnimator != null && this.bottomBarAnimator.isRunning()) {
			this.bottomBarAnimator.cancel();
		}

		// The animator and its frame listener are created on the first animated call and reused
		// after that.
		if (isAnim && this.bottomBarAnimator == null) {
			this.bottomBarAnimator = new ValueAnimator();
			this.bottomBarAnimator.addUpdateListener(new MultiViewPager$3(this));
		}

		if (visible) {

			if (isAnim) {
				// The animation starts from the current height, not from 0. A bar cut off at 20 px
				// therefore grows from 20 px to the full height.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.bottomBarContainer.getLayoutParams();
				this.bottomBarAnimator.setIntValues(
						params.height
						,ResourcesManager.instance().dipToPx(BOTTOM_BAR_HEIGHT_DP
				));
				this.bottomBarAnimator.start();
			}else {
				// Without animation, the height jumps straight to the full pixel height.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.bottomBarContainer.getLayoutParams();
				params.height = ResourcesManager.instance().dipToPx(BOTTOM_BAR_HEIGHT_DP);
				this.bottomBarContainer.setLayoutParams(params);
			}

		} else {

			if (isAnim) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.bottomBarContainer.getLayoutParams();
				this.bottomBarAnimator.setIntValues(params.height, 0);
				this.bottomBarAnimator.start();
			}else {

				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.bottomBarContainer.getLayoutParams();
				params.height = 0;
				this.bottomBarContainer.setLayoutParams(params);
			}
		}

	}

	/**
	 * Selects the first item whose tag equals the given tag. TextUtils.equals treats two nulls as
	 * equal. With no items or no match it falls back to page 0, and it uses the animated form of
	 * setCurrentItem.
	 */
	public void setCurrentItem(String tag) {

		if (this.viewPager == null) return;

		if (this.pagerItems == null || this.pagerItems.isEmpty()) {
			this.viewPager.setCurrentItem(0);
			return;
		}

		for(int i=0;i<this.pagerItems.size();i++) {
			if (TextUtils.equals(pagerItems.get(i).getTag(), tag)) {
				this.viewPager.setCurrentItem(i);
				return;
			}
		}

		this.viewPager.setCurrentItem(0);
	}

	public void setMultiOnPageChangeListener(MultiOnPageChangeListener pageChangeListener) {
		this.pageChangeListener = pageChangeListener;
	}

	/**
	 * The list is stored as given. Only item 0 gets onSelected here because the pager starts on
	 * page 0. The page-change listener records it in place of the item it held, which leaves
	 * first, so the next page change calls onLeave on item 0. A null or empty list leaves the
	 * existing bottom tabs unchanged.
	 */
	public void setPagerItems(List<MultiPagerItem> pagerItems) {
		this.pagerItems = pagerItems;
		adapter.notifyDataSetChanged();
		if (this.pagerItems != null && !this.pagerItems.isEmpty()) {
			if (this.pagerListener.currentItem != null) {
				this.pagerListener.currentItem.onLeave();
			}
			this.pagerListener.currentItem = this.pagerItems.get(0);
			this.pagerItems.get(0).onSelected();
		}
		refreshBottomBarItems();
	}

	/*
	 * 底部弹条气泡引导
	 */
	public void showBottomBarGuide(int position, boolean isShow) { showBottomBarGuide(position, isShow, true);}
	/**
	 * Does nothing while there is no bottom bar.
	 */
	public void showBottomBarGuide(int position, boolean isShow, boolean isAnim) {
		if (this.bottomBar != null) {
			this.bottomBar.showBottomBarGuide(position, isShow, isAnim);
		}
	}

	private ValueAnimator			bottomBarAnimator;


	@SuppressWarnings("deprecation")
	public MultiViewPager(Context context) throws Throwable{
		super(context);
		initComponent();
		bindListeners();
		applyDefaultBackground();
	}

	/*
	 * 初始化编程绘制组件（经 SafeAspectJ 环绕执行）
	 */
	private void initComponent() throws Throwable {
		// A new join point is built on each call. aroundJoinPoint receives a closure whose run
		// performs the real construction.
		JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, point};
		aspect.aroundJoinPoint(new MultiViewPager$AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}

	@SuppressWarnings("deprecation")
	static final void initComponentBody(MultiViewPager pager, JoinPoint point) {
		Context context = pager.getContext();
		// 根布局
		pager.container = new LinearLayout(context);
		pager.container.setOrientation(LinearLayout.VERTICAL);
		{
			// 页卡容器
			pager.viewPager = new NoScrollViewPager(context);
			// With weight 1, the pager takes whatever height the bottom container leaves in the
			// vertical layout.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT
					, LinearLayout.LayoutParams.MATCH_PARENT
					, 1.0f
			);
			pager.viewPager.setLayoutParams(params);
			// Swiping is off, so pages change only through tab clicks or setCurrentItem.
			pager.viewPager.setPagingEnabled(false);

			// 底部容器
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT
					,ResourcesManager.instance().dipToPx(BOTTOM_BAR_HEIGHT_DP)
			);
			pager.bottomBarContainer = new FrameLayout(context);
			// setBottomBar animates this container's height, not the bar's. The bar keeps its
			// fixed height inside and is clipped as the container shrinks.
			pager.bottomBarContainer.setLayoutParams(params);
			{
				pager.bottomBar = new MultiBottomBar(context);
				FrameLayout.LayoutParams bottomBarParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT
						,ResourcesManager.instance().dipToPx(BOTTOM_BAR_HEIGHT_DP)
				);
				pager.bottomBar.setLayoutParams(bottomBarParams);
				pager.bottomBarContainer.addView(pager.bottomBar);
			}
			pager.container.addView(pager.viewPager);
			pager.container.addView(pager.bottomBarContainer);
		}

		pager.addView(pager.container);

		// The adapter is an inner class that reads pagerItems, which is still null here, so the
		// pager starts with zero pages.
		pager.adapter = pager.new MultiViewPagerAdapter();
		pager.viewPager.setAdapter(pager.adapter);
	}

	/*
	 * 绑定监听
	 */
	private void bindListeners() {
		// pagerListener is kept in a field so setPagerItems can update its currentItem.
		this.bottomBar.setOnTabClickListener(new MultiViewPager$1(this));

		this.pagerListener = new MultiViewPager$2(this);
		this.viewPager.addOnPageChangeListener(this.pagerListener);
	}

	@SuppressWarnings("deprecation")
	private void applyDefaultBackground() {
		this.bottomBar.setBackgroundColor(Color.WHITE);
	}

	/**
	 * Builds one tab per item, and each tab's position equals the item's list index. A null or
	 * empty list returns early and leaves the old tabs in place.
	 */
	private void refreshBottomBarItems() {
		if (this.pagerItems == null || this.pagerItems.size() == 0) return;

		List<MultiBottomBarItem> bottomBarItems = new ArrayList<MultiBottomBarItem>(pagerItems.size());
		for(int i=0;i<pagerItems.size();i++) {
			MultiPagerItem pageItem = pagerItems.get(i);

			MultiBottomBarItem bottomItem = new MultiBottomBarItem();
			bottomItem.setPosition(i);
			bottomItem.setDefaultDrawable(pageItem.getBottomDefaultDrawable());
			bottomItem.setSelectedDrawable(pageItem.getBottomSelectDrawable());
			bottomItem.setText(pageItem.getBottomString());

			bottomBarItems.add(bottomItem);
		}
		this.bottomBar.setMultiBottomBarItems(bottomBarItems);
	}

	private LinearLayout		container;
	private MultiViewPagerAdapter	adapter;

	private class MultiViewPagerAdapter extends PagerAdapter {


		@Override
		public int getCount() {
			if (pagerItems == null) return 0;
			else return pagerItems.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object is the item's view itself, which is what instantiateItem returns.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// If the view is still attached, removeView on this container detaches it first.
			// addView throws IllegalStateException for a view that already has a parent.
			MultiPagerItem item = pagerItems.get(position);

			View itemView = item.getView();
			if (itemView.getParent() != null) {
				container.removeView(itemView);
			}

			container.addView(itemView);

			// onInstantiate runs after the view is attached, each time the pager creates the page
			// again.
			item.onInstantiate();

			return itemView;
		}

		@Override
		public int getItemPosition(Object object) {
			// Finds the view by identity and returns its current index. A view whose item has left
			// the list gets POSITION_NONE, so the pager drops that page after
			// notifyDataSetChanged.
			for (int i = 0; pagerItems != null && i < pagerItems.size(); i++) {
				if (pagerItems.get(i).getView() == object) return i;
			}
			return POSITION_NONE;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The index comes from the current list, not from the position argument. A view whose
			// item is no longer in the list finds -1, so it gets no onDestroy.
			container.removeView((View) object);
			int index = getItemPosition(object);
			if (index >= 0) pagerItems.get(index).onDestroy();
		}

	}

}
