/*
 * Shows the user's unpublished test papers as a single shared state. The list is fetched from the
 * network on both forward and back entry. A successful fetch reaches the proxy as command 7600,
 * with the data under key 137; a failed one sends 7603. Commands 7604, 7602 and 7601 reload the
 * list, delete the paper whose id is under key 22, or open that paper's preview in StateCommonWeb.
 * Only these three codes skip the base handler.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.arrange.GetSaveTestPagerBean;
import com.galvevio.master.utils.ConstDef;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSaveTestPage extends State {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static StateSaveTestPage instance;

    public static StateSaveTestPage getInstance() {
        if (instance == null) {
            instance = new StateSaveTestPage();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int commandCode, IContainer argsIn, IContainer argsOut) {
        // Because of the || short-circuit, super.handleMessage runs only for codes not handled
        // below, and its result becomes the return value.
        boolean res = false;
        switch (commandCode) {
            case 7604:
                loadUnpublishedPapers();
                res = true;

                break;
            case 7602:
                deleteTestPaper((String) argsIn.get(22));
                res = true;

                break;
            case 7601:
                String paperId = (String) argsIn.get(22);
                Cargo cargo = Cargo.obtain();
                // For a paperId of "abc", every ":PAPER_ID" in PAPER_PREVIEW_URL becomes "abc",
                // and the result is stored under key 21. A null paperId makes String.replace throw
                // NullPointerException.
                cargo.put(21, ConstDef.PAPER_PREVIEW_URL.replace(":PAPER_ID", paperId));
                stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                cargo.release();
                res = true;
                break;
        }
        return res || super.handleMessage(receiver, stateManager, commandCode, argsIn, argsOut);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer argsIn, IContainer argsOut) {
        // Coming back from another state, such as the preview, fetches the list again.
        loadUnpublishedPapers();
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer argsIn, IContainer argsOut) {
        // Command 603 on forward entry pairs with command 604 sent on pop.
        receiver.receiveCommand(603, null, null);
        loadUnpublishedPapers();
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State to, IContainer argsIn, IContainer argsOut) {

    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State to, IContainer argsIn, IContainer argsOut) {
        receiver.receiveCommand(604, null, null);
    }


    final void loadUnpublishedPapers() {
        // The fetch is registered through addSubscription, while the delete request below is
        // subscribed without it.
        addSubscription(NetService.getsInstance().unpublisedPapers(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SszSubscriber<GetSaveTestPagerBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both failure paths, a network error and a not-ok reply, send 7603 with
                        // no arguments after the base handling.
                        proxy.receiveCommand(7603, null, null);
                    }

                    @Override
                    public void onNext(GetSaveTestPagerBean paperGroupReportResultBean) {
                        if (paperGroupReportResultBean.isOk()) {
                            Cargo cargo = Cargo.obtain();
                            cargo.put(137, paperGroupReportResultBean.data);
                            proxy.receiveCommand(7600, cargo, null);
                            cargo.release();
                        } else {
                            showToast(paperGroupReportResultBean.getMsg());
                            proxy.receiveCommand(7603, null, null);
                        }
                    }
                }), true);
    }


    /**
     * Every callback first checks isActive, so no toast appears and no reload happens once the
     * state is inactive.
     */
    private void deleteTestPaper(String paperId) {
        NetService.getsInstance().deletePaper(paperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SszSubscriber<ResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isActive()) {
                            showToast("删除试卷失败，请检查网络后重试！");
                        }
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if (resultBean.isOk()) {
                            if (isActive()) {
                                showToast("删除试卷成功");
                                // A successful delete refetches the whole list instead of removing
                                // the one entry locally.
                                loadUnpublishedPapers();
                            }
                        } else {
                            if (isActive()) {
                                showToast(resultBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
