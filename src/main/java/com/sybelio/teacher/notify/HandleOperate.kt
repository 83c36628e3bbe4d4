/*
 * Dispatches a notice event type to an optional HandleTaskInterface callback. It also merges a
 * TeacherTaskInfo's tasks and applications into one list, tagging each item with its event type
 * and a shared title.
 */
package com.sybelio.teacher.notify

import com.sybelio.teacher.bean.TeacherTaskInfo
import com.sybelio.teacher.notify.bridge.HandleTaskInterface

class HandleOperate {

    private var handleInterface : HandleTaskInterface? = null

    /**
     * An unmatched type, or a call before setHandleInterface, does nothing.
     */
    fun execute(noticeEventType:String){
       when(noticeEventType){
           TASK_EVENT_TYPE -> {
               handleInterface?.handleTaskEvent()
           }

           APPLICATION_EVENT_TYPE -> {
               handleInterface?.handleApplicationEvent()
           }
       }
    }

    /**
     * Items are changed in place and tasks come before applications. For example, 2 tasks and 1
     * application give 3 items, with the first two tagged "event_task". Null input returns an
     * empty list.
     */
    fun formatData(teacherTaskInfo:TeacherTaskInfo?):MutableList<TeacherTaskInfo.BaseTaskInfo>{
        val taskList = teacherTaskInfo?.task_list
        val liteApplicationList = teacherTaskInfo?.application_list
        val totalList = mutableListOf<TeacherTaskInfo.BaseTaskInfo>()
        taskList?.forEach {
            it.operateType = TASK_EVENT_TYPE
            it.commonTitle = it.title
        }
        liteApplicationList?.forEach {
            it.operateType = APPLICATION_EVENT_TYPE
            it.commonTitle = it.application_content
        }
        if (taskList!=null)
            totalList.addAll(taskList)
        if (liteApplicationList!=null)
            totalList.addAll(liteApplicationList)
        return totalList;

    }

    fun setHandleInterface(handleTaskInterface: HandleTaskInterface) {
        handleInterface = handleTaskInterface
    }
}
