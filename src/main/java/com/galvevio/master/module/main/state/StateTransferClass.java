/*
 * Drives the class-transfer screen as a single shared state. Entering forward sends command 4500,
 * stores the group id and class from the entry message, and fetches the teachers the class may go
 * to; that result arrives through StateTransferClass$1 and is shown with command 4503. Picking a
 * teacher (command 5301) records the teacher's id and opens a confirm dialog, and command 2502
 * posts the transfer application with the stored group and teacher ids. showConfirmDialog and
 * getTeacherByPhone run their bodies through SafeAspectJ around advice. Because groupId and
 * teacherId carry over between calls, 2502 relies on an earlier forwardEnter and 5301.
 */
package com.galvevio.master.module.main.state;

import android.view.View;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.manager.UserManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetTransferClassResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateTransferClass extends DefaultState {
    /**
     * Created lazily and shared by every visit, so fields keep their values from earlier visits
     * unless they are overwritten.
     */
    private static StateTransferClass instance;
    private static JoinPoint.StaticPart showConfirmDialogPart;
    private static JoinPoint.StaticPart getTeacherByPhonePart;
    /**
     * Set only in forwardEnter; showTransferClassDialog reads its full name.
     */
    private ClassBean classBean;

    private View dialogView;
    /**
     * 正在进行转班的教师id，用于申请转移的时候用
     */
    String teacherId;
    String teacherName;
    /**
     * Set true by showTransferClassDialog and false by showInviteDialog; both send command 592
     * with the same key layout, so this flag records which of the two was shown last.
     */
    boolean transferringClass = false;

    /**
     * Group id taken from entry-message key 30; it is sent as the first argument of the transfer
     * application.
     */
    private String groupId;

    static {
        initStaticParts();
    }

    public static StateTransferClass getInstance() {
        if (instance == null) {
            instance = new StateTransferClass();
        }
        return instance;
    }

    private static void initStaticParts() {
        // Builds the static join point descriptions once; showConfirmDialog and getTeacherByPhone
        // each pass theirs to Factory.makeJP.
        Factory factory = new Factory("StateTransferClass.java", StateTransferClass.class);
        showConfirmDialogPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showConfirmDialog", "com.galvevio.master.module.main.state.StateTransferClass", "", "", "", "void"), 154);
        getTeacherByPhonePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTeacherByPhone", "com.galvevio.master.module.main.state.StateTransferClass", "java.lang.String", "phone", "", "void"), 222);
    }

    /**
     * Handles the two transfer commands here and passes every other command to DefaultState; 5301
     * counts as handled even when no teacher was picked.
     */
    @Override public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer garbage, IContainer input) {
        boolean handled = false;
        switch (command) {
            case 5301:
                // The selected teacher is read from key 313 of garbage; null there means nothing
                // was chosen, so a prompt text is sent instead of the dialog.
                GetTransferClassResultBean.DataBean.TeacherListBean teacherInfoBean = (GetTransferClassResultBean.DataBean.TeacherListBean) garbage.get(313);
                if (teacherInfoBean != null) {
                    // Kept as text because applyGroupTransfer sends it as a String; for example,
                    // teacher id 42 becomes "42".
                    teacherId = String.valueOf(teacherInfoBean.getTeacherId());
                    showConfirmDialog();
                } else {
                    sendTextCommand("请选择转让老师");
                }
                handled = true;
                break;
            case 2502:
                // Uses the ids kept from forwardEnter and the last 5301; if either step has not
                // run, null is passed for that id.
                applyGroupTransfer(groupId, teacherId);
                handled = true;
                break;
        }
        if (!handled) {
            handled |= super.handleMessage(proxy, manager, command, garbage, input);
        }

        return handled;
    }

    @Override protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State enterBy, IContainer enterMsg, IContainer extra) {
        proxy.receiveCommand(4500, null, null);
        if (enterMsg != null) {
            // Both keys must be present; with only one, groupId and classBean keep their previous
            // values on the shared instance.
            if (enterMsg.contains(30) && enterMsg.contains(19)) {
                groupId = (String) enterMsg.get(30);
                classBean = (ClassBean) enterMsg.get(19);
            }
        }
        // Runs on every forward entry, even when there is no entry message.
        loadTransferList();
    }

    @Override protected void backEnter(ICommandReceiver proxy, StateManager manager, State enterBy, IContainer enterMsg, IContainer extra) {

    }

    @Override protected void pop(ICommandReceiver proxy, StateManager manager, State back, IContainer backMsg, IContainer extra) {
        proxy.receiveCommand(4501, null, null);
    }

    @Override protected void exit(ICommandReceiver proxy, StateManager manager, State back, IContainer backMsg, IContainer extra) {

    }

    /**
     * Builds a share request in a pooled Cargo and moves forward to StateShare. The Cargo is
     * released as soon as goForward returns, and keys 146 and 221 both get the home URL.
     */
    private void showShareDialog() {
        Cargo cargo = Cargo.obtain();
        //设置分享自定义视图
        cargo.put(188, dialogView);
        //分享标题
        cargo.put(147, "学伴老师版-教学辅助利器");
        //分享描述
        cargo.put(145, "满足多种教学场景，针对性查漏补缺，有效提高全班分数。");
        //分享的内容类型
        cargo.put(219, ShareManager.ShareContentType.URL);
        //分享的 Url
        cargo.put(146, UserManager.getInstance().getHomeUrl());
        cargo.put(221, UserManager.getInstance().getHomeUrl());
        cargo.put(225, 1);
        stateManager.goForward(StateShare.getsInstance(), cargo, null);
        cargo.release();
    }

    final void showInviteDialog(){
        transferringClass = false;

        Cargo cargo = Cargo.obtain();

        // Title, message, cancel and confirm texts go under keys 171, 150, 173 and 172, the same
        // layout that showTransferClassDialog uses.
        cargo.put(171, "转移失败");
        cargo.put(150, "对方未注册成为学伴用户\n可以邀请对方加入学伴");
        cargo.put(173, "取消");
        cargo.put(172, "发起邀请");
        proxy.receiveCommand(592, cargo, null);


        cargo.release();
   }

    final void showTransferClassDialog(){
        transferringClass = true;

        Cargo cargo = Cargo.obtain();

        cargo.put(171, "转移班级");
        // Needs classBean to have been set by forwardEnter; teacherName is concatenated as it is,
        // so a null shows as "null".
        cargo.put(150, "确定把" + this.classBean.getFullName() + "转移给" + this.teacherName);
        cargo.put(173, "取消");
        cargo.put(172, "确定");
        proxy.receiveCommand(592, cargo, null);


        cargo.release();
   }

    private void loadTransferList() {
        // The request runs on the io scheduler and its results arrive on the Android main thread,
        // where StateTransferClass$1 updates this state.
        NetService.getsInstance().getTransferList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTransferClass$1(this));
    }

    void showTeacherList(GetTransferClassResultBean.DataBean data) {
        Cargo ca = Cargo.obtain();
        // Only the teacher list from the data bean is forwarded, under key 137, with command 4503.
        ca.put(137, data.getTeacherList());
        proxy.receiveCommand(4503, ca, null);
        ca.release();
    }

    // Runs showApplyConfirmDialog through the SafeAspectJ around advice
    private void showConfirmDialog() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showConfirmDialogPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new StateTransferClass$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The unchecked rethrow keeps this private method's signature free of throws
            // Throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Static form that takes the state explicitly, because the closure calls it without an
     * instance; it sends command 3201 with the message and button texts.
     */
    static final void showApplyConfirmDialog(StateTransferClass state, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();

        cargo.put(150, "确定申请转移班级吗？");
        cargo.put(172, "确定");
        cargo.put(173, "取消");
        state.proxy.receiveCommand(3201, cargo, null);

        cargo.release();
    }

    /**
     * 申请转移班级
     *
     * @param groupId   班级id
     * @param teacherId 选中的老师id
     */
    private void applyGroupTransfer(String groupId, String teacherId) {
        // Unlike loadTransferList, no subscribeOn or observeOn is set, so the StateTransferClass$2
        // callbacks run on whatever thread the returned Observable uses.
        NetService.getsInstance()
                .groupTransferApplyForTransferGroup(groupId, teacherId)
                .subscribe(new StateTransferClass$2(this));
    }

    // Runs requestTeacherByPhone through the SafeAspectJ around advice
    private void getTeacherByPhone(String phone) throws Throwable {
        // Unlike showConfirmDialog, any Throwable from the advice propagates through the declared
        // throws clause.
        JoinPoint joinPoint = Factory.makeJP(getTeacherByPhonePart, this, this, phone);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, phone, joinPoint};
        aspect.aroundJoinPoint(new StateTransferClass$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static body called by StateTransferClass$AjcClosure3; it sends the phone as given, and
     * StateTransferClass$3 handles the results without any scheduler being set.
     */
    static final void requestTeacherByPhone(StateTransferClass state, String phone, JoinPoint joinPoint) {
        NetService.getsInstance()
                .findTeacherByPhone(phone)
                .subscribe(new StateTransferClass$3(state));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
