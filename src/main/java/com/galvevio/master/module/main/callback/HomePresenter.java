/*
 * Routes numbered UI events for the main screen of an Android activity to data loaders, account
 * actions and a page container. handleKey switches on an integer type. Many types go straight to
 * the container built in createContainer. Others start an asynchronous load on a manager
 * singleton, passing success and failure callback objects that hold this presenter. The rest read
 * cached data at once and push it to the container in a fresh ObjectStore under the same type.
 * handleBack lets handleLocal claim an event first, otherwise the page state on top of the
 * inherited stack gets it; openHomePage fills that stack during setUpContainer.
 */
package com.galvevio.master.module.main.callback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.galvevio.base.context.ContextHolder;
import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.base.download.DownloadInfo;
import com.galvevio.base.download.DownloadManager;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.update.UpdateStore;
import com.galvevio.base.util.IntentFactory;
import com.galvevio.base.util.StringUtils;
import com.galvevio.base.version.VersionManager;
import com.galvevio.master.module.main.nav.BackKeyState;
import com.galvevio.master.module.main.nav.MainMenuState;
import com.galvevio.master.module.main.nav.MainNavigator;
import com.galvevio.master.module.scan.activity.ScanActivity;
import com.galvevio.master.repository.AccountManager;
import com.galvevio.master.repository.BookManager;
import com.galvevio.master.repository.DataManager;
import com.galvevio.master.repository.DataRepository;
import com.galvevio.master.repository.UserDataManager;
import com.galvevio.master.service.analytics.AnalyticsManager;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.analysis.SuitPapers;
import com.galvevio.master.service.net.analysis.YearPaperData;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.master.service.net.base.NamePair;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.net.base.PaperItem;
import com.galvevio.master.service.net.base.StudentInfo;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.response.ClassReport;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperCard;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.net.response.ReportData;
import com.galvevio.master.service.net.response.ReportDetail;
import com.galvevio.master.service.net.response.ScoreSummary;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.util.NameFormatter;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.List;

/**
 * Activity delegate for the main screen; KeyValueStore arguments are read by integer key, so each
 * event type expects particular keys to be present in in, and sometimes writes into out.
 */
public class HomePresenter extends ActivityDelegate {
    private static final String logTag = HomePresenter.class.getSimpleName();

    public HomePresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected ActivityContainer createContainer() {
        // The container gets both the activity and this presenter, so the callback types created
        // below and the container can both reach back into the presenter; every call to
        // container.handleKey in this class goes to this object.
        return new MainEventHandler(activity, this);
    }

    @Override
    public void setUpContainer() {
        // Runs the base setup before anything else here, since openHomePage pushes onto the
        // inherited stack and checkPendingDownload hands this presenter to a task.
        super.setUpContainer();
        // The activity is registered as the shared context before the user sync and page push, so
        // code reached from them through ContextHolder sees this activity.
        ContextHolder.getInstance().setContext(activity);
        syncUserInfo();
        // Pushes the first page state; handleBack peeks the stack, so events routed to the page
        // need this push to have happened.
        openHomePage();
        // The update check runs after the home page is on the stack, so its ClassSettingsTask
        // callback finds a page state in place.
        checkPendingDownload();
        AnalyticsManager.getInstance().getBehaviorTracker().onSetUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The behaviour tracker is told about the destroy before the cached user info is cleared.
        AnalyticsManager.getInstance().getBehaviorTracker().onDestroy();
        // User info is dropped when the activity is destroyed, so a later setUpContainer sees
        // isLoggedIn according to whatever AccountManager reports after this clear.
        AccountManager.getInstance().clearUserInfo();
    }

    @Override
    public void onStart() {
        // Only forwards the lifecycle event to the behaviour tracker; no page or container work
        // happens on start.
        AnalyticsManager.getInstance().getBehaviorTracker().onStart();
    }

    @Override
    public void onStop() {
        // Mirror of onStart: only the behaviour tracker is told.
        AnalyticsManager.getInstance().getBehaviorTracker().onStop();
    }

    private void syncUserInfo() {
        // When logged in, the crash reporter is tagged with the account's username and analytics
        // gets user id, username and display name; when not logged in, analytics gets three nulls
        // so events are no longer tied to the previous user.
        if (AccountManager.getInstance().isLoggedIn()) {
            String phone = AccountManager.getInstance().getUserInfo().getUsername();
            CrashReport.setUserId(phone);
            AnalyticsManager.getInstance().setUserInfo(AccountManager.getInstance().getUserId(), phone, AccountManager.getInstance().getUserName());
        } else {
            AnalyticsManager.getInstance().setUserInfo(null, null, null);
        }
    }

    private void openHomePage() {
        // Three-way choice of the first page. When preferences have not been marked set,
        // BackKeyState is pushed regardless of login. Otherwise a logged-in user gets
        // MainNavigator and a logged-out one gets MainMenuState. Event 194 marks the preferences
        // and calls this again, which then takes the second branch and pushes a second state over
        // the first.
        if(!StorageManager.getInstance().isPrefsSet()) {
            stack.push(BackKeyState.getInstance());
        } else {
            if (AccountManager.getInstance().isLoggedIn()) {
                stack.push(MainNavigator.getInstance());
            } else {
                stack.push(MainMenuState.getInstance());
            }
        }
    }

    private void checkPendingDownload() {
        int currentVersion = VersionManager.getInstance().getVersionCode();
        // A version code of -1 skips the update check entirely; any other value is passed to
        // UpdateStore with a ClassSettingsTask callback and false as the third argument.
        if (currentVersion != -1) {
            ClassSettingsTask classSettingsTask = new ClassSettingsTask(this);
            UpdateStore.getInstance().checkUpdate(currentVersion, classSettingsTask, false);
        }
    }

    // Handled here first; otherwise passed on to the current page.
    @Override
    public boolean handleBack(int type, KeyValueStore in, KeyValueStore out) {
        // handleLocal returning true ends the event; only a false result lets it reach
        // stack.peek(), so the stack must hold at least one state by then. For example, type 245
        // is tracked locally and never reaches the page, while type 36 is annotated locally and
        // then still passed on.
        boolean result = handleLocal(type, in, out);
        return result ? result : stack.peek().handleKeyCode(this, stack, type, in, out);
    }

