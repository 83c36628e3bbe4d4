/*
 * Declares the setters through which a first-page screen receives its content: a banner URL list,
 * a card adapter, server and request errors, an unread message count with title and text, a
 * red-dot flag, and grid item lists for activities and tasks.
 */
package com.sybelio.teacher.main.bridge;

import com.sybelio.teacher.adapter.TeacherCardInfoAdapter;
import com.sybelio.teacher.view.gridview.TeacherCommonGridInfoItem;

import java.util.ArrayList;

public interface ITeacherFirstPageInfo {

    void setBannerUrls(ArrayList<String> urls);

    void setCardInfo(int type, TeacherCardInfoAdapter adapter);

    void setServerErrorInfo(boolean show, String infoText, String controlType);

    void setMessageInfo(int unreadNum, String titleText, String infoText);

    void setMessageRedDot(int isShow);

    void setActivitiesInfo(int type, ArrayList<TeacherCommonGridInfoItem> item);

    void setTaskInfo(int type, ArrayList<TeacherCommonGridInfoItem> item);

    void setErrorInfo(int errorCode, String errorMsg, int type);
}
