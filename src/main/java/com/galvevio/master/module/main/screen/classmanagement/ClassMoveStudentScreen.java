/*
 * Screen for moving a student to another class: it builds an action bar with one button, uses a
 * ClassMoveStudentContentView as its content and has no bottom bar. createContent,
 * createMainActionBar and the click and return-top overrides all pass a closure to
 * SafeAspectJ.aroundJoinPoint, and that closure's run calls the matching static body. The screen
 * passes itself to the content view as its IObserver, so the view's messages come here first.
 * receiveCommand expects 396, which stores the class id text, before 400, which loads the class
 * list and selects that id.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ClassMoveStudentScreen extends Screen implements ReturnTopComponent
{
    // 切面连接点的静态信息。
    private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
    private static JoinPoint.StaticPart onMainActionButtonClickStaticPart = null;
    private static JoinPoint.StaticPart createContentStaticPart = null;
    private static JoinPoint.StaticPart onMainActionBackButtonClickStaticPart = null;
    private static JoinPoint.StaticPart onReturnTopStaticPart = null;

    /**
     * Set in buildContentView and null until createContent's body has run. resetScreen,
     * receiveCommand and the button handler all dereference it.
     */
    private ClassMoveStudentContentView contentView;

    /**
     * Class id text received with command 396. It is parsed only when command 400 arrives.
     */
    private String classIdText;

    static
    {
        initStaticParts();
    }

    /**
     * 构造方法。
     *
     * @param context  Context。用户界面相关的 context。
     * @param observer IObserver。通信中介。
     */
    public ClassMoveStudentScreen(Context context, IObserver observer)
    {
        super(context, observer);
    }

    /**
     * Real body of onMainActionButtonClick. Only id 25, the id given to the button in
     * buildMainActionBar, is handled. It sends 351 with the current class id as a string under key
     * 30, the same message the content view sends on confirm.
     */
    static final void handleActionButton(ClassMoveStudentScreen screen, int actionButtonId, View actionView, JoinPoint point)
    {
        if (actionButtonId == 25)
        {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, String.valueOf(screen.contentView.getClassId()));
            screen.observer.handleMessage(351, cargo, null);
            cargo.release();
        }
    }

    static final MainActionBar buildMainActionBar(ClassMoveStudentScreen screen, JoinPoint point)
    {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("更换班级");
        ActionButton actionButton = new ActionButton(screen.getContext());
        // handleActionButton checks for this same id 25, so the two values must stay in step.
        actionButton.setActionId(25);
        actionButton.setText("确定");
        mainActionBar.setActionButton(actionButton);
        return mainActionBar;
    }

    static final void handleBackClick(ClassMoveStudentScreen screen, JoinPoint point)
    {
        // A back click sends -2 to the observer with no payload.
        screen.observer.handleMessage(-2, null, null);
    }

    static final void handleReturnTop(ClassMoveStudentScreen screen, JoinPoint point)
    {
        // This goes through the content view's own wrapped onReturnTop, so the aspect is entered
        // twice: once for the screen and once for the view.
        screen.contentView.onReturnTop();
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("ClassMoveStudentScreen.java", ClassMoveStudentScreen.class);
        createMainActionBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 50);
        onMainActionButtonClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 61);
        createContentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentScreen", "", "", "",
                "android.view.ViewGroup"), 76);
        onMainActionBackButtonClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentScreen", "", "", "", "void"), 102);
        onReturnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentScreen", "", "", "", "void"), 111);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        // Identifies the screen by a fixed class-name string.
        return new ScreenStatisticBean("ClassMoveStudentScreen");
    }

    @Override
    protected ViewGroup createContent()
    {
        try
        {
            JoinPoint point = Factory.makeJP(createContentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The cast assumes aroundJoinPoint returns the value produced by
            // BuildContentViewClosure.run, which is the new content view.
            return (ViewGroup) aspect.aroundJoinPoint(new BuildContentViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Checked Throwables, for example from the content view's constructor, escape
            // unwrapped because this override cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            JoinPoint point = Factory.makeJP(createMainActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The cast likewise assumes the aspect returns the bar from buildMainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new BuildMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMainActionBackButtonClick()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onMainActionBackButtonClickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new HandleBackClickClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onMainActionButtonClickStaticPart, this, this, Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The int is boxed with Conversions.intObject both for the JoinPoint arguments and for
            // state[1], where HandleActionButtonClosure unboxes it.
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, point};
            aspect.aroundJoinPoint(new HandleActionButtonClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onReturnTop()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onReturnTopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new HandleReturnTopClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int messageCategory, IContainer params, IContainer callback)
    {
        // Returns true only for the two handled categories; any other category reports false.
        boolean result = true;
        switch (messageCategory)
        {
            case 396:
                // Only stored here; nothing changes on screen until 400 arrives.
                classIdText = (String) params.get(30);
                break;
            case 400:
                List<ClassBean> list = (List<ClassBean>) params.get(16);
                // The list at key 16 goes to the selector first, so the stored id can then be
                // selected within it.
                contentView.update(list);
                // "12" becomes 12L. If 396 never arrived, classIdText is null, and that or
                // non-numeric text such as "abc" makes Long.valueOf throw NumberFormatException.
                contentView.setClassId(Long.valueOf(classIdText));
                break;
            default:
                result = false;
        }
        return result;
    }

    public void resetScreen()
    {
        // Delegates to the selector, so it only works after createContent has built the content
        // view.
        contentView.reset();
    }

    static final ViewGroup buildContentView(ClassMoveStudentScreen screen, JoinPoint point) throws Throwable
    {
        // The screen becomes the view's observer and is kept in contentView before the view is
        // returned as this screen's content.
        screen.contentView = new ClassMoveStudentContentView(screen.getContext(), screen);
        return screen.contentView;
    }

    @Override
    protected BottomBar createBottomBar()
    {
        return null;
    }

    // 不经包装地重新抛出任意异常。
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
