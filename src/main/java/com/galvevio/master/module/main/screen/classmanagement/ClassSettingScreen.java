/*
 * Drives the class settings screen. It builds the content view and the action bar, turns each row
 * click from the content view into an observer message id, and fills the view from commands 4200
 * and 4202. Each creation, pop and click hook builds a join point and hands a closure to
 * SafeAspectJ around advice; the closure then calls a static handle, create or show method that
 * holds the real body. Graduation takes two confirmations: confirming the graduation dialog opens
 * the transfer dialog, and confirming that one sends 415. Both dialogs are built lazily, reused,
 * and dropped in onAfterPop.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.dialog.common.CenterContentTitleConfirmDialog;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.classmanagement.util.ClassLogicUtil;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 设置界面
 */
public class ClassSettingScreen extends DefaultScreen implements ClassSettingContentView.ClassSettingContentViewListener
{
    /**
     * Static join point metadata, one entry per advised method. The static block fills these
     * through initJoinPoints, and every hook passes its entry to makeJP.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart onGradeClickJoinPoint = null;
    private static JoinPoint.StaticPart onAfterPopJoinPoint = null;
    private static JoinPoint.StaticPart onClassClickJoinPoint = null;
    private static JoinPoint.StaticPart onShareClickJoinPoint = null;
    private static JoinPoint.StaticPart onTransferClickJoinPoint = null;
    private static JoinPoint.StaticPart onSwitchClickJoinPoint = null;
    private static JoinPoint.StaticPart onDeleteClassClickJoinPoint = null;
    private static JoinPoint.StaticPart onSemesterClickJoinPoint = null;
    private static JoinPoint.StaticPart onGraduationClickJoinPoint = null;
    private static JoinPoint.StaticPart showTransferConfirmDialogJoinPoint = null;
    private static JoinPoint.StaticPart showGraduationConfirmDialogJoinPoint = null;

    /**
     * Assigned only in createContentView. receiveCommand dereferences it whenever param is
     * non-null, so commands 4200 and 4202 must arrive after createContent has run.
     */
    private ClassSettingContentView contentView;


    /**
     * Package-private so the button listeners ClassSettingScreen$1 to $4 can dismiss the dialogs.
     * Each is null until first shown and again after onAfterPop.
     */
    CenterContentTitleConfirmDialog transferDialog;
    CenterContentTitleConfirmDialog graduationDialog;

    static
    {
        initJoinPoints();
    }

    public ClassSettingScreen(Context context, IObserver observer)
    {
        super(context, observer);

    }

