/*
 * Hands out the app's screens, keeping one instance of most screen types per factory in a private
 * field; the getter builds it on first request from the inherited proxy and personPrefix and
 * returns the same object later. A set of getters do not build inline. Each creates a JoinPoint
 * from a static part prepared at class initialization, stores this factory and that JoinPoint in
 * an AroundClosure subclass, and hands the linked join point to SafeAspectJ.aroundJoinPoint. The
 * closure's run then calls a package-private static provide or take method that does the lazy
 * creation. The clear methods null selected caches so the next getter call builds afresh, and web
 * screens come from and return to a CommonWebScreenPool owned by this factory.
 */
package com.galvevio.master.module.main.controller;

import android.content.Context;

import com.galvevio.base.controler.UiManager;
import com.galvevio.base.controler.ViewFactory;
import com.galvevio.base.ui.NetCheckScreen;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.screen.CommonWaitingScreen;
import com.galvevio.master.module.main.screen.classmanagement.AddStudentScreen;
import com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen;
import com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassMoveStudentScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassRankingScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassSettingScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassTestLogScreen;
import com.galvevio.master.module.main.screen.classmanagement.EditStudentNameScreen;
import com.galvevio.master.module.main.screen.classmanagement.EditStudentNoScreen;
import com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen;
import com.galvevio.master.module.main.screen.classmanagement.EditTeamNameScreen;
import com.galvevio.master.module.main.screen.classmanagement.GroupTeamManageScreen;
import com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen;
import com.galvevio.master.module.main.screen.classmanagement.ModifyGradeScreen;
import com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords;
import com.galvevio.master.module.main.screen.classmanagement.ShareClassScreen;
import com.galvevio.master.module.main.screen.classmanagement.StudentSelectScreen;
import com.galvevio.master.module.main.screen.classmanagement.TransferClassScreen;
import com.galvevio.master.module.main.screen.classmanagement.group.GroupTeamListScreen;
import com.galvevio.master.module.main.screen.classmanagement.ranking.ScreenGroupRanking;
import com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportScreen;
import com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreen;
import com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportScreen;
import com.galvevio.master.module.main.screen.commonweb.CommonWebScreen;
import com.galvevio.master.module.main.screen.commonweb.CommonWebScreenPool;
import com.galvevio.master.module.main.screen.debug.ConfigTestScreen;
import com.galvevio.master.module.main.screen.debug.NetLogDetailScreen;
import com.galvevio.master.module.main.screen.debug.NetLogListScreen;
import com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreen;
import com.galvevio.master.module.main.screen.flutter.ScreenFlutter;
import com.galvevio.master.module.main.screen.intro.IntroGuideScreen;
import com.galvevio.master.module.main.screen.launch.ScreenSplash;
import com.galvevio.master.module.main.screen.login.LoginScreen;
import com.galvevio.master.module.main.screen.login.NewUserGuideRegisterScreen;
import com.galvevio.master.module.main.screen.main.MainScreen;
import com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreen;
import com.galvevio.master.module.main.screen.main.arrange.OfflineTestExplainScreen;
import com.galvevio.master.module.main.screen.main.arrange.PublishScreen;
import com.galvevio.master.module.main.screen.main.arrange.SaveTestPageScreen;
import com.galvevio.master.module.main.screen.main.group.AddClassScreen;
import com.galvevio.master.module.main.screen.main.group.ClassWeekConditionScreen;
import com.galvevio.master.module.main.screen.main.group.KnowledgePointPracticeScreen;
import com.galvevio.master.module.main.screen.main.group.StudentConditionScreen;
import com.galvevio.master.module.main.screen.main.learning_info.LearningInfoScreen;
import com.galvevio.master.module.main.screen.main.questionbank.PersonalQuestionBankScreen;
import com.galvevio.master.module.main.screen.messagecenter.MessageCenterScreen;
import com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen;
import com.galvevio.master.module.main.screen.mockexam.MockExamListScreen;
import com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen;
import com.galvevio.master.module.main.screen.person.EditInfoScreen;
import com.galvevio.master.module.main.screen.person.EditNameScreen;
import com.galvevio.master.module.main.screen.person.EditPhoneScreen;
import com.galvevio.master.module.main.screen.person.ModifyPhoneScreen;
import com.galvevio.master.module.main.screen.person.SettingInfoScreen;
import com.galvevio.master.module.main.screen.register.AddSchoolScreen;
import com.galvevio.master.module.main.screen.register.RegisterFinishScreen;
import com.galvevio.master.module.main.screen.register.RegisterScreen;
import com.galvevio.master.module.main.screen.register.ScreenRegisterFillNameAndPwd;
import com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify;
import com.galvevio.master.module.main.screen.register.SelectCityScreen;
import com.galvevio.master.module.main.screen.register.SelectProvinceScreen;
import com.galvevio.master.module.main.screen.register.SelectRegionScreen;
import com.galvevio.master.module.main.screen.register.SelectSchoolScreen;
import com.galvevio.master.module.main.screen.reserveservice.ReserveSszServiceScreen;
import com.galvevio.master.module.main.screen.resource.ScreenTipGoResource;
import com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen;
import com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreen;
import com.galvevio.master.module.main.screen.scan.ScanThenScanExplainScreen;
import com.galvevio.master.module.main.screen.scan.ScanThenScanScreen;
import com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen;
import com.galvevio.master.module.main.screen.smallteacher.ScreenCheckOpenAnswer;
import com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher;
import com.galvevio.master.module.main.screen.smallteacher.ScreenSmallTeacherDetail;
import com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen;
import com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation;
import com.galvevio.master.module.main.screen.solutionprocess.SimpleCheckUploadAnswerDetailScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen;
import com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreen;
import com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreen;
import com.galvevio.master.module.main.screen.summerpaperlist.SummerPaperListScreen;
import com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreen;
import com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreen;
import com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperScreen;
import com.galvevio.master.module.main.screen.summerwork.ScreenHeroes;
import com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartScreen;
import com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen;
import com.galvevio.master.module.main.screen.testbook.TestBookCorrectExplainScreen;
import com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen;
import com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanReportErrorScreen;
import com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanResultCheckScreen;
import com.galvevio.master.module.main.screen.testbook.common.TestBookDetectFailedScreen;
import com.galvevio.master.module.main.screen.testbook.phonescan.PhoneScanMatchStudentScreen;
import com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen;
import com.galvevio.master.module.main.screen.testbook.phonescan.TestBookIntroductionScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanMatchStudentScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanConditionScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen;
import com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanResultCheckScreen;
import com.galvevio.master.module.scan.screen.ScannerConnectIntroScreen;
import com.galvevio.master.module.scan.screen.ScannerElseErrorSolutionScreen;
import com.galvevio.master.module.scan.screen.ScannerPaperEmptySolutionScreen;
import com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreen;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends ViewFactory, which supplies proxy and personPrefix. Every screen constructor in this
 * class, and the web screen pool, receives exactly those two values.
 */
public class MainViewFactory extends ViewFactory {

    private static final String simpleClassName = MainViewFactory.class.getSimpleName();

    /**
     * The Flutter screen and the native main screen have separate caches, so both can exist at
     * once. clearLogin resets only mainScreen and leaves flutterScreen in place.
     */
    private ScreenFlutter flutterScreen;
    private MainScreen mainScreen;

    /**
     * loginScreen and registerScreen are two of the five fields clearNoLogin sets back to null;
     * the next getter call after that builds a new instance.
     */
    private LoginScreen loginScreen;

    private RegisterScreen registerScreen;
    private SelectProvinceScreen selectProvinceScreen;
    private SelectCityScreen selectCityScreen;
    private SelectRegionScreen selectRegionScreen;
    private AddSchoolScreen addSchoolScreen;
    private SelectSchoolScreen selectSchoolScreen;

    /**
     * Also reset by cleanClassManagementScreen, after which getClassManagementScreen constructs a
     * new ClassManagementScreen.
     */
    private ClassManagementScreen classManagementScreen;
    private StudentDetailsScreen studentDetailsScreen;
    private StudentDetailsPaperListScreen studentDetailsPaperListScreen;

    private RetrievePasswordScreen retrievePasswordScreen;
    private ModifyPasswordScreen modifyPasswordScreen;

    private PersonalQuestionBankScreen personalQuestionBankScreen;

    private ArrangeHistoryScreen arrangeHistoryScreen;

    /**
     * Cache behind getClassSelectScreen, which returns this PublishScreen even though its name
     * suggests a class selection screen.
     */
    private PublishScreen publishScreen;

    private OfflineTestExplainScreen offlineTestExplainScreen;

