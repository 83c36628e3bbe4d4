/*
 * Screen hosting a SaveTestPageView under a MainActionBar with a fixed title and no bottom bar.
 * Five overridden methods each route their body through the SafeAspectJ around advice via a
 * numbered closure, and those closures call the static Body methods. Commands from outside arrive
 * in receiveCommand and are applied to the content view, while three message actions are first
 * offered to the observer. contentView is set only when createContent runs, so resetScreen,
 * onReturnTop and receiveCommand depend on that having happened.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.state.StateMain;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaveTestPageScreen extends Screen implements ReturnTopComponent{

    /**
     * Join-point descriptions for the five advised methods, built once by the static initializer.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart backButtonClickJoinPoint = null;
    private static JoinPoint.StaticPart returnTopJoinPoint = null;
    private static JoinPoint.StaticPart beforePopJoinPoint = null;

    private SaveTestPageView contentView;

    private boolean refreshEnabled = true;

    static {
        initJoinPoints();
    }

    public SaveTestPageScreen(Context context, IObserver observer)
    {
        super(context,observer);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaveTestPageScreen.java", SaveTestPageScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                        "com.galvevio.master.module.main.screen.main.arrange.SaveTestPageScreen", "", "", "",
                        "com.galvevio.base.ui.MainActionBar"), 42);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                        "com.galvevio.master.module.main.screen.main.arrange.SaveTestPageScreen", "", "", "",
                        "android.view.ViewGroup"), 54);
        backButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                        "com.galvevio.master.module.main.screen.main.arrange.SaveTestPageScreen", "", "", "", "void"), 93);
        returnTopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                        "com.galvevio.master.module.main.screen.main.arrange.SaveTestPageScreen", "", "", "", "void"), 104);
        beforePopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop",
                        "com.galvevio.master.module.main.screen.main.arrange.SaveTestPageScreen", "", "", "", "void"), 109);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean(){
        // Fixed screen and page identifiers reported for statistics.
        return new ScreenStatisticBean("paper-screen", "arrange-paper");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Casts the advice's Object result back to ViewGroup; the closure supplies
            // createContentBody's return value.
            return (ViewGroup) aspect.aroundJoinPoint(new SaveTestPageScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the body is rethrown unchanged, even a checked one
            // this method cannot declare.
            throw rethrow(thrown);
        }
    }

    static final ViewGroup createContentBody(SaveTestPageScreen screen, JoinPoint point) throws Throwable {
        // Stores the view on the screen before returning it; later commands and resetScreen use
        // this field.
        screen.contentView = new SaveTestPageView(screen.getContext(),screen);

        return screen.contentView;
    }

    @Override
    public boolean handleMessage(int action, IContainer data, IContainer response) {

        // Only these three actions are offered to the observer first, and if it consumes one, the
        // superclass is skipped. All other actions, and any the observer does not consume, fall
        // through to the superclass.
        if(action == 7601
                || action == 7602 || action == 7604 ){
            if(observer.handleMessage(action, data, response)) {
                return true;
            }
        }
        if (super.handleMessage(action, data, response)) {
            return true;
        }
        return false;
    }

    @Override
    protected BottomBar createBottomBar() {
        // Returns null instead of building a bottom bar.
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new SaveTestPageScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the action bar with this screen as its second constructor argument and a fixed title.
     */
    static final MainActionBar createMainActionBarBody(SaveTestPageScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("保存试卷");
        return mainActionBar;
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(backButtonClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SaveTestPageScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets a flag on the shared StateMain instance before sending action -2 with no data to the
     * observer, so whatever handles that action already sees the flag set.
     */
    static final void backButtonClickBody(SaveTestPageScreen screen, JoinPoint point) {
        ((StateMain) (StateMain.getInstance())).setBackRefreshArrange(true);
        screen.observer.handleMessage(-2, null, null);
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint point = Factory.makeJP(returnTopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SaveTestPageScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Requires createContent to have run, since contentView is assigned only there.
     */
    static final void returnTopBody(SaveTestPageScreen screen, JoinPoint point) throws Throwable {
        screen.contentView.onReturnTop();
    }

    public void resetScreen(){
        // Same precondition as onReturnTop: contentView must already exist.
        contentView.reset();
    }

    @Override
    public boolean receiveCommand(int action, IContainer data, IContainer extra) {

        // True means this screen handled the command. Only 7600 and 7603 are handled, and any
        // other action returns false.
        boolean isObjected = true;
        switch (action) {
            case 7600:
                // Expects data to hold a List under key 137; the raw List is passed to the content
                // view as it is.
                List list = (List) data.get(137);
                contentView.update(list);
                break;
            case 7603:
                contentView.onRefreshComplete();
                break;
            default:
                isObjected = false;
                break;
        }
        return isObjected;
    }

    @Override
    protected void onBeforePop() {
        try {
            JoinPoint point = Factory.makeJP(beforePopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new SaveTestPageScreen$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the superclass onBeforePop through a private instance helper, because a static method
     * cannot use super.
     */
    static final void onBeforePopBody(SaveTestPageScreen screen, JoinPoint point) {
        screen.superOnBeforePop();
    }

    private void superOnBeforePop() {
        super.onBeforePop();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
