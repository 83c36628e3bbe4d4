/*
 * Acts as one state in a StateManager flow that loads exercise history in pages of 10. Entering
 * forward sends command 478 to the proxy and loads the first page. Command 406 reloads the first
 * page, 407 loads a further page and 377 moves on to the class test report state. Results arrive
 * on the Android main thread at one of two subscriber classes, which call back through the static
 * call* bridges so the data goes out as command 494 or 495.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateTestBookCorrectRecordCondition extends State{

    private static StateTestBookCorrectRecordCondition instance;

    /**
     * The shared instance is created lazily on the first call and returned unchanged on every
     * later call.
     */
    public static StateTestBookCorrectRecordCondition getsInstance() {
        if (instance == null) {
            instance = new StateTestBookCorrectRecordCondition();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager sender, int command, IContainer header, IContainer body) {

        boolean handled = false;

        switch (command) {
            case 406: {
                loadHistory();
                handled = true;
            }
            break;

            case 407: {
                // The header must hold an Integer under key 155; any other type fails the cast,
                // and a null fails the unboxing.
                int curPage = ((Integer) header.get(155)).intValue();
                loadHistoryPage(curPage);
                handled = true;
            }
            break;

            case 377: {
                sender.goForward(StateClassTestReport.getInstance(), header, body);
                handled = true;
            }
            break;
        }

        // Short-circuit: the base class is asked only when no case above matched.
        handled = handled || super.handleMessage(proxy, sender, command, header, body);

        return handled;
    }

    // Lets the subscriber classes reach the private notify methods
    static void callNotifyHistoryUpdated(StateTestBookCorrectRecordCondition condition, GetExerciseHistoryBean.DataBean dataBean) {
        condition.notifyHistoryUpdated(dataBean);
    }

    /**
     * Same bridge as above, for the further-page path, and used by the second subscriber's
     * handleNext.
     */
    static void callNotifyMoreHistoryLoaded(StateTestBookCorrectRecordCondition condition, GetExerciseHistoryBean.DataBean dataBean) {
        condition.notifyMoreHistoryLoaded(dataBean);
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager sender, State fromState, IContainer header, IContainer body) {
        // The proxy gets 478 first, then the first page is requested; its data comes back later as
        // command 494.
        proxy.receiveCommand(478, header, body);
        loadHistory();
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager sender, State fromState, IContainer header, IContainer body) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager sender, State fromState, IContainer header, IContainer body) {
        proxy.receiveCommand(479, header, body);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager sender, State fromState, IContainer header, IContainer body) {

    }

    /**
     * 加载小测本历史
     */
    private void loadHistory() {
        // The request always starts from 0 with a size of 10. It runs on an IO scheduler and calls
        // back on the Android main thread, so the subscriber can reach the UI directly.
        addSubscription(NetService.getsInstance().getExerciseHistoryObservable(0, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTestBookCorrectRecordCondition$1(this)), true);
    }

    /**
     * 加载历史记录下一页数据
     */
    private void loadHistoryPage(int curSize) {
        // Same request as loadHistory, but the first argument is the value read under header key
        // 155 instead of 0, still with a size of 10, and the results go to the second subscriber.
        addSubscription(NetService.getsInstance().getExerciseHistoryObservable(curSize, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTestBookCorrectRecordCondition$2(this)), true);
    }

    /**
     * 通知界面刷新当前页
     * @param dataBean 条件数据
     */
    private void notifyHistoryUpdated(GetExerciseHistoryBean.DataBean dataBean) {
        Cargo cargo = Cargo.obtain();

        cargo.put(137, dataBean);
        proxy.receiveCommand(494, cargo, null);

        // The cargo lives only for the receiveCommand call and is released as soon as that call
        // returns.
        cargo.release();
    }

    /**
     * 通知界面显示更多历史记录
     * @param dataBean 数据
     */
    private void notifyMoreHistoryLoaded(GetExerciseHistoryBean.DataBean dataBean) {
        Cargo cargo = Cargo.obtain();

        cargo.put(137, dataBean);
        proxy.receiveCommand(495, cargo, null);

        // As above, the cargo is released right after command 495 is sent.
        cargo.release();
    }

}
