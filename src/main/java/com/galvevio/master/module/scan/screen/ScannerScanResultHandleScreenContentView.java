/*
 * Vertical LinearLayout that lists scan results in a RecyclerView, one row per ScanResultBean,
 * each row showing a name or phone, a score and a check text above a one-pixel divider. The
 * constructor stores the IObserver and builds the list. Callers then replace the rows with
 * updateNoHandle or updateUnRecongized and empty them with reset. The initComponent methods,
 * updateUnRecongized and the adapter's create and bind methods don't run their bodies directly:
 * each builds an AspectJ join point, packs its arguments into a matching closure and passes it to
 * SafeAspectJ's around advice, which calls the static body named in that closure. A tap on a row's
 * check text ends as a message to the observer.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanResultHandleScreenContentView extends LinearLayout {

    /**
     * Join-point descriptors set by the static initializer before any instance exists;
     * initComponent and updateUnRecongized read them on each call.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart updateUnRecongizedPart = null;
    private static final String TAG = ScannerScanResultHandleScreenContentView.class.getSimpleName();
    /**
     * Package-visible so the row holder's click listener can reach it through the adapter's
     * outer() to post a message.
     */
    IObserver observer;
    private RecyclerView recyclerView;
    private ResultHandleAdapter adapter;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable because initComponent passes on whatever the around advice throws.
     * recyclerView and adapter are only assigned inside the closure's body.
     */
    public ScannerScanResultHandleScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        initComponent();
    }

    private static void initJoinPoints() {
        // Each method signature gives modifiers, declaring type, parameter types and names
        // (colon-separated, empty for none) and return type; the join points built from them
        // describe the real methods.
        Factory factory = new Factory("ScannerScanResultHandleScreenContentView.java",
                ScannerScanResultHandleScreenContentView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView", "", "", "", "void"),
                45);
        updateUnRecongizedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateUnRecongized",
                "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView", "java.util.List",
                "scannerResultList", "", "void"), 60);
    }

    // Runs the body below through SafeAspectJ's around advice.
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Slot order must match AjcClosure1.run: 0 this view, 1 the join point.
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of initComponent, run by the closure; the join point is unused.
     */
    static final void initComponent(ScannerScanResultHandleScreenContentView view, JoinPoint point) {
        view.setOrientation(LinearLayout.VERTICAL);

        view.recyclerView = new RecyclerView(view.getContext());
        // Weight 1 with MATCH_PARENT lets the list take the height left in this vertical layout.
        view.recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));

        view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        // ResultHandleAdapter is an inner class, so view.new binds it to this view; its outer()
        // returns this view, and row creation and clicks rely on that for the context and the
        // observer.
        view.adapter = view.new ResultHandleAdapter();


        view.recyclerView.setAdapter(view.adapter);


        view.addView(view.recyclerView);
    }

    /**
     * Empties all rows; the adapter's clear also notifies the RecyclerView.
     */
    public void reset() {
        adapter.clear();
    }

    /**
     * Replaces the rows with a copy of the list's contents without going through the around
     * advice; a null list leaves the rows unchanged (see ResultHandleAdapter.update).
     */
    public void updateNoHandle(List<ScanResultBean> scannerResultList) {
        adapter.update(scannerResultList);
    }

    /**
     * Same effect as updateNoHandle, but routed through SafeAspectJ's around advice via
     * AjcClosure3, whose run calls updateUnRecongized2.
     */
    public void updateUnRecongized(List<ScanResultBean> scannerResultList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateUnRecongizedPart, this, this, scannerResultList);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order must match AjcClosure3.run: 0 this view, 1 the list, 2 the join point.
            Object[] args = {this, scannerResultList, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from aroundJoinPoint escape unwrapped, since this method
            // declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of updateUnRecongized; the raw List goes to update without element checks, and the join
     * point is unused.
     */
    static final void updateUnRecongized2(ScannerScanResultHandleScreenContentView view, List scannerResultList, JoinPoint point) {
        view.adapter.update(scannerResultList);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps its own copy of the results; every row uses one view type, so viewType is never read.
     */
    class ResultHandleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static JoinPoint.StaticPart onCreateViewHolderPart = null;
        private static JoinPoint.StaticPart onBindViewHolderPart = null;
        /**
         * Filled by copying in update, so later changes to the caller's list don't show until the
         * next update.
         */
        private List<ScanResultBean> items;

        static {
            initJoinPoints();
        }

        private ResultHandleAdapter() {
            items = new ArrayList<>();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ScannerScanResultHandleScreenContentView.java", ResultHandleAdapter.class);
            onCreateViewHolderPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView$ResultHandleAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 93);
            onBindViewHolderPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView$ResultHandleAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 100);
        }

        /**
         * notifyDataSetChanged after clearing makes the RecyclerView drop every shown row.
         */
        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                // viewType is boxed with Conversions.intObject for both the join point and the
                // closure state; AjcClosure1 unboxes it with Conversions.intValue.
                JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
                // The advice's result is the holder returned by onCreateViewHolder2, cast back
                // here.
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$ResultHandleAdapter$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Builds a fresh row for each holder, taking the context from the content view through
         * outer(); the row's constructor declares Throwable, hence the throws clause.
         */
        static final RecyclerView.ViewHolder onCreateViewHolder2(ResultHandleAdapter adapter, ViewGroup parent, int viewType, JoinPoint point)
                throws Throwable {
            ScanResultItemView resultItemView = new ScanResultItemView(adapter.outer().getContext());
            // RecyclerView.LayoutParams replace the ViewGroup.LayoutParams the row set on itself
            // in its initComponent: full width, height wrapping the 48 dp content plus the
            // divider.
            resultItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            // The holder constructor attaches the click listener, so every row created here
            // forwards check clicks.
            return adapter.new ScanResultItemViewHolder(resultItemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
                aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$ResultHandleAdapter$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The cast holds because onCreateViewHolder2 is the only source of holders for this
         * adapter. The position comes from RecyclerView and indexes items, e.g. position 2 binds
         * the third bean.
         */
        static final void onBindViewHolder2(ResultHandleAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) {
            ScanResultBean resultBean = adapter.items.get(position);
            ScanResultItemViewHolder itemViewHolder = (ScanResultItemViewHolder) holder;
            itemViewHolder.item.bind(resultBean);
        }

        /**
         * A null list is ignored, while an empty list clears every row. Clearing before addAll
         * replaces rather than appends: updating with 3 beans after 5 leaves exactly 3 rows.
         */
        public void update(List<ScanResultBean> items) {
            if (items != null) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        /**
         * Instance version of the unchecked rethrow used by the create and bind wrappers.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static bodies and the click listener access to the enclosing content view.
         */
        ScannerScanResultHandleScreenContentView outer() {
            return ScannerScanResultHandleScreenContentView.this;
        }

        /**
         * Wraps one row; its constructor installs the listener that turns the row's check clicks
         * into observer messages.
         */
        class ScanResultItemViewHolder extends RecyclerView.ViewHolder {

            private ScanResultItemView item;

            public ScanResultItemViewHolder(ScanResultItemView item) {
                super(item);
                this.item = item;
                // The listener keeps this holder and the adapter; it reaches the observer through
                // adapter.outer().
                item.setItemClickListener(new ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1(this,
                        ResultHandleAdapter.this));
            }
        }
    }

    /**
     * One list row: a ScanResultCommonItemView above a one-pixel divider. bind stores the current
     * bean, and a check click later reads it.
     */
    static class ScanResultItemView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentPart = null;
        private ScanResultCommonItemView commonItemView;
        private View divider;
        /**
         * Bean from the last bind: null until the first bind, and replaced when RecyclerView binds
         * this row to another position.
         */
        ScanResultBean resultBean;
        /**
         * Read by the check text's click listener at click time; a row without one ignores clicks.
         */
        ItemClickListener itemClickListener;

        static {
            initJoinPoints();
        }

        public ScanResultItemView(Context context) throws Throwable {
            super(context);

            // Order matters: setDividerColor reads divider, which exists only after
            // initComponent's body has run.
            initComponent();
            setDividerColor();

        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ScannerScanResultHandleScreenContentView.java", ScanResultItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView$ScanResultItemView",
                    "", "", "", "void"), 156);
        }

        private void setDividerColor() {
            // Color comes from ResourcesManager by resource id.
            divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Runs the static initComponent body through SafeAspectJ's around advice, with slot 0 this
         * row and slot 1 the join point.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$ScanResultItemView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }

        static final void initComponent(ScanResultItemView view, JoinPoint point) throws Throwable {
            view.setOrientation(LinearLayout.VERTICAL);

            // Row-level LayoutParams; onCreateViewHolder2 replaces them with
            // RecyclerView.LayoutParams.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // ScanResultCommonItemView is an inner class, so view.new makes its outer() return
            // this row, which its click listener needs.
            view.commonItemView = view.new ScanResultCommonItemView(view.getContext());

            view.divider = new View(view.getContext());
            // Height is 1 in raw pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
            view.divider.setLayoutParams(layoutParams);


            view.addView(view.commonItemView);
            view.addView(view.divider);


        }

        /**
         * Fills the three texts from the bean. Score shows "待批改" when isNoCorrect, else the score
         * plus "分", e.g. 85 shows "85分". A null or empty phone marks the row unrecognised: the
         * name becomes "无法识别(" plus the error step plus ")" and the check text "查看答题卡". Otherwise
         * the name shows, or the phone when the name is empty, with check text "匹配学生". A null bean
         * would fail at isNoCorrect.
         */
        private void bind(ScanResultBean resultBean) {
            this.resultBean = resultBean;
            if (resultBean.isNoCorrect()) {
                commonItemView.getScore().setText("待批改");
            }else{
                commonItemView.getScore().setText(this.resultBean.getScore() + "分");
            }
            if (TextUtils.isEmpty(resultBean.getPhone())) {
                commonItemView.getName().setText("无法识别(" + resultBean.getErrorStep() + ")");
                commonItemView.getCheck().setText("查看答题卡");
            } else {
                if (TextUtils.isEmpty(resultBean.getName())) {
                    commonItemView.getName().setText(resultBean.getPhone());
                } else {
                    commonItemView.getName().setText(resultBean.getName());
                }

                commonItemView.getCheck().setText("匹配学生");
            }
        }

        /**
         * Implemented by the holder's listener; called with the row's bound bean when the check
         * text is tapped.
         */
        interface ItemClickListener {
            void onCheckScanResultClick(ScanResultBean resultBean);
        }

        /**
         * Row content: name, score and check TextViews in one horizontal line, 48 dp high.
         * Constructor order matters: initComponent creates the TextViews, and applyColors and
         * setListeners then use them.
         */
        class ScanResultCommonItemView extends LinearLayout {

            private static JoinPoint.StaticPart initComponentPart = null;
            private TextView nameView;
            private TextView scoreView;
            private TextView checkView;

            static {
                initJoinPoints();
            }

            public ScanResultCommonItemView(Context context) throws Throwable {
                super(context);

                initComponent();
                applyColors();
                setListeners();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("ScannerScanResultHandleScreenContentView.java",
                        ScanResultCommonItemView.class);
                initComponentPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView",
                        "", "", "", "void"), 214);
            }

            private void setListeners() {
                // Only the check text is clickable; the listener gets this view so it can reach
                // the row through outer().
                checkView.setOnClickListener(new ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1(this));
            }

            /**
             * White background, with primary-dark name and score text and a primary-color check
             * text so the action stands out.
             */
            private void applyColors() {
                setBackgroundColor(Color.WHITE);
                nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                checkView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            }

            /**
             * Runs the static initComponent body through SafeAspectJ's around advice, with slot 0
             * this view and slot 1 the join point.
             */
            private void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            }

            static final void initComponent(ScanResultCommonItemView view, JoinPoint point) {
                // 48 dp converted to pixels by ResourcesManager sets the fixed row height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48));
                view.setLayoutParams(layoutParams);

                view.nameView = new TextView(view.getContext());
                // Name and check each take weight 1 with zero width, splitting the leftover width
                // equally; the score (weight 0) keeps its natural width between them.
                LinearLayout.LayoutParams nameViewLayootParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                nameViewLayootParams.gravity = Gravity.CENTER_VERTICAL;
                view.nameView.setLayoutParams(nameViewLayootParams);
                view.nameView.setGravity(Gravity.LEFT);
                view.nameView.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
                // Single line with an end ellipsis so a long name, phone or error text doesn't
                // wrap.
                view.nameView.setSingleLine();
                view.nameView.setEllipsize(TextUtils.TruncateAt.END);
                // spToPx already yields pixels, so the size is set with COMPLEX_UNIT_PX to avoid a
                // second scaling.
                view.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                view.scoreView = new TextView(view.getContext());
                LinearLayout.LayoutParams scoreViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0);
                scoreViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                view.scoreView.setLayoutParams(scoreViewLayoutParams);
                view.scoreView.setGravity(Gravity.CENTER);
                view.scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                view.checkView = new TextView(view.getContext());
                LinearLayout.LayoutParams checkViewLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                checkViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                view.checkView.setLayoutParams(checkViewLayoutParams);
                view.checkView.setGravity(Gravity.RIGHT);
                view.checkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                // Right padding mirrors the name's 15 dp left padding, so both edge texts keep the
                // same margin.
                view.checkView.setPadding(0, 0, ResourcesManager.instance().dipToPx(15), 0);


                // Add order is the left-to-right order: name, score, check.
                view.addView(view.nameView);
                view.addView(view.scoreView);
                view.addView(view.checkView);


            }


            /**
             * The three accessors are used by bind to set the texts.
             */
            public TextView getCheck() {
                return checkView;
            }


            public TextView getName() {
                return nameView;
            }

            public TextView getScore() {
                return scoreView;
            }

            // Enclosing item view, read by the check click listener.
            ScanResultItemView outer() {
                return ScanResultItemView.this;
            }
        }
    }
}