    @Override
    public boolean handleKey(int type, KeyValueStore in, KeyValueStore out) {
        // Set only by case 200, which writes it into out under key 71.
        boolean exists = false;
        // Defaults to true, so every case that does not assign result reports the event as
        // handled; cases that want the caller to keep processing set it to false.
        boolean result = true;
        switch (type) {
            // Pure pass-through types: the container handles them and its own boolean becomes this
            // method's result, with in and out handed over unchanged.
            case 0:
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 29:
            case 30:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 43:
            case 44:
            case 45:
            case 47:
            case 49:
            case 51:
            case 53:
            case 54:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 65:
            case 66:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 78:
            case 81:
            case 82:
            case 87:
            case 88:
            case 89:
            case 90:
            case 93:
            case 94:
            case 95:
            case 98:
            case 99:
            case 100:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 112:
            case 122:
            case 123:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 134:
            case 135:
            case 136:
            case 137:
            case 140:
            case 141:
            case 145:
            case 146:
            case 147:
            case 148:
            case 150:
            case 151:
            case 154:
            case 155:
            case 156:
            case 157:
            case 161:
            case 168:
            case 171:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 181:
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 195:
            case 201:
            case 202:
            case 203:
            case 348:
            case 349:
                result = container.handleKey(type, in, out);
                break;
            case 2:
                // Registration/login input: key 0 holds the username and key 1 the password; both
                // are cast to String without a null check here.
                submitRegistration((String) in.get(0), (String) in.get(1));
                break;
            case 4:
                exitApp();
                break;
            case 14:
                startCacheCheck();
                break;
            case 19:
                openFeedback();
                // After starting the course request, false is returned so the caller treats the
                // event as not consumed.
                result = false;
                break;
            case 24:
                saveUser(in);
                result = false;
                break;
            case 25:
                sendVerifyCode(in);
                result = false;
                break;
            case 26:
                submitUserDetails(in);
                result = false;
                break;
            case 27:
                requestVerifyCode(in);
                result = false;
                break;
            case 28:
                resetPassword(in);
                result = false;
                break;
            case 31: {
                // When the caller already supplied a class list under key 16, the event is
                // forwarded as is and false is returned. Otherwise the cached list from
                // UserDataManager is wrapped in a new store under the same key, forwarded, and the
                // store cleared. That path leaves result at true.
                if (in != null && in.get(16) != null) {
                    container.handleKey(31, in, out);
                    result = false;
                    break;
                }
                List<SubjectInfo> classList = UserDataManager.getInstance().getClassList();
                ObjectStore store = ObjectStore.create();
                store.put(16, classList);
                container.handleKey(31, store, out);
                // The temporary store is emptied once the container call returns, so the container
                // must take what it needs during the call.
                store.clear();
                break;
            }
            case 32:
                showExitDialog();
                break;
            case 33:
                loadRecords();
                break;
            case 34:
                loadGrades();
                break;
            case 35:
                loadScores();
                break;
            case 36:
                loadSubjects();
                break;
            case 42:
                // Key 22 carries the paper id and key 70 the paper title for the scan page extras.
                openScanPage((String) in.get(22), (String) in.get(70));
                break;
            case 46:
                // Key 62 must hold a non-null Integer, since it is unboxed with intValue; key 48
                // holds the grade name.
                loadClass(((Integer) in.get(62)).intValue(), (String) in.get(48));
                break;
            case 48:
                clearCache();
                break;
            case 50:
                queryItemList(in);
                break;
            case 52:
                // The container sees the event first and the session refresh follows; result stays
                // true whatever the container returns.
                container.handleKey(type, in, out);
                refreshSession();
                break;
            case 55:
                moveToBack();
                break;
            case 64:
                loadClassList(in);
                break;
            case 67:
                // Writes into the caller's store before forwarding: key 69 becomes true when the
                // repository session is not valid. This needs a non-null in.
                in.put(69, !DataRepository.getInstance().isSessionValid());
                result = container.handleKey(type, in, out);
                break;
            case 70:
                loadPaperRecords();
                break;
            case 71:
                loadPaperList((String) in.get(29));
                break;
            case 74:
                // Same key 69 as type 67, but forced to false rather than derived from the
                // session.
                in.put(69, false);
                result = container.handleKey(type, in, out);
                break;
            case 75:
                loadMessages();
                break;
            case 79:
                queryScanSwitch(in);
                break;
            case 80:
                markMessagesRead();
                result = false;
                break;
            case 83:
                // Types 83 to 92 all read key 22 and key 30 as their two string arguments.
                showScoreSummary((String) in.get(22), (String) in.get(30));
                break;
            case 84:
                showReportDetail((String) in.get(22), (String) in.get(30));
                break;
            case 85:
                loadScoreSummary((String) in.get(22), (String) in.get(30));
                break;
            case 86:
                loadArchives((String) in.get(22), (String) in.get(30));
                break;
            case 91:
                loadMastery((String) in.get(22), (String) in.get(30));
                break;
            case 92:
                loadReport((String) in.get(22), (String) in.get(30));
                break;
            case 96:
                loadPaperGroups((String) in.get(29));
                break;
            case 97:
                loadPaperInfo((String) in.get(22));
                break;
            case 101:
                // Key 36 selects the goal items; the papers found for it are sent on through
                // handleBack rather than straight to the container.
                loadPapers((String) in.get(36));
                break;
            case 102:
                loadArchiveList((String) in.get(36), (String) in.get(29));
                break;
            case 108:
                loadPaper((String) in.get(22));
                break;
            case 109:
                loadPaperItems((String) in.get(22));
                break;
            case 110:
                loadPaperDetails((String) in.get(22));
                break;
            case 111:
                // Forces key 69 to false in the caller's store, as type 74 does, before the
                // container handles it.
                in.put(69, false);
                result = container.handleKey(type, in, out);
                break;
            case 113:
                loadScoreDetails((String) in.get(30), (String) in.get(44));
                break;
            case 114: {
                // Cache-or-fetch: a GroupData already present under key 45 goes straight to the
                // container. Otherwise DataManager fetches it, and the callback keeps class id,
                // paper id and the original type so it can report back. In both branches false is
                // returned.
                GroupData groupData = (GroupData) in.get(45);
                String classId = (String) in.get(30);
                String paperId = (String) in.get(44);
                if (groupData != null) {
                    container.handleKey(type, in, out);
                } else {
                    DataManager.getInstance().fetchGroupData(classId, paperId, new GroupDataCallback(this, classId, paperId, type));
                }
                result = false;
                break;
            }
            case 115:
            case 118:
            case 121:
                // Forwarded, but false is returned no matter what the container decides.
                container.handleKey(type, in, out);
                result = false;
                break;
            case 116:
                loadCardList((String) in.get(30));
                break;
            case 117: {
                // Same cache-or-fetch shape as type 114, keyed on RadarData under key 46 and
                // fetched by class id alone.
                RadarData radarData = (RadarData) in.get(46);
                String classId = (String) in.get(30);
                if (radarData != null) {
                    container.handleKey(type, in, out);
                } else {
                    DataManager.getInstance().fetchRadarData(classId, new RadarDataCallback(this, classId, type));
                }
                result = false;
                break;
            }
            case 119:
                loadPaperListData((String) in.get(30));
                break;
            case 120: {
                // Same cache-or-fetch shape, keyed on PaperListData under key 47.
                PaperListData paperListData = (PaperListData) in.get(47);
                String classId = (String) in.get(30);
                if (paperListData != null) {
                    container.handleKey(type, in, out);
                } else {
                    DataManager.getInstance().fetchPaperListData(classId, new PaperListDataCallback(this, classId, type));
                }
                result = false;
                break;
            }
            case 124:
                loadSummary();
                result = false;
                break;
            case 131:
                // Key 56 must be a non-null Integer because of the unboxing.
                loadTestItem((String) in.get(30), ((Integer) in.get(56)).intValue());
                break;
            case 132: {
                String paperId = (String) in.get(30);
                int typeId = (Integer) in.get(56);
                // Ranking data under key 50 decides between the container and a fetch; the
                // callback receives the caller's in and out so the result can be delivered against
                // the same stores.
                if ((RankingData) in.get(50) == null) {
                    DataManager.getInstance().fetchRankingData(paperId, typeId, new ExerciseDetailCallback(this, in, type, out));
                } else {
                    container.handleKey(type, in, out);
                }
                result = false;
                break;
            }
            case 138:
                reloadScanSwitch();
                break;
            case 139:
                saveSubject((SubjectInfo) in.get(19));
                break;
            case 142:
                loadClassReport((String) in.get(22), (String) in.get(53));
                result = false;
                break;
            case 143: {
                String classId = (String) in.get(22);
                String paperId = (String) in.get(53);
                // Class report under key 54 decides between the container and a repository fetch;
                // class id comes from key 22 and paper id from key 53.
                if ((ClassReport) in.get(54) == null) {
                    DataRepository.getInstance().fetchClassReport(classId, paperId, new ClassReportCallback(this, in, type, out));
                } else {
                    container.handleKey(type, in, out);
                }
                result = false;
                break;
            }
            case 144:
                container.handleKey(type, in, out);
                result = false;
                break;
            case 149:
                // Key 57 is an unchecked raw List passed on as the student list.
                addStudents((String) in.get(30), (List) in.get(57));
                break;
            case 152:
                bindStudent((String) in.get(30), (String) in.get(53));
                break;
            case 153:
                submitStudent((String) in.get(53), (String) in.get(30), (String) in.get(60), (String) in.get(55));
                break;
            case 158:
                deleteClass((String) in.get(30));
                result = false;
                break;
            case 159: {
                String gradeName = (String) in.get(48);
                // Despite its name, loadBatch renames the class identified by key 30 using grade
                // id key 62 and grade name key 48.
                loadBatch((String) in.get(30), ((Integer) in.get(62)).intValue(), gradeName);
                break;
            }
            case 162:
                loadClassInfo();
                break;
            case 163:
                loadClassGroups((String) in.get(53), (String) in.get(30));
                break;
            case 164:
                loadStoredPages((String) in.get(53), (String) in.get(30));
                break;
            case 165: {
                String paperId = (String) in.get(53);
                // Type 165 fixes the arrange id at 1, while type 167 reads it from key 64 and also
                // returns false.
                loadCounts((String) in.get(30), paperId, 1);
                break;
            }
            case 166:
                loadYearPaper((String) in.get(53));
                break;
            case 167:
                loadCounts((String) in.get(30), (String) in.get(53), ((Integer) in.get(64)).intValue());
                result = false;
                break;
            case 169:
                loadSuitPapers((String) in.get(22), (String) in.get(53));
                break;
            case 170:
                loadDetails((String) in.get(22), (String) in.get(53));
                break;
            case 184:
                UserDataManager.getInstance().markCacheDirty();
                break;
            case 185:
                // The container is told only when UserDataManager reports no cache; with a cache
                // the event is swallowed and still reports true.
                if (!UserDataManager.getInstance().hasCache()) {
                    container.handleKey(type, in, out);
                }
                break;
            case 186:
                DataManager.getInstance().clearStorage();
                break;
            case 187:
                DataRepository.getInstance().clearSession();
                break;
            case 194:
                StorageManager.getInstance().markPrefsSet();
                // Marking preferences first makes openHomePage take its logged-in or logged-out
                // branch; it pushes onto the stack without popping the earlier state.
                openHomePage();
                break;
            case 196: {
                String classId = (String) in.get(30);
                // Key 30 must be a decimal number string, since Long.parseLong throws
                // NumberFormatException on null or non-numeric text; the found class is written to
                // out under key 19, so out must be non-null.
                out.put(19, UserDataManager.getInstance().findClassById(Long.parseLong(classId)));
                break;
            }
            case 197:
                // With no cache, the cache is cleared and the container first gets type 199 with
                // the same stores. In every case it then gets 197 itself, and that call decides
                // the result.
                if (!UserDataManager.getInstance().hasCache()) {
                    UserDataManager.getInstance().clearCache();
                    container.handleKey(199, in, out);
                }
                result = container.handleKey(type, in, out);
                break;
            case 198:
                // Forwarded only while the cache flag is unset.
                if (!UserDataManager.getInstance().isCacheFlagSet()) {
                    container.handleKey(type, in, out);
                }
                break;
            case 200: {
                List<SubjectInfo> classList = UserDataManager.getInstance().getClassList();
                // Linear search for a class whose full name equals key 48; a null list, a null
                // full name or a missing key all leave exists false. For example, names "A" and
                // "B" with key 48 "B" write true to out under 71.
                if (classList != null) {
                    for (SubjectInfo item : classList) {
                        String currentFullName = item.getFullName();
                        if (currentFullName != null && currentFullName.equals(in.get(48))) {
                            exists = true;
                            break;
                        }
                    }
                }
                out.put(71, exists);
                break;
            }
            case 204:
                DataRepository.getInstance().resetState();
                break;
            default:
                // Unknown types report false so callers can keep looking for a handler.
                result = false;
                break;
        }
        return result;
    }

