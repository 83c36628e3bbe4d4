/*
 * A screen with a fixed title and a LearningInfoContentView body. Both overridden creation methods
 * build a join point and pass a closure to SafeAspectJ's around advice; the closure calls the
 * matching static build method. buildContentView keeps the created view in a field. receiveCommand
 * later forwards list updates and refresh requests to that view, so commands must arrive only
 * after the content container has been created.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LearningInfoScreen extends DefaultScreen {
    private static JoinPoint.StaticPart actionBarPart = null;
    private static JoinPoint.StaticPart contentPart = null;
    /**
     * Only buildContentView sets this. It stays null until createContentContainer has run, and
     * receiveCommand dereferences it.
     */
    private LearningInfoContentView contentView;
    private IObserver observer4;

    static {
        // This fills both static parts before any creation method passes them to Factory.makeJP.
        initStaticParts();
    }

    public LearningInfoScreen(Context context, IObserver observer) {
        super(context, observer);
        this.observer4 = observer;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Returns a new bean with a fixed key on every call.
        return new ScreenStatisticBean("arrange_mock_table");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            JoinPoint joinPoint = Factory.makeJP(contentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice's Object result is cast to ViewGroup, so the closure must return the view
            // built by buildContentView.
            return (ViewGroup) aspect.aroundJoinPoint(new LearningInfoScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The result is cast to MainActionBar, matching what buildActionBar returns through
            // the closure.
            return (MainActionBar) aspect.aroundJoinPoint(new LearningInfoScreen$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LearningInfoScreen.java", LearningInfoScreen.class);
        actionBarPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 46);
        contentPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoScreen", "", "", "", "android.view.ViewGroup"), 53);
    }

    static final MainActionBar buildActionBar(LearningInfoScreen screen, JoinPoint joinPoint) {
        // The screen itself is passed as the bar's second constructor argument, together with its
        // context.
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        actionBar.setTitle("学情");
        return actionBar;
    }

    static final ViewGroup buildContentView(LearningInfoScreen screen, JoinPoint joinPoint) throws Throwable {
        ViewGroup viewGroup = new LearningInfoContentView(screen.getContext(), screen);
        // The reference is kept so that receiveCommand can reach the same view the screen
        // displays.
        screen.contentView = (LearningInfoContentView) viewGroup;
        return viewGroup;
    }

    @Override
    public boolean receiveCommand(int messageId, IContainer param, IContainer result) {
        switch (messageId) {
            case 7302:
                // Message 7302 carries a List under key 16. For example, a three-item list is
                // passed to updateData and the method returns true. A missing list also returns
                // true and leaves the view unchanged.
                List mList = (List) param.get(16);
                if (mList == null) {
                    return true;
                }
                this.contentView.updateData(mList);
                return true;
            case 7303:
                // 7303 asks the content view to refresh. Any other id returns false without
                // touching the view.
                this.contentView.onRefreshable();
                return true;
            default:
                return false;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
