/*
 * Routes teacher-side API calls to the networking layer. The static request method compares the
 * runtime class of an ApiParameter against a long chain of instanceof checks. For the first match
 * it builds a YQZYApiRequest with the matching YQZYReqType and the caller's TeacherApiListener,
 * then starts it with the cast parameter. A second static method handles one parameter class
 * synchronously and returns the response instead of using a callback. As an
 * UploadResourceRequest.BaseInfoRequest, an instance supplies host and cookies, and the upload
 * overload of request passes a fresh instance to UploadResourceRequest for that.
 */
package com.sybelio.teacher.api.base;

import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResourceRequest;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.userinfo.TeacherProfileParameter;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.teacher.api.AgainAnswerCommitApiParameter;
import com.sybelio.teacher.api.AgainAnswerSelectStudentListApiParameter;
import com.sybelio.teacher.api.AreaConfigurationApiParameter;
import com.sybelio.teacher.api.ChangeSchoolWithoutClassParameter;
import com.sybelio.teacher.api.CheckPageRedDotCancelApiParameter;
import com.sybelio.teacher.api.CheckPageRedDotListApiParameter;
import com.sybelio.teacher.api.ExerciseDetailsApiParameter;
import com.sybelio.teacher.api.ExerciseDetailsShareApiParameter;
import com.sybelio.teacher.api.FinalReviewDurationSavePresenter;
import com.sybelio.teacher.api.GetRecommendLinkApiParameter;
import com.sybelio.teacher.api.KnowledgePointApiParameter;
import com.sybelio.teacher.api.ListenSpeakPaperListApiParameter;
import com.sybelio.teacher.api.ListenSpeakSpecialListApiParameter;
import com.sybelio.teacher.api.MiddleTeacherFuncAreaApiParameter;
import com.sybelio.teacher.api.MiddleTeacherHomeListApiParameter;
import com.sybelio.teacher.api.MiddleTeacherHomeworkGroupInfoApiParameter;
import com.sybelio.teacher.api.MiddleTeacherHomeworkIntelligenceApiParameter;
import com.sybelio.teacher.api.MiddleTeacherSelectedTopicsApiParameter;
import com.sybelio.teacher.api.MiddleTeacherTaskAreaApiParameter;
import com.sybelio.teacher.api.NewHomeworkGroupInfoApiParameter;
import com.sybelio.teacher.api.NewMessageNumParameter;
import com.sybelio.teacher.api.PaperExamBannerApiParameter;
import com.sybelio.teacher.api.PaperExamFunAreaApiParameter;
import com.sybelio.teacher.api.PaperO2OPersonalApiParameter;
import com.sybelio.teacher.api.PrimaryTeacherTransferClazzParameter;
import com.sybelio.teacher.api.PrimaryTeacherTransferTeacherListParameter;
import com.sybelio.teacher.api.QuestionTypeListApiParameter;
import com.sybelio.teacher.api.ReviewConfigApiParameter;
import com.sybelio.teacher.api.ReviewPaperListApiParameter;
import com.sybelio.teacher.api.ShowStudentMobileApiParameter;
import com.sybelio.teacher.api.StudentDetailInfoParameter;
import com.sybelio.teacher.api.StudentGroupListParameter;
import com.sybelio.teacher.api.StudentNameMotifyParameter;
import com.sybelio.teacher.api.StudentPwdMotifyParameter;
import com.sybelio.teacher.api.TeacherAddQuestionsApiParameter;
import com.sybelio.teacher.api.TeacherAddTeacherListParameter;
import com.sybelio.teacher.api.TeacherAddTeacherParameter;
import com.sybelio.teacher.api.TeacherAddWordApiParameter;
import com.sybelio.teacher.api.TeacherAdjustHomeworkApiParameter;
import com.sybelio.teacher.api.TeacherAssignFilterApiParameter;
import com.sybelio.teacher.api.TeacherAttendanceListApiParamter;
import com.sybelio.teacher.api.TeacherCheckResultByProblemApiParameter;
import com.sybelio.teacher.api.TeacherCheckResultByProblemMvpApiParameter;
import com.sybelio.teacher.api.TeacherCheckResultByStudentApiParameter;
import com.sybelio.teacher.api.TeacherCheckResultByStudentMvpApiParameter;
import com.sybelio.teacher.api.TeacherClassListParameter;
import com.sybelio.teacher.api.TeacherClazzAdjustParameter;
import com.sybelio.teacher.api.TeacherClazzBookSetBookApiParameter;
import com.sybelio.teacher.api.TeacherClazzDetailParameter;
import com.sybelio.teacher.api.TeacherClazzQuestionListApiParamter;
import com.sybelio.teacher.api.TeacherClientUpgradeImageApiParameter;
import com.sybelio.teacher.api.TeacherConfigListApiParameter;
import com.sybelio.teacher.api.TeacherDelAllApiParameter;
import com.sybelio.teacher.api.TeacherDeleStudentParameter;
import com.sybelio.teacher.api.TeacherDeleteCommitApiParameter;
import com.sybelio.teacher.api.TeacherDeleteParameter;
import com.sybelio.teacher.api.TeacherDictationMvpTBChaptersApiParameter;
import com.sybelio.teacher.api.TeacherFeedBackApiParameter;
import com.sybelio.teacher.api.TeacherFindClazzInfoParameter;
import com.sybelio.teacher.api.TeacherFirstPageIndexApiParameter;
import com.sybelio.teacher.api.TeacherForgetPasswordCheckCodeApiParameter;
import com.sybelio.teacher.api.TeacherFreeJoinParameter;
import com.sybelio.teacher.api.TeacherGetBasicPracticeInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetInitCartInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetNearSchoolsApiParameter;
import com.sybelio.teacher.api.TeacherGetRegionListApiParameter;
import com.sybelio.teacher.api.TeacherGetSchoolClassParameter;
import com.sybelio.teacher.api.TeacherGetSchoolListApiParameter;
import com.sybelio.teacher.api.TeacherGetSchoolSimListApiParameter;
import com.sybelio.teacher.api.TeacherGetShareInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetStudentHomeworkDetailApilarameter;
import com.sybelio.teacher.api.TeacherGiveIntegralApiParameter;
import com.sybelio.teacher.api.TeacherGoalAwardIntegralApiParameter;
import com.sybelio.teacher.api.TeacherGoalClazzCatalogApiParameter;
import com.sybelio.teacher.api.TeacherGoalKnowledgePointsApiParameter;
import com.sybelio.teacher.api.TeacherGoalObjectDeactiveApiParameter;
import com.sybelio.teacher.api.TeacherGoalSeekPointsApiParameter;
import com.sybelio.teacher.api.TeacherGoalSummaryApiParameter;
import com.sybelio.teacher.api.TeacherHeadMotifyParameter;
import com.sybelio.teacher.api.TeacherHomeSaveParameter;
import com.sybelio.teacher.api.TeacherHomeworkConditionApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkConfigsApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkCorrectionInfoApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkFinishInfoApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkHWIntegralApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkListApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkSubmitCommentApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkSubmitCorrectionApiParameter;
import com.sybelio.teacher.api.TeacherListenSpeakConfigApiParameter;
import com.sybelio.teacher.api.TeacherLoginApiParameter;
import com.sybelio.teacher.api.TeacherMessageListParameter;
import com.sybelio.teacher.api.TeacherMobileMotifyParameter;
import com.sybelio.teacher.api.TeacherMotifyPhoneVertifyCodeParameter;
import com.sybelio.teacher.api.TeacherMotifyPwdVertifyCodeParameter;
import com.sybelio.teacher.api.TeacherNameMotifyParameter;
import com.sybelio.teacher.api.TeacherPNLGetRegisterCodeApiParameter;
import com.sybelio.teacher.api.TeacherPhoneNumberLoginApiParameter;
import com.sybelio.teacher.api.TeacherPreClassPreviewApiParameter;
import com.sybelio.teacher.api.TeacherPwdMotifyParameter;
import com.sybelio.teacher.api.TeacherRegisterCodeApiParameter;
import com.sybelio.teacher.api.TeacherRegisterCompleteInfoApiParameter;
import com.sybelio.teacher.api.TeacherRemoveQuestionsApiParameter;
import com.sybelio.teacher.api.TeacherRemoveQuestionsByNameApiParameter;
import com.sybelio.teacher.api.TeacherResetPwdApiParameter;
import com.sybelio.teacher.api.TeacherResetPwdCodeApiParameter;
import com.sybelio.teacher.api.TeacherReviewAfterApiParameter;
import com.sybelio.teacher.api.TeacherSHAssignIndexApiParameter;
import com.sybelio.teacher.api.TeacherSHFirstLevelApiParameter;
import com.sybelio.teacher.api.TeacherSHSubNodesTreeApiParameter;
import com.sybelio.teacher.api.TeacherSchoolLevelApiParameter;
import com.sybelio.teacher.api.TeacherSelectContentApiParameter;
import com.sybelio.teacher.api.TeacherSessionLoginApiParameter;
import com.sybelio.teacher.api.TeacherSetBookApiParameter;
import com.sybelio.teacher.api.TeacherSetCommentIntegralApiParameter;
import com.sybelio.teacher.api.TeacherSetWorkbookApiParameter;
import com.sybelio.teacher.api.TeacherShippingTypeAddrMotifyParameter;
import com.sybelio.teacher.api.TeacherSmartClazzDetailParameter;
import com.sybelio.teacher.api.TeacherSmartClazzIntegralExchangeParameter;
import com.sybelio.teacher.api.TeacherSmartClazzIntegralRewardParameter;
import com.sybelio.teacher.api.TeacherStatisticsListApiParamter;
import com.sybelio.teacher.api.TeacherStudentListApiParamter;
import com.sybelio.teacher.api.TeacherSynExpandingExerciseApiParameter;
import com.sybelio.teacher.api.TeacherSynHighWrongApiParameter;
import com.sybelio.teacher.api.TeacherSynHighWrongPromptApiParameter;
import com.sybelio.teacher.api.TeacherSynSetBookApiParameter;
import com.sybelio.teacher.api.TeacherTaskApiParameter;
import com.sybelio.teacher.api.TeacherTextbookChaptersApiParameter;
import com.sybelio.teacher.api.TeacherTextbooksSyncApiParameter;
import com.sybelio.teacher.api.TeacherTodoInfoDealApiParameter;
import com.sybelio.teacher.api.TeacherUnitCoilingApiParameter;
import com.sybelio.teacher.api.TeacherUpdateBirthdayApiParameter;
import com.sybelio.teacher.api.TeacherUpdateDutyApiParameter;
import com.sybelio.teacher.api.TeacherUpdateUserInfoApiParameter;
import com.sybelio.teacher.api.UploadPictureParameter;
import com.sybelio.teacher.api.UserCenterApiParameter;
import com.sybelio.teacher.api.WinterSetCommentIntegralApiParameter;
import com.sybelio.teacher.api.WinterVacationPrepareApiParameter;
import com.sybelio.teacher.api.WinterVacationSaveApiParameter;
import com.sybelio.teacher.api.WinterVacationStudentsStatusApiParameter;
import com.sybelio.teacher.api.WordOnPaperContentListApiParameter;
import com.sybelio.teacher.api.WordOnPaperTypeListApiParameter;
import com.sybelio.teacher.api.WordsUnitTreeApiParameter;
import com.sybelio.teacher.api.check.TeacherClassMockClassListApiParamter;
import com.sybelio.teacher.api.check.TeacherClassMockExamListApiParamter;
import com.sybelio.teacher.api.check.TeacherDeleteHomeworkApiParameter;
import com.sybelio.teacher.api.check.TeacherDeleteHomeworkForPaperApiParameter;
import com.sybelio.teacher.api.check.TeacherDeleteMockClassApiParameter;
import com.sybelio.teacher.api.check.TeacherSchoolMockClassListApiParamter;
import com.sybelio.teacher.api.check.TeacherSchoolMockExamListApiParamter;
import com.sybelio.teacher.api.check.mock_test.TeacherHomeworkConditionMockTestApiParameter;
import com.sybelio.teacher.api.check.mock_test.TeacherMockTestExamListApiParamter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiParameter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiParameter;
import com.sybelio.teacher.api.listen_write.ListenWriteGetGuideApiParameter;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationApiParameter;
import com.sybelio.teacher.api.student_groupinfo.AddStudentApiParameter;
import com.sybelio.teacher.api.student_groupinfo.CreateTeamApiParameter;
import com.sybelio.teacher.api.student_groupinfo.DeleteStudentApiParameter;
import com.sybelio.teacher.api.student_groupinfo.DeleteTeamApiParameter;
import com.sybelio.teacher.api.student_groupinfo.EditApiParameter;
import com.sybelio.teacher.api.student_groupinfo.LeftClazzStudentListApiParameter;
import com.sybelio.teacher.api.student_groupinfo.StudentListApiParameter;
import com.sybelio.teacher.api.vocabulary.VocabularyAddToCartApiParameter;
import com.sybelio.teacher.api.vocabulary.VocabularyListApiParameter;
import com.sybelio.teacher.api.vocabulary.VocabularyOfTopicTypeListApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkAssignApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkBookPlanInfoApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkDayPlanInfoApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkDeleteApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkReportApiParameter;
import com.sybelio.teacher.homework.vacation.api.TeacherVocationHomeworkStudentReportApiParameter;
import com.sybelio.teacher.score_detail.api.TeacherExamScoreDetailApiParameter;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationByStudentApiParameter;
import com.sybelio.teacher.word_dictation.api.TeacherWordDictationBySubjectApiParameter;

