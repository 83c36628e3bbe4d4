package com.sybelio.teacher.notify

//任务消息
const val TASK_EVENT_TYPE = "event_task"

//申请消息
const val APPLICATION_EVENT_TYPE = "event_application"
