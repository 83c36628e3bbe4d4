/*
 * Horizontal bottom tab bar. setMultiBottomBarItems rebuilds one equally weighted item view per
 * item, resets the selection to index 0 and refreshes the highlights. All item views share one
 * click listener, which selects the tab and forwards the position to OnTabClickListener.
 * selectTabAtPosition and onDraw run through the SafeAspectJ around advice, whose closures call
 * applySelectedPosition and drawDivider. Highlighting compares each view's reported position with
 * selectedIndex, so only views whose position equals the selection light up.
 */
package com.galvevio.base.component.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MultiBottomBar extends LinearLayout {

    // selectTabAtPosition 与 onDraw 的切点，由 SafeAspectJ 切面包裹执行
    private static JoinPoint.StaticPart selectTabJoinPoint = null;
    private static JoinPoint.StaticPart onDrawJoinPoint = null;

    // 当前选中的tab
    private int selectedIndex = 0;

    /**
     * Items from the last setMultiBottomBarItems call; null until then, which makes addItemViews
     * return without adding anything.
     */
    private List<MultiBottomBarItem> items;

    /**
     * One view per item, in item order; getMultiBottomBarItemViewByIndex and showBottomBarGuide
     * index into this list.
     */
    private List<MultiBottomBarItemView> itemViews;

    // tab view的点击回调
    private MultiBottomBarItemView.OnMultiBottomBarItemClickListener itemClickListener;
    OnTabClickListener tabClickListener;

    /**
     * Reused on every divider draw; its color is read from resources again on each draw.
     */
    private Paint dividerPaint = new Paint();

    static {
        initJoinPoints();
    }

    public MultiBottomBar(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        itemViews = new ArrayList<>();
        // Created once, so every item view made by createItemView gets this same listener
        // instance.
        itemClickListener = new MultiBottomBar$1(this);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiBottomBar.java", MultiBottomBar.class);
        selectTabJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "selectTabAtPosition", "com.galvevio.base.component.pager.MultiBottomBar",
                "int", "position", "", "void"), 51);
        onDrawJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.base.component.pager.MultiBottomBar",
                "android.graphics.Canvas", "canvas", "", "void"), 110);
    }

    /*添加item view到布局里*/
    private void addItemViews() {
        if (items == null) {
            return;
        }
        // 创建item view
        for (MultiBottomBarItem item : items) {
            MultiBottomBarItemView itemView = createItemView(item);
            // All views are collected first and added afterwards, so the order of itemViews
            // matches both the item order and the child order.
            itemViews.add(itemView);
        }
        // 将所有item view添加到布局里
        for (MultiBottomBarItemView child : itemViews) {
            addView(child);
        }
    }

    private void refreshHighlight() {
        if (itemViews == null) {
            return;
        }
        for (MultiBottomBarItemView itemView : itemViews) {
            // Matches on the view's reported position, not on its index in the list.
            if (itemView.getPosition() == selectedIndex) {
                itemView.setHighlight(true);
            } else {
                itemView.setHighlight(false);
            }
        }
    }

    public MultiBottomBarItemView getMultiBottomBarItemViewByIndex(int index) {
        // No bounds check: an index outside 0..size-1 throws IndexOutOfBoundsException.
        return itemViews.get(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint point = Factory.makeJP(onDrawJoinPoint, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the closure's run: bar, canvas, join point.
            Object[] state = {this, canvas, point};
            aspect.aroundJoinPoint(new MultiBottomBar$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void drawDivider(MultiBottomBar bar, Canvas canvas, JoinPoint point) {
        bar.dividerPaint.setColor(ResourcesManager.instance().getColor(R.color.common_bottom_split_line_color));
        // Fills from y 0 to 1 across the full width; for example, a 1080-pixel-wide canvas gets a
        // 1080x1 line at the top edge.
        canvas.drawRect(0, 0, canvas.getWidth(), 1, bar.dividerPaint);
    }

    /**
     * Tab选中
     */
    public void selectTabAtPosition(int position) throws Throwable {
        // Unlike onDraw, this method declares throws Throwable, so failures reach callers as
        // checked Throwables they must handle.
        JoinPoint point = Factory.makeJP(selectTabJoinPoint, this, this, Conversions.intObject(position));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.intObject(position), point};
        aspect.aroundJoinPoint(new MultiBottomBar$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final void applySelectedPosition(MultiBottomBar bar, int position, JoinPoint point) {
        // Any int is stored; a position that no view reports leaves every view unhighlighted.
        bar.selectedIndex = position;
        bar.refreshHighlight();
    }

    public void setMultiBottomBarItems(List<MultiBottomBarItem> items) {
        this.items = items;
        // Old views are dropped and the index is reset before rebuilding, so refreshHighlight
        // marks position 0 of the new set; passing null leaves the bar empty.
        itemViews.clear();
        selectedIndex = 0;
        removeAllViews();
        addItemViews();
        refreshHighlight();
    }

    public void addMultiBottomBarItem(MultiBottomBarItem item) {
    }

    private MultiBottomBarItemView createItemView(MultiBottomBarItem item) {
        Context context = getContext();
        MultiBottomBarItemView itemView = new MultiBottomBarItemView(context);
        // Width 0 with weight 1 splits the bar evenly; for example, four items on a 1080-pixel bar
        // get 270 pixels each.
        itemView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        itemView.setMultiBottomBarItem(item);
        itemView.setOnMultiBottomBarItemClickListener(itemClickListener);
        return itemView;
    }

    /**
     * 底部tab选中回调
     */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void showBottomBarGuide(int tabIndex, boolean isShow) {
        // Defaults guideIsDissmissNow to true.
        showBottomBarGuide(tabIndex, isShow, true);
    }

    public void showBottomBarGuide(int tabIndex, boolean isShow, boolean guideIsDissmissNow) {
        // An index at or past the view count is ignored; a negative index is not checked and makes
        // get throw.
        if (itemViews != null && itemViews.size() > tabIndex) {
            itemViews.get(tabIndex).showGuide(isShow, guideIsDissmissNow);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the Throwable as is, with the same unchecked-cast trick the listener uses.
        throw (T) thrown;
    }
}
