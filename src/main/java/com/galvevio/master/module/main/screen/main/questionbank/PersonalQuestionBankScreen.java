/*
 * Personal question bank page with a titled action bar, no bottom bar, and a
 * PersonalQuestionBankView as its content. Each aspect-wrapped method builds a join point from a
 * static part made at class load and runs its body through a numbered AjcClosure inside the
 * SafeAspectJ around advice, rethrowing any throwable unchanged. createContentContainer must run
 * first, because it creates questionBankView, which receiveCommand, resetScreen and onReturnTop
 * then use. Messages 7702 and 7703 go to the observer, and command 7700 reloads the view's data.
 */
package com.galvevio.master.module.main.screen.main.questionbank;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalQuestionBankScreen extends Screen implements ReturnTopComponent {
    /**
     * Built by initStaticParts from the static block below; these = null initializers run first
     * because they come earlier.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onReturnTopPart = null;
    private static JoinPoint.StaticPart onBeforePopPart = null;
    private PersonalQuestionBankView questionBankView;

    private static void initStaticParts() {
        Factory factory = new Factory("PersonalQuestionBankScreen.java", PersonalQuestionBankScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.main.questionbank.PersonalQuestionBankScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 34);
        createContentPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.main.questionbank.PersonalQuestionBankScreen", "", "", "", "android.view.ViewGroup"), 46);
        onReturnTopPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReturnTop", "com.galvevio.master.module.main.screen.main.questionbank.PersonalQuestionBankScreen", "", "", "", "void"), 82);
        onBeforePopPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onBeforePop", "com.galvevio.master.module.main.screen.main.questionbank.PersonalQuestionBankScreen", "", "", "", "void"), 87);
    }

    static {
        initStaticParts();
    }

    public PersonalQuestionBankScreen(Context context, IObserver iObserver) {
        super(context, iObserver);
    }

    @Override
    public boolean handleMessage(int i, IContainer iContainer, IContainer iContainer2) {
        boolean handled = false;
        // Ids 7702 and 7703 go to the observer. Any other id, or one the observer returns false
        // for, falls through to Screen's handler; for example, 7702 with the observer returning
        // false reaches super.handleMessage.
        switch (i) {
            case 7702:
            case 7703:
                handled = this.observer.handleMessage(i, iContainer, iContainer2);
                break;
        }
        return handled ? true : super.handleMessage(i, iContainer, iContainer2);
    }

    @Override
    protected BottomBar createBottomBar() {
        // Returns null instead of a bar, so this screen supplies no bottom bar.
        return null;
    }

    static final void callSuperOnBeforePop(PersonalQuestionBankScreen screen, JoinPoint joinPoint) {
        screen.callSuperOnPrepareHide();
    }

    /**
     * A static method cannot call super on an instance, so this private helper lets
     * callSuperOnBeforePop reach Screen's onPrepareHide.
     */
    private void callSuperOnPrepareHide() {
        super.onPrepareHide();
    }

    @Override
    protected void onPrepareHide() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBeforePopPart, this, this);
            // Builds the join point from onBeforePopPart and runs AjcClosure7, which reaches
            // Screen's onPrepareHide only if the advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint(new PersonalQuestionBankScreen$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer2) {
        // Only 7700 is handled: it reloads the question bank view and returns true. Other commands
        // return false and are not passed to super.
        switch (i) {
            case 7700:
                this.questionBankView.loadData();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A new bean with fixed screen and page names is built on each call.
        return new ScreenStatisticBean("personal-question-bank-screen", "personal-question-bank");
    }

    public void resetScreen() {
        this.questionBankView.reset();
    }

    static final MainActionBar createActionBar(PersonalQuestionBankScreen screen, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("个人题库");
        return mainActionBar;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPart, this, this);
            // Returns whatever the advice returns, cast to MainActionBar; a value of another type
            // would throw ClassCastException.
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(new PersonalQuestionBankScreen$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ViewGroup createContentView(PersonalQuestionBankScreen screen, JoinPoint joinPoint) {
        // The new view shares the screen's observer, and its getView result becomes the content
        // container.
        screen.questionBankView = new PersonalQuestionBankView(screen.getContext(), screen.observer);
        return screen.questionBankView.getView();
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentPart, this, this);
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(new PersonalQuestionBankScreen$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void scrollToTopAction(PersonalQuestionBankScreen screen, JoinPoint joinPoint) {
        // Delegates scrolling to the question bank view, which must already be set.
        screen.questionBankView.onReturnTop();
    }

    @Override
    public void onReturnTop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReturnTopPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new PersonalQuestionBankScreen$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets a checked throwable leave without being wrapped, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
