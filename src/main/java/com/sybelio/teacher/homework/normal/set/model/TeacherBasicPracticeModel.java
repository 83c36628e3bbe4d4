/*
 * Loads basic practice items for the item id set through setItemBeanID and keeps them for
 * getPracticeInfos; the book id is only stored and returned for the caller. Callers set the item
 * id first, then call loadData, and read the list after success.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherGetBasicPracticeInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetBasicPracticeInfoApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherBasicPracticeItem;

import java.util.ArrayList;

public class TeacherBasicPracticeModel {

    private String bookId;
    private ArrayList<TeacherBasicPracticeItem> practiceInfos;
    /**
     * Sent as the request parameter; null if setItemBeanID was never called.
     */
    private String itemBeanId;

    public String getBookId(){
        return  bookId;
    }

    public ArrayList<TeacherBasicPracticeItem> getPracticeInfos(){
        return practiceInfos;
    }

    public void loadData(final ILoadDataListener loadListener){
        // Cleared first, so after an error getPracticeInfos returns null rather than items from an
        // earlier load.
        practiceInfos = null;
        TeacherRequestFactory.request(new TeacherGetBasicPracticeInfoApiParameter(itemBeanId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                if (apiResponseData != null){
                    TeacherGetBasicPracticeInfoApiResponseData data = (TeacherGetBasicPracticeInfoApiResponseData)apiResponseData;
                    practiceInfos = data.getPracticeInfos();
                    // loadListener is called with no null check on both the success and error
                    // paths, so callers must pass one.
                    loadListener.success(YQZYReqType.JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST);
                }
            }

            @Override
            public void onApiError(int i, String s) {
                loadListener.error(YQZYReqType.JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST,i,s);
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {

            }
        });
    }

    public void setBookId(String book_id){
        this.bookId = book_id;
    }

    public void setItemBeanID(String itemBeanId){
        this.itemBeanId = itemBeanId;
    }
}
