/*
 * Shows a list of classes as a fixed-height action bar above a pull-to-refresh RecyclerView.
 * ClassAdapter picks each row from the ClassBean list pushed in through updateData, plus
 * graduation and transfer flags read from ClassManager. Refreshes, taps and menu actions never act
 * directly; each becomes a numbered message sent to the IObserver given to the constructor, and
 * clicks often carry a Cargo. Many entry points build a JoinPoint from a static part filled in a
 * static initializer and pass it, with their arguments, to SafeAspectJ.aroundJoinPoint. Static
 * final methods with the same parameters plus a JoinPoint sit beside them. A return-to-top view
 * anchored on the action bar is shown or dismissed as the list scrolls.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.ReturnTopShowcaseView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Outside code drives this view through updateData, onSelected and returnTop. The view itself
 * reacts to pulls, scrolls and action bar taps, and hands every outward effect to
 * observer.handleMessage.
 */
public class MultiPagerItemClassView extends FrameLayout implements MainActionBarListener {
    /**
     * Kept in dp; buildViews turns it into pixels with ResourcesManager.dipToPx before sizing the
     * action bar.
     */
    private static final float actionBarHeightDp = 56;
    static final int spacingPx = ResourcesManager.instance().dipToPx(100);

    /***************************ajc$tjp**/
    private static JoinPoint.StaticPart initComponentPoint=null;
    /**
     * Each static part describes one method's execution. The wrappers read it on every call to
     * make a JoinPoint, so initJoinPoints must fill it before any instance method runs.
     */
    private static JoinPoint.StaticPart backButtonPoint=null;
    private static JoinPoint.StaticPart actionButtonPoint=null;
    private static JoinPoint.StaticPart selectedPoint=null;
    

    /**
     * Assigned in buildViews. setListeners, returnTop and the scroll callbacks dereference it, so
     * they rely on buildViews having run.
     */
    RecyclerView recyclerView;
    /**
     * Set first in the constructor, before initComponent, because the adapter, its holders and
     * every click handler reach the observer through this field. None of them checks it for null.
     */
    IObserver observer;

    private MainActionBar actionBar;
    private ClassAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private ReturnTopShowcaseView returnTopView;

    /**
     * A single shared Runnable that is posted 400 ms after a smooth scroll to position 0. When it
     * runs it shows the return-top view. Any Throwable from showReturnTop goes back out unchanged
     * through rethrow, because run() cannot declare checked exceptions.
     */
    Runnable returnTopTask = new Runnable() {
        @Override
        public void run() {
            try {
                showReturnTop();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };

    /**
     * The order of the three calls matters. setListeners dereferences refreshLayout, actionBar and
     * recyclerView, and those are the fields buildViews assigns, so component setup has to come
     * before listener setup.
     */
    public MultiPagerItemClassView(Context context, IObserver observer) {
        super(context);

        this.observer = observer;
        initComponent();
        initData();
        setListeners();
    }

    static {
        // The static fields above are declared with "= null", and Java runs static initializers in
        // textual order. This block comes after those declarations, so the values filled in by
        // initJoinPoints are not wiped back to null. Moving the block above the fields would break
        // every wrapper.
        initJoinPoints();
    }

    private static void initJoinPoints(){
        // The Factory is keyed by this class. Each makeSJP call records a method-execution static
        // part with that method's modifiers, name, declaring type, parameter types and names, and
        // return type, as strings.
        Factory factory=new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView.class);
        initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView", "", "", "", "void"), 60);
        backButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView", "", "", "", "void"), 174);
        actionButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView", "int:android.view.View", "actionButtonId:actionView", "", "void"), 178);
        selectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView", "", "", "", "void"), 189);


    }

    private void initComponent(){
        try {
            // This and target are both this view. The array [this, joinPoint] has the same order
            // as the parameters of buildViews, and the closure over it is handed to the around
            // advice.
            JoinPoint joinPoint2= Factory.makeJP(initComponentPoint,this,this );
            SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
            Object[] objects=new Object[2];
            objects[0]=this;
            objects[1]=joinPoint2;
            safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice leave this method, which declares no
            // checked exceptions.
            throw rethrow(throwable);
        }

    }

    /**
     * Static, so every field is written through the passed view rather than through this. It
     * builds a vertical wrapper that holds the action bar on top and the refresh layout below it,
     * then adds the wrapper as this FrameLayout's only child.
     */
    static final void buildViews(MultiPagerItemClassView multiPagerItemClassView,JoinPoint joinPoint2){

        Context context = multiPagerItemClassView.getContext();
        ViewGroup.LayoutParams params;

        LinearLayout wrapper = new LinearLayout(context);
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        wrapper.setLayoutParams(params);
        wrapper.setOrientation(LinearLayout.VERTICAL);

        // Converts 56 dp to pixels so the bar's height is fixed. The MATCH_PARENT refresh layout
        // added after it in the vertical wrapper then gets the remaining height.
        int actionBarHeightPx = ResourcesManager.instance().dipToPx(actionBarHeightDp);
        // The view is passed as the MainActionBarListener, so back and action-button events arrive
        // at onMainActionBackButtonClick and onMainActionButtonClick.
        multiPagerItemClassView.actionBar = new MainActionBar(context, multiPagerItemClassView);
        multiPagerItemClassView.actionBar.hideNavigationBar();
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarHeightPx);
        multiPagerItemClassView.actionBar.setLayoutParams(params);
        multiPagerItemClassView.actionBar.setTitle("学情");

        multiPagerItemClassView.refreshLayout = new SwipeRefreshLayout(context);
        // The unqualified LayoutParams here is FrameLayout's, inherited by this class. The
        // LinearLayout wrapper converts it to its own params on addView and keeps width and
        // height.
        LayoutParams refreshParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        multiPagerItemClassView.refreshLayout.setLayoutParams(refreshParams);

        multiPagerItemClassView.recyclerView = new RecyclerView(context);
        multiPagerItemClassView.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        multiPagerItemClassView.recyclerView.setLayoutParams(params);
        // A qualified inner-class creation. Inside a static method there is no implicit outer
        // instance, so the adapter must be bound to the passed view explicitly.
        multiPagerItemClassView.adapter = multiPagerItemClassView.new ClassAdapter();
        multiPagerItemClassView.recyclerView.setAdapter(multiPagerItemClassView.adapter);
        multiPagerItemClassView.recyclerView.addItemDecoration(multiPagerItemClassView.new ClassItemDecoration());
        // SwipeRefreshLayout uses its child as the scroll target for the pull gesture, so the
        // RecyclerView has to be its child, not the wrapper's.
        multiPagerItemClassView.refreshLayout.addView(multiPagerItemClassView.recyclerView);

        wrapper.addView(multiPagerItemClassView.actionBar);
        wrapper.addView(multiPagerItemClassView.refreshLayout);
        multiPagerItemClassView.addView(wrapper);
    }


