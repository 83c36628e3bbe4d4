/*
 * Loads a junior school teacher's class catalog list from the network and flattens it into typed
 * rows for a catalog selection list. requestData reports start to the callback and, for the
 * JUNIOR_SCHOOL stage only, sends the catalog request with this model as listener. onApiCompleted
 * stores the class list, builds the rows through fitModelData and showCatalogDetail, then reports
 * success; empty or failed responses report error. Rows are type 0 for a class title, type 1 for a
 * selectable unit whose ids sit in mItemSend, and type 2 for a "more units" link whose clazz_pos
 * indexes the raw class list read back by getOriginItem.
 */
package com.sybelio.teacher.homework.goal.model;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseModel;
import com.sybelio.teacher.api.TeacherGoalClazzCatalogApiParameter;
import com.sybelio.teacher.api.TeacherGoalClazzCatalogApiResponseData;
import com.sybelio.teacher.api.base.MyDataInterface;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.JuniorTeacherBookCatalogItem;
import com.sybelio.teacher.bean.JuniorTeacherClazzCatalogInfo;
import com.sybelio.teacher.bean.JuniorTeacherClazzCatalogItem;
import com.sybelio.teacher.bean.ListViewCommonItemInfo;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class TeacherClazzCatalogDataModel extends MyBaseModel implements TeacherApiListener {
    private final MyDataInterface dataCallback;
    /**
     * Read once in the constructor and stays null when there is no teacher info, in which case
     * every junior-only branch below is skipped.
     */
    private String schoolStage;
    /**
     * Raw class list from the last successful response; clazz_pos in type-2 rows indexes into this
     * list, not into catalogItems.
     */
    private ArrayList<JuniorTeacherClazzCatalogItem> clazzCatalogList;
    /**
     * Null until the first successful response; replaced by a new list on each showCatalogDetail
     * call.
     */
    private ArrayList<ListViewCommonItemInfo> catalogItems;

    public TeacherClazzCatalogDataModel(MyDataInterface myDataInterface) {
        this.dataCallback = myDataInterface;
        TeacherInfo userInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (userInfo != null) {
            schoolStage = userInfo.ktwelve;
        }
    }

    @Override
    public void fitModelData() {
        showCatalogDetail();
    }

    public ArrayList<ListViewCommonItemInfo> getCatalogItems() {
        return catalogItems;
    }

    /**
     * Returns null for a negative or out-of-range position or before any data has loaded.
     */
    public ListViewCommonItemInfo getItem(int pos) {
        if (catalogItems != null && pos >= 0 && catalogItems.size() > pos) {
            return catalogItems.get(pos);
        }
        return null;
    }

    /**
     * pos is a class index such as a type-2 row's clazz_pos; returns null for a non-junior stage
     * or out of range.
     */
    public Serializable getOriginItem(int pos) {
        if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
            if (clazzCatalogList != null && pos >= 0 && clazzCatalogList.size() > pos) {
                return clazzCatalogList.get(pos);
            }
        }
        return null;
    }

    @Override
    public void onApiCompleted(NetworkResponse response) {

    }

    @Override
    public void onApiCompleted(ApiResponseData response) {
        if (response != null && dataCallback != null) {
            // Any other response type is ignored and no callback is made.
            if (response instanceof TeacherGoalClazzCatalogApiResponseData) {
                JuniorTeacherClazzCatalogInfo info = ((TeacherGoalClazzCatalogApiResponseData) response)
                        .getmClazzCatalogInfo();
                // Needs result "success" and a non-empty class list; anything else falls through
                // to error code -30001 with a retry message.
                if (info != null && Utils.isStringEquals(info.result, "success") && null != info.clazz_catalog_list && info.clazz_catalog_list.size() > 0) {
                    clazzCatalogList = info.clazz_catalog_list;
                    // Rows are built before success is reported, so the listener can read
                    // getCatalogItems at once.
                    fitModelData();
                    dataCallback.success(YQZYReqType.TEACHER_API_DEFAULT);
                    return;
                }

                dataCallback.error(YQZYReqType.TEACHER_API_DEFAULT, -30001,
                        "数据获取失败，请重试");
            }
        }

    }

    @Override
    public void onApiError(int errorCode, String errorDetail) {
        if (dataCallback == null) {
            return;
        }
        dataCallback.error(YQZYReqType.TEACHER_API_DEFAULT, errorCode, errorDetail);
    }

    @Override
    public void requestData(Intent requestParams) {
        if (dataCallback != null) {
            dataCallback.start(YQZYReqType.TEACHER_API_DEFAULT);
        }
        // requestParams is unused. For a non-junior stage no request is sent, so after start the
        // shown code reports nothing further.
        if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
            TeacherRequestFactory.request(new TeacherGoalClazzCatalogApiParameter(), this);
        }
    }

    public void showCatalogDetail() {
        // A fresh list each time keeps repeated refreshes from appending duplicate rows.
        catalogItems = new ArrayList<>();
        if (Utils.isStringEquals(schoolStage, "JUNIOR_SCHOOL")) {
            // i is the index in clazzCatalogList and also advances for skipped classes, so
            // clazz_pos stays aligned with getOriginItem.
            int i = 0;
            for (JuniorTeacherClazzCatalogItem item : clazzCatalogList) {
                ArrayList<JuniorTeacherBookCatalogItem> bookCatalogList = item.book_catalog_list;

                // A class with no units produces no rows, not even a title.
                if (null == bookCatalogList || bookCatalogList.size() == 0) {
                    i++;
                    continue;
                }

                ListViewCommonItemInfo itemTitle = new ListViewCommonItemInfo<>();
                itemTitle.mItemType = 0;
                itemTitle.mItemInfo = item.clazz_name;
                itemTitle.mItemSend = null;
                catalogItems.add(itemTitle);
                // Example: units [A, B, C] with B current adds B, then A, then stops. If the first
                // unit is current, only it is added and the scan goes on to later current units.
                // If no unit is current, only the title and the more link appear.
                for (int j = 0, size = bookCatalogList.size(); j < size; j++) {
                    JuniorTeacherBookCatalogItem data = bookCatalogList.get(j);
                    if (data.is_current) {
                        ListViewCommonItemInfo item1 = new ListViewCommonItemInfo<>();
                        item1.mItemType = 1;
                        item1.mItemInfo = data.name;
                        item1.mItemSend = new HashMap<>();
                        item1.mItemSend.put("catalog_id", data.id);
                        item1.mItemSend.put("clazz_id", item.clazz_id);
                        item1.mItemSend.put("clazz_name", item.clazz_name);
                        item1.mItemSend.put("module_name", data.name);
                        catalogItems.add(item1);
                        // 当前单元之前还有单元时，同时加入前一个单元
                        if (j > 0) {
                            JuniorTeacherBookCatalogItem data2 = bookCatalogList.get(j - 1);
                            ListViewCommonItemInfo item2 = new ListViewCommonItemInfo<>();
                            item2.mItemType = 1;
                            item2.mItemInfo = data2.name;
                            item2.mItemSend = new HashMap<>();
                            item2.mItemSend.put("catalog_id", data2.id);
                            item2.mItemSend.put("clazz_id", item.clazz_id);
                            item2.mItemSend.put("clazz_name", item.clazz_name);
                            item2.mItemSend.put("module_name", data2.name);
                            catalogItems.add(item2);
                            break;
                        }
                    }
                }
                // Every class that has units ends with a "more" row carrying its class index.
                ListViewCommonItemInfo item3 = new ListViewCommonItemInfo<>();
                item3.mItemType = 2;
                item3.mItemInfo = "查看更多单元";
                item3.mItemSend = new HashMap<>();
                item3.mItemSend.put("clazz_pos", i);
                catalogItems.add(item3);
                i++;
            }
        }

    }

    /**
     * Returns -1 rather than 0 when there are no rows; the count is of rows, not classes.
     */
    public int size() {
        return (catalogItems == null || catalogItems.size() <= 0) ? -1 : catalogItems.size();
    }

    @Override
    public void updateData() {
        requestData(null);
    }
}
