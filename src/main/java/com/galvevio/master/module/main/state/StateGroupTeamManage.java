/*
 * Drives the screen for creating or editing one team inside a group, as a single shared State.
 * forwardEnter takes the team to edit, or a placeholder with id -1 for a new one, plus the group's
 * teams and the group id from the request, and pushes the team's fields to the view with commands
 * 510 and 512. handleMessage turns view commands into navigation to student selection or name
 * editing, or into add, edit and delete requests. NetService runs these on an io thread, and
 * StateGroupTeamManage$1 to $3 observe them on the main thread. backEnter returns child-state
 * results to the view with a changed flag, and pop clears the fields.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//分组分组 创建修改
public class StateGroupTeamManage extends State {
    /**
     * Created on the first getInstance call and then reused, so the fields below carry over
     * between visits until pop clears them.
     */
    private static StateGroupTeamManage instance = null;

    private StateGroupTeamManage() {
    }

    public static StateGroupTeamManage getInstance() {
        if (instance == null) {
            instance = new StateGroupTeamManage();
        }
        return instance;
    }

    /**
     * Teams of the group, from key 286; used only to count default names.
     */
    private List<GetGroupStudentsResultBean.Team> teams;
    /**
     * Team being edited; an id of -1 marks a team not yet on the server.
     */
    private GetGroupStudentsResultBean.Team currentTeam;
    /**
     * Group id as text, from key 30; pop sets it to an empty string.
     */
    private String groupId;

    @Override
    public void goBack(boolean animated) {
        if (stateManager != null) {
            stateManager.goBack(null, null);
        }
    }

    @Override
    public boolean handleMessage(ICommandReceiver iCommandSender, StateManager stateManager, int command, IContainer request, IContainer response) {
        boolean handled = false;
        switch (command) {
            case 506:
                // Saving needs a current team, but the command is marked handled even when there
                // is none.
                if (currentTeam != null) {
                    saveTeam((List<Long>) request.get(159), (String) request.get(158));
                }
                handled = true;
                break;
            // handled stays false here, so after navigating super.handleMessage also gets this
            // command.
            case 502:
                Cargo scoreCards = Cargo.obtain();
                scoreCards.put(30, groupId);
                scoreCards.put(144, (List<Long>) request.get(159));
                stateManager.goForward(StateStudentSelect.getInstance(), scoreCards, null);
                scoreCards.release();
                break;
            case 411:
                // A blank name only shows a toast; otherwise the request is sent without the
                // default naming that saveTeam applies.
                String name = (String) request.get(158);
                if (!TextUtils.isEmpty(name)) {
                    List<Long> list = (List<Long>) request.get(159);
                    // Serialized as a JSON array and stripped of its brackets, e.g. [3,7] becomes
                    // 3,7.
                    String StudentList = CustomGson.getsInstance().toJson(list);
                    StudentList = StudentList.replace("[", "");
                    StudentList = StudentList.replace("]", "");
                    String groudId = (String) request.get(30);
                    // A group id selects add, and Integer.parseInt throws on text that is not a
                    // number; without one, key 157 must hold an Integer, or unboxing fails.
                    if (groudId != null) {
                        addTeam(Integer.parseInt(groudId), name, StudentList);
                    } else {
                        editTeam(((Integer) request.get(157)).intValue(), name, StudentList);
                    }
                } else {
                    showToast("组名不能为空");
                }
                handled = true;
                break;
            case 503:
                Cargo nameCard = Cargo.obtain();
                // Needs currentTeam to be set, as forwardEnter does.
                nameCard.put(158, currentTeam.getTeamName());
                stateManager.goForward(StateEditTeamName.getInstance(), nameCard, null);
                nameCard.release();
                handled = true;
                break;
            case 410: {
                // The team id under key 157 is unboxed to int, so it must be present.
                deleteTeam((Integer) request.get(157));
            }
            handled = true;
        }

        // The base state sees only the commands this switch left unhandled.
        return handled || super.handleMessage(iCommandSender, stateManager, command, request, response);
    }

    //判断学生是否有变更
    private boolean isStudentsChanged(List<Long> students) {
        if (currentTeam != null) {
            return currentTeam.getTeamStudents() == null ||
                    currentTeam.getTeamStudents().size() != students.size() ||
                    !currentTeam.getTeamStudents().containsAll(students);
        }
        return false;
    }

    @Override
    protected void backEnter(ICommandReceiver iCommandSender, StateManager stateManager, State backTo, IContainer request, IContainer response) {
        // Both child results go back to the view as command 512, carrying the value and a changed
        // flag under key 296.
        if (backTo instanceof StateStudentSelect) {
            //选学生
            if (request != null && request.contains(144)) {
                List<Long> students = (List<Long>) request.get(144);
                boolean studentsChanged = isStudentsChanged(students);
                Cargo twoCard = Cargo.obtain();
                twoCard.put(159, students);
                twoCard.put(296, studentsChanged);
                iCommandSender.receiveCommand(512, twoCard, null);
                twoCard.release();
            }
        } else if (backTo instanceof StateEditTeamName) {
            if (request != null && request.contains(158)) {
                String name = (String) request.get(158);
                boolean teamNameChanged = isTeamNameChanged(name);
                Cargo nameCard = Cargo.obtain();
                nameCard.put(158, name);
                nameCard.put(296, teamNameChanged);
                iCommandSender.receiveCommand(512, nameCard, null);
                nameCard.release();
            }
        }
    }

    //判断名称与原来的名称是否一致
    private boolean isTeamNameChanged(String newName) {
        if (currentTeam != null) {
            if (!TextUtils.isEmpty(currentTeam.getTeamName())) {
                return !currentTeam.getTeamName().equals(newName);
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void forwardEnter(ICommandReceiver iCommandSender, StateManager stateManager, State comeFrom, IContainer request, IContainer response) {
        // Starts from a placeholder with id -1, so saveTeam adds rather than edits unless the
        // request supplies a team under key 156.
        currentTeam = new GetGroupStudentsResultBean.Team();
        currentTeam.setTeamId(-1);
        if (request != null) {
            if (request.contains(156)) {
                currentTeam = (GetGroupStudentsResultBean.Team) request.get(156);
            }
            // Writes the team's id, name and students back into the request, so the 512 command
            // below hands them to the view.
            request.put(157, currentTeam.getTeamId());
            request.put(158, currentTeam.getTeamName());
            request.put(159, currentTeam.getTeamStudents());
        }

        // 510 goes out before 512; with a null request the view gets 512 with no data.
        iCommandSender.receiveCommand(510, null, null);
        iCommandSender.receiveCommand(512, request, response);
        // Teams and group id are read only after the view was updated, and they keep their
        // previous values when the request lacks them.
        if (request != null && request.contains(286)) {
            teams = (List<GetGroupStudentsResultBean.Team>) request.get(286);
        }
        if (request != null && request.contains(30)) {
            groupId = (String) request.get(30);
        }
    }

    @Override
    protected void exit(ICommandReceiver iCommandSender, StateManager stateManager, State whereTo, IContainer request, IContainer response) {

    }

    @Override
    protected void pop(ICommandReceiver iCommandSender, StateManager stateManager, State backTo, IContainer request, IContainer response) {
        // Tells the view with 511, then clears the fields; the empty group id makes getGroupId
        // return 0.
        iCommandSender.receiveCommand(511, null, null);
        teams = null;
        currentTeam = null;
        groupId = "";
    }

    //名称为空时按已有的未命名分组数生成默认名称
    private String resolveTeamName(List<GetGroupStudentsResultBean.Team> teams, String oldName) {
        if (TextUtils.isEmpty(oldName)) {
            String newName;
            int count = 1;
            if (teams != null) {
                for (GetGroupStudentsResultBean.Team team : teams) {
                    if (team.getTeamName().contains("未命名分组")) {
                        count++;
                    }
                }
            }

            newName = "未命名分组" + count;
            return newName;
        }
        return oldName;
    }

    private void saveTeam(List<Long> students, String teamName) {
        teamName = resolveTeamName(teams, teamName);
        // Id -1 from forwardEnter means a new team, added under the current group id.
        if (currentTeam.getTeamId() == -1) {
            //没id就是新建的
            //传到服务器
            int groupId = getGroupId();
            String studs = joinStudentIds(students);
            addTeam(groupId, teamName, studs);
        } else {
            String studs = joinStudentIds(students);
            editTeam(currentTeam.getTeamId(), teamName, studs);
        }
    }

    /**
     * An empty or null group id falls back to 0; other non-numeric text makes parseInt throw.
     */
    private int getGroupId() {
        String groupId1 = groupId;
        if (TextUtils.isEmpty(groupId)) {
            groupId1 = "0";
        }
        return Integer.parseInt(groupId1);
    }

    //学生列表转字符串
    private String joinStudentIds(List<Long> ids) {
        if (ids != null) {
            String studs = CustomGson.getsInstance().toJson(ids);
            studs = studs.replace("[", "");
            studs = studs.replace("]", "");
            return studs;
        }
        return "";
    }

    //删除一个分组
    private void deleteTeam(int teamId) {
        // The request runs on an io thread and its result arrives on the main thread, where
        // StateGroupTeamManage$1 shows toasts and navigates.
        Subscription subscription = NetService.getsInstance().getDeleteTeamObservable(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateGroupTeamManage$1(this));
        addSubscription(subscription, true);
    }

    /**
     * Tries to go back to StateGroupTeam with the team id, the group id and key 287 set to true;
     * if goBack returns false, it goes forward to StateGroupTeam with the same cargo instead.
     */
    void returnToTeamList(int id) {
        if (stateManager != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(157, id);
            cargo.put(30, groupId);
            cargo.put(287, true);
            boolean back = stateManager.goBack(StateGroupTeam.getInstance(), cargo, null);
            if (!back) {
                stateManager.goForward(StateGroupTeam.getInstance(), cargo, null, true);
            }
            cargo.release();
        }
    }

    private void addTeam(Integer groupId, String teamName, String teamStudents) {
        // The result is handled on the main thread by StateGroupTeamManage$2.
        Subscription subscription = NetService.getsInstance().getAddTeamObservable(groupId, teamName, teamStudents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateGroupTeamManage$2(this));
        addSubscription(subscription, true);
    }

    private void editTeam(Integer teamId, String teamName, String teamStudents) {
        // The result is handled on the main thread by StateGroupTeamManage$3.
        Subscription subscription = NetService.getsInstance().getEditTeamObservable(teamId, teamName, teamStudents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateGroupTeamManage$3(this));
        addSubscription(subscription, true);
    }
}
