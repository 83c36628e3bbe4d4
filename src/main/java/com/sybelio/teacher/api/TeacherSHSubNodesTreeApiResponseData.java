/*
 * Parses a sub-node tree response into three parts kept on this object. The whole body is mapped
 * by Gson to TeacherSHSubNodesTreeInfo, the "node_groups" array is mapped item by item to
 * TeacherHomeworkTypeListBean, and the "study_process" object is mapped to TeacherUnitProgress.
 * parseRawData builds all three before calling any setter, so an exception midway leaves every
 * field at its initial value and the error code at 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkTypeListBean;
import com.sybelio.teacher.bean.TeacherSHSubNodesTreeInfo;
import com.sybelio.teacher.bean.TeacherUnitProgress;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherSHSubNodesTreeApiResponseData extends YQZYApiResponseData {
    private TeacherSHSubNodesTreeInfo treeInfo;

    private TeacherUnitProgress unitProgress;

    /**
     * Starts as an empty list so getBeanList is non-null before parsing; a successful parse
     * replaces it with the list built there.
     */
    private List<TeacherHomeworkTypeListBean> homeworkTypeListBeans = new ArrayList<>();

    private static final YrLogger logger = new YrLogger("TeacherSHFirstLevelApiResponseData");

    public static TeacherSHSubNodesTreeApiResponseData parseRawData(String resultData) {
        logger.i(resultData);
        if (!Utils.isStrValid(resultData)) {
            return null;
        }

        TeacherSHSubNodesTreeApiResponseData responseData = new TeacherSHSubNodesTreeApiResponseData();

        try {
            JSONObject contentObj = new JSONObject(resultData);
            Gson gson = GsonUtils.getGsson();
            TeacherSHSubNodesTreeInfo info = gson.fromJson(resultData, TeacherSHSubNodesTreeInfo.class);
            // A missing node_groups key gives null here, and the loop is skipped, so the list set
            // later is empty rather than null.
            JSONArray homeworkTypeArray = contentObj.optJSONArray("node_groups");
            List<TeacherHomeworkTypeListBean> beans = new ArrayList<>();
            if (homeworkTypeArray != null) {
                for (int i = 0; i < homeworkTypeArray.length(); i++) {
                    // optString turns each array element, an object, back into its JSON text so
                    // that Gson can map it on its own.
                    String beanTemp = homeworkTypeArray.optString(i);
                    TeacherHomeworkTypeListBean bean = gson.fromJson(beanTemp, TeacherHomeworkTypeListBean.class);
                    beans.add(bean);
                }
            }
            // When study_process is absent, optString gives an empty string, which Gson maps to
            // null; unit progress is then null while the error code is still 0.
            TeacherUnitProgress progress = gson.fromJson(contentObj.optString("study_process"), TeacherUnitProgress.class);
            responseData.setUnitProgress(progress);
            responseData.setBeanList(beans);
            responseData.setmTreeInfo(info);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(2002);
        }
        return responseData;
    }

    public List<TeacherHomeworkTypeListBean> getBeanList() {
        return homeworkTypeListBeans;
    }

    public TeacherUnitProgress getUnitProgress() {
        return unitProgress;
    }

    public TeacherSHSubNodesTreeInfo getmTreeInfo() {
        return treeInfo;
    }

    public void setBeanList(List<TeacherHomeworkTypeListBean> homeworkTypeListBeans) {
        this.homeworkTypeListBeans = homeworkTypeListBeans;
    }

    public void setUnitProgress(TeacherUnitProgress unitProgress) {
        this.unitProgress = unitProgress;
    }

    public void setmTreeInfo(TeacherSHSubNodesTreeInfo treeInfo) {
        this.treeInfo = treeInfo;
    }

}
