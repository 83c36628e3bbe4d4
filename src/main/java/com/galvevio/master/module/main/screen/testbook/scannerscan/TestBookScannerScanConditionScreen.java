/*
 * Screen that shows scanner scan results for a test book in a vertical list. createMainActionBar,
 * createContent and onAfterPop each build a join point and hand a closure to the SafeAspectJ
 * around advice, which calls the matching static Body method. createContent stores the new
 * ContentView in contentView, which receiveCommand and onAfterPop use later, so createContent must
 * have run first. Command 506 pushes a result list and an index map into the adapter, and
 * onAfterPop clears it.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBookScannerScanConditionScreen extends Screen {


    /**
     * These static join point descriptions are filled once by initJoinPoints in the static block
     * below and are shared by all instances.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart onAfterPopPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Set only by createContentBody, and null until createContent runs.
     */
    private ContentView contentView;

    public TestBookScannerScanConditionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Builds the action bar with this screen as its second argument and gives it a fixed title.
     */
    static final MainActionBar createMainActionBarBody(TestBookScannerScanConditionScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("扫描结果");
        return mainActionBar;
    }

    static final void onAfterPopBody(TestBookScannerScanConditionScreen screen, JoinPoint point) {
        // The base onAfterPop runs first, through superOnAfterPop, because a static method cannot
        // call super. The list adapter is cleared after that.
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanConditionScreen.java", TestBookScannerScanConditionScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanConditionScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 41);
        createContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanConditionScreen", "", "", "", "android.view.ViewGroup"), 48);
        onAfterPopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanConditionScreen", "", "", "", "void"), 69);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("local-scanner", "exercise-remote-scanner-result");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The element order must match the casts in AjcClosure3.run.
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookScannerScanConditionScreen$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The cast back to MainActionBar is needed because the advice returns Object.
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookScannerScanConditionScreen$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer params, IContainer result) {
        // Only command 506 is handled. Any other id returns false and leaves the view unchanged.
        switch (commandId) {
            case 506:
                // At runtime only the List and Map types are checked, not their element types.
                // contentView must already exist at this point.
                List<TestBookScanResultBean> testBookScanResultBeans = (List<TestBookScanResultBean>) params.get(92);
                Map<Long, Integer> indexMap = (Map<Long, Integer>) params.get(108);
                contentView.update(testBookScanResultBeans, indexMap);
                return true;
            default:
                return false;
        }
    }

    static final ViewGroup createContentBody(TestBookScannerScanConditionScreen screen, JoinPoint point) throws Throwable {
        // Assigns the field and returns the same view, so the screen keeps a handle on it for
        // update and reset.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected void onAfterPop() {
        try {
            // Same pattern as createContent, with AjcClosure5 and no return value.
            JoinPoint point = Factory.makeJP(onAfterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new TestBookScannerScanConditionScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets a checked Throwable from the advice escape without a throws clause. The unchecked cast
     * leaves the object unchanged, and the method never returns, so callers can write throw
     * rethrow(...) where a return is expected.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class ContentView extends RecyclerView {

        private CommonScannerScanResultAdapter adapter;

        private static JoinPoint.StaticPart initComponentPoint = null;

        static {
            initJoinPoints();
        }

        /**
         * Records initComponent's signature for the join points built in initComponent.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("TestBookScannerScanConditionScreen.java", TestBookScannerScanConditionScreen.ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanConditionScreen$ContentView", "", "", "", "void"), 84);
        }

        public ContentView(Context context) throws Throwable {
            super(context);
            // initComponent must run before bindClickListener because it creates the adapter that
            // the listener is set on. In the other order, adapter is still null and the call
            // throws NullPointerException.
            initComponent();
            bindClickListener();
        }

        private void initComponent() throws Throwable {
            // Runs initComponentBody through the SafeAspectJ advice. Throwable is declared here
            // rather than rethrown, so the constructor declares it too.
            JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new TestBookScannerScanConditionScreen$ContentView$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        }

        private void bindClickListener() {
            adapter.setOnCheckClickListener(new TestBookScannerScanConditionScreen$ContentView$1(this));
        }

        // The enclosing screen, for the click listener declared outside this class
        TestBookScannerScanConditionScreen getScreen() {
            return TestBookScannerScanConditionScreen.this;
        }

        public void reset() {
            // Called from onAfterPopBody after the base onAfterPop has run.
            adapter.clear();
        }

        public void update(List<TestBookScanResultBean> list, Map<Long, Integer> indexMap) {
            // Hands the list and the Long-keyed map of Integer values to the adapter as they are.
            adapter.update(list, indexMap);
        }

        static final void initComponentBody(ContentView view, JoinPoint point) {
            // Fills the parent in both directions and lays rows out top to bottom, since
            // reverseLayout is false.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            // The adapter is assigned before setAdapter and before bindClickListener, and both of
            // those read it.
            view.adapter = new CommonScannerScanResultAdapter();
            view.setAdapter(view.adapter);
        }
    }

    private void superOnAfterPop() {
        // Gives the static onAfterPopBody a way to reach Screen.onAfterPop.
        super.onAfterPop();
    }
}
