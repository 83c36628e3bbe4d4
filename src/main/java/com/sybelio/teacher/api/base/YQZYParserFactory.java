/*
 * Maps request types to the classes that model their responses, and uses that table to create or
 * parse responses by reflection. A static block fills one HashMap when the class is initialized,
 * so every later lookup sees the full table. newInstanceResponseData builds an empty object of the
 * mapped class through its no-argument constructor. parseBodyByType finds a public
 * parseRawData(String) on that class and calls it with the raw body text. Both return null when
 * the type has no entry or when any reflective step throws, after printing the stack trace, so
 * callers must check the result; getParserByType rejects a null type and otherwise returns null.
 */
package com.sybelio.teacher.api.base;

import com.sybelio.teacher.api.AddTeacherApiResponseData;
import com.sybelio.teacher.api.AgainAnswerSelectStudentListApiResponseData;
import com.sybelio.teacher.api.AreaConfigurationApiResponseData;
import com.sybelio.teacher.api.ChangeSchoolWithoutClassResponseData;
import com.sybelio.teacher.api.CheckPageRedDotCancelApiResponseData;
import com.sybelio.teacher.api.CheckPageRedDotListApiResponseData;
import com.sybelio.teacher.api.ExerciseDetailsApiResponseData;
import com.sybelio.teacher.api.ExerciseDetailsShareResponseData;
import com.sybelio.teacher.api.GetRecommendLinkApiResponseData;
import com.sybelio.teacher.api.KnowledgePointApiResponseData;
import com.sybelio.teacher.api.ListenSpeakPaperListApiResponseData;
import com.sybelio.teacher.api.ListenSpeakSpecialListApiResponseData;
import com.sybelio.teacher.api.MiddleTeacherFuncAreaApiResponseData;
import com.sybelio.teacher.api.MiddleTeacherHomeListApiResponseData;
import com.sybelio.teacher.api.MiddleTeacherHomeworkGroupInfoApiResponseData;
import com.sybelio.teacher.api.MiddleTeacherSelectedTopicsApiResponseData;
import com.sybelio.teacher.api.MiddleTeacherTaskAreaApiResponseData;
import com.sybelio.teacher.api.NewHomeworkGroupInfoApiResponseData;
import com.sybelio.teacher.api.NewMessageNumResponseData;
import com.sybelio.teacher.api.PaperExamBannerResponseData;
import com.sybelio.teacher.api.PasswardMotifyResponseData;
import com.sybelio.teacher.api.QuestionTypeListApiResponseData;
import com.sybelio.teacher.api.RemoveQuestionsByNameApiResponseData;
import com.sybelio.teacher.api.ReviewConfigApiResponseData;
import com.sybelio.teacher.api.ReviewPaperListApiResponseData;
import com.sybelio.teacher.api.ShowStudentMobileApiResponseData;
import com.sybelio.teacher.api.StudentDetailInfoApiResponseData;
import com.sybelio.teacher.api.StudentGroupListResponseData;
import com.sybelio.teacher.api.TeacherAssignFilterApiResponseData;
import com.sybelio.teacher.api.TeacherAttendanceListApiResponseData;
import com.sybelio.teacher.api.TeacherCheckResultByProblemApiResponseData;
import com.sybelio.teacher.api.TeacherCheckResultByProblemMvpApiResponseData;
import com.sybelio.teacher.api.TeacherCheckResultByStudentApiResponseData;
import com.sybelio.teacher.api.TeacherCheckResultByStudentMvpApiResponseData;
import com.sybelio.teacher.api.TeacherClassListApiResponseData;
import com.sybelio.teacher.api.TeacherClazzDetailApiResponseData;
import com.sybelio.teacher.api.TeacherClazzQuestionListApiResponseData;
import com.sybelio.teacher.api.TeacherClientUpgradeImageResponseData;
import com.sybelio.teacher.api.TeacherCommonResponseData;
import com.sybelio.teacher.api.TeacherConfigApiResponseData;
import com.sybelio.teacher.api.TeacherDeleteResponseData;
import com.sybelio.teacher.api.TeacherDictationMvpTBChaptersResponseData;
import com.sybelio.teacher.api.TeacherFindClazzInfoApiResponseData;
import com.sybelio.teacher.api.TeacherFirstPageIndexApiResponseData;
import com.sybelio.teacher.api.TeacherFlashDataApiResponseData;
import com.sybelio.teacher.api.TeacherGetBasicPracticeInfoApiResponseData;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiResponseData;
import com.sybelio.teacher.api.TeacherGetNearSchoolsApiResponseData;
import com.sybelio.teacher.api.TeacherGetRegionListResponseData;
import com.sybelio.teacher.api.TeacherGetSchoolClassListApiResponseData;
import com.sybelio.teacher.api.TeacherGetSchoolListResponseData;
import com.sybelio.teacher.api.TeacherGetSchoolSimListResponseData;
import com.sybelio.teacher.api.TeacherGetShareInfoApiResponseData;
import com.sybelio.teacher.api.TeacherGetStudentHomeworkDetailApiResponseData;
import com.sybelio.teacher.api.TeacherGoalAwardIntegralApiResponseData;
import com.sybelio.teacher.api.TeacherGoalClazzCatalogApiResponseData;
import com.sybelio.teacher.api.TeacherGoalKnowledgePointsApiResponseData;
import com.sybelio.teacher.api.TeacherGoalSeekPointsApiResponseData;
import com.sybelio.teacher.api.TeacherGoalSummaryApiResponseData;
import com.sybelio.teacher.api.TeacherHeadMotifyApiResponseData;
import com.sybelio.teacher.api.TeacherHomeSaveResponseData;
import com.sybelio.teacher.api.TeacherHomeworkConditionApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkConfigsApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkCorrectionInfoApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkFinishInfoApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkHWIntegralApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkIndexApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkIntelligenceApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkListApiResponseData;
import com.sybelio.teacher.api.TeacherHomeworkSubmitCorrectionApiResponseData;
import com.sybelio.teacher.api.TeacherInfoApiResponseData;
import com.sybelio.teacher.api.TeacherListenSpeakConfigApiResponseData;
import com.sybelio.teacher.api.TeacherMessageListApiResponseData;
import com.sybelio.teacher.api.TeacherPreClassPreviewResponseData;
import com.sybelio.teacher.api.TeacherRegisterSchoolLevelResponse;
import com.sybelio.teacher.api.TeacherReviewAfterResponseData;
import com.sybelio.teacher.api.TeacherSHAssignIndexApiResponseData;
import com.sybelio.teacher.api.TeacherSHFirstLevelApiResponseData;
import com.sybelio.teacher.api.TeacherSHSubNodesTreeApiResponseData;
import com.sybelio.teacher.api.TeacherSelectContentResponseData;
import com.sybelio.teacher.api.TeacherSetAwardsApiResponseData;
import com.sybelio.teacher.api.TeacherSetBookApiResponseData;
import com.sybelio.teacher.api.TeacherSetWorkbookApiResponseData;
import com.sybelio.teacher.api.TeacherSimpleApiResponseData;
import com.sybelio.teacher.api.TeacherSmartClazzDetailApiResponse;
import com.sybelio.teacher.api.TeacherSmartClazzIntegralExchangeApiResponseData;
import com.sybelio.teacher.api.TeacherStatisticsListApiResponseData;
import com.sybelio.teacher.api.TeacherStudentListApiResponseData;
import com.sybelio.teacher.api.TeacherSynExpendingExerciseResponseData;
import com.sybelio.teacher.api.TeacherSynHighWrongApiResponseData;
import com.sybelio.teacher.api.TeacherSynHighWrongPromptApiResponseData;
import com.sybelio.teacher.api.TeacherSynSetBookApiResponseData;
import com.sybelio.teacher.api.TeacherTaskApiResponseData;
import com.sybelio.teacher.api.TeacherTextbookChaptersResponseData;
import com.sybelio.teacher.api.TeacherTextbooksSyncResponseData;
import com.sybelio.teacher.api.TeacherTransferTeacherListResponseData;
import com.sybelio.teacher.api.TeacherUnitCoilingResponseData;
import com.sybelio.teacher.api.TeacherUpdateUserInfoApiResponseData;
import com.sybelio.teacher.api.UserCenterApiResponseData;
import com.sybelio.teacher.api.WinterVacationPrepareApiResponseData;
import com.sybelio.teacher.api.WinterVacationSaveApiResponseData;
import com.sybelio.teacher.api.WinterVacationStudentsStatusApiResponseData;
import com.sybelio.teacher.api.WordOnPaperContentListResponseData;
import com.sybelio.teacher.api.WordOnPaperTypeListResponseData;
import com.sybelio.teacher.api.WordsUnitTreeApiResponseData;
import com.sybelio.teacher.api.check.TeacherClassMockClassListApiResponseData;
import com.sybelio.teacher.api.check.TeacherClassMockExamListApiResponseData;
import com.sybelio.teacher.api.check.TeacherDeleteMockClassApiResponseData;
import com.sybelio.teacher.api.check.TeacherSchoolMockClassListApiResponseData;
import com.sybelio.teacher.api.check.TeacherSchoolMockExamListApiResponseData;
import com.sybelio.teacher.api.check.mock_test.TeacherHomeworkConditionMockTestApiResponseData;
import com.sybelio.teacher.api.check.mock_test.TeacherMockTestExamListApiResponseData;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiResponseData;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiResponseData;
import com.sybelio.teacher.api.listen_write.ListenWriteGetGuideApiResponseData;
import com.sybelio.teacher.api.paper_exanination.TeacherO2OPersonalCenterApiResponseData;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.AddStudentApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.CreateTeamApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.DeleteStudentApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.DeleteTeamApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.EditApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.LeftClazzStudentListApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.StudentListApiResponseData;
import com.sybelio.teacher.api.vocabulary.VocabularyAddToCartApiResponseData;
import com.sybelio.teacher.api.vocabulary.VocabularyListApiResponseData;
import com.sybelio.teacher.api.vocabulary.VocabularyOfTopicTypeListApiResponseData;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkApiResponseData;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkAssignApiResponseData;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkBookPlanInfoApiResponseData;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkDayPlanInfoApiResponseData;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkReportApiResponseData;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkStudentReportApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.BookListApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.ClassAssignInfoByBookApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.ClazzPlanSummaryApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.GetGradeListApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.PlanInfoApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.SampleStudentPlanStatusApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.SaveApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.StudentsSummaryApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.UpdateApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.UpdateOptionsApiResponseData;
import com.sybelio.teacher.score_detail.api.TeacherExamScoreDetailApiResponseData;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationByStudentApiResponseData;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationBySubjectApiResponseData;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Has only static members and keeps all of its state in the table below, which no method writes
 * after the static initializer finishes.
 */