    private ClassSettingScreen classSettingScreen;
    /**
     * Written only by provideClassWeekConditionScreen, reached through the aspect-wrapped
     * getClassWeekConditionScreen; no clear method resets it.
     */
    private ClassWeekConditionScreen classWeekConditionScreen;
    /**
     * Cache behind getClassConditionScreen, which returns a StudentConditionScreen despite its
     * name; written only by provideClassConditionScreen.
     */
    private StudentConditionScreen studentConditionScreen;

    private LearningInfoScreen learningInfoScreen;

    /**
     * The only cache that clearTransferClassScreen resets.
     */
    private TransferClassScreen transferClassScreen;

    /**
     * Filled through the aspect-wrapped getConfigTestScreen and provideConfigTestScreen, not by a
     * plain inline check.
     */
    private ConfigTestScreen configTestScreen;

    private ReserveSszServiceScreen reserveSszServiceScreen;

    /**
     * Plain lazy cache; getArchivingClassListScreen fills it on first call and nothing in this
     * class clears it.
     */
    private ArchivingClassListScreen archivingClassListScreen;

    private ScanThenScanScreen scanThenScanScreen;
    private ScanThenScanExplainScreen scanThenScanExplainScreen;

    private TestBookCorrectExplainScreen testBookCorrectExplainScreen;
    private TestBookCorrectRecordConditionScreen testBookCorrectRecordConditionScreen;
    private TestBookCorrectScanReportErrorScreen testBookCorrectScanReportErrorScreen;
    private TestBookCorrectScanResultCheckScreen testBookCorrectScanResultCheckScreen;
    private TestBookCorrectScannerScanScreen testBookCorrectScannerScanScreen;
    private TestBookDetectFailedScreen testBookDetectFailedScreen;
    private TestBookScannerScanConditionScreen testBookScannerScanConditionScreen;
    private TestBookScannerScanResultCheckScreen testBookScannerScanResultCheckScreen;
    private TestBookScanResultHandleScreen testBookScanResultHandleScreen;
    private TestBookScannerScanFinishScreen testBookScannerScanFinishScreen;
    private TestBookCorrectPhoneScanScreen testBookCorrectPhoneScanScreen;
    private PhoneScanMatchStudentScreen phoneScanMatchStudentScreen;
    /**
     * Cache for getScannerConnectScreen. It is distinct from scannerConnectIntroScreen, which
     * getScannerConnectorScreen returns.
     */
    private ScannerConnectScreen scannerConnectScreen;
    private ScannerScanMatchStudentScreen scannerScanMatchStudentScreen;
    private TestBookIntroductionScreen testBookIntroductionScreen;

    //新用户引导录题界面
    private NewUserGuideRegisterScreen newUserGuideRegisterScreen;

    private KnowledgePointPracticeScreen knowledgePointPracticeScreen;

    //测试日志
    private NetLogListScreen netLogListScreen;
    private NetLogDetailScreen netLogDetailScreen;
    /**
     * NetCheckScreen comes from the base UI package rather than this module, but it is cached here
     * the same way as the module's own screens.
     */
    private NetCheckScreen netCheckScreen;

    //扫描仪连接引导界面
    private ScannerConnectIntroScreen scannerConnectIntroScreen;
    /**
     * The paper-jam, paper-empty and other-error screens below, along with
     * scannerConnectIntroScreen above, are created only through aspect-wrapped getters and their
     * provide methods.
     */
    private ScannerPaperJamSolutionScreen scannerPaperJamSolutionScreen;
    private ScannerPaperEmptySolutionScreen scannerPaperEmptySolutionScreen;
    private ScannerElseErrorSolutionScreen scannerElseErrorSolutionScreen;
    private ScreenSplash screenSplash;

    private EditStudentNoScreen editStudentNoScreen;
    private EditStudentNameScreen editStudentNameScreen;

    private AddClassScreen addClassScreen;

    /**
     * Returned by getCheckFillAndSelectAnswerScreen; the simple variant two fields down is
     * returned by getSimpleCheckFillAndSelectAnswerScreen.
     */
    private CheckUploadAnswerDetailScreen checkUploadAnswerDetailScreen;
    private SummerStudentDetailScreen summerStudentDetailScreen;
    private SimpleCheckUploadAnswerDetailScreen simpleCheckUploadAnswerDetailScreen;

    private SolutionProcessMarkScreen solutionProcessMarkScreen;
    private SimpleSolutionProcessMarkScreen simpleSolutionProcessMarkScreen;
    private SolutionProcessDetailScreen solutionProcessDetailScreen;
    private SolutionProcessTeacherMarkScreen solutionProcessTeacherMarkScreen;

    private MessageCenterScreen messageCenterScreen;

    private ClassTestReportScreen classTestReportScreen;
    private ClassSimpleReportScreen classSimpleReportScreen;

    /**
     * Returned by getMockExamScreen, and mockExamPaperInfoScreen below by
     * getMockExamPaperDetailScreen, so getter names and field types differ.
     */
    private MockExamListScreen mockExamListScreen;
    private JoinMockExamScreen joinMockExamScreen;

    private EditInfoScreen editInfoScreen;
    private EditNameScreen editNameScreen;
    private EditPhoneScreen editPhoneScreen;
    private SettingInfoScreen settingInfoScreen;
    private ModifyPhoneScreen modifyPhoneScreen;

    private RegisterFinishScreen registerFinishScreen;

    private GroupTeamManageScreen groupTeamManageScreen;
    private GroupTeamListScreen groupTeamListScreen;
    private EditTeamNameScreen editTeamNameScreen;

    private ClassTestLogScreen classTestLogScreen;
    private ClassEditStudentsScreen classEditStudentsScreen;
    private ShareClassScreen shareClassScreen;
    private ClassRankingScreen classRankingScreen;
    private StudentPaperTestReportScreen studentPaperTestReportScreen;
    private ExerciseReportScreen exerciseReportScreen;

    private ClassMoveStudentScreen classMoveStudentScreen;
    private ModifyClassNameScreen modifyClassNameScreen;
    /**
     * Returned by getGradeModifyScreen; the getter name reverses the words of the class name.
     */
    private ModifyGradeScreen modifyGradeScreen;

    private ArrangeHolidayPaperScreen arrangeHolidayPaperScreen;
    private SaveTestPageScreen saveTestPageScreen;
    private MockExamPaperInfoScreen mockExamPaperInfoScreen;

    //暑假作业
    private VocationJobWaitingStartScreen vocationJobWaitingStartScreen;
    private SummerJobReportScreen summerJobReportScreen;
    private SummerPaperListScreen summerPaperListScreen;
    private ScreenStudentPaperRecords screenStudentPaperRecords;
    private EditStudentScreen editStudentScreen;
    private AddStudentScreen addStudentScreen;
    private StudentSelectScreen studentSelectScreen;

    private ScreenHeroes screenHeroes;
    private ScreenAnswerSituation screenAnswerSituation;

    /**
     * Public and not assigned anywhere in this class; the pool below is what getCommonWebScreen
     * actually serves from.
     */
    public CommonWebScreen commonWebScreen;
    /**
     * Built by an instance field initializer, which runs after ViewFactory's constructor returns,
     * so the pool receives whatever proxy and personPrefix that constructor set.
     * takeCommonWebScreen and offerCommonWebScreenToPool are the only code here that touches it.
     */
    private CommonWebScreenPool commonWebScreenPool = new CommonWebScreenPool(proxy, personPrefix);

    private ScreenSelectSmallTeacher screenSelectSmallTeacher;
    private ScreenSmallTeacherDetail screenSmallTeacherDetail;
    private ScreenCheckOpenAnswer screenCheckOpenAnswer;
    private ScreenGroupRanking screenGroupRanking;

    private ScreenRegisterPhoneVerify screenRegisterPhoneVerify;
    private ScreenRegisterFillNameAndPwd screenRegisterFillNameAndPwd;

    private MyTeachBookScreen myTeachBookScreen;
    private ChangeMasteryTypeScreen changeMasteryTypeScreen;

    /**
     * Returned by getWaitingScreen; the getter name omits "Common".
     */
    private CommonWaitingScreen commonWaitingScreen;
    private ScreenTipGoResource screenTipGoResource;

