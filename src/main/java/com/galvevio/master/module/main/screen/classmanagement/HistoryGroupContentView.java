/*
 * Shows a pull-to-refresh list of year entries, each a card with a year-span title and a grid of
 * buttons, one per class. The host builds the view with an IObserver and then passes results to
 * updateData, which hands the year list to the adapter; binding each card rebuilds its button
 * grid. A pull sends message 133 to the observer, and a button press sends 132 with the chosen
 * class packed in a Cargo. The refresh, return-top, view-holder, click and empty-view setup
 * methods each build an AspectJ join point and pass a closure to SafeAspectJ's around advice; the
 * closure then calls a static ...Body method that holds the actual work.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.component.recyclerview.DividerItemDecoration;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.AutoFitGridLayout;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("ViewConstructor")
public class HistoryGroupContentView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ReturnTopComponent {
    /**
     * Both are filled once by initStaticParts from the static block, and onRefresh and onReturnTop
     * pass them to Factory.makeJP to describe each call.
     */
    private static JoinPoint.StaticPart refreshStaticPart = null;
    private static JoinPoint.StaticPart returnTopStaticPart = null;
    /**
     * Gets the refresh and class-click messages; the button listeners built in
     * GroupGridLayout.setGroups also read this field through the enclosing instance.
     */
    IObserver observer;
    protected RecyclerView recyclerView;
    private HistoryGroupAdapter adapter;

    static {
        // Runs at class initialization, before any instance method can call Factory.makeJP with
        // these static parts.
        initStaticParts();
    }

    /**
     * The adapter starts with no list, so the view shows no rows until updateData is called.
     */
    public HistoryGroupContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        adapter = new HistoryGroupAdapter();
        // The view is its own refresh listener, so a pull gesture arrives in onRefresh.
        setOnRefreshListener(this);
        // recycler view
        FrameLayout.LayoutParams recyclerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView = new RecyclerView(context);
        // Adds 16dp of space above the first card only; the sides and bottom get no padding.
        recyclerView.setPadding(0, ResourcesManager.instance().dipToPx(16), 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(recyclerParams);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        // The divider drawable is transparent and defines only a 10dp intrinsic height, so it
        // separates cards with a gap.
        dividerItemDecoration.setDividerDrawable(new DividerDrawable());
        recyclerView.addItemDecoration(dividerItemDecoration);
        addView(recyclerView);
    }

    /**
     * Describes the onRefresh and onReturnTop executions, each with no parameters and a void
     * result, for the join points those methods create.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("HistoryGroupContentView.java", HistoryGroupContentView.class);
        refreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh",
                "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView", "", "", "", "void"), 77);
        returnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView", "", "", "", "void"), 82);
    }

    /**
     * Pull-to-refresh callback. It puts the view and a fresh join point into the state array in
     * the order RefreshClosure reads them, then lets the advice decide whether refreshBody runs.
     */
    @Override
    public void onRefresh() {
        try {
            JoinPoint joinPoint = Factory.makeJP(refreshStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new HistoryGroupContentView$RefreshClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged through
            // sneakyThrow, so this override needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Forwards the pull to the observer as message 133 with no payload; nothing here resets the
     * refreshing indicator.
     */
    static final void refreshBody(HistoryGroupContentView view, JoinPoint joinPoint) {
        view.observer.handleMessage(133, null, null);
    }

    /**
     * ReturnTopComponent callback, wrapped the same way as onRefresh but through ReturnTopClosure.
     */
    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(returnTopStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new HistoryGroupContentView$ReturnTopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void returnTopBody(HistoryGroupContentView view, JoinPoint joinPoint) {
        // The scrolling is done by ReturnTopUtil, which is given this view's RecyclerView.
        ReturnTopUtil.returnTop(view.recyclerView);
    }

    /**
     * data and its getData() result must be non-null. The year list inside may be null, and the
     * adapter then shows zero rows.
     */
    public void updateData(GetHistoryGroupResultBean data) {
        adapter.setHistoryGroups(data.getData().getHistoryGroup());
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * recycler view adapter
     */
    class HistoryGroupAdapter extends RecyclerView.Adapter<HistoryGroupViewHolder> {
        /**
         * Static parts for the two wrapped adapter callbacks, filled by this class's own static
         * block.
         */
        private static JoinPoint.StaticPart createViewHolderStaticPart = null;
        private static JoinPoint.StaticPart bindViewHolderStaticPart = null;
        /**
         * Holds the same list reference passed to setHistoryGroups; it is null until that first
         * call.
         */
        private List<GetHistoryGroupResultBean.Data.HistoryGroup> historyGroups;

        static {
            initStaticParts();
        }

        private HistoryGroupAdapter() {}

        private static void initStaticParts() {
            Factory factory = new Factory("HistoryGroupContentView.java", HistoryGroupAdapter.class);
            createViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView$HistoryGroupAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView$HistoryGroupViewHolder"),
                    99);
            bindViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView$HistoryGroupAdapter",
                    "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView$HistoryGroupViewHolder:int",
                    "holder:position", "", "void"), 104);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so nothing is bound before the first updateData.
            return null == historyGroups ? 0 : historyGroups.size();
        }

        /**
         * viewType is boxed once for the join point and once for the state array; the closure
         * unboxes it, and its Object result is cast back to the holder type.
         */
        @Override
        public HistoryGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint joinPoint = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
                return (HistoryGroupViewHolder) safeAspectJ.aroundJoinPoint(new HistoryGroupContentView$HistoryGroupAdapter$CreateViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final HistoryGroupViewHolder createViewHolderBody(HistoryGroupAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
            // viewType is ignored, so every holder wraps a new HistoryGroupItemView. This method
            // is static, so outer() supplies the enclosing view that the inner classes need.
            return adapter.outer().new HistoryGroupViewHolder(adapter.outer().new HistoryGroupItemView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(HistoryGroupViewHolder holder, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(bindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
                safeAspectJ.aroundJoinPoint(new HistoryGroupContentView$HistoryGroupAdapter$BindViewHolderClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void bindViewHolderBody(HistoryGroupAdapter adapter, HistoryGroupViewHolder holder, int position, JoinPoint joinPoint) {
            // RecyclerView only asks for positions below getItemCount, which reads this same list.
            // The index is therefore valid as long as the list is not changed without a new
            // setHistoryGroups call.
            holder.bindData(adapter.historyGroups.get(position));
        }

        public List<GetHistoryGroupResultBean.Data.HistoryGroup> getHistoryGroups() {
            return historyGroups;
        }

        /**
         * Stores the list without copying it and signals a full data change, so every visible row
         * is rebound; passing null clears the list.
         */
        public void setHistoryGroups(List<GetHistoryGroupResultBean.Data.HistoryGroup> historyGroups) {
            this.historyGroups = historyGroups;
            notifyDataSetChanged();
        }

        /**
         * Lets the static body methods reach the enclosing HistoryGroupContentView, which is
         * needed to create the inner classes.
         */
        private HistoryGroupContentView outer() {
            return HistoryGroupContentView.this;
        }
    }

    class HistoryGroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the typed item view so that binding needs no cast from itemView.
         */
        private HistoryGroupItemView groupItemView;

        public HistoryGroupViewHolder(HistoryGroupItemView itemView) {
            super(itemView);
            this.groupItemView = itemView;
        }

        public void bindData(GetHistoryGroupResultBean.Data.HistoryGroup historyGroup) {
            groupItemView.setHistoryGroup(historyGroup);
        }
    }

    @SuppressLint("ViewConstructor")
    class HistoryGroupItemView extends LinearLayout {
        private TextView titleView;
        private GroupGridLayout groupGrid;

        /**
         * Each card is a white vertical stack: the year title sits on top and the class button
         * grid sits 17.5dp below it.
         */
        public HistoryGroupItemView(Context context) {
            super(context);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding runs left, top, right, bottom: 15dp, 17.5dp, 20dp, 25dp.
            setPadding(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(17.5f), ResourcesManager.instance().dipToPx(20), ResourcesManager.instance().dipToPx(25));
            setBackgroundColor(Color.WHITE);
            setOrientation(LinearLayout.VERTICAL);
            // The title is added first so it sits above the grid. Both helpers also store their
            // views in the fields that setHistoryGroup later writes to.
            addView(createTitleView());
            addView(createGroupGrid());
        }

        private View createGroupGrid() {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ResourcesManager.instance().dipToPx(17.5f);
            groupGrid = new GroupGridLayout(getContext());
            groupGrid.setLayoutParams(layoutParams);
            return groupGrid;
        }

        private View createTitleView() {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left gravity keeps the wrap-content title at the start edge of the vertical layout.
            layoutParams.gravity = Gravity.LEFT;

            titleView = new TextView(getContext());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
            titleView.setLayoutParams(layoutParams);
            // Puts the event icon at the left of the text, sized to its intrinsic bounds, with a
            // 7dp gap before the text.
            titleView.setCompoundDrawablesWithIntrinsicBounds(ResourcesManager.instance().getDrawable(R.drawable.ic_event), null, null, null);
            titleView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(7));
            return titleView;
        }

        /**
         * Runs on every bind, so a recycled card gets a new title and a rebuilt grid. The title
         * covers the given year and the next one; for example, a year of 10 reads "10-11" followed
         * by the suffix.
         */
        public void setHistoryGroup(GetHistoryGroupResultBean.Data.HistoryGroup group) {
            int year = group.getYear();
            titleView.setText(year + "-" + (year + 1) + "学年");

            // A null class list would throw in setGroups' loop; an empty list leaves the grid with
            // no buttons.
            groupGrid.setGroups(group.getGroup());
        }

        /**
         * Button Grid
         */
        class GroupGridLayout extends AutoFitGridLayout {
            /**
             * The grid's item size and each button's layout params both use these values, so every
             * button matches the cell size the grid is told to use.
             */
            public static final float buttonWidth = 100;
            public static final float buttonHeight = 36;

            public GroupGridLayout(Context context) {
                super(context);
                setItemWidth(ResourcesManager.instance().dipToPx(buttonWidth));
                setItemHeight(ResourcesManager.instance().dipToPx(buttonHeight));
                setRowMargin(ResourcesManager.instance().dipToPx(15));
                setColMinMargin(ResourcesManager.instance().dipToPx(10));
            }

            public void setGroups(List<ClassBean> groups) {
                // Clears the old buttons first because recycled cards reuse the same grid; without
                // this, buttons from earlier groups would build up.
                removeAllViews();
                for (ClassBean group : groups) {
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ResourcesManager.instance().dipToPx(buttonWidth), ResourcesManager.instance().dipToPx(buttonHeight));
                    Button button = new Button(getContext());
                    button.setLayoutParams(layoutParams);
                    button.setText(group.getDisplayName());
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
                    button.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
                    button.setGravity(Gravity.CENTER);
                    button.setPadding(0, 0, 0, 0);
                    // Each button gets its own listener that holds its ClassBean and the enclosing
                    // view's observer, so a press reports that exact class.
                    GroupClickListener groupClickListener = new GroupClickListener(this, observer, group);
                    button.setOnClickListener(groupClickListener);
                    button.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.shadow_box));
                    // From API 21 platform buttons animate their elevation on press; removing the
                    // animator leaves only the shadow_box background for the button's look.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        button.setStateListAnimator(null);
                    addView(button);
                }
            }

        }

    }

    /**
     * Static, so it has no implicit outer reference; it reaches the observer and the class only
     * through the fields set in its constructor.
     */
    static class GroupClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickStaticPart = null;
        final HistoryGroupItemView.GroupGridLayout groupLayout;
        final IObserver observer;
        final ClassBean classBean;

        static {
            initStaticParts();
        }

        GroupClickListener(HistoryGroupItemView.GroupGridLayout groupGrid, IObserver observer, ClassBean classBean) {
            this.groupLayout = groupGrid;
            this.observer = observer;
            this.classBean = classBean;
        }

        private static void initStaticParts() {
            Factory factory = new Factory("HistoryGroupContentView.java", GroupClickListener.class);
            clickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView$HistoryGroupItemView$GroupGridLayout$1",
                    "android.view.View", "v", "", "void"), 194);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] state = {this, v, joinPoint};
                safeAspectJ.aroundJoinPoint(new HistoryGroupContentView$GroupClickListener$OnClickClosure(state)
                        .linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void clickBody(GroupClickListener listener, View v, JoinPoint joinPoint) {
            // Packs the class id as a String, its display name and the ClassBean itself under
            // fixed keys, then sends message 132. The Cargo is released as soon as handleMessage
            // returns, so the observer should not keep it beyond that call.
            Cargo data = Cargo.obtain();
            data.put(30, String.valueOf(listener.classBean.getId()));
            data.put(48, listener.classBean.getDisplayName());
            data.put(19, listener.classBean);
            listener.observer.handleMessage(132, data, null);
            data.release();
        }
    }

    /**
     * Divider Drawable
     */
    private class DividerDrawable extends ColorDrawable {
        /**
         * Gives the divider its only real size; width is left to the ColorDrawable default.
         */
        private int dividerHeight = ResourcesManager.instance().dipToPx(10);

        public DividerDrawable() {
            // Color 0 is fully transparent, so the divider draws nothing visible and acts only as
            // spacing.
            super(0);
        }

        @Override
        public int getIntrinsicHeight() {
            return dividerHeight;
        }

        @Override
        public int getIntrinsicWidth() {
            return super.getIntrinsicWidth();
        }
    }

    class EmptyView extends RelativeLayout {
        /**
         * Filled by this class's static block and used by initComponent to build its join point.
         */
        private static JoinPoint.StaticPart initComponentStaticPart = null;
        private TextView hintView;
        private ImageView iconView;
        private TextView subHintView;

        static {
            initStaticParts();
        }

        /**
         * Call order matters. hintView, iconView and subHintView are created only in
         * initComponentBody, and applyStyle and bindTexts dereference them, so they would fail if
         * the advice did not proceed. Advice failures pass straight up through the declared
         * Throwable.
         */
        public EmptyView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();
            bindTexts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("HistoryGroupContentView.java", EmptyView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.HistoryGroupContentView$EmptyView", "", "",
                    "", "void"), 244);
        }

        /**
         * Unlike the other wrapped methods, this one has no sneakyThrow and declares throws
         * Throwable instead.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new HistoryGroupContentView$EmptyView$InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        }

        @SuppressWarnings("deprecation")
        @SuppressLint("ResourceAsColor")
        static final void initComponentBody(EmptyView view, JoinPoint joinPoint) {
            Context context = view.getContext();

            // adjust hintview
            view.hintView = new TextView(context);
            view.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hintParams.topMargin = ResourcesManager.instance().dipToPx(48);
            hintParams.bottomMargin = ResourcesManager.instance().dipToPx(15);
            hintParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The hint needs this id because the icon and the sub-hint position themselves against
            // it: the hint is centered in the parent, the icon sits above it and the sub-hint sits
            // below it.
            view.hintView.setId(R.id.history_group_empty_view_hint);
            view.hintView.setLayoutParams(hintParams);

            // adjust icon
            view.iconView = new ImageView(context);
            // The icon has a fixed size of 200 by 124dp, and its drawable is later set as the
            // background, which fills those bounds.
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ResourcesManager.instance().dipToPx(200), ResourcesManager.instance().dipToPx(124));
            iconParams.addRule(RelativeLayout.ABOVE, R.id.history_group_empty_view_hint);
            iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.iconView.setLayoutParams(iconParams);

            // adjust subhint
            view.subHintView = new TextView(context);
            view.subHintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            RelativeLayout.LayoutParams subHintParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subHintParams.addRule(RelativeLayout.BELOW, R.id.history_group_empty_view_hint);
            subHintParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.subHintView.setLayoutParams(subHintParams);
            view.subHintView.setGravity(Gravity.CENTER);

            // Only creates and adds the children; colors, icon and text are applied afterwards by
            // the constructor.
            view.addView(view.hintView);
            view.addView(view.iconView);
            view.addView(view.subHintView);
        }

        private void bindTexts() {
            hintView.setText("您尚无往届班级");
            // The embedded newline makes the sub-hint break at that point whatever the available
            // width.
            subHintView.setText("系统将在每年8月20号后提示您将上一学年班级归入往\n届班级，并对班级数据进行存档以供日后查看。");
        }

        @SuppressWarnings("deprecation")
        private void applyStyle() {
            setBackgroundColor(Color.WHITE);
            // Full-alpha ARGB literals: a dark gray for the hint and a lighter gray for the
            // sub-hint.
            hintView.setTextColor(0xFF333333);
            subHintView.setTextColor(0xFF878787);
            iconView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.history_group_empty_icon));
        }
    }
}
