/*
 * Shows the ranking of one class for one ranking type. On forward entry it reads the class id and
 * type, shows any stored ranking at once and starts a network fetch; the fetch subscriber saves a
 * good result and redraws from storage. An encourage request refetches the ranking on success.
 * Other commands open other states or pass straight to the command receiver. Because the instance
 * is shared, classId and rankType hold the values from the most recent entry.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class StateClassRanking extends DefaultState {
    private static StateClassRanking instance;
    /**
     * Type 1 to 5 as mapped in getRankingKey, and the class id, both set in forwardEnter; package
     * access lets the subscriber classes read them.
     */
    int rankType;
    String classId;

    // Lets the subscriber classes reach the private cache loader.
    static void callShowCachedRanking(StateClassRanking ranking, String groupId, int rankingType) {
        ranking.showCachedRanking(groupId, rankingType);
    }

    public static StateClassRanking getInstance() {
        if (instance == null) {
            instance = new StateClassRanking();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int cmd, IContainer input, IContainer output) {

        boolean handle = false;

        switch (cmd) {

            // reload the ranking from the server
            case 139:
                // Uses the stored fields, so the reload keeps the class and type from entry.
                fetchRanking(classId, rankType);
                handle = true;
                break;

            case 138:
                // Passes the same containers to the student details state, then records the click.
                stateManager.goForward(StateStudentDetails.getInstance(), input, output);
                Click.statisticMessage(commandReceiver, "c_class_rank_detail_single");
                handle = true;
                break;
            case 367:
                commandReceiver.receiveCommand(419, input, output);
                handle = true;
                break;
            case 158:
                stateManager.goForward(StateShareClass.getInstance(), input, output);
                handle = true;
                break;
            // ranking type chosen in the filter
            case 177:
                // Unboxing needs an Integer under key 56. Each type maps to its own receiver
                // command, for example type 4 sends 417; a value outside 1 to 5 sends nothing but
                // is still handled.
                int filterType = (Integer) input.get(56);
                switch (filterType) {
                    case 1:
                        commandReceiver.receiveCommand(175, input, output);
                        break;
                    case 2:
                        commandReceiver.receiveCommand(176, input, output);
                        break;
                    case 3:
                        commandReceiver.receiveCommand(177, input, output);
                        break;
                    case 4:
                        commandReceiver.receiveCommand(417, input, output);
                        break;
                    case 5:
                        commandReceiver.receiveCommand(418, input, output);
                        break;
                }

                handle = true;
                break;
            // encourage the class for the current ranking
            case 394:
                // The key follows the type from entry; for example type 2 encourages with
                // progress_ranking.
                String rankKey = getRankingKey(rankType);
                encourageRanking3(commandReceiver, classId, rankKey);
                Click.statisticMessage(commandReceiver, "c_class_rank_detail_encourage");
                handle = true;
                break;
        }

        if (handle || super.handleMessage(commandReceiver, stateManager, cmd, input, output)) {
            return true;
        }
        return false;
    }

////////////////////////////////一些基本的方法重载/////////////////////////////////////////////


    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {
        // Requires an Integer under key 56 and the class id under key 30.
        rankType = (Integer) input.get(56);
        classId = (String) input.get(30);
        commandReceiver.receiveCommand(129, input, output);
        // The stored ranking is shown first so the screen has content while the fetch runs; the
        // fetch then saves and redraws.
        showCachedRanking(classId, rankType);
        fetchRanking(classId, rankType);
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {

    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {
        commandReceiver.receiveCommand(130, input, output);
    }

    // Lets the subscriber classes reach the private network loader.
    static void callFetchRanking(StateClassRanking ranking, String groupId, int rankingType) {
        ranking.fetchRanking(groupId, rankingType);
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {
    }

    /**
     * Draws only while active. Keys 30 and 56 carry the state's current fields, while the storage
     * lookup uses the arguments; the stored ranking goes under key 50 with command 132 to the
     * proxy.
     */
    private void showCachedRanking(String groupId, int rankingType) {
        if (isActive()) {
            Cargo data = Cargo.obtain();
            data.put(30, classId);
            data.put(56, rankType);
            data.put(50, StorageService.getsInstance().getGroupRanking(groupId, rankingType));
            proxy.receiveCommand(132, data, null);
            data.release();
        }
    }

    private void fetchRanking(String groupId, int rankingType) {
        // The request runs on the IO scheduler and results arrive on the Android main thread; the
        // subscription is registered with the state through addSubscription.
        Subscription subscription = NetService.getsInstance().getGroupRankingNew(groupId, getRankingKey(rankingType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassRanking$1(this, groupId, rankingType));
        addSubscription(subscription, true);
    }

    private void encourageRanking3(ICommandReceiver receiver, String groupId, String type) {
        // Same threading as fetchRanking; the subscriber reports through the given receiver.
        NetService.getsInstance().encourageRanking(groupId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassRanking$2(this, receiver));
    }

    /**
     * Maps types 1 to 5 to server keys, with 4 and 5 giving the lastweek keys for progress and
     * diligent; any other value yields an empty key.
     */
    private String getRankingKey(int type) {
        switch (type) {
            case 1:
                return "ability_ranking";
            case 2:
                return "progress_ranking";
            case 3:
                return "diligent_ranking";
            case 4:
                return "progress_ranking_lastweek";
            case 5:
                return "diligent_ranking_lastweek";
        }
        return "";
    }
}
