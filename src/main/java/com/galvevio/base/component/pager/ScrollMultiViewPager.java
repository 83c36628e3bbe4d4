/*
 * A FrameLayout that stacks a ViewPager above a fixed-height MultiBottomBar inside a vertical
 * LinearLayout and keeps the two in step. The constructor builds the views first, then wires a
 * tab-click listener and a page-change listener, then colors the bar. That order matters, because
 * bindListeners and styleBottomBar dereference bottomBar and viewPager. Callers hand in
 * MultiPagerItem objects through setPagerItems, which feeds the adapter and rebuilds the bar tabs
 * from each item's drawables and text. initComponent, getItemPosition and every listener callback
 * pass through SafeAspectJ's around advice, whose closure then calls the method that holds the
 * real body.
 */
package com.galvevio.base.component.pager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 对ViewPager进行的封装
 *
 */
public class ScrollMultiViewPager extends FrameLayout
{
    /**
     * Describes the execution of initComponent. It is built once by the static initializer and
     * reused for every JoinPoint that initComponent creates.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable because initComponent lets whatever the around advice throws escape
     * unchanged.
     */
    public ScrollMultiViewPager(Context context) throws Throwable {
        super(context);
        initComponent();
        bindListeners();
        styleBottomBar();
    }

    /**
     * Converted to pixels through ResourcesManager when buildViews sizes the bar.
     */
    private static final float BAR_HEIGHT_DP = 56.0F;

    /**
     * These fields stay package-private because ScrollMultiViewPager$1 and ScrollMultiViewPager$2
     * read viewPager, bottomBar, pageChangeListener and pagerItems directly.
     */
    ViewPager viewPager;
    MultiBottomBar bottomBar;
    /**
     * May stay null; every dispatch checks it before calling.
     */
    MultiOnPageChangeListener pageChangeListener;
    private ScrollMultiViewPager$2 pagerListener;

    /**
     * setPagerItems replaces this wholesale with the caller's list, which may be null; getCount
     * treats null as zero pages.
     */
    List<MultiPagerItem> pagerItems;
    private MultiViewPagerAdapter pagerAdapter;

    private LinearLayout container;

    /**
     * The signature describes a private, no-argument, void initComponent on this class.
     */
    private static void initJoinPoints() {
        Factory factory;
        initComponentPoint = (factory = new Factory("ScrollMultiViewPager.java", ScrollMultiViewPager.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.base.component.pager.ScrollMultiViewPager", "",
                "", "", "void"), 56);
    }

    /**
     * 刷新底部栏
     */
    private void refreshBottomBar() {
        // 先判空
        if (pagerItems != null && pagerItems.size() != 0) {
            // Bar item i gets position i, so a tap on tab i maps straight back to page i. For
            // example, three pager items give bar items at positions 0, 1 and 2. When the list is
            // null or empty, the bar keeps whatever items it had before.
            List<MultiBottomBarItem> multiBottomBarItems = new ArrayList<>(pagerItems.size());
            for (int i = 0; i < pagerItems.size(); i++) {
                MultiPagerItem item = pagerItems.get(i);
                MultiBottomBarItem barItem = new MultiBottomBarItem();
                barItem.setPosition(i);
                barItem.setDefaultDrawable(item.getBottomDefaultDrawable());
                barItem.setSelectedDrawable(item.getBottomSelectDrawable());
                barItem.setText(item.getBottomString());
                multiBottomBarItems.add(barItem);
            }
            bottomBar.setMultiBottomBarItems(multiBottomBarItems);
        }
    }

    /**
     * GONE lets the LinearLayout hand the bar's height to the weighted ViewPager.
     */
    public void hideBottomBar() {
        if (bottomBar != null) {
            bottomBar.setVisibility(GONE);
        }
    }

    // 经由 SafeAspectJ 切面执行 buildViews
    private void initComponent() throws Throwable {
        // Packs this pager and the join point into the closure state in the order
        // ScrollMultiViewPager$AjcClosure1.run reads them (pager at 0, join point at 1). The
        // aspect decides how to proceed, and the closure ends in buildViews.
        JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new ScrollMultiViewPager$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Fills the pager's fields on its behalf, because it is static and is reached only through the
     * closure.
     */
    static final void buildViews(ScrollMultiViewPager pager, JoinPoint joinPoint) {
        Context context = pager.getContext();
        pager.container = new LinearLayout(context);
        pager.container.setOrientation(LinearLayout.VERTICAL);
        pager.viewPager = new ViewPager(context);
        // The ViewPager takes weight 1 while the bar has a fixed height, so the ViewPager fills
        // whatever height is left above the bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        pager.viewPager.setLayoutParams(layoutParams);
        pager.bottomBar = new MultiBottomBar(context);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(BAR_HEIGHT_DP));
        pager.bottomBar.setLayoutParams(param);
        // The add order puts the ViewPager above the bar.
        pager.container.addView(pager.viewPager);
        pager.container.addView(pager.bottomBar);
        pager.addView(pager.container);
        //初始化容器
        pager.pagerItems = new ArrayList<>();
        // The adapter is an inner class and needs this pager as its enclosing instance, because it
        // reads pagerItems from it.
        pager.pagerAdapter = pager.new MultiViewPagerAdapter();
        pager.viewPager.setAdapter(pager.pagerAdapter);
    }

