package com.sybelio.teacher;

import static com.sybelio.teacher.testing.Screens.row;

import android.app.Application;

import com.sybelio.teacher.testing.Screens;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each declared screen of the general shell opens with its layout, with the extras its caller gives. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class GeneralShellScreensTest {
    private static final String T = "com.sybelio.teacher.", U = "com.sybelio.teacher_userinfo.mvp.ui.activity.";
    private static final String PHONE = "phone=13800000000", WEB = "load_url=https://localhost/h5";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                row(T + "mobile.launcher.TeacherProtocolActivity"),
                row(U + "TeacherWelcomeActivity"),
                row(U + "TeacherGuideActivity"),
                row(U + "login.OneKeyLoginActivity", "key_security_num=138****0000", "key_operator=CM"),
                row(U + "login.VerifyCodeOrPwdLoginActivity", "key_type=i:0"),
                row(U + "login.LoginInputVerifyCodeActivity", "source=middle_teacher_jump_to_verification_code_by_login", PHONE),
                row(U + "login.LoginSettingNewPwdActivity", PHONE, "verifyCode=1234"),
                row(U + "login.ResetPwdActivity"),
                row(U + "register.NewUserRegistActivity"),
                row(U + "register.RegistInputVerifyCodeActivity", PHONE, "invitationId="),
                row(U + "register.NewUserSettingPwdActivity", PHONE, "invitationId=", "verifyCode=1234"),
                row(T + "audio.TeacherMediaPlayerActivity", "video=https://localhost/v.mp4", "key_play_orientation=i:2"),
                row(T + "personal.GuideVideoActivityKT"),
                row(T + "personal.functionmanage.TeacherSettingActivity"),
                row(T + "personal.SettingsActivityKT"),
                row(T + "personal.functionmanage.H5TestActivityKT"),
                row(T + "personal.UserInfoActivity"),
                row(T + "personal.TeacherCommonWebViewWithAuxActivity", WEB, "key_title=分制说明"),
                row(T + "personal.functionmanage.check_network.MiddleCheckNetWorkActivity"),
                row(T + "personal.functionmanage.check_network.MiddleCheckNetWorkToolActivity"),
                row(T + "personal.help.TeacherCustomerServiceActivity"),
                row(T + "personal.smartclass.classdetail.ui.TeacherSmartClassDetailActivity",
                        "chat_group=@com.sybelio.teacher.bean.TeacherJxtClazzListMainData$TeacherJxtClassInfo{\"clazz_id\":3,\"clazz_name\":\"一班\",\"group_id\":4}"),
                row(T + "register.TeacherPictureCaptchaActivity", "requestUrl=v2/user/teacher/bindmobile/verifycode/get.vpage", PHONE),
                row(T + "register.TeacherRegisterShareActivity", "if_blocked=b:true"),
                row(T + "register.TeacherBindPhoneActivity"),
                row(T + "login.AuthenticationActivity", "cancel_button=取消", "ok_button=去认证", "message=请认证", "ok_button_action=https://localhost/a"),
                row(T + "question_bank.UploadExamPaperActivity"),
                row(T + "question_bank.FileChooseActivity"),
                row(T + "question_bank.ExamPaperPreviewActivity", "params={\"fileName\":\"期中.pdf\",\"filePath\":\"/sdcard/a.pdf\",\"fileType\":\"pdf\"}"),
                row(T + "question_bank.FileUploadProcessActivity"),
                row(T + "personal.TeacherModifyNameActivity", "name=张三"),
                row(T + "personal.TeacherModifyPwdActivity"),
                row(T + "personal.TeacherModifyPhoneActivity"),
                row(T + "personal.TeacherModifyNumberActivity", "student_id=l:11", "group_id=l:4", "student_number=07"),
                row(T + "personal.TeacherHeadIconSettingActivity"),
                row(T + "personal.TeacherAddrActivity"),
                row(T + "personal.AccountSafeActivityKT"),
                row(T + "personal.ChangeSchoolWithoutClassActivityKT"),
                row(T + "personal.classinfo.TeacherClazzInfoActivity", "group_id=l:4", "key_clazz_name=七年级一班"),
                row(T + "personal.classinfo.InviteActivity", "group_id=l:4", "class_name=七年级一班"),
                row(T + "personal.classinfo.TeacherSelectSubjectActivity", "group_id=l:4", "class_name=七年级一班", "current_subject=ENGLISH",
                        "subject_list=@[]com.sybelio.teacher.bean.ClazzTeacherItem[{\"subject\":\"ENGLISH\",\"subject_name\":\"英语\"},{\"subject\":\"MATH\",\"subject_name\":\"数学\"}]"),
                row(T + "personal.classinfo.TransClazzActivity", "group_id=l:4", "class_name=七年级一班"),
                row(T + "personal.clazzmanage.TeacherClassManageActivity"),
                row(T + "personal.clazzmanage.StudentInfoActivity", "student_id=l:11", "group_id=l:4"),
                row(T + "personal.clazzmanage.StudentPwdMotifyActivity", "group_id=l:4", "student_id=l:11"),
                row(T + "personal.clazzmanage.TeacherListAddOrTransforActivity", "key_op_clazz_type=i:2", "key_title=添加数学老师", "key_subject=MATH", "group_id=l:4"),
                row(T + "personal.student.group.view.TeacherTeamCreateTeamActivity", "clazz_group_id=l:4"),
                row(T + "personal.student.group.view.TeacherTeamDetailActivity", "clazz_group_id=l:4", "class_group_info=" + TEAM),
                row(T + "personal.student.group.view.TeacherTeamDetailDialogActivity", "clazz_group_id=l:4", "class_group_info=" + TEAM),
                row(T + "personal.student.group.view.TeacherTeamAddStudentActivity", "clazz_group_id=l:4", "class_group_info=" + TEAM),
                row(T + "personal.student.group.view.TeacherTeamEditActivity", "class_group_info=" + TEAM),
                row(T + "personal.functionmanage.TeacherAboutUsActivity"),
                row(T + "personal.functionmanage.TeacherChooseEnvironmentActivity"),
                row(T + "personal.functionmanage.TeacherSetAddressActivity"),
                row(T + "personal.help.TeacherServiceActivity"),
                row(T + "register.TeacherRegisterCompleteInfoActivity"),
                row(T + "register.TeacherRegisterNearSchoolActivity", "ktwelve=JUNIOR_SCHOOL", "school_leve=i:2"),
                row(T + "register.TeacherRegisterChooseAddressActivity", "region_code=0", "ktwelve=JUNIOR_SCHOOL"),
                row(T + "register.TeacherRegisterNoFindSchoolActivity", "ktwelve=JUNIOR_SCHOOL"),
                row(T + "register.TeacherCreateClassActivity", "school_id=5", "if_blocked=b:true", "page_source=注册"),
                row(T + "contacts.ContactListActivity", "share_message_content=邀请"),
                row(T + "share.TeacherShareActivity", "key_title=分享", "key_content=内容", "key_share_url=https://localhost/s", "key_share_from=老师推荐"),
                row(T + "main.TeacherMainActivity"),
                row(T + "main.TeacherVisitorMainActivity"),
                row(T + "main.MiddleTeacherRecordActivity", "audio_size_max=l:300000"),
                row(T + "main.TeacherOnlineEnglishGuideActivity"),
                row(T + "main.TeacherClientUpgradeImageActivity", "key_client_upgrade_data=@com.sybelio.teacher.bean.TeacherClientUpgradeImageData"
                        + "{\"image_url\":\"https://localhost/u.png\",\"left_btn_text\":\"以后\",\"right_btn_text\":\"升级\"}"),
                row(T + "main.o2o.TeacherO2OPersonalDetailActivity"),
                row(T + "main.o2o.TeacherO2OHistoryTaskActivity"),
                row(T + "webview.TeacherCommonWebViewActivity", WEB, "key_show_title=i:0"),
                row(T + "webview.TeacherPopupWindowsWebViewActivity", "key_load_url=https://localhost/h5", "key_show_title=i:0", "key_webview_height=d:0.6"),
                row(T + "webview.TeacherProtocolWebViewActivity", WEB),
                row(T + "notify.TeacherMessageListActivity"),
                row(T + "notify.TeacherNoticeListActivity"),
                row(T + "image.ImageActivity", "paramJsonData=[\"https://localhost/a.jpg\"]", "paramPicIndex=i:0"),
                row(T + "image.CropImageActivity", "image_path=/sdcard/a.jpg"),
                row(T + "image.TakePhotosActivity"),
                row(T + "image.HomeWorkTakeImageActivity", "image_max_count=i:3", "photo_id=p1", "upload_file_rquest_url=https://localhost/up"),
                row(T + "personal.PermissionsActivity"),
                row(T + "score_detail.TeacherExamScoreDetailActivity", "homework_id=hw1", "experience_url=https://localhost/e"),
                row(T + "view.gridview.TeacherShowGridInfoActivity", "json_info={\"title\":\"资源\",\"list\":[]}"),
                row(T + "wxapi.WXEntryActivity"),
                row(T + "word_dictation.TeacherWordDictationActivity", "key_homework_id=hw1", "key_homework_name=听写"),
                row(T + "mobile.launcher.YQExternalRouterActivity"));
    }

    private static final String TEAM = "@com.sybelio.teacher.bean.GroupListBean$GroupInfo{\"_id\":\"g1\",\"name\":\"第一组\",\"student_count\":2}";

    private final String activity;
    private final String[] extras;

    public GeneralShellScreensTest(String activity, String[] extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Test
    public void opensWithItsLayout() throws Exception {
        Screens.assertOpens(activity, extras);
    }
}