public class YQZYParserFactory {

    /**
     * Lookup from request type to response class. Many types share one class: plain
     * acknowledgements map to YQZYApiResponseData itself, and the teacher-info, login, profile,
     * code-login and three-party-login requests all map to TeacherInfoApiResponseData. A type with
     * no entry here makes both newInstanceResponseData and parseBodyByType return null, so a new
     * request type needs a put in the block below before either method can serve it. Because the
     * values are Class<?>, nothing at compile time ties them to YQZYApiResponseData; a class
     * outside that hierarchy fails only at the casts in the reflective methods, where the
     * exception is caught and null is returned.
     */
    private static final HashMap<YQZYReqType, Class<?>> responseClassByType;

    static {
        // Runs once during class initialization, which the JVM completes before any static method
        // of this class runs, so the table is always full when it is read. In a HashMap the order
        // of the puts below has no effect on lookups, except when a key is put twice; then the
        // later put wins.
        responseClassByType = new HashMap<YQZYReqType, Class<?>>();
        // SIMPLE_URL has its own class, TeacherSimpleApiResponseData, and does not use the base
        // class that many action requests below map to.
        responseClassByType.put(YQZYReqType.SIMPLE_URL, TeacherSimpleApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_INFO, TeacherInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD, PasswardMotifyResponseData.class);
        // Several request types, such as this code request, map straight to YQZYApiResponseData,
        // the same base type that both reflective methods cast their result to, so these types
        // have no dedicated response class. The same pattern recurs through the table for code,
        // update, delete and similar requests.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE,
                YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_CHECK_PHONE_AVAILABLE, YQZYApiResponseData.class);
        // Login shares TeacherInfoApiResponseData with the teacher-info request above. The
        // profile, code-login and three-party-login requests further down use it too, so a change
        // to how that class is built or parsed affects all five types.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN, TeacherInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_CHECK_REGISTER_CODE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SHARE_INFO, TeacherGetShareInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REQUEST_FLASH_DATA,
                TeacherFlashDataApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_INDEX,
                TeacherHomeworkIndexApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_LIST,
                TeacherHomeworkListApiResponseData.class);
        // First put for the SET_BOOK key. The same key is put again further down with the same
        // class, so the map holds one entry for it.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK, TeacherSetBookApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_REGION_LIST,
                TeacherGetRegionListResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_LIST,
                TeacherGetSchoolListResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_SIM_LIST,
                TeacherGetSchoolSimListResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_COMPLETE_INFO, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_NAME_MOTIFY, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST,
                TeacherClassListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CLASS_LIST,
                TeacherGetSchoolClassListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_DETAIL,
                StudentDetailInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_NAME_UPDATE,
                YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_TRANSFER_TEACHER_LIST,
                TeacherTransferTeacherListResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CREATE_CLAZZES,
                TeacherFindClazzInfoApiResponseData.class);
        // The OBJECTTIVE_CONFIG_LIST type maps to TeacherConfigApiResponseData. The
        // JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST type further down is a separate key with
        // a different class, TeacherGetBasicPracticeInfoApiResponseData, so the two are not
        // interchangeable.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_OBJECTTIVE_CONFIG_LIST,
                TeacherConfigApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_ASSIGN_FILTER, TeacherAssignFilterApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_ASSIGN_HOMEWORK, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_DETAIL,
                TeacherClazzDetailApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_TRANSFER, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_PWD_RESET,
                YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELE_STUDENT, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_PROFILE, TeacherInfoApiResponseData.class);
        // The add-teacher list reuses the class of the transfer-teacher list mapped a few entries
        // above, so both requests are built and parsed the same way.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_ADD_TEACHER_LIST,
                TeacherTransferTeacherListResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_STUDENT,
                TeacherCheckResultByStudentApiResponseData.class);
        // TeacherCommonResponseData serves a group of delete, adjust, comment, copy, assign and
        // integral requests spread across this table. Changing that class changes the result for
        // all of them.
        responseClassByType
                .put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK, TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK_FOR_PAPER,
                TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_FREE_JOIN, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_ADJUST, YQZYApiResponseData.class);
        // Second put for SET_BOOK. HashMap.put replaces the earlier value, which is the same
        // class, so the table does not change. If one of the two lines is edited to a different
        // class, this later line decides what the key maps to.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK, TeacherSetBookApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK_PROGRESS, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_WORKBOOK,
                TeacherSetWorkbookApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_WORKBOOK_PROGRESS,
                YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_PROBLEM,
                TeacherCheckResultByProblemApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_ADJUST_HOMEWORK_INFO, TeacherCommonResponseData.class);
        // CONFIRM_HOMEWORK maps to TeacherHomeSaveResponseData, while NEW_CONFIRM_HOMEWORK on the
        // next line uses only the base class, so callers of the two receive different runtime
        // types.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, TeacherHomeSaveResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_NEW_CONFIRM_HOMEWORK, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_STUDENT_REPORT,
                TeacherGetStudentHomeworkDetailApiResponseData.class);
        // The homework give-integral request uses TeacherSetAwardsApiResponseData, not
        // TeacherCommonResponseData, which the batch integral request further down uses.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_GIVE_INTEGRAL, TeacherSetAwardsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_FEEDBACK, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_CORRECTION_INFO,
                TeacherHomeworkCorrectionInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_CONFIGS, TeacherHomeworkConfigsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_COMMENT, TeacherCommonResponseData.class);
        responseClassByType
                .put(YQZYReqType.TEACHER_API_REQUEST_POST_ADJUST_AVATAR_UPDATE, TeacherHeadMotifyApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_BINDMOBILE_VERTIFYCODE_GET, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_BINDMOBILE_MOBILE_CHANGE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_FORGET_PWD_VERIFY_CODE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_PASSWORD_UPDATE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_SHIPPING_ADDRESS_UPDATE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_DEL_ALL, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_MESSAGE_LIST, TeacherMessageListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_CORRECTION,
                TeacherHomeworkSubmitCorrectionApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_APPLICATION_DEAL, TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_NEW_MESSAGE_NUM, NewMessageNumResponseData.class);
        responseClassByType
                .put(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_HWINTEGRAL, TeacherHomeworkHWIntegralApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_CLAZZ_ADD_TEACHER, AddTeacherApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_PRIMARY_HOMEWORKDELETE, TeacherCommonResponseData.class);
        // Three API_REQ group requests map to the base class like the other plain action requests.
        responseClassByType.put(YQZYReqType.API_REQ_POST_GROUP_USER_PWD, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_POST_GROUP_HM_PRAISE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_GROUP_REMIND_INFO, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKWRITECOMMENT,
                TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_PRIMARY_REPORT_BATCHSENDINTEGRAL,
                TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION,
                TeacherHomeworkConditionApiResponseData.class);
        // The junior and middle variants of the homework-condition request map to different
        // classes. The middle one, like the exam homework list after it, comes from the
        // check.mock_test package.
        responseClassByType.put(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION,
                TeacherHomeworkConditionMockTestApiResponseData.class);
        responseClassByType.put(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_EXAM_HOMEWORK_LIST,
                TeacherMockTestExamListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_BY_CODE, TeacherInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_GET_VOICE_CODE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_INDEX, TeacherSHAssignIndexApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES,
                TeacherSHFirstLevelApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_SUBNODESTREE,
                TeacherSHSubNodesTreeApiResponseData.class);
        // The classic-books request reuses TeacherSetBookApiResponseData, the class already mapped
        // to SET_BOOK, so both keys produce the same response type.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_CLASSICBOOKS,
                TeacherSetBookApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_CLAZZCATALOG,
                TeacherGoalClazzCatalogApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_SUMMARY, TeacherGoalSummaryApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTS,
                TeacherGoalKnowledgePointsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_OBJECT_DEACTIVE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_AWARDINTEGRAL,
                TeacherGoalAwardIntegralApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTMAP,
                TeacherGoalSeekPointsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_UPDATE_DUTY, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_UPDATE_BIRTHDAY, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_UPDATE_USERINFO, TeacherUpdateUserInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_SET_SHOW_RANK, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_DELETE_COMMIT, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_DELETE_COMMIT, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX, TeacherFirstPageIndexApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST, TeacherTaskApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_INTELLIGENCE,
                TeacherHomeworkIntelligenceApiResponseData.class);
        responseClassByType.put(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO,
                MiddleTeacherHomeworkGroupInfoApiResponseData.class);
        // The primary and middle intelligence requests share
        // TeacherHomeworkIntelligenceApiResponseData, while the middle group-info request just
        // above has a class of its own.
        responseClassByType.put(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_INTELLIGENCE,
                TeacherHomeworkIntelligenceApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_GOAL_SAVE_TEACHING_OBJECT, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_BATCH_CHECK, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_ASSIGN, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_DELETE, YQZYApiResponseData.class);
        // This value and the smart-class detail below are classes named with a Response suffix
        // rather than ResponseData. The map stores them as Class<?>, so only the casts in the
        // reflective methods require them to be YQZYApiResponseData.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_SCHOOLLEVELS, TeacherRegisterSchoolLevelResponse.class);

        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_SMART_CLASS_DETAIL,
                TeacherSmartClazzDetailApiResponse.class);
        // TeacherSmartClazzIntegralExchangeApiResponseData serves four keys: the two smart-class
        // integral requests and the two homework-urge student requests that follow.
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_SMART_EXCHANGE_INTEGRAL,
                TeacherSmartClazzIntegralExchangeApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_SMART_REWARD_INTEGRAL,
                TeacherSmartClazzIntegralExchangeApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_HOMEWORK_URGE_CORRECT_STUDENT,
                TeacherSmartClazzIntegralExchangeApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_HOMEWORK_UN_FINISHED_STUDENT,
                TeacherSmartClazzIntegralExchangeApiResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_SET_COMMENT_INTEGRAL, TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_COPY, TeacherCommonResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_CLIENT_UPGRADE_IMAGE, TeacherClientUpgradeImageResponseData.class);
        // The two clazz-list and two exam-list types, plain and 2-suffixed, each map to a separate
        // class from the check package; no two of these four share a class.
        responseClassByType.put(YQZYReqType.API_REQ_NEW_CLAZZ_LIST, TeacherSchoolMockClassListApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_NEW_EXAM_LIST, TeacherSchoolMockExamListApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_NEW_CLAZZ_LIST2, TeacherClassMockClassListApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_NEW_EXAM_LIST2, TeacherClassMockExamListApiResponseData.class);

        // The mock delete request maps to its own class, TeacherDeleteMockClassApiResponseData,
        // and not to the base class that most delete requests in this table use.
        responseClassByType.put(YQZYReqType.API_REQ_NEW_EXAM_MOCK_DEL, TeacherDeleteMockClassApiResponseData.class);

        responseClassByType.put(YQZYReqType.API_REQ_NEW_ATTENDANCE_LIST, TeacherAttendanceListApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_NEW_STUDENT_LIST, TeacherStudentListApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_NEW_CLAZZ_QUESTION_LIST, TeacherClazzQuestionListApiResponseData.class);
        responseClassByType.put(YQZYReqType.API_REQ_NEW_STATISTICS_LIST, TeacherStatisticsListApiResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_ASSIGN, TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_REPORT_DELTE, TeacherCommonResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_COMMENT_COMMIT, TeacherCommonResponseData.class);

        // Distinct from the OBJECTTIVE_CONFIG_LIST key mapped earlier, which uses
        // TeacherConfigApiResponseData.
        responseClassByType.put(YQZYReqType.JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST,
                TeacherGetBasicPracticeInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_SELECT_CONTENT, TeacherSelectContentResponseData.class);
        responseClassByType.put(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_ADD_WORD, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_COMMENT_REWARD, TeacherCommonResponseData.class);
        responseClassByType.put(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_WINTER, TeacherCommonResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_HOMEWORK_DETAIL_CONFIGS,
                TeacherHomeworkFinishInfoApiResponseData.class);

        // Vacation homework requests map to classes in the homework.vacation.api package, except
        // the delete request in this group, which uses the base class.
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_INDEX, TeacherVocationHomeworkApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_ASSIGN,
                TeacherVocationHomeworkAssignApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_BOOKPLAN_INFO,
                TeacherVocationHomeworkBookPlanInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_DAYPLAN_ELEMENTS,
                TeacherVocationHomeworkDayPlanInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_DELETE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_REPORT,
                TeacherVocationHomeworkReportApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_STUDENT_REPORT,
                TeacherVocationHomeworkStudentReportApiResponseData.class);

        // The three vocabulary request types after these two entries map to three different
        // classes from the vocabulary package.
        responseClassByType.put(YQZYReqType.TEACHER_TEXTBOOK_CHAPTERS, TeacherTextbookChaptersResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_PRE_CLASS_PREVIEW, TeacherPreClassPreviewResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_VOCABULARY_VOCABLIST, VocabularyListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_VOCABULARY_LOADVOCABQUESTIONSUMINFO,
                VocabularyOfTopicTypeListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_VOCABULARY_ADDVOCABQUESTIONS, VocabularyAddToCartApiResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_REVIEW_AFTER, TeacherReviewAfterResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_HEIGHT_WRONG, TeacherSynHighWrongApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_HEIGHT_WRONG_PROMPT, TeacherSynHighWrongPromptApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_EXPENDING_EXERCISE, TeacherSynExpendingExerciseResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_UNIT_COILING, TeacherUnitCoilingResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_SYN_SELECT_BOOK, TeacherSynSetBookApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_CART_INFO, TeacherGetInitCartInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_GET_AREA, AreaConfigurationApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG,
                TeacherListenSpeakConfigApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_LISTEN_SPEAK_PAPER_LIST, ListenSpeakPaperListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_LISTEN_SPEAK_SPECIAL_LIST, ListenSpeakSpecialListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_GET_NEAR_SCHOOLS, TeacherGetNearSchoolsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_WORDS_UNIT_TREE, WordsUnitTreeApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_KNOWLEDGE_POINT_LIST, KnowledgePointApiResponseData.class);
        responseClassByType.put(YQZYReqType.REVIEW_CONFIG_API, ReviewConfigApiResponseData.class);
        responseClassByType.put(YQZYReqType.QUESTION_TYPE_LIST_API, QuestionTypeListApiResponseData.class);
        responseClassByType.put(YQZYReqType.REVIEW_PAPER_LIST_API, ReviewPaperListApiResponseData.class);
        responseClassByType.put(YQZYReqType.SHOW_STUDENT_MOBILE_API, ShowStudentMobileApiResponseData.class);
        responseClassByType.put(YQZYReqType.COMMIT_HOMEWORK_GROUP_INFO, NewHomeworkGroupInfoApiResponseData.class);
        // The three winter-vacation requests, prepare, save and student status, each map to their
        // own class; none uses the base class.
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_WINTER_VACATION, WinterVacationPrepareApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_SAVE, WinterVacationSaveApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_STUDENTS_STATUS,
                WinterVacationStudentsStatusApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_REQUEST_THREE_PARTY_LOGIN, TeacherInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_ASSIGN_HOMEWORKSHAREDATA,
                ExerciseDetailsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_ASSIGN_SHAREHOMEWORKDATA,
                ExerciseDetailsShareResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_DICTATION_LOADUITREE,
                TeacherDictationMvpTBChaptersResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_PAPER_EXAMINATION,
                TeacherPaperExaminationApiResponseData.class);
        // The dictation topic and student views use the Mvp check-result classes, not the
        // TeacherCheckResultByProblem and ByStudent classes mapped to the junior homework detail
        // requests earlier.
        responseClassByType.put(YQZYReqType.TEACHER_API_HOMEWORK_DICTATION_TOPICVIEW,
                TeacherCheckResultByProblemMvpApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_HOMEWORK_DICTATION_STUDENTVIEW,
                TeacherCheckResultByStudentMvpApiResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_POST_EXAM_SCORE_DETAIL,
                TeacherExamScoreDetailApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_GET_CLASS_GROUP_LIST,
                StudentGroupListResponseData.class);
        // Each of the seven team requests maps to its own class from the student_groupinfo
        // package; none shares a class with another key.
        responseClassByType.put(YQZYReqType.MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST, LeftClazzStudentListApiResponseData.class);
        responseClassByType.put(YQZYReqType.MTEACHER_TEAM_CREATETEAM, CreateTeamApiResponseData.class);
        responseClassByType.put(YQZYReqType.MTEACHER_TEAM_STUDENTLIST, StudentListApiResponseData.class);
        responseClassByType.put(YQZYReqType.MTEACHER_TEAM_ADDSTUDENT, AddStudentApiResponseData.class);
        responseClassByType.put(YQZYReqType.MTEACHER_TEAM_DELETESTUDENT, DeleteStudentApiResponseData.class);
        responseClassByType.put(YQZYReqType.MTEACHER_TEAM_DELETETEAM, DeleteTeamApiResponseData.class);
        responseClassByType.put(YQZYReqType.MTEACHER_TEAM_EDIT, EditApiResponseData.class);


        responseClassByType.put(YQZYReqType.TEACHER_API_POST_WORD_DICTATION_BY_SUBJECT_DATA, TeacherWordDictationBySubjectApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_WORD_DICTATION_BY_STUDENT_DATA, TeacherWordDictationByStudentApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_HOMEWORK_URGE_NEW_DATA, TeacherHomeworkUrgeNewApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_HOMEWORK_URGE_STUDENT_LIST_NEW_DATA, TeacherHomeworkUrgeStudentListNewApiResponseData.class);
        // The score-rank-list request maps to AgainAnswerSelectStudentListApiResponseData, and the
        // again-answer commit on the next line uses the base class.
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_HOMEWORK_SCORE_RANK_LIST, AgainAnswerSelectStudentListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_AGAIN_ANSWER_COMMIT, YQZYApiResponseData.class);



        // Entries backed by the homework.wordbook.api package. The reward, urge and delete-plan
        // requests in this stretch map to the base class instead.
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_CLAZZ_PLAN_SUMMARY, ClazzPlanSummaryApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_CLAZZ_STUDENT_SUMMARY, StudentsSummaryApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_SAMPLE_STUDENT_PLAN_STATUS, SampleStudentPlanStatusApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_INTEGRAL, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_REWARD_GIVE_GOOD, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_PLAN_URGE, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_BOOK_LIST, BookListApiResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_POST_GETCLASSASSIGNINFOBYBOOK, ClassAssignInfoByBookApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_SAVE, SaveApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_GETUPDATEOPTIONS, UpdateOptionsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_UPDATE, UpdateApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_PLAN_INFO, PlanInfoApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_DELETE_PLAN, YQZYApiResponseData.class);

        // The word-on-paper type and content lists have their own classes. Adding or removing
        // questions uses the base class, while removing by name returns
        // RemoveQuestionsByNameApiResponseData.
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_WORD_ON_PAPER_TYPE_LIST, WordOnPaperTypeListResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_WORD_ONPAPER_CONTENT_LIST, WordOnPaperContentListResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_ADD_QUESTIONS, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_REMOVE_QUESTIONS, YQZYApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_REMOVE_QUESTIONS_BY_NAME, RemoveQuestionsByNameApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_GET_GUIDE, ListenWriteGetGuideApiResponseData.class);


        // The index function-area, task-area, selected-topics and home-list requests map to
        // classes whose names begin with MiddleTeacher.
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_INDEX_FUNCAREA, MiddleTeacherFuncAreaApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_INDEX_TASKAREA, MiddleTeacherTaskAreaApiResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_POST_INDEX_SELECTEDTOPICS, MiddleTeacherSelectedTopicsApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_HOME_LIST, MiddleTeacherHomeListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_TEXTBOOKS_SYNC_PART1, TeacherTextbooksSyncResponseData.class);

        responseClassByType.put(YQZYReqType.TEACHER_API_POST_INDEX_USER_CENTER, UserCenterApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_INDEX_RED_DOT_LIST, CheckPageRedDotListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_INDEX_RED_DOT_CANCEL, CheckPageRedDotCancelApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_GET_RECOMMEND_LINK, GetRecommendLinkApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_POST_CHANGE_SCHOOL_WITHOUT_CLASS, ChangeSchoolWithoutClassResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_API_GET_GRADE_LIST, GetGradeListApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_PAPER_EXAM_BANNER, PaperExamBannerResponseData.class);
        // TEACHER_PAPER_EXAM_FUN_AREA reuses TeacherPaperExaminationApiResponseData, the class
        // already mapped to TEACHER_API_POST_PAPER_EXAMINATION, so both keys yield the same
        // response type.
        responseClassByType.put(YQZYReqType.TEACHER_PAPER_EXAM_FUN_AREA, TeacherPaperExaminationApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_O2O_PERSONAL, TeacherO2OPersonalCenterApiResponseData.class);
        responseClassByType.put(YQZYReqType.TEACHER_DELETE, TeacherDeleteResponseData.class);

    }

    /**
     * Returns a parser object for a request type. It takes nothing from the response-class table,
     * so entries there do not change its result.
     */
    public static YQZYApiDataParser<?> getParserByType(YQZYReqType type) {
        // Throws with an explicit message before the switch runs. Without this check, a switch on
        // a null enum would still throw NullPointerException, but without this message.
        if (type == null) {
            throw new NullPointerException("getParserByType : Request type can not be null");
        }
        // The switch has only a default branch, so every non-null type, mapped or not, yields
        // null, and any caller must handle a null parser.
        switch (type) {
            default:
                return null;
        }
    }


    /**
     * Creates an empty response object for a request type through the mapped class's no-argument
     * constructor. Unlike getParserByType, a null type does not throw: no null key is ever put, so
     * HashMap.get(null) returns null and so does this method. Null also comes back for any
     * unmapped type and after any exception in the try block, so the return value alone cannot
     * tell these cases apart.
     */
    public static YQZYApiResponseData newInstanceResponseData(YQZYReqType type) {
        Class<?> clz = responseClassByType.get(type);
        if (clz != null) {
            try {
                // Class.newInstance needs an accessible no-argument constructor; a missing or
                // inaccessible constructor, an abstract class, or a constructor that throws ends
                // in the catch. Checked exceptions from the constructor pass through newInstance
                // unwrapped, and catch Exception takes them as well. The cast is inside the try,
                // so a mapped class that is not a YQZYApiResponseData raises ClassCastException,
                // which is also caught. Errors such as ExceptionInInitializerError, from a mapped
                // class whose static initializer fails, are not Exceptions and leave this method.
                return (YQZYApiResponseData) clz.newInstance();
            } catch (Exception e) {
                // The failure is only printed to standard error. Nothing is rethrown, and control
                // falls through to the null return.
                e.printStackTrace();
            }
        }
        // Reached when the type has no entry or after a caught exception.
        return null;
    }

    /**
     * Turns a raw response body into a response object by reflectively calling
     * parseRawData(String) on the class mapped to the type. The result's runtime class is whatever
     * that method returns, cast to YQZYApiResponseData. A null or unmapped type, a missing method,
     * or any exception during the call gives null, after a printed stack trace. rawData is passed
     * on unchanged, null included, so how null or empty text is treated depends on the
     * parseRawData that runs.
     */
    public static YQZYApiResponseData parseBodyByType(YQZYReqType type, String rawData) {
        // As in newInstanceResponseData, a null type finds no entry here and leads to the null
        // return without an exception.
        Class<?> clz = responseClassByType.get(type);
        if (clz != null) {
            try {
                // getMethod searches public methods only, including ones inherited from
                // superclasses, so a mapped class without its own parseRawData resolves to a
                // public parseRawData(String) higher in its hierarchy, if one exists. When none is
                // found, NoSuchMethodException goes to the catch below. The Method is looked up
                // again on every call; nothing caches it.
                Method method = clz.getMethod("parseRawData", String.class);
                // The null receiver works only for a static method; if the method found is an
                // instance method, invoke throws NullPointerException. An exception thrown inside
                // parseRawData reaches the catch wrapped in InvocationTargetException, so the
                // printed trace shows the wrapper, with the parser's exception as its cause. A
                // return value that is not a YQZYApiResponseData fails the cast inside the try,
                // and a null return passes straight through.
                return (YQZYApiResponseData) method.invoke(null, rawData);
            } catch (Exception e) {
                // The exception is printed and dropped, so the method returns null instead of
                // propagating any reflection or parsing failure.
                e.printStackTrace();
            }
        }
        // Null here means either no mapping for the type or a failure that was already printed.
        return null;
    }

}
