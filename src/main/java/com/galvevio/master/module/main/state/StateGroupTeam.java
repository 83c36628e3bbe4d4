/*
 * Shows a group's students and teams and opens the team-management state for a new or an existing
 * team. Each fetch runs the network request on the io scheduler, observes it on the main thread
 * and saves a good response to StorageService. It then always redraws from storage, so teams and
 * teacherStudents hold whatever was last read there. Those fields are what messages 6000 and 6001
 * forward. backEnter fetches again when StateGroupTeamManage returns with a true flag, and pop
 * clears the fields.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.storage.StorageService;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

class StateGroupTeam extends DefaultState {
    private static StateGroupTeam instance;

    /**
     * Filled only by refreshGroupStudents and cleared by pop; until the first storage read they
     * are null and are forwarded as null.
     */
    private List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> teacherStudents;
    private List<GetGroupStudentsResultBean.Team> teams;
    private String groupId;

    private StateGroupTeam() {

    }

    static StateGroupTeam getInstance() {
        if (instance == null) {
            instance = new StateGroupTeam();
        }
        return instance;
    }

    @Override
    public void goBack(boolean cancel) {
        if (stateManager != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(287, true);
            stateManager.goBack(cargo, null);
            cargo.release();
        }
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int id, IContainer cargo, IContainer result) {
        boolean flag = false;

        switch (id) {
            // Without a team under key 156, StateGroupTeamManage gets the whole team list, unlike
            // 6001, which sends the single team taken from the incoming cargo.
            case 6000:
                Cargo cargo1 = Cargo.obtain();
                cargo1.put(30, this.groupId);
                cargo1.put(286, this.teams);
                cargo1.put(143, this.teacherStudents);
                stateManager.goForward(StateGroupTeamManage.getInstance(), cargo1, null);
                cargo1.release();
                flag = true;
                break;
            case 6200:
                fetchGroupStudents(this.groupId);
                flag = true;
                break;
            case 6001:
                Cargo cargo2 = Cargo.obtain();
                cargo2.put(156, (GetGroupStudentsResultBean.Team) cargo.get(156));
                cargo2.put(30, this.groupId);
                cargo2.put(143, this.teacherStudents);
                stateManager.goForward(StateGroupTeamManage.getInstance(), cargo2, null);
                cargo2.release();
                flag = true;
                break;

        }


        if (flag || super.handleMessage(proxy, stateManager, id, cargo, result)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        // Acts only on a return from StateGroupTeamManage whose cargo has key 287. A group id
        // under key 30 replaces the stored one before any fetch, and a false flag keeps the data
        // as shown.
        if (preState instanceof StateGroupTeamManage && cargo != null && cargo.contains(287)) {
            boolean isNeedFetchFromNet = cargo.get(287);
            if (cargo.contains(30)) {
                this.groupId = cargo.get(30);
            }
            if (isNeedFetchFromNet) {
                fetchGroupStudents(groupId);
            }
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        // The fetch starts only when the entry cargo has key 30; otherwise the previously stored
        // group id and lists stay.
        proxy.receiveCommand(5701, cargo, result);
        if (cargo != null) {
            if (cargo.contains(30)) {
                this.groupId = cargo.get(30);
                fetchGroupStudents(groupId);
            }
        }
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer cargo, IContainer result) {
    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(5702, cargo, result);
        this.teams = null;
        this.teacherStudents = null;
        this.groupId = "";
    }

    // shows the group's students and teams from the local storage
    final void refreshGroupStudents(String groupId) {
        GetGroupStudentsResultBean.Data studentData = StorageService.getsInstance().getGroupStudents(groupId);
        // Nothing is sent when storage has no data or no group for this id, so the screen keeps
        // what it showed before.
        if (studentData != null && studentData.getGroup() != null) {
            Cargo cargo = Cargo.obtain();
            this.teacherStudents = studentData.getGroup().getTeacherStudents();
            // The same list goes to the presenter under key 47 but is forwarded to
            // StateGroupTeamManage under key 143.
            cargo.put(47, this.teacherStudents);
            this.teams = studentData.getGroup().getTeams();
            cargo.put(286, this.teams);
            proxy.receiveCommand(5703, cargo, null);
            cargo.release();
        }
    }

    private void fetchGroupStudents(final String groupId) {
        Subscription subscription = NetService
                .getsInstance().getGroupStudents(groupId).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                proxy.receiveCommand(5704, null, null);
                            }
                        }).subscribe(new SszSubscriber<GetGroupStudentsResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the presenter gets 596 and storage is not reread, so no
                        // redraw happens on this path.
                        handleNetworkError(e, true);
                        proxy.receiveCommand(596, null, null);
                    }

                    @Override
                    public void onNext(GetGroupStudentsResultBean resultBean) {
                        if (resultBean.isOk()) {
                            // Only a response reporting isOk is stored; otherwise the server
                            // message is toasted, with a fallback text passed to TextUtil.getText.
                            StorageService.getsInstance().saveGroupStudents(groupId, resultBean.getData());
                        } else {
                            showToast(TextUtil.getText(resultBean.getMsg(), "获取班级学生失败！"));
                        }
                        // Runs for both outcomes, so a rejected response still shows any data
                        // already saved for this group.
                        refreshGroupStudents(groupId);
                    }
                });

        addSubscription(
                subscription, true);
    }
}
