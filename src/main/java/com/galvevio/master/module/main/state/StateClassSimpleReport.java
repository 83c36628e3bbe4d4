/*
 * Shows the anonymous report for one paper, group and team. forwardEnter takes the three ids from
 * the incoming container and shows the cached report right away. It also starts a network fetch
 * whose StateClassSimpleReport$1 subscriber caches the result and calls publishReport.
 * publishReport sends a report to the view only while the state is active and the ids still match
 * the ones shown. View commands refetch the report or open web pages and answer checking, and
 * returning from several screens triggers another fetch.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateClassSimpleReport extends DefaultState {
    private String groupId;
    private String paperId;
    private String teamId;
    /**
     * The last report given to the view; it may be null after a failed fetch or an empty cache.
     */
    private GetAnonymousReport.DataBean report;
    private static State instance;

    private boolean needRefreshArrange = false;

    /**
     * Protected, so instances come from getInstance.
     */
    protected StateClassSimpleReport(){

    }

    public static State getInstance(){
        if(instance == null){
            instance = new StateClassSimpleReport();
        }
        return instance;
    }

    @Override
    protected void sendCommand1114004() {
        super.sendCommand1114004();
        // Every time the base class sends this command, the report is fetched again for the
        // current ids.
        fetchReport(paperId, groupId, teamId);
    }

    @Override
    public void goBack(boolean withAnim) {
        StateMain main = (StateMain) StateMain.getInstance();
        // Before leaving, the main state is told to refresh its arrange view when it is shown
        // again.
        main.setBackRefreshArrange(true);
        super.goBack(withAnim);
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int command, IContainer sender, IContainer receiver) {
        // Starts true; only the default branch clears it, so unknown commands go to DefaultState.
        boolean handleCommand = true;
        switch (command){
            case 1750:
                fetchReport(paperId, groupId, teamId);
                break;
            case 1751:
                this.proxy.receiveCommand(1952,sender,null);
                break;
            case 1752:
                Cargo cargo = Cargo.obtain();
                // The paper id is put into the paper detail url template and opened in
                // StateCommonWeb.
                cargo.put(21, ConstDef.paperDetailUrl.replace(":PAPER_ID", paperId));
                stateManager.goForward(StateCommonWeb.getInstance(),cargo,null);
                cargo.release();
                break;
            case 1753:
                String index = (String) sender.get(40);
                // Each placeholder is replaced in turn. For example, group "3", team "0", paper
                // "9" and index "2" fill :GROUP_ID, :TEAM_ID, :PAPER_ID and :INDEX with those
                // values.
                String url = ConstDef.studentAnswerDetailUrl.replace(":GROUP_ID", groupId)
                        .replace(":TEAM_ID", teamId)
                        .replace(":PAPER_ID", paperId)
                        .replace(":INDEX", index);
                Cargo cargo2 = Cargo.obtain();
                cargo2.put(21, url);
                stateManager.goForward(StateCommonWeb.getInstance(), cargo2, null);
                cargo2.release();
                break;
            case 1755:
                // A Cargo is borrowed only when no sender is given, and only that borrowed one is
                // released; a caller's container is left to the caller.
                IContainer intent = sender == null? Cargo.obtain():sender;
                stateManager.goForward(StateCommonWeb.getInstance(),intent,null);
                if(sender == null){
                    intent.release();
                }
                break;
            case 1756:
                // Ids are written into the caller's container when one is given, so the caller
                // sees these extra keys.
                IContainer cargo1 = sender == null? Cargo.obtain():sender;
                cargo1.put(22,paperId);
                cargo1.put(30,groupId);
                cargo1.put(157,teamId);
                stateManager.goForward(StateCheckOpenAnswer.getInstance(),cargo1,receiver);
                if(sender == null){
                    cargo1.release();
                }
                // Records a click event for opening answer checking.
                Click.statisticMessage(proxy, "report_correct");
                break;
            default:
                handleCommand = false;
        }
        if(handleCommand){
            return true;
        }else if(super.handleMessage(proxy, stateManager, command, sender, receiver)){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer sender, IContainer receiver) {
        // Returning from the web screen refetches, and the success toast shows only when that
        // screen returned a container.
        if (from instanceof StateCommonWeb) {
            fetchReport(paperId, groupId, teamId);
            if(sender != null){
                showToast("发布成功");
            }
        } else if (from instanceof StateStudentPaperTestReport || from instanceof StateCheckOpenAnswer ){
            fetchReport(paperId, groupId, teamId);
        }else if(from instanceof StateShareClass) {
            fetchReport(paperId, groupId, teamId);
        }

    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer sender, IContainer receiver) {
        // Needs a non-null sender that holds keys 30 and 22.
        groupId = (String) sender.get(30);
        paperId = (String) sender.get(22);
        // A missing team id defaults to "0" and is written back into the sender, so command 1953
        // sees it too.
        if(!sender.contains(157)){
            sender.put(157,"0");
        }
        teamId = (String) sender.get(157);

        proxy.receiveCommand(1953, sender, null);
        // The cached report shows first, and fresh data replaces it when the fetch returns. Both
        // calls rely on the fields set above.
        showCachedReport(paperId, groupId, teamId);
        fetchReport(paperId, groupId, teamId);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State to, IContainer sender, IContainer receiver) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State to, IContainer sender, IContainer receiver) {
        proxy.receiveCommand(1954, null, null);
        // Clearing the ids makes publishReport drop any fetch result that arrives after leaving.
        groupId = null;
        paperId = null;
        teamId = null;
        if(needRefreshArrange){
            StateMain main = (StateMain) StateMain.getInstance();
            main.setBackRefreshArrange(true);
        }
        // Reset so the next visit starts without a pending refresh request.
        needRefreshArrange = false;
        report = null;
    }

    private void showCachedReport(String paperId, String groupId, String teamId) {
        // The cache may return null, and publishReport then sends null to the view.
        GetAnonymousReport.DataBean report = getCachedReport(paperId, groupId, teamId);
        publishReport(paperId, groupId, teamId, report);
    }

    private GetAnonymousReport.DataBean getCachedReport(String paperId, String groupId, String teamId) {
        return StorageService.getsInstance().getSimplePaperGroupReport(paperId, groupId, teamId);
    }

    private void fetchReport(String paperId, String groupId, String teamId) {
        Subscription subscription = NetService.getsInstance()
                .anonymousReport(paperId, groupId, teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassSimpleReport$1(this, paperId, groupId, teamId));
        // The subscription is handed to the state's addSubscription.
        addSubscription(subscription, true);
    }

    void publishReport(String paperId, String groupId, String teamId, GetAnonymousReport.DataBean report) {
        // Results that come back while the state is inactive are dropped.
        if (!isActive()) {
            return;
        }

        // Ignore results that belong to a report other than the one currently shown
        if (this.paperId == null || !this.paperId.equals(paperId)) {
            return;
        }
        if (this.groupId == null || !this.groupId.equals(groupId)) {
            return;
        }
        if (this.teamId == null || !this.teamId.equals(teamId)) {
            return;
        }

        // The report is kept before it is sent to the view with command 1950 under key 137.
        this.report = report;
        Cargo cargo = Cargo.obtain();
        cargo.put(137,report);
        proxy.receiveCommand(1950, cargo, null);
        cargo.release();
    }
}
