/*
 * Keeps one lazily built instance per screen type for the main module, each created with the
 * inherited context and container. Each getter checks its field, constructs the screen on first
 * call and returns that same object afterwards. This is what lets MainEventHandler push a screen
 * on one code and pop or reset that exact instance on another. Many getters fill a field whose
 * name differs from the getter's; getNoticeScreen, for example, fills chartScreen, so trace by
 * getter. Two clear methods null some fields so the next getter call builds anew, and
 * createDefaultScreen builds a new object every time.
 */
package com.galvevio.master.module.main.callback;

import android.content.Context;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ContextHolder;
import com.galvevio.base.ui.BasePage;
import com.galvevio.master.module.main.screen.classmanagement.AddStudentDescriptionScreen;
import com.galvevio.master.module.main.screen.classmanagement.AddStudentScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassManagementScreen;
import com.galvevio.master.module.main.screen.classmanagement.ClassRankScreen;
import com.galvevio.master.module.main.screen.classmanagement.EditStudentScreen;
import com.galvevio.master.module.main.screen.main.arrange.PaperArrangeScreen;
import com.galvevio.master.module.main.screen.stats.ClassDetailScreen;
import com.galvevio.master.module.main.screen.classsave.ClassSaveScreen;
import com.galvevio.master.module.main.screen.login.LoginScreen;
import com.galvevio.master.module.main.screen.resetpwd.ResetPwdScreen;
import com.galvevio.master.module.main.screen.guide.GuideScreen;
import com.galvevio.master.module.main.screen.holiday.HolidayPaperScreen;
import com.galvevio.master.module.main.screen.exam.ExamScreen;
import com.galvevio.master.module.main.screen.holiday3.HolidayScreen;
import com.galvevio.master.module.main.screen.main.ClassScreenPage;
import com.galvevio.master.module.main.screen.main.arrange.ArrangePaperScreen;
import com.galvevio.master.module.main.screen.main.arrange.ArrangePaperScreen2;
import com.galvevio.master.module.main.screen.holiday2.HolidayHomeworkScreen;
import com.galvevio.master.module.main.screen.main.classedit.AddEditClassScreen;
import com.galvevio.master.module.main.screen.paperreport.PaperReportScreen;
import com.galvevio.master.module.main.screen.paperreport.StudentReportScreen;
import com.galvevio.master.module.main.screen.answer.ReportScreen;
import com.galvevio.master.module.main.screen.register.RegisterFinishScreen;
import com.galvevio.master.module.main.screen.register.RegisterScreen;
import com.galvevio.master.module.main.screen.register.SchoolSelectScreen;
import com.galvevio.master.module.main.screen.register.SelectRegionScreen;
import com.galvevio.master.module.main.screen.web.WebScreen;

public class ScreenFactory extends ContextHolder {

    private static final String TAG = ScreenFactory.class.getSimpleName();
    /**
     * Each of these fields is touched only by its own getter, plus clearScreens or clearMainScreen
     * for seven of them; a field's name often does not match its type or getter.
     */
    private LoginScreen dropdownScreen;
    private ResetPwdScreen settingsScreen;
    private RegisterScreen pageScreen;
    private RegisterFinishScreen listScreen;
    private SelectRegionScreen sheetScreen;
    private SchoolSelectScreen tabScreen;
    private ClassScreenPage mainScreen;
    private HolidayHomeworkScreen arrangeListScreen;
    private ClassManagementScreen classSelectScreen;
    private AddStudentScreen classListScreen;
    private ClassRankScreen classDetailScreen;
    private HolidayPaperScreen noticeScreen;
    private ClassSaveScreen groupScreen;
    private ReportScreen reportScreen;
    private PaperReportScreen styleScreen;
    private StudentReportScreen styleDialogScreen;
    private ArrangePaperScreen2 arrangeDetailScreen;
    private ArrangePaperScreen studentSaveScreen;
    private AddStudentDescriptionScreen studentScreen;
    private HolidayScreen rankScreen;
    private PaperArrangeScreen classEditScreen;
    private EditStudentScreen classManageScreen;
    private WebScreen chartScreen;
    private ClassDetailScreen healthScreen;
    private AddEditClassScreen arrangeScreen;
    private ExamScreen infoScreen;

    /**
     * The superclass keeps the context and container that every screen built here receives.
     */
    public ScreenFactory(Context context, ActivityContainer container) {
        super(context, container);
    }

    public LoginScreen getDropdownScreen() {
        // Built on first call; later calls return the same LoginScreen until clearScreens nulls
        // the field. Every getter below follows this pattern.
        if (dropdownScreen == null)
            dropdownScreen = new LoginScreen(context, container);
        return dropdownScreen;
    }

    public ResetPwdScreen getSettingsScreen() {
        if (settingsScreen == null)
            settingsScreen = new ResetPwdScreen(context, container);
        return settingsScreen;
    }

    public RegisterScreen getPageScreen() {
        if (pageScreen == null)
            pageScreen = new RegisterScreen(context, container);
        return pageScreen;
    }

    public RegisterFinishScreen getListScreen() {
        if (listScreen == null)
            listScreen = new RegisterFinishScreen(context, container);
        return listScreen;
    }

    public SelectRegionScreen getSheetScreen() {
        if (sheetScreen == null)
            sheetScreen = new SelectRegionScreen(context, container);
        return sheetScreen;
    }

    public SchoolSelectScreen getTabScreen() {
        if (tabScreen == null)
            tabScreen = new SchoolSelectScreen(context, container);
        return tabScreen;
    }


    public ClassScreenPage getMainScreen() {
        if (mainScreen == null)
            mainScreen = new ClassScreenPage(context, container);
        return mainScreen;
    }

