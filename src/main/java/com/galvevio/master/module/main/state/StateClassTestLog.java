/*
 * Drives the class test-record screen as one shared state. forwardEnter takes the class id and
 * ClassBean from the incoming data, pushes any stored paper list to the host, then starts a
 * network load whose result is saved to storage and pushed again. handleMessage routes the
 * screen's commands, either forwarding into report, share, paper-list or web states with the class
 * id and bean attached, or running paged loads. All loads share the startId/endId range and the
 * subscriptions, and pop cancels pending requests and resets the range and bean so the next entry
 * starts from "0".
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 班级测评记录
 */
public class StateClassTestLog extends DefaultState {

    /**
     * Set on each forwardEnter from key 30. The value "-1" makes the navigation commands show a
     * notice instead of moving on. pop leaves it unchanged.
     */
    private String              classId;
    /**
     * Range of the last full reload. Both start at "0", are replaced by command 384 and are reset
     * to "0" by pop. backEnter and sendCommand1114004 reload with whatever range is stored.
     */
    private String              startId       = "0";
    private String              endId         = "0";
    private ClassBean           classBean;
    /**
     * Holds every request started here so pop can cancel them. clear() unsubscribes them but
     * leaves the composite usable for the next entry.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private StateClassTestLog() {

    }

    private static StateClassTestLog sInstance;

    /**
     * Reads from StorageService, which loadGroupPapers fills on a successful response. A null
     * result means nothing is stored for that class.
     */
    private GetGroupPapersResultBean.Data getCachedPapers(String classId) {
        return StorageService.getsInstance().getGroupPapers(classId);
    }

    final boolean hasCachedPapers(String classId) {
        return getCachedPapers(classId) != null;
    }

