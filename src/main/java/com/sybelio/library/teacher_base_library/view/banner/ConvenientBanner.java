/*
 * Hosts an auto-scrolling banner built from a CBLoopViewPager, a row of page indicator dots and a
 * default image that is shown when there are no pages. setPages installs the adapter, and
 * setPageIndicator builds one dot per page and binds a CBPageChangeListener, which forwards page
 * events to any user listener. Auto-scroll posts turningTask on the view's message queue every
 * turningInterval ms. Touch, attach and detach stop or re-post that task, so it pauses while the
 * user is touching the banner. ViewPager's private scroller is replaced by reflection, so the
 * animation length of a page change can be set.
 */
package com.sybelio.library.teacher_base_library.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.view.banner.adapter.CBPageAdapter;
import com.sybelio.library.teacher_base_library.view.banner.holder.CBViewHolderCreator;
import com.sybelio.library.teacher_base_library.view.banner.listener.CBPageChangeListener;
import com.sybelio.library.teacher_base_library.view.banner.listener.OnItemClickListener;
import com.sybelio.library.views.AutoDownloadImgView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends LinearLayout {

    public static enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT,//对齐到左边
        ALIGN_PARENT_RIGHT,//对齐到右边
        CENTER_HORIZONTAL//居中
    }

    private CBLoopViewPager viewPager;
    private ViewGroup indicatorContainer;
    private int[] indicatorResIds;
    private ArrayList<ImageView> indicatorViews = new ArrayList<>();
    private List<T> pages;

    private boolean turning;//是否滚动
    private long turningInterval;//滚动间隔
    private boolean autoTurning = false;//是否允许自动滚动
    private boolean canLoop = true;
    private boolean manualPageable = true;//是否允许手动滚动
    private CBPageAdapter pageAdapter;
    private ViewPagerScroller scroller;

    private ViewPager.OnPageChangeListener onPageChangeListener;
    private CBPageChangeListener pageChangeListener;
    private AutoDownloadImgView defaultImageView;

    /**
     * this(context, null) has already read canLoop from attributes (default true) and inflated the
     * views. The value set here takes effect when setPages passes it to setAdapter.
     */
    public ConvenientBanner(Context context, boolean canLoop) {
        this(context, null);
        this.canLoop = canLoop;
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        canLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        a.recycle();

        initView(context);
    }

    private void initView(Context context){
        // Inflated with attachToRoot set to true, so hView is this banner itself, and the lookups
        // search its new children.
        View hView = LayoutInflater.from(context).inflate(R.layout.middle_include_viewpager,this,true);
        viewPager = (CBLoopViewPager)hView.findViewById(R.id.cbLoopViewPager);
        defaultImageView = (AutoDownloadImgView) hView.findViewById(R.id.default_iv);
        indicatorContainer = (ViewGroup)hView.findViewById(R.id.loPageTurningPoint);
        initViewPagerScroller();
    }

    /**
     * 初始化viewpager的滑动，调节手动和自动滑动的速度
     */
    private void initViewPagerScroller(){
        Field mField;
        try {
            // ViewPager has no public way to set its scroll duration, so its private mScroller
            // field is swapped for a ViewPagerScroller. If the field is missing, the exception is
            // printed and scroller stays null.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new ViewPagerScroller(viewPager.getContext());
            mField.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置滑动动画的时长
     * @param duration
     */
    public void setScrollDuration(int duration){
        // Depends on the reflective swap in initViewPagerScroller having succeeded.
        scroller.setScrollDuration(duration);
    }

    /**
     *  获取滑动动画的时长
     * @return
     */
    public int getScrollDuration(){
        return scroller.getScrollDuration();
    }

    /**
     * 开始自动滚动
     * @param interval
     * @return
     */
    public ConvenientBanner startTurning(long interval) {
        //设置了自己滚动之后，就要先停掉之前的滚动
        if (turning) {
            // Stopping first removes any queued task, so two tasks never advance the pager at
            // twice the rate.
            stopTurning();
        }
        // Records that auto-scroll was requested, so dispatchTouchEvent knows to restart it after
        // a touch ends.
        autoTurning = true;

        turningInterval = interval;
        turning = true;
        postDelayed(turningTask, interval);
        return this;
    }

    /**
     * 自动滚动任务
     */
    private Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            // The turning check makes a run that was already dequeued do nothing once stopTurning
            // has cleared the flag.
            if (viewPager == null || !turning) return;
            // Always moves forward by one; wrapping around past the last page is left to the
            // looping pager and its adapter.
            int page = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(page);
            // Reposts itself, so one startTurning keeps the banner scrolling until stopTurning or
            // detach.
            postDelayed(turningTask, turningInterval);
        }
    };

    //手动触摸屏幕后，手距离屏幕后，再自动滚动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pauses on ACTION_DOWN and restarts on release, cancel or outside touch, so the banner
        // does not move under the user's finger. The event is always passed on to super
        // afterwards.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (autoTurning) {
                    //从新启动轮播图
                    startTurning(turningInterval);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                //点击屏幕，停止轮播
                if (autoTurning) {
                    //停止轮播
                    stopTurning();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 停止自动切换
     */
    public void stopTurning() {
        turning = false;
        removeCallbacks(turningTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting avoids a duplicate task. Because onDetachedFromWindow keeps
        // turning set to true, scrolling resumes after the view is re-attached.
        if (turning) {
            removeCallbacks(turningTask);
            postDelayed(turningTask, turningInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turningTask);
        super.onDetachedFromWindow();
    }

    public int getCurrentItem() {
        if (viewPager != null) {
            // Returns the position reported by getRealItem, or -1 before the pager exists.
            return viewPager.getRealItem();
        }
        return -1;
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> pages,int len) {
        this.pages = pages;

        // A null or empty list shows the default banner image stretched to fill the view, instead
        // of an empty pager.
        if(this.pages == null || this.pages.size() == 0){
            defaultImageView.setVisibility(View.VISIBLE);
            defaultImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            defaultImageView.setImageResource(R.drawable.bg_default_banner);
        }else{
            defaultImageView.setVisibility(View.GONE);
        }

        //初始化
        pageAdapter = new CBPageAdapter<T>(holderCreator, this.pages,len);
        // The adapter is replaced on every call, and the pager receives the current canLoop value
        // along with it.
        viewPager.setAdapter(pageAdapter, canLoop);
        //重新设置指示器
        if (indicatorResIds != null) setPageIndicator(indicatorResIds);
        return this;
    }

    /**
     * 刷新数据
     */
    public void notifyDataSetChanged() {
        // Rebuilding the dots keeps their count in step with the changed data.
        viewPager.getAdapter().notifyDataSetChanged();
        if (indicatorResIds != null) setPageIndicator(indicatorResIds);
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;

    }

    /**
     * 设置监听者
     * @param onPageChangeListener
     * @return
     */
    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        // Once indicators exist, the pager's listener slot holds the CBPageChangeListener. The
        // user listener is therefore chained through it, so the dots keep updating.
        if (pageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        } else {
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    public void setcurrentitem(int len){
        if(viewPager!=null) {
            // The position is passed to the pager as is, without conversion from a page index in
            // the data.
            viewPager.setCurrentItem(len);
        }
    }

    /**
     * //设置是否需要循环，这个需要在设置适配器前设置
     * @param canLoop
     */
    public void setCanLoop(boolean canLoop){
        this.canLoop = canLoop;
        // Per the comment above, this must run before setPages, because setAdapter also applies
        // the flag.
        viewPager.setCanLoop(canLoop);
    }


    /**
     * 设置一个广告都不是默认view
     */
    public void setDefaultView(){
        if(defaultImageView != null){
            defaultImageView.setVisibility(View.VISIBLE);
            defaultImageView.setImageResource(R.drawable.bg_default_banner);
        }
    }

    /**
     * 返回当前有没有启动自动滚动
     * 返回一个boolean
     * @return
     */
    public boolean isTurning() {
        return turning;
    }

    /**
     * 是否允许手动滚动切换
     *
     * @param manualPageable
     */
    public void setManualPageable(boolean manualPageable) {
        // The flag is stored only in the pager, and isManualPageable reads it back from there.
        viewPager.setCanScroll(manualPageable);
    }

    /**
     * 返回viewpager是否允许循环
     * @return
     */
    public boolean isCanLoop() {
        return viewPager.isCanLoop();
    }

    /**
     * 返回view是否允许手动滚动
     * @return
     */
    public boolean isManualPageable() {
        return viewPager.isCanScroll();
    }

    /**
     * 获取到viewpager
     * @return
     */
    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 设置点点点view的显示或者隐藏
     * @param visible
     */
    public ConvenientBanner setPointViewVisible(boolean visible){
        indicatorContainer.setVisibility(visible?View.VISIBLE:View.GONE);
        return this;
    }

    /**
     * 设置对齐方式
     * @param align
     * @return
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorContainer.getLayoutParams();
        // Each rule is written with either TRUE or 0, so exactly one alignment stays active. The
        // cast requires the container to sit in a RelativeLayout in the inflated layout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? RelativeLayout.TRUE : 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? RelativeLayout.TRUE : 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? RelativeLayout.TRUE : 0);
        indicatorContainer.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * 设置点点点的边距
     * @param left
     * @param top
     * @param rigth
     * @param bottom
     * @return
     */
    public ConvenientBanner setPageIndicatorMargin(int left,int top,int rigth,int bottom){
        // Same RelativeLayout.LayoutParams cast as in setPageIndicatorAlign; margins are in
        // pixels.
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)indicatorContainer.getLayoutParams();
        layoutParams.setMargins(left,top,rigth,bottom);
        indicatorContainer.setLayoutParams(layoutParams);
        return  this;
    }

    /**
     * 添加底部指示器
     *
     *
     * @param indicatorResIds [0]未被选中的indicator 和 [1]被选中indicator
     */
    public ConvenientBanner setPageIndicator(int[] indicatorResIds) {
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        // The ids are stored even when pages is null, so a later setPages can build the dots.
        this.indicatorResIds = indicatorResIds;
        if (pages == null) {
            return this;
        }
        for (int count = 0; count < pages.size(); count++) {
            ImageView pageIndicatorView = new ImageView(getContext());
            pageIndicatorView.setPadding(5, 0, 5, 0);
            // Only the first dot starts with the selected image [1]. For example, 3 pages give
            // dots [1], [0], [0], before the sync below corrects them.
            if (indicatorViews.isEmpty()) {
                pageIndicatorView.setImageResource(indicatorResIds[1]);
            } else {
                pageIndicatorView.setImageResource(indicatorResIds[0]);
            }
            indicatorViews.add(pageIndicatorView);
            indicatorContainer.addView(pageIndicatorView);
        }
        pageChangeListener = new CBPageChangeListener(indicatorViews, indicatorResIds);
        // This replaces any listener set directly on the pager, which is why a user listener is
        // re-attached through pageChangeListener below.
        viewPager.setOnPageChangeListener(pageChangeListener);
        // Highlights the dot for the page currently shown, rather than always the first one.
        pageChangeListener.onPageSelected(viewPager.getRealItem());
        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    /**
     * 设置页面切换的效果
     * @return
     */
    public ConvenientBanner setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }


    /**
     * 设置Item的点击监听事件
     * @param onItemClickListener
     * @return
     */
    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // A null listener is passed through, which clears any previous click listener on the
        // pager.
        if (onItemClickListener == null) {
            viewPager.setOnItemClickListener(null);
            return this;
        }
        viewPager.setOnItemClickListener(onItemClickListener);
        return this;
    }
}
