/*
 * Collects the string names under which screens put and read extras in Intents and Bundles, so
 * that a sender and its receiver agree on one spelling. Only the string value matters at runtime:
 * two constants with the same value would read each other's data, and a value changed here changes
 * the extra name for every caller that refers to the constant.
 */
package com.sybelio.teacher.constant

/**
 * As an object holding only const vals it has no state, and each reference compiles to its literal
 * string.
 */
object IntentKey {
    const val homeworkId = "key_homework_id"
    /**
     * Not every value carries the key_ prefix, so a key cannot be built from its name by adding
     * key_; use the value exactly as written.
     */
    const val showCloseButton = "show_close_bt"
    const val planId = "key_plan_id"
    const val orientation = "orientation"
    const val delayTime = "key_delay_time"
    const val newWebCore = "new_web_core"
    const val isRedo = "key_is_redo"
    const val hideHeaderView = "hide_header_view"
    const val homeworkName = "key_homework_name"
    const val canRotate = "key_can_rotate"

    /**
     * Bundle keys are matched case-sensitively, so the upper-case part of this value must be kept
     * exactly wherever the key is written out as a literal.
     */
    const val studentInfo = "key_student_INFO"
    const val webviewRefer = "key_webview_refer"
    const val practiceInfo = "key_practice_info"
    const val questionPos = "key_question_pos"
    const val smallUnitPos = "key_small_unit_pos"
    const val checkHomeworkFrom = "key_check_homework_from"

    /** url */
    const val homeworkUrl = "key_homework_url" // 查看作业的URL
    const val commentsModule = "key_comments_module"

    const val problemPos = "key_problem_pos" //第几题
    //题目id
    const val questionIds = "key_question_ids"
    //学生ids
    const val studentIds = "key_student_ids"
    const val studentReward = "key_student_reward"
    const val numberType = "key_number_type"
    const val homeworkResult = "key_homework_result"
    const val problemInfo = "key_problem_info"
    const val isSeleArea = "key_is_sele_area"
    const val beanGrayBeans= "key_bean_gray_beans"
    //获取题目所需的subject_id
    const val subjectId = "key_subject_id"
    //获取题目所需的class_id
    const val classId = "key_class_id"
    const val homeworkStudentCount = "key_homework_student_count"
    const val homeworkFinishedCount = "key_homework_finished_count"
    const val homeworkCloseTime = "key_homework_close_time"

    /**
     * Holds a URL like homeworkUrl does, but under a separate unprefixed name, so the two are
     * different extras.
     */
    const val loadUrl = "load_url"
    //查看报告是哪一类
    const val inspectionReportType = "key_inspection_report_type"

    const val requestId = "key_request_id"
    //传递作业班班名
    const val homeworkClassName = "key_howmework_class_name"
    //作业类型
    const val setHomeworkType = "key_set_homework_type"
    const val tabKey = "key_tab_key"
    //传递questionId
    const val questionId = "key_question_id"

    const val otherName = "key_other_name"
    const val catalogId = "key_catalog_id"
    const val goSelectMaterialActivity = "go_select_material_activity"

    //传递单题的题目json
    const val loadQuestionJson = "key_load_question_json"
    //判断是不是从购物车过来的
    const val hasCart = "key_has_cart"

    const val feedbackId = "key_feedback_id"
    const val commitHomeworkSource = "key_commit_homework_source"
    const val bookId = "key_book_id"
    const val commitHomeworkSubSource = "key_commit_homework_sub_source"
    const val bookName = "key_book_name"
    const val commitHomeworkType = "key_commit_homework_type"
    const val commentsFrom = "key_comments_from"
    const val commitHomeworkTime = "key_commit_homework_time"
    const val bookTermType = "key_book_term_type"
    const val commitHomeworkDays = "key_commit_homework_days"

    /**
     * The generic key_params name is used by no other constant here, so every screen that uses it
     * must agree on what it holds.
     */
    const val params = "key_params"
    const val questionType = "key_question_type"
    const val clazzName = "key_clazz_name"
    const val commitHomeworkBookId = "key_commit_homework_book_id"
    const val title = "key_title"
    const val commitHomeworkBookName = "key_commit_homework_book_name"
    const val groupId = "group_id"
    const val commitHomeworkTypes = "key_commit_homework_types"
    const val clazzId = "key_clazz_id"
    const val source = "key_source"
    const val subject = "key_subject"
    /**
     * Written entirely in upper case, unlike its neighbours, so a lower-case lookup will not find
     * it.
     */
    const val vocabularyApplyPreview = "KEY_VOCABULARY_APPLY_PREVIEW"
    const val clazzType = "key_clazz_type"
    const val fullScreen = "full_screen"
    const val opClazzType = "key_op_clazz_type"
    const val unitId = "key_unit_id"
    const val clazzDetail = "key_clazz_detail"
    const val lessonId = "key_lesson_id"
    const val configId = "key_config_id"
    const val docIds = "key_doc_ids"
    const val oncId = "key_onc_id"
    const val assignId = "key_assign_id"
    const val selectContentBody = "key_select_content_body"
    const val shareType = "share_type"
    const val showIndex = "key_show_index"
    const val shareContent = "share_content"
    const val examId = "key_exam_id"

    /**
     * Forms the unprefixed share_ group together with shareType and shareContent.
     */
    const val shareUrl = "share_url"
    const val paperItem = "key_paper_item"
    const val webviewTitle = "key_webview_title"

}