    private void loadDetails(String paperId, String papersId) {
        // Asynchronous pattern shared by the load methods below: build success and failure
        // callback objects that hold this presenter and let the manager call them when the request
        // finishes.
        TripleSuccessCallback papersSuccessCallback = new TripleSuccessCallback(this);
        PairSendCallback papersErrorCallback = new PairSendCallback(this);
        DataManager.getInstance().loadSuitPapers(paperId, papersId, papersSuccessCallback, papersErrorCallback);
    }

    private void loadSuitPapers(String paperId, String papersId) {
        // Synchronous counterpart of type 170: reads the suit papers already held by DataManager
        // and pushes them to the container under key 67, with out null.
        SuitPapers suitPapers = DataManager.getInstance().getSuitPapers(paperId, papersId);
        ObjectStore out = ObjectStore.create();
        out.put(67, suitPapers);
        container.handleKey(169, out, null);
        out.clear();
    }

    private void loadCounts(String uuid, String paperId, int arrangeId) {
        UpdateCallbackAlt updateCallbackAlt = new UpdateCallbackAlt(this);
        EmptyPairCallback pairEmptyCallback = new EmptyPairCallback(this);
        // The fourth argument is a fixed 20 for every call; only arrangeId differs between types
        // 165 and 167.
        DataManager.getInstance().loadYearPapers(uuid, paperId, arrangeId, 20, updateCallbackAlt, pairEmptyCallback);
    }