/**
 * Declares no fields, so the static dispatch methods and each short-lived instance made by the
 * upload overload share nothing except the static MiddleTeacherConfig value they read.
 */
@QVMProtect
public class TeacherRequestFactory implements UploadResourceRequest.BaseInfoRequest {

    /**
     * Returns nothing, so any result reaches the caller only through callback, which is handed to
     * the request object built in the matching branch. A null tag fails every instanceof test, and
     * so does a tag whose class matches no branch; in both cases no request is sent and callback
     * is never invoked. The chain is tested top to bottom and only the first match runs. If one
     * listed class extends another, the one placed higher decides the request type, so where a new
     * branch goes matters as much as what it contains.
     */
    public static void request(ApiParameter tag, TeacherApiListener callback) {
        // Account login and the reset-password and registration-code steps below pass false as the
        // second argument to request, as do the region, school-list and register-complete calls.
        // Most later branches pass true. The flag goes unchanged into YQZYApiRequest.request, so
        // copy it from a comparable branch when adding one.
        if (tag instanceof TeacherLoginApiParameter) {
            // Each branch constructs a fresh YQZYApiRequest and keeps no reference to it, so no
            // request object is reused across calls. The cast cannot fail because it sits directly
            // behind the instanceof test for the same class.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN, callback)
                    .request((TeacherLoginApiParameter) tag, false);
        } else if (tag instanceof TeacherResetPwdCodeApiParameter) {
            // The reset-code, check-code and reset-password parameters have separate classes and
            // request types, so the order in which a caller sends them is up to the caller, not
            // this method.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE, callback)
                    .request((TeacherResetPwdCodeApiParameter) tag, false);
        } else if (tag instanceof TeacherForgetPasswordCheckCodeApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE, callback)
                    .request((TeacherForgetPasswordCheckCodeApiParameter) tag, false);
        } else if (tag instanceof TeacherResetPwdApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD, callback)
                    .request((TeacherResetPwdApiParameter) tag, false);
        } else if (tag instanceof TeacherRegisterCodeApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE, callback)
                    .request((TeacherRegisterCodeApiParameter) tag, false);
        }else if (tag instanceof TeacherGetShareInfoApiParameter) {
            // This is the first branch that passes true to request; the ones above it pass false.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SHARE_INFO, callback)
                    .request((TeacherGetShareInfoApiParameter) tag,true);
        } else if (tag instanceof TeacherSetBookApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK, callback)
                    .request((TeacherSetBookApiParameter) tag,true);
        }else if (tag instanceof TeacherGetRegionListApiParameter) {
            // The region, school and simplified-school list lookups pass false, unlike the class
            // and profile calls that follow them.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_REGION_LIST, callback)
                    .request((TeacherGetRegionListApiParameter) tag,false);
        }else if (tag instanceof TeacherGetSchoolListApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_LIST, callback)
                    .request((TeacherGetSchoolListApiParameter) tag,false);
        }else if (tag instanceof TeacherGetSchoolSimListApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_SIM_LIST, callback)
                    .request((TeacherGetSchoolSimListApiParameter) tag,false);
        } else if (tag instanceof TeacherRegisterCompleteInfoApiParameter) {
            // Register-complete also passes false, which matches the registration-code branch
            // above rather than the profile branches below.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_COMPLETE_INFO, callback)
                    .request((TeacherRegisterCompleteInfoApiParameter) tag,false);
        }else if (tag instanceof TeacherNameMotifyParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_NAME_MOTIFY, callback)
                    .request((TeacherNameMotifyParameter) tag,true);
        }else if (tag instanceof TeacherCheckResultByStudentApiParameter) {
            // Homework results by student and by problem, further down, have separate parameter
            // classes, so a caller chooses the view by which class it sends.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_STUDENT, callback)
                    .request((TeacherCheckResultByStudentApiParameter) tag,true);
        } else if (tag instanceof TeacherProfileParameter) {
            // TeacherProfileParameter comes from the base library package rather than the teacher
            // api package, but it is routed like the others: its class alone selects the request
            // type.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_PROFILE, callback)
                    .request((TeacherProfileParameter) tag,true);
        } else if (tag instanceof TeacherClassListParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST, callback)
                    .request((TeacherClassListParameter) tag,true);
        } else if (tag instanceof TeacherGetSchoolClassParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CLASS_LIST, callback)
                    .request((TeacherGetSchoolClassParameter) tag,true);
        } else if (tag instanceof TeacherFindClazzInfoParameter) {
            // A parameter class is paired with the request type on this line, whatever the two
            // names suggest, so look up routing by the parameter class, not by similar-sounding
            // type names.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CREATE_CLAZZES, callback)
                    .request((TeacherFindClazzInfoParameter) tag,true);
        } else if (tag instanceof StudentDetailInfoParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_DETAIL, callback)
                    .request((StudentDetailInfoParameter) tag,true);
        } else if (tag instanceof StudentNameMotifyParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_NAME_UPDATE, callback)
                    .request((StudentNameMotifyParameter) tag,true);
        }else if (tag instanceof PrimaryTeacherTransferTeacherListParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_TRANSFER_TEACHER_LIST, callback)
                    .request((PrimaryTeacherTransferTeacherListParameter) tag,true);
        }else if (tag instanceof TeacherAssignFilterApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_ASSIGN_FILTER, callback)
                    .request((TeacherAssignFilterApiParameter) tag,true);
        }else if (tag instanceof PrimaryTeacherTransferClazzParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_TRANSFER, callback)
                    .request((PrimaryTeacherTransferClazzParameter) tag,true);
        }else if (tag instanceof TeacherClazzDetailParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_DETAIL, callback)
                    .request((TeacherClazzDetailParameter) tag,true);
        }else if (tag instanceof StudentPwdMotifyParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_PWD_RESET, callback)
                    .request((StudentPwdMotifyParameter) tag,true);
        }else if (tag instanceof TeacherDeleStudentParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELE_STUDENT, callback)
                    .request((TeacherDeleStudentParameter) tag,true);
        }else if (tag instanceof TeacherAddTeacherListParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_ADD_TEACHER_LIST, callback)
                    .request((TeacherAddTeacherListParameter) tag,true);
        }else if (tag instanceof TeacherDeleteHomeworkApiParameter) {
            // Deleting homework and deleting homework for a paper use two parameter classes and
            // two request types; a subclass of either would take whichever branch comes first.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK, callback)
                    .request((TeacherDeleteHomeworkApiParameter) tag,true);
        }else if (tag instanceof TeacherDeleteHomeworkForPaperApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK_FOR_PAPER, callback)
                    .request((TeacherDeleteHomeworkForPaperApiParameter) tag,true);
        }else if (tag instanceof TeacherFreeJoinParameter){
            // Free-join for a class is sent with the same true flag as the surrounding
            // class-management calls.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_FREE_JOIN, callback)
                    .request((TeacherFreeJoinParameter) tag,true);
        }
        else if (tag instanceof TeacherSetWorkbookApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_WORKBOOK, callback)
                    .request((TeacherSetWorkbookApiParameter) tag,true);
        }
        else if (tag instanceof TeacherCheckResultByProblemApiParameter) {
            // Pairs with the by-student branch above; the Mvp variants of both views, further
            // down, map to dictation request types instead.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_PROBLEM, callback)
                    .request((TeacherCheckResultByProblemApiParameter) tag,true);
        }
        else if (tag instanceof TeacherAdjustHomeworkApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_ADJUST_HOMEWORK_INFO, callback)
                    .request((TeacherAdjustHomeworkApiParameter) tag,true);
        }
        else if (tag instanceof TeacherClazzAdjustParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_ADJUST, callback)
                    .request((TeacherClazzAdjustParameter) tag,true);
        }else if (tag instanceof TeacherHomeSaveParameter) {
            // Confirming homework here and the final-review save further down use different
            // request types, selected only by which parameter class the caller builds.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, callback)
                    .request((TeacherHomeSaveParameter) tag,true);
        }else if (tag instanceof TeacherGetStudentHomeworkDetailApilarameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_STUDENT_REPORT, callback)
                    .request((TeacherGetStudentHomeworkDetailApilarameter) tag,true);
        }else if (tag instanceof TeacherGiveIntegralApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_GIVE_INTEGRAL, callback)
                    .request((TeacherGiveIntegralApiParameter) tag,true);
        }else if (tag instanceof TeacherFeedBackApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_FEEDBACK, callback)
                    .request((TeacherFeedBackApiParameter) tag,true);
        } else if (tag instanceof TeacherHeadMotifyParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_ADJUST_AVATAR_UPDATE, callback)
                    .request((TeacherHeadMotifyParameter) tag,true);
        } else if (tag instanceof TeacherMotifyPhoneVertifyCodeParameter) {
            // The bind-mobile code request and the mobile change below are separate calls; this
            // method does not link or order them.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_BINDMOBILE_VERTIFYCODE_GET, callback)
                    .request((TeacherMotifyPhoneVertifyCodeParameter) tag,true);
        }else if (tag instanceof TeacherMobileMotifyParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_BINDMOBILE_MOBILE_CHANGE, callback)
                    .request((TeacherMobileMotifyParameter) tag,true);
        }else if (tag instanceof TeacherPwdMotifyParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_PASSWORD_UPDATE, callback)
                    .request((TeacherPwdMotifyParameter) tag,true);
        }else if (tag instanceof TeacherMotifyPwdVertifyCodeParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_FORGET_PWD_VERIFY_CODE, callback)
                    .request((TeacherMotifyPwdVertifyCodeParameter) tag,true);
        }else if (tag instanceof TeacherShippingTypeAddrMotifyParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_SHIPPING_ADDRESS_UPDATE, callback)
                    .request((TeacherShippingTypeAddrMotifyParameter) tag,true);
        }
        else if (tag instanceof TeacherDelAllApiParameter) {
            // Delete-all is routed like any other call; nothing here asks for confirmation or
            // checks the parameter's contents.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_DEL_ALL, callback)
                    .request((TeacherDelAllApiParameter) tag,true);
        }
        else if (tag instanceof TeacherAddTeacherParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_CLAZZ_ADD_TEACHER, callback)
                    .request((TeacherAddTeacherParameter) tag,true);
        }
        else if (tag instanceof TeacherHomeworkCorrectionInfoApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_CORRECTION_INFO, callback)
                    .request((TeacherHomeworkCorrectionInfoApiParameter) tag,true);
        }
        else if (tag instanceof TeacherHomeworkConfigsApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_CONFIGS, callback)
                    .request((TeacherHomeworkConfigsApiParameter) tag,true);
        }
        else if (tag instanceof TeacherHomeworkSubmitCommentApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_COMMENT, callback)
                    .request((TeacherHomeworkSubmitCommentApiParameter) tag,true);
        }
        else if (tag instanceof TeacherHomeworkSubmitCorrectionApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_CORRECTION, callback)
                    .request((TeacherHomeworkSubmitCorrectionApiParameter) tag,true);
        }
        else if (tag instanceof TeacherMessageListParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_MESSAGE_LIST, callback)
                    .request((TeacherMessageListParameter) tag,true);
        }
        else if (tag instanceof TeacherTodoInfoDealApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_APPLICATION_DEAL, callback)
                    .request((TeacherTodoInfoDealApiParameter) tag,true);
        }
        else if (tag instanceof NewMessageNumParameter) {
            // The new-message count is an ordinary asynchronous call here, so the count arrives
            // only through the listener.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_NEW_MESSAGE_NUM, callback)
                    .request((NewMessageNumParameter) tag,true);
        }else if (tag instanceof TeacherHomeworkHWIntegralApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_HOMEWORK_HWINTEGRAL, callback)
                    .request((TeacherHomeworkHWIntegralApiParameter) tag,true);
        }
        else if (tag instanceof TeacherHomeworkListApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_LIST, callback)
                    .request((TeacherHomeworkListApiParameter) tag,true);
        }else if (tag instanceof TeacherHomeworkConditionApiParameter){
            // The junior and middle (mock-test) homework-condition branches are separate parameter
            // classes with request types of different prefixes, so both screens can share one
            // listener type and still reach different endpoints.
            new YQZYApiRequest<>(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION, callback)
                    .request((TeacherHomeworkConditionApiParameter) tag,true);
        }else if (tag instanceof TeacherHomeworkConditionMockTestApiParameter){
            new YQZYApiRequest<>(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION, callback)
                    .request((TeacherHomeworkConditionMockTestApiParameter) tag,true);
        }else if (tag instanceof TeacherMockTestExamListApiParamter) {
            // The mock-test exam homework list uses a middle-teacher request type, as does the
            // mock-test condition branch directly above.
            new YQZYApiRequest<>(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_EXAM_HOMEWORK_LIST, callback)
                    .request((TeacherMockTestExamListApiParamter) tag,true);
        }  else if (tag instanceof TeacherPNLGetRegisterCodeApiParameter) {
            // Phone-number login sends the code request and the login-by-code request as two
            // calls, both with false, matching the account login at the top of the chain.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, callback)
                    .request((TeacherPNLGetRegisterCodeApiParameter) tag,false);
        } else if (tag instanceof TeacherPhoneNumberLoginApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_BY_CODE, callback)
                    .request((TeacherPhoneNumberLoginApiParameter) tag,false);
        }else if (tag instanceof TeacherSHAssignIndexApiParameter) {
            // The assignment index, first-level nodes and subnode tree are three separate calls;
            // any loading of a tree level by level is done by the caller, one request per level.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_INDEX, callback)
                    .request((TeacherSHAssignIndexApiParameter) tag,true);
        }else if (tag instanceof TeacherSHFirstLevelApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES, callback)
                    .request((TeacherSHFirstLevelApiParameter) tag,true);
        }else if (tag instanceof TeacherSHSubNodesTreeApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_SUBNODESTREE, callback)
                    .request((TeacherSHSubNodesTreeApiParameter) tag,true);
        }
        else if (tag instanceof TeacherClazzBookSetBookApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_CLASSICBOOKS, callback)
                    .request((TeacherClazzBookSetBookApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGoalClazzCatalogApiParameter) {
            // The goal branches from here on each map one parameter class to one goal request
            // type, with true.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_CLAZZCATALOG, callback)
                    .request((TeacherGoalClazzCatalogApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGoalSummaryApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_SUMMARY, callback)
                    .request((TeacherGoalSummaryApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGoalKnowledgePointsApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTS, callback)
                    .request((TeacherGoalKnowledgePointsApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGoalObjectDeactiveApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_OBJECT_DEACTIVE, callback)
                    .request((TeacherGoalObjectDeactiveApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGoalAwardIntegralApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_AWARDINTEGRAL, callback)
                    .request((TeacherGoalAwardIntegralApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGoalKnowledgePointsApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTMAP, callback)
                    .request((TeacherGoalKnowledgePointsApiParameter) tag,true);
        }
        else if (tag instanceof TeacherUpdateDutyApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_UPDATE_DUTY, callback)
                    .request((TeacherUpdateDutyApiParameter) tag,true);
        }
        else if (tag instanceof TeacherUpdateBirthdayApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_UPDATE_BIRTHDAY, callback)
                    .request((TeacherUpdateBirthdayApiParameter) tag,true);
        }
        else if (tag instanceof TeacherUpdateUserInfoApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_UPDATE_USERINFO, callback)
                    .request((TeacherUpdateUserInfoApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGoalSeekPointsApiParameter) {
            // This parameter class uses the same request type as an earlier knowledge-point
            // branch, so several parameter classes can reach one request type and the type alone
            // does not identify the caller.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTMAP, callback)
                    .request((TeacherGoalSeekPointsApiParameter) tag,true);
        }
        else if (tag instanceof TeacherDeleteCommitApiParameter) {
            // The delete-commit request type has a JUNIOR prefix, unlike the TEACHER-prefixed
            // types around it; the prefix is fixed per branch and is not derived from the
            // parameter.
            new YQZYApiRequest<>(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_DELETE_COMMIT, callback)
                    .request((TeacherDeleteCommitApiParameter) tag,true);
        }
        else if (tag instanceof TeacherVocationHomeworkApiParameter) {
            // The vacation-homework branches that follow cover index, book plan, assign, day plan,
            // delete and reports, each with its own parameter class under the vacation package.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_INDEX, callback)
                    .request((TeacherVocationHomeworkApiParameter) tag,true);
        }
        else if (tag instanceof TeacherVocationHomeworkBookPlanInfoApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_BOOKPLAN_INFO, callback)
                    .request((TeacherVocationHomeworkBookPlanInfoApiParameter) tag,true);
        }
        else if (tag instanceof TeacherVocationHomeworkAssignApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_ASSIGN, callback)
                    .request((TeacherVocationHomeworkAssignApiParameter) tag,true);
        }
        else if (tag instanceof TeacherVocationHomeworkDayPlanInfoApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_DAYPLAN_ELEMENTS, callback)
                    .request((TeacherVocationHomeworkDayPlanInfoApiParameter) tag,true);
        }
        else if (tag instanceof TeacherVocationHomeworkDeleteApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_DELETE, callback)
                    .request((TeacherVocationHomeworkDeleteApiParameter) tag,true);
        }
        else if (tag instanceof TeacherVocationHomeworkReportApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_REPORT, callback)
                    .request((TeacherVocationHomeworkReportApiParameter) tag,true);
        }
        else if (tag instanceof TeacherVocationHomeworkStudentReportApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_STUDENT_REPORT, callback)
                    .request((TeacherVocationHomeworkStudentReportApiParameter) tag,true);
        }
        else if (tag instanceof TeacherFirstPageIndexApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX, callback)
                    .request((TeacherFirstPageIndexApiParameter) tag,true);
        }
        else if (tag instanceof TeacherTaskApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST, callback)
                    .request((TeacherTaskApiParameter) tag,true);
        }
        else if (tag instanceof MiddleTeacherHomeworkGroupInfoApiParameter) {
            // The middle-teacher group-info and intelligence branches use MIDDLE-prefixed request
            // types, while NewHomeworkGroupInfoApiParameter, further down, goes to a separate
            // commit type.
            new YQZYApiRequest<>(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO, callback)
                    .request((MiddleTeacherHomeworkGroupInfoApiParameter) tag,true);
        }
        else if (tag instanceof MiddleTeacherHomeworkIntelligenceApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_INTELLIGENCE, callback)
                    .request((MiddleTeacherHomeworkIntelligenceApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSmartClazzDetailParameter) {
            // The smart-class detail and the two integral branches below use PRIMARY-prefixed
            // request types.
            new YQZYApiRequest<>(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_SMART_CLASS_DETAIL, callback)
                    .request((TeacherSmartClazzDetailParameter) tag,true);
        }
        else if (tag instanceof TeacherSchoolLevelApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_SCHOOLLEVELS, callback)
                    .request((TeacherSchoolLevelApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSmartClazzIntegralExchangeParameter) {
            new YQZYApiRequest<>(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_SMART_EXCHANGE_INTEGRAL, callback)
                    .request((TeacherSmartClazzIntegralExchangeParameter) tag,true);
        }
        else if (tag instanceof TeacherSmartClazzIntegralRewardParameter) {
            new YQZYApiRequest<>(YQZYReqType.PRIMARY_TEACHER_API_REQUEST_POST_SMART_REWARD_INTEGRAL, callback)
                    .request((TeacherSmartClazzIntegralRewardParameter) tag,true);
        }
        else if (tag instanceof TeacherClientUpgradeImageApiParameter) {
            // The client upgrade image request is dispatched like any API call here; it is not the
            // upload overload at the end of the class.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_CLIENT_UPGRADE_IMAGE, callback)
                    .request((TeacherClientUpgradeImageApiParameter) tag,true);
        }
        else if (tag instanceof TeacherHomeworkFinishInfoApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_HOMEWORK_DETAIL_CONFIGS, callback)
                    .request((TeacherHomeworkFinishInfoApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSetCommentIntegralApiParameter){
            // The comment-integral and winter comment-integral parameters are separate classes
            // with separate JUNIOR request types.
            new YQZYApiRequest<>(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_COMMENT_REWARD, callback)
                    .request((TeacherSetCommentIntegralApiParameter) tag,true);
        }
        else if (tag instanceof WinterSetCommentIntegralApiParameter){
            new YQZYApiRequest<>(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_WINTER, callback)
                    .request((WinterSetCommentIntegralApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSchoolMockClassListApiParamter){
            // From here through the statistics list, nine branches start the request through the
            // one-argument request overload, with no boolean, and all use API_REQ_NEW request
            // types. Keep that form when adding a sibling of these.
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_CLAZZ_LIST, callback)
                    .request((TeacherSchoolMockClassListApiParamter) tag);
        }
        else if (tag instanceof TeacherSchoolMockExamListApiParamter){
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_EXAM_LIST, callback)
                    .request((TeacherSchoolMockExamListApiParamter) tag);
        }
        else if (tag instanceof TeacherClassMockClassListApiParamter){
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_CLAZZ_LIST2, callback)
                    .request((TeacherClassMockClassListApiParamter) tag);
        }
        else if (tag instanceof TeacherClassMockExamListApiParamter){
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_EXAM_LIST2, callback)
                    .request((TeacherClassMockExamListApiParamter) tag);
        }
        else if (tag instanceof TeacherDeleteMockClassApiParameter){
            // Deleting a mock class also uses the one-argument overload, like the mock list calls
            // around it.
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_EXAM_MOCK_DEL, callback)
                    .request((TeacherDeleteMockClassApiParameter) tag);
        }
        else if (tag instanceof TeacherAttendanceListApiParamter){
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_ATTENDANCE_LIST, callback)
                    .request((TeacherAttendanceListApiParamter) tag);
        }
        else if (tag instanceof TeacherStudentListApiParamter){
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_STUDENT_LIST, callback)
                    .request((TeacherStudentListApiParamter) tag);
        }
        else if (tag instanceof TeacherClazzQuestionListApiParamter){
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_CLAZZ_QUESTION_LIST, callback)
                    .request((TeacherClazzQuestionListApiParamter) tag);
        }
        else if (tag instanceof TeacherStatisticsListApiParamter){
            new YQZYApiRequest<>(YQZYReqType.API_REQ_NEW_STATISTICS_LIST, callback)
                    .request((TeacherStatisticsListApiParamter) tag);
        }
        else if (tag instanceof TeacherSelectContentApiParameter){
            // From here the two-argument form with true resumes.
            new YQZYApiRequest<>(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_SELECT_CONTENT, callback)
                    .request((TeacherSelectContentApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGetBasicPracticeInfoApiParameter){
            new YQZYApiRequest<>(YQZYReqType.JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST, callback)
                    .request((TeacherGetBasicPracticeInfoApiParameter) tag,true);
        }
        else if (tag instanceof TeacherConfigListApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_OBJECTTIVE_CONFIG_LIST, callback)
                    .request((TeacherConfigListApiParameter) tag,true);
        }
        else if (tag instanceof TeacherAddWordApiParameter){
            new YQZYApiRequest<>(YQZYReqType.JUNIOR_TEACHER_API_REQUEST_POST_ADD_WORD, callback)
                    .request((TeacherAddWordApiParameter) tag,true);
        }
        else if (tag instanceof TeacherTextbookChaptersApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_TEXTBOOK_CHAPTERS, callback)
                    .request((TeacherTextbookChaptersApiParameter) tag,true);
        }
        else if (tag instanceof TeacherTextbooksSyncApiParameter){
            // The textbook sync request type carries a PART1 suffix; this branch only ever sends
            // that one.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_TEXTBOOKS_SYNC_PART1, callback)
                    .request((TeacherTextbooksSyncApiParameter) tag,true);
        }
        else if (tag instanceof TeacherPreClassPreviewApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_PRE_CLASS_PREVIEW, callback)
                    .request((TeacherPreClassPreviewApiParameter) tag,true);
        }
        else if (tag instanceof VocabularyListApiParameter){
            // The vocabulary list, the topic-type summary and add-to-cart are three independent
            // calls; the cart contents are held elsewhere.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_VOCABULARY_VOCABLIST, callback)
                    .request((VocabularyListApiParameter) tag,true);
        }
        else if (tag instanceof VocabularyOfTopicTypeListApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_VOCABULARY_LOADVOCABQUESTIONSUMINFO, callback)
                    .request((VocabularyOfTopicTypeListApiParameter) tag,true);
        }
        else if (tag instanceof VocabularyAddToCartApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_VOCABULARY_ADDVOCABQUESTIONS, callback)
                    .request((VocabularyAddToCartApiParameter) tag,true);
        }
        else if (tag instanceof TeacherReviewAfterApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_REVIEW_AFTER, callback)
                    .request((TeacherReviewAfterApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSynHighWrongApiParameter){
            // The high-wrong list and its prompt have separate parameter classes and request
            // types, so fetching both takes two calls.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_HEIGHT_WRONG, callback)
                    .request((TeacherSynHighWrongApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSynHighWrongPromptApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_HEIGHT_WRONG_PROMPT, callback)
                    .request((TeacherSynHighWrongPromptApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSynExpandingExerciseApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_EXPENDING_EXERCISE, callback)
                    .request((TeacherSynExpandingExerciseApiParameter) tag,true);
        }
        else if (tag instanceof TeacherUnitCoilingApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_UNIT_COILING, callback)
                    .request((TeacherUnitCoilingApiParameter) tag,true);
        }
        else if (tag instanceof TeacherSynSetBookApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_SYN_SELECT_BOOK, callback)
                    .request((TeacherSynSetBookApiParameter) tag,true);
        }
        else if (tag instanceof TeacherGetInitCartInfoApiParameter) {
            // The initial cart info call is separate from the vocabulary and question add or
            // remove calls, which each send their own request.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_CART_INFO, callback)
                    .request((TeacherGetInitCartInfoApiParameter) tag, true);
        }
        else if (tag instanceof TeacherListenSpeakConfigApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG, callback)
                    .request((TeacherListenSpeakConfigApiParameter) tag, true);
        }
        else if (tag instanceof AreaConfigurationApiParameter) {
            // This request type is the same one synchronizedRequest uses, so area configuration
            // can be fetched either with a listener here or as a returned value below, both with
            // true.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GET_AREA, callback)
                    .request((AreaConfigurationApiParameter) tag, true);
        }
        else if (tag instanceof ListenSpeakPaperListApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_LISTEN_SPEAK_PAPER_LIST, callback)
                    .request((ListenSpeakPaperListApiParameter)tag, true);
        }
        else if (tag instanceof ListenSpeakSpecialListApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_LISTEN_SPEAK_SPECIAL_LIST, callback)
                    .request((ListenSpeakSpecialListApiParameter)tag, true);
        }
        else if(tag instanceof TeacherGetNearSchoolsApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GET_NEAR_SCHOOLS, callback)
                    .request((TeacherGetNearSchoolsApiParameter)tag, true);
        }
        else if (tag instanceof WordsUnitTreeApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_WORDS_UNIT_TREE, callback)
                    .request((WordsUnitTreeApiParameter)tag, true);
        }
        else if (tag instanceof KnowledgePointApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_KNOWLEDGE_POINT_LIST, callback)
                    .request((KnowledgePointApiParameter)tag, true);
        }
        else if (tag instanceof ReviewConfigApiParameter) {
            // The review config, question type list and review paper list are three separate
            // requests a review screen would send one by one.
            new YQZYApiRequest<>(YQZYReqType.REVIEW_CONFIG_API, callback)
                    .request((ReviewConfigApiParameter)tag, true);
        }
        else if (tag instanceof QuestionTypeListApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.QUESTION_TYPE_LIST_API, callback)
                    .request((QuestionTypeListApiParameter)tag, true);
        }
        else if (tag instanceof ReviewPaperListApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.REVIEW_PAPER_LIST_API, callback)
                    .request((ReviewPaperListApiParameter)tag, true);
        }
        else if (tag instanceof ShowStudentMobileApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.SHOW_STUDENT_MOBILE_API, callback)
                    .request((ShowStudentMobileApiParameter)tag, true);
        }
        else if (tag instanceof NewHomeworkGroupInfoApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.COMMIT_HOMEWORK_GROUP_INFO, callback)
                    .request((NewHomeworkGroupInfoApiParameter)tag, true);
        }
        else if (tag instanceof FinalReviewDurationSavePresenter) {
            // The parameter class here is named like a presenter, but it is still routed only by
            // instanceof to the new confirm-homework request type.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_REQUEST_POST_NEW_CONFIRM_HOMEWORK, callback)
                    .request((FinalReviewDurationSavePresenter)tag, true);
        }
        else if (tag instanceof WinterVacationPrepareApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_WINTER_VACATION, callback)
                    .request((WinterVacationPrepareApiParameter)tag, true);
        }
        else if(tag instanceof WinterVacationSaveApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_SAVE, callback)
                    .request((WinterVacationSaveApiParameter)tag, true);
        }
        else if(tag instanceof WinterVacationStudentsStatusApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_WINTER_VACATION_STUDENTS_STATUS, callback)
                    .request((WinterVacationStudentsStatusApiParameter)tag, true);
        }
        else if(tag instanceof TeacherSessionLoginApiParameter) {
            // Session login passes true, unlike the account and phone-number login branches, which
            // pass false.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_REQUEST_THREE_PARTY_LOGIN, callback)
                    .request((TeacherSessionLoginApiParameter) tag, true);
        }
        else if (tag instanceof ExerciseDetailsApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_ASSIGN_HOMEWORKSHAREDATA, callback)
                    .request((ExerciseDetailsApiParameter)tag, true);
        }
        else if (tag instanceof ExerciseDetailsShareApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_ASSIGN_SHAREHOMEWORKDATA, callback)
                    .request((ExerciseDetailsShareApiParameter)tag, true);
        }else if(tag instanceof TeacherDictationMvpTBChaptersApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_DICTATION_LOADUITREE,callback)
                    .request((TeacherDictationMvpTBChaptersApiParameter) tag,true);
        }
        else if (tag instanceof TeacherPaperExaminationApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_PAPER_EXAMINATION, callback)
                    .request((TeacherPaperExaminationApiParameter) tag, true);
        }
        else if(tag instanceof TeacherCheckResultByProblemMvpApiParameter){
            // The Mvp variants of result-by-problem and result-by-student map to dictation
            // topic-view and student-view request types, not to the homework-detail types used by
            // the non-Mvp classes.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_HOMEWORK_DICTATION_TOPICVIEW,callback)
                    .request((TeacherCheckResultByProblemMvpApiParameter) tag,true);
        }
        else if (tag instanceof TeacherCheckResultByStudentMvpApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_HOMEWORK_DICTATION_STUDENTVIEW,callback)
                    .request((TeacherCheckResultByStudentMvpApiParameter) tag,true);
        }
        else if (tag instanceof TeacherExamScoreDetailApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_EXAM_SCORE_DETAIL,callback)
                    .request((TeacherExamScoreDetailApiParameter) tag,true);
        }
        else if (tag instanceof LeftClazzStudentListApiParameter){
            // The team branches from here through edit all come from the student_groupinfo package
            // and use MTEACHER_TEAM request types.
            new YQZYApiRequest<>(YQZYReqType.MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST,callback)
                    .request((LeftClazzStudentListApiParameter) tag,true);
        }
        else if (tag instanceof CreateTeamApiParameter){
            new YQZYApiRequest<>(YQZYReqType.MTEACHER_TEAM_CREATETEAM,callback)
                    .request((CreateTeamApiParameter) tag,true);
        }
        else if (tag instanceof StudentListApiParameter){
            new YQZYApiRequest<>(YQZYReqType.MTEACHER_TEAM_STUDENTLIST,callback)
                    .request((StudentListApiParameter) tag,true);
        }
        else if (tag instanceof AddStudentApiParameter){
            new YQZYApiRequest<>(YQZYReqType.MTEACHER_TEAM_ADDSTUDENT,callback)
                    .request((AddStudentApiParameter) tag,true);
        }
        else if (tag instanceof DeleteStudentApiParameter){
            new YQZYApiRequest<>(YQZYReqType.MTEACHER_TEAM_DELETESTUDENT,callback)
                    .request((DeleteStudentApiParameter) tag,true);
        }
        else if (tag instanceof DeleteTeamApiParameter){
            new YQZYApiRequest<>(YQZYReqType.MTEACHER_TEAM_DELETETEAM,callback)
                    .request((DeleteTeamApiParameter) tag,true);
        }
        else if (tag instanceof EditApiParameter){
            new YQZYApiRequest<>(YQZYReqType.MTEACHER_TEAM_EDIT,callback)
                    .request((EditApiParameter) tag,true);
        }
        else if (tag instanceof StudentGroupListParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GET_CLASS_GROUP_LIST,callback)
                    .request((StudentGroupListParameter) tag,true);
        }else if(tag instanceof TeacherWordDictationBySubjectApiParameter){
            // Word dictation by subject and by student are separate parameter classes, so the
            // caller picks the view by the class it builds.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_WORD_DICTATION_BY_SUBJECT_DATA,callback)
                    .request((TeacherWordDictationBySubjectApiParameter) tag,true);
        }
        else if(tag instanceof TeacherWordDictationByStudentApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_WORD_DICTATION_BY_STUDENT_DATA,callback)
                    .request((TeacherWordDictationByStudentApiParameter) tag,true);
        }
        else if(tag instanceof TeacherHomeworkUrgeStudentListNewApiParameter){
            // Urging homework needs the student list and the urge action as two separate calls;
            // this method does not chain them.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_HOMEWORK_URGE_STUDENT_LIST_NEW_DATA,callback)
                    .request((TeacherHomeworkUrgeStudentListNewApiParameter) tag,true);
        }
        else if (tag instanceof TeacherHomeworkUrgeNewApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_HOMEWORK_URGE_NEW_DATA,callback)
                    .request((TeacherHomeworkUrgeNewApiParameter) tag,true);
        }
        else if (tag instanceof AgainAnswerSelectStudentListApiParameter){
            // Selecting students to answer again and committing that choice are two calls; the
            // commit does not depend on the list call in this code.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_HOMEWORK_SCORE_RANK_LIST,callback)
                    .request((AgainAnswerSelectStudentListApiParameter)tag, true);
        }
        else if (tag instanceof AgainAnswerCommitApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_AGAIN_ANSWER_COMMIT,callback)
                    .request((AgainAnswerCommitApiParameter)tag,true);
        }
        else if (tag instanceof WordOnPaperTypeListApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_WORD_ON_PAPER_TYPE_LIST,callback)
                    .request((WordOnPaperTypeListApiParameter)tag,true);
        }
        else if (tag instanceof WordOnPaperContentListApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_WORD_ONPAPER_CONTENT_LIST,callback)
                    .request((WordOnPaperContentListApiParameter)tag,true);
        }
        else if (tag instanceof TeacherAddQuestionsApiParameter){
            // Adding questions, removing questions and removing questions by name each have their
            // own request type, so they are never merged into one call.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_ADD_QUESTIONS,callback)
                    .request((TeacherAddQuestionsApiParameter)tag,true);
        }
        else if (tag instanceof TeacherRemoveQuestionsApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_REMOVE_QUESTIONS,callback)
                    .request((TeacherRemoveQuestionsApiParameter)tag,true);
        }
        else if (tag instanceof TeacherRemoveQuestionsByNameApiParameter) {
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_REMOVE_QUESTIONS_BY_NAME,callback)
                    .request((TeacherRemoveQuestionsByNameApiParameter)tag,true);
        }
        else if (tag instanceof ListenWriteGetGuideApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GET_GUIDE,callback)
                    .request((ListenWriteGetGuideApiParameter)tag,true);
        }
        else if (tag instanceof MiddleTeacherFuncAreaApiParameter){
            // The function-area, task-area, selected-topics, home-list and user-center branches
            // each fetch a single part of the index screen with its own request.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_INDEX_FUNCAREA,callback)
                    .request((MiddleTeacherFuncAreaApiParameter)tag,true);
        }
        else if (tag instanceof MiddleTeacherTaskAreaApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_INDEX_TASKAREA,callback)
                    .request((MiddleTeacherTaskAreaApiParameter)tag,true);
        }
        else if (tag instanceof MiddleTeacherSelectedTopicsApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_INDEX_SELECTEDTOPICS,callback)
                    .request((MiddleTeacherSelectedTopicsApiParameter)tag,true);
        }
        else if (tag instanceof MiddleTeacherHomeListApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_HOME_LIST,callback)
                    .request((MiddleTeacherHomeListApiParameter)tag,true);
        }
        else if (tag instanceof UserCenterApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_INDEX_USER_CENTER,callback)
                    .request((UserCenterApiParameter)tag,true);
        }
        else if (tag instanceof CheckPageRedDotListApiParameter){
            // The red-dot list and red-dot cancel requests are independent, so clearing a dot
            // takes its own call with its own parameter.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_INDEX_RED_DOT_LIST,callback)
                    .request((CheckPageRedDotListApiParameter)tag,true);
        }
        else if (tag instanceof CheckPageRedDotCancelApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_INDEX_RED_DOT_CANCEL,callback)
                    .request((CheckPageRedDotCancelApiParameter)tag,true);
        }
        else if (tag instanceof GetRecommendLinkApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GET_RECOMMEND_LINK,callback)
                    .request((GetRecommendLinkApiParameter)tag,true);
        }
        else if (tag instanceof ChangeSchoolWithoutClassParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_CHANGE_SCHOOL_WITHOUT_CLASS,callback)
                    .request((ChangeSchoolWithoutClassParameter)tag,true);
        }
        else if (tag instanceof PaperExamBannerApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_PAPER_EXAM_BANNER,callback)
                    .request((PaperExamBannerApiParameter)tag,true);
        }
        else if (tag instanceof PaperExamFunAreaApiParameter){
            new YQZYApiRequest<>(YQZYReqType.TEACHER_PAPER_EXAM_FUN_AREA,callback)
                    .request((PaperExamFunAreaApiParameter)tag,true);
        }
        else if (tag instanceof PaperO2OPersonalApiParameter) {
            // The O2O personal request passes false, unlike the paper-exam branches just above it.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_O2O_PERSONAL,callback)
                    .request((PaperO2OPersonalApiParameter)tag,false);
        }
        else if (tag instanceof TeacherDeleteParameter) {
            // This is the only branch that passes its own parser: a YQZYApiDataSepParser built
            // with the same request type, given to the three-argument constructor. It is also the
            // last branch, so a tag that reaches past it is silently dropped.
            new YQZYApiRequest<>(YQZYReqType.TEACHER_DELETE,
                    new YQZYApiDataSepParser(YQZYReqType.TEACHER_DELETE), callback)
                    .request((TeacherDeleteParameter) tag, false);
        }
    }


    //同步请求接口，只处理区域配置接口，其他参数返回 null
    public static YQZYApiResponseData synchronizedRequest(ApiParameter tag) {
        // Here the request is built with the one-argument constructor, without a listener, and its
        // response is returned to the caller instead of being delivered through a callback.
        if (tag instanceof AreaConfigurationApiParameter) {
            return new YQZYApiRequest<>(YQZYReqType.TEACHER_API_POST_GET_AREA)
                    .synchronizedRequest((AreaConfigurationApiParameter) tag, true);
        }
        // Every other parameter class, and a null tag, ends up here, so callers must check the
        // result for null before using it.
        return null;
    }

    @Override
    public String getBaseHost() {
        // Reads the static config field on every call, so a change to baseHostUrl takes effect for
        // later uploads without recreating the factory.
        return MiddleTeacherConfig.baseHostUrl;
    }

    @Override
    public String getCookies() {
        // Looks up cookies for the same URL that getBaseHost returns, so host and cookies stay
        // consistent when the configured host changes.
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.baseHostUrl);
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public boolean ifNeedAnd() {
        return false;
    }

    /**
     * Java picks this overload at compile time from the static types of both arguments, so an
     * upload parameter sent with a GetResourcesObserver lands here and not in the ApiParameter
     * dispatcher. Only UploadPictureParameter is handled; any other upload parameter, or null,
     * sends nothing and the observer is never called.
     */
    public static void request(UploadApiParameter tag, GetResourcesObserver callback) {
        if(tag instanceof UploadPictureParameter) {
            // A new factory instance is passed as the BaseInfoRequest so UploadResourceRequest can
            // read host and cookies through the overrides above. The target is a fixed path
            // string, and tag and callback are passed on unchanged.
            UploadResourceRequest.getInstance().getUploadResource(new TeacherRequestFactory(), "/zx/mteacher/correction/submit", callback, tag);
        }
    }
}
