/*
 * Builds a view that lists weak knowledge points from a report: a FrameLayout holding a
 * swipe-refresh layout around a RecyclerView. The adapter shows one row per point, or one
 * placeholder row when there are none. updateData stops the refresh spinner, records whether the
 * paper is type 9 and hands the rank list to the adapter. View construction, binding and
 * return-to-top pass their bodies to SafeAspectJ's around advice through closure classes whose run
 * methods call the static bodies here. Each row has a title, a publish button, a three-colour bar
 * and three legend labels.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.master.module.main.component.RainbowBarView;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.PaperGroupWeakKeypointRankBean;
import com.galvevio.master.utils.PaperTypeUtil;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The constructor builds the whole view tree, so refreshLayout, recyclerView and adapter are
 * non-null once construction returns. Every public method relies on that.
 */
public class ItemViewWeakKnowledgePoint extends FrameLayout implements ReturnTopComponent, SszResetContract {
    /**
     * Both static parts start null and are filled by the static block below. That block must stay
     * after these declarations; otherwise these null initializers would run later and overwrite
     * the values.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private static JoinPoint.StaticPart returnTopStaticPart = null;
    private static final String TAG = ItemViewWeakKnowledgePoint.class.getSimpleName();
    /**
     * Shared sink for refresh and publish messages, also given to the no-data view. The
     * constructor stores it and it is never replaced.
     */
    final IObserver observer;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private WeakKnowledgePointAdapter adapter;
    /**
     * Set from the paper type on each update that carries a paper and cleared by sszReset. It is
     * passed to the no-data row as its second flag.
     */
    private boolean isType9 = false;
    /**
     * Read only when a no-data row is bound, so a change takes effect on the next bind.
     */
    private boolean isPaper;

    /**
     * Latest report, read by the adapter, the publish click handler and the student-count check.
     * It is null before the first update and after a reset.
     */
    GetPaperGroupReportResultBean.DataBean data;

    static {
        initJoinPoints();
    }