    private void initData() {

    }


    private void setListeners() {
        // A pull starts the spinner itself. The spinner stays on until updateData calls
        // setRefreshing(false).
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout already shows its spinner when it calls this, so ask for data directly.
                observer.handleMessage(17, null, null);
            }
        });

        // A tap anywhere on the action bar does the same as returnTop: it scrolls smoothly to the
        // first row and shows the return-top view 400 ms later.
        actionBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(returnTopTask, 400);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means the content moved toward its top, so the return-top view is
                // shown. Any other dy dismisses it, including zero, which RecyclerView also
                // reports after layout passes that change the visible range.
                if (dy < 0) {
                    try {
                        showReturnTop();
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                } else {
                    dismissReturnTop();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops exactly at offset 0 the return-top view is shown. A smooth
                // scroll started by returnTop therefore also ends with it visible, whether or not
                // the delayed task has run yet.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.computeVerticalScrollOffset() == 0) {
                    try {
                        showReturnTop();
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            }
        });
    }

    /**
     * Unlike the other wrappers there is no catch here; the method declares Throwable, so anything
     * the advice throws reaches the caller. requestRefresh below takes the same (view, JoinPoint)
     * pair.
     */
    public void onSelected() throws Throwable {
        JoinPoint joinPoint2= Factory.makeJP(selectedPoint,this,this);
        SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
        Object[] objects=new Object[2];
        objects[0]=this;
        objects[1]=joinPoint2;
        safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$AjcClosure7(objects).linkClosureAndJoinPoint(69648));
    }

    /**
     * Skips the request while the spinner is already showing, so repeated calls send message 17
     * only once. The spinner stays on until updateData turns it off.
     */
    static final void requestRefresh(final MultiPagerItemClassView multiPagerItemClassView,JoinPoint joinPoint){
        if (!multiPagerItemClassView.refreshLayout.isRefreshing()) {//SwipeRefreshLayout的正在刷新(下拉刷新时出现的圈) 加载效果
            multiPagerItemClassView.refreshLayout.setRefreshing(true);
            // Message 17 is the same request that a manual pull sends from onRefresh.
            multiPagerItemClassView.observer.handleMessage(17, null, null);
        }

    }

    /**
     * The view is created lazily and shown anchored on the action bar on every call. Because
     * dismissReturnTop drops the instance, the next show after a dismiss builds a new one.
     */
    private void showReturnTop() throws Throwable {
        if (returnTopView == null) {
            returnTopView = new ReturnTopShowcaseView(getContext());
        }
        returnTopView.show(actionBar);
    }

    private void dismissReturnTop() {
        if (returnTopView != null) {
            returnTopView.dismiss();
            // Nulling the field makes later dismiss calls no-ops and makes the next showReturnTop
            // create a fresh view.
            returnTopView = null;
        }
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            // Packs [this, joinPoint] in the order of handleBackButton's parameters.
            JoinPoint joinPoint2= Factory.makeJP(backButtonPoint,this,this);
            SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
            Object[] objects=new Object[2];
            objects[0]=this;
            objects[1]=joinPoint2;
            safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$AjcClosure3(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void handleBackButton(MultiPagerItemClassView multiPagerItemClassView,org.aspectj.lang.JoinPoint joinPoint2){

    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // Conversions.intObject boxes the int so it can be stored both in the join point's
            // argument list and in the Object array. The array order [this, id, view, joinPoint]
            // matches handleActionButton.
            JoinPoint joinPoint=Factory.makeJP(actionButtonPoint,this,this,Conversions.intObject(actionButtonId),actionView);
            SafeAspectJ safeAspectJ=SafeAspectJ.aspectOf();
            Object [] args=new Object[4];
            args[0]=this;
            args[1]=Conversions.intObject(actionButtonId);
            args[2]=actionView;
            args[3]=joinPoint;
            safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void  handleActionButton(MultiPagerItemClassView multiPagerItemClassView, int actionButtonId, View actionView,JoinPoint joinPoint2){

        // Only id 9 is handled and sends message 340. Any other action id falls through the switch
        // and nothing happens.
        switch (actionButtonId) {
            case 9:
                multiPagerItemClassView.observer.handleMessage(340, null, null);
                break;
        }

    }

    /**
     * Same steps as the action bar tap listener, shared through the single returnTopTask.
     */
    public void returnTop() {
        recyclerView.smoothScrollToPosition(0);
        recyclerView.postDelayed(returnTopTask, 400);
    }

    /**
     * The adapter keeps the caller's list itself and redraws every row via notifyDataSetChanged. A
     * later change to that list shows only after another notify. Also ends the pull-to-refresh
     * spinner started by a pull or by requestRefresh.
     */
    public void updateData(List<ClassBean> list) {
        adapter.setClassBeanList(list);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Java erases E, so the cast does nothing at run time and the original Throwable, checked or
     * not, is thrown as is. The RuntimeException return type lets callers write "throw
     * rethrow(t)", which satisfies flow analysis even though this method never returns.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * 在RecyclerView中，一个类别一个类别用ClassCommonCardView来实现
     */
    private class GraduationItemView extends ClassCommonCardView {

        /**
         * Full width and wrap-content height for use as a RecyclerView row. INVISIBLE hides the
         * right tip but keeps its space, so the name text lays out the same as on other cards.
         */
        public GraduationItemView(Context context) throws Throwable {
            super(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);

            nameText.setText("归档班级");
            rightTipText.setVisibility(INVISIBLE);
        }
    }

    private class TransferItemView extends ClassCommonCardView {

        /**
         * Same setup as GraduationItemView, differing only in the fixed name text.
         */
        public TransferItemView(Context context) throws Throwable {
            super(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);

            nameText.setText("已转出班级");
            rightTipText.setVisibility(INVISIBLE);
        }
    }

    private class FormerClassItemView extends ClassCommonCardView {

        /**
         * Same setup as the other two cards, with its own fixed name text. createHolder uses this
         * card for viewTypeFormer rows.
         */
        public FormerClassItemView(Context context) throws Throwable {
            super(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);

            nameText.setText("往届班级");
            rightTipText.setVisibility(INVISIBLE);
        }
    }

    /**
     * The constructor adds no children. createButton returns a button wired to this view as its
     * click listener, and adding that button is left to the caller.
     */
    class AddClassItemView extends FrameLayout implements View.OnClickListener {

        /***************************ajc$tjp**/
        private static JoinPoint.StaticPart createButtonPoint=null;
        private static JoinPoint.StaticPart clickPoint=null;

        static {
            // Runs after the "= null" field initializers above, following the same ordering rule
            // as the outer class.
            initJoinPoints();
        }

        public AddClassItemView(Context context) {
            super(context);
        }

        private static void initJoinPoints(){
            Factory factory=new Factory("MultiPagerItemClassView.java", AddClassItemView.class);
            createButtonPoint=factory.makeSJP("method-execution", factory.makeMethodSig("2", "createButton", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$AddClassItemView", "", "", "", "android.view.View"), 833);
            clickPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$AddClassItemView", "android.view.View", "v", "", "void"), 846);
        }

        private View createButton() throws Throwable {
            JoinPoint joinPoint2= Factory.makeJP(createButtonPoint,this,this);
            SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
            Object[] objects=new Object[2];
            objects[0]=this;
            objects[1]=joinPoint2;
            // The value the advice returns is cast to View, so the closure's result must be the
            // button built by buildCreateButton's code path or another View.
            return (View) safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$AddClassItemView$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                JoinPoint joinPoint2= Factory.makeJP(clickPoint,this,this,v);
                SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
                Object[] objects=new Object[3];
                objects[0]=this;
                objects[1]=v;
                objects[2]=joinPoint2;
                safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$AddClassItemView$AjcClosure3(objects).linkClosureAndJoinPoint(69648));
                // Tracking runs only when the advice returns normally. If it throws, control jumps
                // to the catch block and the click is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Builds a full-width CommonButton 44 dp tall, with 47.5 dp side margins, 11 dp on top and
         * 96.5 dp below. The params are FrameLayout's, so the margins take effect when the
         * button's parent is a FrameLayout such as this view.
         */
        static final View buildCreateButton(AddClassItemView addClassItemView, JoinPoint joinPoint2) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
            params.leftMargin = params.rightMargin = ResourcesManager.instance().dipToPx(47.5f);
            params.topMargin = ResourcesManager.instance().dipToPx(11);
            params.bottomMargin = ResourcesManager.instance().dipToPx(96.5f);
            Button button = new CommonButton(addClassItemView.getContext());
            button.setLayoutParams(params);
            button.setText("创建班级");
            // The listener is this item view, so a tap goes through its onClick wrapper and its
            // tracking call.
            button.setOnClickListener(addClassItemView);
            return button;
        }

        static final void handleClick(AddClassItemView addClassItemView, View v, JoinPoint joinPoint2) {
            // Goes through the enclosing list view because only that view holds the observer.
            addClassItemView.outerView().observer.handleMessage(74, null, null);
        }

        /**
         * Returns the enclosing instance so static handlers, which have only the item view, can
         * reach outer fields.
         */
        private MultiPagerItemClassView outerView() {
            return MultiPagerItemClassView.this;
        }
    }


    /**
     * Gives every row horizontal insets and a top gap, and gives only the last row an extra bottom
     * gap so the list ends with the same spacing it uses between rows.
     */
    class ClassItemDecoration extends RecyclerView.ItemDecoration {

        private int verticalSpacing;
        private int horizontalSpacing;

        public ClassItemDecoration() {
            ResourcesManager rm = ResourcesManager.instance();
            // Both dimensions are read once, when the decoration is built in buildViews.
            verticalSpacing = rm.getDimension(R.dimen.main_main_screen_list_item_space);
            horizontalSpacing = rm.getDimension(R.dimen.main_main_screen_list_horizontal_space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // RecyclerView clears outRect before each call, so rows other than the last keep a
            // zero bottom. With 4 items, only the child at adapter position 3 (4 - 1) gets the
            // bottom gap.
            outRect.left = outRect.right = horizontalSpacing;
            outRect.top = verticalSpacing;
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = verticalSpacing;
            }
        }
    }

    /**
     * Rows come from classBeans and two ClassManager flags. With only a demo class, or none, an
     * empty-page row comes first, then the classes, then a former-classes row if either flag is
     * set. Otherwise the classes come first, then the former row if flagged, then an add-class
     * row. bindHolder uses toClassIndex to map list positions back to class indexes.
     */
    class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // The list view holding this adapter, as the holders' listener files read it.
        final MultiPagerItemClassView view = MultiPagerItemClassView.this;
        /**
         * View type ids that getItemViewType hands to onCreateViewHolder, where createHolder
         * switches on them to pick the row view and holder.
         */
        private static final int viewTypeEmpty = 0;
        private static final int viewTypeNoStudent = 1;
        private static final int viewTypeMastery = 2;
        private static final int viewTypeGraduation = 3;
        private static final int viewTypeTransfer = 4;
        private static final int viewTypeFormer = 5;
        private static final int viewTypeAddClass = 6;

        /***************************ajc$tjp**/
        private static JoinPoint.StaticPart createViewHolderPoint=null;
        private static JoinPoint.StaticPart bindViewHolderPoint =null;
        private static JoinPoint.StaticPart studentConditionPoint =null;
        private static JoinPoint.StaticPart classConditionPoint =null;

        /**
         * Null until setClassBeanList is first called. The caller's list is kept by reference, and
         * getClassCount and hasOnlyDemoClass both treat null as empty.
         */
        private List<ClassBean> classBeans;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints(){
            Factory factory=new Factory("MultiPagerItemClassView.java", ClassAdapter.class);
            createViewHolderPoint =  factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"),214);
            bindViewHolderPoint =  factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 261);
            studentConditionPoint =  factory.makeSJP("method-execution", factory.makeMethodSig("2", "jumpToStudentConditionPage", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 302);
            classConditionPoint =  factory.makeSJP("method-execution", factory.makeMethodSig("2", "jumpToClassConditionPage", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 312);

        }

        final void jumpToStudentConditionPage(ClassBean classBean)throws Throwable{

            // The join point carries classBean as its single argument, and the array [this,
            // classBean, joinPoint] follows the same order. Throwables go to the caller, which
            // must declare or handle them.
            JoinPoint joinPoint2=Factory.makeJP(studentConditionPoint,this,this,classBean);
            SafeAspectJ safeAspectJ=SafeAspectJ.aspectOf();
            Object[] objects=new Object[3];
            objects[0]=this;
            objects[1]=classBean;
            objects[2]=joinPoint2;
            safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$AjcClosure5(objects).linkClosureAndJoinPoint(69648));

        }

        void jumpToClassConditionPage(ClassBean classBean)throws Throwable{

            // Same packing as jumpToStudentConditionPage, built on its own static part.
            org.aspectj.lang.JoinPoint joinPoint1=Factory.makeJP(classConditionPoint,this,this,classBean);
            SafeAspectJ safeAspectJ=SafeAspectJ.aspectOf();
            Object[] objects=new Object[3];
            objects[0]=this;
            objects[1]=classBean;
            objects[2]=joinPoint1;
            safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$AjcClosure7(objects).linkClosureAndJoinPoint(69648));

        }

        @Override
        public int getItemCount() {
            // 当且仅当班级列表为空或只有默认班级的时候才显示空页面
            if (hasOnlyDemoClass()) {
                // One extra row for the empty page. Examples: a null list with neither flag gives
                // 1; one demo class with the graduation flag gives 1 + 1 + 1 = 3.
                int count = 1 + getClassCount();
                if (ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass()){
                    return count + 1;
                } else {
                    return count;
                }
            } else {
                // Here the count is classes, plus a former row if either flag is set, plus the
                // add-class row that always comes last. Examples: 3 classes with the transfer flag
                // give 5; 3 classes with neither flag give 4.
                int count = getClassCount();
                if (ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass()) {
                    count++;
                }
                count++;
                return count;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Recomputed on each call, so the positions of the former and add-class rows follow
            // the same flags and list that getItemCount uses at that moment.
            int count = getItemCount();

            if (hasOnlyDemoClass()) {
                if (position == 0) {
                    return viewTypeEmpty;
                }  else if ((ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass())  && position == count - 1) {
                    return viewTypeFormer;
                }else if (hasStudents(position - 1)) {//传入的position是包括空页面的，所以要-1
                    return viewTypeMastery;
                } else {
                    return viewTypeNoStudent;
                }
            } else if ((ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass())   && position == count - 2) {
                return viewTypeFormer;
            } else if (position == count - 1) {
                return viewTypeAddClass;
            } else if (hasStudents(position)) {
                return viewTypeMastery;
            } else {
                return viewTypeNoStudent;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)  {
            try {
                // The array [this, holder, boxed position, joinPoint] matches the parameter order
                // of bindHolder.
                JoinPoint joinPoint2= Factory.makeJP(bindViewHolderPoint,this,this,holder,Conversions.intObject(position));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] objects=new Object[4];
                objects[0]=this;
                objects[1]=holder;
                objects[2]=Conversions.intObject(position);
                objects[3]=joinPoint2;
                safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$AjcClosure3(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }


        }

        /**
         * Only class rows receive a bean. Empty, former and add-class holders match neither
         * instanceof test and are left as created. The index comes from toClassIndex, so a
         * demo-only list reads index position - 1.
         */
        static final void bindHolder(ClassAdapter classAdapter,RecyclerView.ViewHolder holder, int position,JoinPoint joinPoint2)throws Throwable {

            if (holder instanceof ClassMasteryViewHolder) {
                ClassMasteryViewHolder h = (ClassMasteryViewHolder) holder;
                h.updateClassBean(classAdapter.classBeans.get(classAdapter.toClassIndex(position)));
            } else if (holder instanceof ClassNoStudentViewHolder) {
                ClassNoStudentViewHolder h = (ClassNoStudentViewHolder) holder;
                h.updateClassBean(classAdapter.classBeans.get(classAdapter.toClassIndex(position)));
            }

        }


        // 空页面占第一行时，列表位置减一才是班级索引
        private int toClassIndex(int position) {
            if (hasOnlyDemoClass()) {
                return position - 1;
            } else {
                return position;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)  {
            try {
                // The array [this, parent, boxed viewType, joinPoint] matches createHolder's
                // parameters, and the advice result is cast to a ViewHolder.
                JoinPoint joinPoint2= Factory.makeJP(createViewHolderPoint,this,this,parent,Conversions.intObject(viewType));
                SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
                Object[] objects=new Object[4];
                objects[0]=this;
                objects[1]=parent;
                objects[2]=Conversions.intObject(viewType);
                objects[3]=joinPoint2;
                RecyclerView.ViewHolder viewHolder=(RecyclerView.ViewHolder)safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$AjcClosure1(objects).linkClosureAndJoinPoint(69648));

                return  viewHolder;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final RecyclerView.ViewHolder createHolder(final ClassAdapter classAdapter,ViewGroup parent, int viewType,JoinPoint joinPoint2) throws Throwable{
            RecyclerView.ViewHolder holder;

            switch (viewType) {
                case viewTypeEmpty:
                    Context context = classAdapter.outerView().getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflating with a null root drops the layout's own root params, so
                    // RecyclerView params are set explicitly on the next line to give full width
                    // and wrap-content height.
                    LinearLayout emptyView = (LinearLayout) inflater.inflate(R.layout.class_tab_empty_class_view, null);
                    emptyView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    holder = classAdapter.new EmptyClassViewHolder(emptyView);
                    break;
                case viewTypeTransfer:
                    // These cards are inner classes of the list view, so they are created through
                    // the adapter's enclosing instance.
                    TransferItemView transferView = classAdapter.outerView().new TransferItemView(parent.getContext());
                    holder = classAdapter.new ClassTransferViewHolder(transferView);
                    break;
                case viewTypeGraduation:
                    GraduationItemView graduationView =  classAdapter.outerView().new GraduationItemView(parent.getContext());
                    holder = classAdapter.new ClassGraduationViewHolder(graduationView);
                    break;
                case viewTypeFormer:
                    FormerClassItemView formerClassItemView = classAdapter.outerView().new FormerClassItemView(parent.getContext());
                    holder = classAdapter.new FormerClassViewHolder(formerClassItemView);
                    break;
                case viewTypeMastery:
                    ClassMasteryItemView classMasteryItemView = new ClassMasteryItemView(classAdapter.outerView().getContext());
                    classMasteryItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    // The minimum height comes from a dimension resource, so a class row with
                    // little content still takes the same height.
                    classMasteryItemView.setMinimumHeight(ResourcesManager.instance().getDimension(R.dimen.main_main_screen_class_item_min_size));
                    holder = classAdapter.new ClassMasteryViewHolder(classMasteryItemView);
                    break;
                case viewTypeNoStudent:
                    ClassNoStudentItemView classNoStudentItemView = new ClassNoStudentItemView(parent.getContext());
                    classNoStudentItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    holder = classAdapter.new ClassNoStudentViewHolder(classNoStudentItemView);
                    break;
                case viewTypeAddClass:
                    SimpleAddClassView simpleAddClassView = new SimpleAddClassView(classAdapter.outerView().getContext());
                    // The add-class row has a fixed 82.5 dp height instead of wrapping its
                    // content.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(82.5f));
                    simpleAddClassView.setLayoutParams(params);
                    holder = classAdapter.new SimpleAddClassViewHolder(simpleAddClassView);
                    break;
                default:
                    holder = null;
            }

            return holder;
        }

        public void setClassBeanList(List<ClassBean> classBeans) {
            this.classBeans = classBeans;
            notifyDataSetChanged();
        }

        private int getClassCount() {
            // Null counts as zero classes, which also makes hasOnlyDemoClass return true.
            return classBeans == null ? 0 : classBeans.size();
        }

        private boolean hasStudents(int classIndex) {
            // Expects a non-null list and an in-range index. getItemViewType calls it only for
            // positions it has already mapped to a class.
            return classBeans.get(classIndex).getStudentCount() > 0;
        }

        private boolean hasOnlyDemoClass() {
            // Examples: null or empty gives true; a single bean with isDemo() gives true; a single
            // non-demo bean, or two beans of any kind, gives false.
            if (classBeans != null && !classBeans.isEmpty()) {
                if (classBeans.size() == 1 && classBeans.get(0).isDemo()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        final void onClassClick(ClassBean classBean) {

            if(!isTransferring(classBean)){
                // Key 19 carries the bean and key 30 its id as a string. The Cargo is released
                // right after handleMessage returns, so the handler has it only during that call.
                Cargo cargo = Cargo.obtain();
                cargo.put(19,classBean);
                cargo.put(30, String.valueOf(classBean.getId()));
                observer.handleMessage(2108, cargo, null);
                cargo.release();
            }
        }

        static final void onClassInfoClick(ClassAdapter classAdapter, ClassBean classBean, JoinPoint joinPoint2) {

            // The null check comes before isTransferring, which dereferences the bean.
            if(classBean!=null && !classAdapter.isTransferring(classBean)){
                Cargo cargo = Cargo.obtain();
                cargo.put(62, classBean.getGrade());
                cargo.put(30, String.valueOf(classBean.getId()));
                // Key 200 is added only when mastery info exists, so the handler must treat it as
                // optional. Keys 62 and 30 are always present.
                if (classBean.getMasteryInfo() != null){
                    cargo.put(200,classBean.getMasteryInfo().getMasteryType());
                }
                classAdapter.outerView().observer.handleMessage(2106, cargo, null);
                cargo.release();
            }

        }

        static final void openClassPage(ClassAdapter classAdapter, ClassBean classBean, JoinPoint joinPoint2) {
            // Same keys as onClassClick but in the opposite put order and with message 2107.
            if(!classAdapter.isTransferring(classBean)){
                Cargo cargo = Cargo.obtain();
                cargo.put(30, String.valueOf(classBean.getId()));
                cargo.put(19,classBean);
                classAdapter.outerView().observer.handleMessage(2107, cargo, null);
                cargo.release();
            }
        }

        private MultiPagerItemClassView outerView() {
            return MultiPagerItemClassView.this;
        }

        final void onClassOptionClick(ClassBean classBean) {
            // Only the bean goes with message 2112, under key 19.
            if(classBean != null && !isTransferring(classBean)){
                Cargo cargo = Cargo.obtain();
                cargo.put(19,classBean);
                observer.handleMessage(2112, cargo, null);
                cargo.release();
            }
        }

        protected boolean isTransferring(ClassBean classBean) {
            // Only transfer status 0 blocks an action; status -1 and a missing transfer info do
            // not. A blocked check also sends message 157 with a hint under key -1, so each
            // guarded click on a transferring class sends exactly one hint.
            boolean isTransferring = classBean.getTransferInfo() != null &&
                    classBean.getTransferInfo().getTransfer_status() == 0;
            if(isTransferring){

                String hint = classBean.getDisplayName() + "处于转移中，不能操作";
                Cargo hintCargo = Cargo.obtain();
                hintCargo.put(-1,hint);
                observer.handleMessage(157,hintCargo,null);
                hintCargo.release();
            }
            return isTransferring;
        }

        /**
         * Keeps the item view with its concrete type, so subclasses can call type-specific setters
         * without casting.
         */
        private abstract class ClassViewHolder<T extends View> extends RecyclerView.ViewHolder {

            public T view;

            public ClassViewHolder(T itemView) {
                super(itemView);
                this.view = itemView;
            }
        }

        class EmptyClassViewHolder extends RecyclerView.ViewHolder {
            // The adapter, as this holder's listener files read it.
            final ClassAdapter adapter = ClassAdapter.this;

            private CustomButton createClassButton;

            public EmptyClassViewHolder(View itemView) {
                super(itemView);
                createClassButton = (CustomButton) itemView.findViewById(R.id.create_class_btn);
                // The button is set GONE here, so the listener set next only takes effect if
                // something later makes the button visible.
                createClassButton.setVisibility(GONE);
                // The listener object gets this holder and the enclosing adapter.
                createClassButton.setOnClickListener(new MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1(this, ClassAdapter.this));
            }

        }

        class ClassMasteryViewHolder extends ClassDetailViewHolder<ClassMasteryItemView> {
            // The adapter, as this holder's listener files read it.
            final ClassAdapter adapter = ClassAdapter.this;

            public ClassMasteryViewHolder(ClassMasteryItemView itemView) {
                super(itemView);
            }

            /**
             * Holders are recycled, so every branch sets the label's visibility, the divider, and
             * the text fields it shows. Without that, a row could keep a label left over from a
             * different class.
             */
            public void updateClassBean(ClassBean classBean)throws Throwable{

                detailView.setClassBean(classBean);
                // Transfer state comes first. Status 0 shows a pending message with a right-hand
                // cancel action aligned left; status -1 shows a centered rejection note. Either
                // one hides the close button.
                if(classBean.getTransferInfo() != null && (classBean.getTransferInfo().getTransfer_status() == 0 ||
                        classBean.getTransferInfo().getTransfer_status() == -1)){
                    if(classBean.getTransferInfo().getTransfer_status() == 0){
                        detailView.getCommonLabel().setVisibility(VISIBLE);
                        detailView.getCommonLabel().getTextInfo().setText("班级转移中，等待确认");
                        detailView.getCommonLabel().getTextInfo().setGravity(Gravity.LEFT);
                        detailView.getCommonLabel().getTextRight().setText("取消转移");
                        detailView.setTitleViewDividerVisibility(GONE);
                        detailView.getCommonLabel().getTextRight().setVisibility(VISIBLE);
                        detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                    }else if(classBean.getTransferInfo().getTransfer_status() == -1){
                        detailView.getCommonLabel().setVisibility(VISIBLE);
                        detailView.getCommonLabel().getTextInfo().setText("转移邀请已被拒绝");
                        detailView.setTitleViewDividerVisibility(GONE);
                        detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                        detailView.getCommonLabel().getTextRight().setVisibility(GONE);
                        detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                    }
                }else if (classBean.getUpgradeTip() != null
                        && !StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())){
                    // Shown only while the upgrade tip exists and StorageService has no
                    // acknowledgement stored for this class id. Unlike the transfer labels, this
                    // label shows a close button.
                    detailView.getCommonLabel().setVisibility(VISIBLE);
                    detailView.setTitleViewDividerVisibility(GONE);
                    detailView.getCommonLabel().getTextInfo().setText(classBean.getUpgradeTip().getMsg());
                    detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                    detailView.getCommonLabel().getTextRight().setVisibility(GONE);
                    detailView.getCommonLabel().getButtonClose().setVisibility(VISIBLE);
                }else {
                    detailView.setTitleViewDividerVisibility(VISIBLE);
                    detailView.getCommonLabel().setVisibility(GONE);
                    // Only the mastery row calls checkNewStudent, and only when no label is shown.
                    detailView.checkNewStudent();
                }

                // New listener objects are created on every bind, so they replace those from the
                // class this recycled holder showed before.
                detailView.setClassMasteryItemListener(new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1(this));

                detailView.setListener(new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2(this));
            }

        }


        class ClassNoStudentViewHolder extends ClassDetailViewHolder<ClassNoStudentItemView> {
            // The adapter, as this holder's listener files read it.
            final ClassAdapter adapter = ClassAdapter.this;

            public ClassNoStudentViewHolder(ClassNoStudentItemView itemView) {
                super(itemView);
                // Registered once, when the holder is created, unlike the per-bind listeners set
                // in updateClassBean.
                itemView.setOnExplainClickedListener(new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1(this, ClassAdapter.this));
            }




            public void updateClassBean(ClassBean classBean)throws  Throwable {
                // A null bean returns before any setter runs, so the row keeps whatever it showed
                // from its previous bind.
                if (classBean == null) {
                    return;
                }
                detailView.setClassBean(classBean);
                if(classBean.getTransferInfo() != null && (classBean.getTransferInfo().getTransfer_status() == 0 ||
                        classBean.getTransferInfo().getTransfer_status() == -1)){
                    if(classBean.getTransferInfo().getTransfer_status() == 0){
                        detailView.getCommonLabel().setVisibility(VISIBLE);
                        detailView.setTitleViewDividerVisibility(GONE);
                        detailView.getCommonLabel().getTextInfo().setText("班级转移中，等待确认");
                        detailView.getCommonLabel().getTextInfo().setGravity(Gravity.LEFT);
                        detailView.getCommonLabel().getTextRight().setText("取消转移");
                        detailView.getCommonLabel().getTextRight().setVisibility(VISIBLE);
                        detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                    }else if(classBean.getTransferInfo().getTransfer_status() == -1){

                        detailView.getCommonLabel().setVisibility(VISIBLE);
                        detailView.setTitleViewDividerVisibility(GONE);
                        detailView.getCommonLabel().getTextInfo().setText("转移邀请已被拒绝");
                        detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                        detailView.getCommonLabel().getTextRight().setVisibility(GONE);
                        detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                    }
                }else if (classBean.getUpgradeTip() != null
                        && !StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())){
                    detailView.getCommonLabel().setVisibility(VISIBLE);
                    detailView.setTitleViewDividerVisibility(GONE);
                    detailView.getCommonLabel().getTextInfo().setText(classBean.getUpgradeTip().getMsg());
                    detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                    detailView.getCommonLabel().getTextRight().setVisibility(GONE);
                    detailView.getCommonLabel().getButtonClose().setVisibility(VISIBLE);
                }else {
                    detailView.setTitleViewDividerVisibility(VISIBLE);
                    detailView.getCommonLabel().setVisibility(GONE);
                }

                // As in the mastery holder, both listeners are replaced on each bind, here with
                // item-click and general listener objects built from this holder.
                detailView.setClassDetailItemViewClickListener(new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2(this));

                detailView.setListener(new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3(this));


            }


        }

        /**
         * detailView points to the same object as view, typed to ClassDetailItemView so both
         * subclasses share its setters for the bean, label and divider.
         */
        abstract class ClassDetailViewHolder<T extends ClassDetailItemView> extends ClassViewHolder<T> implements View.OnClickListener {

            /***************************ajc$tjp**/
            private static JoinPoint.StaticPart clickPoint=null;

            T detailView;

            public ClassDetailViewHolder(T itemView) {
                super(itemView);
                this.detailView = itemView;
            }

            static {
                // Runs after the clickPoint "= null" initializer above, so the value filled in is
                // not overwritten.
                initJoinPoints();
            }

            private static void initJoinPoints(){
                Factory factory=new  Factory("MultiPagerItemClassView.java", ClassDetailViewHolder.class);
                clickPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassDetailViewHolder","android.view.View","v","","void"),485);

            }

            static final void onDetailClick(ClassDetailViewHolder classDetailViewHolder,View v, JoinPoint joinPoint2){
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v)  {
                try {
                    JoinPoint joinPoint2= Factory.makeJP(clickPoint,this,this,v);
                    SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
                    Object[] objects=new Object[3];
                    objects[0]=this;
                    objects[1]=v;
                    objects[2]=joinPoint2;
                    safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$ClassDetailViewHolder$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
                    // Reached only after the advice returns normally, just as in
                    // AddClassItemView.onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }


            }
        }

        class ClassGraduationViewHolder extends ClassViewHolder<GraduationItemView> implements View.OnClickListener {

            /***************************ajc$tjp**/
            private static JoinPoint.StaticPart clickPoint=null;

            public ClassGraduationViewHolder(GraduationItemView itemView) {
                super(itemView);
                GraduationItemView view = itemView;
                // This holder is registered both as the header listener and as the whole row's
                // listener, so either tap goes through onClick and its tracking call.
                view.setOnHeaderClick(this);
                view.setOnClickListener(this);
            }

            static {
                initJoinPoints();
            }

            private static void initJoinPoints(){
                Factory factory=new Factory("MultiPagerItemClassView.java", ClassGraduationViewHolder.class);
                clickPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassGraduationViewHolder", "android.view.View", "v", "", "void"), 772);

            }

            static final void onGraduationHeaderClick(ClassGraduationViewHolder classGraduationViewHolder,View v,JoinPoint joinPoint2){


                // Reaches the observer through the adapter's enclosing list view, since this
                // static method gets only the holder.
                classGraduationViewHolder.outerAdapter().outerViewRef().observer.handleMessage(491, null, null);

            }


            @Override
            @SensorsDataInstrumented
            public void onClick(View v)  {
                try {
                    JoinPoint joinPoint2= Factory.makeJP(clickPoint,this,this,v);
                    SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
                    Object[] objects=new Object[3];
                    objects[0]=this;
                    objects[1]=v;
                    objects[2]=joinPoint2;
                    safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$ClassGraduationViewHolder$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }

            }

            private ClassAdapter outerAdapter() {
                return ClassAdapter.this;
            }
        }

        class ClassTransferViewHolder extends ClassViewHolder<TransferItemView> implements View.OnClickListener {

            /***************************ajc$tjp**/
            private static JoinPoint.StaticPart clickPoint=null;

            public ClassTransferViewHolder(TransferItemView itemView) {
                super(itemView);
                TransferItemView view = itemView;
                // Both the header and the row click route through this holder's onClick, as in the
                // graduation holder.
                view.setOnHeaderClick(this);
                view.setOnClickListener(this);

            }

            static {
                initJoinPoints();
            }

            private static void initJoinPoints(){
                Factory factory=new Factory("MultiPagerItemClassView.java", ClassTransferViewHolder.class);
                clickPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassTransferViewHolder", "android.view.View", "v", "", "void"), 786);

            }

            static final void onTransferHeaderClick(ClassTransferViewHolder classTransferViewHolder,View v,JoinPoint joinPoint2){

                // Same path as the graduation header, sending message 492 instead.
                classTransferViewHolder.outerAdapter().outerViewRef().observer.handleMessage(492, null, null);
            }


            @Override
            @SensorsDataInstrumented
            public void onClick(View v)  {
                try {
                    JoinPoint joinPoint2= Factory.makeJP(clickPoint,this,this,v);
                    SafeAspectJ safeAspectJ= SafeAspectJ.aspectOf();
                    Object[] objects=new Object[3];
                    objects[0]=this;
                    objects[1]=v;
                    objects[2]=joinPoint2;
                    safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$ClassTransferViewHolder$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }

            }

            private ClassAdapter outerAdapter() {
                return ClassAdapter.this;
            }
        }

        class FormerClassViewHolder extends ClassViewHolder<FormerClassItemView> implements View.OnClickListener {

            /***************************ajc$tjp**/
            private static JoinPoint.StaticPart clickPoint=null;

            public FormerClassViewHolder(FormerClassItemView itemView) {
                super(itemView);
                FormerClassItemView view = itemView;
                // Both listener slots point to this holder. createHolder uses this holder for the
                // former-classes row that getItemViewType places after the classes.
                view.setOnHeaderClick(this);
                view.setOnClickListener(this);

            }

            static {
                initJoinPoints();
            }

            private static void initJoinPoints(){
                Factory factory=new Factory("MultiPagerItemClassView.java", FormerClassViewHolder.class);
                clickPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$FormerClassViewHolder", "android.view.View", "v", "", "void"), 745);

            }

            static final void  onFormerHeaderClick(FormerClassViewHolder formerClassViewHolder,View v,JoinPoint joinPoint2){

                // Same path as the other header holders, sending message 505.
                formerClassViewHolder.outerAdapter().outerViewRef().observer.handleMessage(505, null, null);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View v)  {
                try {
                    JoinPoint joinPoint2= Factory.makeJP(clickPoint,this,this,v);
                    SafeAspectJ safeAspectJ=SafeAspectJ.aspectOf();
                    Object[] objects=new Object[3];
                    objects[0]=this;
                    objects[1]=v;
                    objects[2]=joinPoint2;
                    safeAspectJ.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$FormerClassViewHolder$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }

            }

            private ClassAdapter outerAdapter() {
                return ClassAdapter.this;
            }
        }

        class SimpleAddClassViewHolder extends RecyclerView.ViewHolder {

            public SimpleAddClassViewHolder(SimpleAddClassView itemView) {
                super(itemView);
                SimpleAddClassView view = itemView;
                // The listener object is built from this holder and the enclosing adapter, and it
                // is set once when the holder is created.
                view.setOnClickListener(new MultiPagerItemClassView$ClassAdapter$SimpleAddClassViewHolder$1(this, ClassAdapter.this));
            }


        }

        /**
         * Lets nested holders and static handlers reach the list view's observer through the
         * adapter.
         */
        final MultiPagerItemClassView outerViewRef() {
            return MultiPagerItemClassView.this;
        }
    }
}
