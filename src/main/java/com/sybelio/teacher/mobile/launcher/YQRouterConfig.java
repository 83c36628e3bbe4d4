/*
 * Resolves route path strings to RouteMeta descriptors so a router can turn a path into a
 * destination. A static initializer fills one shared HashMap once, when the class is first
 * initialized, and getRouteMeta afterwards only reads from it, so every instance of this class
 * sees the same table. Most entries name an activity class plus the typed parameters it accepts,
 * while a few instead pass a single string to RouteMeta.buildFlutter. Lookup is an exact,
 * case-sensitive match on the whole key, including any slash-separated prefix.
 */
package com.sybelio.teacher.mobile.launcher;

import com.galvevio.master.module.PrintPreview.PrintPreviewActivity;
import com.galvevio.master.module.PrintPreview.WebPreviewActivity;
import com.galvevio.master.module.main.activity.MainActivity;
import com.galvevio.master.module.main.screen.main.arrange.UploadPaperTransActivity;
import com.sybelio.expandhomework.EPHomeworkInputActivity;
import com.sybelio.library.check.ui.CheckHomeworkActivity;
import com.sybelio.library.liveroom.activity.LiveRoomSdkActivity;
import com.sybelio.library.router.ParamsItem;
import com.sybelio.library.router.RouteMeta;
import com.sybelio.library.router.Type;
import com.sybelio.library.router.YQRouterConfigInterface;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.share.MiddleFilePreviewActivity;
import com.sybelio.library.teacher_base_library.userinfo.MainAuthenticationActivity;
import com.sybelio.library.teacher_base_library.zxing.activity.TeacherQRCodeScanActivity;
import com.sybelio.library_teacher_papertake.activity.MiddleTakePhotoActivity;
import com.sybelio.library_teacher_papertake.activity.TakePictureForNumActivity;
import com.sybelio.teacher.arrange_homework.ArrangeHomeworkActivity;
import com.sybelio.teacher.audio.TeacherMediaPlayerActivity;
import com.sybelio.teacher.homework.TeacherMockExamActivity;
import com.sybelio.teacher.homework.mock.second_page.MockExamDetailActivity;
import com.sybelio.teacher.homework.normal.check.TeacherCheckActivity;
import com.sybelio.teacher.homework.normal.check.TeacherClassDetailActivity;
import com.sybelio.teacher.homework.normal.paipi.PaperTestSelectClassActivity;
import com.sybelio.teacher.homework.normal.paipi.UploadPaperTransEnActivity;
import com.sybelio.teacher.homework.normal.set.ListenWriteGuideActivity;
import com.sybelio.teacher.homework.normal.set.ListeningAndSayActivity;
import com.sybelio.teacher.homework.normal.set.ReviewPrefectureActivity;
import com.sybelio.teacher.homework.normal.set.TeacherPublishHomeworkActivity;
import com.sybelio.teacher.homework.normal.set.TeacherPublishTestActivity;
import com.sybelio.teacher.homework.normal.set.TeacherSetHomeworkActivity;
import com.sybelio.teacher.homework.normal.set.TextbooksSyncActivity;
import com.sybelio.teacher.homework.wordbook.ui.activity.TeacherCustomPlanStep1Activity;
import com.sybelio.teacher.homework.wordbook.ui.activity.TeacherPlanInfoActivity;
import com.sybelio.teacher.homework.wordbook.ui.activity.TeacherSeePlanDetailsActivity;
import com.sybelio.teacher.homework.wordbook.ui.activity.TeacherWordBookAdActivity;
import com.sybelio.teacher.image.ImageActivity;
import com.sybelio.teacher.main.MiddleTeacherRecordActivity;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher.personal.ChangeSchoolWithoutClassActivityKT;
import com.sybelio.teacher.personal.GuideVideoActivityKT;
import com.sybelio.teacher.personal.PermissionsActivity;
import com.sybelio.teacher.personal.SettingsActivityKT;
import com.sybelio.teacher.personal.TeacherAddrActivity;
import com.sybelio.teacher.personal.TeacherModifyNameActivity;
import com.sybelio.teacher.personal.TeacherModifyPwdActivity;
import com.sybelio.teacher.personal.UserInfoActivity;
import com.sybelio.teacher.personal.classinfo.TeacherClazzInfoActivity;
import com.sybelio.teacher.personal.clazzmanage.TeacherClassManageActivity;
import com.sybelio.teacher.personal.functionmanage.TeacherAboutUsActivity;
import com.sybelio.teacher.personal.functionmanage.check_network.MiddleCheckNetWorkActivity;
import com.sybelio.teacher.personal.functionmanage.check_network.MiddleCheckNetWorkToolActivity;
import com.sybelio.teacher.question_bank.ExamPaperPreviewActivity;
import com.sybelio.teacher.question_bank.UploadExamPaperActivity;
import com.sybelio.teacher.register.TeacherCreateClassActivity;
import com.sybelio.teacher.register.TeacherRegisterCompleteInfoActivity;
import com.sybelio.teacher.selfstudy.SelfStudyMainActivity;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.teacher.webview.TeacherPopupWindowsWebViewActivity;
import com.sybelio.teacher.webview.TeacherProtocolWebViewActivity;
import com.sybelio.teacher_dubbing.activity.TeacherDubbingPreviewActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.TeacherGuideActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.VerifyCodeOrPwdLoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由配置管理
 */