    private void loadYearPaper(String id) {
        ObjectStore out = ObjectStore.create();
        // Always asks DataManager for the year paper with 1 as its second argument, and sends the
        // id under key 53 beside the data under key 59.
        YearPaperData yearPaperData = DataManager.getInstance().getYearPaper(id, 1);
        out.put(53, id);
        out.put(59, yearPaperData);
        container.handleKey(166, out, null);
        out.clear();
    }

    private void showToast(String message) {
        // Toasts go through handleBack with type 157, which handleLocal turns into handleKey type
        // 161. That lands in the container pass-through group, with the message under key 61 and
        // out null.
        ObjectStore out = ObjectStore.create();
        out.put(61, message);
        handleBack(157, out, null);
        out.clear();
    }

    private void bindStudent(String classId, String cardNumber) {
        ClassDetailCallbackAlt classDetailCallbackAlt = new ClassDetailCallbackAlt(this);
        ClassRefreshTaskAlt refreshFailCallback = new ClassRefreshTaskAlt(this);
        // Loads class details by card number; the classId argument is not passed to the manager
        // call.
        UserDataManager.getInstance().loadClassDetail(cardNumber, classDetailCallbackAlt, refreshFailCallback);
    }

    public void submitStudent(String paperId, String classId, String studentName, String studentNumber) {
        // Public unlike its neighbours, so it can be called from outside the switch; it submits
        // through UserDataManager with a success callback and a failure task.
        StudentSubmitCallback successCallback = new StudentSubmitCallback(this);
        StudentSubmitFailTask failCallback = new StudentSubmitFailTask(this);
        UserDataManager.getInstance().submitStudent(paperId, classId, studentName, studentNumber, successCallback, failCallback);
    }

    private void addStudents(String classId, List<StudentInfo> students) {
        AddStudentsCallback successCallback = new AddStudentsCallback(this);
        AddStudentsFailTask failCallback = new AddStudentsFailTask(this);
        UserDataManager.getInstance().addStudents(classId, students, successCallback, failCallback);
    }

    private void loadClassGroups(String paperId, String classId) {
        ClassGroupsCallback successCallback = new ClassGroupsCallback(this);
        ClassGroupsFailTask failCallback = new ClassGroupsFailTask(this);
        DataManager.getInstance().loadGroupData(paperId, classId, successCallback, failCallback);
    }

    private void loadStoredPages(String papersId, String examId) {
        // Reads mastery data already held by DataManager and sends papers id, exam id and the data
        // under keys 53, 30 and 58 as type 164.
        MasteryData masteryData = DataManager.getInstance().getMasteryData(papersId, examId);
        ObjectStore out = ObjectStore.create();
        out.put(53, papersId);
        out.put(30, examId);
        out.put(58, masteryData);
        container.handleKey(164, out, null);
        out.clear();
    }

    private void loadClassReport(String classId, String paperId) {
        // Both callbacks keep class id and paper id, so either outcome can report against the same
        // pair.
        ClassReportSuccessCallback successCallback = new ClassReportSuccessCallback(this, classId, paperId);
        ClassReportErrorCallback errorCallback = new ClassReportErrorCallback(this, classId, paperId);
        DataRepository.getInstance().loadArchives(classId, paperId, successCallback, errorCallback);
    }

