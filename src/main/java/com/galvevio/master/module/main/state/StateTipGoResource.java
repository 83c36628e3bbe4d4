/*
 * A single-instance state that, on forward entry, sends the show command, reads the current class
 * and teach-book id from the params, and requests the resource paper and question counts. Both
 * private update methods go through the SafeAspectJ around advice: they pack their arguments into
 * closures, and the closures call the static fetch and show methods that hold the real work.
 * Results come back on the main thread through StateTipGoResource$1, which calls
 * accessUpdateDisplay; the counts reach the proxy only while the state is active. Command 5700
 * goes forward to StateMain, and pop sends the close command.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取试卷和题目的数量
 */
public class StateTipGoResource extends DefaultState {

    // 保留唯一实例
    private static StateTipGoResource instance = null;
    /**
     * Static parts describing the two wrapped methods; built once in the static initializer and
     * reused for every join point.
     */
    private static JoinPoint.StaticPart updateCountJoinPoint = null;
    private static JoinPoint.StaticPart updateDisplayJoinPoint = null;

    static {
        initJoinPoints();
    }

    // 供匿名订阅者调用私有的显示更新方法
    static void accessUpdateDisplay(StateTipGoResource resource,
            GetResourcePaperAndQuestionCountResultBean.DataBean dataBean) throws Throwable {
        resource.updateResourcePaperAndQuestionCountDisplay(dataBean);
    }

    // 获取唯一实例
    public static StateTipGoResource getsInstance() {
        // Created on the first call and returned unchanged on every later call.
        if (instance == null) {
            instance = new StateTipGoResource();
        }
        return instance;
    }

    // 创建切面所需的连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("StateTipGoResource.java", StateTipGoResource.class);
        updateCountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateResourcePaperAndQuestionCount",
                "com.galvevio.master.module.main.state.StateTipGoResource", "long:long", "groupId:teachBookId", "",
                "void"), 87);
        updateDisplayJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateResourcePaperAndQuestionCountDisplay",
                "com.galvevio.master.module.main.state.StateTipGoResource",
                "com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean$DataBean", "dataBean",
                "", "void"), 111);
    }

    @Override
    public boolean handleMessage(ICommandReceiver sender, StateManager stateManager, int cmd, IContainer params, IContainer args) {
        // 消息捕获标识
        boolean captured = true;

        // Only 5700 is captured here: it goes forward to StateMain with key 179 set to "resource".
        switch (cmd) {
            case 5700:
                Cargo param = Cargo.obtain();
                param.put(179, "resource");
                stateManager.goForward(StateMain.getInstance(), param, null, true);
                // The cargo taken from Cargo.obtain is released as soon as goForward returns.
                param.release();
                captured = true;
                break;
            // Unmatched commands leave captured false, so the final return hands them to the base
            // handler; captured ones never reach it.
            default:
                // 消息未捕获
                captured = false;
                break;
        }


        // 非本状态处理的信息，由基类处理
        return captured || super.handleMessage(sender, stateManager, cmd, params, args);
    }


    @Override
    protected void forwardEnter(ICommandReceiver sender, StateManager stateManager, State fromState, IContainer params, IContainer args) {
        // 显示
        sender.receiveCommand(3800, params, args);

        // 更新

        // <-- ClassBean
        ClassBean correntClass = (ClassBean) params.get(19);
        // A missing class gives group id 0, e.g. no entry at key 19 requests counts with groupId
        // 0.
        long groupId = correntClass == null ? 0 : correntClass.getId();

        // <-- TeachBookId
        Long teachBookId = (Long) params.get(139);
        // A missing teach-book id likewise becomes 0, so the request is made even when both inputs
        // are absent.
        long id = teachBookId == null ? 0 : teachBookId.longValue();



        // Called after the show command 3800 has been sent.
        updateResourcePaperAndQuestionCount(groupId, id);
    }

    @Override
    protected void backEnter(ICommandReceiver sender, StateManager stateManager, State fromState, IContainer params, IContainer args) {

    }

    @Override
    protected void exit(ICommandReceiver sender, StateManager stateManager, State fromState, IContainer params, IContainer args) {

    }

    @Override
    protected void pop(ICommandReceiver sender, StateManager stateManager, State toState, IContainer params, IContainer args) {
        // 关闭
        sender.receiveCommand(3801, params, args);
    }


    /**
     * 获取并更新资源试卷和题目数量
     */
    private void updateResourcePaperAndQuestionCount(long groupId, long teachBookId) {
        try {
            // The ids are boxed for the join point and the closure state because Object arrays
            // can't hold longs; the closure unboxes them again.
            JoinPoint point = Factory.makeJP(updateCountJoinPoint, this, this, Conversions.longObject(groupId),
                    Conversions.longObject(teachBookId));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, Conversions.longObject(groupId), Conversions.longObject(teachBookId), point};
            aspect.aroundJoinPoint(new StateTipGoResource$FetchResourceCountClosure(closureState)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave this method without being declared.
            throw rethrow(throwable);
        }
    }

    static final void fetchResourcePaperAndQuestionCount(StateTipGoResource resource, long groupId, long teachBookId,
            JoinPoint point) {
        // The request is subscribed on the io scheduler and observed on the main thread, and the
        // subscription is registered with the state through addSubscription.
        resource.addSubscription(NetService.getsInstance().getResourcePaperAndQuestionCount(groupId, teachBookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTipGoResource$1(resource)), true);
    }

    /**
     * 将获取到的资源概要数据进行页面显示更新
     *
     * @param dataBean 获取到的数据
     */
    private void updateResourcePaperAndQuestionCountDisplay(GetResourcePaperAndQuestionCountResultBean.DataBean dataBean)
            throws Throwable {
        // Unlike the fetch wrapper, this declares throws Throwable, so advice errors pass straight
        // to accessUpdateDisplay and on to notifyResult.
        JoinPoint point = Factory.makeJP(updateDisplayJoinPoint, this, this, dataBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] closureState = {this, dataBean, point};
        aspect.aroundJoinPoint(new StateTipGoResource$ShowResourceCountClosure(closureState)
                .linkClosureAndJoinPoint(69648));
    }

    static final void showResourcePaperAndQuestionCount(StateTipGoResource resource,
            GetResourcePaperAndQuestionCountResultBean.DataBean dataBean, JoinPoint point) {
        // When isActive returns false the data is dropped and nothing is sent.
        if (resource.isActive()) {
            Cargo param = Cargo.obtain();
            param.put(137, dataBean);
            // The data bean goes to the proxy under key 137 with command 3802, and the cargo is
            // released afterwards.
            resource.proxy.receiveCommand(3802, param, null);
            param.release();
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and nothing is returned.
        throw (T) thrown;
    }

}
