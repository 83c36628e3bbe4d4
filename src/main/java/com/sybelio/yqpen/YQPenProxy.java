/*
 * Connects the pen SDK to the host app and its Flutter drawing screen, and uploads handwriting to
 * the pen service. On construction the single instance registers itself with YQPenSDKProxy, so the
 * SDK can call back for the user id, TSD bytes and statistics. Each such query goes to the
 * delegate installed by setYqPenInterface, or to a default YQPenInterfaceImpl until one is set.
 * Pen events pass through the goFlutter methods: these launch the Flutter route with a starting
 * parameter map, or, when that screen is already showing, push page, student and point updates as
 * named commands. Network calls post forms asynchronously through a shared OkHttp client, load
 * student and card-rule lists into BBPenDataManager, and delete the local point file once the
 * server answers.
 */
package com.sybelio.yqpen;

import android.content.Context;

import com.sybelio.library.yqpensdk.YQPenSDKInterface;
import com.sybelio.library.yqpensdk.YQPenSDKProxy;
import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.bean.YQPenPointData;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.yqpen.bean.YQPenCardRules;
import com.sybelio.yqpen.bean.YQPenPageBean;
import com.sybelio.yqpen.bean.YQPenPenUser;
import com.sybelio.yqpen.bean.YQPenPointSubmitData;
import com.sybelio.yqpen.cache.YQPenCache;
import com.sybelio.yqpen.delegate.YQPenInterface;
import com.sybelio.yqpen.delegate.YQPenInterfaceImpl;
import com.sybelio.yqpen.network.OkhttpClientUtil;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK reaches this class through YQPenSDKProxy, using the four overrides getTSDBytes,
 * getUserId, onStatisticsEvent and uploadOfflinePointFileUrl.
 */
public class YQPenProxy implements YQPenSDKInterface {

    private final String TAG = "YQPenProxy_TAG";

    /**
     * Created lazily by getInstance. The upload callbacks reach back through this instance rather
     * than through an outer reference.
     */
    private static YQPenProxy sInstance;

    /**
     * The normal route is opened by launchFlutterPageWitParam; the debug route is opened only by
     * goFlutterDebugPage.
     */
    public static final String ROUTE_NATIVE_TEACHER_BBPEN_DRAW = "flutter://teacher_bbpen_draw";
    public static final String ROUTE_NATIVE_TEACHER_BBPEN_DRAW_DEBUG = "flutter://teacher_bbpen_draw_debug";

    /**
     * Method names passed to notifyFlutterWithParam once the Flutter screen is open. The argument
     * is a JSON string, or null for the clear command.
     */
    public static final String FLUTTER_COMMAND_USER_CHANGE = "switch_student_info";
    public static final String FLUTTER_COMMAND_POINT_ADD = "bbp_addPoint";
    public static final String FLUTTER_COMMAND_PEN_CHANGE = "notify_pen_state";
    public static final String FLUTTER_COMMAND_PAGE_CHANGE = "notify_page_change";
    public static final String FLUTTER_COMMAND_CLEAR_QUESTION_TIME = "clear_question_time";
    /**
     * The host supplies this delegate through setYqPenInterface. While it is null, launches and
     * Flutter notifications are dropped silently.
     */
    private YQPenInterface yqPenInterface;
    /**
     * Only the getters and the statistics methods fall back to this default while yqPenInterface
     * is null.
     */
    private YQPenInterface tempInterface;

    /**
     * Registers the new instance with the SDK proxy, so each construction replaces the previous
     * registration; getInstance is the intended caller.
     */
    public YQPenProxy() {
        tempInterface = new YQPenInterfaceImpl();
        YQPenSDKProxy.getInstance().setSdkInterface(this);
    }

    /**
     * Double-checked creation, so concurrent first callers normally share one instance.
     */
    public static YQPenProxy getInstance() {
        if (null == sInstance) {
            synchronized (YQPenProxy.class) {
                if (null == sInstance) {
                    sInstance = new YQPenProxy();
                }
            }
        }
        return sInstance;
    }


