/*
 * Home screen state in a state machine driven by integer commands. handleMessage maps each command
 * id to one of three actions: forwarding other command ids to the ICommandReceiver, pushing
 * another State through the StateManager, or starting a network load or network action. The
 * singleton keeps the selected class id, time range and two filters between commands; pop resets
 * them. loadHomepage zips five network streams into one GetArrangePapersResultBean and stores the
 * unfiltered result in shared preferences. loadCachedHomepage replays that stored copy so
 * something shows before the network answer arrives. Results reach the view only as proxy
 * commands, and most of those sends are skipped when the state is not active.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.annotations.SerializedName;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.common.permission.listener.PermissionRequestTarget;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.network.NetworkManager;
import com.galvevio.master.module.main.screen.main.learning_info.StateLearningInfo;
import com.galvevio.master.module.main.state.mockexam.StateOpenMockExamList;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.Banner;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.OnlinePopupBean;
import com.galvevio.master.service.net.bean.PaperBean;
import com.galvevio.master.service.net.bean.RouteJsonBean;
import com.galvevio.master.service.net.bean.TeacherAdsResultBean;
import com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetCheckHomeworkBean;
import com.galvevio.master.service.net.bean.arrange.GetKingKongBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetSaveTestPagerBean;
import com.galvevio.master.service.net.bean.arrange.NewPersonGuideBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.yq.library_teacher_pen.http.PenApiHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func5;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class StateMain extends State implements PermissionRequestTarget {

    /**
     * Group id meaning "no class chosen". It is the reset value of classId, the fallback for
     * command 65, and part of the test that decides whether a loaded homepage is cached.
     */
    private static final long DEFAULT_ID = -2L;
    /**
     * Default for the first filter; the cache check compares against it with equals, so any other
     * value, even an equal-looking one of another type, prevents caching.
     */
    private static final String DEFAULT_FILTER_ONE = "0";
    private static final String DEFAULT_FILTER_TWO = "0";
    /**
     * Default time range label, meaning "all time". Like the other defaults, it must match exactly
     * for loadHomepage to cache its result.
     */
    private static final String DEFAULT_TIME_RANGE = "所有时间";
    /**
     * Tags stored under cargo key 280 so that answers 415 and 416 can tell which dialog they came
     * from. They are compared with ==, so the cargo must carry these same constant objects, as
     * showGraduationDialog does.
     */
    private static final String GRADUATION_DIALOG_TAG = "TAG_GRADUATION_DIALOG";
    private static final String START_CHECK_INFO_TAG = "TAG_START_CHECK_INFO";
    /**
     * Created lazily by getInstance and then reused, so every field below survives between visits
     * unless pop or resetState clears it.
     */
    private static State instance;
    private static final String TAG = StateMain.class.getSimpleName();

    /**
     * Class chosen by the last command 458. Commands 61 and 288 and several backEnter paths read
     * it; resetState puts it back to DEFAULT_ID.
     */
    private long classId = DEFAULT_ID;
    /**
     * One-shot flag. Command 311 sets it before opening the add-class screen; backEnter consumes
     * it on the next return, and pop also clears it.
     */
    private boolean backRefreshArrange;
    /**
     * Grade filter, subject filter and time range are only updated field by field by command 458
     * and only cleared by resetState.
     */
    private String gradeFilter = DEFAULT_FILTER_ONE;
    private String subjectFilter = DEFAULT_FILTER_TWO;
    private String timeRange = DEFAULT_TIME_RANGE;

    /**
     * Private, so the only way to get the state is getInstance.
     */
    private StateMain() {
    }

    /**
     * The return type is State, so callers that need StateMain-only methods such as
     * setBackRefreshArrange must cast.
     */
    public static State getInstance() {
        if (instance == null) {
            instance = new StateMain();
        }
        return instance;
    }

    /**
     * Requests the online popup with the arguments "1" and "2" on the io scheduler and delivers on
     * the main thread. Each callback is empty, so nothing from the response reaches the view from
     * here.
     */
    public void fetchNewActivityPopup() {
        NetService.getsInstance().getOnlinePopup("1", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OnlinePopupBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(OnlinePopupBean onlinePopupBean) {
                    }
                });
    }

    /**
     * Returns true when this state has consumed the command. On false, the base State also gets
     * the command. Commands 148 and 8504 act here and still return false, so both this state and
     * the base class handle them.
     */
    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager proxy2, int commandId, IContainer cargo, IContainer remain) {
        // Starts as handled, so each case only has to clear it when the base class should also see
        // the command.
        boolean result = true;
        switch (commandId) {
            // Commands 11, 12, 14, 16, 18 and 50 only re-send other command ids to the receiver,
            // with no cargo, in the order written.
            case 11:
                proxy.receiveCommand(35, null, null);
                proxy.receiveCommand(36, null, null);
                break;
            case 12:
                proxy.receiveCommand(33, null, null);
                proxy.receiveCommand(34, null, null);
                break;
            // Sends the class list before the refresh notice, so the view already has the list
            // when it refreshes.
            case 13:
                refreshClassList();
                notifyHomeRefresh();
                break;
            case 14:
                proxy.receiveCommand(35, null, null);
                break;
            case 16:
                proxy.receiveCommand(33, null, null);
                break;
            // Command 17 refreshes the screen first and then sends the startup check request.
            case 17:
                notifyHomeRefresh();
                fetchStartupCheckInfo();
                break;
            case 18:
                proxy.receiveCommand(34, null, null);
                break;
            // Uses the four-argument goForward overload with false; every other push here uses the
            // three-argument form.
            case 34:
                proxy2.goForward(StatePopupWindowAdd.getInstance(), cargo, remain, false);
                break;
            case 36:
                proxy2.goForward(StateClassManagement.getInstance(), cargo, remain);
                break;
            // Command 37 needs a non-null cargo holding a PaperBean under key 20. Type 4 picks
            // URL_PAPER_DETAIL_TYPE_FOUR, and every other type picks paperDetailUrl; in both,
            // ":PAPER_ID" is replaced by the paper id. The cargo built here is released right
            // after goForward returns, as is every Cargo this class obtains for itself, apart from
            // the one in checkPenEntrance.
            case 37: {
                PaperBean paperBean = (PaperBean) cargo.get(20);
                Cargo paperCargo = Cargo.obtain();
                String paperId = paperBean.getPaperId();
                paperCargo.put(21, paperBean.getType() == 4
                        ? ConstDef.URL_PAPER_DETAIL_TYPE_FOUR.replace(":PAPER_ID", paperId)
                        : ConstDef.paperDetailUrl.replace(":PAPER_ID", paperId));
                proxy2.goForward(StateCommonWeb.getInstance(), paperCargo, null);
                paperCargo.release();
                break;
            }
            case 39: {
                Cargo addPaperCargo = Cargo.obtain();
                addPaperCargo.put(21, ConstDef.URL_ADD_PAPER);
                proxy2.goForward(StateAddPaperCommonWeb.getInstance(), addPaperCargo, null);
                addPaperCargo.release();
                break;
            }
            // Three command ids open the same add-class screen and record the same "c_create"
            // click.
            case 44:
            case 74:
            case 340:
                proxy2.goForward(StateAddClass.getInstance(), null, null);
                Click.statisticMessage(proxy, "c_create");
                break;
            case 46:
                proxy2.goForward(StateDialogLogout.getInstance(), null, null);
                break;
            case 50:
                proxy.receiveCommand(33, null, null);
                break;
            case 61:
                checkPenEntrance();
                loadCachedHomepage(classId, timeRange);
                loadHomepage(classId, timeRange, DEFAULT_FILTER_ONE, DEFAULT_FILTER_TWO, 1);
                refreshClassList();
                notifyHomeRefresh();
                break;
            // Each value falls back to its default when the cargo is null or lacks the key. When
            // PersonManager reports a fresh arrangement, that flag is cleared, the passed filters
            // are ignored and the load uses ifFirstClass 1. Example: with cargo {30: 7} and the
            // flag set, the call is loadHomepage(7, "所有时间", "0", "0", 1). With the flag unset, it
            // is the same call with ifFirstClass 0.
            case 65: {
                // The value under key 30 must be a Long; it is unboxed into the long.
                long groupId = cargo != null && cargo.contains(30) ? (Long) cargo.get(30) : DEFAULT_ID;
                String range = cargo != null && cargo.contains(223) ? (String) cargo.get(223) : DEFAULT_TIME_RANGE;
                String filterOne = cargo != null && cargo.contains(120) ? (String) cargo.get(120) : DEFAULT_FILTER_ONE;
                String filterTwo = cargo != null && cargo.contains(121) ? (String) cargo.get(121) : DEFAULT_FILTER_TWO;
                if (PersonManager.getInstance().isHaveArranged()) {
                    PersonManager.getInstance().setHaveArranged(false);
                    loadHomepage(groupId, range, DEFAULT_FILTER_ONE, DEFAULT_FILTER_TWO, 1);
                } else {
                    loadHomepage(groupId, range, filterOne, filterTwo, 0);
                }
                break;
            }
            case 67:
                proxy2.goForward(StateExerciseReport.getInstance(), cargo, null);
                break;
            case 68:
                proxy2.goForward(StateSummerJobReport.getInstance(), cargo, null);
                break;
            // Needs a GetPaperBean under key 28. A publisher book goes to the test-book scan flow.
            // Otherwise the paper id and title go through the class check, which in the end sends
            // the paper id under key 22 and the title under key 70.
            case 69: {
                GetPaperBean gpaperBean = (GetPaperBean) cargo.get(28);
                if (gpaperBean.isPublisBook()) {
                    scanTestBook();
                } else {
                    checkClassesForPaper(gpaperBean.getPaper_id(), gpaperBean.getTitle());
                }
                Click.statisticMessage(proxy, "a_scan");
                break;
            }
            // The Boolean under key 185 is unboxed, so the cargo must carry it. The toast says
            // this paper type does not yet support continuing to publish.
            case 70:
                if ((Boolean) cargo.get(185)) {
                    proxy2.goForward(StateClassSelect.getInstance(), cargo, remain);
                } else {
                    showToast("该试卷类型暂不支持继续发布");
                }
                break;
            case 72:
                proxy2.goForward(StateShareClass.getInstance(), cargo, null);
                Click.statisticMessage(proxy, "c_invite");
                break;
            // Takes a String paper id under key 22 and always uses the generic paper detail URL;
            // unlike command 37, it has no type-4 branch.
            case 92:
            case 93:
            case 472: {
                String paperId = (String) cargo.get(22);
                Cargo paperCargo = Cargo.obtain();
                paperCargo.put(21, ConstDef.paperDetailUrl.replace(":PAPER_ID", paperId));
                proxy2.goForward(StateCommonWeb.getInstance(), paperCargo, null);
                paperCargo.release();
                break;
            }
            case 94:
                proxy2.goForward(StateSummerPaperList.getInstance(), cargo, null);
                break;
            // Refreshes here but returns false, so the base State handles the command as well.
            case 148:
                notifyHomeRefresh();
                result = false;
                break;
            // The route JSON under key 68 decides the result. When openRouteJson cannot open it,
            // the base class gets a chance to handle the command.
            case 179:
                result = openRouteJson(proxy2, (String) cargo.get(68));
                break;
            case 181:
            case 194:
            case 309:
                proxy.receiveCommand(189, null, null);
                break;
            // Commands 186 and 188 open fixed web pages, the privacy policy and the conditions of
            // use, in a fresh cargo.
            case 186: {
                Cargo privacyCargo = Cargo.obtain();
                privacyCargo.put(21, ConstDef.URL_TEACHER_PRIVACY_POLICY);
                proxy2.goForward(StateCommonWeb.getInstance(), privacyCargo, null);
                privacyCargo.release();
                break;
            }
            case 188: {
                Cargo usePolicyCargo = Cargo.obtain();
                usePolicyCargo.put(21, ConstDef.CONDITIONS_OF_USE_URL);
                proxy2.goForward(StateCommonWeb.getInstance(), usePolicyCargo, null);
                usePolicyCargo.release();
                break;
            }
            // Reloads with the stored class, range and filters and ifFirstClass 0, unlike command
            // 61, which forces the default filters and 1.
            case 288:
                loadHomepage(classId, timeRange, gradeFilter, subjectFilter, 0);
                notifyHomeRefresh();
                break;
            case 299:
                proxy2.goForward(StateEditInfo.getsInstance(), null, null);
                break;
            case 310: {
                Cargo guideCargo = Cargo.obtain();
                guideCargo.put(21, ConstDef.URL_GUIDE_PAGE);
                proxy2.goForward(StateCommonWeb.getInstance(), guideCargo, null);
                guideCargo.release();
                break;
            }
            // Needs a NewPersonGuideBean under key 118. With no group created yet, it opens the
            // add-class screen and arms backRefreshArrange so the return reloads the homepage.
            // With a group but no student, it sends 372. When both steps are done, nothing
            // happens.
            case 311: {
                NewPersonGuideBean guideBean = (NewPersonGuideBean) cargo.get(118);
                if (!guideBean.isCreateGroup()) {
                    proxy2.goForward(StateAddClass.getInstance(), null, null);
                    setBackRefreshArrange(true);
                } else if (!guideBean.isAddStudent()) {
                    proxy.receiveCommand(372, null, null);
                }
                break;
            }
            // Sends 189 only while the paper-arranging guide step is still open.
            case 312: {
                NewPersonGuideBean guideBean2 = (NewPersonGuideBean) cargo.get(118);
                if (!guideBean2.isArrangePaper()) {
                    proxy.receiveCommand(189, null, null);
                }
                break;
            }
            // These ids are consumed with no action; returning true keeps them from the base
            // class.
            case 360:
            case 508:
            case 2106:
            case 2112:
                break;
            case 398:
                proxy2.goForward(StateMessageCenter.getInstance(), null, null);
                Click.statisticMessage(proxy, "m_notification");
                break;
            case 400:
                scanTestBook();
                break;
            // The message, "user login expired, please log in again", goes out as command -2 under
            // key -1 before anything else. The local user data is cleared before the user module
            // logs out, and command 4 is sent last.
            case 413: {
                Cargo forbiddenCargo = Cargo.obtain();
                forbiddenCargo.put(-1, "用户登录过期，请重新登录");
                proxy.receiveCommand(-2, forbiddenCargo, null);
                forbiddenCargo.release();
                UserInfoManager.cleanData();
                ((IUserService) ServiceCenterManager.getService("user_module")).logout();
                proxy.receiveCommand(4, null, null);
                break;
            }
            // Because the two tags are distinct constants, this condition is true only when key
            // 280 holds START_CHECK_INFO_TAG. It then confirms the transfer with type "0". An
            // answer carrying the graduation tag does nothing here. Either way the received cargo
            // is released, so this state takes ownership of it.
            case 415:
                if (cargo != null) {
                    if ((!cargo.contains(280) || cargo.get(280) != GRADUATION_DIALOG_TAG)
                            && cargo.contains(280) && cargo.get(280) == START_CHECK_INFO_TAG) {
                        // Key 278 is passed on as the source teacher id and key 279 as the teacher
                        // name.
                        String groupId = (String) cargo.get(30);
                        String groupName = (String) cargo.get(48);
                        confirmTransferGroup(groupId, (String) cargo.get(278), "0", (String) cargo.get(279), groupName);
                    }
                    cargo.release();
                }
                break;
            // The graduation answer archives the class only when both the group id (key 30) and
            // the group name (key 48) are present. The start-check answer confirms with type "1",
            // where command 415 uses "0". The incoming cargo is released in both branches.
            case 416:
                if (cargo != null) {
                    if (cargo.contains(280) && cargo.get(280) == GRADUATION_DIALOG_TAG) {
                        String groupId = (String) cargo.get(30);
                        String groupName = (String) cargo.get(48);
                        if (groupId != null && groupName != null) {
                            transferGroupToGraduate(groupId, groupName);
                        }
                    } else if (cargo.contains(280) && cargo.get(280) == START_CHECK_INFO_TAG) {
                        String groupId = (String) cargo.get(30);
                        String groupName = (String) cargo.get(48);
                        confirmTransferGroup(groupId, (String) cargo.get(278), "1", (String) cargo.get(279), groupName);
                    }
                    cargo.release();
                }
                break;
            case 426:
                openScanExercise((String) cargo.get(68));
                break;
            case 457:
                fetchMeProfile();
                fetchStartupCheckInfo();
                break;
            // Only keys that are present overwrite the stored fields; absent keys keep earlier
            // choices. Example: cargo {30: 5L} sets classId to 5 and leaves range and filters as
            // they were. The cached page is drawn first and the network result replaces it.
            case 458:
                if (cargo != null && cargo.contains(30)) {
                    classId = (Long) cargo.get(30);
                }
                if (cargo != null && cargo.contains(223)) {
                    timeRange = (String) cargo.get(223);
                }
                if (cargo != null && cargo.contains(120)) {
                    gradeFilter = (String) cargo.get(120);
                }
                if (cargo != null && cargo.contains(121)) {
                    subjectFilter = (String) cargo.get(121);
                }
                // The cache key depends only on the user id, so this shows the stored unfiltered
                // page even when a class or range is selected, until loadHomepage answers.
                loadCachedHomepage(classId, timeRange);
                loadHomepage(classId, timeRange, gradeFilter, subjectFilter, 0);
                break;
            // With at least one class, opens the URL_ONLINE_TEACHER_POWER page; otherwise shows
            // the add-class guide dialog.
            case 461:
                if (PersonManager.getInstance().isHaveClass()) {
                    Cargo onLineCargo = Cargo.obtain();
                    onLineCargo.put(21, ConstDef.URL_ONLINE_TEACHER_POWER);
                    proxy2.goForward(StateCommonWeb.getInstance(), onLineCargo, null);
                    onLineCargo.release();
                } else {
                    proxy2.goForward(StateDialogGuideAddClass.getInstance(), null, null);
                }
                break;
            // Writes key 225 into the caller's cargo before passing it on, so the cargo must be
            // non-null and is changed for its owner.
            case 462:
                cargo.put(225, 1);
                proxy2.goForward(StateShare.getsInstance(), cargo, remain);
                break;
            // UTF-8 is always supported on Java, so the empty fallback origin is not reached in
            // practice. Three placeholders in onlineCsUrl are filled: the question type, the
            // encoded origin label and the user id from getId17.
            case 470: {
                Cargo webCargo = Cargo.obtain();
                String originUrl3;
                try {
                    originUrl3 = URLEncoder.encode("老师端极算-app", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    originUrl3 = "";
                }
                String urlString3 = ConstDef.onlineCsUrl.replace(":QUESTION_TYPE", "question_jisuant")
                        .replace(":ORIGIN", originUrl3)
                        .replace(":USERID", PersonManager.getInstance().getId17());
                webCargo.put(21, urlString3);
                // Key 314 set to true and key 315 holding the page title, "online customer
                // service", go with the URL; the remain container is passed through unchanged.
                webCargo.put(314, true);
                webCargo.put(315, "在线客服");
                proxy2.goForward(StateCommonWeb.getInstance(), webCargo, remain);
                webCargo.release();
                break;
            }
            case 473:
                proxy2.goForward(StateClassTestReport.getInstance(), cargo, null);
                Click.statisticMessage(proxy, "a_report");
                break;
            case 479:
                proxy2.goForward(StateResetVocationJobTime.getInstance(), cargo, null);
                break;
            // Commands 491, 492 and 505 open the same archived-class list and differ only in the
            // value 1, 2 or 3 under key 277.
            case 491: {
                Cargo pass2Class = Cargo.obtain();
                pass2Class.put(277, 1);
                proxy2.goForward(StateArchivingClassList.getInstance(), pass2Class, null);
                pass2Class.release();
                break;
            }
            case 492: {
                Cargo pass2Class = Cargo.obtain();
                pass2Class.put(277, 2);
                proxy2.goForward(StateArchivingClassList.getInstance(), pass2Class, null);
                pass2Class.release();
                break;
            }
            case 495:
            case 496:
                refreshClassList();
                break;
            case 505: {
                Cargo pass2Class = Cargo.obtain();
                pass2Class.put(277, 3);
                proxy2.goForward(StateArchivingClassList.getInstance(), pass2Class, null);
                pass2Class.release();
                break;
            }
            // Forwards only banners that carry a router. Banners built in loadHomepage always
            // carry a "web" route, so they pass this check.
            case 507: {
                Banner banner = (Banner) cargo.get(307);
                if (banner != null && banner.getRouter() != null) {
                    Cargo cargo4 = Cargo.obtain();
                    cargo4.put(308, banner.getRouter());
                    proxy.receiveCommand(602, cargo4, null);
                    cargo4.release();
                }
                break;
            }
            case 509: {
                Cargo entryCargo = Cargo.obtain();
                entryCargo.put(21, ConstDef.URL_HOME_ENTRY_PAGE);
                proxy2.goForward(StateCommonWeb.getInstance(), entryCargo, null);
                entryCargo.release();
                break;
            }
            case 511:
                proxy2.goForward(StateSaveTestPage.getInstance(), cargo, null);
                break;
            case 514:
                proxy2.goForward(StateQuestionBankPage.getInstance(), cargo, null);
                break;
            case 1402:
                proxy2.goForward(StateOpenMockExamList.getInstance(), null, null);
                break;
            case 1754:
                proxy2.goForward(StateClassSimpleReport.getInstance(), cargo, null);
                Click.statisticMessage(proxy, "a_report");
                break;
            // Reuses the caller's cargo: showGraduationDialog adds the dialog texts and tag to it.
            case 2103:
                if (cargo != null) {
                    showGraduationDialog(cargo);
                }
                break;
            case 2104:
                proxy2.goForward(StateModifyGrade.getInstance(), cargo, remain);
                break;
            case 2105:
                if (cargo != null) {
                    showTransferCancelDialog(cargo);
                }
                break;
            // Pushes the student screen first and then updates the stored student count from the
            // ClassBean under key 19. The cargo must be non-null; a missing ClassBean only skips
            // the update.
            case 2107: {
                proxy2.goForward(StateStudentCondition.getInstance(), cargo, remain);
                ClassBean classBeen = (ClassBean) cargo.get(19);
                if (classBeen != null) {
                    ClassManager.getInstance().updateClassStudentCount(String.valueOf(classBeen.getId()), classBeen.getStudentCount());
                }
                break;
            }
            case 2108:
                proxy2.goForward(StateClassSetting.getInstance(), cargo, null);
                break;
            // Cancels only when both the group id and the source teacher id are present, and
            // always releases the received cargo.
            case 2502:
                if (cargo != null) {
                    if (cargo.contains(30) && cargo.contains(278)) {
                        cancelGroupTransfer((String) cargo.get(30), (String) cargo.get(278));
                    }
                    cargo.release();
                }
                break;
            // The five values are passed as url, tab name (key 282), source (key 279), title (key
            // 280) and id (key 281); this order differs from the order of the keys.
            case 5501:
                if (cargo != null) {
                    String url = (String) cargo.get(21);
                    String title = (String) cargo.get(280);
                    String tabName = (String) cargo.get(282);
                    String src = (String) cargo.get(279);
                    String id = (String) cargo.get(281);
                    SszStatisticsManager.getsInstance().webViewLoad(url, tabName, src, title, id);
                }
                break;
            // Sends the popup route under key 308 as command 601, where banners in command 507 use
            // 602.
            case 6401:
                if (cargo != null && cargo.contains(309)) {
                    OnlinePopupBean onlinePopupBean = (OnlinePopupBean) cargo.get(309);
                    if (onlinePopupBean != null && onlinePopupBean.getData() != null) {
                        Cargo cargo7 = Cargo.obtain();
                        cargo7.put(308, onlinePopupBean.getData().getRoute());
                        proxy.receiveCommand(601, cargo7, null);
                        cargo7.release();
                    }
                }
                break;
            case 6900:
                proxy2.goForward(StateFlutter.getInstance(), cargo, remain);
                break;
            // Copies only the URL into a fresh cargo, so nothing else from the incoming cargo
            // reaches the web screen.
            case 6901: {
                String url = (String) cargo.get(21);
                Cargo webCargo = Cargo.obtain();
                webCargo.put(21, url);
                proxy2.goForward(StateCommonWeb.getInstance(), webCargo, null);
                webCargo.release();
                break;
            }
            case 7000:
            case 7001:
            case 7002:
                proxy.receiveCommand(7200, null, null);
                break;
            case 8000:
                proxy2.goForward(StateLearningInfo.getInstance(), null, null);
                break;
            case 8001:
                proxy2.goForward(StateSettingInfo.getInstance(), null, null);
                break;
            // Re-sends the same id 8500 to the receiver.
            case 8500:
                proxy.receiveCommand(8500, null, null);
                break;
            // The pushed screen gets an empty cargo, and the false result lets the base class
            // handle the command too.
            case 8504: {
                Cargo studentCargo = Cargo.obtain();
                proxy2.goForward(StateEditStudent.getInstance(), studentCargo, null);
                studentCargo.release();
                result = false;
                break;
            }
            default:
                result = false;
                break;
        }
        // The base handler is reached only when this state left result false.
        return result || super.handleMessage(proxy, proxy2, commandId, cargo, remain);
    }


    /**
     * Checks classes off the main thread and decides on the main thread. Any class with students
     * opens the test-book correction guide; classes with no students show a hint; no classes at
     * all opens the add-class guide. Errors are ignored. The subscription is registered through
     * addSubscription together with the flag true.
     */
    public void scanTestBook() {
        addSubscription(PersonManager.getInstance().checkHaveClasses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean haveClasses) {
                        // checkHaveClasses answers whether there are classes; their list is the one it cached.
                        List<ClassBean> classBeanLights = haveClasses ? PersonManager.getInstance().getClassBeanList() : null;
                        boolean haveStudent = false;
                        if (classBeanLights != null && !classBeanLights.isEmpty()) {

                            // Stops at the first class with a positive student count. Example:
                            // counts [0, 3, 0] set haveStudent on the second class.
                            for (ClassBean light : classBeanLights) {
                                if (light.getStudentCount() > 0) {
                                    haveStudent = true;
                                    break;
                                }
                            }
                            if (haveStudent) {
                                showTestBookCorrectGuide();
                            } else {
                                showNoStudentHint();
                            }
                        } else {
                            showGuideAddClass();
                        }
                    }
                }), true);
    }

    /**
     * The first chain is exclusive, and the pending ClassManager refresh wins over the screen we
     * came from. The checks after it are independent, so one return can trigger several refreshes,
     * for example both backRefreshArrange and key 178.
     */
    @Override
    public void backEnter(ICommandReceiver proxy, StateManager proxy2, State from, IContainer cargo, IContainer remain) {
        if (ClassManager.getInstance().isShouldRefresh()) {
            // The flag is cleared before refreshing, so the next return does not refresh again.
            ClassManager.getInstance().setShouldRefresh(false);
            proxy.receiveCommand(202, null, null);
            notifyHomeRefresh();
        } else if (from instanceof StateAddPaperCommonWeb) {
            proxy.receiveCommand(34, null, null);
        } else if (from instanceof StateEditInfo) {
            proxy.receiveCommand(35, null, null);
        } else if (from instanceof StateShareClass && cargo != null) {
            proxy.receiveCommand(202, null, null);
            notifyHomeRefresh();
        }
        if (from instanceof StateAddClass) {
            notifyHomeRefresh();
        }
        if (from instanceof StateMessageCenter) {
            proxy.receiveCommand(36, null, null);
        } else if (from instanceof StateClassManagement) {
            notifyHomeRefresh();
        }
        // forwardEnter goes to the name screen instead of calling reloadHomeData, so the reload
        // runs here once the name has been set.
        if (from instanceof StateEditName) {
            reloadHomeData();
            loadHomepage(classId, timeRange, gradeFilter, subjectFilter, 0);
        }
        // Sends 201 only when coming back from a web page, but clears the flag and reloads
        // whichever screen we returned from.
        if (backRefreshArrange) {
            if (from instanceof StateCommonWeb) {
                proxy.receiveCommand(201, null, null);
            }
            backRefreshArrange = false;
            loadHomepage(classId, timeRange, gradeFilter, subjectFilter, 0);
        }
        // Unlike forwardEnter, which copies key 179 into a new cargo, this passes the whole
        // returned cargo with command 203.
        if (cargo != null) {
            if (cargo.contains(179)) {
                proxy.receiveCommand(203, cargo, null);
            }
            if (cargo.contains(178) && (Boolean) cargo.get(178)) {
                loadHomepage(classId, timeRange, gradeFilter, subjectFilter, 0);
            }
        }
    }

    /**
     * The base dispatch runs first, but its result is ignored. On back-key release, -1 is offered
     * first and 55 is sent only when the receiver reports -1 as not handled. The back event is
     * then always consumed; every other event returns false.
     */
    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager proxy2, KeyEvent event) {
        super.dispatchKeyEvent(proxy, proxy2, event);

        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!proxy.receiveCommand(-1, null, null)) {
                proxy.receiveCommand(55, null, null);
            }
            return true;
        }
        return false;
    }

    /**
     * Entering sends 29 and 7401; pop sends 30 and 7400. When the stored name still needs
     * changing, the name screen is pushed through the stateManager field and the home data reload
     * waits for backEnter.
     */
    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager proxy2, State from, IContainer cargo, IContainer remain) {
        proxy.receiveCommand(29, null, null);
        proxy.receiveCommand(7401, null, null);
        if (cargo != null && cargo.contains(179)) {
            Cargo command = Cargo.obtain();
            command.put(179, cargo.get(179));
            proxy.receiveCommand(203, command, null);
            command.release();
        }
        if (StorageService.getsInstance().isNeedModifyName()) {
            stateManager.goForward(StateEditName.getsInstance(), null, null);
        } else {
            reloadHomeData();
        }
    }

    /**
     * Leaving through pop clears the one-shot flag and resets class, range and filters, so the
     * next entry starts unfiltered even though the singleton keeps its fields.
     */
    @Override
    public void pop(ICommandReceiver proxy, StateManager proxy2, State to, IContainer cargo, IContainer remain) {
        proxy.receiveCommand(30, null, null);
        proxy.receiveCommand(7400, null, null);
        backRefreshArrange = false;
        resetState();
    }

    /**
     * Leaving through exit keeps the flag, class, range and filters; only pop resets them.
     */
    @Override
    public void exit(ICommandReceiver proxy, StateManager proxy2, State to, IContainer cargo, IContainer remain) {

    }

    /**
     * Only the type "exercise" does anything. The explanation screen is shown until the storage
     * flag says it has been shown; after that, the scan screen opens directly.
     */
    private void openScanExercise(String params) {
        ScanQrCodeJsonBean json = ScanQrCodeJsonBean.fromJson(params);
        if (json == null) {
            return;
        }

        if (json.isExercise()) {
            if (StorageService.getsInstance().isScanThenScanExplainShowed()) {
                stateManager.goForward(StateScanThenScan.getsInstance(), null, null);
            } else {
                stateManager.goForward(StateScanThenScanExplain.getsInstance(), null, null);
            }
        }
    }

    /**
     * Runs the same class and student check as scanTestBook, but on success sends the paper id and
     * title through notifyGroupSelected instead of opening the scan guide.
     */
    private void checkClassesForPaper(final String paper_id, final String title) {
        addSubscription(PersonManager.getInstance().checkHaveClasses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean haveClasses) {
                        // checkHaveClasses answers whether there are classes; their list is the one it cached.
                        List<ClassBean> classBeanLights = haveClasses ? PersonManager.getInstance().getClassBeanList() : null;
                        boolean haveStudent = false;
                        if (classBeanLights != null && !classBeanLights.isEmpty()) {
                            for (ClassBean light : classBeanLights) {
                                if (light.getStudentCount() > 0) {
                                    haveStudent = true;
                                    break;
                                }
                            }
                            if (haveStudent) {
                                notifyGroupSelected(paper_id, title);
                            } else {
                                showNoStudentHint();
                            }
                        } else {
                            showGuideAddClass();
                        }
                    }
                }), true);
    }

    /**
     * Shows the hint "your class has no students yet, go to the class home page to invite
     * students" as command 423 under key 129. Nothing is sent while the state is inactive.
     */
    final void showNoStudentHint() {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(129, "您的班级尚无学生，请前往班级首页邀请学生加入");
            proxy.receiveCommand(423, cargo, null);
            cargo.release();
        }
    }

    /**
     * On success, toasts that the named class has moved into the archived class list and refreshes
     * the home screen. Failures are ignored.
     */
    private void transferGroupToGraduate(final String groupId, final String groupName) {
        NetService.getsInstance().groupTransferToGraduate(groupId)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object baseBean) {
                        showToast(groupName + "已经转入归档班级列表");
                        notifyHomeRefresh();
                    }
                });
    }

    final void fetchStartupCheckInfo() {
        NetService.getsInstance()
                .getTeacherStartupCheckInfo()
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object startCheckInfoBean) {
                    }
                });
    }

    @SuppressWarnings("unused")
    @AopTrack
    private void checkVersionUpgrade() {
    }

    /**
     * Sends whether a new version exists, under key 124, as command 407.
     */
    @SuppressWarnings("unused")
    @AopTrack
    private void showVersionStatus(boolean hasNewVersion) {
        Cargo cargo = Cargo.obtain();
        cargo.put(124, hasNewVersion);
        proxy.receiveCommand(407, cargo, null);
        cargo.release();
    }

    /**
     * Sends the value 1 under key 125 as command 199.
     */
    @SuppressWarnings("unused")
    @AopTrack
    private void showVersionUpdateGuide() {
        Cargo cargo = Cargo.obtain();
        cargo.put(125, 1);
        proxy.receiveCommand(199, cargo, null);
        cargo.release();
    }

    private void fetchMeProfile() {
        NetService.getsInstance().getMeProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object profile) {
                    }
                });
    }

    /**
     * Sends the class list, including the demo class, under key 16 as command 31, and only while
     * the state is active.
     */
    private void refreshClassList() {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(16, PersonManager.getInstance().getClassBeanListWithDemoClass());
            proxy.receiveCommand(31, cargo, null);
            cargo.release();
        }
    }

    /**
     * Sends 35 and 36 and then calls onCreate on the NetworkManager. forwardEnter calls it
     * directly, and backEnter calls it after a return from the name screen.
     */
    private void reloadHomeData() {
        proxy.receiveCommand(35, null, null);
        proxy.receiveCommand(36, null, null);
        NetworkManager.getsInstance().onCreate();
    }

    private Observable<TeacherAdsResultBean> fetchTeacherAds() {
        return Observable.create(new Observable.OnSubscribe<TeacherAdsResultBean>() {
            @Override
            public void call(Subscriber<? super TeacherAdsResultBean> subscriber) {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * The explanation screen is shown first until its storage flag is set; after that, the
     * phone-scan screen opens directly. Nothing happens while the state is inactive.
     */
    final void showTestBookCorrectGuide() {
        if (isActive()) {
            if (StorageService.getsInstance().isTestBookExplainShowed()) {
                stateManager.goForward(StateTestBookCorrectPhoneScan.getsInstance(), null, null);
            } else {
                stateManager.goForward(StateTestBookCorrectExplain.getsInstance(), null, null);
            }
        }
    }

    final void showGuideAddClass() {
        if (isActive()) {
            stateManager.goForward(StateDialogGuideAddClass.getInstance(), null, null);
        }
    }

    /**
     * Restores all four homepage selections to their defaults; only pop calls it.
     */
    private void resetState() {
        classId = DEFAULT_ID;
        gradeFilter = DEFAULT_FILTER_ONE;
        subjectFilter = DEFAULT_FILTER_TWO;
        timeRange = DEFAULT_TIME_RANGE;
    }

    private void checkPenEntrance() {
        // StateMain$12 puts whether the pen entrance shows under 327, sends it as command 8001 and
        // releases the cargo.
        final Cargo cargo = Cargo.obtain();
        // The cargo is final so the subscriber can capture it. It must not be released here,
        // because the response arrives later and the subscriber releases it.
        PenApiHelper.getVestaService().penEntrance(0).compose(Transformer.switchSchedulers())
                .subscribe(new StateMain$12(this, cargo));
    }

    /**
     * Both parameters go unused: the key is built only from the user id, and the value is the JSON
     * that loadHomepage wrote for the unfiltered page. The default is an empty string when nothing
     * is stored yet.
     */
    private void loadCachedHomepage(long groupId, String timeRange) {
        String cache = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "shared_preferences_teacher_ssz_homepage" + StorageService.getsInstance().getUserId(),
                "");
        GetArrangePapersResultBean resultBean = GsonUtils.getGsson().fromJson(cache, GetArrangePapersResultBean.class);
        notifyHomepageLoaded(resultBean);
    }

    /**
     * zip emits once, after each of the five sources has produced an item. An error from any
     * source ends in the empty onError, so nothing is shown for that load. ifFirstClass is passed
     * straight to the papers request: commands 61 and 65 (after an arrangement) pass 1, and every
     * other call passes 0.
     */
    private void loadHomepage(final long groupId, final String timeRange, final String filterOne, final String filterTwo, int ifFirstClass) {
        Observable<TeacherAdsResultBean> ads = fetchTeacherAds();
        Observable.zip(
                NetService.getsInstance().getArrangePapersObservable(
                        "1,2,3,4,9", 10, groupId, filterOne, filterTwo, 1, 0, 1, ifFirstClass),
                ads,
                NetService.getsInstance().getTeacherHomeIconsConfig(),
                NetService.getsInstance().getTeacherHomeCheckWorks(),
                NetService.getsInstance().unpublisedPapers("3"),
                new Func5<GetArrangePapersResultBean, TeacherAdsResultBean, GetKingKongBean, GetCheckHomeworkBean, GetSaveTestPagerBean, GetArrangePapersResultBean>() {
                    @Override
                    public GetArrangePapersResultBean call(GetArrangePapersResultBean arrangePapersResultBean, TeacherAdsResultBean teacherAdsResultBean, GetKingKongBean kingKongBean, GetCheckHomeworkBean checkHomeworkBean, GetSaveTestPagerBean saveTestPageBeans) {
                        // The papers result is the base object. Each other part either merges its
                        // data into it or, when not ok, overwrites its code and msg. The checks
                        // run in the order ads, icons, check works, unpublished, so the last
                        // failing part wins. Example: icons failing with code A and unpublished
                        // failing with code B leave B.
                        if (arrangePapersResultBean != null) {
                            // A new OperationBean replaces whatever operation the papers response
                            // carried before any banners are set.
                            arrangePapersResultBean.setOperation(new GetArrangePapersResultBean.OperationBean());
                            if (teacherAdsResultBean != null) {
                                if (teacherAdsResultBean.isOk()) {
                                    TeacherAdsResultBean.DataBean data = teacherAdsResultBean.data;
                                    if (data != null && data.banners != null && !data.banners.isEmpty()) {
                                        List<Banner> banners = new ArrayList<>();
                                        // Each ad becomes a Banner whose id is its list index,
                                        // whose picture is img_url and whose router is a "web"
                                        // route to ad_url. Example: two ads give ids 0 and 1.
                                        for (int i = 0; i < data.banners.size(); i++) {
                                            Banner banner = new Banner();
                                            TeacherAdsResultBean.DataBean.Banner banner1 = data.banners.get(i);
                                            banner.setId(i);
                                            banner.setPicOssId(banner1.img_url);
                                            RouteJsonBean routeJsonBean = new RouteJsonBean();
                                            routeJsonBean.type = "web";
                                            routeJsonBean.params = new RouteJsonBean.Params();
                                            routeJsonBean.params.setUrl(banner1.ad_url);
                                            banner.setRouter(routeJsonBean);
                                            banners.add(banner);
                                        }
                                        arrangePapersResultBean.getOperation().setBanners(banners);
                                    }
                                } else {
                                    arrangePapersResultBean.setCode(teacherAdsResultBean.getCode());
                                    arrangePapersResultBean.setMsg(teacherAdsResultBean.getMsg());
                                }
                            }
                            if (kingKongBean != null) {
                                if (kingKongBean.isOk()) {
                                    arrangePapersResultBean.setHomeKingKong(kingKongBean.data);
                                } else {
                                    arrangePapersResultBean.setCode(kingKongBean.getCode());
                                    arrangePapersResultBean.setMsg(kingKongBean.getMsg());
                                }
                            }

                            // Only the works list from the data goes in; a null data is skipped
                            // without touching code or msg.
                            if (checkHomeworkBean != null) {
                                if (checkHomeworkBean.isOk()) {
                                    if (checkHomeworkBean.data != null) {
                                        arrangePapersResultBean.setCheckHomeworkBean(checkHomeworkBean.data.works);
                                    }
                                } else {
                                    arrangePapersResultBean.setCode(checkHomeworkBean.getCode());
                                    arrangePapersResultBean.setMsg(checkHomeworkBean.getMsg());
                                }
                            }

                            if (saveTestPageBeans != null) {
                                if (saveTestPageBeans.isOk()) {
                                    arrangePapersResultBean.setSaveTestPages(saveTestPageBeans.data);
                                } else {
                                    arrangePapersResultBean.setCode(saveTestPageBeans.getCode());
                                    arrangePapersResultBean.setMsg(saveTestPageBeans.getMsg());
                                }
                            }
                        }
                        return arrangePapersResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetArrangePapersResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetArrangePapersResultBean resultBean) {
                        // only the unfiltered homepage is cached
                        if (groupId == DEFAULT_ID && DEFAULT_TIME_RANGE.equals(timeRange)
                                && DEFAULT_FILTER_ONE.equals(filterOne) && DEFAULT_FILTER_TWO.equals(filterTwo)) {
                            // The key carries the user id, so each account keeps its own cache,
                            // and loadCachedHomepage reads it back. Example: groupId -2 with
                            // "所有时间", "0" and "0" is saved; groupId 5 is not.
                            SharedPreferencesManager.setString(
                                    "shared_preferences_set",
                                    "shared_preferences_teacher_ssz_homepage" + StorageService.getsInstance().getUserId(),
                                    GsonUtils.getGsson().toJson(resultBean));
                        }
                        // The result is delivered whether or not it was cached.
                        notifyHomepageLoaded(resultBean);
                    }
                });
    }

    /**
     * Sends the result under key 28 as command 69, only while the state is active. The cached and
     * network paths both pass through here.
     */
    private void notifyHomepageLoaded(GetArrangePapersResultBean resultBean) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(28, resultBean);
            proxy.receiveCommand(69, cargo, null);
            cargo.release();
        }
    }

    /**
     * Returns true only for a JSON whose type is "web" and whose params hold a non-empty url; that
     * url is then opened in the common web screen. Example: {"type":"web","params":{"url":"u"}}
     * opens "u". Any parse failure, empty type, missing params or other type gives false.
     */
    private boolean openRouteJson(StateManager proxy2, String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            return false;
        }

        String type = jsonObject.optString("type", "");
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        // params is read as a string and parsed again, so a nested object works because optString
        // returns its JSON text. Missing params become "" and fail to parse.
        String paramsString = jsonObject.optString("params", "");
        JSONObject params = null;
        try {
            params = new JSONObject(paramsString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (params == null) {
            return false;
        }

        if ("web".equals(type)) {
            String webUrl = params.optString("url", "");
            if (TextUtils.isEmpty(webUrl)) {
                return false;
            }
            Cargo cargo = Cargo.obtain();
            cargo.put(21, webUrl);
            proxy2.goForward(StateCommonWeb.getInstance(), cargo, null);
            cargo.release();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Public so others can arm the one-shot reload; backEnter clears the flag after using it once.
     */
    public void setBackRefreshArrange(boolean backRefreshArrange) {
        this.backRefreshArrange = backRefreshArrange;
    }

    // The tree's subscribers StateMain$3 (arrange papers) and StateMain$6 (class check) call back through these.
    static void callNotifyHomepageLoaded(StateMain stateMain, GetArrangePapersResultBean resultBean) {
        stateMain.notifyHomepageLoaded(resultBean);
    }

    /**
     * The parameters arrive as (groupName, groupId) and are passed on swapped, as (groupId,
     * groupName).
     */
    static void callNotifyGroupSelected(StateMain stateMain, String groupName, String groupId) {
        stateMain.notifyGroupSelected(groupId, groupName);
    }

    /**
     * The first argument goes under key 22 and the second under key 70 in command 42. From command
     * 69, these are the paper id and the paper title.
     */
    private void notifyGroupSelected(String groupId, String groupName) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(22, groupId);
            cargo.put(70, groupName);
            proxy.receiveCommand(42, cargo, null);
            cargo.release();
        }
    }

    /**
     * Command 80 is the home refresh signal that many commands and returns send; it is dropped
     * while the state is inactive.
     */
    final void notifyHomeRefresh() {
        if (isActive()) {
            proxy.receiveCommand(80, null, null);
        }
    }

    /**
     * Fills the caller's cargo with the dialog title, "move into archived classes?", the body,
     * "after moving, the class can be viewed in archived classes and cannot be moved back out",
     * and the labels cancel and move in. It also sets the graduation tag so the answer can be
     * recognised. The cargo is sent as command 592 and not released here.
     */
    @AopTrack
    private void showGraduationDialog(final IContainer cargo) {
        cargo.put(171, "确定转入归档班级吗？");
        cargo.put(150, "转入后班级可到归档班级进行查看\n转入后将不可转出");
        cargo.put(173, "取消");
        cargo.put(172, "转入");
        cargo.put(280, GRADUATION_DIALOG_TAG);
        proxy.receiveCommand(592, cargo, null);
    }

    /**
     * Fills the caller's cargo with the question "cancel moving the class?" and the labels give up
     * and cancel transfer, then sends it as command 3201. No tag is set.
     */
    private void showTransferCancelDialog(final IContainer cargo) {
        cargo.put(150, "确定取消转移班级吗？");
        cargo.put(173, "放弃");
        cargo.put(172, "取消转移");
        proxy.receiveCommand(3201, cargo, null);
    }

    /**
     * On success, refreshes the home screen; failures are ignored.
     */
    private void cancelGroupTransfer(final String groupId, final String sourceTeacherId) {
        NetService.getsInstance()
                .cancelTransferGroup(groupId, sourceTeacherId)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object baseBean) {
                        notifyHomeRefresh();
                    }
                });
    }

    /**
     * Only the group id, source teacher id and transfer type ("0" or "1") go to the request;
     * teacherName and groupName are not used. On success the home screen refreshes.
     */
    @AopTrack
    private void confirmTransferGroup(final String groupId, final String sourceTeacherId, final String transferType, final String teacherName, final String groupName) {
        NetService.getsInstance()
                .confirmTransferGroup(groupId, sourceTeacherId, transferType)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object baseBean) {
                        notifyHomeRefresh();
                    }
                });
    }

    /**
     * Holds only the "type" field of a scanned QR payload, mapped by the Gson SerializedName
     * annotation.
     */
    public static class ScanQrCodeJsonBean {
        public static final String TYPE_EXERCISE = "exercise";
        @SerializedName("type")
        private String type;

        @AopTrack
        public static ScanQrCodeJsonBean fromJson(String json) {
            return CustomGson.getsInstance().fromJson(json, ScanQrCodeJsonBean.class);
        }

        public String getType() {
            return type;
        }

        /**
         * Case-sensitive exact match; a null or missing type counts as not an exercise.
         */
        public boolean isExercise() {
            return TYPE_EXERCISE.equals(type);
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