    private void loadPaperItems(String paperId) {
        // Synchronous read of cached paper cards; loadPaperDetails below is the asynchronous load
        // that fills this cache through DataRepository.
        List<PaperCard> cards = DataRepository.getInstance().getPaperCards(paperId);
        ObjectStore out = ObjectStore.create();
        out.put(22, paperId);
        out.put(39, cards);
        container.handleKey(109, out, null);
        out.clear();
    }

    private void loadPaperDetails(String paperId) {
        PaperDetailCallback paperDetailCallback = new PaperDetailCallback(this);
        PaperDetailErrorCallback paperDetailErrorCallback = new PaperDetailErrorCallback(this);
        DataRepository.getInstance().loadPaperCards(paperId, paperDetailCallback, paperDetailErrorCallback);
    }

    private void loadPaper(String paperId) {
        // Synchronous read of a cached Paper, sent under key 20 with its id under key 22 as type
        // 108.
        Paper paper = DataRepository.getInstance().getPaper(paperId);
        ObjectStore out = ObjectStore.create();
        out.put(22, paperId);
        out.put(20, paper);
        container.handleKey(108, out, null);
        out.clear();
    }

    private void loadPaperInfo(String paperId) {
        PaperInfoCallback paperInfoCallback = new PaperInfoCallback(this);
        PaperInfoErrorCallback paperInfoErrorCallback = new PaperInfoErrorCallback(this);
        DataRepository.getInstance().loadPaper(paperId, paperInfoCallback, paperInfoErrorCallback);
    }

    private void loadReport(String course, String paperPath) {
        // Synchronous read of cached report data, delivered as type 92 with key 35.
        ReportData reportData = DataRepository.getInstance().getReport(course, paperPath);
        ObjectStore out = ObjectStore.create();
        out.put(22, course);
        out.put(35, reportData);
        container.handleKey(92, out, null);
        out.clear();
    }

    private void loadMastery(String course, String paperPath) {
        MasteryCallbackA masteryCallbackA = new MasteryCallbackA(this);
        // Only the second callback keeps course and paper path.
        MasteryCallbackB masteryCallbackB = new MasteryCallbackB(this, course, paperPath);
        DataRepository.getInstance().loadMastery(course, paperPath, masteryCallbackA, masteryCallbackB);
    }

    private void showReportDetail(String course, String classId) {
        // Synchronous read of a cached report detail for the course and class pair, delivered as
        // type 84 under key 33.
        ReportDetail reportDetail = DataRepository.getInstance().getReportDetail(course, classId);
        ObjectStore out = ObjectStore.create();
        out.put(22, course);
        out.put(30, classId);
        out.put(33, reportDetail);
        container.handleKey(84, out, null);
        out.clear();
    }

    private void loadArchives(String classId, String classTitle) {
        ArchiveCallbackA archiveCallbackA = new ArchiveCallbackA(this);
        ArchiveCallbackB archiveCallbackB = new ArchiveCallbackB(this, classId, classTitle);
        // The second callback keeps class id and title so a failure can be reported against them.
        DataRepository.getInstance().loadArchives(classId, classTitle, archiveCallbackA, archiveCallbackB);
    }

    private void showScoreSummary(String course, String classId) {
        // Synchronous read of a cached score summary, delivered as type 83 under key 32.
        ScoreSummary scoreSummary = DataRepository.getInstance().getScoreSummary(course, classId);
        ObjectStore out = ObjectStore.create();
        out.put(22, course);
        out.put(30, classId);
        out.put(32, scoreSummary);
        container.handleKey(83, out, null);
        out.clear();
    }

    private void loadScoreSummary(String course, String classId) {
        ScoreSummaryCallback scoreSummaryCallback = new ScoreSummaryCallback(this);
        // Only the error callback keeps course and class id.
        ScoreSummaryErrorCallback scoreSummaryErrorCallback = new ScoreSummaryErrorCallback(this, course, classId);
        DataRepository.getInstance().loadScoreSummary(course, classId, scoreSummaryCallback, scoreSummaryErrorCallback);
    }

    private void loadScoreDetails(String examNumber, String course) {
        ArrangeSaveCallback arrangeSaveCallback = new ArrangeSaveCallback(this, examNumber, course);
        ClearSessionTask clearSessionTask = new ClearSessionTask(this, examNumber, course);
        // Same DataManager loader as loadClassGroups, but with callbacks that keep exam number and
        // course.
        DataManager.getInstance().loadGroupData(examNumber, course, arrangeSaveCallback, clearSessionTask);
    }

    private void loadCardList(String examId) {
        EntityCallBack entityCallBack = new EntityCallBack(this, examId);
        EntityFailureCallback entityFailureCallback = new EntityFailureCallback(this, examId);
        // Loads radar data for the exam, with both callbacks holding the exam id.
        DataManager.getInstance().loadRadarData(examId, entityCallBack, entityFailureCallback);
    }

    private void loadPaperListData(String classId) {
        PaperListCallback paperListCallback = new PaperListCallback(this, classId);
        PaperListErrorCallback paperListErrorCallback = new PaperListErrorCallback(this, classId);
        // Both callbacks keep the class id of the requested paper list.
        DataManager.getInstance().loadPaperListData(classId, paperListCallback, paperListErrorCallback);
    }

    private void loadSummary() {
        SummaryCallback summaryCallback = new SummaryCallback(this);
        SummaryErrorCallback summaryErrorCallback = new SummaryErrorCallback(this);
        // No arguments: DataManager decides what summary to load.
        DataManager.getInstance().loadSummary(summaryCallback, summaryErrorCallback);
    }

    private void loadTestItem(String examId, int papersId) {
        ExceptionCallback exceptionCallback = new ExceptionCallback(this, examId, papersId);
        ExceptionFailureCallback rollbackCallback = new ExceptionFailureCallback(this, examId, papersId);
        // Loads ranking data; both callbacks keep exam id and the integer papers id.
        DataManager.getInstance().loadRankingData(examId, papersId, exceptionCallback, rollbackCallback);
    }