    /**
     * Calls the delegate directly with null arguments, which has the same effect as
     * notifyFlutterWithParam; nothing is sent when no delegate is set.
     */
    public void clearQuestionTime() {
        if (null != yqPenInterface) {
            yqPenInterface.notifyFlutterWithParam(FLUTTER_COMMAND_CLEAR_QUESTION_TIME, null);
        }
    }

    /**
     * Forwards the pen-state string unchanged under the pen-change command.
     */
    public void flutterNotifyPen(String result) {
        notifyFlutterWithParam(FLUTTER_COMMAND_PEN_CHANGE, result);
    }

    /**
     * Every request URL starts with this prefix. Without a delegate it returns a built-in default
     * host, so requests made before setup go there.
     */
    public String getHost() {
        if (null != yqPenInterface) {
            return yqPenInterface.getServerHost();
        } else {
            return "https://api.pen-service.example";
        }
    }


    /**
     * Asks the delegate for the bytes, or the default implementation when no delegate is set.
     */
    @Override
    public byte[] getTSDBytes() {
        if (null != yqPenInterface) {
            return yqPenInterface.getTSDBytes();
        } else {
            return tempInterface.getTSDBytes();
        }
    }

    /**
     * Any exception from either source is logged and returned as 0, so callers cannot tell a
     * failure from a real id of 0.
     */
    @Override
    public long getUserId() {
        try {
            if (null != yqPenInterface) {
                return yqPenInterface.getUserId();
            } else {
                return tempInterface.getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Posts an empty form and returns at once. The students and card rules arrive later in
     * BBPenDataManager, or on failure the cached student list is used instead.
     */
    public void getUserList() {
        try {
            /**
             * 服务器地址: {hostAddress}/v1/celebi/bPen/student/cards.vpage
             */
            StringBuilder url = new StringBuilder(getHost() + "/v1/celebi/bPen/student/cards.vpage");
            FormBody.Builder build = new FormBody.Builder();
            Request request = new Request.Builder()
                    .url(url.toString())
                    .post(build.build())
                    .build();
            // enqueue runs both callbacks on an OkHttp worker thread, not on the caller's thread.
            OkhttpClientUtil.getInstance().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    YrLogger.d(TAG, "getUserList=======" + e);
                    // Stays null unless the cache holds a non-empty value, so a failure with
                    // nothing cached passes null to the manager.
                    List<YQPenPenUser> bbPenPageList = null;
                    try {
                        // connectedDevice is a String, not a boolean, so this call resolves to the
                        // varargs non-real-time overload with the pen address as its first
                        // parameter.
                        YQPenProxy.this.
                                onStatisticsEvent("m_XIw7xod77W", "data_user_get_fail",
                                        YQPenTools.connectedDevice, e.getMessage() + "");
                        String param = SharedPreferencesManager.getString("shared_preferences_set", "bbpen_student_list", "");
                        if (!Utils.isStringEmpty(param)) {
                            // Each element is an object written by the success path below.
                            // optString returns its JSON text, which Gson maps back into a
                            // YQPenPenUser.
                            JSONArray rules = new JSONArray(param);
                            bbPenPageList = new ArrayList<>();
                            YQPenPenUser rulesData;
                            for (int i = 0; i < rules.length(); i++) {
                                rulesData = GsonUtils.getGsson().fromJson(rules.optString(i), YQPenPenUser.class);
                                bbPenPageList.add(rulesData);
                            }

                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Runs even if parsing failed partway, in which case the manager receives only
                    // the entries read before the error.
                    BBPenDataManager.getInstance().setPageList(bbPenPageList);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // The body can be read only once, so the whole string is kept for both
                            // the "list" and "rules" parsing.
                            String param = response.body().string();
                            YrLogger.d(TAG, "getUserList=======" + param);
                            // Expects an object with optional "list" and "rules" arrays; a missing
                            // field inside an entry becomes an empty string.
                            JSONObject jo = new JSONObject(param);
                            JSONArray ja = jo.optJSONArray("list");
                            if (null != ja) {
                                List<YQPenPenUser> pageList = new ArrayList<>();
                                YQPenPenUser pageData;
                                for (int i = 0; i < ja.length(); i++) {
                                    JSONObject data = ja.getJSONObject(i);
                                    pageData = new YQPenPenUser();
                                    pageData.setPage(data.optString("page", ""));
                                    pageData.setName(data.optString("name", ""));
                                    pageData.setStudentId(data.optString("studentId", ""));
                                    pageList.add(pageData);
                                }
                                // Only a non-empty list replaces the cache and the manager's list.
                                // For example, "list": [] leaves both the earlier cache and the
                                // manager's list unchanged.
                                if (pageList.size() != 0) {
                                    SharedPreferencesManager.putString("shared_preferences_set",
                                            "bbpen_student_list", GsonUtils.getGsson().toJson(pageList));
                                    BBPenDataManager.getInstance().setPageList(pageList);
                                }
                            }
                            // Rules are parsed independently of the student list, so a response
                            // without "rules" leaves the card rules untouched.
                            JSONArray rules = jo.optJSONArray("rules");
                            if (null != rules) {
                                List<YQPenCardRules> rulesList = new ArrayList<>();
                                YQPenCardRules rulesData;
                                for (int i = 0; i < rules.length(); i++) {
                                    JSONObject data = rules.getJSONObject(i);
                                    rulesData = new YQPenCardRules();
                                    rulesData.setSupplier(data.optString("supplier", ""));
                                    rulesData.setPour(data.optString("pour", ""));
                                    rulesData.setRoll(data.optString("roll", ""));
                                    rulesData.setCard(data.optString("card", ""));
                                    rulesList.add(rulesData);
                                }
                                // As with students, an empty rules array does not overwrite the
                                // previous rules.
                                if (rulesList.size() != 0) {
                                    BBPenDataManager.getInstance().setTQLPageList(rulesList);
                                }
                            }
                        } catch (Exception e) {
                            // A parse error stops the remaining steps. Students already stored
                            // before the error stay stored.
                            e.printStackTrace();
                        }
                    } else {
                        // A non-2xx answer only closes the response. Unlike onFailure there is no
                        // cache fallback, so the manager keeps whatever it held.
                        response.close();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when the lookup throws.
     */
    public String getUserName() {
        try {
            if (null != yqPenInterface) {
                return yqPenInterface.getUserName();
            } else {
                return tempInterface.getUserName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * data must be non-null; a null value throws inside the try, and the call then does nothing.
     */
    public void goFlutterDebugPage(Context context, YQPenImmediatePointData data) {
        try {

            YQPenPointData pointData = null;
            // For writing pages the student fields are cleared, so the debug screen receives
            // points with no student attached.
            if (!data.isUserPage()) {
                pointData = data.getBBPenPointSubmitData();
                pointData.setStudentId("");
                pointData.setStudentName("");
            }

            // Screen not showing: launch the debug route with blank teacher and student fields and
            // the pen's current address.
            if (!isFlutterActivitOn()) {
                Map param = new HashMap();
                param.put("teacherId", "");
                String penAddress = YQPenTools.connectedDevice;
                param.put("penAddress", penAddress);
                param.put("studentId", "");
                param.put("studentName", "");
                if (!data.isUserPage()) {
                    YQPenPageBean pageBean = new YQPenPageBean(
                            data.getPage(), "", "", data.getWritingType());
                    param.put("pageInfo", GsonUtils.getGsson().toJson(pageBean));
                    // lineData is added only when there are points, so a page with no strokes
                    // opens with pageInfo alone.
                    if (null != pointData && null != pointData.getPointDataList() && pointData.getPointDataList().size() != 0) {
                        param.put("lineData", GsonUtils.getGsson().toJson(pointData));
                    }
                }
                launchDebugFlutterPageWitParam(context, param);
            } else {
                // Screen already showing: only points are pushed. There is no page-change command,
                // and user-page events send nothing.
                if (null != pointData) {
                    notifyFlutterWithParam(FLUTTER_COMMAND_POINT_ADD, GsonUtils.getGsson().toJson(pointData));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches with only the teacher id, as a string, and the pen address; does nothing if the
     * screen is already open.
     */
    public void goFlutterPage(Context context, long userId) {
        if (!isFlutterActivitOn()) {
            Map param = new HashMap();
            param.put("teacherId", userId + "");
            String penAddress = YQPenTools.connectedDevice;
            param.put("penAddress", penAddress);
            launchFlutterPageWitParam(context, param);
        }
    }

    /**
     * Main routing for pen events. A null pageBean gives blank student fields; data must be
     * non-null, or the catch swallows the resulting exception.
     */
    public void goFlutterPage(Context context, String userId, YQPenPenUser pageBean, YQPenImmediatePointData data, boolean isChange) {
        try {
            String studentId = "";
            String studentName = "";
            if (null != pageBean) {
                studentId = pageBean.getStudentId();
                studentName = pageBean.getName();
            }
            YQPenPointData pointData = null;
            // The student is copied into the point data before serialising, so both the launch map
            // and later pushes carry it.
            if (!data.isUserPage()) {
                pointData = data.getBBPenPointSubmitData();
                pointData.setStudentId(studentId);
                pointData.setStudentName(studentName);
            }

            // First event while the screen is closed: everything goes into the launch map, and no
            // separate commands are sent.
            if (!isFlutterActivitOn()) {
                Map param = new HashMap();
                param.put("teacherId", userId);
                String penAddress = YQPenTools.connectedDevice;
                param.put("penAddress", penAddress);
                param.put("studentId", studentId);
                param.put("studentName", studentName);
                if (!data.isUserPage()) {
                    YQPenPageBean page = new YQPenPageBean(
                            data.getPage(), studentId, studentName, data.getWritingType());
                    param.put("pageInfo", GsonUtils.getGsson().toJson(page));
                    if (null != pointData && null != pointData.getPointDataList() && pointData.getPointDataList().size() != 0) {
                        param.put("lineData", GsonUtils.getGsson().toJson(pointData));
                    }
                }
                launchFlutterPageWitParam(context, param);
            } else {
                // A user-page event on an open screen sends the switch command with
                // {"studentId":…, "studentName":…}.
                if (data.isUserPage()) {
                    try {
                        JSONObject studentInfo = new JSONObject();
                        studentInfo.put("studentId", studentId);
                        studentInfo.put("studentName", studentName);
                        notifyFlutterWithParam(FLUTTER_COMMAND_USER_CHANGE, studentInfo.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The page change is sent before the points, so the two messages arrive in
                    // that order. Here the page comes from pointData, while the launch path uses
                    // data.getPage().
                    if (isChange) {
                        YQPenPageBean pages = new YQPenPageBean(
                                pointData.getPage(), studentId, studentName, data.getWritingType());
                        notifyFlutterWithParam(FLUTTER_COMMAND_PAGE_CHANGE, GsonUtils.getGsson().toJson(pages));
                    }
                    if (null != pointData) {
                        notifyFlutterWithParam(FLUTTER_COMMAND_POINT_ADD, GsonUtils.getGsson().toJson(pointData));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pushes only and never launches. A page change uses blank student fields and writing type 3.
     * With isChangedPage true and a null pointData, building the page bean throws and nothing is
     * sent.
     */
    public void goFlutterPageTeacherWriting(boolean isChangedPage, YQPenPointData pointData) {
        try {
            if (isChangedPage) {
                YQPenPageBean pages = new YQPenPageBean(
                        pointData.getPage(), "", "", 3);
                notifyFlutterWithParam(FLUTTER_COMMAND_PAGE_CHANGE, GsonUtils.getGsson().toJson(pages));
            }
            if (null != pointData) {
                notifyFlutterWithParam(FLUTTER_COMMAND_POINT_ADD, GsonUtils.getGsson().toJson(pointData));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the getters there is no fallback to tempInterface; without a delegate the launch is
     * skipped silently.
     */
    private void launchDebugFlutterPageWitParam(Context context, Map params) {
        if (null != yqPenInterface) {
            yqPenInterface.launchFlutterPageWitParam(context,
                    ROUTE_NATIVE_TEACHER_BBPEN_DRAW_DEBUG, params);
        }
    }

    /**
     * Same as the debug launch, but opens the normal drawing route.
     */
    private void launchFlutterPageWitParam(Context context, Map params) {
        if (null != yqPenInterface) {
            yqPenInterface.launchFlutterPageWitParam(context,
                    ROUTE_NATIVE_TEACHER_BBPEN_DRAW, params);
        }
    }

    /**
     * All command pushes in the goFlutter methods pass through here, and they are dropped while no
     * delegate is set.
     */
    private void notifyFlutterWithParam(String method, String arguments) {
        if (null != yqPenInterface) {
            yqPenInterface.notifyFlutterWithParam(method, arguments);
        }
    }


    /**
     * Delegates web navigation; ignored when no delegate is set.
     */
    public void goWebPageByUrl(Context context, final String webUrl) {
        if (null != yqPenInterface) {
            yqPenInterface.goWebPageByUrl(context, webUrl);
        }
    }

    /**
     * Returns false when the check throws, so callers then take the launch path.
     */
    public boolean isFlutterActivitOn() {
        try {
            if (null != yqPenInterface) {
                return yqPenInterface.isFlutterActivitOn();
            } else {
                return tempInterface.isFlutterActivitOn();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Chooses between the two overloads by isRealTime; both end in the same delegate call with the
     * flag restored.
     */
    @Override
    public void onStatisticsEvent(String targetId, String targetValue, boolean isRealTime, String... params) {
        if (isRealTime) {
            onStatisticsEventRealTime(targetId, targetValue, params);
        } else {
            onStatisticsEvent(targetId, targetValue, params);
        }
    }

    /**
     * Forwards with isRealTime true to the delegate or the default; exceptions are only logged.
     */
    public void onStatisticsEventRealTime(String targetId, String targetValue, String... params) {
        try {
            if (null != yqPenInterface) {
                yqPenInterface.onStatisticsEvent(targetId, targetValue, true, params);
            } else {
                tempInterface.onStatisticsEvent(targetId, targetValue, true, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The varargs form without a flag resolves here and always sends isRealTime false.
     */
    public void onStatisticsEvent(String targetId, String targetValue, String... params) {
        try {
            if (null != yqPenInterface) {
                yqPenInterface.onStatisticsEvent(targetId, targetValue, false, params);
            } else {
                tempInterface.onStatisticsEvent(targetId, targetValue, false, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the delegate. Passing null makes the getters use the default implementation again
     * and drops launches and notifications.
     */
    public void setYqPenInterface(YQPenInterface yqPenInterface) {
        this.yqPenInterface = yqPenInterface;
    }

    @Override
    public void uploadOfflinePointFileUrl(String fileUrl, String penID, File file) {
        try {
            StringBuilder url = new StringBuilder(getHost() + "/v1/celebi/bPen/offLineHandwriting.vpage");
            FormBody body = new FormBody.Builder()
                    .add("url", fileUrl)
                    .add("vendor", penID)
                    .build();
            Request requerst = new Request.Builder()
                    .post(body)
                    .url(url.toString())
                    .build();
            OkhttpClientUtil.getInstance().newCall(requerst).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    YrLogger.d(TAG, "uploadOfflinePointFileUrl=======" + e);
                    YQPenProxy.getInstance().
                            onStatisticsEvent("m_XIw7xod77W",
                                    "data_result_fail",
                                    YQPenTools.connectedDevice,
                                    "IOException：" + e.toString(),
                                    "离线笔迹上传失败");
                    YrLogger.d(TAG, "离线笔迹上传失败");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The file is deleted on any HTTP answer, including error codes, but kept when
                    // the request fails with an IOException.
                    YQPenCache.deleteFile(file);
                    if (response.isSuccessful()) {
                        YrLogger.d(TAG, "uploadOfflinePointFileUrl=======" + response.toString());
                    } else {
                        YrLogger.d(TAG, "离线笔迹上传失败" + response.code());
                        YQPenProxy.getInstance().
                                onStatisticsEvent("m_XIw7xod77W",
                                        "data_result_fail",
                                        YQPenTools.connectedDevice,
                                        response.code() + "：" + response.toString(),
                                        "离线笔迹上传失败");
                    }
                    // Closing releases the connection, since the body is never read.
                    response.close();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void uploadRealtimePoint(YQPenPointSubmitData submitData, File file) {
        // Sends submitData serialised by Gson in a single "data" form field.
        try {
            StringBuilder url = new StringBuilder(getHost() + "/v1/celebi/bPen/handwriting.vpage");
            FormBody body = new FormBody.Builder()
                    .add("data", GsonUtils.getGsson().toJson(submitData))
                    .build();
            Request requerst = new Request.Builder()
                    .post(body)
                    .url(url.toString())
                    .build();
            OkhttpClientUtil.getInstance().newCall(requerst).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    YrLogger.d(TAG, "uploadRealtimePoint=======" + e);
                    YQPenProxy.getInstance().
                            onStatisticsEvent("m_XIw7xod77W",
                                    "data_result_fail", YQPenTools.connectedDevice,
                                    "IOException：" + e.toString(),
                                    "在线上传失败");
                    YrLogger.d(TAG, "笔迹上传失败");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // As with offline uploads, any HTTP answer deletes the file, and only an
                    // IOException leaves it on disk.
                    YQPenCache.deleteFile(file);
                    if (response.isSuccessful()) {
                        YrLogger.d(TAG, "uploadRealtimePoint=======" + response.toString());
                    } else {
                        YrLogger.d(TAG, "笔迹上传失败" + response.code());
                        YQPenProxy.getInstance().
                                onStatisticsEvent("m_XIw7xod77W",
                                        "data_result_fail",
                                        YQPenTools.connectedDevice,
                                        response.code() + "：" + response.toString(),
                                        "在线上传失败");
                    }
                    response.close();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //试做笔迹
    public void uploadTeacherWritingPoint(YQPenPointSubmitData submitData, File file) {
        // Same flow as uploadRealtimePoint but posts to the teacher try-handwriting path; an
        // IOException is reported only through statistics.
        try {
            StringBuilder url = new StringBuilder(getHost() + "/v1/newhomework/bPen/teacher/try/handwriting.vpage");
            FormBody body = new FormBody.Builder()
                    .add("data", GsonUtils.getGsson().toJson(submitData))
                    .build();
            Request requerst = new Request.Builder()
                    .post(body)
                    .url(url.toString())
                    .build();
            OkhttpClientUtil.getInstance().newCall(requerst).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    YrLogger.d(TAG, "uploadTeacherWritingPoint=======" + e);
                    YQPenProxy.getInstance().
                            onStatisticsEvent("m_XIw7xod77W",
                                    "data_result_fail",
                                    YQPenTools.connectedDevice,
                                    "IOException：" + e.toString(),
                                    "试做笔迹上传失败");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The file is removed before the status check, so a non-2xx answer still
                    // deletes it.
                    YQPenCache.deleteFile(file);
                    if (response.isSuccessful()) {
                        YrLogger.d(TAG, "uploadTeacherWritingPoint=======" + response.toString());
                    } else {
                        YrLogger.d(TAG, "试做笔迹上传失败" + response.code());
                        YQPenProxy.getInstance().
                                onStatisticsEvent("m_XIw7xod77W",
                                        "data_result_fail",
                                        YQPenTools.connectedDevice,
                                        response.code() + "：" + response.toString(),
                                        "试做笔迹上传失败");
                    }
                    response.close();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
