package com.sybelio.library.teacher_base_library.flutter

//flutter 插件
const val yqmtFlutterPluginName = "yqmt_flutter_plugin"

//bb笔flutter插件
const val bbpenFlutterPluginName = "bbpen_flutter_plugin"

//个人题目flutter插件
const val personalQuestionPluginName = "personal_question_plugin"
