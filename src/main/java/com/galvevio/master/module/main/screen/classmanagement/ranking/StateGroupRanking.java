/*
 * Controller state for a class group's ranking screen, kept as one shared instance. On forward
 * entry it stores the group id from the cargo and starts a ranking request. Network results come
 * back through StateGroupRanking$1, which calls deliverRanking and then dispatchRanking, which
 * sends command 6102 with the data if the state is still active. handleMessage reloads the
 * ranking, sends an encourage request whose subscriber reloads on success, or opens a student's
 * detail page through StateFlutter. Commands it does not handle go to DefaultState.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.state.DefaultState;
import com.galvevio.master.module.main.state.StateFlutter;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.utils.GroupRankingUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateGroupRanking
        extends DefaultState {
    /**
     * Created lazily by getsInstance and reused on every later call.
     */
    private static StateGroupRanking sInstance;
    /**
     * Set in forwardEnter from cargo key 30 and then used by reloads, encourage requests, detail
     * navigation and dispatched ranking commands.
     */
    String groupId;

    /**
     * Static access point for StateGroupRanking$1, because dispatchRanking is private.
     */
    static void deliverRanking(StateGroupRanking ranking, String groupId, int rankingType, int rankingState, GetGroupRankingResultBean.Data data) {
        ranking.dispatchRanking(groupId, rankingType, rankingState, data);
    }

    public static StateGroupRanking getsInstance() {
        if (sInstance == null) {
            sInstance = new StateGroupRanking();
        }
        return sInstance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int command, IContainer argument, IContainer result) {
        boolean handled = false;
        int rankingType;
        int rankingState;
        String studentId;
        Cargo outcargo;
        // Commands 6400 and 6401 read the ranking type from key 295 and the ranking state from key
        // 294. Each unboxes an Integer, so a missing key throws NullPointerException.
        switch (command) {
            case 6400:
                rankingType = (Integer)argument.get(295);
                rankingState = (Integer)argument.get(294);

                // Uses the stored groupId, not any value from the argument container.
                loadRanking(groupId, rankingType, rankingState);

                handled = true;
                break;
            case 6401:
                rankingType = (Integer)argument.get(295);
                rankingState = (Integer)argument.get(294);

                // The encourage click is reported to statistics right after the request is sent,
                // before any result arrives.
                encourageRanking2(groupId, rankingType, rankingState);
                Click.statisticMessage(proxy, "c_class_rank_detail_encourage");

                handled = true;
                break;
            case 6402:
                studentId = (String)argument.get(53);

                // Cargo is obtained from a pool and released right after goForward, so
                // StateFlutter gets it only for the length of that call.
                outcargo = Cargo.obtain();
                outcargo.put(30, groupId);
                outcargo.put(53, studentId);
                // Key 328 carries the route that StateFlutter is asked to open for this student.
                outcargo.put(328, "flutter://teacher_math_presonal_detail");
                stateManager.goForward(StateFlutter.getInstance(), outcargo, result);
                outcargo.release();

                Click.statisticMessage(proxy, "c_class_rank_detail_single");

                handled = true;
        }

        // Unhandled commands go to DefaultState. The result is true if either this switch or the
        // superclass handled the command.
        if ((!handled) && (!super.handleMessage(proxy, stateManager, command, argument, result))) {
            return false;
        }
        return true;
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer cargo, IContainer result) {
        // Command 6100 is sent before groupId is read, with the same cargo and result containers.
        proxy.receiveCommand(6100, cargo, result);

        groupId = (String)cargo.get(30);
        int rankingType = (Integer)cargo.get(295);
        // The first load always uses ranking state 0, with the type taken from cargo key 295.
        loadRanking(groupId, rankingType, 0);
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer cargo, IContainer result) {}

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State to, IContainer cargo, IContainer result) {}

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State to, IContainer cargo, IContainer result)
    {
        // Command 6101 is sent to the proxy when this state is popped; backEnter and exit do
        // nothing.
        proxy.receiveCommand(6101, cargo, result);
    }

    final void loadRanking(String groupId, int rankingType, int rankingState) {
        // GroupRankingUtil turns the numeric type and state into the string the request takes.
        String type = GroupRankingUtil.getRankingTypeStr(rankingType, rankingState);
        // The request runs on the io scheduler and its callbacks on the Android main thread, so
        // the subscriber can update the screen directly.
        addSubscription(
                NetService.getsInstance()
                        .getGroupRankingNew(groupId, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StateGroupRanking$1(this, groupId, rankingType, rankingState)), true);
    }

    private void dispatchRanking(String groupId, int rankingType, int rankingState, GetGroupRankingResultBean.Data ranking) {
        // Results that arrive after the state stops being active are dropped, for both real data
        // and the null sent on error.
        if (!isActive()) {
            return;
        }

        Cargo cargo = Cargo.obtain();
        // The cargo carries the state's own groupId field, the ranking state under key 294 and the
        // data under key 50, which is null after an error. The rankingType argument is not put in
        // the cargo.
        cargo.put(30, this.groupId);
        cargo.put(294, rankingState);
        cargo.put(50, ranking);

        // Passes a null result container and releases the cargo right after the call returns.
        proxy.receiveCommand(6102, cargo, null);
        cargo.release();
    }

    private void encourageRanking2(String groupId, int rankingType, int rankingState) {
        String rankingTypeStr = GroupRankingUtil.getRankingTypeStr(rankingType, rankingState);
        // Subscribes directly with a StateGroupRanking$2, which shows the outcome and reloads the
        // ranking on success.
        NetService.getsInstance().encourageRanking(groupId, rankingTypeStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateGroupRanking$2(this, rankingType, rankingState));
    }
}
