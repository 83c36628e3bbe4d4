/*
 * Holds the signed-in user's profile, class list and paper list in memory, and fronts both local
 * storage and the network for them. Each getter loads its field lazily from StorageManager on
 * first use. Each fetch method hands ApiClient a pair of callback objects, and the success ones
 * write new data back into these package-visible fields and into storage. clearSession drops the
 * in-memory fields, the stored session, cookies and API clients together.
 */
package com.galvevio.master.repository;

import android.text.TextUtils;
import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.cookie.SessionCookieManager;
import com.galvevio.master.service.net.ApiClient;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.master.service.net.base.PaperItem;
import com.galvevio.master.service.net.base.StudentInfo;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.storage.StorageManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDataManager {

    private static final String tag = UserDataManager.class.getSimpleName();
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static UserDataManager instance;

    /**
     * Cache for getClassList, where null means not loaded yet. It is filled from storage, by
     * FetchClassListSuccessCallback, or by RefreshClassListSuccessCallback.
     */
    List<SubjectInfo> classList;
    /**
     * Cache for getStudentList, where null means read storage on next access.
     * FetchStudentListSuccessCallback replaces it after a fetch.
     */
    List<PaperItem> studentList;
    /**
     * Cache for getUserInfo; UserInfoCallback replaces it after fetchUserInfo succeeds.
     */
    LoginData userInfo;

    private UserDataManager() {
    }

    public static UserDataManager getInstance() {
        if (instance == null) {
            instance = new UserDataManager();
        }
        return instance;
    }

    // === User info ===

    public LoginData getUserInfo() {
        // Storage is read only while the field is null; if storage also returns null, the next
        // call reads it again. The other getters work the same way.
        if (userInfo == null) {
            userInfo = StorageManager.getInstance().getLoginData();
        }
        return userInfo;
    }

    public void fetchUserInfo(ValueCallback2<LoginData> successCallback,
                              Action failCallback) {
        // UserInfoCallback saves the data and sets userInfo before the caller sees it. Both
        // callbacks are invoked without null checks, so both must be non-null.
        UserInfoCallback outerSuccess = new UserInfoCallback(this, successCallback);
        FetchUserInfoFailCallback outerFail = new FetchUserInfoFailCallback(this, failCallback);
        ApiClient.getInstance().getMeProfile2(outerSuccess, outerFail);
    }

    // === Class list ===

    public List<SubjectInfo> getClassList() {
        if (classList == null) {
            classList = StorageManager.getInstance().getClassBeans();
        }
        return classList;
    }

    public void fetchClassList(ValueCallback2<List<SubjectInfo>> successCallback, Action failCallback) {
        // On success the subjects are saved, DataManager counts are reloaded and classList is
        // replaced. Both callbacks must be non-null.
        FetchClassListSuccessCallback outerSuccess = new FetchClassListSuccessCallback(this, successCallback);
        FetchClassListFailCallback outerFail = new FetchClassListFailCallback(this, failCallback);
        ApiClient.getInstance().getClassList2(outerSuccess, outerFail);
    }

    public void refreshClassList(ValueCallback2<List<SubjectInfo>> successCallback, Action failCallback) {
        RefreshClassListSuccessCallback outerSuccess = new RefreshClassListSuccessCallback(this, successCallback);
        RefreshClassListFailCallback outerFail = new RefreshClassListFailCallback(this, failCallback);
        // The result arrives as a Pair of responses; RefreshClassListSuccessCallback caches only
        // the first and returns both to the caller.
        ApiClient.getInstance().getClassListWithDemo(outerSuccess, outerFail);
    }

    // === Student list ===

    public List<PaperItem> getStudentList() {
        if (studentList == null) {
            studentList = StorageManager.getInstance().getPaperItems();
        }
        return studentList;
    }

    public void fetchStudentList(ValueCallback2<List<PaperItem>> successCallback, Action failCallback) {
        FetchStudentListSuccessCallback outerSuccess = new FetchStudentListSuccessCallback(this, successCallback);
        FetchStudentListFailCallback outerFail = new FetchStudentListFailCallback(this, failCallback);
        // On success the paper items are saved and become studentList. Neither callback may be
        // null.
        ApiClient.getInstance().getTestPapers2(outerSuccess, outerFail);
    }

    // === Class operations ===

    public void fetchClass(int gradeId, String className, ValueCallback2<SubjectInfo> successCallback, Action failCallback) {
        FetchClassSuccessCallback outerSuccess = new FetchClassSuccessCallback(this, successCallback);
        FetchClassFailCallback outerFail = new FetchClassFailCallback(this, failCallback);
        // The class is created through addClass2. The returned SubjectInfo is not put into
        // classList, so it appears there only after fetchClassList or refreshClassList runs.
        ApiClient.getInstance().addClass2(gradeId, className, outerSuccess, outerFail);
    }

    /**
     * Searches the in-memory classList in order and returns the first subject with a matching id,
     * or null if none matches. It reads the field directly rather than through getClassList, so
     * nothing is loaded from storage here.
     */
    public SubjectInfo findClassById(long id) {
        SubjectInfo found = null;
        for (SubjectInfo subject : classList) {
            if (subject.getId() == id) {
                found = subject;
                break;
            }
        }
        return found;
    }

    // === Student operations ===

    public void addStudents(String className, List<StudentInfo> students, Action successCallback, Action failCallback) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        JSONArray jsonArray = new JSONArray();
        // Each student's group is set to className on the caller's own objects before Gson
        // serializes it.
        for (StudentInfo student : students) {
            student.setGroup(className);
            String json = gson.toJson(student);
            try {
                // Gson's output is reparsed into a JSONObject so it can go into the JSONArray. A
                // student whose JSON fails to parse has its stack trace printed and is left out,
                // and the call goes on with the rest.
                JSONObject jsonObject = new JSONObject(json);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String studentJsonArray = jsonArray.toString();
        if (TextUtils.isEmpty(studentJsonArray)) {
            if (failCallback != null) {
                failCallback.run();
            }
        } else {
            Log.d("SXD", tag + "--addStudents++addStudents:" + studentJsonArray);
            AddStudentsSuccessCallback outerSuccess = new AddStudentsSuccessCallback(this, successCallback);
            AddStudentsFailCallback outerFail = new AddStudentsFailCallback(this, failCallback);
            // All students are sent as one request carrying a single JSON array string.
            ApiClient.getInstance().addStudents2(studentJsonArray, outerSuccess, outerFail);
        }
    }

    public void bindStudent(String studentId, Action successCallback, Action failCallback) {
        // Either callback may be null; both callback objects check before running them.
        BindStudentSuccessCallback outerSuccess = new BindStudentSuccessCallback(this, successCallback);
        BindStudentFailCallback outerFail = new BindStudentFailCallback(this, failCallback);
        ApiClient.getInstance().unbindStudentById2(studentId, outerSuccess, outerFail);
    }

    public void updateStudentInfo(String studentId, String realName, String className, String extra,
                                  Action successCallback, Action failCallback) {
        UpdateInfoSuccessCallback outerSuccess = new UpdateInfoSuccessCallback(this, successCallback);
        UpdateInfoFailCallback outerFail = new UpdateInfoFailCallback(this, failCallback);
        // All four values are passed to ApiClient unchanged, and both callbacks may be null.
        ApiClient.getInstance().updateStudentGroup2(studentId, realName, className, extra, outerSuccess, outerFail);
    }

    // === Cache ===

    public void clearCache() {
        // These cache helpers only delegate to StorageManager and do not touch classList,
        // studentList or userInfo.
        StorageManager.getInstance().clearCache();
    }

    public boolean hasCache() {
        return StorageManager.getInstance().hasCache();
    }

    public void markCacheDirty() {
        StorageManager.getInstance().markCacheDirty();
    }

    public boolean isCacheFlagSet() {
        return StorageManager.getInstance().isCacheFlagSet();
    }

    public void clearSession() {
        // The in-memory fields are nulled so that later getters go back to StorageManager rather
        // than returning the previous user's data.
        userInfo = null;
        classList = null;
        studentList = null;
        StorageManager.getInstance().clearUserSession();
        SessionCookieManager.getInstance().clearAllCookies();
        ApiClient.getInstance().resetClients();
    }
}
