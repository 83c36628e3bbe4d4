/*
 * Scales the cards of a horizontally scrolling RecyclerView by scroll position.
 * attachToRecyclerView installs a scroll listener, posts a layout-time measurement and attaches
 * the snap helper. The listener accumulates scrollOffset, updateCurrentItemPos turns it into
 * currentItemPos using pageWidth, and applyScaleAdvice sets scaleY on the current card and its
 * neighbours. Its fields are package-private and shared with ScrollListener and
 * PostLayoutRunnable. onScrolledChangedCallback, setFindTargetSnapPositionListener and the snap
 * helper's findTargetSnapPosition go through SafeAspectJ around advice, whose closures call the
 * static advice methods.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScaleHelper {

    RecyclerView recyclerView;
    int currentItemPos;
    /**
     * The scaleY for a fully off-centre card; 1 means no shrink.
     */
    private float scale = 1f;

    /**
     * Both are read only when PostLayoutRunnable runs, so setters called after that post has
     * executed do not change pageWidth.
     */
    int pagePadding = 16;
    int showLeftCardWidth = 20;

    /**
     * ScrollListener sets this helper's snapDisabled flag on every scroll-state change.
     */
    MyCardLinearSnapHelper snapHelper = new MyCardLinearSnapHelper();
    //RecyclerView的宽度
    int viewWidth;
    //去掉两侧padding和露出卡片后的内容宽度
    int contentWidth;
    //每一页的宽度
    int pageWidth;
    //当前RecyclerView的滑动方向上的偏移
    int scrollOffset;

    /**
     * Set in attachToRecyclerView; runAdvice passes it to the dp conversion.
     */
    Context context;
    //更新当前操作的Item索引
    final void updateCurrentItemPos() {
        // pageWidth stays 0 until the posted layout runnable has run; returning here avoids
        // dividing by zero.
        if (pageWidth <= 0)
            return;

        // The position moves only after the offset drifts a full page away. For example, with
        // pageWidth 800 and position 2, an offset of 1500 keeps 2 (|1500 - 1600| = 100), while an
        // offset of 800 gives 800 / 800 = 1.
        if (Math.abs(scrollOffset - currentItemPos * pageWidth) >= pageWidth)
            currentItemPos = scrollOffset / pageWidth;
    }

    /**
     * recyclerView and context must be set before postLayoutSetup, because the posted runnable
     * reads both. Each call adds another scroll listener.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new ScrollListener(this, recyclerView));
        postLayoutSetup();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    private static JoinPoint.StaticPart scrollChangedPointcut = null;
    private static JoinPoint.StaticPart setListenerPointcut = null;

    private static void initPointcuts() {
        Factory factory = new Factory("ScaleHelper.java", ScaleHelper.class);
        scrollChangedPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "onScrolledChangedCallback", "com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper", "", "", "", "void"), 120);
        setListenerPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setFindTargetSnapPositionListener", "com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper", "com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper$FindTargetSnapPositionListener", "listener", "", "void"), 161);
    }

    /**
     * Unlike the other wrappers, this one lets the Throwable propagate through its declared throws
     * clause.
     */
    final void onScrolledChangedCallback() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(scrollChangedPointcut, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new ScaleHelperAjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    //指定位置对应的滑动偏移
    final int offsetForPosition(int pos) {
        return pageWidth * pos;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return snapHelper.findSnapView(layoutManager);
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    /**
     * Only stores the index; it scrolls there only when the posted layout runnable later calls
     * smoothScrollToPosition.
     */
    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    /**
     * 在RecyclerView完成布局后计算页面宽度，并滚动到当前位置
     */
    private void postLayoutSetup() {
        // post defers the measurement until the view has been laid out, when getWidth returns a
        // real width.
        recyclerView.post(new PostLayoutRunnable(this));
    }

    /**
     * Set from MyCardLinearSnapHelper's static initializer, which runs once that class loads, at
     * the latest when the snapHelper field is initialized.
     */
    private static JoinPoint.StaticPart findTargetPointcut = null;

    private static void initMyCardLinearSnapHelperPointcuts() {
        Factory factory = new Factory("ScaleHelper.java", MyCardLinearSnapHelper.class);
        findTargetPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "findTargetSnapPosition", "com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper$MyCardLinearSnapHelper", "androidx.recyclerview.widget.RecyclerView$LayoutManager:int:int", "layoutManager:velocityX:velocityY", "", "int"), 171);
    }

    /**
     * Snap helper that sends findTargetSnapPosition through advice so that a
     * FindTargetSnapPositionListener can replace the computed target.
     */
    class MyCardLinearSnapHelper extends CardLinearSnapHelper {

        static {
            initMyCardLinearSnapHelperPointcuts();
        }

        private MyCardLinearSnapHelper() {
        }

        /**
         * The default target is always computed first through the superclass. A non-null listener
         * receives it and returns the final position; otherwise the default is returned unchanged.
         */
        static final int findTargetAdvice(ScaleHelper.MyCardLinearSnapHelper helper, RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY, JoinPoint joinPoint) {
            if (helper.outerScaleHelper().findTargetListener != null) {
                return helper.outerScaleHelper().findTargetListener.findTargetSnapPosition(helper.superFindTargetSnapPosition(layoutManager, velocityX, velocityY),
                        layoutManager, velocityX, velocityY);
            }
            return helper.superFindTargetSnapPosition(layoutManager, velocityX, velocityY);
        }

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            try {
                // The velocities are boxed so they can sit in the join point and the closure state
                // array.
                JoinPoint joinPoint = Factory.makeJP(findTargetPointcut, this, this,
                        new Object[]{layoutManager, Conversions.intObject(velocityX), Conversions.intObject(velocityY)});
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, layoutManager, Conversions.intObject(velocityX), Conversions.intObject(velocityY), joinPoint};
                // The advice returns a boxed Integer, which is unboxed here.
                return Conversions.intValue(aspect.aroundJoinPoint(new ScaleHelperMyCardLinearSnapHelperAjcClosure1(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static advice access to the enclosing ScaleHelper instance and its listener.
         */
        private ScaleHelper outerScaleHelper(){
            return ScaleHelper.this;
        }

        /**
         * Calls CardLinearSnapHelper's own implementation directly, so the advice does not
         * re-enter this class's override and recurse.
         */
        private int superFindTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
    }

    public interface FindTargetSnapPositionListener {
        /**
         * @param position    正常情况下需要滑动到的位置
         */
        int findTargetSnapPosition(int position, RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
    }

    /**
     * Null until set; when it is null, findTargetAdvice keeps the default snap target.
     */
    private FindTargetSnapPositionListener findTargetListener;

    /**
     * The assignment happens in storeListenerAdvice, reached through the around advice; passing
     * null clears the listener.
     */
    public void setFindTargetSnapPositionListener(FindTargetSnapPositionListener listener) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setListenerPointcut, this, this, listener);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, listener, joinPoint};
        aspect.aroundJoinPoint(new ScaleHelperAjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    static final void storeListenerAdvice(ScaleHelper helper, FindTargetSnapPositionListener listener, JoinPoint joinPoint) {
        helper.findTargetListener = listener;
    }

    /**
     * 设置页面padding值(单位dp)
     */
    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    /**
     * Read on every applyScaleAdvice call, so a new value takes effect on the next scroll step.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * 设置两侧露出的卡片宽度(单位dp)
     */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.showLeftCardWidth = showLeftCardWidth;
    }

    //根据滑动偏移缩放当前页及相邻页
    static final void applyScaleAdvice(ScaleHelper helper, JoinPoint joinPoint) {
        double viewItemPos = Math.abs(helper.scrollOffset - helper.currentItemPos * helper.pageWidth);
        viewItemPos = viewItemPos / helper.pageWidth;
        float scale = (float) Math.max(viewItemPos, 0.0001);
        View leftView = null;
        View currentView;
        View rightView = null;
        // There is no left neighbour for position 0 and no right neighbour for the last adapter
        // item. findViewByPosition can return null for views not laid out, and those views are
        // skipped below.
        if (helper.currentItemPos > 0)
            leftView = helper.recyclerView.getLayoutManager().findViewByPosition(helper.currentItemPos - 1);
        currentView = helper.recyclerView.getLayoutManager().findViewByPosition(helper.currentItemPos);
        if (helper.currentItemPos < helper.recyclerView.getAdapter().getItemCount() - 1)
            rightView = helper.recyclerView.getLayoutManager().findViewByPosition(helper.currentItemPos + 1);
        if (leftView != null) {
            leftView.setScaleY(scale * (1 - helper.scale) + helper.scale);
        }
        if (currentView != null) {
            currentView.setScaleY((helper.scale - 1) * scale + 1);
        }
        if (rightView != null) {
            rightView.setScaleY(scale * (1 - helper.scale) + helper.scale);
        }
    }

    static {
        // Builds the join-point descriptions for onScrolledChangedCallback and
        // setFindTargetSnapPositionListener before first use.
        initPointcuts();
    }
}