    private void moveToBack() {
        // false means the task is moved to the back only when this activity is the root of its
        // task.
        activity.moveTaskToBack(false);
    }

    private void loadClassList(KeyValueStore in) {
        List<SubjectInfo> cachedList = UserDataManager.getInstance().getClassList();
        // A non-empty cached list sends the caller's store on as type 59 at once. A null or empty
        // list triggers a network load instead, and the refresh callback keeps in so it can answer
        // the same request later.
        if (cachedList != null && !cachedList.isEmpty()) {
            handleBack(59, in, null);
        } else {
            ClassListRefreshCallback refreshCallback = new ClassListRefreshCallback(this, in);
            ClassListFailTask rollbackCallback = new ClassListFailTask(this);
            UserDataManager.getInstance().loadClassList(refreshCallback, rollbackCallback);
        }
    }

    private void loadClass(int gradeId, String gradeName) {
        ClassCreatedCallback createSuccessCallback = new ClassCreatedCallback(this);
        AddClassFailTask createFailCallback = new AddClassFailTask(this);
        // Creates a class from grade id and grade name, with success and failure objects for the
        // outcome.
        UserDataManager.getInstance().createClass(gradeId, gradeName, createSuccessCallback, createFailCallback);
    }

    private void saveSubject(SubjectInfo subjectInfo) {
        ObjectStore out = ObjectStore.create();
        // Re-sends the given class under key 19 as type 178; 178 is in the pass-through group, so
        // after handleLocal declines it the page state handles it.
        out.put(19, subjectInfo);
        handleBack(178, out, null);
        out.clear();
    }

    private void deleteClass(String classId) {
        DeleteClassCallback successCallback = new DeleteClassCallback(this, classId);
        DeleteClassFailTask failureCallback = new DeleteClassFailTask(this);
        // The success callback keeps the class id so the deleted class can be identified once the
        // server answers.
        DataManager.getInstance().deleteClass(classId, successCallback, failureCallback);
    }

    private void loadBatch(String classId, int gradeId, String gradeName) {
        RenameClassCallback successCallback = new RenameClassCallback(this, classId);
        RenameClassFailTask failCallback = new RenameClassFailTask(this);
        DataManager.getInstance().renameClass(classId, gradeId, gradeName, successCallback, failCallback);
    }

    private void showExitDialog() {
        ClassListLoadCallback classListLoadCallback = new ClassListLoadCallback(this);
        ClassListRetryTask classListRetryTask = new ClassListRetryTask(this);
        // Despite its name, this starts a class list reload; the dialog decision rests with its
        // callbacks.
        UserDataManager.getInstance().reloadClassList(classListLoadCallback, classListRetryTask);
    }

    private void loadClassInfo() {
        PaperQueryResponse paperQueryResponse = DataRepository.getInstance().getPaperQuery();
        // The saved selection is copied into the paper query only when both are present. A null
        // query is still sent under key 28 as type 62.
        if(paperQueryResponse != null) {
            ObjectResponse objectResponse = DataRepository.getInstance().getSelection();
            if(objectResponse != null) {
                paperQueryResponse.setSelectedPaper(objectResponse.getResult());
            }
        }
        ObjectStore out = ObjectStore.create();
        out.put(28, paperQueryResponse);
        handleBack(62, out, null);
        out.clear();
    }

    private void loadPaperRecords() {
        PaperRecordCallbackA paperRecordCallbackA = new PaperRecordCallbackA(this);
        PaperRecordCallbackB paperRecordCallbackB = new PaperRecordCallbackB(this);
        DataRepository.getInstance().loadPaperRecords(paperRecordCallbackA, paperRecordCallbackB);
    }

    private void loadPaperList(String arrangeId) {
        PaperListRefreshCallback paperListRefreshCallback = new PaperListRefreshCallback(this);
        PaperListRefreshErrorCallback paperListRefreshErrorCallback = new PaperListRefreshErrorCallback(this);
        DataRepository.getInstance().loadPaper(arrangeId, paperListRefreshCallback, paperListRefreshErrorCallback);
    }

    private void loadPapers(List<Paper> selectedPapers) {
        ObjectStore out = ObjectStore.create();
        // Overload that sends an already chosen list under key 28 as type 112 through handleBack.
        out.put(28, selectedPapers);
        handleBack(112, out, null);
        out.clear();
    }

    private void loadPapers(String goalItemsId) {
        // Resolves the goal items id to cached papers and hands them to the list overload.
        loadPapers(DataRepository.getInstance().getPapers(goalItemsId));
    }

    private void loadArchiveList(String coursePath, String archiveTitle) {
        ArchiveListCallback archiveListCallback = new ArchiveListCallback(this);
        ArchiveFailTask archiveFailTask = new ArchiveFailTask(this);
        // Uses the score summary loader with archive specific callbacks; the same repository
        // method also serves loadScoreSummary and queryScanSwitch.
        DataRepository.getInstance().loadScoreSummary(coursePath, archiveTitle, archiveListCallback, archiveFailTask);
    }

    private void loadPaperGroups(String paperId) {
        GradeListSuccessCallback successCallback = new GradeListSuccessCallback(this);
        ResetStateCallback errorCallback = new ResetStateCallback(this);
        // Same repository call as loadPaperDetails, with different callbacks.
        DataRepository.getInstance().loadPaperCards(paperId, successCallback, errorCallback);
    }

    private void loadMessages() {
        List<SubjectInfo> classList = UserDataManager.getInstance().getClassList();
        // Only a null list triggers a reload here; an empty cached list is still sent on as type
        // 77, unlike loadClassList, which reloads on empty.
        if (classList != null) {
            ObjectStore out = ObjectStore.create();
            out.put(16, classList);
            handleBack(77, out, null);
            out.clear();
        } else {
            ClassDataErrorCallback classDataErrorCallback = new ClassDataErrorCallback(this);
            ClassDataErrorCallbackAlt callbackAlt = new ClassDataErrorCallbackAlt(this);
            UserDataManager.getInstance().loadClassList(classDataErrorCallback, callbackAlt);
        }
    }