    // Join point metadata used by the SafeAspectJ around advice
    private static void initJoinPoints()
    {
        // Each signature must describe its advised method; for example, onSwitchClick lists the
        // boolean parameter isOpened because makeJP receives that argument.
        Factory factory = new Factory("ClassSettingScreen.java", ClassSettingScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 38);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "",
                "android.view.ViewGroup"), 46);
        onGraduationClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGraduationClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 152);
        showTransferConfirmDialogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showTransferConfirmDialog",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 156);
        showGraduationConfirmDialogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showGraduationConfirmDialog",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 184);
        onGradeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGradeClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 107);
        onAfterPopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 112);
        onClassClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClassClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 119);
        onShareClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onShareClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 124);
        onTransferClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTransferClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 129);
        onSwitchClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwitchClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "boolean", "isOpened", "",
                "void"), 134);
        onDeleteClassClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDeleteClassClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 142);
        onSemesterClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSemesterClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen", "", "", "", "void"), 147);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        return null;
    }

    @Override
    protected ViewGroup createContent()
    {
        try {
            // Pattern shared by the advised methods: build a join point, pack this and the join
            // point as closure state, and let the advice decide whether to proceed. The cast
            // expects the ViewGroup from createContentView back through aroundJoinPoint.
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice escape through rethrow, with no throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try {
            // Same pattern as createContent, except that the closure returns the MainActionBar
            // from createActionBar.
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int id, IContainer param, IContainer result)
    {
        // True only when this screen handled the id; otherwise the base class gets a turn.
        boolean result_ = false;
        switch (id) {

            case 4200:
                // A null param still counts as handled but leaves the view unchanged.
                if (param != null) {
                    // If key 277 is missing, the archived flag resets to false; if present, its
                    // value goes through ClassLogicUtil.isArchivedType.
                    if (param.contains(277)) {
                        // Unboxing cast: the value must be an Integer, or this throws a
                        // ClassCastException, or a NullPointerException when it is null.
                        int type = (int) param.get(277);
                        contentView.setArchivedClassType(ClassLogicUtil.isArchivedType(type));
                    } else {
                        contentView.setArchivedClassType(false);
                    }
                }

                result_ = true;
                break;

            case 4202:
                // Each key is applied on its own, so a partial update touches only the fields it
                // carries; for example, a param with only key 48 changes just the class name.
                if (param != null) {
                    if (param.contains(273)) {
                        String gradeName = (String) param.get(273);
                        contentView.setGradeName(gradeName);

                    }
                    if (param.contains(48)) {
                        String className = (String) param.get(48);
                        contentView.setClassName(className);
                    }
                    if (param.contains(52)) {
                        String code = (String) param.get(52);
                        contentView.setShensuanCode(code);
                    }
                    if (param.contains(293)) {
                        ClassBean.MasteryInfo info = (ClassBean.MasteryInfo) param.get(293);
                        // A null MasteryInfo under key 293 leaves the semester text as it was.
                        if (info != null) {
                            contentView.setSemester(info.getMasteryTitle());
                        }
                    }
                    if (param.contains(274)) {
                        // Unboxing cast: a stored null here throws a NullPointerException.
                        boolean lockSwitch = (boolean) param.get(274);
                        contentView.setLockClassSwitch(lockSwitch);
                    }
                }
                result_ = true;
                break;
        }

        // super.receiveCommand is called only when result_ is false, so ids 4200 and 4202 never
        // reach the base class.
        if (result_ || super.receiveCommand(id, param, result)) {
            return true;
        } else {
            return false;
        }
    }

    static final ViewGroup createContentView(ClassSettingScreen screen, JoinPoint joinPoint) throws Throwable
    {
        // The screen registers itself as the listener, so the content view's row and switch clicks
        // reach the on*Click methods below.
        screen.contentView = new ClassSettingContentView(screen.getContext());
        screen.contentView.setListener(screen);
        return screen.contentView;
    }

    static final MainActionBar createActionBar(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        MainActionBar actionBar = new MainActionBar(screen.getContext());
        actionBar.setTitle("班级设置");
        // The screen also receives the action bar's events.
        actionBar.setMainActionBarListener(screen);
        return actionBar;
    }

    @Override
    protected void onAfterPop()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleAfterPop(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        // A static body cannot call super, so superOnAfterPop exposes the base onAfterPop. It runs
        // before the dialogs are dropped.
        screen.superOnAfterPop();
        // Clearing both dialogs makes the next show rebuild them from scratch.
        screen.transferDialog = null;
        screen.graduationDialog = null;
    }

    @Override
    public void onClassClick()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClassClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClassClick(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        // Each simple click handler only posts its own id with no params: class 5101, grade 5100,
        // semester 5107, delete 5106, share 5102, transfer 5103.
        screen.observer.handleMessage(5101, null, null);
    }

    @Override
    public void onSwitchClick(boolean isOpened)
    {
        try {
            // isOpened is boxed with Conversions.booleanObject for both the join point args and
            // the closure state, and ClassSettingScreen$AjcClosure15 unboxes state[1].
            JoinPoint joinPoint = Factory.makeJP(onSwitchClickJoinPoint, this, this, Conversions.booleanObject(isOpened));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isOpened), joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSwitchClick(ClassSettingScreen screen, boolean isOpened, JoinPoint joinPoint)
    {
        // The switch state travels under key 274, the same key that command 4202 reads to set the
        // lock switch; for example, turning it on sends 5104 with 274 set to true.
        Cargo cargo = Cargo.obtain();
        cargo.put(274, isOpened);
        screen.observer.handleMessage(5104, cargo, null);
        // Release comes after the message call returns, pairing with obtain above.
        cargo.release();
    }

    @Override
    public void onGradeClick()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGradeClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleGradeClick(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        screen.observer.handleMessage(5100, null, null);
    }

    @Override
    public void onSemesterClick()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSemesterClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure19(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSemesterClick(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        screen.observer.handleMessage(5107, null, null);
    }

    @Override
    public void onDeleteClassClick()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDeleteClassClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleDeleteClassClick(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        screen.observer.handleMessage(5106, null, null);
    }

    @Override
    public void onShareClick()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onShareClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleShareClick(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        screen.observer.handleMessage(5102, null, null);
    }

    @Override
    public void onTransferClick()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTransferClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleTransferClick(ClassSettingScreen screen, JoinPoint joinPoint)
    {
        screen.observer.handleMessage(5103, null, null);
    }

    @Override
    public void onGraduationClick()
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGraduationClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleGraduationClick(ClassSettingScreen screen, JoinPoint joinPoint) throws Throwable
    {
        // A graduation click only opens the first confirm dialog. Nothing reaches the observer
        // until the transfer dialog's confirm listener sends 415.
        screen.showGraduationConfirmDialog();
    }

    /**
     * Package-private and final so ClassSettingScreen$3 can call it. Unlike the hooks, it has no
     * try/catch, so throwables reach the caller as declared.
     */
    final void showTransferConfirmDialog() throws Throwable
    {
        JoinPoint joinPoint = Factory.makeJP(showTransferConfirmDialogJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure23(args).linkClosureAndJoinPoint(69648));
    }

    static final void showTransferDialog(ClassSettingScreen screen, JoinPoint joinPoint) throws Throwable
    {
        // Setup runs only when no dialog is cached: on the first show, or after onAfterPop cleared
        // it. Later shows reuse the same instance and its listeners.
        if (screen.transferDialog == null) {
            screen.transferDialog = new CenterContentTitleConfirmDialog(screen.getContext());
            screen.transferDialog.setTitle("确认转入往届班级");
            screen.transferDialog.setContent("已成功转为往届班级，确定后不可再转出。是否确定转入？");
            // The left button confirms and the right button cancels, with cancel in red.
            // ClassSettingScreen$1 sends 415 and ClassSettingScreen$2 only dismisses.
            screen.transferDialog.setLeftButtonText("确定转入");
            screen.transferDialog.setRightButtonText("取消");
            screen.transferDialog.setContentTextGravity(Gravity.LEFT);
            screen.transferDialog.setRightButtonTextColor(Color.parseColor("#FF5454"));
            screen.transferDialog.setLeftOnClickListener(new ClassSettingScreen$1(screen));
            screen.transferDialog.setRightOnClickListener(new ClassSettingScreen$2(screen));
        }
        screen.transferDialog.show();
    }

    /**
     * Private, because only handleGraduationClick calls it. The advice wraps the lazy build in
     * showGraduationDialog.
     */
    private void showGraduationConfirmDialog() throws Throwable
    {
        JoinPoint joinPoint = Factory.makeJP(showGraduationConfirmDialogJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new ClassSettingScreen$AjcClosure25(args).linkClosureAndJoinPoint(69648));
    }

    static final void showGraduationDialog(ClassSettingScreen screen, JoinPoint joinPoint) throws Throwable
    {
        // Built lazily like the transfer dialog. Its text says assessment records are kept but no
        // new assessments can be published, the class moves to past classes, and the change cannot
        // be undone.
        if (screen.graduationDialog == null) {
            screen.graduationDialog = new CenterContentTitleConfirmDialog(screen.getContext());
            screen.graduationDialog.setTitle("转为往届班级");
            screen.graduationDialog.setContent("1、保留所有测评记录，但不能再发布新测评，节省空间便于聚焦新班教学。\n" +
                    "2、可在“往届班级”中查找。\n" +
                    "3、操作后不能再转出，请了解清晰后谨慎操作。");
            screen.graduationDialog.setLeftButtonText("确定转入");
            screen.graduationDialog.setRightButtonText("取消");
            screen.graduationDialog.setContentTextGravity(Gravity.LEFT);
            screen.graduationDialog.setRightButtonTextColor(Color.parseColor("#FF5454"));
            // Confirm (ClassSettingScreen$3) opens the transfer dialog before closing this one;
            // cancel (ClassSettingScreen$4) just closes it.
            screen.graduationDialog.setLeftOnClickListener(new ClassSettingScreen$3(screen));
            screen.graduationDialog.setRightOnClickListener(new ClassSettingScreen$4(screen));
        }
        screen.graduationDialog.show();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Bridge that gives the static handleAfterPop access to the base class's onAfterPop.
     */
    private void superOnAfterPop()
    {
        super.onAfterPop();
    }
}