@QVMProtect
public class YQRouterConfig implements YQRouterConfigInterface {

    /**
     * Static, so all instances share one table; it is package-private and not final, so code in
     * this package can reach it directly. A put with a key that is already present replaces the
     * earlier descriptor, so each key below must stay unique to keep its entry.
     */
    static Map<String, RouteMeta> routes;

    static {
        // Java finishes this static block during class initialization, before any instance method
        // can run, so getRouteMeta always reads the complete table.
        routes = new HashMap<>();
        // Three-argument ParamsItem entries pair the route's parameter name with a second name:
        // url is paired with load_url and initParams with key_params, both typed STRING.
        routes.put("yq_web", RouteMeta.build(TeacherCommonWebViewActivity.class, new ParamsItem("url", "load_url", Type.STRING), new ParamsItem("initParams", "key_params", Type.STRING)));
        // The later verifycode_or_pwd_login key builds a descriptor for this same activity with no
        // parameters, so the two keys differ only in spelling.
        routes.put("login", RouteMeta.build(VerifyCodeOrPwdLoginActivity.class));
        //以下是单词本入口
        routes.put("wordBook/changePlan", RouteMeta.build(TeacherPlanInfoActivity.class, new ParamsItem("plan_id", Type.STRING)));
        // Two-argument ParamsItem entries give only one name and a type; here clazz_id and type
        // are both STRING.
        routes.put("wordBook/planDetail", RouteMeta.build(TeacherSeePlanDetailsActivity.class, new ParamsItem("clazz_id", Type.STRING), new ParamsItem("type", Type.STRING)));
        routes.put("wordbookpage", RouteMeta.build(TeacherWordBookAdActivity.class, new ParamsItem("url", "load_url", Type.STRING)));
        routes.put("wordBook/makePlan", RouteMeta.build(TeacherCustomPlanStep1Activity.class));
        // Takes a single STRING parameter named target.
        routes.put("popup/weak", RouteMeta.build(ListenWriteGuideActivity.class, new ParamsItem("target", Type.STRING)));
        // main and main_switch_tab both point at TeacherMainActivity with no parameters, so either
        // key yields an equivalent descriptor.
        routes.put("main", RouteMeta.build(TeacherMainActivity.class));
        // The later ssz_router key also points at this MainActivity with no parameters.
        routes.put("main_ssz", RouteMeta.build(MainActivity.class));
        routes.put("main_switch_tab", RouteMeta.build(TeacherMainActivity.class));
        routes.put("main_sync", RouteMeta.build(TextbooksSyncActivity.class));
        routes.put("main_listen_speak", RouteMeta.build(ListeningAndSayActivity.class));
        routes.put("main_review", RouteMeta.build(ReviewPrefectureActivity.class));
        // main_classics and main_workbook share the same activity and declare no parameters.
        routes.put("main_classics", RouteMeta.build(TeacherSetHomeworkActivity.class));
        routes.put("main_workbook", RouteMeta.build(TeacherSetHomeworkActivity.class));
        routes.put("exercise_details", RouteMeta.build(TeacherClassDetailActivity.class));
        routes.put("yq_group_list", RouteMeta.build(TeacherClassManageActivity.class));
        routes.put("mock_exam", RouteMeta.build(MockExamDetailActivity.class));
        routes.put("setting", RouteMeta.build(SettingsActivityKT.class));
        routes.put("common/videoPlay", RouteMeta.build(TeacherMediaPlayerActivity.class));
        // The second names come from constants on TeacherMediaPlayerActivity instead of literals;
        // url is STRING and orientation INT, while common/videoPlay above reaches the same
        // activity without declaring any parameters.
        routes.put("custom/custom_check_video", RouteMeta.build(TeacherMediaPlayerActivity.class, new ParamsItem("url", TeacherMediaPlayerActivity.EXTRA_VIDEO, Type.STRING), new ParamsItem("orientation", TeacherMediaPlayerActivity.KEY_PLAY_ORIENTATION, Type.INT)));
        // Example: this key pairs urls with paramJsonData and index with paramPicIndex, whereas
        // picpreview below lists paramJsonData and paramPicIndex as its only names, so both keys
        // reach ImageActivity with different first names but the same types, STRING then INT.
        routes.put("custom/custom_check_img", RouteMeta.build(ImageActivity.class, new ParamsItem("urls", "paramJsonData", Type.STRING), new ParamsItem("index", "paramPicIndex", Type.INT)));
        routes.put("change_school_without_class", RouteMeta.build(ChangeSchoolWithoutClassActivityKT.class));
        routes.put("guide_video", RouteMeta.build(GuideVideoActivityKT.class));
        // Five parameters with mixed types: id and preSource are STRING, while section, type and
        // gradeId are INT.
        routes.put("common/dub_detail", RouteMeta.build(TeacherDubbingPreviewActivity.class, new ParamsItem("id", Type.STRING), new ParamsItem("section", Type.INT), new ParamsItem("type", Type.INT), new ParamsItem("gradeId", Type.INT), new ParamsItem("preSource", Type.STRING)));
        routes.put("permission_list", RouteMeta.build(PermissionsActivity.class));
        routes.put("Authentication", RouteMeta.build(MainAuthenticationActivity.class));
        routes.put("liveroom",RouteMeta.build(LiveRoomSdkActivity.class));
        routes.put("register_completeinfo",RouteMeta.build(TeacherRegisterCompleteInfoActivity.class));
        routes.put("verifycode_or_pwd_login",RouteMeta.build(VerifyCodeOrPwdLoginActivity.class));
        routes.put("create_class",RouteMeta.build(TeacherCreateClassActivity.class));
        routes.put("modify_pwd",RouteMeta.build(TeacherModifyPwdActivity.class));
        // All four parameters of the file preview route are STRING.
        routes.put("common/file_preview", RouteMeta.build(MiddleFilePreviewActivity.class, new ParamsItem("url", Type.STRING), new ParamsItem("title", Type.STRING), new ParamsItem("shareType", Type.STRING), new ParamsItem("shareDesc", Type.STRING)));
        // preview_from is the only BOOLEAN parameter declared anywhere in this table.
        routes.put("common/paper_print", RouteMeta.build(PrintPreviewActivity.class, new ParamsItem("paper_pdf", Type.STRING), new ParamsItem("paper_name", Type.STRING), new ParamsItem("paper_id", Type.STRING), new ParamsItem("preview_from", Type.BOOLEAN)));
        // Three STRING parameters, each prefixed with paper_preview_h5_.
        routes.put("common/paper_h5", RouteMeta.build(WebPreviewActivity.class, new ParamsItem("paper_preview_h5_url", Type.STRING), new ParamsItem("paper_preview_h5_title", Type.STRING), new ParamsItem("paper_preview_h5_paper_id", Type.STRING)));
        routes.put("picpreview",RouteMeta.build(ImageActivity.class,new ParamsItem("paramJsonData", Type.STRING), new ParamsItem("paramPicIndex", Type.INT)));
        // key_webview_height is the only DOUBLE parameter in the table; key_show_title is INT, not
        // BOOLEAN.
        routes.put("webviewpopup", RouteMeta.build(TeacherPopupWindowsWebViewActivity.class,new ParamsItem("key_load_url", Type.STRING),new ParamsItem("key_show_title", Type.INT),new ParamsItem("key_webview_height", Type.DOUBLE)));
        // The single parameter is a STRING named params.
        routes.put("microcourse/correct",RouteMeta.build(CheckHomeworkActivity.class,new ParamsItem("params", Type.STRING)));
        // From here on, entries without parameters are split over two lines; the key is on the put
        // line and the descriptor below it.
        routes.put("exam_report",
                RouteMeta.build(TeacherMockExamActivity.class));
        routes.put("about_us",
                RouteMeta.build(TeacherAboutUsActivity.class));

        // 个人题库
        routes.put("personal_question_bank_preview",
                RouteMeta.build(ExamPaperPreviewActivity.class));
        // Sits next to personal_question_bank_preview; both entries declare no parameters.
        routes.put("upload_exam_paper",
                RouteMeta.build(UploadExamPaperActivity.class));

        // Duplicates the target of main_ssz, giving a second key for MainActivity.
        routes.put("ssz_router",
                RouteMeta.build(MainActivity.class));
        routes.put("arrange_homework",
                RouteMeta.build(ArrangeHomeworkActivity.class));
        routes.put("check_network",
                RouteMeta.build(MiddleCheckNetWorkActivity.class));
        routes.put("check_network_tool",
                RouteMeta.build(MiddleCheckNetWorkToolActivity.class));
        routes.put("check_exercises",
                RouteMeta.build(TeacherCheckActivity.class));
        // Uses the same url to load_url pairing as yq_web, but for a different web view activity.
        routes.put("yq_protocol_web",
                RouteMeta.build(TeacherProtocolWebViewActivity.class, new ParamsItem("url", "load_url", Type.STRING)));
        routes.put("user_info",
                RouteMeta.build(UserInfoActivity.class));
        // 二维码管理模块
        routes.put("common_scan",
                RouteMeta.build(TeacherQRCodeScanActivity.class));
        routes.put("teacher_address",
                RouteMeta.build(TeacherAddrActivity.class));
        // TeacherProtocolActivity has no import, so it resolves from this class's own package.
        routes.put("teacher_protocol",
                RouteMeta.build(TeacherProtocolActivity.class));

        // 老师拍照批改卷子
        routes.put("upload_paper_picture",
                RouteMeta.build(UploadPaperTransActivity.class));
        // The _en key points to a different activity from upload_paper_picture, and neither
        // declares parameters.
        routes.put("upload_paper_picture_en",
                RouteMeta.build(UploadPaperTransEnActivity.class));
        // The for_num and for_no_num keys point to two different camera activities.
        routes.put("teacher_take_photo_for_num",
                RouteMeta.build(TakePictureForNumActivity.class));
        routes.put("teacher_take_photo_for_no_num",
                RouteMeta.build(MiddleTakePhotoActivity.class));
        // group_id is LONG here but INT under teacher_modify_name_activity, so a parameter's type
        // is fixed per route and not per name.
        routes.put("common/class_detail",
                RouteMeta.build(TeacherClazzInfoActivity.class, new ParamsItem("group_id", Type.LONG)));

        //flutter
        routes.put("recordCondition",
                RouteMeta.buildFlutter("flutter://recordCondition"));
        routes.put("resource_question_bank",
                RouteMeta.buildFlutter("/resource_question_bank"));
        routes.put("resource_period_exercise",
                RouteMeta.buildFlutter("/resource_period_exercise"));
        routes.put("cameraSubmitSuccessPage",
                RouteMeta.buildFlutter("flutter://cameraSubmitSuccessPage"));
        routes.put("teacher_publish_homework",
                RouteMeta.build(TeacherPublishHomeworkActivity.class));
        // The four declared parameters are ids, all typed STRING even though grade and term might
        // look numeric.
        routes.put("teacher_publish_test",
                RouteMeta.build(TeacherPublishTestActivity.class,
                        new ParamsItem("paper_id", Type.STRING),
                        new ParamsItem("region_id", Type.STRING),
                        new ParamsItem("grade_id", Type.STRING),
                        new ParamsItem("term_id", Type.STRING)
                ));

        // Declares no parameters, unlike teacher_publish_test just above.
        routes.put("teacher_paper_test_select_class",
                RouteMeta.build(PaperTestSelectClassActivity.class));
        routes.put("teacher_guide_activity",
                RouteMeta.build(TeacherGuideActivity.class));
        // Mixes INT ids (student_id, type, group_id) with STRING name and student_no.
        routes.put("teacher_modify_name_activity",
                RouteMeta.build(TeacherModifyNameActivity.class,
                        new ParamsItem("student_id", Type.INT),
                        new ParamsItem("type", Type.INT),
                        new ParamsItem("name", Type.STRING),
                        new ParamsItem("student_no", Type.STRING),
                        new ParamsItem("group_id", Type.INT)));

        routes.put("teacher_bbpen_trydo_record",
                RouteMeta.buildFlutter("flutter://teacher_bbpen_trydo_record"));

        routes.put("teacher_bbpen_students_record",
                RouteMeta.buildFlutter("flutter://teacher_bbpen_students_record"));

        // The string keeps the key's spelling exactly, including presonal in the next entry, so
        // any rename must change key and string together.
        routes.put("teacher_math_clazz_detail",
                RouteMeta.buildFlutter("flutter://teacher_math_clazz_detail"));

        routes.put("teacher_math_presonal_detail",
                RouteMeta.buildFlutter("flutter://teacher_math_presonal_detail"));

        // 选择试卷列表
        routes.put("resource_get_pagers",
                RouteMeta.buildFlutter("flutter://resource_get_pagers"));

        //试题作答页
        routes.put("teacherAnswerPage",
                RouteMeta.build(EPHomeworkInputActivity.class));
        //录音批注
        routes.put("audio/recording",
                RouteMeta.build(MiddleTeacherRecordActivity.class));
        //习题查看
        routes.put("personalTeacherQuestionList",
                RouteMeta.build(SelfStudyMainActivity.class));
    }

    /**
     * An instance method over the static table, so the result does not depend on which instance is
     * asked.
     */
    @Override
    public RouteMeta getRouteMeta(String pathName) {
        // HashMap.get returns null for any key not put above, including a null pathName since no
        // null key is ever inserted, so callers must handle a null RouteMeta.
        return routes.get(pathName);
    }


}