    /**
     * Pushes the stored papers (key 46, possibly null) and the class id (key 30) to the host as
     * command 117, but only while this state is active. The cargo is released once receiveCommand
     * returns.
     */
    final void sendCachedPapers(String classId) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(46, getCachedPapers(classId));
            cargo.put(30, classId);
            proxy.receiveCommand(117, cargo, null);
            cargo.release();
        }
    }


    /**
     * Lazily creates the single instance on the first call, and later calls return the same
     * object. Field values therefore carry across entries until pop resets them.
     */
    public static StateClassTestLog getInstance() {
        if (sInstance == null) {
            sInstance = new StateClassTestLog();
        }
        return sInstance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver host,
                                 StateManager stateManager,
                                 int command,
                                 IContainer data,
                                 IContainer cacheData) {
        // Starts true and becomes false only in default, so unknown commands fall through to
        // DefaultState at the end.
        boolean handled = true;
        switch (command) {
            // share class
            case 158:
                data.put(30, classId);
                data.put(19, classBean);
                stateManager.goForward(StateShareClass.getInstance(), data, cacheData);
                break;
            // class test report
            case 165:
                // Same guard as the other navigation cases: for class id "-1", a notice is sent to
                // the host as command -2 and no state change happens.
                if (TextUtils.equals(classId, "-1")) {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "示例班级不可操作，快去创建班级真实体验一下吧");
                    host.receiveCommand(-2, cargo, null);
                    cargo.release();
                } else {
                    // When data is null, goForward still runs but without the class fields.
                    if (null != data) {
                        data.put(30, classId);
                        data.put(19, classBean);
                        if (classBean != null) {
                            data.put(52, classBean.getShenSuanCode());
                            data.put(48, classBean.getFullName());
                        }
                    }
                    stateManager.goForward(StateClassTestReport.getInstance(), data, cacheData);
                }
                break;
            // exercise report
            case 195:
                if (TextUtils.equals(classId, "-1")) {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "示例班级不可操作，快去创建班级真实体验一下吧");
                    host.receiveCommand(-2, cargo, null);
                    cargo.release();
                } else {
                    if (null != data) {
                        data.put(30, classId);
                        data.put(19, classBean);
                    }
                    stateManager.goForward(StateExerciseReport.getInstance(), data, cacheData);
                }
                break;
            // summer job report
            case 164:
                if (TextUtils.equals(classId, "-1")) {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "示例班级不可操作，快去创建班级真实体验一下吧");
                    host.receiveCommand(-2, cargo, null);
                    cargo.release();
                } else {
                    if (null != data) {
                        data.put(30, classId);
                        if (classBean != null) {
                            data.put(48, classBean.getFullName());
                        }
                    }
                    stateManager.goForward(StateSummerJobReport.getInstance(), data, cacheData);
                }
                break;
            // summer paper list
            case 207:
                if (TextUtils.equals(classId, "-1")) {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "示例班级不可操作，快去创建班级真实体验一下吧");
                    host.receiveCommand(-2, cargo, null);
                    cargo.release();
                } else {
                    if (null != data) {
                        data.put(30, classId);
                        data.put(19, classBean);
                        if (classBean != null) {
                            data.put(48, classBean.getFullName());
                        }
                    }
                    // Unlike the other forwards, this one does not pass cacheData on.
                    stateManager.goForward(StateSummerPaperList.getInstance(), data, null);
                }
                break;
            // open a paper's detail page
            case 202:
                // Read before the guard, so data must be non-null for this command.
                String paperId = (String) data.get(22);
                if (TextUtils.equals(classId, "-1")) {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "示例班级不可操作，快去创建班级真实体验一下吧");
                    host.receiveCommand(-2, cargo, null);
                    cargo.release();
                } else {
                    Cargo cargo = Cargo.obtain();
                    // String.replace swaps every ":PAPER_ID" in the configured URL template. For
                    // example, a template "a/:PAPER_ID" with paperId "57" becomes "a/57".
                    cargo.put(21, ConstDef.paperDetailUrl.replace(":PAPER_ID", paperId));
                    stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                    cargo.release();
                }
                break;
            // load a page of papers for the pull list
            case 385: {
                // The range comes from keys 120 and 121 but is not stored, so it does not change
                // what later reloads fetch. The page goes straight to the host via command 458 and
                // is not cached.
                String startId = (String) data.get(120);
                String endId = (String) data.get(121);
                loadGroupPapersForReceiver(host, this.classId, startId, endId);
            }
            break;
            // reload papers with a new range
            case 384: {
                // Stores the new range before loading, so later reloads from backEnter or
                // sendCommand1114004 repeat it.
                this.startId = (String) data.get(120);
                this.endId = (String) data.get(121);
                loadGroupPapers(this.classId, this.startId, this.endId);
            }
            break;
            default:
                handled = false;
                break;
        }
        return handled ? handled : super.handleMessage(host, stateManager, command, data, cacheData);
    }

    @Override
    public void backEnter(ICommandReceiver host, StateManager stateManager, State fromState, IContainer data, IContainer cacheData) {
        // Reloads only when the returning data carries key 181 set to true. Otherwise the list
        // shown before leaving stays.
        if (null != data && data.contains(181) && (boolean)data.get(181)) {
            loadGroupPapers(this.classId, this.startId, this.endId);
        }
    }

    @Override
    protected void sendCommand1114004() {
        super.sendCommand1114004();
        // After the base behaviour runs, refetches using the stored range.
        loadGroupPapers(this.classId, this.startId, this.endId);
    }

    @Override
    public void forwardEnter(ICommandReceiver host, StateManager stateManager, State fromState, IContainer data, IContainer cacheData) {
        // data must be non-null here. Key 30 holds the class id and key 19 the ClassBean.
        this.classId = (String) data.get(30);
        this.classBean = (ClassBean) data.get(19);
        host.receiveCommand(383, data, cacheData);
        // Stored papers are pushed first so the list can show before the network answer arrives,
        // and the answer pushes again.
        sendCachedPapers(this.classId);
        loadGroupPapers(this.classId, this.startId, this.endId);
    }

    @Override
    public void exit(ICommandReceiver host, StateManager stateManager, State toState, IContainer data, IContainer cacheData) {

    }

    @Override
    public void pop(ICommandReceiver host, StateManager stateManager, State fromState, IContainer data, IContainer cacheData) {
        // The host gets command 384 with the pop data before cleanup.
        host.receiveCommand(384, data, cacheData);
        // Cancels pending loads so their callbacks do not reach the host after leaving.
        subscriptions.clear();
        this.startId = "0";
        this.endId = "0";
        this.classBean = null;
    }

    /**
     * Both loaders query with the fixed filter "1,2,3,4,9" and a count of 10. The work runs on the
     * io scheduler and callbacks arrive on the main thread. The callbacks use the classId
     * parameter, not the field, so a response is stored under the id it was requested for.
     */
    private void loadGroupPapers(String classId, String startId, String endId) {
        Subscription subscription =
                NetService.getsInstance().getGroupPapersObservable(classId, "1,2,3,4,9", startId, endId, 10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SszSubscriber<GetGroupPapersResultBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Falls back to the stored papers and tells handleNetworkError
                                // whether any exist.
                                sendCachedPapers(classId);
                                handleNetworkError(e, hasCachedPapers(classId));
                            }

                            @Override
                            public void onNext(GetGroupPapersResultBean getGroupPapersResultBean) {
                                // A successful body replaces the stored papers. A failed one shows
                                // text built by TextUtil.getText from the response message, with a
                                // fixed fallback text.
                                if (getGroupPapersResultBean.isOk()) {
                                    StorageService.
                                            getsInstance().
                                            saveGroupPapers(classId, getGroupPapersResultBean.getData());
                                } else {
                                    sendTextCommand(TextUtil.getText(getGroupPapersResultBean.getMsg(), "获取班级测评记录失败！"));
                                }
                                // Runs in both branches, so the host always receives what storage
                                // now holds.
                                sendCachedPapers(classId);
                            }
                        })
                ;

        subscriptions.add(subscription);
    }

    /**
     * data is null when the request failed.
     */
    private void sendPapersResult(ICommandReceiver receiver, GetGroupPapersResultBean.Data data) {
        Cargo cargo = Cargo.obtain();
        cargo.put(46, data);
        receiver.receiveCommand(458, cargo, null);
        cargo.release();
    }

    /**
     * Unlike loadGroupPapers, this stores nothing. The response data goes only to the given
     * receiver whatever isOk reports, and null is sent on error.
     */
    private void loadGroupPapersForReceiver(ICommandReceiver receiver, String classId, String startId, String endId) {
        Subscription subscription =
                NetService.getsInstance().getGroupPapersObservable(classId, "1,2,3,4,9", startId, endId, 10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SszSubscriber<GetGroupPapersResultBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                sendPapersResult(receiver, null);
                                // Passes true as handleNetworkError's second argument, whether or
                                // not anything is stored.
                                handleNetworkError(e, true);
                            }

                            @Override
                            public void onNext(GetGroupPapersResultBean getGroupPapersResultBean) {
                                sendPapersResult(receiver, getGroupPapersResultBean.getData());
                            }
                        })
                ;

        subscriptions.add(subscription);
    }
}
