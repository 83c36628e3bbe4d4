/*
 * A full screen that shows the progress and results of a scanner scan: an action bar, a top view
 * with a scan button and counters, a result list and a bottom button. Commands arrive through
 * receiveCommand and drive ContentView, which updates counts and list, or starts or finishes a
 * scan. User actions travel the other way as message codes that the listener classes post to the
 * screen's observer. Each advised override builds a join point and lets the SafeAspectJ around
 * advice run the real body through a closure. ContentView's scanning flag is the state the
 * listeners read to drop clicks during a scan.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.module.main.component.CommonBottomButton;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Woven methods hand their bodies to the SafeAspectJ around advice through the AjcClosure classes.
public class TestBookCorrectScannerScanScreen extends Screen {
    /**
     * Static join point parts for the three advised Screen overrides. They are set once by the
     * static block and read on every call of the matching method.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;

    static {
        initStaticParts();
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("local-scanner", "exercise-remote-scanner-scan");
    }

    public TestBookCorrectScannerScanScreen(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackEnable(false);
    }

    /**
     * Runs from the static block, so all three parts exist before any instance method builds a
     * join point from them.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("TestBookCorrectScannerScanScreen.java", TestBookCorrectScannerScanScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen", "", "",
                "", "com.galvevio.base.ui.MainActionBar"), 49);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen", "", "",
                "", "android.view.ViewGroup"), 56);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen", "", "",
                "", "void"), 94);
    }

    /**
     * Builds a join point for this execution and hands the advice a closure whose state is {this,
     * point}. The advice's return value is the action bar from newMainActionBar, cast back to
     * MainActionBar.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable; rethrow throws it again unchanged, so checked
            // exceptions leave a method that does not declare them.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of createMainActionBar, reached only through
     * TestBookCorrectScannerScanScreen$AjcClosure1. It is static and takes the screen as a
     * parameter so the closure can call it. The title is a fixed string.
     */
    static final MainActionBar newMainActionBar(TestBookCorrectScannerScanScreen screen, JoinPoint point) {
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        actionBar.setTitle("小测本扫描");
        return actionBar;
    }

    /**
     * Returns true for 487 and for 284 to 286, and false for any other code. Code 487 is accepted
     * before the switch is reached.
     */
    @Override
    public boolean receiveCommand(int commandCode, IContainer container, IContainer response) {
        boolean success = true;
        // 487 is accepted without any action
        if (commandCode != 487) {
            switch (commandCode) {
                case 284:
                    // Command 284 reads four values by keys 92, 106, 107 and 108. The casts need a
                    // list, two Integers and a Long-to-Integer map. Unboxing throws
                    // NullPointerException if either count is missing.
                    List<TestBookScanResultBean> results = (List<TestBookScanResultBean>) container.get(92);
                    int scanOffset = (Integer) container.get(106);
                    int failedCount = (Integer) container.get(107);
                    Map<Long, Integer> scanBookErrorMap = (Map<Long, Integer>) container.get(108);
                    // Requires createContent to have run already, since that is where contentView
                    // is assigned.
                    contentView.update(results, scanBookErrorMap, scanOffset, failedCount);
                    break;
                case 285:
                    contentView.startScan();
                    break;
                case 286:
                    contentView.finishScan();
                    break;
                default:
                    success = false;
                    break;
            }
        }
        return success;
    }

    /**
     * Assigned by newContentView. receiveCommand and resetContent read it.
     */
    private ContentView contentView;

    /**
     * Follows the same advice path as createMainActionBar, with AjcClosure3 returning the
     * ContentView as the advice result.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewGroup newContentView(TestBookCorrectScannerScanScreen screen, JoinPoint point) throws Throwable {
        // Stores the new ContentView on the screen and returns it as the content. The ContentView
        // constructor builds its views and binds every listener before this returns.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    /**
     * Runs the reset through the advice via AjcClosure5, whose result is null because the method
     * is void.
     */
    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void resetContent(TestBookCorrectScannerScanScreen screen, JoinPoint point) {
        // Runs the Screen's own onAfterPop first, then resets the content, so a later push starts
        // from a cleared list and a reset top view.
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * Bridge that lets the static resetContent reach Screen.onAfterPop. Calling onAfterPop on the
     * screen would re-enter this advised override instead.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Vertical layout of top view, weighted result list and bottom button. The constructor runs
     * initComponent before bindListeners, because the listeners are attached to topView and
     * bottomButton, which initComponent creates. startScan and finishScan set the scanning flag
     * that gates several listeners.
     */
    class ContentView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPart = null;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("TestBookCorrectScannerScanScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView",
                    "", "", "", "void"), 114);
        }

        /**
         * Body of initComponent, run through ContentView$AjcClosure1. The recycler view gets
         * weight 1 so it fills the height the top view and bottom button leave. The ResultAdapter
         * wraps a new CommonScannerScanResultAdapter and is set before any data arrives. The
         * bottom button starts hidden until finishScan shows it.
         */
        static final void initViews(ContentView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);

            view.topView = new ScannerScanTopView(view.getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.topView.setLayoutParams(layoutParams);

            view.recyclerView = new RecyclerView(view.getContext());
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            view.recyclerView.setLayoutParams(layoutParams);
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            CommonScannerScanResultAdapter adapter = new CommonScannerScanResultAdapter();
            view.resultAdapter = view.new ResultAdapter(adapter);
            view.recyclerView.setAdapter(view.resultAdapter);

            view.bottomButton = new CommonBottomButton(view.getContext());
            view.bottomButton.setText("结束扫描");
            view.bottomButton.setVisibility(View.GONE);

            // The order of addView fixes the vertical order of the three children.
            view.addView(view.topView);
            view.addView(view.recyclerView);
            view.addView(view.bottomButton);
        }

        /**
         * Declared throws Throwable because aroundJoinPoint does. Unlike the other advised
         * methods, the throwable here is not rethrown but propagates into the ContentView
         * constructor and from there to newContentView.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The scan button gets the start and continue callbacks of ContentView$1. The scan-failed
         * state view and the bottom button get plain click listeners. Each listener keeps this
         * view so it can reach screen().
         */
        private void bindListeners() {
            topView.getScanButton().setClickListener(new TestBookCorrectScannerScanScreen$ContentView$1(this));

            topView.getScanStateLayout().getScanFailedStateView()
                    .setOnClickListener(new TestBookCorrectScannerScanScreen$ContentView$2(this));

            bottomButton.setOnClickListener(new TestBookCorrectScannerScanScreen$ContentView$3(this));
        }

        // Gives the listener classes of this view access to the enclosing screen.
        TestBookCorrectScannerScanScreen screen() {
            return TestBookCorrectScannerScanScreen.this;
        }

        /**
         * Builds a two-item single-choice dialog with ids 0 and 1, the first checked by default.
         * Only the second item has a second line, in smaller text of the lighter primary color.
         * The chosen id reaches the observer through ContentView$4.
         */
        public void showCorrectWaySelectDialog() throws Throwable {
            CommonSingleSelectDialog dialog = new CommonSingleSelectDialog(getContext());
            dialog.setTitle("请选择填空题批改方式");
            dialog.setBottomButtonText("确定");

            // The sizes are converted from sp to pixels once; both items share the primary size
            // and color.
            int textSize1 = ResourcesManager.instance().spToPx(16.0F);
            int textColor1 = ResourcesManager.instance().getColor(R.color.textColorPrimaryDark);
            int textSize2 = ResourcesManager.instance().spToPx(12.0F);
            int textColor2 = ResourcesManager.instance().getColor(R.color.textColorPrimary);

            List<CommonSingleSelectDialog.SingleSelectGroupView.ItemBean> selectDatas = new ArrayList<>();
            CommonSingleSelectDialog.SingleSelectGroupView.ItemBean itemBean = new CommonSingleSelectDialog.SingleSelectGroupView.ItemBean();
            itemBean.setId(0);
            itemBean.setChecked(true);
            itemBean.setFirstText("已完成手动批改");
            itemBean.setFirstTextColor(textColor1);
            itemBean.setFirstTextSize(textSize1);
            selectDatas.add(itemBean);
            itemBean = new CommonSingleSelectDialog.SingleSelectGroupView.ItemBean();
            itemBean.setId(1);
            itemBean.setChecked(false);
            itemBean.setFirstText("免批改");
            itemBean.setFirstTextColor(textColor1);
            itemBean.setFirstTextSize(textSize1);
            itemBean.setSecondText("示例平台自动批改，24小时内出报告");
            itemBean.setSecondTextColor(textColor2);
            itemBean.setSecondTextSize(textSize2);
            selectDatas.add(itemBean);

            dialog.setSelectDatas(selectDatas);

            dialog.setOnSelectedListener(new TestBookCorrectScannerScanScreen$ContentView$4(this));

            dialog.show();
        }

        private ScannerScanTopView topView;
        private RecyclerView recyclerView;
        private ResultAdapter resultAdapter;
        private CommonBottomButton bottomButton;

        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            bindListeners();
        }

        /**
         * True between startScan and finishScan. While it is true, the scan-failed, empty-view and
         * no-class listeners send nothing.
         */
        boolean scanning = false;

        /**
         * Command 285 calls this. It tells the inner adapter a scan is running, hides the bottom
         * button, and sets both the scan button and the scan-failed view to state 2.
         */
        public void startScan() {
            scanning = true;
            resultAdapter.setIsScanning(true);
            bottomButton.setVisibility(View.GONE);

            topView.getScanButton().setScanButtonState(2);

            topView.getScanStateLayout().getScanFailedStateView().setState(2);
        }

        /**
         * Called from resetContent after the screen is popped. It hides the bottom button, resets
         * the top view and clears the adapter and its offset, but leaves scanning as it was.
         */
        public void reset() {
            bottomButton.setVisibility(GONE);
            topView.reset();
            resultAdapter.clear();
        }

        /**
         * Command 286 calls this. Clearing scanning re-enables the gated listeners. The scan
         * button goes to state 3 and the scan-failed view to state 1. Every row is rebound so the
         * inner adapter's rows reflect the finished state.
         */
        public void finishScan() {
            scanning = false;
            resultAdapter.setIsScanning(false);
            topView.getScanButton().setScanButtonState(3);
            bottomButton.setVisibility(View.VISIBLE);
            resultAdapter.notifyDataSetChanged();

            topView.getScanStateLayout().getScanFailedStateView().setState(1);
        }

        /**
         * Finished count = list size + scanOffset + failedCount; succeeded count = list size +
         * scanOffset. Example: 5 results, scanOffset 2 and failedCount 1 give finished 8 and
         * succeeded 7, and the failed container shows 1. With failedCount 0 the failed container
         * is hidden and its number is left untouched.
         */
        public void update(List<TestBookScanResultBean> list, Map<Long, Integer> map, int scanOffset, int failedCount) {
            topView.getScanStateLayout().getScanFinishStateView().getNum().setText(String.valueOf(list.size() + scanOffset + failedCount));
            topView.getScanStateLayout().getScanSuccessStateView().getNum().setText(String.valueOf(list.size() + scanOffset));
            if (failedCount == 0) {
                topView.getScanStateLayout().getScanFailedStateViewContainer().setVisibility(GONE);
            } else {
                topView.getScanStateLayout().getScanFailedStateViewContainer().setVisibility(VISIBLE);
                topView.getScanStateLayout().getScanFailedStateView().getNum().setText(String.valueOf(failedCount));
            }

            resultAdapter.update(scanOffset, list, map);
        }

        /**
         * Wraps a CommonScannerScanResultAdapter and adds at most one row of its own. When
         * getTotalExceptionNum is non-zero, that row is a no-class header at position 0. When it
         * is zero and the inner adapter has no items, it is a single empty row. Inner rows after
         * the header are bound one position lower.
         */
        class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            /**
             * createViewHolder builds its own holders for these two values. Any other view type
             * goes to the inner adapter's onCreateViewHolder.
             */
            private static final int TYPE_NO_CLASS = 1;
            private static final int TYPE_EMPTY = 3;
            private static JoinPoint.StaticPart totalExceptionNumPart = null;
            private static JoinPoint.StaticPart createViewHolderPart = null;
            private static JoinPoint.StaticPart bindViewHolderPart = null;
            private CommonScannerScanResultAdapter adapter;
            /**
             * Set by update and zeroed by clear. It is the value getTotalExceptionNum returns and
             * the number the header row displays.
             */
            private int scanOffset;

            static {
                initStaticParts();
            }

            public ResultAdapter(CommonScannerScanResultAdapter adapter) {
                this.adapter = adapter;
                // Registers the check-click listener on the inner adapter once. The listener holds
                // this wrapper and the enclosing content view.
                adapter.setOnCheckClickListener(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1(this,
                        ContentView.this));
            }

            private static void initStaticParts() {
                Factory factory = new Factory("TestBookCorrectScannerScanScreen.java", ResultAdapter.class);
                totalExceptionNumPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "getTotalExceptionNum",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$ResultAdapter",
                        "", "", "", "int"), 281);
                createViewHolderPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$ResultAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 296);
                bindViewHolderPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$ResultAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 315);
            }

            /**
             * With scanOffset back at 0, getTotalExceptionNum returns 0, so the header disappears
             * and an empty inner list shows the empty row.
             */
            private void clear() {
                scanOffset = 0;
                adapter.clear();
                notifyDataSetChanged();
            }

            public void setIsScanning(boolean isScanning) {
                adapter.setIsScanning(isScanning);
            }

            /**
             * Holder for the header row. Its view's click listener is attached here, in the
             * constructor, so each new holder gets its own listener.
             */
            class ScannerScanNoClassViewHolder extends RecyclerView.ViewHolder {

                private ScannerScanNoClassView noClassView;

                public ScannerScanNoClassViewHolder(ScannerScanNoClassView itemView) {
                    super(itemView);
                    noClassView = itemView;
                    noClassView.setOnClickListener(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1(this,
                            ResultAdapter.this));
                }
            }

            /**
             * Holder for the single empty row. bindViewHolder gives it no data.
             */
            class EmptyViewHolder extends RecyclerView.ViewHolder {

                ScannerScanEmptyView emptyView;

                public EmptyViewHolder(ScannerScanEmptyView itemView) {
                    super(itemView);
                    emptyView = itemView;
                    emptyView.setOnOperaListener(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1(this,
                            ResultAdapter.this));
                }
            }

            /**
             * With scanOffset 0 the count is max(inner count, 1), so an empty inner list still
             * yields the empty row; otherwise the header adds one. Example: inner count 4 gives 4
             * rows at scanOffset 0 and 5 rows at scanOffset 3. Inner count 0 gives 1 row in both
             * cases.
             */
            @Override
            public int getItemCount() {
                return getTotalExceptionNum() == 0 ? Math.max(adapter.getItemCount(), 1) : adapter.getItemCount() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                // The empty type is chosen only when there is neither a header nor an inner item,
                // which matches the single row getItemCount reports in that case.
                if (getTotalExceptionNum() == 0 && adapter.getItemCount() == 0) {
                    return TYPE_EMPTY;
                }
                if (position == 0 && getTotalExceptionNum() != 0) {
                    return TYPE_NO_CLASS;
                }
                return adapter.getItemViewType(position);
            }

            /**
             * viewType is boxed with Conversions.intObject for the join point arguments and for
             * the closure state. AjcClosure3 unboxes it there.
             */
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(createViewHolderPart, this, this, parent, Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, parent, Conversions.intObject(viewType), point};
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure3(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Body of onCreateViewHolder. The two extra row types get holders built on new views,
             * whose constructors attach their click listeners. Every other type is created by the
             * inner adapter.
             */
            static final RecyclerView.ViewHolder createViewHolder(ResultAdapter resultAdapter, ViewGroup parent, int viewType,
                    JoinPoint point) throws Throwable {
                switch (viewType) {
                    case TYPE_NO_CLASS:
                        return resultAdapter.new ScannerScanNoClassViewHolder(new ScannerScanNoClassView(resultAdapter.contentView().getContext()));
                    case TYPE_EMPTY:
                        return resultAdapter.new EmptyViewHolder(new ScannerScanEmptyView(resultAdapter.contentView().getContext()));
                    default:
                        return resultAdapter.adapter.onCreateViewHolder(parent, viewType);
                }
            }

            /**
             * Same advice path as onCreateViewHolder: the position is boxed into the closure state
             * and AjcClosure5 unboxes it.
             */
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint point = Factory.makeJP(bindViewHolderPart, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, holder, Conversions.intObject(position), point};
                    aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure5(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Body of onBindViewHolder. The header shows scanOffset and the empty row needs no
             * data. Inner rows are bound at position - 1 when the header is present. Example: with
             * scanOffset 3, position 1 binds inner item 0.
             */
            static final void bindViewHolder(ResultAdapter resultAdapter, RecyclerView.ViewHolder holder, int position,
                    JoinPoint point) {
                if (holder instanceof ScannerScanNoClassViewHolder) {
                    ((ScannerScanNoClassViewHolder) holder).noClassView.update(resultAdapter.scanOffset);
                } else if (holder instanceof EmptyViewHolder) {
                    // do nothing
                } else {
                    if (resultAdapter.getTotalExceptionNum() != 0) {
                        resultAdapter.adapter.onBindViewHolder(holder, position - 1);
                    } else {
                        resultAdapter.adapter.onBindViewHolder(holder, position);
                    }
                }
            }

            /**
             * Replaces the offset and the inner data together, then rebinds every row, since the
             * header and empty rows may appear or vanish.
             */
            public void update(int scanOffset, List<TestBookScanResultBean> beanList, Map<Long, Integer> exceptionMap) {
                this.scanOffset = scanOffset;
                adapter.update(beanList, exceptionMap);
                notifyDataSetChanged();
            }

            /**
             * Lets the listener classes and createViewHolder reach the enclosing ContentView.
             */
            ContentView contentView() {
                return ContentView.this;
            }

            /**
             * Goes through the advice with AjcClosure1, whose boxed result is scanOffset, and
             * unboxes it with Conversions.intValue. getItemCount, getItemViewType and every bind
             * of an inner row call it.
             */
            private int getTotalExceptionNum() {
                try {
                    JoinPoint point = Factory.makeJP(totalExceptionNumPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Body of getTotalExceptionNum; the count it returns is scanOffset itself.
             */
            static final int getScanOffset(ResultAdapter resultAdapter, JoinPoint point) {
                return resultAdapter.scanOffset;
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        }
    }

}
