/*
 * Content of the class tab: a title bar above a pull-to-refresh RecyclerView, with the empty view
 * and the return-top button stacked over it in this FrameLayout. setData switches between the
 * empty view and the list and stops the refresh spinner. User actions become integer events sent
 * up through eventListener.handleBack: pull-to-refresh 17, the empty view's add button 44, the
 * create button 74 and dismissal of the return-top guide 184. When a scroll settles far from the
 * top, a back-to-top tip appears, and tapping the title bar scrolls the list to the top.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.base.ui.listener.ItemActionListener;
import com.galvevio.master.module.main.component.BackToTopTipView;
import com.galvevio.master.module.main.screen.GuideTipView;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.util.ScanStats;
import com.galvevio.teacher.R;

import java.util.List;

public class ClassListView extends FrameLayout implements ItemActionListener {
    /**
     * Package-private, like adapter, eventListener and scrollToTopTask, so the helper listener
     * classes in this package can reach them.
     */
    RecyclerView recyclerView;
    ClassListAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    private EmptyClassView emptyView;
    private TitleBar titleBar;
    private BackToTopTipView loadingView;
    private GuideTipView returnTopButton;
    KeyListener eventListener;
    /**
     * 100 dp in pixels, computed once in a static initializer, so ResourceHelper.getInstance()
     * must already be usable when this class is first loaded.
     */
    static final int RETURN_TOP_DISTANCE = ResourceHelper.getInstance().dpToPx(100f);
    /**
     * One shared Runnable instance, so ReturnTopScrollListener can cancel exactly the pending
     * callback with removeCallbacks.
     */
    Runnable scrollToTopTask = new ScrollToTopTask(this);

    public ClassListView(Context context, KeyListener eventListener) {
        super(context);
        this.eventListener = eventListener;
        // initViews must run before bindListeners, which attaches listeners to the views it
        // creates.
        this.initViews();
        this.initExtras();
        this.bindListeners();
    }

    @Override
    public void onItemLongClick(int adapterId, View view) {
    }

    private void initViews() {
        Context context = this.getContext();
        //创建布局线性布局
        LinearLayout layout = new LinearLayout(context);
        //设置宽高 : 宽高都填充父布局
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置方向 : 垂直
        layout.setOrientation(LinearLayout.VERTICAL);

        //创建titleBar
        int titleBarHeight = ResourceHelper.getInstance().dpToPx(56f);
        // The title bar gets this view as its ItemActionListener; onItemAction and onItemLongClick
        // here have empty bodies.
        titleBar = new TitleBar(context, this);
        //不需要设置返回按钮
        titleBar.hideBackButton();
        //设置titleBar宽高
        titleBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight));
        titleBar.setTitle("班级");

        //可刷新布局
        this.swipeRefresh = new SwipeRefreshLayout(context);
        this.swipeRefresh.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.recyclerView = new RecyclerView(context);
        //布局管理器设置,本质是线性布局
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //recycleView设置宽高 : match_parent
        this.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //创建邻接器
        this.adapter = new ClassListAdapter(this);
        //设置邻接器
        this.recyclerView.setAdapter(this.adapter);
        //添加条目装饰
        this.recyclerView.addItemDecoration(new ListSpacingDecoration(this));


        this.emptyView = new EmptyClassView(context);
        this.emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.returnTopButton = new GuideTipView(this.getContext());
        // getLayoutParams() must be non-null right after GuideTipView is constructed; its width
        // and height are kept and only the gravity is set to bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.returnTopButton.getLayoutParams().width, this.returnTopButton.getLayoutParams().height);
        params.gravity = Gravity.BOTTOM;
        this.returnTopButton.setLayoutParams(params);
        // Stays hidden until showReturnTop is called.
        this.returnTopButton.setVisibility(View.GONE);

        this.swipeRefresh.addView(this.recyclerView);

        //设置statusBar颜色
        ScanStats.setStatusBarColor(context, layout, ResourceHelper.getInstance().getColor2(R.color.colorPrimaryDark));
        layout.addView(this.titleBar);
        layout.addView(this.swipeRefresh);
        this.addView(layout);
        // Add order sets the drawing order: the empty view covers the list and the return-top
        // button sits above both.
        this.addView(this.emptyView);
        this.addView(this.returnTopButton);
        // Starts with the empty view visible until setData receives a non-empty list.
        this.showEmptyView();
    }

    /**
     * Creates the tip lazily and shows it anchored to the title bar; repeated calls reuse the same
     * instance until hideLoading drops it.
     */
    final void showLoading() {
        if (this.loadingView == null) {
            this.loadingView = new BackToTopTipView(getContext());
        }
        loadingView.showIn(titleBar);
    }

    final void hideLoading() {
        if (this.loadingView != null) {
            this.loadingView.dismiss();
            // Dropping the reference makes the next showLoading build a fresh tip.
            this.loadingView = null;
        }
    }

    private void initExtras() {
    }

    private void bindListeners() {
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        this.emptyView.setActionListener(new ShowCreateClassAction(this));
        this.titleBar.setContentClickListener(new ActionBarClickListener(this));
        this.recyclerView.addOnScrollListener(new ReturnTopScrollListener(this));
        this.returnTopButton.setListener(new ExtraActionListener(this));
    }


    public void showReturnTop() {
        this.returnTopButton.setVisibility(VISIBLE);
    }

    public void hideReturnTop() {
        this.returnTopButton.setVisibility(GONE);
    }

    public void setData(List<SubjectInfo> infos) {
        // A null or empty list shows the empty view, but the adapter still receives it and reports
        // 0 rows.
        if(infos != null && infos.size() != 0) {
            this.hideEmptyView();
        } else {
            this.showEmptyView();
        }

        //设置显示在列表中的数据
        this.adapter.setItems(infos);
        // Ends the pull-to-refresh spinner whenever new data arrives, whether or not a refresh
        // started it.
        this.swipeRefresh.setRefreshing(false);
    }

    private void showEmptyView() {
        this.emptyView.setVisibility(VISIBLE);
    }

    private void hideEmptyView() {
        this.emptyView.setVisibility(GONE);
    }

    @Override
    public void onItemAction() {
    }

    public void scrollToTop() {
        // The smooth scroll starts first; 400 ms later scrollToTopTask jumps to position 0 to
        // cover whatever the animation has not reached, unless a user drag in between cancels it.
        this.recyclerView.smoothScrollToPosition(0);
        this.recyclerView.postDelayed(scrollToTopTask, 400L);
    }
}