    /**
     * Nulls the first six screen fields only; the other twenty, mainScreen included, are left
     * alone here, and mainScreen has its own clearMainScreen.
     */
    public void clearScreens() {
        dropdownScreen = null;
        settingsScreen = null;
        pageScreen = null;
        listScreen = null;
        sheetScreen = null;
        tabScreen = null;

    }

    /**
     * Returns a WebScreen kept in the field named chartScreen; MainEventHandler uses it for codes
     * 39, 40, 41 and 43.
     */
    public WebScreen getNoticeScreen() {
        if (chartScreen == null)
            chartScreen = new WebScreen(context, container);
        return chartScreen;
    }

    public AddEditClassScreen getArrangeScreen() {
        if (arrangeScreen == null)
            arrangeScreen = new AddEditClassScreen(context, container);
        return arrangeScreen;
    }

    /**
     * Returns a PaperReportScreen kept in styleScreen, used for codes 67, 68, 83 and 84.
     */
    public PaperReportScreen getChartScreen() {
        if (styleScreen == null)
            styleScreen = new PaperReportScreen(context, container);
        return styleScreen;
    }

    public ArrangePaperScreen2 getArrangeDetailScreen() {
        if (arrangeDetailScreen == null)
            arrangeDetailScreen = new ArrangePaperScreen2(context, container);
        return arrangeDetailScreen;
    }

    /**
     * Returns an ArrangePaperScreen kept in studentSaveScreen, used for codes 77 and 78.
     */
    public ArrangePaperScreen getStyleScreen() {
        if (studentSaveScreen == null)
            studentSaveScreen = new ArrangePaperScreen(context, container);
        return studentSaveScreen;
    }

    /**
     * Drops only the main screen, so the next getMainScreen call builds a new ClassScreenPage;
     * MainEventHandler calls this for code 4.
     */
    public void clearMainScreen() {
        mainScreen = null;
    }

    /**
     * Returns an AddStudentDescriptionScreen kept in studentScreen, used for codes 81, 82 and 198.
     */
    public AddStudentDescriptionScreen getStudentSaveScreen() {
        if (studentScreen == null)
            studentScreen = new AddStudentDescriptionScreen(context, container);
        return studentScreen;
    }

    /**
     * Returns a StudentReportScreen kept in styleDialogScreen, used for codes 89, 90, 143 and 144.
     */
    public StudentReportScreen getStudentScreen() {
        if (styleDialogScreen == null)
            styleDialogScreen = new StudentReportScreen(context, container);
        return styleDialogScreen;
    }

    public ReportScreen getReportScreen() {
        if (reportScreen == null)
            reportScreen = new ReportScreen(context, container);
        return reportScreen;
    }


    /**
     * Returns a PaperArrangeScreen kept in classEditScreen, used for codes 111, 112, 114, 115,
     * 117, 118, 120, 121, 181 and 203.
     */
    public PaperArrangeScreen getArrangeListScreen() {
        if (classEditScreen == null)
            classEditScreen = new PaperArrangeScreen(context, container);
        return classEditScreen;
    }

    /**
     * Returns a ClassManagementScreen kept in classSelectScreen, used for codes 122, 123 and 125.
     */
    public ClassManagementScreen getClassEditScreen() {
        if (classSelectScreen == null)
            classSelectScreen = new ClassManagementScreen(context, container);
        return classSelectScreen;
    }

    /**
     * Returns an AddStudentScreen kept in classListScreen, used for codes 127 and 128.
     */
    public AddStudentScreen getClassSelectScreen() {
        if (classListScreen == null)
            classListScreen = new AddStudentScreen(context, container);
        return classListScreen;
    }

    /**
     * Returns a ClassRankScreen kept in classDetailScreen, used for codes 129, 130, 132 and 133.
     */
    public ClassRankScreen getClassListScreen() {
        if (classDetailScreen == null)
            classDetailScreen = new ClassRankScreen(context, container);
        return classDetailScreen;
    }

    /**
     * Returns a HolidayHomeworkScreen kept in arrangeListScreen, used for codes 93, 94, 95 and
     * 103.
     */
    public HolidayHomeworkScreen getGroupScreen() {
        if (arrangeListScreen == null)
            arrangeListScreen = new HolidayHomeworkScreen(context, container);
        return arrangeListScreen;
    }

    public HolidayScreen getRankScreen() {
        if (rankScreen == null)
            rankScreen = new HolidayScreen(context, container);
        return rankScreen;
    }

    /**
     * Returns a HolidayPaperScreen kept in noticeScreen, used for codes 104, 105 and 108.
     */
    public HolidayPaperScreen getClassDetailScreen() {
        if (noticeScreen == null)
            noticeScreen = new HolidayPaperScreen(context, container);
        return noticeScreen;
    }

    /**
     * Returns a ClassSaveScreen kept in groupScreen, used for codes 106, 107 and 109.
     */
    public ClassSaveScreen getClassSaveScreen() {
        if (groupScreen == null)
            groupScreen = new ClassSaveScreen(context, container);
        return groupScreen;
    }

    public ClassDetailScreen getHealthScreen() {
        if (healthScreen == null)
            healthScreen = new ClassDetailScreen(context, container);
        return healthScreen;
    }

    public EditStudentScreen getClassManageScreen() {
        if (classManageScreen == null)
            classManageScreen = new EditStudentScreen(context, container);
        return classManageScreen;
    }

    public ExamScreen getInfoScreen() {
        if (infoScreen == null)
            infoScreen = new ExamScreen(context, container);
        return infoScreen;
    }



    /**
     * Not cached: each call returns a new GuideScreen, so calling this again never yields the
     * instance pushed before.
     */
    public BasePage createDefaultScreen() {
        return new GuideScreen(context, container);
    }
}
