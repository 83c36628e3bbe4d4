/*
 * Lets the user pick which student a phone-scanned test book belongs to. On forward entry it sends
 * the class list to the receiver, reads the scan parse result, and either sends a preset list of
 * candidates or loads them asynchronously by the parse result's id; both paths end in
 * sendMatchedStudents, which pushes the list to the proxy under key 130. Command 373 confirms a
 * choice and returns to the previous state with the request container, while command 9 goes back
 * to the phone-scan correction state. The parse result stays in the shared instance from entry
 * until pop.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.TeacherStudentBean;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatePhoneScanMatchStudent extends State {
    private static StatePhoneScanMatchStudent sInstance;

    /**
     * True when the entry container carried key 143, so the candidates came with the request
     * instead of being fetched.
     */
    private boolean hasPresetStudents;
    private TestBookParseResult parseResult;

    public static StatePhoneScanMatchStudent getsInstance() {
        if (sInstance == null) {
            sInstance = new StatePhoneScanMatchStudent();
        }
        return sInstance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer requestContainer, IContainer responseContainer) {
        boolean handled = true;
        switch (command) {
            case 372:
                // Relayed as 440 with the same containers; nothing else happens here.
                receiver.receiveCommand(440, requestContainer, responseContainer);
                break;
            case 10:
                // Command 10 is consumed without any action, so the base handler never sees it.
                break;
            case 9:
                stateManager.goBack(StateTestBookCorrectPhoneScan.getsInstance(), null, null);
                break;
            case 373: {
                final TeacherStudentBean student = (TeacherStudentBean) requestContainer.get(144);
                // Without a selected student under key 144 the state stays put, shows a prompt,
                // and reports the command as handled.
                if (student == null) {
                    showMessage("请选择要进行匹配的学生");
                    return true;
                }
                // The request container, holding the chosen student, becomes the data handed back
                // to the earlier state.
                stateManager.goBack(requestContainer, null);
                break;
            }
            default:
                handled = false;
                break;
        }
        //都不处理时，由父类处理
        if (!handled) {
            return super.handleMessage(receiver, stateManager, command, requestContainer, responseContainer);
        }
        return true;
    }

    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State oldState, IContainer requestContainer, IContainer responseContainer) {
        // The class list goes under key 16 before command 492, so it travels in the container the
        // receiver gets.
        requestContainer.put(16, PersonManager.getInstance().getClassBeanList());
        receiver.receiveCommand(492, requestContainer, responseContainer);
        parseResult = (TestBookParseResult) requestContainer.get(79);
        hasPresetStudents = requestContainer.contains(143);
        if (hasPresetStudents) {
            List<TeacherStudentBean> teacherStudentBeans = (List<TeacherStudentBean>) requestContainer.get(143);
            sendMatchedStudents(teacherStudentBeans);
        } else {
            // Reached only without key 143; the container must then carry a parse result under key
            // 79, since its id is read directly.
            loadMatchStudents(parseResult.getId());
        }
    }


    /**
     * 弹出后
     *
     * @param requestContainer  请求容器
     * @param responseContainer 响应容器
     */
    @Override
    protected void pop(ICommandReceiver receiver, StateManager stateManager, State popState, IContainer requestContainer, IContainer responseContainer) {
        receiver.receiveCommand(493, requestContainer, responseContainer);
        // Dropping the parse result keeps the shared instance from holding the last scan after the
        // screen closes.
        parseResult = null;
    }

    /**
     * 回来了
     *
     * @param requestContainer  请求容器
     * @param responseContainer 响应容器
     */
    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager stateManager, State backState, IContainer requestContainer, IContainer responseContainer) {

    }

    /**
     * 退出
     *
     * @param requestContainer  请求容器
     * @param responseContainer 响应容器
     */
    @Override
    protected void exit(ICommandReceiver receiver, StateManager stateManager, State exitState, IContainer requestContainer, IContainer responseContainer) {

    }

    private void sendMatchedStudents(List<TeacherStudentBean> teacherStudentBeen) {
        Cargo cargo = Cargo.obtain();
        cargo.put(130, teacherStudentBeen);
        proxy.receiveCommand(430, cargo, null);
        cargo.release();
    }

    private void loadMatchStudents(String testBookId) {
        final Subscription subscription = TestBookScanManager.getsInstance()
                .getMatchStudents(testBookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SszSubscriber<List<TeacherStudentBean>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<TeacherStudentBean> teacherStudentBeen) {
                        // Runs on the main thread through observeOn, after getMatchStudents was
                        // subscribed on an io thread.
                        sendMatchedStudents(teacherStudentBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();

                    }
                });
        addSubscription(subscription, true);
    }
}
