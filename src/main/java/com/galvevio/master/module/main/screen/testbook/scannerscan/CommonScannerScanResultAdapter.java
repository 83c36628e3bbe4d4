/*
 * Shows scanned answer-sheet results in a RecyclerView list, where each row is a code-built
 * vertical stack. The stack holds an optional paper title, an optional class title with a
 * per-class count, a row of name, score and check link, and a one-pixel divider. update replaces
 * the rows and merges the count map. bindViewHolder then compares each item with the one before it
 * to decide which titles to show, so titles appear once per group only when items of the same
 * paper and class are adjacent. onCreateViewHolder, onBindViewHolder and each view's initComponent
 * hand their real work to a static method through a join point and closure run by SafeAspectJ.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CommonScannerScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Join-point descriptions built once by initStaticParts in the static initializer.
     * onCreateViewHolder and the bind method below pass them to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart onCreateViewHolderStaticPart = null;
    
    private static JoinPoint.StaticPart onBindViewHolderStaticPart = null;
    
    /**
     * handleClick reads this flag at tap time to drop check taps, and ScanResultItemView.update
     * reads it to pick the check text color. setIsScanning only stores it, so row colors change
     * only when rows are bound again.
     */
    boolean scanning;
    /** 存放所有考试总人数的map **/
    private Map<Long,Integer> mAllPaperNumberMapList = new HashMap<Long,Integer>();
    /**
     * Rows in display order. getItemCount and bindViewHolder read it by position, and each row's
     * titles depend on its predecessor here. The count map above is keyed by class id, because
     * bindViewHolder looks it up with getClassId.
     */
    private List<TestBookScanResultBean> mManagerList = new ArrayList<TestBookScanResultBean>();

    /**
     * Package-private so the click listener class can read it directly. While it is null, check
     * taps do nothing.
     */
    CommonScannerScanResultAdapter.OnCheckClickListener checkClickListener;
    
    static {
        // Runs before any adapter exists, so both static parts are set before the first create or
        // bind call.
        initStaticParts();
    }

    /**
     * One list row. It owns its child views and the bean last passed to update, which the check
     * click listener reads. As an inner class, it reaches the adapter's scanning flag and listener
     * through getAdapter.
     */
    class ScanResultItemView extends LinearLayout {
        
        private static JoinPoint.StaticPart initComponentStaticPart = null;
        
        /** 试卷名称 **/
        private PaperTitleView paperTitleView;
        /** 班级名称 **/
        private ClassTitleView classTitleView;
        /** item **/
        private ScanResultCommonItemView commonItemView;
        /** 分割线 **/
        private View dividerView;
        /** item **/
        TestBookScanResultBean item;

        static {
            initStaticParts();
        }

        /**
         * The order matters here. initComponent creates all four child fields through buildLayout,
         * and setupDivider and bindClickListener dereference dividerView and commonItemView.
         * Calling either of them first would throw NullPointerException.
         */
        public ScanResultItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            setupDivider();
            bindClickListener();
        }
        
        private static void initStaticParts() {
            Factory factory = new Factory("CommonScannerScanResultAdapter.java", ScanResultItemView.class);
            initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.testbook.scannerscan.CommonScannerScanResultAdapter$ScanResultItemView", "", "", "", "void"), 112);
        }

        /**
         * The row is built only through the closure. The join point and the closure carry this
         * row, and the aspect's aroundJoinPoint is relied on to run closure.run, which calls
         * buildLayout.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            CommonScannerScanResultAdapter$ScanResultItemView$AjcClosure1 closure = new CommonScannerScanResultAdapter$ScanResultItemView$AjcClosure1(new Object[]{this, joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        }

        /** 外部的适配器 **/
        CommonScannerScanResultAdapter getAdapter() {
            return CommonScannerScanResultAdapter.this;
        }

        private void bindClickListener() {
            // Each row gets its own listener holding this row. handleClick therefore reads the
            // item current at tap time, not the one bound when the listener was set.
            commonItemView.getCheck().setOnClickListener(new CommonScannerScanResultAdapter$ScanResultItemView$1(this));
        }

        private void setupDivider() {
            dividerView.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        }

        /**
         * Titles are chosen from the previous bean in list order. The paper title shows when there
         * is no previous bean or the paper titles differ, and the class title then shows too,
         * without its top space. Otherwise the class title shows, with its top space, only when
         * the class id differs. For paper/class pairs A/1, A/1, A/2, B/2 the rows show both
         * titles, no title, the class title with space, and both titles again.
         */
        public void update(TestBookScanResultBean bean, TestBookScanResultBean previousBean, int count) {
            this.item = bean;
            boolean showClassTitle = true;
            boolean showPaperTitle = previousBean == null || !bean.getPaperTitle().equals(previousBean.getPaperTitle());
            if (previousBean != null && this.item.getClassId() == previousBean.getClassId()) {
                showClassTitle = false;
            }
            // Rows are recycled, so every branch sets each title's visibility explicitly. Leaving
            // one branch out would keep a title from an item bound earlier.
            if (showPaperTitle) {
                this.paperTitleView.setVisibility(View.VISIBLE);
                this.paperTitleView.setText(this.item.getPaperTitle());
                this.classTitleView.getmTopSpace().setVisibility(View.GONE);
                this.classTitleView.setVisibility(View.VISIBLE);
                // count is the class total from the adapter's map. For class name X and count 30
                // the text reads X (30 followed by one fixed character and a closing parenthesis.
                this.classTitleView.getmClassName().setText(bean.getClassName() + " (" + count + (char) 24352 + ")");
            } else {
                this.paperTitleView.setVisibility(View.GONE);
                if (showClassTitle) {
                    this.classTitleView.getmClassName().setText(bean.getClassName() + " (" + count + (char) 24352 + ")");
                    this.classTitleView.getmTopSpace().setVisibility(View.VISIBLE);
                    this.classTitleView.setVisibility(View.VISIBLE);
                } else {
                    this.classTitleView.setVisibility(View.GONE);
                }
            }
            // An empty or null name falls back to the phone number.
            if (TextUtils.isEmpty(this.item.getName())) {
                this.commonItemView.getName().setText(this.item.getPhone());
            } else {
                this.commonItemView.getName().setText(this.item.getName());
            }
            // Items still waiting to be marked show a fixed label instead of the score. Otherwise
            // the score is followed by a fixed suffix.
            if (this.item.isWaitCorrect()) {
                this.commonItemView.getScore().setText("待批改");
            } else {
                this.commonItemView.getScore().setText(this.item.getScore() + "分");
            }
            // The check color reflects scanning only as of this bind. handleClick separately
            // ignores taps while scanning is true.
            if (CommonScannerScanResultAdapter.this.scanning) {
                this.commonItemView.getCheck().setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            } else {
                this.commonItemView.getCheck().setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            }
        }

        /**
         * Runs from the closure while the row is being constructed. It adds the children in the
         * fixed order paper title, class title, item row and divider, and hides both titles until
         * update decides their visibility.
         */
        static final void buildLayout(ScanResultItemView view, JoinPoint joinPoint) throws Throwable {
            view.setOrientation(LinearLayout.VERTICAL);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.paperTitleView = view.new PaperTitleView(view.getContext());
            view.paperTitleView.setVisibility(View.GONE);
            view.classTitleView = view.new ClassTitleView(view.getContext());
            view.classTitleView.setVisibility(View.GONE);
            view.commonItemView = view.new ScanResultCommonItemView(view.getContext());
            view.dividerView = new View(view.getContext());
            // The height is 1px.
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            view.dividerView.setLayoutParams(dividerParams);
            view.addView(view.paperTitleView);
            view.addView(view.classTitleView);
            view.addView(view.commonItemView);
            view.addView(view.dividerView);
        }

        /**
         * Horizontal row of name, score and check link with a fixed 48dp height. Its three
         * TextViews exist only after initComponent has run buildLayout.
         */
        class ScanResultCommonItemView extends LinearLayout {
            
            private static JoinPoint.StaticPart initComponentStaticPart = null;
            
            /** 考生名 **/
            private TextView nameView;
            /** 成绩 **/
            private TextView scoreView;
            /** 核对 **/
            private TextView checkView;

            static {
                initStaticParts();
            }

            /**
             * styleViews sets colors on nameView, scoreView and checkView, so it must run after
             * initComponent has created them.
             */
            public ScanResultCommonItemView(Context context) throws Throwable {
                super(context);
                initComponent();
                styleViews();
            }
            
            private static void initStaticParts() {
                Factory factory = new Factory("CommonScannerScanResultAdapter.java", ScanResultCommonItemView.class);
                initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.testbook.scannerscan.CommonScannerScanResultAdapter$ScanResultItemView$ScanResultCommonItemView", "", "", "", "void"), 271);
            }

            /**
             * Same pattern as the row's initComponent: the aspect is relied on to run the closure,
             * which calls this class's buildLayout.
             */
            private void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                CommonScannerScanResultAdapter$ScanResultItemView$ScanResultCommonItemView$AjcClosure1 closure = new CommonScannerScanResultAdapter$ScanResultItemView$ScanResultCommonItemView$AjcClosure1(new Object[]{this, joinPoint});
                aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            }

            /**
             * Sets the default colors and the check link's fixed text. update later replaces the
             * check color according to scanning.
             */
            private void styleViews() {
                setBackgroundColor(Color.WHITE);
                this.nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                this.scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                this.checkView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                this.checkView.setText("核对答题卡");
            }

            public TextView getCheck() {
                return this.checkView;
            }

            public TextView getName() {
                return this.nameView;
            }

            public TextView getScore() {
                return this.scoreView;
            }

            static final void buildLayout(ScanResultCommonItemView view, JoinPoint joinPoint) {
                // The height is a fixed 48dp converted to px.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48.0f)));
                view.nameView = new TextView(view.getContext());
                // Name and check both use zero width with weight 1, while score wraps with weight
                // 0. The two side columns therefore split the leftover width equally and the score
                // sits in the middle.
                LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                nameParams.weight = 1.0f;
                // Text sizes are in pixels, so the sp
                // values are passed already converted by spToPx.
                nameParams.gravity = Gravity.CENTER_VERTICAL;
                view.nameView.setLayoutParams(nameParams);
                // The three columns read left, middle and right.
                view.nameView.setGravity(Gravity.LEFT);
                view.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
                // The 15dp left padding here matches the 15dp right padding on the check view,
                // keeping both outer texts off the row edges.
                view.nameView.setPadding(ResourcesManager.instance().dipToPx(15.0f), 0, 0, 0);
                view.scoreView = new TextView(view.getContext());
                LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                scoreParams.weight = 0.0f;
                scoreParams.gravity = Gravity.CENTER_VERTICAL;
                view.scoreView.setLayoutParams(scoreParams);
                view.scoreView.setGravity(Gravity.CENTER);
                view.scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
                view.checkView = new TextView(view.getContext());
                LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkParams.weight = 1.0f;
                checkParams.gravity = Gravity.CENTER_VERTICAL;
                view.checkView.setLayoutParams(checkParams);
                view.checkView.setGravity(Gravity.RIGHT);
                view.checkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
                view.checkView.setPadding(0, 0, ResourcesManager.instance().dipToPx(15.0f), 0);
                view.addView(view.nameView);
                view.addView(view.scoreView);
                view.addView(view.checkView);
            }
        }

        /**
         * Vertical block of a 10dp spacer, the class name on a white background and a one-pixel
         * line. update shows the spacer only when the class changes under the same paper title.
         */
        class ClassTitleView extends LinearLayout {
            
            private static JoinPoint.StaticPart initComponentStaticPart = null;
            
            /** 顶部分割 **/
            private View mTopSpace;
            /** 班别名 **/
            private TextView mClassName;

            static {
                initStaticParts();
            }

            public ClassTitleView(Context context) throws Throwable {
                super(context);
                initComponent();
            }
            
            private static void initStaticParts() {
                Factory factory = new Factory("CommonScannerScanResultAdapter.java", ClassTitleView.class);
                initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.testbook.scannerscan.CommonScannerScanResultAdapter$ScanResultItemView$ClassTitleView", "", "", "", "void"), 225);
            }

            private void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                CommonScannerScanResultAdapter$ScanResultItemView$ClassTitleView$AjcClosure1 closure = new CommonScannerScanResultAdapter$ScanResultItemView$ClassTitleView$AjcClosure1(new Object[]{this, joinPoint});
                aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            }

            /**
             * update uses this getter and getmTopSpace to set the text and toggle the spacer.
             */
            public TextView getmClassName() {
                return this.mClassName;
            }

            public View getmTopSpace() {
                return this.mTopSpace;
            }

            static final void buildLayout(ClassTitleView view, JoinPoint joinPoint) {
                view.setOrientation(LinearLayout.VERTICAL);
                view.mTopSpace = ViewUtil.getHDivideSpace(view.getContext(), ResourcesManager.instance().dipToPx(10.0f));
                view.mClassName = new TextView(view.getContext());
                view.mClassName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Long class names are cut to one line with an ellipsis at the end.
                view.mClassName.setSingleLine();
                view.mClassName.setEllipsize(TextUtils.TruncateAt.END);
                view.mClassName.setIncludeFontPadding(false);
                view.mClassName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
                view.mClassName.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                int horizontalPadding = ResourcesManager.instance().dipToPx(15.0f);
                int verticalPadding = ResourcesManager.instance().dipToPx(14.0f);
                view.mClassName.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                view.mClassName.setBackgroundColor(Color.WHITE);
                view.addView(view.mTopSpace);
                view.addView(view.mClassName);
                view.addView(ViewUtil.getHDivideLine(view.getContext(), 1));
            }
        }

        /**
         * Single-line paper title, ellipsized at the end, with 15dp horizontal and 12dp vertical
         * padding and 16sp text converted to pixels. update sets its text and visibility.
         */
        @SuppressLint({"AppCompatCustomView"})
        class PaperTitleView extends TextView {
            public PaperTitleView(Context context) {
                super(context);
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.END);
                setIncludeFontPadding(false);
                int dipToPx = ResourcesManager.instance().dipToPx(15.0f);
                int dipToPx2 = ResourcesManager.instance().dipToPx(12.0f);
                setPadding(dipToPx, dipToPx2, dipToPx, dipToPx2);
                setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
            }
        }
    }
    
    /**
     * Describes onCreateViewHolder and onBindViewHolder for their join points. It is called once
     * from the static initializer.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CommonScannerScanResultAdapter.java", CommonScannerScanResultAdapter.class);
        onCreateViewHolderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.testbook.scannerscan.CommonScannerScanResultAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 65);
        onBindViewHolderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.testbook.scannerscan.CommonScannerScanResultAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 70);
    }

    /**
     * Empties both the rows and the count map. By contrast, update only ever adds entries to the
     * map.
     */
    public void clear() {
        this.mManagerList.clear();
        this.mAllPaperNumberMapList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            CommonScannerScanResultAdapter$AjcClosure1 closure = new CommonScannerScanResultAdapter$AjcClosure1(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint});
            return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    
    /**
     * Every position gets the same row type, because this method does not branch on viewType. The
     * row is built with the parent's context.
     */
    static final RecyclerView.ViewHolder createViewHolder(CommonScannerScanResultAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) throws Throwable {
        return adapter.new ScanResultItemViewHolder(adapter.new ScanResultItemView(parent.getContext()));
    }

    public void setIsScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public void setOnCheckClickListener(CommonScannerScanResultAdapter.OnCheckClickListener onCheckClickListener) {
        this.checkClickListener = onCheckClickListener;
    }

    /**
     * A null list keeps the current rows, and a null map keeps the current counts. A non-null list
     * replaces the rows, while non-null map entries are merged with putAll. For example, a map of
     * {1: 30} followed by an update with {2: 25} holds {1: 30, 2: 25} until clear. The whole list
     * is redrawn in every case.
     */
    public void update(List<TestBookScanResultBean> list,Map<Long,Integer> allPaperNumberMapList) {
        if(allPaperNumberMapList != null){
            mAllPaperNumberMapList.putAll(allPaperNumberMapList);
        }
        if(list != null){
            mManagerList.clear();
            mManagerList.addAll(list);
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        // Counts rows only. Entries in the count map do not add rows.
        return this.mManagerList.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            CommonScannerScanResultAdapter$AjcClosure3 closure = new CommonScannerScanResultAdapter$AjcClosure3(new Object[]{this, holder, Conversions.intObject(position), joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Reads the row and its predecessor by position, with a null predecessor at position 0, and
     * looks up the count for the row's class id. The map must hold an entry for every class id in
     * the list, because intValue on a missing entry's null throws NullPointerException.
     */
    static final void bindViewHolder(CommonScannerScanResultAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint){
        TestBookScanResultBean bean = adapter.mManagerList.get(position);
        TestBookScanResultBean previousBean = position > 0 ? adapter.mManagerList.get(position - 1) : null;
        int intValue = adapter.mAllPaperNumberMapList.get(adapter.mManagerList.get(position).getClassId()).intValue();
        ((ScanResultItemViewHolder) holder).itemView.update(bean, previousBean, intValue);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throw always happens here, so the declared RuntimeException is never returned.
        // Callers write throw rethrow(t) only so the compiler sees the method end.
        throw (T) thrown;
    }

    /**
     * The private field hides RecyclerView.ViewHolder's itemView with a typed ScanResultItemView.
     * This is the field bindViewHolder reaches after its cast.
     */
    class ScanResultItemViewHolder extends RecyclerView.ViewHolder {
        private ScanResultItemView itemView;

        public ScanResultItemViewHolder(ScanResultItemView scanResultItemView) {
            super(scanResultItemView);
            this.itemView = scanResultItemView;
        }
    }

    /**
     * Receives the bean of the row whose check link was tapped. It is called only while scanning
     * is false.
     */
    public interface OnCheckClickListener {
        void onCheckClick(TestBookScanResultBean testBookScanResultBean);
    }
}