    /**
     * Static descriptions of the aspect-wrapped methods, one field per wrapped method. Each starts
     * null and is assigned in initJoinPoints, which the static initializer runs during class
     * initialization. Any instance can exist only after that, so every wrapped getter finds its
     * part set.
     */
    private static JoinPoint.StaticPart getTestBookCorrectRecordConditionScreenPoint = null;
    private static JoinPoint.StaticPart getTestBookIntroductionScreenPoint = null;
    private static JoinPoint.StaticPart getScannerConnectScreenPoint = null;
    private static JoinPoint.StaticPart getPhoneScanMatchStudentScreenPoint = null;
    private static JoinPoint.StaticPart getTestBookScannerScanConditionScreenPoint = null;
    private static JoinPoint.StaticPart offerCommonWebScreenPoint = null;
    private static JoinPoint.StaticPart getConfigTestScreenPoint = null;
    private static JoinPoint.StaticPart getScannerConnectorScreenPoint = null;
    private static JoinPoint.StaticPart getScannerPaperJamSolutionScreenPoint = null;
    private static JoinPoint.StaticPart getScannerPaperEmptySolutionScreenPoint = null;
    private static JoinPoint.StaticPart getScannerElseErrorSolutionScreenPoint = null;
    private static JoinPoint.StaticPart getClassConditionScreenPoint = null;
    private static JoinPoint.StaticPart getCommonWebScreenPoint = null;
    private static JoinPoint.StaticPart getSolutionProcessMarkScreenPoint = null;
    private static JoinPoint.StaticPart getSimpleSolutionProcessMarkScreenPoint = null;
    private static JoinPoint.StaticPart getSolutionProcessTeacherMarkScreenPoint = null;
    private static JoinPoint.StaticPart getSolutionProcessDetailScreenPoint = null;
    private static JoinPoint.StaticPart getQuestionBankScreenPoint = null;
    private static JoinPoint.StaticPart getEditPhoneScreenPoint = null;
    private static JoinPoint.StaticPart getModifyPhoneScreenPoint = null;

    private static JoinPoint.StaticPart getSelectRegionScreenPoint = null;
    private static JoinPoint.StaticPart getScreenRegisterPhoneVerifyPoint = null;
    private static JoinPoint.StaticPart getScreenAnswerSituationPoint = null;
    private static JoinPoint.StaticPart getVocationJobWaitingStartScreenPoint = null;
    private static JoinPoint.StaticPart getClassWeekConditionScreenPoint = null;
    private static JoinPoint.StaticPart getTestBookCorrectPhoneScanScreenPoint = null;

    static {
        // Static initializers run in textual order. This block must stay below the join-point
        // fields: placed above them, their explicit = null initializers would run afterwards and
        // erase every part initJoinPoints assigned.
        initJoinPoints();
    }

