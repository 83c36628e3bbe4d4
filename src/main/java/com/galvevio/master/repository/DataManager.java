/*
 * Lazily built singleton repository that routes each kind of data between StorageManager and
 * ApiClient. Load methods read cached data from storage, usually through a wrapper callback. Fetch
 * methods call the network with success and error wrappers that receive this manager, and for some
 * kinds the request keys as well. A few calls pass straight through to ApiClient. The manager also
 * keeps an in-memory map of counts per key, filled from storage by reloadCounts, and a ready flag
 * that only callers set and read.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.ApiClient;
import com.galvevio.master.service.net.analysis.GroupData;
import com.galvevio.master.service.net.analysis.HistoryResponse;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.analysis.RadarData;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.analysis.SuitPapers;
import com.galvevio.master.service.net.analysis.YearPaperData;
import com.galvevio.master.service.net.base.BaseResponse;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.storage.StorageManager;

import java.util.List;
import java.util.Map;

public class DataManager {

    private static DataManager instance;

    /**
     * Counts per key cached from storage. The map is null until reloadCounts runs, directly or
     * through saveRecords or recordCount, and hasCounts and getCount both check for that.
     */
    private Map<String, Integer> counts;
    private boolean ready;

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * 从存储加载
     */
    public void loadFromStorage(final String sessionCode, final String gradeNum, final ValueCallback2<RadarData> callback) {
        // Storage answers through a wrapper built with this manager and the caller's callback, not
        // through the caller's callback directly.
        NullSafeCallback safeCallback = new NullSafeCallback(this, callback);

        StorageManager.getInstance().loadRadarData(sessionCode, gradeNum, safeCallback);
    }

    /**
     * 从网络获取
     */
    public void fetchFromNetwork(final String sessionCode, final String gradeNum, final ValueCallback2<RadarData> successCallback, Action errorCallback) {
        // The success wrapper holds the session code and grade, so it can act on the response
        // under the same keys used for this request.
        SaveAndNotifyPaperCallback saveCallback = new SaveAndNotifyPaperCallback(this, sessionCode, gradeNum, successCallback);

        ForwardCompletion safeError = new ForwardCompletion(this, errorCallback);

        ApiClient.getInstance().getGroupCondition2(sessionCode, gradeNum, saveCallback, safeError);
    }

    /**
     * 从存储加载
     */
    public void loadStoredRecord(String sessionCode, ValueCallback2<PaperListData> callback) {
        // Same pattern as loadFromStorage, for the paper list keyed by session code alone.
        NullSafeEntityCallback safeCallback = new NullSafeEntityCallback(this, callback);

        StorageManager.getInstance().loadPaperList(sessionCode, safeCallback);
    }

    /**
     * 从网络获取
     */
    public void fetchRecordFromNetwork(final String sessionCode, final ValueCallback2<PaperListData> successCallback, Action errorCallback) {
        // Only the session code is captured here, because the papers request takes no grade.
        SaveEntityCallback saveCallback = new SaveEntityCallback(this, sessionCode, successCallback);

        ForwardCompletionAlt safeError = new ForwardCompletionAlt(this, errorCallback);

        ApiClient.getInstance().getGroupPapers2(sessionCode, saveCallback, safeError);
    }

    /**
     * 从存储加载
     */
    public void loadStoredList(String period, ValueCallback2<GroupData> callback) {
        // Group data is keyed by period, both when loading it here and when fetching it in
        // fetchListFromNetwork.
        NullSafeLoadCallback safeCallback = new NullSafeLoadCallback(this, callback);

        StorageManager.getInstance().loadGroupData(period, safeCallback);
    }

    /**
     * 从网络获取
     */
    public void fetchListFromNetwork(final String period, final ValueCallback2<GroupData> successCallback, Action errorCallback) {
        SaveLoadCallback saveCallback = new SaveLoadCallback(this, period, successCallback);

        ForwardCompletionBase safeError = new ForwardCompletionBase(this, errorCallback);

        ApiClient.getInstance().getGroupStudents2(period, saveCallback, safeError);
    }

    /**
     * 从网络获取（直接透传，不缓存）
     */
    public void fetchPageList(ValueCallback2<HistoryResponse> successCallback, Action errorCallback) {
        // Unlike the other fetches, both callbacks go straight to ApiClient with no wrapper, so
        // this method stores nothing.
        ApiClient.getInstance().getHistoryGroups2(successCallback, errorCallback);
    }

    /**
     * 从存储加载
     */
    public void loadStoredItem(String sessionCode, int rankingId, ValueCallback2<RankingData> callback) {
        // The caller's callback reaches storage unwrapped, unlike the other load methods.
        StorageManager.getInstance().loadRankingData(sessionCode, rankingId, callback);
    }

    /**
     * 从网络获取
     */
    public void fetchItemFromNetwork(final String sessionCode, final int rankingId, final ValueCallback2<RankingData> successCallback, Action errorCallback) {
        // The wrapper captures both the session code and the ranking id, the same pair
        // loadStoredItem reads by.
        SaveRecordCallback saveCallback = new SaveRecordCallback(this, sessionCode, rankingId, successCallback);

        ForwardAction safeError = new ForwardAction(this, errorCallback);

        ApiClient.getInstance().getGroupRanking2(sessionCode, rankingId, saveCallback, safeError);
    }

    /**
     * Passes both callbacks straight to ApiClient; neither this method nor changeGroupName touches
     * storage or the counts map.
     */
    public void deleteGroup(String sessionCode, ValueCallback2<BaseResponse> successCallback, Action errorCallback) {
        ApiClient.getInstance().deleteGroup2(sessionCode, successCallback, errorCallback);
    }

    public void changeGroupName(String sessionCode, int userId, String newName, ValueCallback2<SubjectInfo> successCallback, Action errorCallback) {
        ApiClient.getInstance().changeGroupName2(sessionCode, userId, newName, successCallback, errorCallback);
    }

    /**
     * 从网络获取
     */
    public void fetchPagesFromNetwork(String gradeNum, String sessionCode, TriCallback<String, String, MasteryData> successCallback, BiCallback<String, String> errorCallback) {
        // These wrappers receive this manager. storePages is package-private, so it is reachable
        // only by classes in this package that hold the manager.
        ForwardPaperCallback wrapSuccess = new ForwardPaperCallback(this, successCallback);

        ForwardStringPairCallback wrapError = new ForwardStringPairCallback(this, errorCallback);

        ApiClient.getInstance().getStudentDetail2(gradeNum, sessionCode, wrapSuccess, wrapError);
    }

    /**
     * 写入存储
     */
    void storePages(String gradeNum, String sessionCode, MasteryData data) {
        // Key order is grade, then session, the same order getStoredPages reads with.
        StorageManager.getInstance().saveMasteryData(gradeNum, sessionCode, data);
    }

    /**
     * 从存储获取
     */
    public MasteryData getStoredPages(String gradeNum, String sessionCode) {
        return StorageManager.getInstance().getMasteryData(gradeNum, sessionCode);
    }

    /**
     * 从网络获取
     */
    public void fetchCountsFromNetwork(final String gradeNum, String gradeType, int pageNum, int pageSize, TriCallback<String, Integer, YearPaperData> successCallback, BiCallback<String, Integer> errorCallback) {
        // Unlike fetchFromNetwork, these wrappers are given no request keys, only this manager and
        // the caller's callbacks.
        ForwardIntegerResultCallback wrapSuccess = new ForwardIntegerResultCallback(this, successCallback);

        ForwardIntegerPairCallback wrapError = new ForwardIntegerPairCallback(this, errorCallback);

        ApiClient.getInstance().getStudentPapers2(gradeNum, gradeType, pageNum, pageSize, wrapSuccess, wrapError);
    }

    /**
     * 写入存储
     */
    void storeCount(String gradeNum, int pageNum, YearPaperData data) {
        // Saved under a string key followed by a page-number key.
        StorageManager.getInstance().saveYearPaperData(gradeNum, pageNum, data);
    }

    /**
     * 从存储获取
     */
    public YearPaperData getStoredCount(String summaryHtml, int gradeNum) {
        // The parameters go to storage in the same positions storeCount uses, a string key and
        // then an int key.
        return StorageManager.getInstance().getYearPaperData(summaryHtml, gradeNum);
    }

    /**
     * 从网络获取
     */
    public void fetchDetailsFromNetwork(String groupNumber, String sessionCode, TriCallback<String, String, SuitPapers> successCallback, BiCallback<String, String> errorCallback) {
        // Same wrapping pattern as fetchPagesFromNetwork, with the results typed as SuitPapers.
        SavePaperCallback wrapSuccess = new SavePaperCallback(this, successCallback);

        ForwardStringPairCallback2 wrapError = new ForwardStringPairCallback2(this, errorCallback);

        ApiClient.getInstance().getSuitPaper2(groupNumber, sessionCode, wrapSuccess, wrapError);
    }

    /**
     * 从存储获取
     */
    public SuitPapers getStoredDetails(String period, String sessionCode) {
        return StorageManager.getInstance().getSuitPapers(period, sessionCode);
    }

    /**
     * 清除存储数据
     */
    public void clearStorage() {
        // Clears storage only; the in-memory counts map and the ready flag keep their values until
        // reloadCounts or setReady runs.
        StorageManager.getInstance().clearAll();
    }

    /**
     * 重新加载计数缓存
     */
    public void reloadCounts() {
        // Replaces the whole map with whatever storage returns. If storage returns null, hasCounts
        // is false and getCount returns -1 for every key.
        counts = StorageManager.getInstance().getTaskCounts();
    }

    /**
     * 保存并刷新计数
     */
    public void saveRecords(List<SubjectInfo> subjects) {
        // Subjects are saved before the reload, so the reloaded counts reflect the storage write
        // just made.
        StorageManager.getInstance().saveSubjects(subjects);
        reloadCounts();
    }

    /**
     * 检查计数缓存是否已初始化
     */
    public boolean hasCounts() {
        return counts != null;
    }

    /**
     * 记录计数
     */
    public void recordCount(String period, int count) {
        // Storage is always written first. With a map loaded, only the map entry changes.
        // Otherwise the map is loaded from storage; if that yields a map, the same value is
        // written to storage again, but no put is made. For example, recordCount("a", 5) with a
        // null map saves 5, reloads, and then getCount("a") returns whatever storage reported.
        StorageManager.getInstance().saveGroupValue(period, count);
        if (counts != null) {
            counts.put(period, count);
        } else {
            reloadCounts();
            if (hasCounts()) {
                StorageManager.getInstance().saveGroupValue(period, count);
            }
        }
    }

    /**
     * 获取计数，没有时返回 -1
     */
    public int getCount(String period) {
        // containsKey is checked before get, so a missing key returns -1 instead of unboxing a
        // null Integer. For example, getCount("x") with no "x" entry returns -1.
        if (counts != null && counts.containsKey(period)) {
            return counts.get(period);
        }
        return -1;
    }

    /**
     * Nothing in this class reads or sets the flag; it holds only what setReady last stored, false
     * by default.
     */
    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean val) {
        ready = val;
    }
}
