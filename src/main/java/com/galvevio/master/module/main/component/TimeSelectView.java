/*
 * A vertical wheel-style picker built on ScrollView. setDatas pads the data with two blank entries
 * at each end and builds one fixed-height row per entry. onMeasure limits the visible area to five
 * rows, and each scroll step restyles the rows around the center one. When the finger lifts, the
 * scroll checker polls until scrolling stops, snaps to the nearest row if the view rests between
 * rows, stores selectedIndex and calls the listener through notifySelected. Each overridden
 * callback only builds a JoinPoint and hands a closure to the SafeAspectJ aspect; the static
 * handle and dispatch methods hold the logic.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TimeSelectView extends ScrollView {

    /**
     * 每个item 高度
     */
    private static final int ITEM_HEIGHT_DP = 40;
    /**
     * 可见的item数量
     */
    private static final int VISIBLE_ITEM_COUNT = 5;
    /**
     * 上边下边 item数量
     */
    private static final int PADDING_ITEM_COUNT = 2;
    /**
     * 延迟检查时间
     */
    private static final int CHECK_DELAY_MS = 20 ; //20ms

    // join points handed to the SafeAspectJ aspect
    private static JoinPoint.StaticPart selectedPoint = null;
    private static JoinPoint.StaticPart touchPoint = null;
    private static JoinPoint.StaticPart scrollChangedPoint = null;
    private static JoinPoint.StaticPart measurePoint = null;

    private Context context;

    /**
     * Private copy of the caller's list with the blank padding entries added; it stays null until
     * setDatas is called.
     */
    private List<String> datas;

    private OnSelectViewListener listener;

    /**
     * Only child of the ScrollView; it holds one TextView per entry of datas, in the same order.
     */
    private LinearLayout container;

    /**
     * Counts unpadded data items: item i of the caller's list sits at datas[i +
     * PADDING_ITEM_COUNT]. The snap runnables, the scroll checker and setSelectedIndex all write
     * it.
     */
    int selectedIndex = 0;

    /**
     * Position saved at ACTION_UP and at each poll; a poll that finds scrollY unchanged treats
     * scrolling as stopped.
     */
    int lastScrollY;

    /**
     * Kept as a single instance so that the same reference can be posted and removed.
     */
    Runnable scrollChecker = new TimeSelectView$1(this);

    static {
        // Fills the static parts before any constructor runs, since every overridden callback
        // builds its JoinPoint from them.
        initJoinPoints();
    }

    public TimeSelectView(Context context) {
        super(context);
        initView(context);
    }

    public TimeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TimeSelectView.java", TimeSelectView.class);
        selectedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onSelected", "com.galvevio.master.module.main.component.TimeSelectView", "",
                "", "", "void"), 80);
        touchPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.galvevio.master.module.main.component.TimeSelectView",
                "android.view.MotionEvent", "ev", "", "boolean"), 171);
        scrollChangedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onScrollChanged", "com.galvevio.master.module.main.component.TimeSelectView",
                "int:int:int:int", "l:t:oldl:oldt", "", "void"), 187);
        measurePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.component.TimeSelectView",
                "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 194);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            JoinPoint joinPoint = Factory.makeJP(measurePoint, this, this, Conversions.intObject(widthMeasureSpec),
                    Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec),
                    joinPoint};
            aspect.aroundJoinPoint(new TimeSelectView$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets ScrollView measure its child first, then replaces the height with five rows whatever
     * the height spec says. Example: 80px rows give a height of 400.
     */
    static final void handleMeasure(TimeSelectView view, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
        view.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), view.dpToPx(ITEM_HEIGHT_DP) * VISIBLE_ITEM_COUNT);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollChangedPoint, this, this,
                    new Object[]{Conversions.intObject(l), Conversions.intObject(t), Conversions.intObject(oldl),
                    Conversions.intObject(oldt)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(l), Conversions.intObject(t), Conversions.intObject(oldl),
                    Conversions.intObject(oldt), joinPoint};
            aspect.aroundJoinPoint(new TimeSelectView$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleScrollChanged(TimeSelectView view, int l, int t, int oldl, int oldt, JoinPoint joinPoint) {
        view.superOnScrollChanged(l, t, oldl, oldt);

        // Runs on every scroll step, including the smooth scrolls that the snap runnables start,
        // so the styling follows the motion.
        view.updateItemStyles(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchPoint, this, this, ev);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, ev, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new TimeSelectView$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are examined; every event still reaches ScrollView
     * afterwards.
     */
    static final boolean handleTouch(TimeSelectView view, MotionEvent ev, JoinPoint joinPoint) {

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending stop check so that no snap fires while a new drag is in
                // progress.
                view.removeCallbacks(view.scrollChecker);
                break;
            case MotionEvent.ACTION_UP:
                //检查是否滑动停止了
                view.lastScrollY = view.getScrollY();
                // The first poll compares this saved value with scrollY 20 ms later.
                view.postDelayed(view.scrollChecker, CHECK_DELAY_MS);
                break;

                default:
                    break;

        }

        return view.superOnTouchEvent(ev);
    }

    public List<String> getDatas() {
        return datas;
    }

    public OnSelectViewListener getOnSelectViewListener() {
        return listener;
    }

    /**
     * Adds the padding offset to reach the entry; setDatas must have been called first.
     */
    public String getSelectedData() {
        return datas.get(selectedIndex + PADDING_ITEM_COUNT);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Copies the given items, so later changes to the caller's list are not reflected. Because the
     * list is cleared first, each call replaces the earlier items and their padding. A null
     * argument fails in addAll. selectedIndex and the scroll position are left as they were.
     */
    public void setDatas(List<String> datas) {
        if (this.datas == null)
            this.datas = new ArrayList<String>();

        this.datas.clear();
        this.datas.addAll(datas);

        addPaddingItems();
    }

    public void setOnSelectViewListener(OnSelectViewListener onSelectViewListener) {
        listener = onSelectViewListener;
    }

    /**
     * The scroll is posted rather than done now, so it runs after any pending layout. index is
     * expected to lie within the data list, and no listener call is made.
     */
    public void setSelectedIndex(final int index) {

        selectedIndex = index;

        post(new TimeSelectView$2(this));
    }

    /**
     * 填充数据item
     */
    private void populateViews() {
//        populating list items
        container.removeAllViews();
        // Creates one row per padded entry, the blank entries included.
        for (String item : datas) {
            TextView itemView = createItemView(item);
            container.addView(itemView);
        }
        // Styles the rows as if the view were at scrollY 0, which gives the first data item the
        // center style.
        updateItemStyles(0);
    }

    //    选中
    final void notifySelected() throws Throwable {
        // Called by the scroll checker and both snap runnables once selectedIndex is set. The
        // aspect then runs dispatchSelected.
        JoinPoint joinPoint = Factory.makeJP(selectedPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new TimeSelectView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing when no listener is set; otherwise it passes the unpadded index and its text.
     */
    static final void dispatchSelected(TimeSelectView view, JoinPoint joinPoint) {
        OnSelectViewListener listener = view.listener;
        if (listener != null) {
            int selectedIndex = view.selectedIndex;
            listener.onSelected(selectedIndex, view.datas.get(selectedIndex + PADDING_ITEM_COUNT));
        }
    }

    public interface OnSelectViewListener {
        void onSelected(int selectedIndex,String data);
    }

    /**
     * Example: [a, b, c] becomes ["", "", a, b, c, "", ""]. The blank rows let the first and last
     * data items reach the middle of the five visible rows.
     */
    private void addPaddingItems() {
        for (int i = 0; i < PADDING_ITEM_COUNT; i++) {
            // add to head
            datas.add(0, "");
            // add to tail
            datas.add("");
        }
        populateViews();

    }

    /**
     * Called by every constructor after super. A ScrollView takes a single child, so all rows go
     * into this one vertical container.
     */
    private void initView(Context context) {
        this.context = context;

        setVerticalScrollBarEnabled(false);

        container = new LinearLayout(this.context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    private TextView createItemView(String data) {
        TextView itemView = new TextView(context);
        // Each row is exactly one item height tall; every row and index calculation from scrollY
        // relies on this fixed height.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(ITEM_HEIGHT_DP)));

        itemView.setMaxLines(1);
        itemView.setGravity(Gravity.CENTER);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        itemView.setTextColor(Color.parseColor("#444444"));
        itemView.setText(data);

        return itemView;
    }

    /**
     * Picks the row nearest the center and styles it. Example: with 80px rows, scrollY 50 gives
     * remain 50 > 40, so index is 0+2+1 = 3, while scrollY 40 gives index 2. The center row gets
     * 18sp in the full color, its two neighbours 16sp partly transparent, and all other rows 16sp
     * more transparent.
     */
    private void updateItemStyles(int scrollY) {

        int remain = scrollY % dpToPx(ITEM_HEIGHT_DP);
        int which = scrollY / dpToPx(ITEM_HEIGHT_DP);
        int index = remain > dpToPx(ITEM_HEIGHT_DP) / 2 ? which + PADDING_ITEM_COUNT + 1
                : which + PADDING_ITEM_COUNT;

        for (int state = 0, size = container.getChildCount(); state < size; state++) {
            TextView itemView = (TextView) container.getChildAt(state);
            //选中的样式和未选中的样式是很容易区分的
            if (index == state) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                itemView.setTextColor(Color.parseColor("#444444"));
            } else if (index -1 == state || index+1 == state) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                itemView.setTextColor(Color.parseColor("#80444444"));
            } else {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                itemView.setTextColor(Color.parseColor("#33444444"));
            }

        }
    }

    // lets the runnables in this package convert dp without opening dpToPx itself
    static int accessDpToPx(TimeSelectView view, float dp) {
        return view.dpToPx(dp);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 40dp at density 2
     * gives 80, and 3dp at density 1.5 gives 4.5 + 0.5, which truncates to 5.
     */
    private int dpToPx(float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * Passes any Throwable from the aspect through the overridden callbacks, which cannot declare
     * checked exceptions. Nothing is wrapped, and the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // the static woven bodies reach the ScrollView implementations through these
    private boolean superOnTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    private void superOnScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