    private void bindListeners() {
        // Both listeners keep a reference to this pager and read its fields when events arrive.
        bottomBar.setOnTabClickListener(new ScrollMultiViewPager$1(this));
        pagerListener = new ScrollMultiViewPager$2(this);
        viewPager.addOnPageChangeListener(pagerListener);
    }

    private void styleBottomBar() {
        bottomBar.setBackgroundColor(Color.WHITE);
    }

    public void showBottomBarGuide(int index, boolean show) {
        // The two-argument form always passes true as the third argument.
        showBottomBarGuide(index, show, true);
    }

    public void showBottomBarGuide(int index, boolean show, boolean isShow) {
        if (bottomBar != null) {
            bottomBar.showBottomBarGuide(index, show, isShow);
        }
    }

    /**
     * 设置ViewPager滑动监听
     */
    public void setMultiOnPageChangeListener(MultiOnPageChangeListener listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        pageChangeListener = listener;
    }

    /**
     * Each page is the item's own View, and that View also serves as the page key.
     */
    class MultiViewPagerAdapter extends PagerAdapter {
        private static JoinPoint.StaticPart getItemPositionPoint = null;

        static {
            initJoinPoints();
        }

        private MultiViewPagerAdapter() {}

        private static void initJoinPoints() {
            Factory factory;
            getItemPositionPoint = (factory = new Factory("ScrollMultiViewPager.java", MultiViewPagerAdapter.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "getItemPosition",
                    "com.galvevio.base.component.pager.ScrollMultiViewPager$MultiViewPagerAdapter", "java.lang.Object",
                    "object", "", "int"), 185);
        }

        /**
         * Holds the real body, which the closure reaches. It returns the page's index in the
         * current list, or POSITION_NONE when its view is no longer there, so notifyDataSetChanged
         * rebuilds pages that no longer match.
         */
        static final int getItemPositionAdvice(MultiViewPagerAdapter adapter, Object object, JoinPoint joinPoint) {
            return adapter.indexOfView(object);
        }

        private int indexOfView(Object object) {
            if (pagerItems != null) {
                for (int i = 0; i < pagerItems.size(); i++) {
                    if (pagerItems.get(i).getView() == object) {
                        return i;
                    }
                }
            }
            return POSITION_NONE;
        }

        // 经由 SafeAspectJ 切面执行 getItemPositionAdvice
        @Override
        public int getItemPosition(Object object) {
            try {
                JoinPoint joinPoint = Factory.makeJP(getItemPositionPoint, this, this, object);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, object, joinPoint};
                // aroundJoinPoint returns an Object; Conversions.intValue unboxes the Integer that
                // the closure boxed.
                return Conversions.intValue(aspect.aroundJoinPoint(new ScrollMultiViewPager$MultiViewPagerAdapter$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                // Rethrows checked and unchecked throwables alike, without wrapping.
                throw rethrow(thrown);
            }
        }

        @Override
        public int getCount() {
            return pagerItems == null ? 0 : pagerItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MultiPagerItem pagerItem = pagerItems.get(position);
            View childView = pagerItem.getView();
            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // So the view is first detached from any earlier container.
            if (childView.getParent() != null) {
                if (childView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) childView.getParent()).removeView(childView);
                }
            }
            container.addView(childView);
            pagerItem.onInstantiate();
            // Returning the view itself makes the identity test in isViewFromObject hold.
            return childView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's own view and looks its item up by that view. The item object
            // survives, and instantiateItem can add the same view again later.
            container.removeView((View) object);
            int index = indexOfView(object);
            if (index >= 0) {
                pagerItems.get(index).onDestroy();
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the Throwable leaves as it is. The declared
            // return type lets callers write throw rethrow(...).
            throw (T) thrown;
        }

        private int superGetItemPosition(Object object) {
            // Lets the static advice reach PagerAdapter's own getItemPosition, which it cannot
            // call through super.
            return super.getItemPosition(object);
        }
    }

    public void setPagerItems(List<MultiPagerItem> pagerItems) {
        // Stores the caller's list reference and notifies the adapter before selecting anything.
        this.pagerItems = pagerItems;
        pagerAdapter.notifyDataSetChanged();
        // 默认选中第一个
        if (this.pagerItems != null && !this.pagerItems.isEmpty()) {
            // Marks item 0 as selected directly, without a page change, and records it in the
            // page-change listener in place of the item it held, which leaves first. The next
            // page change then calls onLeave on item 0.
            if (pagerListener.selectedItem != null) {
                pagerListener.selectedItem.onLeave();
            }
            pagerListener.selectedItem = this.pagerItems.get(0);
            this.pagerItems.get(0).onSelected();
        }
        // 刷新bottomBar
        refreshBottomBar();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int index) {
        // Scrolls smoothly; the page-change listener then handles selection and the bar highlight.
        viewPager.setCurrentItem(index);
    }

    /**
     * onBottomTapped fires only on tab clicks. The other three methods mirror ViewPager's
     * page-change callbacks and are forwarded after internal handling.
     */
    public interface MultiOnPageChangeListener {

        /**
         * 点击事件
         */
        void onBottomTapped(int index);

        /**
         * 滑动监听
         */
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int index);
    }
}
