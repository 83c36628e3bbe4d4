/*
 * Runs the heroes ranking screen as a lazily created singleton state. On forward entry it sends
 * 2900 to the receiver, stores the job id and entry tag from the cargo, announces the tag as 2904
 * and requests the ranking. Command 2200 reloads that ranking, and 2201 sends a like or unlike for
 * one item. Both network calls subscribe on the io scheduler and deliver on the Android main
 * thread; their data reaches the receiver as 2902 or 2903 under key 137. Popping sends 2901.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetLikeResultBean;
import com.galvevio.master.service.net.bean.GetVacationJobRankingBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateHeroes extends State {
    /**
     * Sent as the like state when the Boolean at key 148 is true; false sends 0 instead.
     */
    private static final int LIKED_FLAG = 1;
    /**
     * Fixed first argument of every NetService.like call made by this state.
     */
    private static final int HERO_LIKE_TYPE = 5;
    private static StateHeroes instance;
    /**
     * Set on each forward entry from cargo key 22 and reused by command 2200, so a reload before
     * any entry passes null to the request.
     */
    private String vacationJobId;
    private String entryTag;
    GetVacationJobRankingBean.DataBean heroBean;

    public static StateHeroes getsInstance() {
        if (instance == null)
            instance = new StateHeroes();
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int command, IContainer cargo, IContainer cargo2) {

        boolean handled = false;
        switch (command) {
            // The reload uses the id stored by forwardEnter, not anything in the incoming cargo.
            case 2200:
                loadRanking(vacationJobId);
                handled = true;
                break;
            case 2201:
                // The casts unbox, so key 149 must hold a non-null Integer and key 148 a non-null
                // Boolean.
                int itemId = (Integer) cargo.get(149);
                boolean liked = (Boolean) cargo.get(148);
                if (liked) {
                    likeHero(itemId, LIKED_FLAG);
                } else {
                    likeHero(itemId, 0);
                }
                handled = true;
                break;
            default:
                break;
        }
        if (handled) {
            return true;
        }
        // Commands other than 2200 and 2201 fall through to State's default handling.
        return super.handleMessage(proxy, stateManager, command, cargo, cargo2);
    }

    @Override
    protected void exit(ICommandReceiver iCommandReceiver, StateManager stateManager, State state, IContainer cargo, IContainer cargo2) {

    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State state, IContainer cargo, IContainer cargo2) {
        proxy.receiveCommand(2900, cargo, cargo2);
        // The cargo must carry the job id at key 22 and the entry tag at key 48; both are read
        // only after 2900 has been sent with it.
        vacationJobId = (String) cargo.get(22);
        entryTag = (String) cargo.get(48);
        sendEntryCommand(entryTag);
        loadRanking(vacationJobId);
    }

    @Override
    protected void backEnter(ICommandReceiver iCommandReceiver, StateManager stateManager, State state, IContainer cargo, IContainer cargo2) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State state, IContainer cargo, IContainer cargo2) {
        proxy.receiveCommand(2901, cargo, cargo2);
    }

    private void loadRanking(String questId) {

        // The second request argument is fixed at 1. The subscription goes to addSubscription with
        // true, and its callbacks run on the main thread, so the receiver calls they make also run
        // there.
        addSubscription(NetService.getsInstance().getVacationJobRankingObservable(questId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetVacationJobRankingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetVacationJobRankingBean bean) {
                        // Only the data part of the response is forwarded; onCompleted and onError
                        // are empty, so a failed request sends no command.
                        dispatchRankingResult(bean.getData());
                    }
                }),true);
    }

    private void likeHero(int item_id, int liked) {

        // Same threading as loadRanking; item_id and liked go out unchanged, so a liked tap on
        // item 42 sends like(5, 42, 1).
        addSubscription(NetService.getsInstance().like(HERO_LIKE_TYPE, item_id, liked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetLikeResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetLikeResultBean bean) {
                        dispatchLikeResult(bean.getData());
                    }
                }),true);
    }

    private void sendEntryCommand(String tag) {
        // The cargo is obtained and released around a single receiveCommand call, so the receiver
        // has to take what it needs before that call returns.
        Cargo c = Cargo.obtain();
        c.put(48, tag);
        proxy.receiveCommand(2904, c, null);
        c.release();
    }


    /**
     * Ranking results go out as 2902 and like results as 2903, both under key 137, so receivers
     * tell them apart only by command.
     */
    private void dispatchRankingResult(GetVacationJobRankingBean.DataBean bean) {
        Cargo c = Cargo.obtain();
        c.put(137, bean);
        proxy.receiveCommand(2902, c, null);
        c.release();
    }

    private void dispatchLikeResult(GetLikeResultBean.DataBean bean) {
        Cargo c = Cargo.obtain();
        c.put(137, bean);
        proxy.receiveCommand(2903, c, null);
        c.release();
    }
}
