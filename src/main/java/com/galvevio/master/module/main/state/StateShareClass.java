/*
 * A navigation state for sharing a class: on entry it takes the ClassBean passed in the entry
 * parameters, and its private getters turn that bean and the current teacher profile into the
 * invite title, text and share URL. handleMessage maps a fixed set of message codes to actions
 * such as forwarding to the share or add-student states, locking the class over the network, or
 * playing a video, and it hands every other code to the base State. The class bean lives only
 * between forwardEnter and pop, so outside that window the getters fall back to empty values. Two
 * private methods run their bodies through SafeAspectJ around advice, using join point
 * descriptions built once in the static initializer.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetLockGroupResultBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateShareClass extends State {

    private static StateShareClass instance;
    private static JoinPoint.StaticPart getContainerStaticPart;
    private static JoinPoint.StaticPart showDialogStaticPart;
    /**
     * Set in forwardEnter from entry key 19 and cleared in pop; every getter below checks it for
     * null.
     */
    private ClassBean classBean;

    static {
        // Builds the join point descriptions before any instance can call getContainer or
        // showConfirmUnLockGroupDialog.
        initStaticParts();
    }

    // Join point descriptions used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("StateShareClass.java", StateShareClass.class);
        getContainerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getContainer", "com.galvevio.master.module.main.state.StateShareClass",
                "com.galvevio.base.model.IContainer", "params", "", "com.galvevio.base.model.IContainer"), 123);
        showDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showConfirmUnLockGroupDialog",
                "com.galvevio.master.module.main.state.StateShareClass", "", "", "", "void"), 182);
    }

    private String getTeacherName() {

        ProfileBean profileBean = PersonManager.getInstance().getProfileBean();
        // An empty name is returned when no profile is loaded, so the invite title and text can
        // still be built.
        if (profileBean == null) {
            return "";
        }

        return profileBean.getUsername();
    }

    private long getClassId() {
        // This getter returns 0, and the two below return an empty share code or an empty name,
        // when no class bean is held, for example before forwardEnter or after pop.
        if (classBean ==  null) {
            return 0;
        }
        return classBean.getId();
    }

    private String getShareCode() {

        if (classBean == null) {
            return "";
        }
        return classBean.getShenSuanCode();
    }

    private String getClassName() {
        if (classBean == null) {
            return "";
        }
        return classBean.getFullName();
    }

    public static StateShareClass getInstance() {

        // The instance is created on the first call and later calls return the same object, so
        // classBean persists across uses until pop clears it.
        if (instance == null) {
            instance = new StateShareClass();
        }
        return instance;
    }

    private String buildInviteText() {
        // Concatenates the teacher name, class name and share code into the invite message;
        // because the getters handle null, a missing class leaves gaps in the text rather than
        // throwing.
        return "【晨光学堂教育】"+ getTeacherName()
                +"老师为你创建了"+getClassName()+"，快下载晨光学堂学生版APP或访问https://www.school.example，填写老师号"
                + getShareCode() +"加入班级吧。晨光学堂app在各应用商店都已上线，搜索“晨光学堂学生版”即可直接下载，或点击以下链接下载app.example/dls/\n\n" +
                "晨光学堂是一种新的学习方式，注重引导学生攻克错题及薄弱环节，真正掌握所学的知识点";
    }

    private String buildInviteTitle() {
        return "来自"+getTeacherName()+"老师的邀请";
    }

    private String buildShareUrl() {
        String shareCodeUrl = "";
        try {
            if (ConfigUtil.debugMode) {
                shareCodeUrl+="https://www.school.example";
            } else {
                shareCodeUrl+="https://www.school.example";
            }
            // Only the teacher and class names are URL-encoded as UTF-8, so a teacher name "A B"
            // becomes "A+B"; the share code is appended unchanged.
            return shareCodeUrl + "/share_code?code="+getShareCode()
                    + "&teacher_name="+ URLEncoder.encode(getTeacherName(),"utf-8")
                    + "&group_name="+ URLEncoder.encode(getClassName(),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure falls back to the base URL
        }
        // Reached only when building the query throws, so the caller gets the bare base URL
        // without query parameters.
        return shareCodeUrl;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager sm, int message, IContainer msgParams, IContainer msgResult) {

        // Stays false for unhandled codes, which gives the base State a chance to handle them
        // below.
        boolean result = false;

        switch (message) {

            // getContainer swaps a null msgParams for a fresh Cargo; otherwise the caller's own
            // container receives the title, text, share type and URL before the state goes forward
            // to StateShare.
            case 494:
                // share the invitation to join the class
                msgParams = getContainer(msgParams);
                msgParams.put(147, buildInviteTitle());
                msgParams.put(145, buildInviteText());
                msgParams.put(225 , 2);
                msgParams.put(219 , ShareManager.ShareContentType.IMAGE);
                msgParams.put(221, buildShareUrl());
                sm.goForward(StateShare.getsInstance(), msgParams, null);
                result = true;
                break;
            case 416:
                // Relies on forwardEnter having set classBean, because lockClassGroup reads its id
                // directly.
                lockClassGroup(receiver,classBean);
                result = true;
                break;
            case 415:
                goBack(false);
                result = true;
                break;
            case 468:
                // play the invite-student video
                Cargo inviteVideoParam = Cargo.obtain();
                inviteVideoParam.put(304, "http://cdn.example/video/invite_student.mp4");
                receiver.receiveCommand(576, inviteVideoParam, null);
                inviteVideoParam.release();
                result = true;
                break;
            case 467:
                // open the add-student page for this class
                Cargo inviteParam = Cargo.obtain();
                // The class id is passed as a string, for example "0" when no class bean is held.
                inviteParam.put(30, String.valueOf(getClassId()));
                inviteParam.put(48, getClassName());
                inviteParam.put(52, getShareCode());

                sm.goForward(StateAddStudent.getInstance(), inviteParam, null);
                inviteParam.release();
                // The click statistic is recorded after the add-student state has been entered.
                Click.statisticMessage(receiver, "c_invite_way", "5");
                result = true;
                break;
            default:

                break;
        }

        if (!result) {
            result = super.handleMessage(receiver, sm, message, msgParams, msgResult);
        }

        return result;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager sm, State preState, IContainer preParams, IContainer preResult) {

        // Sends code 391 with the incoming params, then reads key 19 from them, so preParams must
        // not be null.
        receiver.receiveCommand(391, preParams, preResult);
        classBean = (ClassBean) preParams.get(19);

        // A locked class prompts the teacher to unlock it as soon as the state is entered.
        if (classBean!= null && classBean.isLock()) {
            showConfirmUnLockGroupDialog();
        }

    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager sm, State afterState, IContainer backParams, IContainer backResult) {

    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager sm, State preState, IContainer preParams, IContainer preResult) {
        // Mirrors forwardEnter by sending code 392, then drops the class bean so the getters
        // revert to their defaults.
        receiver.receiveCommand(392, preParams, preResult);
        classBean = null;
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager sm, State afterState, IContainer backParams, IContainer backResult) {

    }

    @Override
    public IContainer backParams()
    {
        // When the previous state is StateAddClass, a fresh empty Cargo is returned instead of the
        // base class's back params.
        if (this.previousState instanceof StateAddClass) {
            return  Cargo.obtain();
        }
        return super.backParams();
    }

    // Runs getContainerBody through the SafeAspectJ around advice
    private IContainer getContainer(IContainer params) {
        try {
            // The join point records this method's static part, the target and the argument, and
            // the closure carries the same values so the advice can proceed into getContainerBody.
            JoinPoint joinPoint = Factory.makeJP(getContainerStaticPart, this, this, params);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, params, joinPoint};
            return (IContainer) aspect.aroundJoinPoint(new StateShareClass$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, passes through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    static final IContainer getContainerBody(StateShareClass stateShareClass, IContainer arg, JoinPoint joinPoint) {
        // A null argument becomes a new empty Cargo; a non-null container is returned as the same
        // object, not a copy.
        if (arg == null) {
            return Cargo.obtain();
        }
        return arg;
    }

    // Runs showConfirmUnLockGroupDialogBody through the SafeAspectJ around advice
    private void showConfirmUnLockGroupDialog() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showDialogStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The method takes no arguments, so the closure state holds only this and the join
            // point.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new StateShareClass$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showConfirmUnLockGroupDialogBody(StateShareClass stateShareClass, JoinPoint joinPoint) {
        // Builds a confirm dialog with a message and cancel and unlock labels, sends it as code
        // 523 through the state's proxy, then releases the Cargo.
        Cargo confirmParam = Cargo.obtain();
        confirmParam.put(150,"当前班级已被设为锁定状态，不允许学生加入，请解锁班级");
        confirmParam.put(173,"取消");
        confirmParam.put(172,"确定解锁");
        stateShareClass.proxy.receiveCommand(523, confirmParam, null);
        confirmParam.release();
    }

    private void lockClassGroup(ICommandReceiver receiver,ClassBean classBean) {

        int groupId = 0;
        Observable<GetLockGroupResultBean> task = NetService.getsInstance().lockGroup(groupId,classBean.getId());

        // The request runs on the IO scheduler and its results arrive on the Android main thread,
        // where StateShareClass$1 handles them using this state, the class bean and the receiver.
        Subscription subscription = task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateShareClass$1(this, classBean, receiver));
        // The subscription is registered with the base State through addSubscription rather than
        // held in this method.
        addSubscription(subscription, false);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes
        // without a throws clause, and the declared return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }

}
