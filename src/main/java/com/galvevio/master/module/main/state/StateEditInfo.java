/*
 * Singleton state behind the profile-edit screen in a StateManager-driven flow. handleMessage maps
 * incoming message ids to several outcomes: moving forward to the phone, school, password or
 * teaching-book states, opening the name activity through YQRouter, or sending commands to the
 * proxy. Switching the teaching book takes two steps. showSwitchBookDialog or
 * showRemoveStudentsDialog sets mode and sends command 523 with the prompt text. Message 416 then
 * calls bindTeachBook2 with pendingBook's id, using scope 0 or 1 according to mode, and
 * StateEditInfo$2 handles the reply. StateEditInfo$1 sets pendingBook, and pop clears it.
 */
package com.galvevio.master.module.main.state;

import android.content.Intent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.TeachBookBean;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.router.YQRouter;
import com.sybelio.utils.ContextProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateEditInfo extends State{

    /**
     * Created lazily on the first getsInstance call, with no locking, and reused for every later
     * entry into this state.
     */
    private static StateEditInfo instance;

    /**
     * Package-private so StateEditInfo$1 can store the school's default book here before the
     * confirmation message arrives.
     */
    TeachBookBean pendingBook;

    /**
     * Defaults to 0, which is MODE_SWITCH_BOOK, and is overwritten each time one of the two
     * dialogs is shown.
     */
    private int mode;

    private static final int MODE_SWITCH_BOOK = 0;
    private static final int MODE_REMOVE_STUDENTS = 1;

    public static final int TYPE_DEFAULT = 2;
    public static final int TYPE_SECONDARY = TYPE_DEFAULT;

    public static StateEditInfo getsInstance() {
        if (instance == null)
            instance = new StateEditInfo();
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int msgId, IContainer extra, IContainer reply) {
        boolean consumed = false;
        switch (msgId) {
            case 300: {
                // The name activity opens only when the extra carries key 113. The statistic is
                // still recorded and the message is still consumed when the key is absent.
                if (extra.contains(113)) {
                    String name = (String) extra.get(113);
                    YQRouter.getIntance().build("teacher_modify_name_activity")
                            .withInt("type", 0)
                            .withString("name", name)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(ContextProvider.getApplicationContext());
                }

                Click.statisticMessage(proxy, "m_profile_name");
                consumed = true;
                break;
            }
            case 301:
                stateManager.goForward(StateModifyPhone.getsInstance(), null, null);
                Click.statisticMessage(proxy, "m_profile_phone");
                consumed = true;
                break;
            case 302: {
                // The cargo is obtained from a pool, passed to goForward and released once
                // goForward returns.
                Cargo cargo = Cargo.obtain();
                cargo.put(102, TYPE_DEFAULT);
                stateManager.goForward(StateSelectSchool.getsInstance(), cargo, null);
                cargo.release();
                Click.statisticMessage(proxy, "m_profile_school");
                consumed = true;
                break;
            }
            case 480:
                stateManager.goForward(StateModifyPassword.getsInstance(), extra, null);
                consumed = true;
                break;
            case 11:
                proxy.receiveCommand(35, null, null);
                proxy.receiveCommand(36, null, null);
                consumed = true;
                break;
            case 378: {
                // The caller's extra is modified in place with key 102 before it is handed to the
                // next state.
                extra.put(102, TYPE_DEFAULT);
                stateManager.goForward(StateMyTeachBook.getsInstance(), extra, null);
                Click.statisticMessage(proxy, "m_profile_book");
                consumed = true;
                break;
            }
            case 14:
                proxy.receiveCommand(35, null, null);
                consumed = true;
                break;
            case 416:
                // mode decides the scope: 0 to bind the pending book directly, or 1 after the user
                // has accepted that some students will be removed. Any other mode binds nothing
                // but still consumes the message.
                if (mode == MODE_SWITCH_BOOK) {
                    bindTeachBook2(pendingBook.getId(), 0);
                } else if (mode == MODE_REMOVE_STUDENTS) {
                    bindTeachBook2(pendingBook.getId(), 1);
                }
                consumed = true;
                break;
        }

        // Messages this state does not consume fall through to State.handleMessage.
        return consumed || super.handleMessage(proxy, stateManager, msgId, extra, reply);
    }


    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State previousState, IContainer extra, IContainer replay) {
        // Coming back from a child state sends command 36 again, the same command sent after a
        // successful bind.
        proxy.receiveCommand(36, null, null);

    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State previousState, IContainer extra, IContainer replay) {
        // Command 359 is sent first, then commands 35 and 36.
        proxy.receiveCommand(359, null, null);
        proxy.receiveCommand(35, null, null);
        proxy.receiveCommand(36, null, null);
    }


    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State growthState, IContainer extra, IContainer replay) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State growthState, IContainer extra, IContainer replay) {
        proxy.receiveCommand(360, null, null);
        // Clearing pendingBook on pop means a confirmation after leaving and re-entering the state
        // has no book left to bind.
        pendingBook = null;
    }

    private void loadSchoolBook(String schoolId) {
        // Results are delivered on the Android main thread, so StateEditInfo$1 can touch
        // pendingBook and show dialogs without extra synchronization.
        addSubscription(NetService.getsInstance().getSchoolDefaultTeachBook(schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateEditInfo$1(this)), true);
    }

    void showSwitchBookDialog(TeachBookBean teachBookBean) {
        mode = MODE_SWITCH_BOOK;
        Cargo cargo = Cargo.obtain();
        // The prompt embeds the book's name through %s and asks whether to switch to the book that
        // belongs to the selected school.
        cargo.put(150, String.format("当前选择学校对应的教材为%s，是否进行切换？", teachBookBean.getName()));
        cargo.put(173, "取消");
        cargo.put(172, "确定");
        proxy.receiveCommand(523, cargo, null);
        cargo.release();
    }


    /**
     * The bookId is sent as a string. The scope is 0 on the first attempt and 1 after the
     * remove-students prompt has been confirmed.
     */
    private void bindTeachBook2(long bookId, int scope) {
        NetService.getsInstance().bindTeachBook(String.valueOf(bookId), scope).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateEditInfo$2(this));
    }

    void showRemoveStudentsDialog(int studentCount) {
        mode = MODE_REMOVE_STUDENTS;
        Cargo cargo = Cargo.obtain();
        // %d takes the count that StateEditInfo$2 gets from the deleting-student list.
        cargo.put(150, String.format("%d位同学由于同时使用其它教材，将被移出班级，是否确定修改？", studentCount));
        cargo.put(173, "取消");
        cargo.put(172, "确定");
        proxy.receiveCommand(523, cargo, null);
        cargo.release();
    }

}
