package com.sybelio.teacher.notify.bridge

/**
 * Description: 处理通知的任务或者申请事件
 *
 */
interface HandleTaskInterface {
    /**
     * 处理任务事件
     */
    fun handleTaskEvent()

    /**
     * 处理收到申请的事件
     */
    fun handleApplicationEvent()
}
