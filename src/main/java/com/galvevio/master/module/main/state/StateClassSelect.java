/*
 * Drives the class-selection step of publishing a paper as a single shared State in the app's
 * state machine. forwardEnter records the previous state, the paper id and flags, asks the view to
 * set up, and loads the paper with its classes. handleMessage then maps view messages to
 * validation, network requests and navigation. Requests run on an IO scheduler and report on the
 * Android main thread to the StateClassSelect$N subscribers, which call back into the private
 * methods through the static call accessors. paperId, previousState and fromPicture live on the
 * single instance between visits, and pop clears previousState and fromPicture.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.MakeTestResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateClassSelect extends State {

    /**
     * Created on the first getInstance call and then reused, so field values carry over from one
     * visit to the next.
     */
    private static State instance;
    private State previousState;
    /**
     * Replaced on every forward entry. The delete, paper-detail and reload-on-return paths read
     * it.
     */
    private String paperId = "";
    private int testType = 0;
    /**
     * Set only when the entry container holds key 186; otherwise it keeps its earlier value until
     * pop clears it.
     */
    private boolean fromPicture;

    private StateClassSelect() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new StateClassSelect();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int msgType, IContainer paramContainer, IContainer param) {
        // Messages that leave this false (79, -1, 208 and any type not listed) are also passed to
        // State.handleMessage.
        boolean bHandle = false;
        switch (msgType) {
            case 44:
                stateManager.goForward(StateAddClass.getInstance(), null, null);
                bHandle = true;
                break;
            case 513:
                deleteAutosavedPaper(this.paperId);
                bHandle = true;
                break;
            case 78:
                // This local shadows the paperId field, so publishing uses the id from the
                // container, not the one stored on entry.
                String paperId = (String) paramContainer.get(22);
                String selectedClassIds = (String) paramContainer.get(31);
                String selectedGradeIds = (String) paramContainer.get(160);
                String publishTime = (String) paramContainer.get(227);
                String deadline = (String) paramContainer.get(228);
                String answerTime = (String) paramContainer.get(2291);
                // These casts unbox, so a missing entry under 2292, 320 or 321 throws
                // NullPointerException.
                boolean hasAnswerTime = (Boolean) paramContainer.get(2292);
                String classNames = (String) paramContainer.get(316);
                String classId = (String) paramContainer.get(42);
                String source = (String) paramContainer.get(317);
                String pageType = (String) paramContainer.get(319);
                boolean isShowUnSaveDialog = (Boolean) paramContainer.get(320);
                int resultCode = (Integer) paramContainer.get(321);
                // All three values are parsed as millisecond longs even when no answer time is
                // used. A null or non-numeric value throws NumberFormatException before any check
                // runs.
                long dl = Long.parseLong(deadline);
                long at = Long.parseLong(answerTime);
                long pt = Long.parseLong(publishTime);
                // The checks run in this order, and the first failure stops the publish: the
                // deadline already passed, the deadline before the publish time (dl 900 with pt
                // 1000 fails), the answer time before the deadline, and finally no class or group
                // chosen.
                if (dl < System.currentTimeMillis()) {
                    showMessage("截止时间不能小于当前时间");
                    bHandle = true;
                    break;
                }
                if (dl < pt) {
                    showMessage("发布时间不能大于截止时间");
                    bHandle = true;
                    break;
                }
                // This check runs only when an answer time is enabled and positive. For example,
                // dl 2000 with at 1500 is rejected, while at 0 skips the check.
                if (hasAnswerTime && at > 0 && dl > at) {
                    try {
                        showMessage("公布答案时间需在截止时间之后");
                        SensorsDataAPIManager.onlineMath_releaseProcess_Click(pageType, isShowUnSaveDialog ? "未保存" : "已保存", "确定");
                        bHandle = true;
                        break;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (TextUtils.isEmpty(selectedClassIds) && TextUtils.isEmpty(selectedGradeIds)) { // 班级和分组都没有选
                    showMessage("请选择班级或分组");
                    SensorsDataAPIManager.onlineMath_releaseProcess_Click(pageType, isShowUnSaveDialog ? "未保存" : "已保存", "确定");
                    bHandle = true;
                    break;
                }
                // Every path that gets past the two time checks logs this analytics click once,
                // whether or not the publish is then rejected.
                SensorsDataAPIManager.onlineMath_releaseProcess_Click(pageType, isShowUnSaveDialog ? "未保存" : "已保存", "确定");
                // With an answer time, the request goes through makeTestPaper and
                // StateClassSelect$3; without one, it goes through makeTestPaperSimple and
                // StateClassSelect$6. The key-42 value travels as className and becomes the
                // subscriber's remark, while the key-317 value travels as pageType and becomes its
                // source.
                if (hasAnswerTime)
                    makeTestPaper(paperId, selectedClassIds, selectedGradeIds, publishTime, deadline, answerTime, classNames, classId, source, resultCode);
                else
                    makeTestPaperSimple(paperId, selectedClassIds, selectedGradeIds, publishTime, deadline, classNames, classId, source, resultCode);
                bHandle = true;
                break;
            case 79:
                // The back-refresh flag on StateMain is set only when this state was entered from
                // StateMain.
                if (previousState instanceof StateMain) {
                    ((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
                }
                Cargo backCargo = Cargo.obtain();
                backCargo.put(179, "paper");
                stateManager.goBack(StateMain.getInstance(), backCargo, null);
                // The cargo is released only after goBack has used it. Every Cargo in this class
                // follows the same obtain, put, send, release order.
                backCargo.release();
                break;
            case 495:
                goBackWithClassBeans();
                bHandle = true;
                break;
            case -1:
                commandReceiver.receiveCommand(190, null, null);
                break;
            case 208:
                commandReceiver.receiveCommand(204, null, null);
                break;
            case 475:
                Cargo cargo = Cargo.obtain();
                // This uses the paperId field. If no id arrived on entry, the placeholder is
                // replaced by an empty string.
                cargo.put(21, ConstDef.paperDetailUrl.replace(":PAPER_ID", this.paperId));
                stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                cargo.release();
                bHandle = true;
                break;
            case 71://线下考转化
                stateManager.goForward(StateOfflineTestExplain.getInstance(), paramContainer, param);
                bHandle = true;
                break;
            case 8003:
                // Without a container nothing is sent, yet the message still counts as handled.
                if (paramContainer != null) {
                    String offlineTestName = (String) paramContainer.get(323);
                    Cargo offlineTestSuccessCargo = Cargo.obtain();
                    offlineTestSuccessCargo.put(323, offlineTestName);
                    proxy.receiveCommand(610, offlineTestSuccessCargo, null);
                    offlineTestSuccessCargo.release();
                }
                bHandle = true;
                break;

        }
        if (!bHandle) {
            bHandle = super.handleMessage(commandReceiver, stateManager, msgType, paramContainer, param);
        }

        return bHandle;
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State fromState, IContainer paramContainer, IContainer param) {
        // Kept so that message 79 can tell whether it is returning to StateMain.
        previousState = fromState;
        if (paramContainer != null && paramContainer.get(186) != null) {
            fromPicture = (boolean) paramContainer.get(186);
        }
        String paperId = "";
        if (paramContainer != null && paramContainer.get(22) != null) {
            paperId = (String) paramContainer.get(22);
        }
        if (paramContainer != null && paramContainer.get(72) != null) {
            // Reset to 0 when key 72 is absent, so a value from an earlier visit does not carry
            // over.
            testType = (int) paramContainer.get(72);
        } else {
            testType = 0;
        }
        // The view receives the entry container before the load starts.
        commandReceiver.receiveCommand(74, paramContainer, null);
        // The local starts as "" and only takes non-null values, so this always passes and the
        // field is overwritten on every entry, with "" when key 22 is absent.
        if (paperId != null) {
            this.paperId = paperId;
        }
        // The load runs even when the id is empty.
        loadPaperAndClass(paperId);
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State fromState, IContainer paramContainer, IContainer param) {
        // Returning from class creation with data forwards that data (191) and then sends 80.
        // Without data, nothing is sent.
        if (fromState instanceof StateAddClass) {
            if (paramContainer != null) {
                commandReceiver.receiveCommand(191, paramContainer, null);
                commandReceiver.receiveCommand(80, null, null);
            }
        } else if (fromState instanceof StateDialogArrangeTestSuccess) {
            commandReceiver.receiveCommand(138, null, null);
        } else if (fromState instanceof StateCommonWeb) {
            // Returning from the web page reloads the paper and class data with the stored id.
            if (paperId != null) {
                loadPaperAndClass(paperId);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver commandReceiver, StateManager stateManager, KeyEvent keyEvent) {
        // The base class sees every key event first.
        super.dispatchKeyEvent(commandReceiver, stateManager, keyEvent);
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // If the view does not consume command 190, the state manager goes back itself. The
            // back-key release is consumed either way, and every other event returns false.
            if (!commandReceiver.receiveCommand(190, null, null)) {
                stateManager.goBack(null, null);
            }
            return true;
        }
        return false;
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State toState, IContainer paramContainer, IContainer param) {

    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State fromState, IContainer paramContainer, IContainer param) {
        // Clearing these keeps the next entry from inheriting the previous state or the picture
        // flag. paperId and testType are reset by forwardEnter instead.
        commandReceiver.receiveCommand(73, null, null);
        previousState = null;
        fromPicture = false;
    }

    // accessors used by the subscriber classes
    static void callGoToTestSuccess(StateClassSelect select, int resultCode, String paperId, MakeTestResultBean bean) {
        // The subscriber classes hold only the outer reference, so these static accessors are how
        // they reach the private methods.
        select.goToTestSuccess(resultCode, paperId, bean);
    }

    static void callUpdatePaperModuleType(StateClassSelect select, String paperId, String moduleType) {
        select.updatePaperModuleType(paperId, moduleType);
    }

    static void callSendSelectedClassData(StateClassSelect select, GetPaperAndClassBean.DataBean dataBean) {
        select.sendSelectedClassData(dataBean);
    }

    private void deleteAutosavedPaper(String paperId) {
        // The request is registered with addSubscription, and StateClassSelect$2 receives the
        // response on the main thread.
        addSubscription(NetService.getsInstance().deleteAutosavedUnpublishPaper()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new StateClassSelect$2(this))
                , true);
    }

    private void openPdfLink(String paperId) {
        NetService.getsInstance().getPdfLink(paperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new StateClassSelect$5(this));

    }

    private void loadPaperAndClass(String paperId) {
        // Command 9200 precedes the load, module-type update and both publish requests, but not
        // the delete or PDF requests.
        proxy.receiveCommand(9200, null, null);
        addSubscription(NetService.getsInstance().getPaperAndClassBean(paperId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new StateClassSelect$1(this))
                , true);
    }


    private void markTakePicturePaper(String paperId) {
        updatePaperModuleType(paperId, "student_take_picture_paper");

    }

    private void goBackWithClassBeans() {
        // Nothing is sent unless the state is still active.
        if (isActive()) {
            // The picture flag goes under key 186 and the PersonManager class list under key 16,
            // both sent with command 76.
            Cargo cargo = Cargo.obtain();
            cargo.put(186, fromPicture);
            cargo.put(16, PersonManager.getInstance().getClassBeanList());
            proxy.receiveCommand(76, cargo, null);
            cargo.release();
        }
    }

    private void sendSelectedClassData(final GetPaperAndClassBean.DataBean dataBean) {
        Cargo cargo = Cargo.obtain();
        // Reached through callSendSelectedClassData. The data bean goes to the view under key 20
        // with command 2000.
        cargo.put(20, dataBean);
        proxy.receiveCommand(2000, cargo, null);
        cargo.release();
    }

    private void makeTestPaper(String paperId, String classIds, final String gradeIds, final String publishTime, final String deadline,
                               String assessTime, final String classNames, final String className, final String pageType, final int resultCode) {
        // StateClassSelect$3 sends 9201 when the request fails and on success with any result code
        // except 31.
        proxy.receiveCommand(9200, null, null);
        NetService.getsInstance().makeTestObservable(paperId, classIds, gradeIds, publishTime, deadline, assessTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassSelect$3(this, classIds, classNames, className, pageType, publishTime, deadline, resultCode, paperId));
    }

    private void updatePaperModuleType(String paperId, String moduleType) {
        proxy.receiveCommand(9200, null, null);
        // The paper id is also handed to StateClassSelect$4 along with this state.
        NetService.getsInstance().paperModuleTypeUpdate(paperId, moduleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new StateClassSelect$4(this, paperId));

    }

    private void makeTestPaperSimple(String paperId, String classIds, final String gradeIds, final String publishTime, final String deadline,
                                     final String classNames, final String className, final String pageType, final int resultCode) {
        proxy.receiveCommand(9200, null, null);
        // This is the same publish request without the answer time. StateClassSelect$6 handles its
        // response.
        NetService.getsInstance().makeTestObservable(paperId, classIds, gradeIds, publishTime, deadline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassSelect$6(this, classIds, classNames, className, pageType, publishTime, deadline, resultCode, paperId));
    }

    private void goToTestSuccess(int resultCode, String paperId, MakeTestResultBean makeTestResultBean) {
        Cargo cargo = Cargo.obtain();
        cargo.put(321, resultCode);
        cargo.put(323, paperId);
        // The result bean is added under key 324 only when it is non-null, while resultCode and
        // paperId always go under keys 321 and 323.
        if (makeTestResultBean != null)
            cargo.put(324, makeTestResultBean);
        stateManager.goForward(StateDialogArrangeTestSuccess.getInstance(), cargo, null);
        cargo.release();
    }
}
