/*
 * Shows scan results grouped by class. The screen is a vertical list of class rows; each row has a
 * foldable title that sums up counts and a nested list of student records with score and entry
 * status. A banner sits on top and appears when any class has failed records. Tapping the banner,
 * or a single failed record, switches those records to the in-progress status and sends them to
 * the observer for another attempt. Tapping a title flips that class's fold flag and rebinds the
 * list. Every init, create, bind and click method builds an AspectJ join point and hands a closure
 * to SafeAspectJ; the closure calls the do… or handler method that holds the real body. Nested
 * views share the outer observer and classAdapter, which owns the class list and fold flags;
 * callers fill it with update and empty it with reset.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.manager.bean.ClassScanResultBean;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScanResultScreenContentView extends LinearLayout {

    // 以下方法均经由 SafeAspectJ 切面包裹执行
    private static JoinPoint.StaticPart initComponentPart;
    /**
     * Each StaticPart holds the fixed signature of one wrapped method. It is built once in
     * initStaticParts and joined with the live this, target and arguments by Factory.makeJP on
     * every call.
     */
    private static JoinPoint.StaticPart topViewInitComponentPart;
    private static JoinPoint.StaticPart topViewClickPart;
    private static JoinPoint.StaticPart allRecordFailedClickPart;
    private static JoinPoint.StaticPart recordFailedClickPart;
    private static JoinPoint.StaticPart classCreateViewHolderPart;
    private static JoinPoint.StaticPart classBindViewHolderPart;
    private static JoinPoint.StaticPart classItemInitComponentPart;
    private static JoinPoint.StaticPart titleInitComponentPart;
    private static JoinPoint.StaticPart titleClickPart;
    private static JoinPoint.StaticPart recordCreateViewHolderPart;
    private static JoinPoint.StaticPart recordBindViewHolderPart;
    private static JoinPoint.StaticPart recordItemInitComponentPart;
    private static JoinPoint.StaticPart recordItemClickPart;

    static {
        // Runs before any instance exists, so initComponentPart and the other parts are already
        // set when the constructor's initComponent calls Factory.makeJP.
        initStaticParts();
    }

    /**
     * Receives the retry messages sent from TopView.onClickRetry and handleRecordFailedClick.
     * Neither checks it for null, so the constructor must be given a live observer before any tap
     * reaches them.
     */
    IObserver observer;

    /**
     * Assigned only in doInitComponent. The nested TitleView and ScanRecordItemView call it
     * directly through the outer instance to flip fold flags and start retries.
     */
    ClassAdapter classAdapter;

    /**
     * initComponent has to run here because reset and update use topView, recyclerView and
     * classAdapter without null checks. Any Throwable raised through the advice is passed on
     * unchanged.
     */
    public ScanResultScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;

        initComponent();
    }

    private TopView topView;
    private RecyclerView recyclerView;

    /**
     * Builds one StaticPart per wrapped method from text signatures. The arguments are, in order:
     * the java.lang.reflect.Modifier bitmask as text (1 public, 2 private), the name, the
     * declaring type with $ before nested and anonymous classes, parameter types and names as
     * colon-separated lists that pair up by position, declared exceptions, and the return type.
     * Renaming a wrapped method or class without editing its string here leaves the join point
     * describing a method that no longer matches.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ScanResultScreenContentView.java", ScanResultScreenContentView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView", "", "", "", "void"), 58);

        // Each nested class gets its own Factory, so each part's declaring class matches the type
        // named in its string; the anonymous click listener appears as TopView$1.
        Factory topViewFactory = new Factory("ScanResultScreenContentView.java", TopView.class);
        topViewInitComponentPart = topViewFactory.makeSJP("method-execution",
                topViewFactory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$TopView", "", "", "", "void"),
                114);
        topViewClickPart = topViewFactory.makeSJP("method-execution",
                topViewFactory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$TopView$1", "android.view.View", "v",
                "", "void"), 155);

        Factory classAdapterFactory = new Factory("ScanResultScreenContentView.java", ClassAdapter.class);
        // The declared return type java.util.List matches the cast onAllRecordFailedClick applies
        // to the advice's Object result.
        allRecordFailedClickPart = classAdapterFactory.makeSJP("method-execution",
                classAdapterFactory.makeMethodSig("1", "onAllRecordFailedClick",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassAdapter", "", "", "",
                "java.util.List"), 196);
        recordFailedClickPart = classAdapterFactory.makeSJP("method-execution",
                classAdapterFactory.makeMethodSig("1", "onRecordFailedClick",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassAdapter",
                "com.galvevio.master.manager.bean.ScanResultBean", "scanResultBean", "", "void"), 217);
        // The two parameters appear as "android.view.ViewGroup:int" with names "parent:viewType".
        // This matches the closure state, which holds this, parent, the boxed viewType, then the
        // join point.
        classCreateViewHolderPart = classAdapterFactory.makeSJP("method-execution",
                classAdapterFactory.makeMethodSig("1", "onCreateViewHolder",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 240);
        classBindViewHolderPart = classAdapterFactory.makeSJP("method-execution",
                classAdapterFactory.makeMethodSig("1", "onBindViewHolder",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassAdapter",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 246);

        Factory classItemFactory = new Factory("ScanResultScreenContentView.java", ClassItemView.class);
        classItemInitComponentPart = classItemFactory.makeSJP("method-execution",
                classItemFactory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassItemView", "", "", "",
                "void"), 283);

        Factory titleFactory = new Factory("ScanResultScreenContentView.java", ClassItemView.TitleView.class);
        titleInitComponentPart = titleFactory.makeSJP("method-execution",
                titleFactory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassItemView$TitleView", "",
                "", "", "void"), 336);
        titleClickPart = titleFactory.makeSJP("method-execution",
                titleFactory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassItemView$TitleView$1",
                "android.view.View", "v", "", "void"), 401);

        Factory recordAdapterFactory = new Factory("ScanResultScreenContentView.java",
                ClassItemView.ScanRecordAdapter.class);
        recordCreateViewHolderPart = recordAdapterFactory.makeSJP("method-execution",
                recordAdapterFactory.makeMethodSig("1", "onCreateViewHolder",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassItemView$ScanRecordAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 474);
        recordBindViewHolderPart = recordAdapterFactory.makeSJP("method-execution",
                recordAdapterFactory.makeMethodSig("1", "onBindViewHolder",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassItemView$ScanRecordAdapter",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 480);

        Factory recordItemFactory = new Factory("ScanResultScreenContentView.java",
                ClassItemView.ScanRecordAdapter.ScanRecordItemView.class);
        recordItemInitComponentPart = recordItemFactory.makeSJP("method-execution",
                recordItemFactory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassItemView$ScanRecordAdapter$ScanRecordItemView",
                "", "", "", "void"), 525);
        recordItemClickPart = recordItemFactory.makeSJP("method-execution",
                recordItemFactory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.scan.screen.ScanResultScreenContentView$ClassItemView$ScanRecordAdapter$ScanRecordItemView$1",
                "android.view.View", "v", "", "void"), 597);
    }

    // 不包装受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, leaves
        // methods such as onClick and onBindViewHolder, which as overrides cannot declare it. The
        // RuntimeException return type only lets callers write throw rethrow(thrown); no value is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * Packs {this, point} as closure state. ScanResultScreenContentViewInitComponentClosure.run
     * reads state[0] back as this view and calls doInitComponent, so the order in this array must
     * match what that closure indexes. The same pattern repeats in every wrapper below.
     */
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        Object[] state = {this, point};
        SafeAspectJ.aspectOf().aroundJoinPoint(
                new ScanResultScreenContentViewInitComponentClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds a vertical stack: the hidden banner above a RecyclerView that lists classes top to
     * bottom, one ClassAdapter item per class.
     */
    void doInitComponent() throws Throwable {
        setOrientation(VERTICAL);
        topView = new TopView(getContext());
        // Stays hidden until update finds a class with failed records; reset hides it again.
        topView.setVisibility(GONE);
        recyclerView = new RecyclerView(getContext());

        // Full width with wrap-content height inside this vertical LinearLayout, so the list sits
        // directly under the banner.
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(lp);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        classAdapter = new ClassAdapter();
        recyclerView.setAdapter(classAdapter);

        // The order of addView sets the stacking: the banner goes first, so it stays above the
        // list rather than scrolling with its items.
        addView(topView);
        addView(recyclerView);
    }

    /**
     * Clears the fold flags along with the classes, so after a later update every class starts
     * collapsed again. scrollToPosition(0) relies on the LinearLayoutManager set in
     * doInitComponent.
     */
    public void reset() {
        topView.setVisibility(GONE);
        recyclerView.getLayoutManager().scrollToPosition(0);
        classAdapter.clear();
    }

    /**
     * Shows the banner when at least one class has getRecordFailedNum() above zero, stopping at
     * the first such class. For counts 0, 0, 2 the loop breaks on the third and the banner turns
     * visible; an empty list or all zeros hides it. The list must be non-null, because the loop
     * reads it before classAdapter.update can apply its own null check.
     */
    public void update(List<ClassScanResultBean> classScanResultList) {
        boolean isRecordFailed = false;
        for (ClassScanResultBean classScanResultBean : classScanResultList) {
            if (classScanResultBean.getRecordFailedNum() > 0) {
                isRecordFailed = true;
                break;
            }
        }

        if (isRecordFailed) {
            topView.setVisibility(VISIBLE);
        } else {
            topView.setVisibility(GONE);
        }

        classAdapter.update(classScanResultList);
    }

    /**
     * Fixed-height retry banner with a refresh icon and a one-line message; the whole FrameLayout
     * is the click target.
     */
    class TopView extends FrameLayout {
        private LinearLayout container;
        private ImageView iconView;
        private TextView messageView;

        /**
         * applyStyle must follow initComponent because it sets the image and text on iconView and
         * messageView, which only exist after doInitComponent has run through the closure.
         */
        public TopView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();

            setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    try {
                        // Inside the anonymous listener, this is the listener, so the join point's
                        // this and target are the listener. The state array carries TopView.this
                        // so TopViewOnClickRetryClosure can call onClickRetry.
                        JoinPoint point = Factory.makeJP(topViewClickPart, this, this, v);
                        Object[] state = {TopView.this, v, point};
                        SafeAspectJ.aspectOf().aroundJoinPoint(
                                new TopViewOnClickRetryClosure(state).linkClosureAndJoinPoint(69648));
                        // Tracking runs only when the wrapped retry returns normally; a Throwable
                        // skips it and leaves through rethrow.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(topViewInitComponentPart, this, this);
            Object[] state = {this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new TopViewInitComponentClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Sets a 36dp height on the banner itself; its content row is centred vertically within
         * that height.
         */
        void doInitComponent() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(36)));

            container = new LinearLayout(getContext());
            // Inside TopView the simple name LayoutParams resolves to the inherited
            // FrameLayout.LayoutParams, whose gravity field is what centres the row vertically in
            // the 36dp banner.
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            container.setLayoutParams(lp);

            iconView = new ImageView(getContext());
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp1.gravity = Gravity.CENTER_VERTICAL;
            // The icon has only a left margin; the 15dp gap between icon and text comes from the
            // message's own left margin below.
            lp1.leftMargin = ResourcesManager.instance().dipToPx(15);
            iconView.setLayoutParams(lp1);

            messageView = new TextView(getContext());
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp2.gravity = Gravity.CENTER_VERTICAL;
            // Equal 15dp margins keep an ellipsized message clear of the right edge as well as the
            // icon.
            lp2.leftMargin = lp2.rightMargin = ResourcesManager.instance().dipToPx(15);
            messageView.setLayoutParams(lp2);

            messageView.setIncludeFontPadding(false);
            messageView.setGravity(Gravity.CENTER_VERTICAL);
            // spToPx already converts to pixels, so the size is passed in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
            messageView.setSingleLine();
            messageView.setEllipsize(TextUtils.TruncateAt.END);

            container.addView(iconView);
            container.addView(messageView);

            addView(container);
        }

        private void applyStyle() {
            setBackgroundColor(Color.parseColor("#FF8999"));
            iconView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_refresh));
            messageView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            messageView.setText("由于网络问题，部分数据录入失败，点击可重试");
        }

        /**
         * Runs through TopViewOnClickRetryClosure. classAdapter.onAllRecordFailedClick marks the
         * leading failed records of each class as in progress and returns them. The list goes into
         * the cargo under key 142 and is sent as message 214, and the cargo is released after
         * handleMessage returns. The adapter is not notified here, so rows show the new status
         * only on the next bind or update.
         */
        void onClickRetry() throws Throwable {
            Cargo cargo = Cargo.obtain();
            cargo.put(142, classAdapter.onAllRecordFailedClick());
            observer.handleMessage(214, cargo, null);
            cargo.release();
        }
    }

    /**
     * Shows one ClassItemView per class. It holds the class list and a fold flag per class id; the
     * flags outlive data refreshes because update only adds missing ids.
     */
    class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        class ClassItemViewHolder extends RecyclerView.ViewHolder{
            /**
             * A typed reference to the same view the base ViewHolder holds, so binding can call
             * ClassItemView.update directly.
             */
            private ClassItemView itemView;

            public ClassItemViewHolder(ClassItemView itemView) {
                super(itemView);

                this.itemView = itemView;
            }
        }

        /**
         * Filled by reference in update. The beans are shared with the caller's list, so status
         * changes made by the retry handlers are visible there too.
         */
        private List<ClassScanResultBean> classes = new ArrayList<>();
        /**
         * Maps class id to an expanded flag. True shows the up arrow and lets ScanRecordAdapter
         * report its records; false collapses the class to its title.
         */
        private Map<Long, Boolean> foldStates = new HashMap<>();

        /**
         * Adds false only for ids not yet present. If class 7 was expanded and an update brings
         * classes 7 and 9, class 7 stays expanded and 9 starts collapsed. Ids of classes that drop
         * out stay in the map until clear.
         */
        private void initFoldStates() {
            for (ClassScanResultBean bean : classes) {
                if (!foldStates.containsKey(bean.getClassBean().getId())) {
                    foldStates.put(bean.getClassBean().getId(), false);
                }
            }
        }

        /**
         * Empties both the classes and their fold flags, then rebinds an empty list.
         */
        public void clear() {
            classes.clear();
            foldStates.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return classes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                // position is boxed with Conversions.intObject for the join point arguments and
                // the closure state; ClassAdapterBindViewHolderClosure unboxes state[2] back to
                // int before calling doBindViewHolder.
                JoinPoint point = Factory.makeJP(classBindViewHolderPart, this, this, holder,
                        Conversions.intObject(position));
                Object[] state = {this, holder, Conversions.intObject(position), point};
                SafeAspectJ.aspectOf().aroundJoinPoint(
                        new ClassAdapterBindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        void doBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // initFoldStates ran for every class now in classes, so the fold lookup below finds an
            // entry. Its Boolean is unboxed into update's boolean parameter, and a missing id
            // would throw NullPointerException.
            ClassScanResultBean clsBean = classes.get(position);

            ((ClassItemViewHolder)holder).itemView.update(foldStates.get(clsBean.getClassBean().getId()), clsBean);
        }

        /**
         * The advice returns Object, which is cast back to ViewHolder. A Throwable from building
         * ClassItemView, checked or not, leaves unchanged through rethrow because this override
         * cannot declare it.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(classCreateViewHolderPart, this, this, parent,
                        Conversions.intObject(viewType));
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(
                        new ClassAdapterCreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Only one view type exists, so viewType is not used; getContext() is the outer view's
         * context.
         */
        RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) throws Throwable {
            ClassItemView classItemView = new ClassItemView(getContext());

            return new ClassItemViewHolder(classItemView);
        }

        /**
         * The advice's Object result is cast to List<ScanResultBean>; the cast is unchecked, hence
         * the suppression.
         */
        @SuppressWarnings("unchecked")
        public List<ScanResultBean> onAllRecordFailedClick() throws Throwable {
            JoinPoint point = Factory.makeJP(allRecordFailedClickPart, this, this);
            Object[] state = {this, point};
            return (List<ScanResultBean>) SafeAspectJ.aspectOf().aroundJoinPoint(
                    new ClassAdapterCollectAllRecordFailedClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reached through ClassAdapterCollectAllRecordFailedClosure. For each class it walks the
         * student list from the start, turning status 1 into 2 and collecting those beans until
         * the first record with another status. Example: statuses 1, 1, 4, 1 give two collected
         * beans now at status 2, and the last 1 stays as it is. Only classes that changed are
         * recalculated and re-sorted, as in handleRecordFailedClick.
         */
        List<ScanResultBean> collectAllRecordFailed() {
            List<ScanResultBean> scanResultBeanList = new ArrayList<>();
            for (ClassScanResultBean classScanResultBean : classes) {
                boolean isChanged = false;
                for (ScanResultBean scanResultBean : classScanResultBean.getStudentScanResultBeanList()) {
                    if (scanResultBean.getStatus() == 1) {
                        isChanged = true;
                        // 更改状态为正在录入
                        scanResultBean.setStatus(2);
                        scanResultBeanList.add(scanResultBean);
                    } else {
                        // 只处理列表开头连续的录入失败记录
                        break;
                    }
                }

                if (isChanged) {
                    // Re-sorting after the status change reorders that class's records; the
                    // RecyclerView shows the new order only on its next bind.
                    classScanResultBean.calculate();
                    classScanResultBean.sort();
                }
            }

            return scanResultBeanList;
        }

        /**
         * Wraps handleRecordFailedClick. The state carries this, the bean, then the join point,
         * and ClassAdapterHandleRecordFailedClickClosure reads the bean from state[1].
         */
        public void onRecordFailedClick(ScanResultBean scanResultBean) throws Throwable {
            JoinPoint point = Factory.makeJP(recordFailedClickPart, this, this, scanResultBean);
            Object[] state = {this, scanResultBean, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new ClassAdapterHandleRecordFailedClickClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Finds the bean's class by comparing the class id with getClassId(), then recalculates
         * and re-sorts only that class, stopping at the first match. If no class matches, only the
         * status changes. The bean is then sent under key 93 as message 213 and the cargo is
         * released. As with the banner retry, no notify is issued here.
         */
        void handleRecordFailedClick(ScanResultBean scanResultBean) {
            // 修改学生记录的状态为正在录入
            scanResultBean.setStatus(2);

            ClassScanResultBean classScanResultBean;
            for (ClassScanResultBean classBean : classes) {
                if (classBean.getClassBean().getId() == scanResultBean.getClassId()) {
                    classScanResultBean = classBean;
                    classScanResultBean.calculate();
                    classScanResultBean.sort();
                    break;
                }
            }

            Cargo cargo = Cargo.obtain();
            cargo.put(93, scanResultBean);
            observer.handleMessage(213, cargo, null);
            cargo.release();
        }

        /**
         * Stores the flag and rebinds the whole list, so each visible ClassItemView re-reads its
         * own entry. TitleView passes the negation of its cached expanded value.
         */
        public void switchFoldState(long classId, boolean expanded) {
            foldStates.put(classId, expanded);
            notifyDataSetChanged();
        }

        /**
         * A null list is ignored and the previous classes stay shown. Otherwise the contents are
         * replaced, fold flags are added for new ids and every row rebinds.
         */
        public void update(List<ClassScanResultBean> classScanResultList) {
            if (classScanResultList != null) {
                classes.clear();
                classes.addAll(classScanResultList);
                initFoldStates();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * One class row: a TitleView above a nested RecyclerView of student records. It keeps no data
     * of its own; update pushes the fold flag and class bean to both children.
     */
    class ClassItemView extends LinearLayout {

        private ScanRecordAdapter recordAdapter;
        private RecyclerView recyclerView;

        private TitleView titleView;

        public ClassItemView(Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(classItemInitComponentPart, this, this);
            Object[] state = {this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new ClassItemViewInitComponentClosure(state).linkClosureAndJoinPoint(69648));
        }

        void doInitComponent() throws Throwable {
            setOrientation(VERTICAL);
            // Full width, with height wrapping the title plus the records, so a collapsed class
            // shrinks to its title.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            titleView = new TitleView(getContext());
            recyclerView = new RecyclerView(getContext());

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(lp);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // ItemDecoration adds a 1px gap under every record.
            recyclerView.addItemDecoration(new ItemDecoration());

            recordAdapter = new ScanRecordAdapter();
            recyclerView.setAdapter(recordAdapter);

            addView(titleView);
            addView(recyclerView);
        }

        /**
         * Title strip for one class: a spacer, a clickable white row with class name, count
         * summary and arrow, then a 1px line. expanded and classBean keep what the last update
         * set, so a tap knows which class it is and its current state.
         */
        class TitleView extends LinearLayout {
            private TextView classNameView;
            private TextView summaryView;

            private ImageView arrowView;

            private LinearLayout container;

            private LinearLayout textContainer;

            boolean expanded;

            ClassScanResultBean classBean;

            /**
             * The listener sits on container only, so taps on the 10dp spacer or the line do not
             * toggle the fold. applyColors must follow initComponent because it reads container
             * and the text views.
             */
            public TitleView(Context context) throws Throwable {
                super(context);
                initComponent();
                applyColors();

                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        try {
                            // As in TopView, this is the anonymous listener.
                            // TitleViewOnClickToggleFoldClosure reads TitleView.this from state[0]
                            // and the clicked view from state[1].
                            JoinPoint point = Factory.makeJP(titleClickPart, this, this, v);
                            Object[] state = {TitleView.this, v, point};
                            SafeAspectJ.aspectOf().aroundJoinPoint(
                                    new TitleViewOnClickToggleFoldClosure(state).linkClosureAndJoinPoint(69648));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });
            }

            private void initComponent() throws Throwable {
                JoinPoint point = Factory.makeJP(titleInitComponentPart, this, this);
                Object[] state = {this, point};
                SafeAspectJ.aspectOf().aroundJoinPoint(
                        new TitleViewInitComponentClosure(state).linkClosureAndJoinPoint(69648));
            }

            /**
             * Stacks a 10dp spacer, a 69dp horizontal row and a 1px line. Inside the row the text
             * column takes the weighted space and the arrow sits at the right edge.
             */
            void doInitComponent() {
                setOrientation(VERTICAL);

                container = new LinearLayout(getContext());
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(69)));

                textContainer = new LinearLayout(getContext());
                LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Weight 1 lets the text column absorb the row's free width while the arrow keeps
                // its own width.
                lp0.weight = 1.0f;
                lp0.gravity = Gravity.CENTER_VERTICAL;
                lp0.leftMargin = lp0.rightMargin = ResourcesManager.instance().dipToPx(15);

                textContainer.setLayoutParams(lp0);
                textContainer.setOrientation(VERTICAL);

                classNameView = new TextView(getContext());
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                classNameView.setLayoutParams(lp2);
                classNameView.setSingleLine();
                classNameView.setEllipsize(TextUtils.TruncateAt.END);
                classNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

                summaryView = new TextView(getContext());
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Puts 10dp between the class name and the summary.
                lp3.topMargin = ResourcesManager.instance().dipToPx(10);
                summaryView.setLayoutParams(lp3);
                summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                arrowView = new ImageView(getContext());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.gravity = Gravity.CENTER_VERTICAL;
                lp1.rightMargin = ResourcesManager.instance().dipToPx(15);
                arrowView.setLayoutParams(lp1);

                textContainer.addView(classNameView);
                textContainer.addView(summaryView);

                container.addView(textContainer);
                container.addView(arrowView);

                addView(createSpacer());
                addView(container);
                addView(createLine());
            }

            private View createLine() {
                View line = new View(getContext());
                // Height 1 is in pixels, not dp, so the divider stays one pixel thick at any
                // density.
                line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

                return line;
            }

            private View createSpacer() {
                View spacer = new View(getContext());
                // Adds a 10dp empty band above each class title, separating consecutive classes.
                spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10)));

                return spacer;
            }

            private void applyColors() {
                // Only the row is white; the spacer and line keep whatever is behind them.
                container.setBackgroundColor(Color.WHITE);

                classNameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                summaryView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            }

            private void showExpandedArrow() {
                Drawable arrowUp = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_up);
                // SRC_IN keeps the arrow's shape and replaces its colour with the grey tint; the
                // expanded state shows the up arrow.
                arrowUp.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                arrowView.setImageDrawable(arrowUp);
            }

            private void showCollapsedArrow() {
                Drawable arrowDown = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
                arrowDown.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                arrowView.setImageDrawable(arrowDown);
            }

            /**
             * Caches the flag and bean for the click handler, picks the arrow, and builds the
             * summary from four counts, skipping zeros and putting a comma only between parts.
             * Example: getWaitRecordNum 3, getRecordedNum 0, getNoRecodeNum 2 and
             * getRecordFailedNum 1 give 已扫描3人，未录入2人，录入失败1人. All zeros leave the summary empty.
             */
            public void update(boolean expanded, ClassScanResultBean scanResult) {
                this.expanded = expanded;
                this.classBean = scanResult;

                if (expanded) {
                    showExpandedArrow();
                } else {
                    showCollapsedArrow();
                }

                StringBuilder builder = new StringBuilder();

                if (scanResult.getWaitRecordNum() != 0) {
                    builder.append("已扫描" + scanResult.getWaitRecordNum() + "人");
                }

                if (scanResult.getRecordedNum() != 0) {
                    if (builder.length() > 0) {
                        builder.append("，");
                    }
                    builder.append("已录入" + scanResult.getRecordedNum() + "人");
                }

                if (scanResult.getNoRecodeNum() != 0) {
                    if (builder.length() > 0) {
                        builder.append("，");
                    }
                    builder.append("未录入" + scanResult.getNoRecodeNum() + "人");
                }

                if (scanResult.getRecordFailedNum() != 0) {
                    if (builder.length() > 0) {
                        builder.append("，");
                    }
                    builder.append("录入失败" + scanResult.getRecordFailedNum() + "人");
                }

                summaryView.setText(builder);

                classNameView.setText(scanResult.getClassBean().getFullName());
            }

            /**
             * Uses the bean and flag cached by the last update, so it needs a bind before the
             * first tap; the adapter then rebinds this row with the flipped flag.
             */
            void onClickToggleFold(View v) {
                classAdapter.switchFoldState(this.classBean.getClassBean().getId(), !expanded);
            }
        }

        /**
         * Record list for one class. records holds the whole list even while collapsed, and
         * expanded decides whether any of it is shown.
         */
        class ScanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            class ScanRecordItemViewHolder extends RecyclerView.ViewHolder{
                ScanRecordItemView itemView;
                public ScanRecordItemViewHolder(ScanRecordItemView itemView) {
                    super(itemView);

                    this.itemView = itemView;
                }
            }
            private List<ScanResultBean> records = new ArrayList<>();
            private boolean expanded;

            public ScanRecordAdapter() {
            }

            @Override
            public int getItemCount() {
                // Reporting 0 while collapsed hides every row without dropping the data, so
                // expanding only needs a notify, not a reload.
                return expanded ? records.size() : 0;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                try {
                    // Uses the same boxing as ClassAdapter.onBindViewHolder;
                    // ScanRecordAdapterBindViewHolderClosure unboxes state[2].
                    JoinPoint point = Factory.makeJP(recordBindViewHolderPart, this, this, holder,
                            Conversions.intObject(position));
                    Object[] state = {this, holder, Conversions.intObject(position), point};
                    SafeAspectJ.aspectOf().aroundJoinPoint(
                            new ScanRecordAdapterBindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            void doBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ScanRecordItemViewHolder)holder).itemView.update(records.get(position));
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(recordCreateViewHolderPart, this, this, parent,
                            Conversions.intObject(viewType));
                    Object[] state = {this, parent, Conversions.intObject(viewType), point};
                    return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(
                            new ScanRecordAdapterCreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) throws Throwable {
                ScanRecordItemView itemView = new ScanRecordItemView(getContext());

                return new ScanRecordItemViewHolder(itemView);
            }

            /**
             * The flag changes even when list is null, but notifyDataSetChanged runs only with a
             * non-null list. A null list therefore leaves the shown count unchanged until the next
             * notify.
             */
            public void update(boolean expanded, List<ScanResultBean> list) {
                this.expanded = expanded;

                if (list != null) {
                    records.clear();
                    records.addAll(list);
                    notifyDataSetChanged();
                }
            }

            /**
             * One student row in three equal columns: name at left, score centred, status icon and
             * text at right. The icon spins while the record is being entered.
             */
            class ScanRecordItemView extends LinearLayout {
                /**
                 * Sizes are in dp and sp; doInitComponent converts them to pixels once through
                 * ScreenUtil.
                 */
                private final static float textSizeSp = 14;
                private final static float paddingDp = 15;
                private final static float smallPaddingDp = 4;

                /**
                 * Created on first use in startRotation and reused for later rotations of this
                 * row.
                 */
                private Animation rotateAnimation;

                /**
                 * The last bound bean, read by the click handler to decide whether a retry
                 * applies.
                 */
                ScanResultBean scanResult;
                private TextView nameView;
                private TextView scoreView;

                private FrameLayout statusContainer;
                private LinearLayout iconContainer;
                private ImageView statusIcon;
                private TextView statusText;

                public ScanRecordItemView(Context context) throws Throwable {
                    super(context);
                    initComponent();
                    applyColors();
                    setupClickListener();
                }

                private void initComponent() throws Throwable {
                    JoinPoint point = Factory.makeJP(recordItemInitComponentPart, this, this);
                    Object[] state = {this, point};
                    SafeAspectJ.aspectOf().aroundJoinPoint(
                            new ScanRecordItemViewInitComponentClosure(state).linkClosureAndJoinPoint(69648));
                }

                void doInitComponent() {
                    // Sets a fixed 49dp row height.
                    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));

                    final int padding = ScreenUtil.dp2px(getContext(), paddingDp);
                    final int textSize = ScreenUtil.sp2px(getContext(), textSizeSp);

                    nameView = new TextView(getContext());
                    // Zero width with equal weights gives name, score and status each a third of
                    // the row, whatever the length of their text.
                    LayoutParams lp0 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    lp0.weight = 1.0f;
                    lp0.gravity = Gravity.CENTER_VERTICAL;
                    nameView.setLayoutParams(lp0);

                    nameView.setGravity(Gravity.LEFT);
                    nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    nameView.setPadding(padding, 0, 0, 0);

                    scoreView = new TextView(getContext());
                    LayoutParams lp1 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    lp1.weight = 1.0f;
                    lp1.gravity = Gravity.CENTER_VERTICAL;
                    scoreView.setLayoutParams(lp1);
                    scoreView.setGravity(Gravity.CENTER);
                    scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    statusContainer = new FrameLayout(getContext());
                    LayoutParams lp3 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    lp3.weight = 1.0f;
                    lp3.gravity = Gravity.CENTER_VERTICAL;
                    statusContainer.setLayoutParams(lp3);

                    iconContainer = new LinearLayout(getContext());
                    FrameLayout.LayoutParams lp5 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Within statusContainer, RIGHT gravity pushes the icon and text to the right
                    // end of the third column.
                    lp5.gravity = Gravity.RIGHT;
                    iconContainer.setLayoutParams(lp5);

                    statusIcon = new ImageView(getContext());
                    LayoutParams lp6 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    lp6.gravity = Gravity.CENTER_VERTICAL;
                    statusIcon.setLayoutParams(lp6);

                    statusText = new TextView(getContext());
                    LayoutParams lp7 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    lp7.gravity = Gravity.CENTER_VERTICAL;
                    statusText.setLayoutParams(lp7);
                    statusText.setIncludeFontPadding(false);
                    statusText.setGravity(Gravity.CENTER_VERTICAL);
                    statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    // Leaves 4dp between icon and text; the 15dp right padding keeps the text off
                    // the row edge.
                    statusText.setPadding(ScreenUtil.dp2px(getContext(), smallPaddingDp), 0, padding, 0);

                    iconContainer.addView(statusIcon);
                    iconContainer.addView(statusText);
                    statusContainer.addView(iconContainer);

                    addView(nameView);
                    addView(scoreView);
                    addView(statusContainer);
                }

                /**
                 * Every row is clickable, but onClickRecordFailed acts only on status 1; taps on
                 * other rows only show pressed feedback and get tracked.
                 */
                private void setupClickListener() {
                    setOnClickListener(new OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            try {
                                JoinPoint point = Factory.makeJP(recordItemClickPart, this, this, v);
                                Object[] state = {ScanRecordItemView.this, v, point};
                                SafeAspectJ.aspectOf().aroundJoinPoint(
                                        new ScanRecordItemViewOnClickRecordFailedClosure(state)
                                                .linkClosureAndJoinPoint(69648));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    });
                }

                /**
                 * StateListDrawable picks the first matching state set, and the empty set matches
                 * every state, so the pressed entry must be added before the white default.
                 */
                private void applyColors() {
                    StateListDrawable drawable = new StateListDrawable();
                    drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                            new ColorDrawable(0xffe3eded));
                    drawable.addState(new int[]{},
                            new ColorDrawable(Color.WHITE));
                    setBackgroundDrawable(drawable);
                    nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                    scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                    statusText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                }

                /**
                 * A null bean is stored and the method returns, leaving the previous texts on
                 * screen. The name falls back to the phone number when empty. The status text
                 * colour is reset on every bind because showUnrecorded turns it red and rows are
                 * recycled. Statuses 1, 2, 3, 4 and 5 map to failed, recording, scanned pending,
                 * recorded and unrecorded; any other value changes only the name and colour.
                 */
                public void update(ScanResultBean scanResult) {
                    this.scanResult = scanResult;
                    if (scanResult == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(scanResult.getName())) {
                        nameView.setText(scanResult.getPhone());
                    } else {
                        nameView.setText(scanResult.getName());
                    }

                    statusText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

                    if (scanResult.getStatus() == 1) {
                        showFailed(scanResult);
                    } else if (scanResult.getStatus() == 2) {
                        showRecording(scanResult);
                    } else if (scanResult.getStatus() == 4) {
                        showRecorded(scanResult);
                    } else if (scanResult.getStatus() == 5) {
                        showUnrecorded();
                    } else if (scanResult.getStatus() == 3) {
                        showScannedPending(scanResult);
                    }
                }

                /**
                 * Status 3: a record flagged isNoCorrect shows the awaiting-grading text instead
                 * of a score; otherwise it shows the score plus 分.
                 */
                private void showScannedPending(ScanResultBean scanResult) {
                    if (scanResult.isNoCorrect()) {
                        scoreView.setText("待批改");
                    } else {
                        scoreView.setText(scanResult.getScore() + "分");
                    }
                    statusText.setText("已扫描待录入");
                    stopRotation();
                    statusIcon.setVisibility(GONE);
                }

                /**
                 * Status 1 shows the warning icon. stopRotation comes first so that a recycled row
                 * that was spinning does not keep turning the new icon.
                 */
                private void showFailed(ScanResultBean scanResult) {
                    scoreView.setText(scanResult.getScore() + "分");
                    statusText.setText("录入失败");
                    stopRotation();
                    statusIcon.setVisibility(VISIBLE);
                    statusIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_warn));
                }

                /**
                 * Status 2 sets the recording icon, then starts the spin on it.
                 */
                private void showRecording(ScanResultBean scanResult) {
                    scoreView.setText(scanResult.getScore() + "分");
                    statusText.setText("录入中");
                    statusIcon.setVisibility(VISIBLE);
                    statusIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_recording));
                    startRotation();
                }

                private void showRecorded(ScanResultBean scanResult) {
                    scoreView.setText(scanResult.getScore() + "分");
                    statusText.setText("已录入");
                    stopRotation();
                    statusIcon.setVisibility(GONE);
                }

                /**
                 * Status 5 clears the score and turns the status text red; update undoes the red
                 * on the next bind.
                 */
                private void showUnrecorded() {
                    scoreView.setText("");
                    statusText.setText("未录入");
                    statusText.setTextColor(Color.parseColor("#FF8898"));
                    stopRotation();
                    statusIcon.setVisibility(GONE);
                }

                /**
                 * Rotates 0 to 360 degrees around the icon's centre, linearly, at 500ms per turn,
                 * repeating forever. The animation object is built once and restarted on later
                 * calls.
                 */
                private void startRotation() {
                    if (rotateAnimation == null) {
                        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(500);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        rotateAnimation.setFillAfter(true);
                    }
                    statusIcon.startAnimation(rotateAnimation);
                }

                /**
                 * Skips clearAnimation when no rotation was ever created on this row, since
                 * nothing can be running then.
                 */
                private void stopRotation() {
                    if (rotateAnimation != null) {
                        statusIcon.clearAnimation();
                    }
                }

                /**
                 * Only a record with status 1 starts a retry through classAdapter. The row itself
                 * is not redrawn here, so it shows the in-progress state after the next bind.
                 */
                void onClickRecordFailed(View v) throws Throwable {
                    if (scanResult.getStatus() == 1) {
                        classAdapter.onRecordFailedClick(scanResult);
                    }
                }
            }
        }

        /**
         * Adds a 1px bottom offset under every record so rows are separated by a thin gap.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = 1;
            }
        }

        /**
         * Pushes the same fold flag and bean to the title and the records. classScanResult must be
         * non-null since its student list is read here.
         */
        public void update(boolean expanded, ClassScanResultBean classScanResult) {
            titleView.update(expanded, classScanResult);
            recordAdapter.update(expanded, classScanResult.getStudentScanResultBeanList());
        }
    }
}
