/*
 * Keeps the app's local data in one process-wide object. It holds two Realm databases, one
 * app-wide and one file per user id from SessionCookieManager, plus preference stores, DAO-style
 * stores and an AppStorage for image files, each made on first use. Callers use pass-through
 * methods; many values become Gson JSON strings kept in a store or in the per-user preferences,
 * and most failed reads return null. setContext must come first. Three loads run on the RxJava io
 * scheduler through this package's OnSubscribe and Subscriber classes and report on the main
 * thread.
 */
package com.galvevio.master.service.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.cookie.SessionCookieManager;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.net.base.PaperItem;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.analysis.SuitPapers;
import com.galvevio.master.service.net.analysis.YearPaperData;
import com.galvevio.master.service.net.response.MasteryRank;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.net.response.ReportData;
import com.galvevio.master.service.net.response.ReportDetail;
import com.galvevio.master.service.net.response.ScoreSummary;
import com.galvevio.master.service.storage.file.AppStorage;
import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.a.Session;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;
import com.galvevio.master.service.storage.preference.PersonPreferences;
import com.galvevio.master.service.storage.preference.UserPreferences;
import com.galvevio.master.service.storage.dao.LearningDataStore;
import com.galvevio.master.service.storage.dao.PaperStore;
import com.galvevio.master.service.storage.dao.RecordStore;
import com.galvevio.master.service.storage.dao.SessionStore;
import com.galvevio.master.service.storage.dao.WifiStore;
import com.galvevio.master.utils.Check;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StorageManager implements RealmProvider {
    /**
     * BitmapSubscriber uses this as the prefix of its error log.
     */
    static final String TAG = StorageManager.class.getSimpleName();

    /**
     * Set through setContext and passed to both Realm builders and both preference classes.
     * createMainRealm calls getApplicationContext on it, so it must be set before the first
     * database or preference access.
     */
    private Context context;
    /**
     * Both database handles are opened and closed only on the main thread (see getAppRealm), so
     * these two fields are not guarded by the lock.
     */
    private Realm mainRealm;
    /**
     * This handle is bound to the user id read when it was opened. It stays bound to that id until
     * closePersonRealm sets it back to null.
     */
    private Realm personRealm;
    private SessionStore archiveCache;
    /**
     * Fields are paired with getters by type, not by name. This LearningDataStore is returned by
     * getSearchCache, while the RecordStore in searchCache below is returned by getTaskCache.
     */
    private LearningDataStore taskCache;
    private WifiStore settingsStore;
    private UserPreferences userPrefs;
    private PersonPreferences sessionPrefs;
    private PaperStore dataCache;
    private RecordStore searchCache;
    private AppStorage imageCache;

    /**
     * Created lazily by getInstance, which locks the class object; this lock is separate from the
     * instance lock the store getters take.
     */
    private static StorageManager instance;
    /**
     * This key is read and written through the per-user preferences. markCacheDirty stores 1 and
     * clearCache stores 0, and isCacheFlagSet reports true only for 1.
     */
    private static final String KEY_CACHE_DIRTY = "key_cache_dirty";

    /**
     * Preference objects that already exist keep the context they were built with; only later
     * creations see a new one.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * getInstance is the only place that creates the object.
     */
    private StorageManager() {
    }

    public synchronized static StorageManager getInstance() {
        if(instance == null) {
            instance = new StorageManager();
        }

        return instance;
    }

    /**
     * The app database always uses the file app.realm at schema version 0 with AppSchema. With
     * deleteRealmIfMigrationNeeded, a schema mismatch removes the file and its data instead of
     * migrating it.
     */
    private RealmConfiguration createMainRealm() {
        return new RealmConfiguration.Builder(context.getApplicationContext())
                .name("app.realm")
                .deleteRealmIfMigrationNeeded()
                .modules(new AppSchema())
                .schemaVersion(0)
                .build();
    }

    /**
     * Each user id gets its own file at schema version 1, with ScanUploadFailedMigration attached.
     * For example, uid "42" gives person.42.realm.
     */
    private RealmConfiguration createPersonRealm(String uid) {

        Check.notNull((Object)uid);

        final String realmName;
        Check.notEmpty(uid);

        // An empty id falls back to the shared name person.unknown.realm.
        if(TextUtils.isEmpty(uid)) {
            realmName = "person.unknown.realm";
        } else {
            realmName = "person." + uid + ".realm";
        }

        // Unlike createMainRealm, this passes the stored context as given rather than its
        // application context.
        return new RealmConfiguration.Builder(context)
                .name(realmName)
                .deleteRealmIfMigrationNeeded()
                .modules(new PersonSchema())
                .schemaVersion(1)
                .migration(new ScanUploadFailedMigration())
                .build();
    }

    @Override
    public Realm getAppRealm() {
        // Realm instances are confined to the thread that opened them. This check ensures the
        // cached handle is only opened and used on the main thread.
        Check.beTrue(Thread.currentThread() == Looper.getMainLooper().getThread());

        // The handle opens once and is reused until closeMainRealm; callers must not close it
        // themselves, or the cached reference would point at a closed instance.
        if(mainRealm == null) {
            mainRealm = Realm.getInstance(createMainRealm());
        }

        return mainRealm;
    }

    @Override
    public Realm getPersonRealm() {
        Check.beTrue(Thread.currentThread() == Looper.getMainLooper().getThread());

        if(personRealm == null) {
            // The uid is read only at this first open. After the logged-in user changes,
            // closePersonRealm must run first, as clearUserSession does, or the previous user's
            // file stays in use.
            personRealm = Realm.getInstance(createPersonRealm(SessionCookieManager.getInstance().getUid()));
        }

        return personRealm;
    }

    /**
     * Clearing the field after closing makes the next getAppRealm reopen the database.
     */
    private void closeMainRealm() {
        if(mainRealm != null) {
            mainRealm.close();
            mainRealm = null;
        }
    }

    private void closePersonRealm() {
        if(personRealm != null) {
            personRealm.close();
            personRealm = null;
        }
    }

    /**
     * Closes the person database, then the app database; each step does nothing when that database
     * is not open.
     */
    public void closeRealms() {
        closePersonRealm();
        closeMainRealm();
    }

    /**
     * The store getters are synchronized, so concurrent first calls share one store. Each store
     * receives this manager as its RealmProvider.
     */
    private synchronized SessionStore getArchiveCache() {
        if(archiveCache == null) {
            archiveCache = new SessionStore(this);
        }

        return archiveCache;
    }

    private synchronized PaperStore getDataCache() {
        if(dataCache == null) {
            dataCache = new PaperStore(this);
        }

        return dataCache;
    }

    private synchronized RecordStore getTaskCache() {
        if(searchCache == null) {
            searchCache = new RecordStore(this);
        }

        return searchCache;
    }

    private synchronized LearningDataStore getSearchCache() {
        if (taskCache == null) {
            taskCache = new LearningDataStore(this);
        }
        return taskCache;
    }

    private synchronized WifiStore getSettingsStore() {
        if(settingsStore == null) {
            settingsStore = new WifiStore(this);
        }

        return settingsStore;
    }

    /**
     * It is package-visible for BitmapLoadAction, which calls it on an io thread. Synchronization
     * keeps that call and main-thread calls from creating two AppStorage objects.
     */
    final synchronized AppStorage getImageCache() {
        if(imageCache == null) {
            imageCache = new AppStorage();
        }
        return imageCache;
    }

    /**
     * It is package-visible for CacheClearAction and UserInfoLoadAction, which call it from the io
     * scheduler.
     */
    final synchronized UserPreferences getUserPrefs() {
        if(userPrefs == null) {
            userPrefs = new UserPreferences(context);
        }

        return userPrefs;
    }

    /**
     * The per-user preferences take the uid current at first creation. clearUserSession drops the
     * cached object, so the next call binds to the uid current then.
     */
    private synchronized PersonPreferences getSessionPrefs() {
        if(sessionPrefs == null) {
            String uid = SessionCookieManager.getInstance().getUid();
            sessionPrefs = new PersonPreferences(context, uid);
        }
        return sessionPrefs;
    }

    public void saveSession(Session session) {
        getArchiveCache().saveSession(session);
    }

    /**
     * Returns whatever Session SessionStore holds; isSessionValid treats a null here as no stored
     * session.
     */
    public Session ensureRealmsOpen() {
        return getArchiveCache().getSession();
    }

    public void clearArchive() {
        getArchiveCache().clearSession();
    }

    /** Whether the older login's account is stored (until clearArchive at logout). */
    public boolean isSessionValid() {
        return getArchiveCache().getSession() != null;
    }

    /**
     * Stores the answer list for one paper type in PaperStore; getObjectiveScores and
     * getSubjectiveScores read it back split by question kind.
     */
    public void saveScores(String paperType, RealmList<PaperAnswerRealmBean> scores) {
        getDataCache().saveQuestions(paperType, scores);
    }

    public List<PaperAnswerRealmBean> getObjectiveScores(String paperType) {
        return getDataCache().getObjectiveQuestions(paperType);
    }

    public List<PaperAnswerRealmBean> getSubjectiveScores(String paperType) {
        return getDataCache().getSubjectiveQuestions(paperType);
    }

    public void clearData() {
        getDataCache().clearPapers();
    }

    public void savePaperAnswer(ScanUploadFailedRealmRecord answer) {
        getDataCache().savePaperAnswer(answer);
    }

    public ScanUploadFailedRealmRecord findPaperAnswer(String paperType, long paperId, String questionCode) {
        return getDataCache().findPaperAnswer(paperType, paperId, questionCode);
    }

    public RealmResults<ScanUploadFailedRealmRecord> findPaperAnswers(String paperType, long paperId) {
        return getDataCache().findPaperAnswers(paperType, paperId);
    }

    public RealmResults<ScanUploadFailedRealmRecord> findAllPaperAnswers() {
        return getDataCache().findAllPaperAnswers();
    }

    public void deletePaperAnswers(String paperType, long paperId, String questionCode) {
        getDataCache().deletePaperAnswers(paperType, paperId, questionCode);
    }

    /** Whether any scan result still waits to be uploaded (ScanManager). */
    public boolean isDataPending() {
        // True as soon as PaperStore holds at least one ScanUploadFailedRealmRecord.
        return !findAllPaperAnswers().isEmpty();
    }

    /** Drops every scan result waiting for upload. */
    public void clearLocalData() {
        deleteRecords(findAllPaperAnswers());
    }

    /** Drops the scan results of one paper in one class that wait for upload. */
    public void deleteClassRecords(String paperId, long groupId) {
        // The String paperId fills the paperType slot of findPaperAnswers and groupId fills its
        // long paperId slot.
        deleteRecords(findPaperAnswers(paperId, groupId));
    }

    /**
     * This must run on the main thread because getPersonRealm checks that. deleteAllFromRealm
     * needs an open write transaction, which is why the deletion sits between begin and commit.
     */
    private void deleteRecords(RealmResults<ScanUploadFailedRealmRecord> records) {
        Realm realm = getPersonRealm();
        realm.beginTransaction();
        records.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void saveUserSession(String accessToken) {
        getUserPrefs().setAccessToken(accessToken);
    }

    public String getUserSession() {
        return getUserPrefs().getAccessToken();
    }

    public boolean hasUserSession() {
        return !TextUtils.isEmpty(getUserSession());
    }

    /**
     * The per-user preferences are dropped first so that later per-user reads bind to the next
     * uid. Then the token, the stored Session and the PaperStore data are cleared. Closing the
     * person database comes last, so the next getPersonRealm opens the file for whichever uid is
     * current then.
     */
    public void clearUserSession() {
        sessionPrefs = null;
        getUserPrefs().clearAccessToken();
        clearArchive();
        clearData();
        closePersonRealm();
    }

    // Reads through getUserPrefs() so the preferences are created on first use
    public long getUserId() {
        return getUserPrefs().getUserId();
    }

    public void setUserId(long uid) {
        getUserPrefs().setUserId(uid);
    }

    /** When the course (schools) list was last fetched from the network; 0 before the first fetch. */
    public long getLastFetchTime() {
        return getUserPrefs().getLastSchoolsRequestTime();
    }

    public void setLastFetchTime(long time) {
        getUserPrefs().setLastSchoolsRequestTime(time);
    }

    /**
     * Long values are kept in the per-user preferences, so each uid has its own set; the
     * cache-dirty mark uses the same mechanism.
     */
    public void setLongValue(String key,long id){
        getSessionPrefs().setLongValue(key,id);
    };

    public long getLongValue(String key){
        return getSessionPrefs().getLongValue(key);
    }

    public void setArrangePapersJsonDemo(String json) {
        getSessionPrefs().setArrangePapersJsonDemo(json);
    }
    /**
     * Returns null when no demo JSON is stored; otherwise ObjectResponse.parse fills a new object
     * from the stored text.
     */
    public ObjectResponse getObjectResponse() {
        String json = getSessionPrefs().getArrangePapersJsonDemo();
        ObjectResponse response = null;
        if(!TextUtils.isEmpty(json)){
            response = new ObjectResponse();
            response.parse(json);
        }
        return response;
    }

    public void markWeakKnowledgeGuideShown() {
        getSessionPrefs().markWeakKnowledgeGuideShown();
    }

    public boolean isWeakKnowledgeGuideShown() {
        return getSessionPrefs().isWeakKnowledgeGuideShown();
    }

    public void markClassDetailGuideShown() {
        getSessionPrefs().markClassDetailGuideShown();
    }

    public void markNewPersonGuideShown() {
        getSessionPrefs().markNewPersonGuideShown();
    }
    public boolean isNewPersonGuideShown() {
        return getSessionPrefs().isNewPersonGuideShown();
    }

    public void markAddStudentGuideShown() {
        getSessionPrefs().markAddStudentGuideShown();
    }
    public boolean isAddStudentGuideShown() {
        return getSessionPrefs().isAddStudentGuideShown();
    }

    public void markArrangeTestGuideShown() {
        getSessionPrefs().markArrangeTestGuideShown();
    }

    public void setScannerEnabled(boolean active) {
        getSessionPrefs().setScannerEnabled(active);
    }

    public boolean isScannerEnabled() {
        return getSessionPrefs().isScannerEnabled();
    }

    /**
     * Returns null when nothing is stored; otherwise a new PaperQueryResponse is filled from the
     * stored JSON.
     */
    public PaperQueryResponse getPaperQueryResponse() {
        String json = getSessionPrefs().getArrangePapersJson();
        PaperQueryResponse response = null;
        if(!TextUtils.isEmpty(json)){
            response = new PaperQueryResponse();
            response.parse(json);
        }
        return response;
    }
    /**
     * Null or empty JSON is ignored, so an empty value never overwrites what is stored.
     */
    public void setArrangePapersJson(String json) {
        if(!TextUtils.isEmpty(json)){
            getSessionPrefs().setArrangePapersJson(json);
        }
    }
    /**
     * Only the papers type is checked: an empty type is ignored, while the JSON itself may be null
     * or empty.
     */
    public void setArchivePapersJson(String papersType,String json) {
        if(!TextUtils.isEmpty(papersType)){
            getSessionPrefs().setArchivePapersJson(papersType,json);
        }
    }

    /**
     * For example, a type with no stored JSON gives null rather than an empty list. Otherwise the
     * result is the paper list of the parsed PaperQueryResponse.
     */
    public List<Paper> getArchivePapers(String papersType) {
        String json = getSessionPrefs().getArchivePapersJson(papersType);
        PaperQueryResponse response = null;
        if(!TextUtils.isEmpty(json)){
            response = new PaperQueryResponse();
            response.parse(json);
        }
        return response != null ? response.getPapers() : null;
    }

    /**
     * isPrefsSet reports the intro-guide flag from UserPreferences, and clearPrefs below sets that
     * same flag.
     */
    public boolean isPrefsSet() {
        return getUserPrefs().hasShownIntroGuide();
    }

    public void clearPrefs() {
        getUserPrefs().markIntroGuideShown();
    }

    /**
     * Counts come from LearningDataStore, filled by saveKeyValues from SubjectInfo lists.
     */
    public Map<String, Integer> getTaskCounts() {
        return getSearchCache().loadKeyValues();
    }

    public void saveKeyValues(List<SubjectInfo> taskCounts) {
        getSearchCache().saveKeyValues(taskCounts);
    }

    /** The class list (getClassBeans) and each class's student count (getTaskCounts). */
    public void saveSubjects(List<SubjectInfo> subjects) {
        saveClassBeans(subjects);
        saveKeyValues(subjects);
    }

    public void saveGroupValue(String key, int value) {
        getSearchCache().saveGroupValue(key, value);
    }

    /** Drops the group data and counts DataManager keeps (DataManager.clearStorage). */
    public void clearAll() {
        getSearchCache().clearAll();
    }

    /**
     * This is the read pattern shared by most methods below. The stored string is fetched from a
     * store and parsed with Gson, and any exception gives null. A missing entry also gives null,
     * because Gson returns null for null input.
     */
    public ScoreSummary getScoreSummary(String paperType, String questionCode) {
        String json = getTaskCache().getAnswer(paperType, questionCode);
        try {
            return new Gson().fromJson(json, ScoreSummary.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike savePaper, a failure in toJson is not caught here and reaches the caller.
     */
    public void saveScoreSummary(String paperType, String questionCode, ScoreSummary scoreSummary) {
        Gson gson = new Gson();
        String json = gson.toJson(scoreSummary);
        getTaskCache().saveAnswer(paperType, questionCode, json);
    }

    public MasteryRank getMasteryRank(String paperType, String questionCode) {
        String json = getTaskCache().getComment(paperType, questionCode);
        try {
            return new Gson().fromJson(json, MasteryRank.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void saveMasteryRank(String paperType, String questionCode, MasteryRank rank) {
        Gson gson = new Gson();
        String json = gson.toJson(rank);
        getTaskCache().saveComment(paperType, questionCode, json);
    }

    public void loadRadarData(String noteId, String userId, ValueCallback2<RadarData> callback) {
        getSearchCache().loadKeypointInfo(noteId, userId, callback);
    }

    public void saveRadarData(String noteId, String userId, RadarData data, Action callback) {
        getSearchCache().saveKeypointInfo(noteId, userId, data, callback);
    }

    public void savePaperList(String noteId, PaperListData data, Action callback) {
        getSearchCache().saveGroupInfo(noteId, data, callback);
    }

    public void loadPaperList(String noteId, ValueCallback2<PaperListData> callback) {
        getSearchCache().loadGroupInfo(noteId, callback);
    }

    public void saveGroupData(String groupId, GroupData data, Action callback) {
        getSearchCache().saveQuestionInfo(groupId, data, callback);
    }

    public void loadGroupData(String groupId, ValueCallback2<GroupData> callback) {
        getSearchCache().loadQuestionInfo(groupId, callback);
    }

    public void saveRankingData(String questionId, int sortBy, RankingData data) {
        getSearchCache().saveRankInfo(questionId, sortBy, data);
    }

    public void loadRankingData(String questionId, int sortBy, ValueCallback2<RankingData> callback) {
        getSearchCache().loadRankInfo(questionId, sortBy, callback);
    }

    public ReportData getReportData(String paperType, String paperId) {
        String json = getTaskCache().getNoteAuthor(paperType, paperId);
        try {
            return new Gson().fromJson(json, ReportData.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void saveReportData(String paperType, String paperId, ReportData reportData) {
        Gson gson = new Gson();
        String json = gson.toJson(reportData);
        getTaskCache().saveNote(paperType, paperId, json);
    }

    public Paper getPaper(String paperType) {
        String json = getTaskCache().getSummaryText(paperType);
        try {
            return new Gson().fromJson(json, Paper.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If serialization throws, json stays null and null is stored for the type, which getPaper
     * then reads back as null.
     */
    public void savePaper(String paperType,Paper paper) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(paper);

        } catch (Exception e) {
            e.getMessage();
        }
        getTaskCache().saveSummary(paperType, json);
    }

    // Captures the generic list type for Gson
    private class ListTypeToken extends TypeToken<List<com.galvevio.master.service.net.response.PaperItem>> {}
    public List<com.galvevio.master.service.net.response.PaperItem> getSavedPaperItems(String paperType) {

        String json = getTaskCache().getBookmarkPosition(paperType);
        try {
            return new Gson().fromJson(
                    json,
                    new ListTypeToken().getType()
            );
        } catch (Exception e) {
            return null;
        }
    }


    public void savePaperItemList(String paperType,List<com.galvevio.master.service.net.response.PaperItem> paperItems) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(paperItems);
        } catch (Exception e) {
            e.getMessage();
        }
        getTaskCache().saveBookmark(paperType, json);
    }

    public void saveReportDetail(String paperType, String questionCode, ReportDetail reportDetail) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(reportDetail);

        } catch (Exception e) {
            e.getMessage();
        }

        getTaskCache().saveUserNote(paperType, questionCode, json);
    }

    /**
     * Only a null string is handled here. Malformed JSON makes fromJson throw to the caller, since
     * nothing catches it.
     */
    public ReportDetail getReportDetail(String paperType, String questionCode) {
        String json = getTaskCache().getUserNoteContent(paperType, questionCode);
        if (json != null) {
            return new Gson().fromJson(json, ReportDetail.class);
        } else {
            return null;
        }
    }


    public void saveMasteryData(String groupId, String paperTypes, MasteryData data) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(data);
        } catch (Exception e) {
        }
        getSearchCache().saveStudentGroup(groupId, paperTypes, json);
    }

    public MasteryData getMasteryData(String groupId, String paperTypes) {
        String masteryJson = getSearchCache().getStudentGroup(groupId, paperTypes);
        try {
            return new Gson().fromJson(masteryJson, MasteryData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Entries are keyed by the note id plus the page index, so each page of year-paper data is
     * stored separately.
     */
    public void saveYearPaperData(String user_note_id,int page_index,YearPaperData data){
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(data);
        }catch (Exception e) {
            e.printStackTrace();
        }
        getSearchCache().saveStudentPage(user_note_id, page_index, json);
    }

    /**
     * Only JsonSyntaxException is caught, leaving the result null; other runtime exceptions from
     * Gson still reach the caller.
     */
    public YearPaperData getYearPaperData(String user_note_id,int page_index) {
        String yearPaperJson = getSearchCache().getStudentPage(user_note_id, page_index);
        YearPaperData yearPaperData = null;
        try {
            yearPaperData = new Gson().fromJson(yearPaperJson, YearPaperData.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return yearPaperData;
    }



    public void saveSuitPapers(String groupId,String class_ids,SuitPapers data){
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(data);
        }catch (Exception e) {
            e.printStackTrace();
        }
        getSearchCache().saveSuitPaper(groupId, class_ids, json);
    }

    /**
     * Reads the string stored by saveSuitPapers for the same group and class-ids pair; a syntax
     * error in it gives null.
     */
    public SuitPapers getSuitPapers(String groupId,String class_ids) {
        String yearPaperJson = getSearchCache().getSuitPaper(groupId, class_ids);
        SuitPapers suitPapers = null;
        try {
            suitPapers = new Gson().fromJson(yearPaperJson, SuitPapers.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return suitPapers;
    }

    /**
     * Values are kept in WifiStore under the given key; saveSetting and removeSetting write and
     * delete the same entries.
     */
    public String getSetting(String papers) {
        return getSettingsStore().getWifiPassword(papers);
    }

    public void saveSetting(String key, String value) {
        getSettingsStore().saveWifiPassword(key, value);
    }

    public void removeSetting(String key) {
        getSettingsStore().deleteWifi(key);
    }

    /**
     * The early return on a null callback matters because UserInfoSubscriber calls its callback
     * without a check. The stored schools JSON is read and parsed on the io thread, and the region
     * list is delivered on the main thread, or null on error.
     */
    public void loadRegions(ValueCallback2<List<Region>> callback) {
        if (callback == null) {
            return;
        }

        UserInfoLoadAction action = new UserInfoLoadAction(this);

        UserInfoSubscriber subscriber = new UserInfoSubscriber(this, callback);

        Observable.create(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void saveLoginData(LoginData loginData) {
        String json = new Gson().toJson(loginData);
        getSessionPrefs().setProfileBean(json);
    }

    /**
     * There is no catch, so malformed profile JSON throws to the caller; a missing entry gives
     * null.
     */
    public LoginData getLoginData() {
        String loginWstrud = getSessionPrefs().getProfileBean();
        return loginWstrud != null ? new Gson().fromJson(loginWstrud, LoginData.class) : null;
    }
    /**
     * Null or empty input stores an empty string, which getPaperItems treats as nothing stored and
     * answers with null.
     */
    public void savePaperItems(List<PaperItem> paperItems) {
        if(paperItems == null || paperItems.size() == 0){
            getSessionPrefs().setPaperBeanList("");
        } else {
            String json = new Gson().toJson(paperItems);
            getSessionPrefs().setPaperBeanList(json);
        }
    }

    /**
     * Arrays.asList returns a fixed-size list over the parsed array, so add and remove on the
     * result throw UnsupportedOperationException.
     */
    public List<PaperItem> getPaperItems() {
        String loginWstrud = getSessionPrefs().getPaperBeanList();
        if(!TextUtils.isEmpty(loginWstrud)){
            return Arrays.asList(
                    new Gson().fromJson(
                            loginWstrud,
                            PaperItem[].class));

        } else {
            return null;
        }
    }

    /**
     * Null or empty input stores an empty string, so getClassBeans returns null rather than an
     * empty list.
     */
    public void saveClassBeans(List<SubjectInfo> classBeans) {
        if(classBeans == null || classBeans.size() == 0){
            getSessionPrefs().setClassBeanList("");

        } else {
            String json = new Gson().toJson(classBeans);
            getSessionPrefs().setClassBeanList(json);
        }
    }

    public List<SubjectInfo> getClassBeans() {
        String loginWstrud = getSessionPrefs().getClassBeanList();
        if(!TextUtils.isEmpty(loginWstrud)){
            return Arrays.asList(
                    new Gson().fromJson(
                            loginWstrud,
                            SubjectInfo[].class));
        } else {
            return null;
        }
    }

    /**
     * AppStorage reads the file on the io scheduler, and the callback runs on the main thread. A
     * failure reaches the callback as null through BitmapSubscriber.
     */
    public void loadBitmapAsync(String path, int width, int height, ValueCallback2<Bitmap> callback) {
        BitmapLoadAction action = new BitmapLoadAction(this, path, width, height);
        BitmapSubscriber subscriber = new BitmapSubscriber(this, callback);
        Observable.create(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike loadBitmapAsync, this loads on the calling thread.
     */
    public Bitmap loadBitmap(String path, int width, int height) {
        return getImageCache().loadBitmap(path, width, height);
    }

    public void deleteFile(String path) {
        getImageCache().deleteFile(path);
    }

    /** Whether the user's class or paper list is cached (UserDataManager). */
    public boolean hasCache() {
        // True when either list has a non-empty stored value; clearCache makes both read as null,
        // so this turns false.
        return getClassBeans() != null || getPaperItems() != null;
    }

    /** Drops the cached class and paper lists and the dirty mark. */
    public void clearCache() {
        saveClassBeans(null);
        savePaperItems(null);
        getSessionPrefs().setLongValue(KEY_CACHE_DIRTY, 0);
    }

    /** Marks the cached lists as out of date until clearCache. */
    public void markCacheDirty() {
        getSessionPrefs().setLongValue(KEY_CACHE_DIRTY, 1);
    }

    /**
     * Only the exact value 1 written by markCacheDirty counts; 0 from clearCache or any other
     * stored value reads as false.
     */
    public boolean isCacheFlagSet() {
        return getSessionPrefs().getLongValue(KEY_CACHE_DIRTY) == 1;
    }

    public void markScanned() {
        getSessionPrefs().markScanned();
    }

    public boolean needsScanGuide() {
        return getSessionPrefs().needsScanGuide();
    }

    /**
     * An empty key returns at once. Otherwise CacheClearAction writes the key as the schools JSON
     * on the io scheduler, and NoopBooleanAction ignores the emitted result.
     */
    public void loadAsync(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        CacheClearAction action = new CacheClearAction(this, key);
        NoopBooleanAction noopBooleanAction = new NoopBooleanAction(this);
        Observable.create(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noopBooleanAction);
    }
}
