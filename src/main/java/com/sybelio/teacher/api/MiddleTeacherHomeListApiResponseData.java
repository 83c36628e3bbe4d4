/*
 * Turns a home-page response into typed sections. It walks data.activityList, reads each entry's
 * column_title and, by substring match on that title, parses the entry into one of five section
 * beans. Every non-empty title is also kept, in array order, as activityList, which callers read
 * through getActivityList. The error code is 0 only when at least one title was collected; the
 * section beans are optional, and any of them may stay null.
 */
package com.sybelio.teacher.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.SelectedDubInfo;
import com.sybelio.teacher.bean.SelectedTopicsInfo;
import com.sybelio.teacher.bean.TaskAreaApiInfo;
import com.sybelio.teacher.bean.TeacherHomeworkResult;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class MiddleTeacherHomeListApiResponseData extends YQZYApiResponseData {

    private SelectedDubInfo selectedDubInfo;

    /**
     * Shares the SelectedDubInfo type with selectedDubInfo; the two differ only in which title
     * fragment routes an entry to them.
     */
    private SelectedDubInfo selectedWkInfo;

    private TeacherHomeworkResult homeworkResult;

    private SelectedTopicsInfo selectedTopicsInfo;

    private TaskAreaApiInfo taskAreaApiInfo;

    /**
     * Starts as an empty list, so getActivityList gives an empty list rather than null when
     * parsing fails or no titles are found, unless a setter replaces it.
     */
    private ArrayList<String> activityList = new ArrayList<>();

    /**
     * Returns null only when Utils.isStrValid rejects data. A missing data object or activityList
     * makes a later call fail on null, and the catch turns that into 2002. Section beans already
     * set before a failure stay on the returned object, so the error code has to be checked first.
     */
    public static MiddleTeacherHomeListApiResponseData parseRawData(String data) {
        if (!Utils.isStrValid(data)) {
            return null;
        }
        MiddleTeacherHomeListApiResponseData responseData = new MiddleTeacherHomeListApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
            JsonObject convertToJsonObject = gson.fromJson(data, JsonObject.class);
            JsonObject dataJsonObj = convertToJsonObject.getAsJsonObject("data");
            JsonArray jsonArray = dataJsonObj.getAsJsonArray("activityList");
            int activityListSize = jsonArray.size();
            ArrayList<String> activityList = new ArrayList<String>();
            for (int i = 0; i < activityListSize; i++) {
                // The element is read as a JsonObject here only to get its title; each branch
                // below parses the element again, from its string form, into a typed bean.
                JsonObject jsonObject = gson.fromJson(jsonArray.get(i), JsonObject.class);
                // A primitive title is read as its plain text and a JSON null title as empty. A
                // missing column_title throws and fails the whole parse.
                JsonElement titleElement = jsonObject.get("column_title");
                // An object or array title falls back to its JSON text, so the substring tests run
                // against that text.
                String columnTitle = titleElement.isJsonPrimitive() ? titleElement.getAsString()
                        : titleElement.isJsonNull() ? "" : titleElement.toString();
                // The tests run in a fixed order and only the first match applies, so a title that
                // contains two fragments goes to the earlier branch. A section bean is kept only
                // when ListUtilKT.getSize reports its list as above zero; for the homework branch
                // the results field is checked instead. A later entry that qualifies for the same
                // branch replaces an earlier one.
                if (Utils.isStringContains(columnTitle, "\u914d\u97f3")) {
                    SelectedDubInfo selectedDubInfo = gson.fromJson(jsonArray.get(i).toString(), SelectedDubInfo.class);
                    if (null != selectedDubInfo && ListUtilKT.getSize(selectedDubInfo.list) > 0) {
                        responseData.setSelectedDubInfo(selectedDubInfo);
                    }
                } else if (Utils.isStringContains(columnTitle, "\u4e13\u9898")) {
                    SelectedTopicsInfo selectedTopicsInfo = gson.fromJson(jsonArray.get(i).toString(), SelectedTopicsInfo.class);
                    if (null != selectedTopicsInfo && ListUtilKT.getSize(selectedTopicsInfo.list) > 0) {
                        responseData.setSelectedTopicsInfo(selectedTopicsInfo);
                    }
                } else if (Utils.isStringContains(columnTitle, "\u68c0\u67e5\u7ec3\u4e60")) {
                    TeacherHomeworkResult homeworkResult = gson.fromJson(jsonArray.get(i).toString(), TeacherHomeworkResult.class);
                    if (null != homeworkResult && ListUtilKT.getSize(homeworkResult.results) > 0) {
                        responseData.setHomeworkResult(homeworkResult);
                    }
                } else if (Utils.isStringContains(columnTitle, "\u4efb\u52a1\u4e13\u533a")) {
                    TaskAreaApiInfo taskAreaApiInfo = gson.fromJson(jsonArray.get(i).toString(), TaskAreaApiInfo.class);
                    if (null != taskAreaApiInfo && ListUtilKT.getSize(taskAreaApiInfo.list) > 0) {
                        responseData.setTaskAreaApiInfo(taskAreaApiInfo);
                    }
                } else if (Utils.isStringContains(columnTitle, "\u5fae\u8bfe")) {
                    SelectedDubInfo selectedWkInfo = gson.fromJson(jsonArray.get(i).toString(), SelectedDubInfo.class);
                    if (null != selectedWkInfo && ListUtilKT.getSize(selectedWkInfo.list) > 0) {
                        responseData.setSelectedWkInfo(selectedWkInfo);
                    }
                }
                // Titles are collected whether or not a branch matched, so unmatched entries still
                // appear in activityList, and only empty titles are skipped. For example, entries
                // with a matched title, an unknown title and a JSON null title give two items.
                if (!TextUtils.isEmpty(columnTitle)) {
                    activityList.add(columnTitle);
                }
            }

            // An array with no non-empty titles, including an empty array, gives 2002 and leaves
            // the field's initial empty list in place.
            if (ListUtilKT.getSize(activityList) == 0) {
                responseData.setErrorCode(2002);
            } else {
                responseData.setActivityList(activityList);
                responseData.setErrorCode(0);
            }


        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }

        return responseData;
    }


    public ArrayList<String> getActivityList() {
        return activityList;
    }

    public TeacherHomeworkResult getHomeworkResult() {
        return homeworkResult;
    }

    public SelectedDubInfo getSelectedDubInfo() {
        return selectedDubInfo;
    }

    public SelectedTopicsInfo getSelectedTopicsInfo() {
        return selectedTopicsInfo;
    }

    public SelectedDubInfo getSelectedWkInfo() {
        return selectedWkInfo;
    }

    public TaskAreaApiInfo getTaskAreaApiInfo() {
        return taskAreaApiInfo;
    }

    public void setActivityList(ArrayList<String> activityList) {

        this.activityList = activityList;
    }

    public void setHomeworkResult(TeacherHomeworkResult homeworkResult) {
        this.homeworkResult = homeworkResult;
    }

    public void setSelectedDubInfo(SelectedDubInfo selectedDubInfo) {
        this.selectedDubInfo = selectedDubInfo;
    }

    public void setSelectedTopicsInfo(SelectedTopicsInfo selectedTopicsInfo) {
        this.selectedTopicsInfo = selectedTopicsInfo;
    }

    public void setSelectedWkInfo(SelectedDubInfo selectedWkInfo) {
        this.selectedWkInfo = selectedWkInfo;
    }

    public void setTaskAreaApiInfo(TaskAreaApiInfo taskAreaApiInfo) {
        this.taskAreaApiInfo = taskAreaApiInfo;
    }
}
