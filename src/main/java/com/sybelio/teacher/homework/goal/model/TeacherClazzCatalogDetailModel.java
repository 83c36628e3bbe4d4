/*
 * Turns one class catalog item, passed in the launching Intent under "detail_info", into one
 * selectable unit row per book unit. requestData reads the item and runs fitModelData
 * synchronously, which appends the rows and then reports success so the presenter can read
 * getAllItemInfos. No network request is made.
 */
package com.sybelio.teacher.homework.goal.model;

import android.content.Intent;

import com.sybelio.teacher.MyBaseModel;
import com.sybelio.teacher.api.base.MyDataInterface;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.JuniorTeacherBookCatalogItem;
import com.sybelio.teacher.bean.JuniorTeacherClazzCatalogItem;
import com.sybelio.teacher.bean.ListViewCommonItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class TeacherClazzCatalogDetailModel extends MyBaseModel {
    private final MyDataInterface mDataInterface;
    private JuniorTeacherClazzCatalogItem clazzCatalogItem;
    /**
     * Each fitModelData call appends to this list without clearing it.
     */
    private final ArrayList<ListViewCommonItemInfo> allItemInfos = new ArrayList<>();

    public TeacherClazzCatalogDetailModel(MyDataInterface dataInterface) {
        this.mDataInterface = dataInterface;
    }

    @Override
    public void fitModelData() {
        if (clazzCatalogItem != null) {
            ArrayList<JuniorTeacherBookCatalogItem> bookCatalogList = clazzCatalogItem.book_catalog_list;

            // Rows use the same type-1 shape and mItemSend keys as the catalog data model, so
            // either presenter can open the summary screen from them.
            if (bookCatalogList != null && bookCatalogList.size() != 0) {
                for (int i = 0, size = bookCatalogList.size(); i < size; i++) {
                    JuniorTeacherBookCatalogItem data = bookCatalogList.get(i);
                    ListViewCommonItemInfo item = new ListViewCommonItemInfo<>();
                    item.mItemType = 1;
                    item.mItemInfo = data.name;
                    item.mItemSend = new HashMap<>();
                    item.mItemSend.put("catalog_id", data.id);
                    item.mItemSend.put("clazz_id", clazzCatalogItem.clazz_id);
                    item.mItemSend.put("clazz_name", clazzCatalogItem.clazz_name);
                    item.mItemSend.put("module_name", data.name);
                    allItemInfos.add(item);
                }
            }
        }

        // Success is reported even when the item is missing or has no units, leaving the list
        // empty.
        if (mDataInterface != null) {
            mDataInterface.success(YQZYReqType.TEACHER_API_DEFAULT);
        }
    }


    public ArrayList<ListViewCommonItemInfo> getAllItemInfos() {
        return allItemInfos;
    }

    public ListViewCommonItemInfo getItem(int position) {
        if (allItemInfos != null && position >= 0 && position < allItemInfos.size()) {
            return allItemInfos.get(position);
        }
        return null;
    }


    @Override
    public void requestData(Intent requestParams) {
        // requestParams must not be null, and the extra must be a class catalog item or the cast
        // fails.
        clazzCatalogItem = (JuniorTeacherClazzCatalogItem) requestParams.getSerializableExtra("detail_info");
        fitModelData();
    }

    /**
     * Does nothing; data comes only from the Intent.
     */
    @Override
    public void updateData() {

    }
}