    private void markMessagesRead() {
        RankRefreshSuccessCallback rankRefreshCallback = new RankRefreshSuccessCallback(this);
        RankRefreshErrorCallback rankErrorCallback = new RankRefreshErrorCallback(this);
        // Reloads the class list with ranking refresh callbacks; the messages are not touched
        // directly here.
        UserDataManager.getInstance().loadClassList(rankRefreshCallback, rankErrorCallback);
    }

    private void queryScanSwitch(KeyValueStore in) {
        // Key 22 is the paper id and key 31 the item id passed to the score summary loader.
        String paperId = (String) in.get(22);
        String itemId = (String) in.get(31);
        QueryScanSwitchCallback successCallback = new QueryScanSwitchCallback(this);
        QueryScanSwitchErrorCallback errorCallback = new QueryScanSwitchErrorCallback(this);
        DataRepository.getInstance().loadScoreSummary(paperId, itemId, successCallback, errorCallback);
    }

    private void reloadScanSwitch() {
        // Re-enters the event flow as type 79 with null stores. handleLocal ignores 79, so the
        // page state receives it with in set to null.
        handleBack(79, null, null);
    }

    private void loadRecords() {
        // Synchronous: cached paper list under key 17, delivered as type 33.
        List<PaperItem> paperList = UserDataManager.getInstance().getPaperList();
        ObjectStore out = ObjectStore.create();
        out.put(17, paperList);
        container.handleKey(33, out, null);
        out.clear();
    }

    private void loadGrades() {
        GradeCallbackA gradeCallbackA = new GradeCallbackA(this);
        GradeCallbackB gradeCallbackB = new GradeCallbackB(this);
        UserDataManager.getInstance().loadGrades(gradeCallbackA, gradeCallbackB);
    }

    private void loadScores() {
        // Synchronous: cached login data under key 15, delivered as type 35.
        LoginData loginData = UserDataManager.getInstance().getLoginData();
        ObjectStore out = ObjectStore.create();
        out.put(15, loginData);
        container.handleKey(35, out, null);
        out.clear();
    }

    private void loadSubjects() {
        SubjectCallbackA subjectCallbackA = new SubjectCallbackA(this);
        SubjectCallbackB subjectCallbackB = new SubjectCallbackB(this);
        UserDataManager.getInstance().loadSubjects(subjectCallbackA, subjectCallbackB);
    }

    // Installs an already downloaded package, otherwise starts the download.
    private void startCacheCheck() {
        // A stored path that no longer points to an existing file is reset to the empty string, so
        // the next call goes straight to a new download instead of checking the stale path again.
        String packageUrl = UpdateStore.getInstance().getPackagePath();
        if (!TextUtils.isEmpty(packageUrl)) {
            File file = new File(packageUrl);
            if (file.exists()) {
                startCameraActivity(file.getPath());
                return;
            } else {
                UpdateStore.getInstance().setPackagePath("");
            }
        }

        DownloadInfo downloadInfo = new DownloadInfo();
        String downloadUrl = UpdateStore.getInstance().getDownloadUrl();
        downloadInfo.setUrl(downloadUrl);
        // The local file name is derived from the download URL, and the file is placed in the
        // download manager's directory; DownloadCallbackAlt receives the outcome.
        downloadInfo.setFileName(StringUtils.getFileName(downloadUrl));
        downloadInfo.setDirectory(DownloadManager.getInstance().getDownloadDir());
        DownloadManager.getInstance().download(downloadInfo, new DownloadCallbackAlt(this));
    }

    // Launches the intent built for the given file path.
    final void startCameraActivity(String url) {
        // The intent comes entirely from IntentFactory, so its action and type are decided there.
        Intent intent = IntentFactory.createFileIntent(url);
        activity.startActivity(intent);
    }

    final void submitRegistration(String username, String password) {
        // The checkers write their prompt into this buffer. A failed phone or password check shows
        // the buffer's text as a toast, and login runs only when both checks pass.
        StringBuffer prompt = new StringBuffer();
        if (!NameFormatter.checkPhone(username, prompt)) {
            showToast(prompt.toString());
        } else {
            prompt.reverse();
            if (!NameFormatter.checkPassword(password, prompt)) {
                showToast(prompt.toString());
            } else {
                prompt.reverse();
                LoginSuccessCallback loginSuccess = new LoginSuccessCallback(this);
                LoginErrorCallback loginFailure = new LoginErrorCallback(this);
                // Login success and failure objects both hold this presenter so they can route
                // results back through its events.
                AccountManager.getInstance().login(username.toString(), password.toString(), loginSuccess, loginFailure);
            }
        }
    }

    private void exitApp() {
        // The container is told first; tracker logout, account reset, session clear and book
        // cleanup follow in that order.
        container.handleKey(4, null, null);
        AnalyticsManager.getInstance().getBehaviorTracker().onLogout();
        AccountManager.getInstance().reset();
        UserDataManager.getInstance().clearSession();
        BookManager.getInstance().clearAll();
        // Analytics identity is cleared only when the account reports itself logged out after
        // reset.
        if(!AccountManager.getInstance().isLoggedIn()) AnalyticsManager.getInstance().setUserInfo(null, null, null);
    }

