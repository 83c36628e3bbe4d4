package com.sybelio.middle.student.dubbing.manager;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sybelio.logger.YrLogger;
import com.sybelio.middle.student.dubbing.bean.DubbingSentence;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The student and homework a dubbing is made for, and the sentences recorded so far: kept in
 * preferences per student and homework as {dubbingId: {rank: sentence}}, so a dubbing left halfway
 * goes on where it stopped.
 */
public class DubbingInfoManager {

    private static final String TAG = "DubbingInfoManager";
    private static final String PREFERENCES = "shared_preferences_set";
    private static final String CACHE_KEY = "dubbing_homework_cache_";

    private static final DubbingInfoManager instance = new DubbingInfoManager();

    private String currentSid = "";
    private String currentStuName = "";
    private String homeworkId = "";

    public static DubbingInfoManager getInstance() {
        return instance;
    }

    public void initDubbingCache(String sid, String stuName, String homeworkId) {
        setCurrentSid(sid);
        setCurrentStuName(stuName);
        setHomeworkId(homeworkId);
    }

    public void setCurrentSid(String currentSid) {
        this.currentSid = currentSid == null ? "" : currentSid;
    }

    public String getCurrentSid() {
        return currentSid;
    }

    public void setCurrentStuName(String currentStuName) {
        this.currentStuName = currentStuName == null ? "" : currentStuName;
    }

    public String getCurrentStuName() {
        return currentStuName;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId == null ? "" : homeworkId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    private String cacheKey() {
        return CACHE_KEY + currentSid + "_" + homeworkId;
    }

    /**
     * The recorded sentences of the current student's homework, as stored ("" when none).
     */
    public synchronized String getHomeworkInfo() {
        return SharedPreferencesManager.getString(PREFERENCES, cacheKey(), "");
    }

    private JSONObject readHomework(String homeworkCache) {
        if (!TextUtils.isEmpty(homeworkCache)) {
            try {
                return new JSONObject(homeworkCache);
            } catch (JSONException e) {
                YrLogger.e(TAG, "readHomework: " + e);
            }
        }
        return new JSONObject();
    }

    /**
     * The recorded sentences of one dubbing as JSON, "" when none was recorded.
     */
    public String getHomeworkByDubbingId(String dubbingId) {
        return getHomeworkByDubbingId(dubbingId, getHomeworkInfo());
    }

    public String getHomeworkByDubbingId(String dubbingId, String homeworkCache) {
        if (dubbingId == null) {
            return "";
        }
        JSONObject dubbing = readHomework(homeworkCache).optJSONObject(dubbingId);
        return dubbing == null || dubbing.length() == 0 ? "" : dubbing.toString();
    }

    /**
     * The recorded sentences of one dubbing, by rank.
     */
    public SparseArray<DubbingSentence> getLocalSentenceInfos(String dubbingId, String homeworkCache) {
        SparseArray<DubbingSentence> sentences = new SparseArray<>();
        String dubbing = getHomeworkByDubbingId(dubbingId, homeworkCache);
        if (TextUtils.isEmpty(dubbing)) {
            return sentences;
        }
        try {
            JSONObject ranks = new JSONObject(dubbing);
            Iterator<String> keys = ranks.keys();
            while (keys.hasNext()) {
                String rank = keys.next();
                DubbingSentence sentence = GsonUtils.getGsson().fromJson(ranks.optString(rank), DubbingSentence.class);
                if (sentence != null) {
                    sentences.put(Integer.parseInt(rank), sentence);
                }
            }
        } catch (Exception e) {
            YrLogger.e(TAG, "getLocalSentenceInfos: " + e);
        }
        return sentences;
    }

    /**
     * Keeps the recorded sentence of rank in the dubbing's record.
     */
    public synchronized void setSentenceCache(String dubbingId, String rank, DubbingSentence sentence) {
        JSONObject homework = readHomework(getHomeworkInfo());
        try {
            JSONObject dubbing = homework.optJSONObject(dubbingId);
            if (dubbing == null) {
                dubbing = new JSONObject();
                homework.put(dubbingId, dubbing);
            }
            dubbing.put(rank, new JSONObject(GsonUtils.getGsson().toJson(sentence)));
            SharedPreferencesManager.putString(PREFERENCES, cacheKey(), homework.toString());
        } catch (JSONException e) {
            YrLogger.e(TAG, "setSentenceCache: " + e);
        }
    }

    /**
     * Forgets the recorded sentences of one dubbing (once it is submitted or started again).
     */
    public synchronized void clearHomeworkByDubbingId(String dubbingId) {
        JSONObject homework = readHomework(getHomeworkInfo());
        if (dubbingId != null && homework.has(dubbingId)) {
            homework.remove(dubbingId);
            SharedPreferencesManager.putString(PREFERENCES, cacheKey(), homework.toString());
        }
    }
}
