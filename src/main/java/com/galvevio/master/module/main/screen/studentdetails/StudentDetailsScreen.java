/*
 * A student detail screen that sends five entry points through the SafeAspectJ aspect's around
 * advice: content and action bar creation, back and action button clicks, and the pre-pop reset.
 * Each entry method builds an AspectJ join point and wraps this screen and the join point in a
 * closure; the closure then calls the matching static body. setFlag stores a key and value that
 * tag outgoing messages and filter incoming responses. receiveCommand uses paper-summary,
 * paper-by-duration and student-detail results to fill the content view and the title. The edit
 * button sends the loaded student's fields to the observer.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudentDetailsScreen extends Screen
{
    // Join point descriptors for the methods advised by SafeAspectJ
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart backButtonClickPart = null;
    private static JoinPoint.StaticPart actionButtonClickPart = null;
    private static JoinPoint.StaticPart beforePopPart = null;

    /**
     * Created on the first createContentView call and reused afterwards; resetContentView and
     * receiveCommand call into it.
     */
    private StudentDetailsScreenContentView contentView;
    /**
     * Replaced by a new instance on every createActionBarView call; receiveCommand sets its title.
     */
    private MainActionBar actionBar12;
    private ActionButton editButton;

    /**
     * Key compared in receiveCommand to accept only responses meant for this screen, and sent out
     * under container key 53.
     */
    private String flagKey;
    private String flagValue;

    /**
     * Last student detail accepted by command 164; it stays null until a matching response
     * arrives, and it can be set back to null by one.
     */
    private GetStudentDetailResultBean.StudentDetailData studentDetail;

    /**
     * Runs once at class load, so every static part is set before any instance method builds a
     * join point from it.
     */
    static
    {
        initJoinPointStaticParts();
    }

    public StudentDetailsScreen(Context context, IObserver observer)
    {
        super(context, observer);
    }

    private static void initJoinPointStaticParts()
    {
        Factory factory = new Factory("StudentDetailsScreen.java", StudentDetailsScreen.class);
        // Each descriptor records the method name, the declaring type, the parameter types and
        // names, and the return type; only actionButtonClickPart lists parameters, an int named
        // actionButtonId and a View named actionView.
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 50);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreen", "", "", "",
                "android.view.ViewGroup"), 66);
        backButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreen", "", "", "", "void"), 146);
        actionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 151);
        beforePopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop",
                "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreen", "", "", "", "void"), 173);
    }

    @Override
    protected ViewGroup createContent()
    {
        try
        {
            // Every advised method uses the same steps: build a join point for this call, fetch
            // the aspect, pack this and the join point into the closure state, and pass the linked
            // closure to aroundJoinPoint; its result is cast back to the declared return type.
            JoinPoint joinPoint = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new CreateContentViewClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            // sneakyThrow throws itself, so this throw statement is never reached; it only lets
            // the method end without a return value while passing any Throwable out unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected BottomBar createBottomBar()
    {
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new CreateActionBarViewClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        return new ScreenStatisticBean("class-screen", "student-detail");
    }

    @Override
    public boolean handleMessage(int command, IContainer sender, IContainer header)
    {
        // For command 170, the outgoing container gets the key at 53 and the value at 30. If the
        // detail info is loaded, it also gets a name at 55: the username, or the phone when the
        // username is null or empty (username "" and phone "123" put "123"). Every command, 170
        // included, is then forwarded to the observer, and its result is returned.
        if (command == 170)
        {
            sender.put(53, flagKey);
            sender.put(30, flagValue);
            if (studentDetail != null && studentDetail.getInfo() != null)
            {
                String name = studentDetail.getInfo().getUsername();
                sender.put(55, TextUtils.isEmpty(name) ? studentDetail.getInfo().getPhone() : name);
            }
        }
        return observer.handleMessage(command, sender, header);
    }

    @Override
    public boolean receiveCommand(int most, IContainer sender, IContainer header)
    {
        // Three commands are recognised, and each one returns true even when its key at 53 does
        // not match flagKey, in which case the data is dropped; any other command returns false so
        // it is not claimed.
        switch (most)
        {
            case 415:
            {
                String flagKey = sender.get(53);
                GetPapersSummaryResultBean.DataBean dataBean = sender.get(127);
                if (this.flagKey.equals(flagKey))
                    contentView.updateStudentPapersSummary(dataBean);
                return true;
            }
            case 411:
            {
                String flagKey = sender.get(53);
                GetPapersBySubmitDurationResultBean.DataBean dataBean = sender.get(126);
                if (this.flagKey.equals(flagKey))
                    contentView.updateDayPapersDetail(dataBean);
                return true;
            }
            case 164:
            {
                String flagKey = sender.get(53);
                String flagValue = sender.get(30);
                GetStudentDetailResultBean.StudentDetailData detail = sender.get(58);

                if (this.flagKey.equals(flagKey))
                {
                    // The detail is stored even when null, which makes a later edit click send 166
                    // without a cargo; the title changes only when info is present.
                    studentDetail = detail;
                    if (studentDetail != null && studentDetail.getInfo() != null)
                        actionBar12.setTitle(studentDetail.getInfo().getDisplayName());
                    contentView.updateStudentDetail(studentDetail);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Call before responses arrive, since receiveCommand calls equals on flagKey; the pair is also
     * sent under 53 and 30 by handleMessage and the edit action.
     */
    public void setFlag(String key, String value)
    {
        this.flagKey = key;
        this.flagValue = value;
    }

    @Override
    public void onMainActionBackButtonClick()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(backButtonClickPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new HandleBackButtonAdviceClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView)
    {
        try
        {
            // The boxed button id and the view go into both the join point's arguments and the
            // state; the state order, with the screen at 0, the id at 1, the view at 2 and the
            // join point at 3, is the layout HandleActionButtonAdviceClosure reads.
            JoinPoint joinPoint = Factory.makeJP(actionButtonClickPart, this, this, Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
            aspect.aroundJoinPoint(new HandleActionButtonAdviceClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onBeforePop()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(beforePopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ResetContentViewClosure(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the content view only when none exists, so repeated createContent calls return the
     * same instance with the screen as its observer.
     */
    static final ViewGroup createContentView(StudentDetailsScreen screen, JoinPoint point) throws Throwable
    {
        if (screen.contentView == null)
        {
            screen.contentView = new StudentDetailsScreenContentView(screen.getContext(), screen);
        }
        return screen.contentView;
    }

    /**
     * Starts with an empty title, which command 164 later replaces with the display name, and adds
     * an edit button with action id 3, the id handleActionButtonAdvice reacts to.
     */
    static final MainActionBar createActionBarView(StudentDetailsScreen screen, JoinPoint point)
    {
        screen.actionBar12 = new MainActionBar(screen.getContext(), screen);
        screen.actionBar12.setTitle("");

        screen.editButton = new ActionButton(screen.getContext());
        screen.editButton.setText("编辑");
        screen.editButton.setActionId(3);
        screen.actionBar12.setActionButton(screen.editButton);
        return screen.actionBar12;
    }

    static final void handleBackButtonAdvice(StudentDetailsScreen screen, JoinPoint point)
    {
        // Forwards command -2 to the observer with no containers.
        screen.observer.handleMessage(-2, null, null);
    }

    static final void handleActionButtonAdvice(StudentDetailsScreen screen, int actionButtonId, View actionView, JoinPoint point)
    {
        // The base-class handling runs first for every button. Id 3 then sends command 166: with
        // no cargo when the detail or its info is missing, otherwise with value, key, phone,
        // username and student number under 30, 53, 37, 55 and 60.
        screen.superOnMainActionButtonClick(actionButtonId, actionView);
        if (actionButtonId == 3)
        {
            if (screen.studentDetail == null || screen.studentDetail.getInfo() == null)
                screen.observer.handleMessage(166, null, null);
            else
            {
                Cargo cargo = Cargo.obtain();
                cargo.put(30, screen.flagValue);
                cargo.put(53, screen.flagKey);
                cargo.put(37, screen.studentDetail.getInfo().getPhone());
                cargo.put(55, screen.studentDetail.getInfo().getUsername());
                cargo.put(60, screen.studentDetail.getInfo().getStudentNo());

                screen.observer.handleMessage(166, cargo, null);
                // The cargo comes from Cargo.obtain and is released as soon as the handleMessage
                // call returns, so this method holds it only for that call.
                cargo.release();
            }
        }
    }

    static final void resetContentView(StudentDetailsScreen screen, JoinPoint point)
    {
        screen.contentView.reset();
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so the original Throwable is rethrown as is, checked or not;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation
    private void superOnMainActionButtonClick(int actionButtonId, View actionView)
    {
        // A static body cannot use super, and calling onMainActionButtonClick from it would enter
        // the advice again, so handleActionButtonAdvice goes through this wrapper.
        super.onMainActionButtonClick(actionButtonId, actionView);
    }
}