    private void openScanPage(String paperId, String paperTitle) {
        try {
            Intent intent = new Intent(activity, ScanActivity.class);
            intent.putExtra("paper_id", paperId);
            intent.putExtra("paper_title", paperTitle);
            // Request code 100 is the one onActivityResult checks; the extras carry the paper id
            // and title under fixed names.
            activity.startActivityForResult(intent, 100);
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results of the scan request are handled, and extras are read from data
        // directly, so such a result must carry an intent. back_refresh sends 288 then 15;
        // refresh_class_page alone sends only 15.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("back_refresh", false)) {
                handleBack(288, null, null);
                handleBack(15, null, null);
            } else if (data.getBooleanExtra("refresh_class_page", false)) {
                handleBack(15, null, null);
            }
        }
    }

    private void sendVerifyCode(KeyValueStore in) {
        // Key 8 holds the phone number. Only a valid number registers the SMS observer and sends
        // the code; an invalid one shows the prompt and sends type 54 through handleBack.
        String username = (String) in.get(8);
        StringBuffer prompt = new StringBuffer();
        if (NameFormatter.checkPhone(username, prompt)) {
            AccountManager.getInstance().registerSmsObserver(activity, new SmsObserverCallbackA(this));
            SendText24Callback success = new SendText24Callback(this);
            SendText24ReloadCallback oldVersion = new SendText24ReloadCallback(this);
            AccountManager.getInstance().sendVerifyCode(username, success, oldVersion);
        } else {
            showToast(prompt.toString());
            handleBack(54, null, null);
        }
    }

    private void requestVerifyCode(KeyValueStore in) {
        String username = (String) in.get(8);
        StringBuffer prompt = new StringBuffer();
        // Same shape as sendVerifyCode but for the password reset code, with type 57 on failure.
        if (NameFormatter.checkPhone(username, prompt)) {
            AccountManager.getInstance().registerSmsObserver(activity, new SmsObserverCallbackB(this));
            ErrorThenRefresh58Callback newVersion = new ErrorThenRefresh58Callback(this);
            ErrorThenRefresh57Callback oldVersion = new ErrorThenRefresh57Callback(this);
            AccountManager.getInstance().sendResetCode(username, newVersion, oldVersion);
        } else {
            showToast(prompt.toString());
            handleBack(57, null, null);
        }
    }

    private void clearCache() {
        // Event 48 only unregisters the SMS observer set up by the verify code requests.
        AccountManager.getInstance().unregisterSmsObserver(activity);
    }

    private void openFeedback() {
        ScanStartCallback successCallback = new ScanStartCallback(this);
        // Only a success callback is supplied to the course request.
        AccountManager.getInstance().getCourses(successCallback);
    }

    private void saveUser(KeyValueStore in) {
        // A null store or a missing NamePair under key 5 does nothing. Otherwise the user is saved
        // and the same store is re-sent as type 26.
        if (in != null) {
            NamePair namePair = (NamePair) in.get(5);
            if (namePair != null) {
                AccountManager.getInstance().setUser(namePair);
                handleBack(26, in, null);
            }
        }
    }

    private void queryItemList(KeyValueStore in) {
        if (in != null) {
            String defaultPaper = (String) in.get(25);
            List paperList = (List) in.get(26);
            // Key 25 gives the default paper and key 26 the raw paper list to save.
            AccountManager.getInstance().saveSelection(defaultPaper, paperList, new QueryListCallback(this));
        }
    }

    private void submitUserDetails(KeyValueStore in) {
        String realName = (String) in.get(11);
        StringBuffer prompt = new StringBuffer();
        // Only a valid real name under key 11 goes on to register. Phone, code, password and
        // school come from keys 8, 9, 10 and 12, and the success callback keeps phone and
        // password.
        if (NameFormatter.checkName(realName, prompt)) {
            prompt.reverse();
            String phone = (String) in.get(8);
            String verifyCode = (String) in.get(9);
            String password = (String) in.get(10);
            String school = (String) in.get(12);
            RegisterSuccessCallback success = new RegisterSuccessCallback(this, phone, password);
            PasswordChangeErrorCallback failure = new PasswordChangeErrorCallback(this);
            AccountManager.getInstance().register(phone, verifyCode, password, realName, school, success, failure);
        } else {
            showToast(prompt.toString());
        }
    }

    private void resetPassword(KeyValueStore in) {
        String username = (String) in.get(8);
        StringBuffer prompt = new StringBuffer();
        // Checks in order: phone, then a non-empty code under key 9, then the new password under
        // key 10. The first failure shows a toast and stops; the code check uses a fixed prompt
        // instead of the buffer.
        if (NameFormatter.checkPhone(username, prompt)) {
            prompt.reverse();
            String code = (String) in.get(9);
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
            } else {
                String newPassword = (String) in.get(10);
                if (NameFormatter.checkPassword(newPassword, prompt)) {
                    prompt.reverse();
                    // The success callback keeps username and new password for use after the reset
                    // succeeds.
                    PasswordChangeSuccessCallback success = new PasswordChangeSuccessCallback(this, username, newPassword);
                    PasswordChangeErrorCallbackAlt failure = new PasswordChangeErrorCallbackAlt(this);
                    AccountManager.getInstance().resetPassword(username, code, newPassword, success, failure);
                } else {
                    showToast(prompt.toString());
                }
            }
        } else {
            showToast(prompt.toString());
        }
    }

    private void refreshSession() {
        AccountManager.getInstance().refreshSession();
    }

    // Events handled before the current page sees them.
    private boolean handleLocal(int type, KeyValueStore in, KeyValueStore out) {
        // Returning true keeps the event from the page state; false lets handleBack pass it on.
        boolean result;
        switch (type) {
            case 36: {
                SubjectInfo subjectInfo = (SubjectInfo) in.get(19);
                // The stored student count per class id is raised when the incoming class reports
                // more, and key 72 is set true. For example, stored 30 and incoming 32 sets the
                // flag and stores 32, while 30 against 30 leaves both alone. The event still goes
                // to the page.
                if (subjectInfo.getStudentCount() > DataManager.getInstance().getStudentCount(String.valueOf(subjectInfo.getId()))) {
                    in.put(72, true);
                    DataManager.getInstance().setStudentCount(String.valueOf(subjectInfo.getId()), subjectInfo.getStudentCount());
                }
                result = false;
                break;
            }
            case 157:
                // Toast events become type 161 on handleKey with out null; the page never sees
                // 157.
                handleKey(161, in, null);
                result = true;
                break;
            case 245: {
                String className = (String) in.get(90);
                String classId = (String) in.get(91);
                // Event name is class name and id joined by a slash, for example "Math" and "7"
                // give "Math/7"; the id is also passed as the second argument.
                AnalyticsManager.getInstance().trackEvent(className + "/" + classId, classId);
                result = true;
                break;
            }
            default:
                result = false;
                break;
        }
        return result;
    }
}