    public ItemViewWeakKnowledgePoint(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // initComponent must run before initListeners, which dereferences the refresh layout that
        // initViews creates.
        initComponent();
        initListeners();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewWeakKnowledgePoint.java", ItemViewWeakKnowledgePoint.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint", "", "", "", "void"),
                62);
        returnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                        "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint", "", "", "", "void"),
                104);
    }

    /**
     * Builds a join point with this as both this and target, then lets the advice proceed into
     * doReturnTop through a closure. Any throwable, checked or not, is rethrown unchanged.
     */
    @Override
    public void onReturnTop() {
        try {
            // The body runs through SafeAspectJ's around advice
            JoinPoint joinPoint = Factory.makeJP(returnTopStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // The closure reads the view at index 0 and the join point at index 1, so this order
            // must not change.
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$DoReturnTopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Jumps straight to the first row through the RecyclerView, bypassing the advice and
     * ReturnTopUtil used by onReturnTop.
     */
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void setIsPaper(boolean isPaper) {
        this.isPaper = isPaper;
    }

    /**
     * Stops the spinner and drops the report and the type flag. The adapter keeps its current list
     * until the next updateData with non-null data.
     */
    @Override
    public void sszReset() {
        refreshLayout.setRefreshing(false);
        isType9 = false;
        data = null;
    }

    public void updateData(GetPaperGroupReportResultBean.DataBean data) {
        // The spinner stops before the null check, so a null result still ends the refresh
        // animation.
        refreshLayout.setRefreshing(false);
        this.data = data;
        // With null data the adapter is not updated, so it keeps showing its previous list or
        // placeholder.
        if (data == null) {
            //解析 data 为空
            return;
        }

        GetPaperGroupReportResultBean.DataBean.PaperBean paper = data.getPaper();
        // Without a paper, the previous isType9 value is kept.
        if (paper != null) {
            isType9 = PaperTypeUtil.isType9(paper.getType());
        }

        // The list may be null or empty; the adapter turns these into the no-data and empty
        // placeholder rows.
        List<PaperGroupWeakKeypointRankBean> list = data.getWeakKeypointRank();
        adapter.updateData(list);
    }

    /**
     * Body of onReturnTop, called from its closure's run; ReturnTopUtil does the scrolling.
     */
    static final void doReturnTop(ItemViewWeakKnowledgePoint view, JoinPoint joinPoint) {
        ReturnTopUtil.returnTop(view.recyclerView);
    }

    /**
     * Same pattern as onReturnTop: a closure lets the advice proceed into initViews, which creates
     * every child view.
     */
    private void initComponent() {
        try {
            // The body runs through SafeAspectJ's around advice
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$InitViewsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Each pull-to-refresh is forwarded to the observer by a listener that keeps this view as its
     * owner.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(new ItemViewWeakKnowledgePoint$1(this));
    }

    /**
     * Builds FrameLayout > SwipeRefreshLayout > RecyclerView, with both children filling their
     * parent. The RecyclerView gets a vertical linear layout manager and a new adapter that has no
     * data yet.
     */
    static final void initViews(ItemViewWeakKnowledgePoint view, JoinPoint joinPoint) {

        Context context = view.getContext();
        view.refreshLayout = new SwipeRefreshLayout(context);
        view.refreshLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view.recyclerView = new RecyclerView(context);
        view.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is an inner class, so it is created through this view to reach its report
        // data and flags.
        view.adapter = view.new WeakKnowledgePointAdapter();
        view.recyclerView.setAdapter(view.adapter);
        view.refreshLayout.addView(view.recyclerView);
        view.addView(view.refreshLayout);
    }

    /**
     * Shows one row per weak knowledge point, or exactly one placeholder row when the list is null
     * or empty.
     */
    class WeakKnowledgePointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * getItemViewType returns only these three values, and createViewHolder switches on them.
         */
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_NO_DATA = 1;
        private static final int TYPE_EMPTY = 2;
        /**
         * Filled by this class's static block, which must stay after these null initializers.
         */
        private static JoinPoint.StaticPart createViewHolderStaticPart = null;
        private static JoinPoint.StaticPart bindViewHolderStaticPart = null;

        /**
         * Shadows the outer view's data field; the outer report is reached through
         * ItemViewWeakKnowledgePoint.this.
         */
        private List<PaperGroupWeakKeypointRankBean> data;

        static {
            initJoinPoints();
        }

        private WeakKnowledgePointAdapter() {
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ItemViewWeakKnowledgePoint.java", WeakKnowledgePointAdapter.class);
            createViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                            "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter",
                            "android.view.ViewGroup:int", "parent:viewType", "",
                            "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 142);
            bindViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                            "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter",
                            "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 164);
        }

        /**
         * True only when the report and its group both exist and the group counts zero or fewer
         * students. A missing report or group gives false.
         */
        private boolean isStudentCountZero() {
            if (ItemViewWeakKnowledgePoint.this.data != null) {
                GetPaperGroupReportResultBean.DataBean.GroupBean groupBean = ItemViewWeakKnowledgePoint.this.data.getGroup();
                if (groupBean != null) {
                    return groupBean.getStudentCount() <= 0;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        public List<PaperGroupWeakKeypointRankBean> getData() {
            return data;
        }

        @Override
        public int getItemCount() {
            int result;
            int size = data == null ? 0 : data.size();
            // Always at least one row so the placeholder can show: a null or empty list gives 1,
            // and a list of 5 gives 5.
            result = Math.max(size, 1);
            return result;
        }

        /**
         * The type depends on the list, not on position: null gives TYPE_NO_DATA, empty gives
         * TYPE_EMPTY, and anything else gives TYPE_ITEM.
         */
        @Override
        public int getItemViewType(int position) {
            int result;

            if (data == null) {
                result = TYPE_NO_DATA;
            } else if (data.isEmpty()) {
                result = TYPE_EMPTY;
            } else {
                result = TYPE_ITEM;
            }

            return result;
        }

        /**
         * The position is boxed with Conversions.intObject for the join point and again for the
         * closure state, where the closure unboxes it.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(bindViewHolderStaticPart, this, this, viewHolder, Conversions.intObject(position));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] state = {this, viewHolder, Conversions.intObject(position), joinPoint};
                safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter$BindViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Returns whatever the advice returns, cast back to a view holder; the closure supplies
         * the holder built by createViewHolder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint joinPoint = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
                return (RecyclerView.ViewHolder) safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$WeakKnowledgePointAdapter$CreateViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Keeps the given list itself and redraws every row; null and empty lists are allowed.
         */
        public void updateData(List<PaperGroupWeakKeypointRankBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Each item row gets a new WeakKnowledgeItemView laid out at full width and content
         * height. The no-data row passes the observer to its empty view. The empty row's text is
         * fixed in its holder's constructor.
         */
        static final RecyclerView.ViewHolder createViewHolder(WeakKnowledgePointAdapter adapter, ViewGroup parent, int viewType,
                                                              JoinPoint joinPoint) throws Throwable {
            RecyclerView.ViewHolder viewHolder = null;

            switch (viewType) {
                case TYPE_ITEM:
                    WeakKnowledgeItemView itemView = adapter.getOuter().new WeakKnowledgeItemView(adapter.getOuter().getContext());
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    viewHolder = adapter.getOuter().new WeakKnowledgePointItemHolder(itemView);
                    break;
                case TYPE_NO_DATA:
                    viewHolder = adapter.getOuter().new RecyclerEmptyItemViewHolder(new ClassReportEmptyView(adapter.getOuter().getContext(), adapter.getOuter().observer));
                    break;
                case TYPE_EMPTY:
                    viewHolder = adapter.getOuter().new PaperGradingEmptyViewHolder(new PaperGradingEmptyView(adapter.getOuter().getContext()));
                    break;
                // getItemViewType never yields another type, so this path, which returns null, is
                // not reached from the adapter itself.
                default:
                    break;
            }

            return viewHolder;
        }

        /**
         * Only item rows and no-data rows are bound; the empty row has nothing to refresh. Item
         * rows read data.get(position), which is in range because item rows exist only when the
         * list is non-empty and getItemCount equals its size.
         */
        static final void bindViewHolder(WeakKnowledgePointAdapter adapter, RecyclerView.ViewHolder viewHolder, int position,
                                         JoinPoint joinPoint) {
            if (viewHolder instanceof WeakKnowledgePointItemHolder) {
                ((WeakKnowledgePointItemHolder) viewHolder).updateData(adapter.data.get(position));
            } else if (viewHolder instanceof RecyclerEmptyItemViewHolder) {
                ((RecyclerEmptyItemViewHolder) viewHolder).update(adapter.isStudentCountZero(), adapter.getOuter().isType9);
            }
        }

        /**
         * Throws the given throwable unchanged. The unchecked generic lets checked exceptions pass
         * without a throws clause, and the RuntimeException return type lets callers write throw.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }

        /**
         * Named access to the enclosing view for the static bodies, which cannot use
         * ItemViewWeakKnowledgePoint.this.
         */
        private ItemViewWeakKnowledgePoint getOuter() {
            return ItemViewWeakKnowledgePoint.this;
        }
    }

    /**
     * Its item view must be a WeakKnowledgeItemView; any other view fails the cast in the
     * constructor.
     */
    private class WeakKnowledgePointItemHolder extends RecyclerView.ViewHolder {
        private final WeakKnowledgeItemView knowledgeItem;

        public WeakKnowledgePointItemHolder(View itemView) {
            super(itemView);
            knowledgeItem = (WeakKnowledgeItemView) itemView;
        }

        /**
         * Forwards the rank bean to the row view, which stores it for the publish click and
         * redraws.
         */
        public void updateData(PaperGroupWeakKeypointRankBean data) {
            if (knowledgeItem != null) {
                knowledgeItem.updateData(data);
            }
        }
    }


    /**
     * One weak-knowledge row: a 45-unit header with title and publish button, then a 90-unit block
     * with the mastery bar and three legend labels.
     */
    class WeakKnowledgeItemView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentStaticPart = null;
        private static JoinPoint.StaticPart visibleRectStaticPart = null;
        private FrameLayout container;
        private RainbowBarView rainbowBar;
        private TextView titleView;
        private TextView publishButton;
        private LinearLayout barLayout;
        private LinearLayout labelLayout;
        private LabelItemView weakLabel;
        private LabelItemView mediumLabel;
        private LabelItemView goodLabel;

        /**
         * Rank shown by this row; bindData and the publish click both skip their work while it is
         * null.
         */
        PaperGroupWeakKeypointRankBean rankBean;

        static {
            initJoinPoints();
        }

        public WeakKnowledgeItemView(Context context) throws Throwable {
            super(context);
            // initComponent must come first, because the colour, text and listener steps all
            // dereference views that initViews creates.
            initComponent();
            applyColors();
            setButtonText();
            bindClickListener();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ItemViewWeakKnowledgePoint.java", WeakKnowledgeItemView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint$WeakKnowledgeItemView",
                            "", "", "", "void"), 276);
            visibleRectStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTextButtonArrangementGlobalVisibleRect",
                            "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint$WeakKnowledgeItemView",
                            "", "", "", "android.graphics.Rect"), 431);
        }

        /**
         * Unlike the outer view, this declares throws Throwable instead of wrapping, so the row
         * constructor and createViewHolder carry that clause.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$InitViewsClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        private void setButtonText() {
            publishButton.setText("发布练习");
        }

        private void bindClickListener() {
            // The listener keeps this row as its owner and reads rankBean only when clicked, so it
            // sees whichever bean was bound last.
            publishButton.setOnClickListener(new ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1(this));
        }

        private void applyColors() {
            barLayout.setBackgroundColor(0xFFFFFFFF);
            titleView.setTextColor(0xFF333333);
            publishButton.setTextColor(0xFF3A9AFF);

        }

        /**
         * Does nothing while rankBean is null. Without mastery data, the labels read 0 with their
         * band colours and the bar gets an empty list.
         */
        private void bindData() {

            if (rankBean == null) {
                return;
            }
            titleView.setText(rankBean.getTitle());


            // Bar segments and legend labels follow the same weak, medium, good order with
            // matching colour constants. Example: weak 3, medium 5 and good 2 give the labels "薄弱
            // 3人", "一般 5人" and "较好 2人" and bar segments 3, 5 and 2.
            PaperGroupWeakKeypointRankBean.MasteryBean masteryBean = rankBean.getMastery();

            List<RainbowBarView.RainbowBarModel> data = new ArrayList<>(3);
            RainbowBarView.RainbowBarModel model1;
            RainbowBarView.RainbowBarModel model2;
            RainbowBarView.RainbowBarModel model3;

            if (masteryBean != null) {

                weakLabel.updateData(0xFFFF8999, "薄弱 " + masteryBean.getWeak() + "人");
                mediumLabel.updateData(0xFF78C7FA, "一般 " + masteryBean.getMedium() + "人");
                goodLabel.updateData(0xFF7FE1C0, "较好 " + masteryBean.getGood() + "人");

                model1 = new RainbowBarView.RainbowBarModel(masteryBean.getWeak(), 0xFFFF8999);
                model2 = new RainbowBarView.RainbowBarModel(masteryBean.getMedium(), 0xFF78C7FA);
                model3 = new RainbowBarView.RainbowBarModel(masteryBean.getGood(), 0xFF7FE1C0);

                data.add(model1);
                data.add(model2);
                data.add(model3);
            } else {
                weakLabel.updateData(0xFFFF8999, "薄弱 0人");
                mediumLabel.updateData(0xFF78C7FA, "一般 0人");
                goodLabel.updateData(0xFF7FE1C0, "较好 0人");

            }

            rainbowBar.updateData(data);
        }

        /**
         * Called from the holder on every bind, so a recycled row overwrites the previous rank and
         * all its texts.
         */
        public void updateData(PaperGroupWeakKeypointRankBean rankBean) {
            this.rankBean = rankBean;
            bindData();
        }

        /**
         * Children are created and sized first, then attached at the end. Title and button go into
         * the header, bar and labels into the bar block, then the header and the bar block into
         * this vertical row.
         */
        static final void initViews(WeakKnowledgeItemView view, JoinPoint joinPoint) throws Throwable {
            view.setOrientation(VERTICAL);
            Context context = view.getContext();
            {
                view.container = new FrameLayout(context);
                // The header is full width and dipToPx(45f) tall. Its title and button share one
                // FrameLayout and are kept apart only by left and right gravity.
                LayoutParams containerLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(45f));
                view.container.setLayoutParams(containerLayoutParams);
                {
                    view.titleView = new TextView(context);
                    FrameLayout.LayoutParams titleBarLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    titleBarLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(15f);
                    titleBarLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                    view.titleView.setLayoutParams(titleBarLayoutParams);
                    // getDimension already yields pixels, so COMPLEX_UNIT_PX keeps the size from
                    // being scaled a second time.
                    view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_14));

                    view.publishButton = new TextView(context);
                    FrameLayout.LayoutParams publishLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    publishLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
                    publishLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                    view.publishButton.setLayoutParams(publishLayoutParams);
                    view.publishButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_14));

                }
            }
            {
                view.barLayout = new LinearLayout(context);
                view.barLayout.setOrientation(LinearLayout.VERTICAL);
                view.barLayout.setGravity(Gravity.CENTER_VERTICAL);
                // The bar block, dipToPx(90f) tall, centres the bar and the label row vertically.
                LayoutParams linearLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(90f));
                view.barLayout.setLayoutParams(linearLayoutParams);
                {
                    view.rainbowBar = new RainbowBarView(context);
                    // A thin bar whose side margins match the header insets, with a gap below it
                    // before the labels.
                    LayoutParams rainbowBarLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(4f));
                    rainbowBarLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(22f);
                    rainbowBarLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(15f);
                    rainbowBarLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
                    view.rainbowBar.setLayoutParams(rainbowBarLayoutParams);

                    view.labelLayout = new LinearLayout(context);
                    view.labelLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams labelLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    view.labelLayout.setLayoutParams(labelLayoutParams);
                    {
                        // Each label gets weight 1 from createLabelItemView, so the three share
                        // the label row equally. They are added in weak, medium, good order, the
                        // order in which bindData fills them.
                        view.weakLabel = view.getOuter().createLabelItemView();
                        view.mediumLabel = view.getOuter().createLabelItemView();
                        view.goodLabel = view.getOuter().createLabelItemView();

                        view.labelLayout.addView(view.weakLabel);
                        view.labelLayout.addView(view.mediumLabel);
                        view.labelLayout.addView(view.goodLabel);
                    }
                }
            }
            view.container.addView(view.titleView);
            view.container.addView(view.publishButton);
            view.barLayout.addView(view.rainbowBar);
            view.barLayout.addView(view.labelLayout);

            view.addView(view.container);
            view.addView(view.barLayout);
        }

        /**
         * Returns the publish button's visible rectangle through the advice; the closure returns
         * the Rect from computeVisibleRect, which is cast back here.
         */
        public Rect getTextButtonArrangementGlobalVisibleRect() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(visibleRectStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (Rect) safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$ComputeVisibleRectClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Fills the rectangle with getGlobalVisibleRect; its boolean result is not checked. When
         * SystemBarCompat.isCompat() is false, the status bar height is subtracted from top and
         * bottom only. Example: top 500, bottom 560 and a 72 px bar give 428 and 488, with left
         * and right unchanged.
         */
        static final Rect computeVisibleRect(WeakKnowledgeItemView view, JoinPoint joinPoint) {
            Rect result = new Rect();
            view.publishButton.getGlobalVisibleRect(result);

            if (!SystemBarCompat.isCompat()) {
                int statusBarHeight = ScreenUtil.getStatusBarHeight(view.getContext());
                result.top -= statusBarHeight;
                result.bottom = result.bottom - statusBarHeight;
            }

            return result;
        }

        ItemViewWeakKnowledgePoint getOuter() {
            return ItemViewWeakKnowledgePoint.this;
        }


    }

    /**
     * Builds a legend label that fills the row's width with weight 1. It declares throws Throwable
     * because the label constructor does.
     */
    private LabelItemView createLabelItemView() throws Throwable {
        LabelItemView result = new LabelItemView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        result.setLayoutParams(layoutParams);
        return result;
    }

    /**
     * Same rethrow as the adapter's copy: the original throwable leaves unchanged from the outer
     * view's wrapper methods.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }


    /**
     * Legend entry: a small colour square followed by a text, centred in its share of the label
     * row.
     */
    class LabelItemView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentStaticPart = null;
        private View colorView;
        private TextView textView;

        /**
         * These defaults are only stored, and nothing is drawn from them until updateData calls
         * applyData. A new label therefore shows no swatch colour and no text.
         */
        private int color = 0xFFFF0000;
        private String text = "";

        static {
            initJoinPoints();
        }

        /**
         * initComponent must run before setLabelTextColor, which needs the text view created in
         * initViews.
         */
        public LabelItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            setLabelTextColor();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ItemViewWeakKnowledgePoint.java", LabelItemView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint$LabelItemView", "",
                            "", "", "void"), 467);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$LabelItemView$InitViewsClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        private void setLabelTextColor() {
            textView.setTextColor(0xFF878787);
        }

        private void applyData() {
            colorView.setBackgroundColor(color);
            textView.setText(text);
        }

        /**
         * Stores the colour and text and applies both at once, so the swatch and its text always
         * show the same band.
         */
        public void updateData(int color, String text) {
            this.color = color;
            this.text = text;
            applyData();
        }

        /**
         * Lays out a dipToPx(10f) square swatch with a dipToPx(5f) gap to its right, then
         * wrap-sized text whose pixel size comes from the dp_12 dimension.
         */
        static final void initViews(LabelItemView view, JoinPoint joinPoint) {
            view.setOrientation(HORIZONTAL);
            view.setGravity(Gravity.CENTER);
            {
                Context context = view.getContext();
                view.colorView = new View(context);
                int size = ResourcesManager.instance().dipToPx(10f);
                LinearLayout.LayoutParams colorViewLayoutParams = new LinearLayout.LayoutParams(size, size);
                colorViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(5f);
                view.colorView.setLayoutParams(colorViewLayoutParams);

                view.textView = new TextView(context);
                LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams((ViewGroup.LayoutParams.WRAP_CONTENT), ViewGroup.LayoutParams.WRAP_CONTENT);
                view.textView.setLayoutParams(textViewLayoutParams);
                view.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_12));

                view.addView(view.colorView);
                view.addView(view.textView);
            }
        }

    }

    /**
     * Holder for the no-data row. It passes the outer isPaper, as read at bind time, along with
     * the two flags from the adapter; isGotoSpeedTest receives isType9.
     */
    private class RecyclerEmptyItemViewHolder extends RecyclerView.ViewHolder {
        ClassReportEmptyView emptyView;

        public RecyclerEmptyItemViewHolder(ClassReportEmptyView itemView) {
            super(itemView);
            emptyView = itemView;
        }

        public void update(boolean isZeroStudent, boolean isGotoSpeedTest) {
            emptyView.update(isZeroStudent, isGotoSpeedTest, isPaper);
        }
    }

    /**
     * Holder for the empty-list row; its message is set once here and never rebound.
     */
    class PaperGradingEmptyViewHolder extends RecyclerView.ViewHolder {
        PaperGradingEmptyView emptyView;

        public PaperGradingEmptyViewHolder(PaperGradingEmptyView itemView) {
            super(itemView);
            emptyView = itemView;
            emptyView.setText("数据不足，无法获取薄弱知识点");
        }

    }
}
