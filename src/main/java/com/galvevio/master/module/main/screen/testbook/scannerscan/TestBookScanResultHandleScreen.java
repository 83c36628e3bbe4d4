/*
 * Screen that lists test-book scan results. Commands from the observer arrive at receiveCommand,
 * which pushes result lists into ContentView; its RecyclerView adapter then renders one
 * ScanResultItemView per bean, and tapping a row's check text sends that bean back to the
 * observer. Each lifecycle and build method wraps its body in a closure and passes it, with a join
 * point, to the SafeAspectJ around advice; the body lives in a static method that takes the owner
 * explicitly. contentView is set only when the content container is built, and receiveCommand and
 * onAfterPop both use it, so that build must come first.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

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
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestBookScanResultHandleScreen extends Screen
{
    /**
     * Static parts for the three wrapped screen methods; initJoinPoints fills them during class
     * initialization, before any instance method can build a join point from them.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;

    private static JoinPoint.StaticPart createContentPart = null;

    private static JoinPoint.StaticPart onAfterPopPart = null;

    /**
     * Set by buildContent and null until createContentContainer has run; receiveCommand and
     * onAfterPop dereference it.
     */
    private ContentView contentView;

    static
    {
        initJoinPoints();
    }

    public TestBookScanResultHandleScreen(Context context, IObserver observer)
    {
        super(context, observer);
    }

    /**
     * Builds one Factory for this class and one method-execution static part per wrapped method,
     * each from that method's modifiers, name, declaring type, parameter types and return type.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("TestBookScanResultHandleScreen.java", TestBookScanResultHandleScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 51);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen", "", "", "",
                "android.view.ViewGroup"), 58);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen", "", "", "",
                "void"), 93);
    }

    /**
     * Returns two fixed identifiers in a new statistics bean on each call.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        return new ScreenStatisticBean("local-scanner", "exercise-remote-scanner-handle");
    }

    @Override
    protected ViewGroup createContentContainer()
    {
        // The body runs through the SafeAspectJ around advice
        try
        {
            JoinPoint joinPoint = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$AjcClosure3(closureState)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable cause)
        {
            throw rethrow(cause);
        }
    }

    /**
     * Creates the ContentView, stores it in contentView and returns that same instance as the
     * container, so the screen's field and its displayed content are one object.
     */
    static final ViewGroup buildContent(TestBookScanResultHandleScreen screen, JoinPoint joinPoint) throws Throwable
    {
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable cause)
        {
            throw rethrow(cause);
        }
    }

    /**
     * Creates the action bar with this screen as its second argument and sets the default title
     * 未匹配小测本, which command 496 also restores.
     */
    static final MainActionBar buildMainActionBar(TestBookScanResultHandleScreen screen, JoinPoint joinPoint)
    {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("未匹配小测本");
        return mainActionBar;
    }

    /**
     * Handles three command codes, and any other code returns false. Codes 293 and 331 both read a
     * List<TestBookScanResultBean> under key 92 and replace the adapter's rows, 293 directly and
     * 331 through the wrapped updateUnRecongized; both then return true. Code 496 reads an Integer
     * under key 102: value 1 sets the title 扫描失败, any other value restores the default title, and
     * the method returns false in both cases.
     */
    @Override public boolean receiveCommand(int to, IContainer parameters, IContainer results)
    {
        switch (to){
            case 293:
                // A null list here leaves the current rows unchanged, because update ignores null.
                List<TestBookScanResultBean> noHandleList = (List<TestBookScanResultBean>) parameters.get(92);
                contentView.updateNoHandle(noHandleList);
                break;
            case 331:
                List<TestBookScanResultBean> list = (List<TestBookScanResultBean>) parameters.get(92);
                contentView.updateUnRecongized(list);
                break;
            case 496:
                if(((Integer) parameters.get(102)).intValue() == 1){
                    getMainActionBar().setTitle("扫描失败");
                }else{
                    getMainActionBar().setTitle("未匹配小测本");
                }
                return false;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void onAfterPop()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable cause)
        {
            throw rethrow(cause);
        }
    }

    /**
     * Runs the base onAfterPop first and then empties the adapter, so after the pop the list holds
     * no rows until a later command fills it.
     */
    static final void resetOnAfterPop(TestBookScanResultHandleScreen screen, JoinPoint joinPoint)
    {
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * A static method cannot call super, so resetOnAfterPop reaches the base onAfterPop through
     * this private instance helper.
     */
    private void superOnAfterPop()
    {
        super.onAfterPop();
    }

    /**
     * Throws thrown unchanged even when it is a checked exception, because the cast to T is
     * unchecked; the RuntimeException return type only lets callers write throw rethrow(cause), so
     * the catch block needs no return after it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Vertical layout holding a single RecyclerView; it owns the adapter and offers the update,
     * reset and owner-access methods used by the screen and by the rows.
     */
    class ContentView extends LinearLayout
    {
        /**
         * Filled in the static initializer; initComponentPart serves the constructor, and
         * updateUnRecongizedPart serves each list update from command 331.
         */
        private static JoinPoint.StaticPart initComponentPart = null;

        private static JoinPoint.StaticPart updateUnRecongizedPart = null;

        private RecyclerView recyclerView;

        private ResultHandleAdapter adapter;

        static
        {
            initJoinPoints();
        }

        /**
         * The layout is built during construction, so recyclerView and adapter are set once
         * buildLayout has run through the advice.
         */
        public ContentView(Context context) throws Throwable
        {
            super(context);
            initComponent();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("TestBookScanResultHandleScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ContentView",
                    "", "", "", "void"), 108);
            updateUnRecongizedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateUnRecongized",
                    "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ContentView",
                    "java.util.List", "scannerResultList", "", "void"), 123);
        }

        private void initComponent() throws Throwable
        {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$ContentView$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The RecyclerView is MATCH_PARENT both ways with weight 1, so it fills the whole vertical
         * layout. The adapter is stored on the view before it is attached, because reset and both
         * update methods read view.adapter.
         */
        static final void buildLayout(ContentView view, JoinPoint joinPoint)
        {
            view.setOrientation(VERTICAL);

            view.recyclerView = new RecyclerView(view.getContext());
            LayoutParams recyclerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            recyclerLayoutParams.weight = 1;
            view.recyclerView.setLayoutParams(recyclerLayoutParams);

            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            ResultHandleAdapter adapter = view.adapter = view.new ResultHandleAdapter();
            view.recyclerView.setAdapter(adapter);

            view.addView(view.recyclerView);

        }

        /**
         * Row click handlers walk up to the screen through this method to reach its observer.
         */
        TestBookScanResultHandleScreen getOwnerScreen()
        {
            return TestBookScanResultHandleScreen.this;
        }

        public void reset()
        {
            adapter.clear();
        }

        /**
         * Replaces the rows without the advice wrapper; updateUnRecongized does the same through
         * it.
         */
        public void updateNoHandle(List<TestBookScanResultBean> list)
        {
            adapter.update(list);
        }

        public void updateUnRecongized(List<TestBookScanResultBean> scannerResultList)
        {
            try
            {
                JoinPoint joinPoint = Factory.makeJP(updateUnRecongizedPart, this, this, scannerResultList);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureState = {this, scannerResultList, joinPoint};
                aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$ContentView$AjcClosure3(closureState)
                        .linkClosureAndJoinPoint(69648));
            }
            catch (Throwable cause)
            {
                throw rethrow(cause);
            }
        }

        /**
         * Receives a raw List from the closure; the rows still treat every element as a
         * TestBookScanResultBean, since bindItem reads them from the typed items list.
         */
        static final void updateAdapter(ContentView view, List list, JoinPoint joinPoint)
        {
            view.adapter.update(list);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }


        /**
         * Adapter over a private list of result beans, with a single view type: every row is a
         * ScanResultItemView in a ScanResultItemViewHolder, and the row count follows the list
         * size.
         */
        class ResultHandleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        {
            private static JoinPoint.StaticPart onCreateViewHolderPart = null;

            private static JoinPoint.StaticPart onBindViewHolderPart = null;

            /**
             * Created in the constructor and afterwards only cleared or refilled, so it is never
             * null, and getItemCount is 0 for an empty or cleared adapter.
             */
            private List<TestBookScanResultBean> items;

            static
            {
                initJoinPoints();
            }

            private ResultHandleAdapter()
            {
                items = new ArrayList<>();
            }

            private static void initJoinPoints()
            {
                Factory factory = new Factory("TestBookScanResultHandleScreen.java", ResultHandleAdapter.class);
                onCreateViewHolderPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 156);
                onBindViewHolderPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 163);
            }

            /**
             * Empties the rows and tells the RecyclerView that all data changed; ContentView.reset
             * calls this after the screen is popped.
             */
            public void clear()
            {
                items.clear();
                notifyDataSetChanged();
            }

            @Override
            public int getItemCount()
            {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
            {
                try
                {
                    // viewType is boxed with Conversions.intObject here, and the closure unboxes it
                    // with Conversions.intValue.
                    JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPart, this, this, viewGroup, Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] closureState = {this, viewGroup, Conversions.intObject(viewType), joinPoint};
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$AjcClosure1(closureState)
                            .linkClosureAndJoinPoint(69648));
                }
                catch (Throwable cause)
                {
                    throw rethrow(cause);
                }
            }

            /**
             * viewType is not used, so every position gets the same row layout. The LayoutParams
             * the row set on itself in buildLayout are replaced here with
             * RecyclerView.LayoutParams of full width and wrapped height, which the RecyclerView
             * uses for its children.
             */
            static final RecyclerView.ViewHolder buildViewHolder(ResultHandleAdapter adapter, ViewGroup viewGroup, int viewType,
                    JoinPoint joinPoint) throws Throwable
            {
                ScanResultItemView itemView = new ScanResultItemView(adapter.getOwnerView().getContext());
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
                return adapter.new ScanResultItemViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
            {
                try
                {
                    JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, viewHolder, Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] closureState = {this, viewHolder, Conversions.intObject(position), joinPoint};
                    aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$AjcClosure3(closureState)
                            .linkClosureAndJoinPoint(69648));
                }
                catch (Throwable cause)
                {
                    throw rethrow(cause);
                }
            }

            static final void bindItem(ResultHandleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, JoinPoint joinPoint)
            {
                // The holder cast holds because buildViewHolder only creates
                // ScanResultItemViewHolder. position is within items because RecyclerView binds
                // only positions below getItemCount.
                TestBookScanResultBean bean = adapter.items.get(position);
                ((ScanResultItemViewHolder) viewHolder).itemView.bindData(bean);
            }

            /**
             * A null list is ignored and the current rows are kept. Otherwise the rows become a
             * copy of the list's elements in order, duplicates included, so later changes to the
             * caller's list do not change the rows until the next update. An empty list clears all
             * rows.
             */
            public void update(List<TestBookScanResultBean> list)
            {
                if(list != null){
                    items.clear();
                    items.addAll(list);
                    notifyDataSetChanged();
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
            {
                throw (T) thrown;
            }

            ContentView getOwnerView()
            {
                return ContentView.this;
            }

            /**
             * Keeps its own itemView field typed as ScanResultItemView, which hides the base
             * ViewHolder field of the same name, so bindItem can call bindData after casting only
             * the holder.
             */
            class ScanResultItemViewHolder extends RecyclerView.ViewHolder
            {

                private ScanResultItemView itemView;

                public ScanResultItemViewHolder(ScanResultItemView itemView)
                {
                    super(itemView);
                    this.itemView = itemView;
                    // One listener per holder, created once; it reads the bean passed at click
                    // time, so rebinding the holder to another position needs no new listener.
                    this.itemView.setItemClickListener(
                            new TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1(this,
                                    ResultHandleAdapter.this));
                }

                ResultHandleAdapter getOwnerAdapter()
                {
                    return ResultHandleAdapter.this;
                }
            }
        }

    }

    /**
     * Static row view: a ScanResultCommonItemView holding the name, score and check texts, with a
     * divider below it. bindData fills the texts and keeps the bean for clicks.
     */
    static class ScanResultItemView extends LinearLayout
    {
        private static JoinPoint.StaticPart initComponentPart = null;

        private View divider;

        private ScanResultCommonItemView commonItemView;

        /**
         * Package-visible so the check text's click listener can read it; while it is null, clicks
         * do nothing.
         */
        ItemClickListener itemClickListener;

        /**
         * Bean from the latest bindData; it is what a click on the check text reports.
         */
        TestBookScanResultBean scanResult;

        static
        {
            initJoinPoints();
        }

        /**
         * initComponent must run before applyDividerColor, because divider is created only by
         * buildLayout inside it.
         */
        public ScanResultItemView(Context context) throws Throwable
        {
            super(context);
            initComponent();
            applyDividerColor();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("TestBookScanResultHandleScreen.java", ScanResultItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ScanResultItemView",
                    "", "", "", "void"), 219);
        }

        private void applyDividerColor()
        {
            divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        }

        public void setItemClickListener(ItemClickListener itemClickListener)
        {
            this.itemClickListener = itemClickListener;
        }

        private void initComponent() throws Throwable
        {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$ScanResultItemView$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The content is added first and the divider second, so the divider sits under the texts;
         * the divider's height is 1 pixel, not 1 dp.
         */
        static final void buildLayout(ScanResultItemView view, JoinPoint joinPoint) throws Throwable
        {
            view.setOrientation(VERTICAL);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);

            view.commonItemView = view.new ScanResultCommonItemView(view.getContext());
            view.divider = new View(view.getContext());
            LayoutParams dividerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            view.divider.setLayoutParams(dividerLayoutParams);

            view.addView(view.commonItemView);
            view.addView(view.divider);

        }

        /**
         * Score text is 待批改 when isWaitCorrect is true, otherwise the score with 分 appended, so a
         * score of 85 shows 85分. With a null or empty phone, the name text becomes 无法识别( +
         * getErrorStep + ), so an error step of 3 shows 无法识别(3), and the check text becomes 查看答题卡.
         * With a phone, the name text shows the name, or the phone when the name is empty, and the
         * check text becomes 匹配学生. data must not be null.
         */
        private void bindData(TestBookScanResultBean data)
        {
            scanResult = data;

            if(data.isWaitCorrect()){
                commonItemView.getScore().setText("待批改");
            }else{
                commonItemView.getScore().setText(scanResult.getScore() + "分");
            }

            if(TextUtils.isEmpty(data.getPhone())){
                commonItemView.getName().setText("无法识别("+data.getErrorStep()+")");
                commonItemView.getCheck().setText("查看答题卡");
            }else{
                if(TextUtils.isEmpty(data.getName())){
                    commonItemView.getName().setText(data.getPhone());
                }else{
                    commonItemView.getName().setText(data.getName());
                }
                commonItemView.getCheck().setText("匹配学生");
            }
        }

        /**
         * Receives the bean of the row whose check text was tapped; the holder's listener forwards
         * it to the screen observer.
         */
        interface ItemClickListener
        {
            void onCheckScanResultClick(TestBookScanResultBean scanResultBean);
        }

        class ScanResultCommonItemView extends LinearLayout
        {
            private static JoinPoint.StaticPart initComponentPart = null;

            private TextView nameView;

            private TextView scoreView;

            private TextView checkView;

            static
            {
                initJoinPoints();
            }

            /**
             * Order matters: applyTextColors and setupClickListener both use text views that only
             * buildLayout creates, and it runs inside initComponent.
             */
            public ScanResultCommonItemView(Context context) throws Throwable
            {
                super(context);
                initComponent();
                applyTextColors();
                setupClickListener();
            }

            private static void initJoinPoints()
            {
                Factory factory = new Factory("TestBookScanResultHandleScreen.java", ScanResultCommonItemView.class);
                initComponentPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView",
                        "", "", "", "void"), 275);
            }

            /**
             * Only the check text is clickable; the listener keeps this view so it can reach the
             * owning row's listener and bound bean.
             */
            private void setupClickListener()
            {
                checkView.setOnClickListener(
                        new TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1(this));
            }

            private void initComponent() throws Throwable
            {
                JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] closureState = {this, joinPoint};
                aspect.aroundJoinPoint(new TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$AjcClosure1(closureState)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Row height is 48 converted by dipToPx. name and check each have width 0 and weight
             * 1, while score wraps its text with weight 0, so the width left after the score is
             * split equally and the score sits in the middle. For example, a 360 px row with a 60
             * px score gives name and check 150 px each; their 15 dp paddings lie inside those
             * widths.
             */
            static final void buildLayout(ScanResultCommonItemView view, JoinPoint joinPoint)
            {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourcesManager.instance().dipToPx(48F)));

                view.nameView = new TextView(view.getContext());
                LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                nameParams.weight = 1;
                nameParams.gravity = Gravity.CENTER_VERTICAL;
                view.nameView.setLayoutParams(nameParams);
                view.nameView.setGravity(Gravity.LEFT);
                view.nameView.setPadding(ResourcesManager.instance().dipToPx(15F), 0, 0, 0);
                view.nameView.setSingleLine();
                view.nameView.setEllipsize(TextUtils.TruncateAt.END);
                view.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14F));

                view.scoreView = new TextView(view.getContext());
                LayoutParams scoreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                scoreParams.weight = 0;
                scoreParams.gravity = Gravity.CENTER_VERTICAL;
                view.scoreView.setLayoutParams(scoreParams);
                view.scoreView.setGravity(Gravity.CENTER);
                view.scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14F));

                view.checkView = new TextView(view.getContext());
                LayoutParams checkParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                checkParams.weight = 1;
                checkParams.gravity = Gravity.CENTER_VERTICAL;
                view.checkView.setLayoutParams(checkParams);
                view.checkView.setGravity(Gravity.RIGHT);
                view.checkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14F));
                view.checkView.setPadding(0, 0, ResourcesManager.instance().dipToPx(15F), 0);

                view.addView(view.nameView);
                view.addView(view.scoreView);
                view.addView(view.checkView);
            }

            private void applyTextColors()
            {
                setBackgroundColor(Color.WHITE);
                nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                checkView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            }

            /**
             * The check click listener uses this to get the row's listener and bound bean.
             */
            ScanResultItemView getOwnerItemView()
            {
                return ScanResultItemView.this;
            }

            public TextView getCheck()
            {
                return checkView;
            }

            public TextView getName()
            {
                return nameView;
            }

            public TextView getScore()
            {
                return scoreView;
            }
        }

    }
}