    /**
     * Builds a method-execution static part for each wrapped method through one Factory. Each
     * signature gives, as strings, the modifiers, method name, declaring type, parameter types,
     * parameter names, exception types and return type, and the join point reports these to the
     * advice.
     */
    private static void initJoinPoints() {
        // The file name and class given here become the source location recorded in every static
        // part built below.
        Factory factory = new Factory("MainViewFactory.java", MainViewFactory.class);
        // Describes getConfigTestScreen with no parameters and the concrete ConfigTestScreen as
        // its return type, matching the getter's declaration.
        getConfigTestScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getConfigTestScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.debug.ConfigTestScreen"),
                238);
        // Describes getSolutionProcessMarkScreen; the string arguments must keep matching the real
        // method if it is renamed or retyped, since the advice sees only these strings.
        getSolutionProcessMarkScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getSolutionProcessMarkScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen"),
                299);
        // The return type is recorded as the base Screen because the getter is declared to return
        // Screen, not the concrete TestBookCorrectRecordConditionScreen.
        getTestBookCorrectRecordConditionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getTestBookCorrectRecordConditionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                618);
        getTestBookIntroductionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getTestBookIntroductionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                625);
        // Describes getScannerConnectScreen, which yields ScannerConnectScreen. Do not confuse it
        // with getScannerConnectorScreen further down, which yields the intro screen.
        getScannerConnectScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getScannerConnectScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                632);
        getPhoneScanMatchStudentScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getPhoneScanMatchStudentScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                646);
        getTestBookScannerScanConditionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getTestBookScannerScanConditionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                681);
        // Unlike the other signatures here, this one has a parameter: one CommonWebScreen named
        // commonWebScreen, with a boolean return. offerCommonWebScreen builds its JoinPoint with
        // the screen as the argument to match.
        offerCommonWebScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "offerCommonWebScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "com.galvevio.master.module.main.screen.commonweb.CommonWebScreen",
                        "commonWebScreen",
                        "",
                        "boolean"),
                688);
        // Records ScannerConnectIntroScreen as the return type of getScannerConnectorScreen, a
        // different screen from the one getScannerConnectScreen returns.
        getScannerConnectorScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getScannerConnectorScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.scan.screen.ScannerConnectIntroScreen"),
                692);
        getScannerPaperJamSolutionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getScannerPaperJamSolutionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreen"),
                699);
        getScannerPaperEmptySolutionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getScannerPaperEmptySolutionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.scan.screen.ScannerPaperEmptySolutionScreen"),
                706);
        getScannerElseErrorSolutionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getScannerElseErrorSolutionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.scan.screen.ScannerElseErrorSolutionScreen"),
                713);
        getSimpleSolutionProcessMarkScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getSimpleSolutionProcessMarkScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkScreen"),
                306);
        getSelectRegionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getSelectRegionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                799);
        getVocationJobWaitingStartScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getVocationJobWaitingStartScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartScreen"),
                852);
        getScreenAnswerSituationPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getScreenAnswerSituation",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                888);
        getScreenRegisterPhoneVerifyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getScreenRegisterPhoneVerify",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                906);
        // The return type StudentConditionScreen matches what getClassConditionScreen actually
        // returns, even though the method name says class condition.
        getClassConditionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getClassConditionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.main.group.StudentConditionScreen"),
                992);
        getClassWeekConditionScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getClassWeekConditionScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.main.group.ClassWeekConditionScreen"),
                1010);
        // Describes getCommonWebScreen, whose closure takes from the pool instead of filling a
        // cached field.
        getCommonWebScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getCommonWebScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.commonweb.CommonWebScreen"),
                324);
        getSolutionProcessTeacherMarkScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getSolutionProcessTeacherMarkScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen"),
                339);
        getSolutionProcessDetailScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getSolutionProcessDetailScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen"),
                346);
        getQuestionBankScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getQuestionBankScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.main.questionbank.PersonalQuestionBankScreen"),
                381);
        getEditPhoneScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getEditPhoneScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.person.EditPhoneScreen"),
                502);
        getModifyPhoneScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getModifyPhoneScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.master.module.main.screen.person.ModifyPhoneScreen"),
                509);
        // Last part assigned. Once this runs, all twenty-six join-point fields declared above hold
        // non-null values.
        getTestBookCorrectPhoneScanScreenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "getTestBookCorrectPhoneScanScreen",
                        "com.galvevio.master.module.main.controller.MainViewFactory",
                        "",
                        "",
                        "",
                        "com.galvevio.base.ui.Screen"),
                604);
    }

    /**
     * Only delegates to ViewFactory. No screen is built here; every cache starts null and fills on
     * its first request.
     */
    public MainViewFactory(Context context, UiManager uiManager) {
        super(context, uiManager);
    }

    /**
     * The first call builds a MainScreen and later calls return that same object, until clearLogin
     * drops it and the next call builds a new one.
     */
    public MainScreen getNativeMainScreen() {
        if (mainScreen == null) {
            mainScreen = new MainScreen(proxy, personPrefix);
        }
        return mainScreen;
    }

    /**
     * Declared as the base Screen, so callers that need ScreenFlutter members must cast. The
     * instance is kept even after clearLogin.
     */
    public Screen getFlutterScreen() {
        if (flutterScreen == null) {
            flutterScreen = new ScreenFlutter(proxy, personPrefix);
        }
        return flutterScreen;
    }

    /**
     * Cached until clearNoLogin sets the field back to null; after that a fresh LoginScreen is
     * built on the next call.
     */
    public LoginScreen getLoginScreen() {
        if (loginScreen == null) {
            loginScreen = new LoginScreen(proxy, personPrefix);
        }
        return loginScreen;
    }

    /**
     * Also reset by clearNoLogin, along with the register-finish and new-user-guide caches.
     */
    public RegisterScreen getRegisterScreen() {
        if (registerScreen == null) {
            registerScreen = new RegisterScreen(proxy, personPrefix);
        }
        return registerScreen;
    }

    public ArchivingClassListScreen getArchivingClassListScreen() {
        if (archivingClassListScreen == null) {
            archivingClassListScreen = new ArchivingClassListScreen(proxy, personPrefix);
        }
        return archivingClassListScreen;
    }

    /**
     * Widens the return to Screen, hiding the concrete ReserveSszServiceScreen type; nothing in
     * this class clears this cache.
     */
    public Screen getReserveSszServiceScreen() {
        if (reserveSszServiceScreen == null) {
            reserveSszServiceScreen = new ReserveSszServiceScreen(proxy, personPrefix);
        }
        return reserveSszServiceScreen;
    }

    public ClassManagementScreen getClassManagementScreen() {
        if (classManagementScreen == null) {
            classManagementScreen = new ClassManagementScreen(proxy, personPrefix);
        }
        return classManagementScreen;
    }

    /**
     * One of the five caches cleared by clearNoLogin, so a retrieve-password screen survives only
     * until that call.
     */
    public RetrievePasswordScreen getRetrievePasswordScreen() {
        if (retrievePasswordScreen == null) {
            retrievePasswordScreen = new RetrievePasswordScreen(proxy, personPrefix);
        }
        return retrievePasswordScreen;
    }

    /**
     * Returns Screen rather than ModifyPasswordScreen. Unlike retrievePasswordScreen, this cache
     * is not touched by clearNoLogin.
     */
    public Screen getModifyPasswordScreen() {
        if (modifyPasswordScreen == null) {
            modifyPasswordScreen = new ModifyPasswordScreen(proxy, personPrefix);
        }
        return modifyPasswordScreen;
    }

    /**
     * Routes the lazy lookup through the SafeAspectJ around advice. makeJP records this factory as
     * both this and target with no arguments. The state array holds the factory in slot 0 and the
     * join point in slot 1, the layout PersonalQuestionBankScreenClosure reads. Whatever the
     * advice returns is cast to PersonalQuestionBankScreen, so a value of another type would fail
     * with ClassCastException here.
     */
    public PersonalQuestionBankScreen getQuestionBankScreen() {
        try {
            JoinPoint point = Factory.makeJP(getQuestionBankScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // linkClosureAndJoinPoint takes the join point from the last slot of state, attaches
            // this closure to it and returns it. The advice therefore receives a proceeding join
            // point whose proceed runs the closure. The join point must remain the final state
            // element, and the same flag argument is passed in every wrapped getter.
            return (PersonalQuestionBankScreen) aspect.aroundJoinPoint(new PersonalQuestionBankScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the closure, checked or not, leaves unchanged
            // through rethrowUnchecked, so this public getter needs no throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Does the lazy creation once the closure runs. Being static, it reaches the instance cache
     * through the factory argument; point is accepted but not read. Package-private access lets
     * the closure classes in this package call it.
     */
    static final PersonalQuestionBankScreen provideQuestionBankScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.personalQuestionBankScreen == null) {
            factory.personalQuestionBankScreen = new PersonalQuestionBankScreen(factory.proxy, factory.personPrefix);
        }
        return factory.personalQuestionBankScreen;
    }

    /**
     * Plain lazy getter with no aspect wrapping; the ArrangeHistoryScreen is built once and kept
     * for this factory's lifetime.
     */
    public ArrangeHistoryScreen getArrangeHistoryScreen() {
        if (arrangeHistoryScreen == null) {
            arrangeHistoryScreen = new ArrangeHistoryScreen(proxy, personPrefix);
        }
        return arrangeHistoryScreen;
    }

    public EditStudentNoScreen getEditStudentNoScreen() {
        if (editStudentNoScreen == null) {
            editStudentNoScreen = new EditStudentNoScreen(proxy, personPrefix);
        }
        return editStudentNoScreen;
    }

    public EditStudentNameScreen getEditStudentNameScreen() {
        if (editStudentNameScreen == null) {
            editStudentNameScreen = new EditStudentNameScreen(proxy, personPrefix);
        }
        return editStudentNameScreen;
    }

    public AddClassScreen getAddClassScreen() {
        if (addClassScreen == null) {
            addClassScreen = new AddClassScreen(proxy, personPrefix);
        }
        return addClassScreen;
    }

    /**
     * Name and type differ: this returns the cached CheckUploadAnswerDetailScreen, not a screen
     * named after fill-and-select answers.
     */
    public CheckUploadAnswerDetailScreen getCheckFillAndSelectAnswerScreen() {
        if (checkUploadAnswerDetailScreen == null) {
            checkUploadAnswerDetailScreen = new CheckUploadAnswerDetailScreen(proxy, personPrefix);
        }
        return checkUploadAnswerDetailScreen;
    }

    /**
     * Counterpart of getCheckFillAndSelectAnswerScreen returning
     * SimpleCheckUploadAnswerDetailScreen from its own cache, so the two screens never share an
     * instance.
     */
    public SimpleCheckUploadAnswerDetailScreen getSimpleCheckFillAndSelectAnswerScreen() {
        if (simpleCheckUploadAnswerDetailScreen == null) {
            simpleCheckUploadAnswerDetailScreen = new SimpleCheckUploadAnswerDetailScreen(proxy, personPrefix);
        }
        return simpleCheckUploadAnswerDetailScreen;
    }

    /**
     * Unlike its neighbours, this getter keeps no cache: every call constructs a new
     * IntroGuideScreen, and two calls return different objects.
     */
    public Screen getIntroGuideScreen() {
        return new IntroGuideScreen(proxy, personPrefix);
    }

    public ChangeMasteryTypeScreen getChangeMasteryTypeScreen() {
        if (changeMasteryTypeScreen == null) {
            changeMasteryTypeScreen = new ChangeMasteryTypeScreen(proxy, personPrefix);
        }
        return changeMasteryTypeScreen;
    }

    /**
     * Reset by clearNoLogin, so after that call a new RegisterFinishScreen is built on demand.
     */
    public RegisterFinishScreen getRegisterFinishScreen() {
        if (registerFinishScreen == null) {
            registerFinishScreen = new RegisterFinishScreen(proxy, personPrefix);
        }
        return registerFinishScreen;
    }

    /**
     * Same aspect-wrapped path as getQuestionBankScreen.
     * TestBookCorrectRecordConditionScreenClosure leads to
     * provideTestBookCorrectRecordConditionScreen, and the result is cast only to the base Screen.
     */
    public Screen getTestBookCorrectRecordConditionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getTestBookCorrectRecordConditionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The first call through the closure stores a TestBookCorrectRecordConditionScreen on the
     * factory; later calls return it. The point argument is unused.
     */
    static final Screen provideTestBookCorrectRecordConditionScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.testBookCorrectRecordConditionScreen == null) {
            factory.testBookCorrectRecordConditionScreen =
                    new TestBookCorrectRecordConditionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.testBookCorrectRecordConditionScreen;
    }

    /**
     * Wrapped getter whose closure is TestBookIntroductionScreenClosure. The cast targets Screen,
     * matching the return type recorded in its static part.
     */
    public Screen getTestBookIntroductionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getTestBookIntroductionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new TestBookIntroductionScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds the introduction screen once per factory, only when the advice lets the closure run.
     */
    static final Screen provideTestBookIntroductionScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.testBookIntroductionScreen == null) {
            factory.testBookIntroductionScreen = new TestBookIntroductionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.testBookIntroductionScreen;
    }

    /**
     * Returns ScannerConnectScreen via ScannerConnectScreenClosure and
     * provideScannerConnectScreen; for the intro variant use getScannerConnectorScreen instead.
     */
    public Screen getScannerConnectScreen() {
        try {
            JoinPoint point = Factory.makeJP(getScannerConnectScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new ScannerConnectScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates and caches ScannerConnectScreen in the factory's scannerConnectScreen field; no
     * clear method resets it.
     */
    static final Screen provideScannerConnectScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.scannerConnectScreen == null) {
            factory.scannerConnectScreen = new ScannerConnectScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerConnectScreen;
    }

    /**
     * Wrapped like the other aspect getters: state is the factory followed by the join point, and
     * PhoneScanMatchStudentScreenClosure reads them back in that order.
     */
    public Screen getPhoneScanMatchStudentScreen() {
        try {
            JoinPoint point = Factory.makeJP(getPhoneScanMatchStudentScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new PhoneScanMatchStudentScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Lazily constructs PhoneScanMatchStudentScreen on the given factory; the scanner-scan match
     * screen has a separate plain getter and cache.
     */
    static final Screen providePhoneScanMatchStudentScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.phoneScanMatchStudentScreen == null) {
            factory.phoneScanMatchStudentScreen = new PhoneScanMatchStudentScreen(factory.proxy, factory.personPrefix);
        }
        return factory.phoneScanMatchStudentScreen;
    }

    /**
     * Wrapped getter for the scanner-scan condition screen. Throwables are rethrown unchanged
     * through rethrowUnchecked, as in the other wrapped getters.
     */
    public Screen getTestBookScannerScanConditionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getTestBookScannerScanConditionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new TestBookScannerScanConditionScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds TestBookScannerScanConditionScreen on first use and returns the cached object
     * afterwards.
     */
    static final Screen provideTestBookScannerScanConditionScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.testBookScannerScanConditionScreen == null) {
            factory.testBookScannerScanConditionScreen =
                    new TestBookScannerScanConditionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.testBookScannerScanConditionScreen;
    }

    /**
     * Plain lazy getter, declared as Screen although the cache holds a GroupTeamManageScreen.
     */
    public Screen getGroupTeamManageScreen() {
        if (groupTeamManageScreen == null) {
            groupTeamManageScreen = new GroupTeamManageScreen(proxy, personPrefix);
        }
        return groupTeamManageScreen;
    }

    public GroupTeamListScreen getGroupTeamListScreen() {
        if (groupTeamListScreen == null) {
            groupTeamListScreen = new GroupTeamListScreen(proxy, personPrefix);
        }
        return groupTeamListScreen;
    }

    public EditTeamNameScreen getEditTeamNameScreen() {
        if (editTeamNameScreen == null) {
            editTeamNameScreen = new EditTeamNameScreen(proxy, personPrefix);
        }
        return editTeamNameScreen;
    }

    public ClassTestLogScreen getClassTestLogScreen() {
        if (classTestLogScreen == null) {
            classTestLogScreen = new ClassTestLogScreen(proxy, personPrefix);
        }
        return classTestLogScreen;
    }

    /**
     * Returns the cached MockExamListScreen, typed as Screen; the getter name omits "List".
     */
    public Screen getMockExamScreen() {
        if (mockExamListScreen == null) {
            mockExamListScreen = new MockExamListScreen(proxy, personPrefix);
        }
        return mockExamListScreen;
    }

    public ClassEditStudentsScreen getClassEditStudentsScreen() {
        if (classEditStudentsScreen == null) {
            classEditStudentsScreen = new ClassEditStudentsScreen(proxy, personPrefix);
        }
        return classEditStudentsScreen;
    }

    public ShareClassScreen getShareClassScreen() {
        if (shareClassScreen == null) {
            shareClassScreen = new ShareClassScreen(proxy, personPrefix);
        }
        return shareClassScreen;
    }

    /**
     * Wrapped getter whose cast target, EditPhoneScreen, matches the concrete type the provider
     * builds, so the cast holds whenever the advice passes the closure's result through.
     */
    public EditPhoneScreen getEditPhoneScreen() {
        try {
            JoinPoint point = Factory.makeJP(getEditPhoneScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (EditPhoneScreen) aspect.aroundJoinPoint(new EditPhoneScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates EditPhoneScreen from the factory's proxy and personPrefix once and keeps it; point
     * is not used.
     */
    static final EditPhoneScreen provideEditPhoneScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.editPhoneScreen == null) {
            factory.editPhoneScreen = new EditPhoneScreen(factory.proxy, factory.personPrefix);
        }
        return factory.editPhoneScreen;
    }

    /**
     * Wrapped like getEditPhoneScreen, but with ModifyPhoneScreenClosure, which calls
     * provideModifyPhoneScreen.
     */
    public ModifyPhoneScreen getModifyPhoneScreen() {
        try {
            JoinPoint point = Factory.makeJP(getModifyPhoneScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ModifyPhoneScreen) aspect.aroundJoinPoint(new ModifyPhoneScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Single cached ModifyPhoneScreen per factory, created only when the advice proceeds.
     */
    static final ModifyPhoneScreen provideModifyPhoneScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.modifyPhoneScreen == null) {
            factory.modifyPhoneScreen = new ModifyPhoneScreen(factory.proxy, factory.personPrefix);
        }
        return factory.modifyPhoneScreen;
    }

    public EditInfoScreen getEditInfoScreen() {
        if (editInfoScreen == null) {
            editInfoScreen = new EditInfoScreen(proxy, personPrefix);
        }
        return editInfoScreen;
    }

    public SettingInfoScreen getSettingInfoScreen() {
        if (settingInfoScreen == null) {
            settingInfoScreen = new SettingInfoScreen(proxy, personPrefix);
        }
        return settingInfoScreen;
    }

    public EditNameScreen getEditNameScreen() {
        if (editNameScreen == null) {
            editNameScreen = new EditNameScreen(proxy, personPrefix);
        }
        return editNameScreen;
    }

    /**
     * Wrapped getter for the config test screen, using ConfigTestScreenClosure and
     * getConfigTestScreenPoint.
     */
    public ConfigTestScreen getConfigTestScreen() {
        try {
            JoinPoint point = Factory.makeJP(getConfigTestScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ConfigTestScreen) aspect.aroundJoinPoint(new ConfigTestScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Lazily builds ConfigTestScreen; the factory argument gives access to the private cache from
     * static context.
     */
    static final ConfigTestScreen provideConfigTestScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.configTestScreen == null) {
            factory.configTestScreen = new ConfigTestScreen(factory.proxy, factory.personPrefix);
        }
        return factory.configTestScreen;
    }

    public OfflineTestExplainScreen getOfflineTestExplainScreen() {
        if (offlineTestExplainScreen == null) {
            offlineTestExplainScreen = new OfflineTestExplainScreen(proxy, personPrefix);
        }
        return offlineTestExplainScreen;
    }

    public ClassSimpleReportScreen getClassSimpleReportScreen() {
        if (classSimpleReportScreen == null) {
            classSimpleReportScreen = new ClassSimpleReportScreen(proxy, personPrefix);
        }
        return classSimpleReportScreen;
    }

    public ClassTestReportScreen getClassTestReportScreen() {
        if (classTestReportScreen == null) {
            classTestReportScreen = new ClassTestReportScreen(proxy, personPrefix);
        }
        return classTestReportScreen;
    }

    public ClassRankingScreen getClassRankingScreen() {
        if (classRankingScreen == null) {
            classRankingScreen = new ClassRankingScreen(proxy, personPrefix);
        }
        return classRankingScreen;
    }

    public StudentPaperTestReportScreen getStudentPaperTestReportScreen() {
        if (studentPaperTestReportScreen == null) {
            studentPaperTestReportScreen = new StudentPaperTestReportScreen(proxy, personPrefix);
        }
        return studentPaperTestReportScreen;
    }

    public ExerciseReportScreen getExerciseReportScreen() {
        if (exerciseReportScreen == null) {
            exerciseReportScreen = new ExerciseReportScreen(proxy, personPrefix);
        }
        return exerciseReportScreen;
    }

    public Screen getMessageCenterScreen() {
        if (messageCenterScreen == null) {
            messageCenterScreen = new MessageCenterScreen(proxy, personPrefix);
        }
        return messageCenterScreen;
    }

    /**
     * Typed as Screen and backed by mockExamPaperInfoScreen, so the getter says "detail" while the
     * class says "info".
     */
    public Screen getMockExamPaperDetailScreen() {
        if (mockExamPaperInfoScreen == null) {
            mockExamPaperInfoScreen = new MockExamPaperInfoScreen(proxy, personPrefix);
        }
        return mockExamPaperInfoScreen;
    }

    public Screen getJoinMockExamScreen() {
        if (joinMockExamScreen == null) {
            joinMockExamScreen = new JoinMockExamScreen(proxy, personPrefix);
        }
        return joinMockExamScreen;
    }

    public ClassSettingScreen getClassSettingScreen() {
        if (classSettingScreen == null) {
            classSettingScreen = new ClassSettingScreen(proxy, personPrefix);
        }
        return classSettingScreen;
    }

    public ClassMoveStudentScreen getClassMoveStudentScreen() {
        if (classMoveStudentScreen == null) {
            classMoveStudentScreen = new ClassMoveStudentScreen(proxy, personPrefix);
        }
        return classMoveStudentScreen;
    }

    public ModifyClassNameScreen getModifyClassNameScreen() {
        if (modifyClassNameScreen == null) {
            modifyClassNameScreen = new ModifyClassNameScreen(proxy, personPrefix);
        }
        return modifyClassNameScreen;
    }

    /**
     * Returns ModifyGradeScreen; the getter's word order is reversed from the class name.
     */
    public ModifyGradeScreen getGradeModifyScreen() {
        if (modifyGradeScreen == null) {
            modifyGradeScreen = new ModifyGradeScreen(proxy, personPrefix);
        }
        return modifyGradeScreen;
    }


    /**
     * Cached until clearTransferClassScreen nulls it, after which a new TransferClassScreen is
     * built.
     */
    public TransferClassScreen getTransferClassScreen() {
        if (transferClassScreen == null) {
            transferClassScreen = new TransferClassScreen(proxy, personPrefix);
        }
        return transferClassScreen;
    }

    /**
     * Returns StudentConditionScreen despite the name. The closure ends in
     * provideClassConditionScreen, which fills the studentConditionScreen field.
     */
    public StudentConditionScreen getClassConditionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getClassConditionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (StudentConditionScreen) aspect.aroundJoinPoint(new ClassConditionScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds StudentConditionScreen into studentConditionScreen on first use. The class-week
     * condition screen has its own cache and provider.
     */
    static final StudentConditionScreen provideClassConditionScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.studentConditionScreen == null) {
            factory.studentConditionScreen = new StudentConditionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.studentConditionScreen;
    }

    public Screen getTestBookCorrectExplainScreen() {
        if (testBookCorrectExplainScreen == null) {
            testBookCorrectExplainScreen = new TestBookCorrectExplainScreen(proxy, personPrefix);
        }
        return testBookCorrectExplainScreen;
    }

    public Screen getTestBookCorrectScanReportErrorScreen() {
        if (testBookCorrectScanReportErrorScreen == null) {
            testBookCorrectScanReportErrorScreen = new TestBookCorrectScanReportErrorScreen(proxy, personPrefix);
        }
        return testBookCorrectScanReportErrorScreen;
    }

    public Screen getTestBookCorrectScanResultCheckScreen() {
        if (testBookCorrectScanResultCheckScreen == null) {
            testBookCorrectScanResultCheckScreen = new TestBookCorrectScanResultCheckScreen(proxy, personPrefix);
        }
        return testBookCorrectScanResultCheckScreen;
    }

    public Screen getTestBookCorrectScannerScanScreen() {
        if (testBookCorrectScannerScanScreen == null) {
            testBookCorrectScannerScanScreen = new TestBookCorrectScannerScanScreen(proxy, personPrefix);
        }
        return testBookCorrectScannerScanScreen;
    }

    /**
     * Unlike most test-book getters, this one returns the concrete TestBookDetectFailedScreen type
     * instead of Screen.
     */
    public TestBookDetectFailedScreen getTestBookDetectFailedScreen() {
        if (testBookDetectFailedScreen == null) {
            testBookDetectFailedScreen = new TestBookDetectFailedScreen(proxy, personPrefix);
        }
        return testBookDetectFailedScreen;
    }

    public Screen getTestBookScannerScanResultCheckScreen() {
        if (testBookScannerScanResultCheckScreen == null) {
            testBookScannerScanResultCheckScreen = new TestBookScannerScanResultCheckScreen(proxy, personPrefix);
        }
        return testBookScannerScanResultCheckScreen;
    }

    public Screen getTestBookScanResultHandleScreen() {
        if (testBookScanResultHandleScreen == null) {
            testBookScanResultHandleScreen = new TestBookScanResultHandleScreen(proxy, personPrefix);
        }
        return testBookScanResultHandleScreen;
    }

    public Screen getTestBookScannerScanFinishScreen() {
        if (testBookScannerScanFinishScreen == null) {
            testBookScannerScanFinishScreen = new TestBookScannerScanFinishScreen(proxy, personPrefix);
        }
        return testBookScannerScanFinishScreen;
    }

    /**
     * Returns the cached CommonWaitingScreen typed as Screen; the getter name drops "Common".
     */
    public Screen getWaitingScreen() {
        if (commonWaitingScreen == null) {
            commonWaitingScreen = new CommonWaitingScreen(proxy, personPrefix);
        }
        return commonWaitingScreen;
    }

    public Screen getScreenTipGoResource() {
        if (screenTipGoResource == null) {
            screenTipGoResource = new ScreenTipGoResource(proxy, personPrefix);
        }
        return screenTipGoResource;
    }

    /**
     * Wrapped getter for the phone-scan correction screen, via
     * TestBookCorrectPhoneScanScreenClosure; the result is cast to Screen.
     */
    public Screen getTestBookCorrectPhoneScanScreen() {
        try {
            JoinPoint point = Factory.makeJP(getTestBookCorrectPhoneScanScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates TestBookCorrectPhoneScanScreen once per factory and returns the cached instance
     * afterwards.
     */
    static final Screen provideTestBookCorrectPhoneScanScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.testBookCorrectPhoneScanScreen == null) {
            factory.testBookCorrectPhoneScanScreen =
                    new TestBookCorrectPhoneScanScreen(factory.proxy, factory.personPrefix);
        }
        return factory.testBookCorrectPhoneScanScreen;
    }

    public LearningInfoScreen getLearningInfoScreen() {
        if (learningInfoScreen == null) {
            learningInfoScreen = new LearningInfoScreen(proxy, personPrefix);
        }
        return learningInfoScreen;
    }

    public SummerJobReportScreen getSummerJobReportScreen() {
        if (summerJobReportScreen == null) {
            summerJobReportScreen = new SummerJobReportScreen(proxy, personPrefix);
        }
        return summerJobReportScreen;
    }

    public SummerStudentDetailScreen getSummerStudentDetailScreen() {
        if (summerStudentDetailScreen == null) {
            summerStudentDetailScreen = new SummerStudentDetailScreen(proxy, personPrefix);
        }
        return summerStudentDetailScreen;
    }

    /**
     * Returns ScannerConnectIntroScreen through ScannerConnectIntroScreenClosure. This is not the
     * ScannerConnectScreen from getScannerConnectScreen, despite the similar name.
     */
    public ScannerConnectIntroScreen getScannerConnectorScreen() {
        try {
            JoinPoint point = Factory.makeJP(getScannerConnectorScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ScannerConnectIntroScreen) aspect.aroundJoinPoint(new ScannerConnectIntroScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The provider's name follows the screen class, provideScannerConnectIntroScreen, not the
     * getter name getScannerConnectorScreen.
     */
    static final ScannerConnectIntroScreen provideScannerConnectIntroScreen(MainViewFactory factory,
                                                                            JoinPoint point) {
        if (factory.scannerConnectIntroScreen == null) {
            factory.scannerConnectIntroScreen = new ScannerConnectIntroScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerConnectIntroScreen;
    }

    public Screen getScreenSplash() {
        if (screenSplash == null) {
            screenSplash = new ScreenSplash(proxy, personPrefix);
        }
        return screenSplash;
    }

    /**
     * Caches a NetCheckScreen from the base UI package; its construction matches the module's own
     * screens.
     */
    public NetCheckScreen getNetCheckScreen() {
        if (netCheckScreen == null) {
            netCheckScreen = new NetCheckScreen(proxy, personPrefix);
        }
        return netCheckScreen;
    }

    public NetLogListScreen getNetLogListScreen() {
        if (netLogListScreen == null) {
            netLogListScreen = new NetLogListScreen(proxy, personPrefix);
        }
        return netLogListScreen;
    }

    public NetLogDetailScreen getNetLogDetailScreen() {
        if (netLogDetailScreen == null) {
            netLogDetailScreen = new NetLogDetailScreen(proxy, personPrefix);
        }
        return netLogDetailScreen;
    }

    public SaveTestPageScreen getSaveTestPageScreen() {
        if (saveTestPageScreen == null) {
            saveTestPageScreen = new SaveTestPageScreen(proxy, personPrefix);
        }
        return saveTestPageScreen;
    }

    public NewUserGuideRegisterScreen getNewUserGuideRegisterScreen() {
        if (newUserGuideRegisterScreen == null) {
            newUserGuideRegisterScreen = new NewUserGuideRegisterScreen(proxy, personPrefix);
        }
        return newUserGuideRegisterScreen;
    }

    public Screen getScannerScanMatchStudentScreen() {
        if (scannerScanMatchStudentScreen == null) {
            scannerScanMatchStudentScreen = new ScannerScanMatchStudentScreen(proxy, personPrefix);
        }
        return scannerScanMatchStudentScreen;
    }

    public Screen getScanThenScanScreen() {
        if (scanThenScanScreen == null) {
            scanThenScanScreen = new ScanThenScanScreen(proxy, personPrefix);
        }
        return scanThenScanScreen;
    }

    public Screen getScanThenScanExplainScreen() {
        if (scanThenScanExplainScreen == null) {
            scanThenScanExplainScreen = new ScanThenScanExplainScreen(proxy, personPrefix);
        }
        return scanThenScanExplainScreen;
    }

    /**
     * Wrapped getter for the paper-jam help screen; the advice's result is cast to
     * ScannerPaperJamSolutionScreen.
     */
    public ScannerPaperJamSolutionScreen getScannerPaperJamSolutionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getScannerPaperJamSolutionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ScannerPaperJamSolutionScreen) aspect.aroundJoinPoint(
                    new ScannerPaperJamSolutionScreenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds ScannerPaperJamSolutionScreen once; point is ignored.
     */
    static final ScannerPaperJamSolutionScreen provideScannerPaperJamSolutionScreen(MainViewFactory factory,
                                                                                    JoinPoint point) {
        if (factory.scannerPaperJamSolutionScreen == null) {
            factory.scannerPaperJamSolutionScreen =
                    new ScannerPaperJamSolutionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerPaperJamSolutionScreen;
    }

    /**
     * Wrapped getter for the paper-empty help screen, via ScannerPaperEmptySolutionScreenClosure.
     */
    public ScannerPaperEmptySolutionScreen getScannerPaperEmptySolutionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getScannerPaperEmptySolutionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ScannerPaperEmptySolutionScreen) aspect.aroundJoinPoint(
                    new ScannerPaperEmptySolutionScreenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Lazily creates and caches ScannerPaperEmptySolutionScreen on the factory passed by the
     * closure.
     */
    static final ScannerPaperEmptySolutionScreen provideScannerPaperEmptySolutionScreen(MainViewFactory factory,
                                                                                        JoinPoint point) {
        if (factory.scannerPaperEmptySolutionScreen == null) {
            factory.scannerPaperEmptySolutionScreen =
                    new ScannerPaperEmptySolutionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerPaperEmptySolutionScreen;
    }

    /**
     * Wrapped getter for the other-error help screen. It follows the same state layout and rethrow
     * handling as the two scanner help getters above.
     */
    public ScannerElseErrorSolutionScreen getScannerElseErrorSolutionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getScannerElseErrorSolutionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ScannerElseErrorSolutionScreen) aspect.aroundJoinPoint(
                    new ScannerElseErrorSolutionScreenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates ScannerElseErrorSolutionScreen on first use for this factory and returns it on later
     * calls.
     */
    static final ScannerElseErrorSolutionScreen provideScannerElseErrorSolutionScreen(MainViewFactory factory,
                                                                                      JoinPoint point) {
        if (factory.scannerElseErrorSolutionScreen == null) {
            factory.scannerElseErrorSolutionScreen =
                    new ScannerElseErrorSolutionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerElseErrorSolutionScreen;
    }

    public SummerPaperListScreen getSummerPaperListScreen() {
        if (summerPaperListScreen == null) {
            summerPaperListScreen = new SummerPaperListScreen(proxy, personPrefix);
        }
        return summerPaperListScreen;
    }

    public Screen getScreenStudentPaperRecords() {
        if (screenStudentPaperRecords == null) {
            screenStudentPaperRecords = new ScreenStudentPaperRecords(proxy, personPrefix);
        }
        return screenStudentPaperRecords;
    }

    public EditStudentScreen getEditStudentScreen() {
        if (editStudentScreen == null) {
            editStudentScreen = new EditStudentScreen(proxy, personPrefix);
        }
        return editStudentScreen;
    }

    public AddStudentScreen getAddStudentScreen() {
        if (addStudentScreen == null) {
            addStudentScreen = new AddStudentScreen(proxy, personPrefix);
        }
        return addStudentScreen;
    }

    //添加学校界面
    public Screen getAddSchoolScreen() {
        if (addSchoolScreen == null) {
            addSchoolScreen = new AddSchoolScreen(proxy, personPrefix);
        }
        return addSchoolScreen;
    }

    public ScreenSelectSmallTeacher getScreenSelectSmallTeacher() {
        if (screenSelectSmallTeacher == null) {
            screenSelectSmallTeacher = new ScreenSelectSmallTeacher(proxy, personPrefix);
        }
        return screenSelectSmallTeacher;
    }

    public StudentDetailsPaperListScreen getStudentDetailsPaperListScreen() {
        if (studentDetailsPaperListScreen == null) {
            studentDetailsPaperListScreen = new StudentDetailsPaperListScreen(proxy, personPrefix);
        }
        return studentDetailsPaperListScreen;
    }

    public StudentDetailsScreen getStudentDetailsScreen() {
        if (studentDetailsScreen == null) {
            studentDetailsScreen = new StudentDetailsScreen(proxy, personPrefix);
        }
        return studentDetailsScreen;
    }

    /**
     * The province, city and school pickers use plain lazy caches, while the region picker below
     * goes through the aspect path.
     */
    public SelectProvinceScreen getSelectProvinceScreen() {
        if (selectProvinceScreen == null) {
            selectProvinceScreen = new SelectProvinceScreen(proxy, personPrefix);
        }
        return selectProvinceScreen;
    }

    public SelectCityScreen getSelectCityScreen() {
        if (selectCityScreen == null) {
            selectCityScreen = new SelectCityScreen(proxy, personPrefix);
        }
        return selectCityScreen;
    }

    /**
     * Wrapped getter for the region picker, via SelectRegionScreenClosure and
     * provideSelectRegionScreen; the result is cast to Screen.
     */
    public Screen getSelectRegionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getSelectRegionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new SelectRegionScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds SelectRegionScreen once per factory when the advice proceeds.
     */
    static final Screen provideSelectRegionScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.selectRegionScreen == null) {
            factory.selectRegionScreen = new SelectRegionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.selectRegionScreen;
    }

    public SelectSchoolScreen getSelectSchoolScreen() {
        if (selectSchoolScreen == null) {
            selectSchoolScreen = new SelectSchoolScreen(proxy, personPrefix);
        }
        return selectSchoolScreen;
    }


    /**
     * Wrapped getter casting to VocationJobWaitingStartScreen, the same type its provider builds.
     */
    public VocationJobWaitingStartScreen getVocationJobWaitingStartScreen() {
        try {
            JoinPoint point = Factory.makeJP(getVocationJobWaitingStartScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (VocationJobWaitingStartScreen) aspect.aroundJoinPoint(
                    new VocationJobWaitingStartScreenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Lazily constructs VocationJobWaitingStartScreen; point is accepted only to match the
     * closure's call.
     */
    static final VocationJobWaitingStartScreen provideVocationJobWaitingStartScreen(MainViewFactory factory,
                                                                                    JoinPoint point) {
        if (factory.vocationJobWaitingStartScreen == null) {
            factory.vocationJobWaitingStartScreen =
                    new VocationJobWaitingStartScreen(factory.proxy, factory.personPrefix);
        }
        return factory.vocationJobWaitingStartScreen;
    }

    public ArrangeHolidayPaperScreen getArrangeHolidayPaperScreen() {
        if (arrangeHolidayPaperScreen == null) {
            arrangeHolidayPaperScreen = new ArrangeHolidayPaperScreen(proxy, personPrefix);
        }
        return arrangeHolidayPaperScreen;
    }

    public ScreenCheckOpenAnswer getScreenCheckOpenAnswer() {
        if (screenCheckOpenAnswer == null) {
            screenCheckOpenAnswer = new ScreenCheckOpenAnswer(proxy, personPrefix);
        }
        return screenCheckOpenAnswer;
    }

    /**
     * Wrapped getter for the registration phone-verify screen. Its cache is not among those
     * clearNoLogin resets.
     */
    public Screen getScreenRegisterPhoneVerify() {
        try {
            JoinPoint point = Factory.makeJP(getScreenRegisterPhoneVerifyPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new ScreenRegisterPhoneVerifyClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates ScreenRegisterPhoneVerify once and keeps it on the factory.
     */
    static final Screen provideScreenRegisterPhoneVerify(MainViewFactory factory, JoinPoint point) {
        if (factory.screenRegisterPhoneVerify == null) {
            factory.screenRegisterPhoneVerify = new ScreenRegisterPhoneVerify(factory.proxy, factory.personPrefix);
        }
        return factory.screenRegisterPhoneVerify;
    }

    /**
     * Plain lazy getter. Like the phone-verify screen, its cache survives clearNoLogin.
     */
    public Screen getScreenRegisterFillNameAndPwd() {
        if (screenRegisterFillNameAndPwd == null) {
            screenRegisterFillNameAndPwd = new ScreenRegisterFillNameAndPwd(proxy, personPrefix);
        }
        return screenRegisterFillNameAndPwd;
    }

    /**
     * Drops only the cached main screen, so the next getNativeMainScreen call builds a new
     * MainScreen. The Flutter screen and all other caches stay as they are.
     */
    public void clearLogin() {
        mainScreen = null;
    }

    /**
     * Nulls the login, register, register-finish, new-user-guide and retrieve-password caches, so
     * each is rebuilt on its next request. Other registration screens such as the phone-verify,
     * name-and-password and location pickers keep their instances.
     */
    public void clearNoLogin() {
        loginScreen = null;
        registerScreen = null;
        registerFinishScreen = null;
        newUserGuideRegisterScreen = null;
        retrievePasswordScreen = null;
    }

    public KnowledgePointPracticeScreen getKnowledgePointPracticeScreen() {
        if (knowledgePointPracticeScreen == null) {
            knowledgePointPracticeScreen = new KnowledgePointPracticeScreen(proxy, personPrefix);
        }
        return knowledgePointPracticeScreen;
    }

    /**
     * Resets only transferClassScreen; the next getTransferClassScreen call constructs a new one.
     */
    public void clearTransferClassScreen() {
        transferClassScreen = null;
    }

    /**
     * Returns the cached PublishScreen; despite the name, no class-select screen type is involved.
     */
    public PublishScreen getClassSelectScreen() {
        if (publishScreen == null) {
            publishScreen = new PublishScreen(proxy, personPrefix);
        }
        return publishScreen;
    }

    /**
     * Wrapped getter for the simple mark screen, separate from getSolutionProcessMarkScreen; each
     * has its own closure, static part and cache.
     */
    public SimpleSolutionProcessMarkScreen getSimpleSolutionProcessMarkScreen() {
        try {
            JoinPoint point = Factory.makeJP(getSimpleSolutionProcessMarkScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (SimpleSolutionProcessMarkScreen) aspect.aroundJoinPoint(
                    new SimpleSolutionProcessMarkScreenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds SimpleSolutionProcessMarkScreen once per factory; point is not read.
     */
    static final SimpleSolutionProcessMarkScreen provideSimpleSolutionProcessMarkScreen(MainViewFactory factory,
                                                                                        JoinPoint point) {
        if (factory.simpleSolutionProcessMarkScreen == null) {
            factory.simpleSolutionProcessMarkScreen =
                    new SimpleSolutionProcessMarkScreen(factory.proxy, factory.personPrefix);
        }
        return factory.simpleSolutionProcessMarkScreen;
    }

    /**
     * Wrapped getter casting to SolutionProcessMarkScreen, reached through
     * SolutionProcessMarkScreenClosure.
     */
    public SolutionProcessMarkScreen getSolutionProcessMarkScreen() {
        try {
            JoinPoint point = Factory.makeJP(getSolutionProcessMarkScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (SolutionProcessMarkScreen) aspect.aroundJoinPoint(new SolutionProcessMarkScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates SolutionProcessMarkScreen lazily in the factory's solutionProcessMarkScreen field.
     */
    static final SolutionProcessMarkScreen provideSolutionProcessMarkScreen(MainViewFactory factory,
                                                                            JoinPoint point) {
        if (factory.solutionProcessMarkScreen == null) {
            factory.solutionProcessMarkScreen = new SolutionProcessMarkScreen(factory.proxy, factory.personPrefix);
        }
        return factory.solutionProcessMarkScreen;
    }

    /**
     * Wrapped getter for the teacher mark screen; throwables pass through rethrowUnchecked
     * unchanged.
     */
    public SolutionProcessTeacherMarkScreen getSolutionProcessTeacherMarkScreen() {
        try {
            JoinPoint point = Factory.makeJP(getSolutionProcessTeacherMarkScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (SolutionProcessTeacherMarkScreen) aspect.aroundJoinPoint(
                    new SolutionProcessTeacherMarkScreenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates SolutionProcessTeacherMarkScreen on first use and returns that instance afterwards.
     */
    static final SolutionProcessTeacherMarkScreen provideSolutionProcessTeacherMarkScreen(MainViewFactory factory,
                                                                                          JoinPoint point) {
        if (factory.solutionProcessTeacherMarkScreen == null) {
            factory.solutionProcessTeacherMarkScreen =
                    new SolutionProcessTeacherMarkScreen(factory.proxy, factory.personPrefix);
        }
        return factory.solutionProcessTeacherMarkScreen;
    }

    /**
     * Wrapped getter for the solution-process detail screen, via
     * SolutionProcessDetailScreenClosure.
     */
    public SolutionProcessDetailScreen getSolutionProcessDetailScreen() {
        try {
            JoinPoint point = Factory.makeJP(getSolutionProcessDetailScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (SolutionProcessDetailScreen) aspect.aroundJoinPoint(new SolutionProcessDetailScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Lazily builds SolutionProcessDetailScreen for the given factory.
     */
    static final SolutionProcessDetailScreen provideSolutionProcessDetailScreen(MainViewFactory factory,
                                                                                JoinPoint point) {
        if (factory.solutionProcessDetailScreen == null) {
            factory.solutionProcessDetailScreen = new SolutionProcessDetailScreen(factory.proxy, factory.personPrefix);
        }
        return factory.solutionProcessDetailScreen;
    }

    public ScreenHeroes getScreenHeroes() {
        if (screenHeroes == null) {
            screenHeroes = new ScreenHeroes(proxy, personPrefix);
        }
        return screenHeroes;
    }

    /**
     * Wrapped getter whose result is cast to the base Screen, hiding ScreenAnswerSituation from
     * callers.
     */
    public Screen getScreenAnswerSituation() {
        try {
            JoinPoint point = Factory.makeJP(getScreenAnswerSituationPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (Screen) aspect.aroundJoinPoint(new ScreenAnswerSituationClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Creates ScreenAnswerSituation once per factory and returns the cached one afterwards.
     */
    static final Screen provideScreenAnswerSituation(MainViewFactory factory, JoinPoint point) {
        if (factory.screenAnswerSituation == null) {
            factory.screenAnswerSituation = new ScreenAnswerSituation(factory.proxy, factory.personPrefix);
        }
        return factory.screenAnswerSituation;
    }

    /**
     * Builds a fresh CommonWebScreen on every call, bypassing both the pool and the
     * commonWebScreen field. Whether it ever enters the pool depends on the caller passing it to
     * offerCommonWebScreen.
     */
    public CommonWebScreen newWebScreen() {
        return new CommonWebScreen(proxy, personPrefix);
    }

    /**
     * Unlike the other wrapped getters, it declares throws Throwable instead of catching and
     * rethrowing, so callers must handle Throwable. Its closure ends in takeCommonWebScreen, so
     * the screen comes from the pool, not from a cached field.
     */
    public CommonWebScreen getCommonWebScreen() throws Throwable {
        JoinPoint point = Factory.makeJP(getCommonWebScreenPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        return (CommonWebScreen) aspect.aroundJoinPoint(new CommonWebScreenClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Serves getCommonWebScreen from this factory's pool. What comes back when the pool holds
     * nothing is decided by CommonWebScreenPool.take; point is unused.
     */
    static final CommonWebScreen takeCommonWebScreen(MainViewFactory factory, JoinPoint point) {
        return factory.commonWebScreenPool.take();
    }

    /**
     * The screen is recorded as the join point's single argument and placed in state between the
     * factory and the join point. That order is what OfferCommonWebScreenClosure reads, and
     * linkClosureAndJoinPoint needs the join point last.
     */
    public boolean offerCommonWebScreen(CommonWebScreen screen) throws Throwable {
        JoinPoint point = Factory.makeJP(offerCommonWebScreenPoint, this, this, screen);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, screen, point};
        // The advice returns an Object, so Conversions.booleanValue unboxes it back to the boolean
        // the closure boxed with booleanObject.
        return Conversions.booleanValue(aspect.aroundJoinPoint(new OfferCommonWebScreenClosure(state)
                .linkClosureAndJoinPoint(69648)));
    }

    /**
     * Passes CommonWebScreenPool.offer's boolean through unchanged; the meaning of true or false
     * is defined by the pool.
     */
    static final boolean offerCommonWebScreenToPool(MainViewFactory factory, CommonWebScreen screen,
                                                    JoinPoint point) {
        return factory.commonWebScreenPool.offer(screen);
    }

    /**
     * Forces getClassManagementScreen to build a new ClassManagementScreen on its next call.
     */
    public void cleanClassManagementScreen() {
        classManagementScreen = null;
    }

    public Screen getScreenGroupRanking() {
        if (screenGroupRanking == null) {
            screenGroupRanking = new ScreenGroupRanking(proxy, personPrefix);
        }
        return screenGroupRanking;
    }

    public MyTeachBookScreen getMyTeachBookScreen() {
        if (myTeachBookScreen == null) {
            myTeachBookScreen = new MyTeachBookScreen(proxy, personPrefix);
        }
        return myTeachBookScreen;
    }

    public StudentSelectScreen getStudentSelectScreen() {
        if (studentSelectScreen == null) {
            studentSelectScreen = new StudentSelectScreen(proxy, personPrefix);
        }
        return studentSelectScreen;
    }

    /**
     * Wrapped getter for the weekly class condition screen, via ClassWeekConditionScreenClosure;
     * the cast target matches its provider's type.
     */
    public ClassWeekConditionScreen getClassWeekConditionScreen() {
        try {
            JoinPoint point = Factory.makeJP(getClassWeekConditionScreenPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ClassWeekConditionScreen) aspect.aroundJoinPoint(new ClassWeekConditionScreenClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds ClassWeekConditionScreen once per factory, separate from the StudentConditionScreen
     * that getClassConditionScreen returns.
     */
    static final ClassWeekConditionScreen provideClassWeekConditionScreen(MainViewFactory factory, JoinPoint point) {
        if (factory.classWeekConditionScreen == null) {
            factory.classWeekConditionScreen = new ClassWeekConditionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.classWeekConditionScreen;
    }

    public ScreenSmallTeacherDetail getScreenSmallTeacherDetail() {
        if (screenSmallTeacherDetail == null) {
            screenSmallTeacherDetail = new ScreenSmallTeacherDetail(proxy, personPrefix);
        }
        return screenSmallTeacherDetail;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Java infers T as RuntimeException at each call site, and the cast is erased at run time.
        // The original throwable therefore propagates as is and this method never returns; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
