/*
 * A swipe-to-refresh page that lists a class's mastery data: a radar header row, then one row per
 * follow-up mastery, or a single placeholder row. updateData stores the response in data and feeds
 * both the top view and the adapter, whose row count and row types are computed from data,
 * masteries and onlyOne. Choosing a mastery in the top view swaps the adapter's list, while
 * refresh, guide and arrange actions go to the shared IObserver as numbered messages. onRefresh,
 * onMasterySelected, onMasteryShowcaseNeedShow, onReturnTop and the adapter's create and bind
 * methods all run their bodies through SafeAspectJ.aroundJoinPoint with a matching closure class,
 * using join-point static parts prepared once in static initializers.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.component.recyclerview.DividerItemDecoration;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassDetailPagerView extends SwipeRefreshLayout
        implements SwipeRefreshLayout.OnRefreshListener, ClassDetailPagerTopView.OnMasterySelectedListener,
        ClassDetailPagerTopView.OnShowcaseNeedShowListener, ReturnTopComponent, SszResetContract {

    /**
     * Static parts for the four aspect-wrapped callbacks, filled by initJoinPoints when the class
     * loads.
     */
    private static JoinPoint.StaticPart refreshStaticPart = null;
    private static JoinPoint.StaticPart masterySelectedStaticPart = null;
    private static JoinPoint.StaticPart showcaseNeedShowStaticPart = null;
    private static JoinPoint.StaticPart returnTopStaticPart = null;

    /**
     * Not added as a child here; it is shown as adapter row 0 through a StaticViewHolder.
     */
    private final ClassDetailPagerTopView  topView;
    private final ClassDetailAdapter       adapter;
    private final RecyclerView             recyclerView;
    /**
     * Last response passed to updateData; it is null until then or after updateData(null). The
     * adapter reads it for its row count and row types.
     */
    private GetGroupConditionResultBean.Data data;
    /**
     * When true, and radar data exists, the list holds only the header row (see getItemCount).
     */
    private boolean                        onlyOne = false;
    /**
     * Package-private so the adapter and the arrange click listener can send messages through it.
     */
    IObserver observer;
    /**
     * Shown as row 0 when there is no radar data. Like topView, it is a single instance that every
     * holder of its type wraps.
     */
    private final ClassEmptyStudentView emptyStudentView;

    static {
        initJoinPoints();
    }

    /**
     * Builds the top and empty views, makes this the top view's selection and showcase listener,
     * and adds recyclerView as the only child view.
     */
    public ClassDetailPagerView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        adapter = new ClassDetailAdapter();
        topView = new ClassDetailPagerTopView(context, this.observer);
        topView.setMasterySelectedListener(this);
        topView.setShowcaseNeedShowListener(this);

        emptyStudentView = new ClassEmptyStudentView(getContext(), this.observer);
        emptyStudentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(params);

        // Divider between list rows, drawn with a DividerDrawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDividerDrawable(new DividerDrawable());
        recyclerView.addItemDecoration(itemDecoration);

        addView(recyclerView);
        // The pager handles its own pull gesture in onRefresh.
        setOnRefreshListener(this);
    }

    /**
     * Runs in the static initializer, so the static parts exist before any callback builds its
     * JoinPoint from them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ClassDetailPagerView.java", ClassDetailPagerView.class);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh",
                "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView", "", "", "", "void"), 98);
        masterySelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMasterySelected",
                "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView",
                "int:com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean$Mastery", "position:mastery",
                "", "void"), 105);
        showcaseNeedShowStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMasteryShowcaseNeedShow",
                "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView", "", "", "", "void"), 116);
        returnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView", "", "", "", "void"), 121);
    }

    /**
     * Returns the top view's guide data unchanged.
     */
    public ClassManagementContentView.GuideBean getGuideData() {
        return topView.getGuideData();
    }

    @Override
    public void onMasterySelected(int position, GetGroupConditionResultBean.Mastery mastery) {
        try {
            JoinPoint point = Factory.makeJP(masterySelectedStaticPart, this, this, Conversions.intObject(position), mastery);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(position), mastery, point};
            aspect.aroundJoinPoint(new ClassDetailPagerView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onMasteryShowcaseNeedShow() {
        try {
            JoinPoint point = Factory.makeJP(showcaseNeedShowStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassDetailPagerView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 发起请求刷新数据
     * */
    @Override
    public void onRefresh() {
        // Called by the pull gesture; the aspect runs sendRefreshMessage. Nothing here stops the
        // spinner; sszReset does that with setRefreshing(false).
        try {
            JoinPoint point = Factory.makeJP(refreshStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassDetailPagerView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint point = Factory.makeJP(returnTopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ClassDetailPagerView$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * getItemCount depends on onlyOne, so the whole adapter is refreshed. The header label and the
     * invite button are hidden while onlyOne is true.
     */
    public void setOnlyOne(boolean onlyOne) {
        this.onlyOne = onlyOne;
        topView.setListHeaderLabelVisible(!this.onlyOne);
        emptyStudentView.setInviteButtonVisible(!this.onlyOne);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sszReset() {
        setRefreshing(false);
        topView.sszReset();
        adapter.setMasteries(null);
    }

    /**
     * With data, the radar goes to the top view and the follow-up list to the adapter; with null,
     * both are cleared.
     */
    public void updateData(GetGroupConditionResultBean.Data data) {
        // This must be assigned before the adapter is refreshed, because its row counts are read
        // from this field.
        this.data = data;
        if (data != null) {
            topView.setMasteries(data.getRadar());
            // RecyclerView rejects change notifications during a layout pass, so in that case the
            // list is left as it was until the next update.
            if (!recyclerView.isComputingLayout()) {
                adapter.masteries = data.getFollowUp();
                adapter.notifyDataSetChanged();
            }
            // The suggestion is updated only when mastery info is present; otherwise the top view
            // keeps its earlier suggestion.
            if(data.getMasteryInfo() != null){
                topView.setSuggestChange(data.getMasteryInfo().getSuggestChangeType(),data.getMasteryInfo().getSuggestChangeTitle());
            }
        } else {
            topView.setMasteries(null);
            adapter.setMasteries(null);
        }
    }

    /**
     * 发送班级刷新，请求数据
     * */
    static final void sendRefreshMessage(ClassDetailPagerView view, JoinPoint point) {
        // Sends an empty cargo as message 121 and releases it as soon as handleMessage returns.
        Cargo cargo = Cargo.obtain();
        view.observer.handleMessage(121, cargo, null);
        cargo.release();
    }

    /**
     * Body of onReturnTop: ReturnTopUtil scrolls recyclerView back to its start.
     */
    static final void scrollListToTop(ClassDetailPagerView view, JoinPoint point) {
        ReturnTopUtil.returnTop(view.recyclerView);
    }

    /**
     * 切换掌握率详情和掌握率小树详情两个状态
     * */
    static final void updateMasteries(ClassDetailPagerView view, int position,
            GetGroupConditionResultBean.Mastery mastery, JoinPoint point) {
        // Position 0, or no mastery, restores the class-wide follow-up list from data; any other
        // position shows the chosen mastery's own list. For example, position 2 with a mastery
        // shows mastery.getFollowUp().
        if (position == 0 || mastery == null) {
            GetGroupConditionResultBean.Data data = view.data;
            // While data is still null, the list is left unchanged.
            if (data != null) {
                view.adapter.setMasteries(data.getFollowUp());
            }
        } else {
            view.adapter.setMasteries(mastery.getFollowUp());
        }
    }

    /**
     * Sends message 175 with null in both cargo slots.
     */
    static final void sendShowcaseNeedShowMessage(ClassDetailPagerView view, JoinPoint point) {
        //发送掌握率引导需要展示的消息
        view.observer.handleMessage(175, null, null);

    }

    /**
     * Same unchecked rethrow as in the click listener: a checked Throwable from the aspect leaves
     * the callback unwrapped, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class, so it reads the pager's data, onlyOne, observer and recyclerView directly. Row
     * 0 is either the radar header or the empty-student view. Rows from 1 onward are mastery rows,
     * or one placeholder that is either the too-few-students view or the empty pager view.
     */
    class ClassDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type ids returned by getItemViewType and matched in createViewHolder.
         */
        public static final int TYPE_HEADER             = 1;//雷达
        public static final int TYPE_TOP_VIEW           = 1;//雷达
        public static final int TYPE_MASTERY_ROW        = 2;//掌握率小树
        public static final int TYPE_EMPTY_STUDENT      = 3;//无学生显示空白列表
        public static final int TYPE_EMPTY_PAGER        = 4;//没有掌握率树
        public static final int TYPE_STUDENT_TOO_LESS   = 5;//学生人数不足

        /**
         * Static parts for the two aspect-wrapped adapter methods, set when the class loads.
         */
        private static JoinPoint.StaticPart createViewHolderStaticPart = null;
        private static JoinPoint.StaticPart bindViewHolderStaticPart = null;

        /**
         * The list being shown, either data's follow-up list or one selected mastery's list; null
         * means no rows past the placeholder. updateData sets it directly, and other callers go
         * through setMasteries.
         */
        private List<GetGroupConditionResultBean.Mastery> masteries;

        static {
            initJoinPoints();
        }

        private ClassDetailAdapter() {
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ClassDetailPagerView.java", ClassDetailAdapter.class);
            createViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView$ClassDetailAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 145);
            bindViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView$ClassDetailAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 163);
        }

        /**
         * Also needs data, so a list left over while data is null counts as empty.
         */
        private boolean hasMasteries() {
            return data != null && masteries != null && !masteries.isEmpty();
        }

        /**
         * Whether a radar exists decides if any row past 0 exists at all.
         */
        private boolean hasRadar() {
            return data != null && data.getRadar() != null && !data.getRadar().isEmpty();
        }
        /**
         * Example: radar present, onlyOne false and 4 masteries gives 1 + 4 = 5 rows; the same
         * with no masteries gives 2; no radar, or onlyOne, gives 1.
         */
        @Override
        public int getItemCount() {
            if (!hasRadar()) {
                return 1;
            }

            if (onlyOne) {
                return 1;
            } else {
                // Past the early return hasRadar holds, so count becomes 1 for the header row.
                int count = 0;

                if (hasRadar()) {
                    count++;
                }
                if (hasMasteries()) {
                    return count + masteries.size();
                } else {
                    return count + 1;
                }
            }
        }

        /**
         * For a row past 0 with no masteries, each call asks the observer, as message 174, to fill
         * a cargo, and reads key 19 as the class bean. A student count below data's threshold
         * picks the too-few-students view; otherwise, including when no bean comes back, it picks
         * the empty pager view.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                if (hasRadar()) {
                    return TYPE_TOP_VIEW;
                }else {
                    return TYPE_EMPTY_STUDENT;
                }
            } else {
                if (!hasMasteries()) {
                    Cargo cargo = Cargo.obtain();
                    observer.handleMessage(174, null, cargo);
                    ClassBean classBean = (ClassBean) cargo.get(19);
                    cargo.release();

                    // data is non-null here, because rows past 0 exist only while hasRadar holds.
                    if(null != classBean && classBean.getStudentCount() < data.getShowFollowUpThresholdCount())
                    {
                        return TYPE_STUDENT_TOO_LESS;
                    }
                    else
                    {
                        return TYPE_EMPTY_PAGER;
                    }
                } else {
                    return TYPE_MASTERY_ROW;
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new ClassDetailPagerView$ClassDetailAdapter$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ClassDetailPagerView$ClassDetailAdapter$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Turns the change in row count into range notifications. Growing from 3 to 5 rows marks
         * rows 1–2 changed and inserts rows 3–4; shrinking from 5 to 3 removes rows 3–4 and marks
         * rows 1–2 changed. Row 0 is refreshed only by the full reset taken when the old count was
         * 1.
         */
        public void setMasteries(List<GetGroupConditionResultBean.Mastery> masteries) {
            // During a layout pass the call does nothing, and the new list is not stored either.
            if (!recyclerView.isComputingLayout()) {
                // The count is read on both sides of the assignment because getItemCount reads
                // masteries.
                int originCount = getItemCount();
                this.masteries = masteries;
                int newCount = getItemCount();

                // An old count of 1 is a lone header or placeholder row with no range to compare,
                // so everything is refreshed.
                if (originCount == 1) {
                    notifyDataSetChanged();
                } else if (newCount > originCount) {
                    notifyItemRangeChanged(1, originCount - 1);
                    notifyItemRangeInserted(originCount, newCount - originCount);
                } else if (newCount == originCount) {
                    notifyItemRangeChanged(1, originCount - 1);
                } else {
                    // Removal is reported first, so the changed range then refers to positions in
                    // the shorter list.
                    notifyItemRangeRemoved(newCount, originCount - newCount);
                    notifyItemRangeChanged(1, newCount - 1);
                }
            }
        }

        /**
         * topView and emptyStudentView are single instances, so each holder for those types wraps
         * the same view; mastery rows, empty pager views and too-few-students views are built new
         * for each holder. An unknown type gives null.
         */
        static final RecyclerView.ViewHolder createViewHolder(ClassDetailAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint point) throws Throwable {
            if (viewType == TYPE_TOP_VIEW) {
                return new StaticViewHolder(adapter.outer().topView);
            } else if (viewType == TYPE_MASTERY_ROW) {
                ClassDetailMasteryRowView masteryRowView = adapter.new ClassDetailMasteryRowView(
                        parent.getContext());
                return adapter.new ClassDetailMasteryRowViewHolder(masteryRowView);
            } else if (viewType == TYPE_EMPTY_STUDENT) {
                 return new StaticViewHolder(adapter.outer().emptyStudentView);
            } else if (viewType == TYPE_EMPTY_PAGER) {
                ClassEmptyPagerView view = new ClassEmptyPagerView(parent.getContext(),adapter.outer().observer);
                return new StaticViewHolder(view);
            } else if(viewType== TYPE_STUDENT_TOO_LESS) {
                return new StaticViewHolder(new ClassStudentTooLessView(parent.getContext(),adapter.outer().observer));
            } else {
                return null;
            }
        }

        /**
         * Only mastery rows are bound here. Row 1 shows masteries[0], so position 3 shows index 2.
         */
        static final void bindViewHolder(ClassDetailAdapter adapter, RecyclerView.ViewHolder holder, int position,
                JoinPoint point) throws Throwable {
            if (holder instanceof ClassDetailMasteryRowViewHolder) {
                GetGroupConditionResultBean.Mastery mastery = adapter.masteries.get(position - 1);
                ((ClassDetailMasteryRowViewHolder) holder).bindData(mastery);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static helpers and the click listener access to the enclosing pager.
         */
        ClassDetailPagerView outer() {
            return ClassDetailPagerView.this;
        }

        /**
         * Keeps the bound mastery so the arrange listener, attached once in the constructor, reads
         * the current row at click time.
         */
        class ClassDetailMasteryRowViewHolder extends RecyclerView.ViewHolder {

            GetGroupConditionResultBean.Mastery mastery;
            private ClassDetailMasteryRowView   rowView;

            public ClassDetailMasteryRowViewHolder(ClassDetailMasteryRowView rowView) {
                super(rowView);
                this.rowView = rowView;
                // One listener per holder; because it reads holder.mastery when clicked, rebinding
                // needs no new listener.
                this.rowView.setOnArrangeClickListener(
                        new ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1(this,
                                ClassDetailAdapter.this));
            }

            /**
             * mastery must not be null, since setMastery reads its title straight away.
             */
            public void bindData(GetGroupConditionResultBean.Mastery mastery) throws Throwable {
                this.mastery = mastery;
                rowView.setMastery(mastery);
            }
        }

        /**
         * Row layout: the arrange button sits at the right edge, the title at the top left and the
         * mastery label below the title. The labels are placed by view ids, so the ids set in the
         * create methods must stay as they are.
         */
        class ClassDetailMasteryRowView extends RelativeLayout {
            private static JoinPoint.StaticPart conditionColorStaticPart = null;
            private TextView titleLabel;
            private TextView masteryLabel;
            private Button   arrangeButton;

            static {
                initJoinPoints();
            }

            public ClassDetailMasteryRowView(Context context) {
                super(context);
                LayoutParams params = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                );
                setLayoutParams(params);
                setBackgroundColor(Color.WHITE);

                // RelativeLayout resolves the id-based rules after all three children are added,
                // so this order does not affect placement.
                addView(createArrangeButton());
                addView(createTitleLabel());
                addView(createMasteryLabel());
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("ClassDetailPagerView.java", ClassDetailMasteryRowView.class);
                conditionColorStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "getConditionColor",
                        "com.galvevio.master.module.main.screen.classmanagement.ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowView",
                        "java.lang.String", "condition", "", "int"), 367);
            }

            /**
             * An 80 × 30 dp button, aligned right and centred vertically with a 15 dp right
             * margin.
             */
            private View createArrangeButton() {
                LayoutParams params = new LayoutParams(
                        ResourcesManager.instance().dipToPx(80),
                        ResourcesManager.instance().dipToPx(30)
                );
                params.rightMargin = ResourcesManager.instance().dipToPx(15);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                arrangeButton = new Button(getContext());
                arrangeButton.setGravity(Gravity.CENTER);
                arrangeButton.setText("发布练习");
                arrangeButton.setId(R.id.class_mastery_row_arrange_btn);
                // getDimension returns pixels, which is why the size unit is COMPLEX_UNIT_PX.
                arrangeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
                arrangeButton.setBackgroundDrawable(
                        ResourcesManager.instance().getDrawable(R.drawable.bg_view_report_btn)
                );
                arrangeButton.setLayoutParams(params);
                arrangeButton.setPadding(0, 0, 0, 0);
                arrangeButton.setTextColor(
                        ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
                // Clearing the state list animator removes Button's default pressed elevation on
                // Lollipop and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    arrangeButton.setStateListAnimator(null);
                }
                return arrangeButton;
            }

            /**
             * One line, cut off with an ellipsis at the end, placed below the title and sharing
             * its left edge.
             */
            private View createMasteryLabel() {
                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                );
                params.topMargin = ResourcesManager.instance().dipToPx(5.5f);
                params.bottomMargin = ResourcesManager.instance().dipToPx(14);
                params.addRule(RelativeLayout.ALIGN_LEFT, R.id.class_mastery_row_title_label);
                params.addRule(RelativeLayout.BELOW, R.id.class_mastery_row_title_label);

                masteryLabel = new TextView(getContext());
                masteryLabel.setId(R.id.class_mastery_row_mastery_label);
                masteryLabel.setLayoutParams(params);
                masteryLabel.setSingleLine(true);
                masteryLabel.setEllipsize(TextUtils.TruncateAt.END);
                masteryLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                         ResourcesManager.instance()
                                                 .getDimension(R.dimen.text_size_primary));
                masteryLabel.setTextColor(
                        ResourcesManager.instance().getColor(R.color.text_color_primary_gray));
                masteryLabel.setGravity(Gravity.CENTER);

                return masteryLabel;
            }

            private View createTitleLabel() {
                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                );
                params.topMargin = ResourcesManager.instance().dipToPx(14);
                params.leftMargin = ResourcesManager.instance().dipToPx(15);
                // The 99 dp right margin keeps the title clear of the 80 dp button and its 15 dp
                // margin (95 dp), leaving 4 dp between them.
                params.rightMargin = ResourcesManager.instance().dipToPx(99);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                titleLabel = new TextView(getContext());
                titleLabel.setId(R.id.class_mastery_row_title_label);
                titleLabel.setLayoutParams(params);
                // The title wraps to at most two lines and ends with an ellipsis.
                titleLabel.setMaxLines(2);
                titleLabel.setEllipsize(TextUtils.TruncateAt.END);
                titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourcesManager.instance().getDimension(R.dimen.text_size_large));
                titleLabel.setTextColor(
                        ResourcesManager.instance().getColor(R.color.text_color_primary_title));
                titleLabel.setGravity(Gravity.LEFT);

                return titleLabel;
            }

            /**
             * mastery must be non-null. A null condition is shown as empty, because the condition's
             * length is read to place the span.
             */
            public void setMastery(GetGroupConditionResultBean.Mastery mastery) throws Throwable {
                this.titleLabel.setText(mastery.getTitle());
                SpannableStringBuilder builder = new SpannableStringBuilder("掌握程度：");
                String condition = mastery.getCondition() == null ? "" : mastery.getCondition();
                builder.append(condition);
                // The span covers only the condition. With the five-character prefix and "优秀" it
                // runs from 5 to 7; an empty condition gives an empty span at 5.
                builder.setSpan(new ForegroundColorSpan(getConditionColor(condition)),
                                builder.length() - condition.length(), builder.length(),
                                0);
                this.masteryLabel.setText(builder);
            }

            /**
             * Replaces any listener already on the button, which the constructor creates.
             */
            public void setOnArrangeClickListener(View.OnClickListener listener) {
                this.arrangeButton.setOnClickListener(listener);
            }

            /**
             * Runs resolveConditionColor through the aspect and unboxes its Integer result.
             */
            private int getConditionColor(String condition) throws Throwable {
                JoinPoint point = Factory.makeJP(conditionColorStaticPart, this, this, condition);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, condition, point};
                return Conversions.intValue(aspect.aroundJoinPoint(
                        new ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowView$AjcClosure1(args)
                                .linkClosureAndJoinPoint(69648)));
            }

            /**
             * 若condition是“较好”、“优秀”、“一般”、“薄弱”，将其对应的字色返回，
             * 否则返回text_color_mastery_none字色
             */
            static final int resolveConditionColor(ClassDetailMasteryRowView view, String condition, JoinPoint point) {
                // TextUtils.equals accepts null, so a null condition falls through to the default
                // color.
                if (TextUtils.equals("较好", condition) || TextUtils.equals("优秀", condition)) {
                    return 0xff7fe1c0;
                } else if (TextUtils.equals("一般", condition)) {
                    return 0xff78c7fa;
                } else if (TextUtils.equals("薄弱", condition)) {
                    return 0xffff8999;
                } else {
                    return ResourcesManager.instance().getColor(R.color.text_color_mastery_none);
                }
            }
        }
    }
}
