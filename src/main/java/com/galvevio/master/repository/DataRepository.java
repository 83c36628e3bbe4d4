/*
 * Process-wide facade that fetches paper, report, score and ranking data through ApiClient and
 * reads or writes cached copies through StorageManager. Each load method passes ApiClient a
 * success wrapper and a failure wrapper, both holding this instance plus the caller's callbacks,
 * so results reach callers asynchronously through those wrappers. The get and getCached methods
 * return whatever StorageManager holds at call time, which may be a value saved by an earlier
 * load. Callers obtain the single instance from getInstance.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.ApiClient;
import com.galvevio.master.service.net.base.ObjectResponse;
import com.galvevio.master.service.net.response.MasteryRank;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperItem;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.net.response.ReportData;
import com.galvevio.master.service.net.response.ReportDetail;
import com.galvevio.master.service.net.response.ScoreSummary;
import com.galvevio.master.service.storage.StorageManager;

import java.util.List;

public class DataRepository
{
    /**
     * Created lazily on the first getInstance call and never reset in this class.
     */
    private static DataRepository instance = null;
    ScoreSummary scoreSummary;
    MasteryRank masteryRank;

    private DataRepository()
    {
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public static synchronized DataRepository getInstance()
    {
        if (instance == null)
            instance = new DataRepository();
        return instance;
    }

    /**
     * Success is routed to SaveTokenCallback and failure to SafeCompletionForwarder; the caller's
     * failure action is given to both.
     */
    public void loadPaperRecord(final ValueCallback2<ObjectResponse> callback, final Action failure)
    {
        ApiClient.getInstance().getPaperStatus("getPapers", "", new SaveTokenCallback(DataRepository.this, failure, callback), new SafeCompletionForwarder(DataRepository.this, failure));
    }

    public ObjectResponse getPaperRecord()
    {
        return StorageManager.getInstance().getObjectResponse();
    }

    public PaperQueryResponse getTeacherRecord()
    {
        return StorageManager.getInstance().getPaperQueryResponse();
    }

    public void loadTeacherRecord(final ValueCallback2<PaperQueryResponse> callback, final Action failure)
    {
        // Sends the current time in milliseconds as the third argument, so each call sends a new
        // value; loadTeacherRecordByKey sends a caller key there and passes "0" instead of "1" as
        // the last argument.
        ApiClient.getInstance().createPaper("1,2,3,4", 10, String.valueOf(System.currentTimeMillis()), "0", "1", "1", new TokenStoreCallback(DataRepository.this, callback, failure),
                new SafeFailureForwarder(DataRepository.this, failure));
    }

    public void loadTeacherRecordByKey(final String key, final ValueCallback2<PaperQueryResponse> callback, final Action failure)
    {
        ApiClient.getInstance().createPaper("1,2,3,4", 10, key, "0", "1", "0", new ResultCheckCallback(DataRepository.this, callback, failure), new ErrorForwarder(DataRepository.this, failure));
    }

    public List<Paper> getPaperListFor(String key)
    {
        return StorageManager.getInstance().getArchivePapers(key);
    }

    public void loadPaperList(final String key, final String index, final ValueCallback2<List<Paper>> callback, final Action failure)
    {
        // The key goes only to RecordStoreCallback and never to ApiClient; the request itself is
        // identical to loadPaperListByCode, which differs only in the wrappers that handle the
        // result.
        ApiClient.getInstance().createPaper("1,2,3,4", 10, index, "0", "0", "0", new RecordStoreCallback(DataRepository.this, key, callback, failure), new NestedFailCallback(DataRepository.this, failure));
    }

    public void loadPaperListByCode(final String index, final ValueCallback2<List<Paper>> callback, final Action failure)
    {
        ApiClient.getInstance().createPaper("1,2,3,4", 10, index, "0", "0", "0", new LoginResultCallback(DataRepository.this, callback, failure), new CancelForwarder(DataRepository.this, failure));
    }

    public void loadScoreSummary(String paperId, String code, final TriCallback<String, String, ScoreSummary> callback, final Action failure)
    {
        // Unlike the ValueCallback2 loads, this reports success through a TriCallback whose three
        // values come from ModelDataForwarder.
        ApiClient.getInstance().getPaperGroupScoreProfile2(paperId, code, new ModelDataForwarder(DataRepository.this, callback), new LogoutForwarder(DataRepository.this, failure));
    }

    public void loadMasteryRank(String key, String paperId, final TriCallback<String, String, MasteryRank> callback, final Action failure)
    {
        ApiClient.getInstance().getPaperGroupWrongQuestionProfile2(key, paperId, new ModelDataCallback(DataRepository.this, callback), new DoneForwarder(DataRepository.this, failure));
    }

    public void arrangePaperTest(String key, String code, final Action done, final Action failure)
    {
        ApiClient.getInstance().arrangePaperTest2(key, code, new SafeDoneForwarder(DataRepository.this, done), new SafeFinishForwarder(DataRepository.this, failure));
    }

    /**
     * Package-private like the other save methods here, so only classes in this package can write
     * to the cache through the repository.
     */
    void saveReport(String key, String code, ReportData report)
    {
        StorageManager.getInstance().saveReportData(key, code, report);
    }

    public ReportData getCachedReport(String key, String code)
    {
        return StorageManager.getInstance().getReportData(key, code);
    }

    void saveSummary(String key, String code, ScoreSummary summary)
    {
        StorageManager.getInstance().saveScoreSummary(key, code, summary);
    }

    public ScoreSummary getCachedSummary(String key, String code)
    {
        return StorageManager.getInstance().getScoreSummary(key, code);
    }

    public void saveRank(String key, String code, MasteryRank masteryRank)
    {
        StorageManager.getInstance().saveMasteryRank(key, code, masteryRank);
    }

    public MasteryRank getCachedRank(String key, String code)
    {
        return StorageManager.getInstance().getMasteryRank(key, code);
    }

    /**
     * Failure here is a ValueCallback2 of String rather than an Action, so StringResultForwarder
     * can pass a string on failure.
     */
    public void loadPaperDetail(String key, final BiCallback<String, Paper> callback, final ValueCallback2<String> failure)
    {
        ApiClient.getInstance().getPaperSummary(key, new ListResultForwarder(DataRepository.this, callback), new StringResultForwarder(DataRepository.this, failure));
    }

    public void loadExerciseReport(final String key, String code, final TriCallback<String, String, ReportData> callback, final Action failure)
    {
        ApiClient.getInstance().getExercisePaperReport2(key, code, new ModelDataRelay(DataRepository.this, callback), new CompletionForwarder(DataRepository.this, failure));
    }

    public void loadReportDetail(final String paperId, final String code, final ValueCallback2<ReportDetail> callback, final Action failure)
    {
        // paperId and code are handed to RecordSaveCallback as well as to the request, so the
        // success wrapper has the same pair the request used.
        ApiClient.getInstance().getStudentPaperTestReport2(paperId, code, new RecordSaveCallback(DataRepository.this, callback, paperId, code), new FailureForwarder(DataRepository.this, failure));
    }

    /**
     * Synchronous cache read: the callback runs at most once, on the calling thread, and only when
     * a detail is cached for this pair. On a miss or with a null callback nothing is called, so
     * callers must not wait on it.
     */
    public void loadCachedReportDetail(String paperId, String code, ValueCallback2<ReportDetail> callback)
    {
        ReportDetail detail = StorageManager.getInstance().getReportDetail(paperId, code);
        if (detail != null && callback != null)
        {
            callback.accept(detail);
        }
    }

    void savePaper(String key, Paper paper)
    {
        StorageManager.getInstance().savePaper(key, paper);
    }

    public Paper getCachedPaper(String key)
    {
        return StorageManager.getInstance().getPaper(key);
    }

    public void loadPaperItems(String paperId, final BiCallback<String, List<PaperItem>> callback, final ValueCallback2<String> failure)
    {
        ApiClient.getInstance().getPaperItems(paperId, new ListRelayCallback(DataRepository.this, callback), new StringRelayCallback(DataRepository.this, failure));
    }

    void savePaperItems(String key, List<PaperItem> items)
    {
        StorageManager.getInstance().savePaperItemList(key, items);
    }

    public List<PaperItem> getCachedPaperItems(String key)
    {
        return StorageManager.getInstance().getSavedPaperItems(key);
    }

    /**
     * Session here means the storage archive: clearing it, checking validity and reopening all
     * delegate to StorageManager.
     */
    public void clearSession()
    {
        StorageManager.getInstance().clearArchive();
    }

    public boolean isSessionValid()
    {
        return StorageManager.getInstance().isSessionValid();
    }

    public void refreshSession()
    {
        StorageManager.getInstance().ensureRealmsOpen();
    }
}
