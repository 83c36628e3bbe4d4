/*
 * Routes integer event codes to the pages, toggled objects and drop-down popups of the main
 * module. The constructor builds four providers, each given the host activity and this container;
 * ScreenFactory hands out mostly cached pages, and the other three supply objects that are shown,
 * hidden, dismissed or closed. handleKey switches on the code: most cases push or pop a page on
 * innerView, toggle one of those objects, or forward the code, data store and global store to one
 * screen's own handleKey, sometimes reading values from data by integer key first. Back events go
 * straight to the host delegate, and refreshScreens and resetMainScreen drop cached screens so the
 * next lookup builds new ones.
 */
package com.galvevio.master.module.main.callback;

import android.app.Activity;
import android.view.View;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.master.util.KeyboardUtils;
import com.galvevio.master.util.ScanStats;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

public class MainEventHandler extends ActivityContainer {

    /**
     * Source of nearly every page pushed and popped below; it returns the same instance per getter
     * until one of its clear methods nulls it.
     */
    private ScreenFactory classScreens;
    /**
     * Supplies the objects toggled with show, hide and dismiss: the prompt, class, student,
     * notice, subject, hint, message, settings and rank-style ones.
     */
    private ModuleProvider dialogScreens;
    /**
     * Supplies the two objects opened with showAsDropDown under an anchor View and removed with
     * close (codes 37/38 and 156/157).
     */
    private ReportModuleProvider popupScreens;
    /**
     * Used only by code 161, which forwards to its engine model with null in place of the global
     * store.
     */
    private EngineModuleProvider menuScreens;

    public MainEventHandler(Activity hostActivity, ActivityDelegate hostDelegate) {
        super(hostActivity, hostDelegate);

        // Reads the inherited activity field, so these lines must stay after the super call that
        // receives the host activity.
        classScreens = new ScreenFactory(activity, this);
        dialogScreens = new ModuleProvider(activity, this);
        popupScreens = new ReportModuleProvider(activity, this);
        menuScreens = new EngineModuleProvider(activity, this);
    }

    @Override
    public void attachViews() {
        super.attachViews();
        // ScanStats is started only once the base class has attached its views, with the host
        // activity and 0.
        ScanStats.start(activity, 0);
    }

    @Override
    public boolean handleKey(int code, KeyValueStore data, KeyValueStore globalData) {
        // Stays false for any code not listed and for codes 47, 52, 192 and 193, which act but
        // never set it, so the caller sees those four as not handled.
        boolean isHandled = false;
        switch (code) {
            case 0:
                isHandled = true;
                // getDropdownScreen returns the cached LoginScreen, so the push on code 0 and the
                // pop on code 3 work on one instance.
                innerView.pushPage(classScreens.getDropdownScreen());
                break;

            case 3:
                isHandled = true;
                // Pop first, then initViews on that same cached instance, because ScreenFactory
                // hands it back on the next push; codes 10, 11, 16, 41, 45, 73, 94, 128 and 151
                // use the same pop-then-reset order.
                innerView.popPage(classScreens.getDropdownScreen());
                classScreens.getDropdownScreen().initViews();
                break;

            case 4:
                // Only nulls the cached main screen reference; the next getMainScreen call, for
                // example from code 29, builds a new ClassScreenPage.
                resetMainScreen();
                isHandled = true;
                break;

            case 7: {
                // Forwards to whatever page is on top; with no current page the && short-circuits
                // and the result is false. Codes 58, 59, 178 and 190 use the same guard.
                BasePage current = innerView.current();
                isHandled = current != null && current.handleKey(7, data, globalData);
                break;
            }

            case 8:
                isHandled = true;
                innerView.pushPage(classScreens.getSettingsScreen());
                break;

            case 9:
                isHandled = true;
                innerView.pushPage(classScreens.getPageScreen());
                break;

            case 10:
                isHandled = true;
                innerView.popPage(classScreens.getPageScreen());
                classScreens.getPageScreen().initViews();
                break;

            case 11:
                isHandled = true;
                innerView.popPage(classScreens.getSettingsScreen());
                classScreens.getSettingsScreen().initViews();
                break;

            case 12:
                // The prompt receives this code and its data before show is called; swapping the
                // two lines would show it before it has seen this event's data.
                dialogScreens.getPromptDialog().handleKey(12, data, globalData);
                dialogScreens.getPromptDialog().show();
                isHandled = true;
                break;

            case 13:
                dialogScreens.getPromptDialog().dismiss();
                isHandled = true;
                break;

            case 15:
                isHandled = true;
                innerView.pushPage(classScreens.getListScreen());
                // Binds the whole data store after the push rather than reading selected keys.
                classScreens.getListScreen().bindData(data);
                break;

            case 16:
                isHandled = true;
                innerView.popPage(classScreens.getListScreen());
                classScreens.getListScreen().initViews();
                break;

            case 17:
                isHandled = true;
                innerView.popPage(classScreens.getSheetScreen());
                break;

            case 18:
                isHandled = true;
                innerView.pushPage(classScreens.getSheetScreen());
                break;

            case 20:
                // The sheet screen's own return value becomes the result, unlike code 23, where
                // the forward's result is ignored and true is returned.
                isHandled = classScreens.getSheetScreen().handleKey(code, data, globalData);
                break;

            case 21:
                isHandled = true;
                innerView.popPage(classScreens.getTabScreen());
                break;

            case 22:
                isHandled = true;
                innerView.pushPage(classScreens.getTabScreen());
                // handleSchoolResult receives the entire data store after the page is pushed.
                classScreens.getTabScreen().handleSchoolResult(data);
                break;

            case 23:
                isHandled = true;
                classScreens.getListScreen().handleKey(code, data, globalData);
                break;

            case 29:
                isHandled = true;
                innerView.pushPage(classScreens.getMainScreen());
                break;

            case 30:
                isHandled = true;
                innerView.popPage(classScreens.getMainScreen());
                break;

            case 31:
            case 33:
            case 35:
            case 69:
                // All four codes reach the main screen, but its answer is discarded and the event
                // always counts as handled; codes 72, 189, 201, 202, 185, 197 and 199 return the
                // main screen's answer instead.
                classScreens.getMainScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 37: {
                // Key 18 carries the anchor View; the popup is placed under it with zero x and y
                // offsets.
                View anchor = data.get(18);
                popupScreens.getOptionPopup().showAsDropDown(anchor, 0, 0);
                isHandled = true;
                break;
            }

            case 38:
                popupScreens.getOptionPopup().close();
                isHandled = true;
                break;

            case 39:
                isHandled = true;
                innerView.pushPage(classScreens.getNoticeScreen());
                break;

            case 40:
            case 43:
                // Codes 40 and 43 go to the WebScreen from getNoticeScreen, and its answer is
                // returned.
                isHandled = classScreens.getNoticeScreen().handleKey(code, data, globalData);
                break;

            case 41:
                isHandled = true;
                innerView.popPage(classScreens.getNoticeScreen());
                classScreens.getNoticeScreen().initViews();
                break;

            case 44:
                isHandled = true;
                innerView.pushPage(classScreens.getArrangeScreen());
                // Pushed first, then handed code 44 with its data; codes 74, 89, 111 and 129
                // follow the same push-then-forward order.
                classScreens.getArrangeScreen().handleKey(code, data, globalData);
                break;

            case 45:
                isHandled = true;
                innerView.popPage(classScreens.getArrangeScreen());
                classScreens.getArrangeScreen().initViews();
                break;

            case 47:
                // Passes null instead of globalData, and the result stays false whatever the
                // settings screen returns.
                classScreens.getSettingsScreen().handleKey(code, data, null);
                break;

            case 49:
                classScreens.getPageScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 51:
                classScreens.getTabScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 52:
                // Drops the six cached screens emptied by clearScreens, but leaves the result
                // false.
                refreshScreens();
                break;

            case 53:
                isHandled = true;
                // Codes 53/54 show and hide the class model and 56/57 the student model; none of
                // them reads data.
                dialogScreens.getClassModel().show();
                break;

            case 54:
                isHandled = true;
                dialogScreens.getClassModel().hide();
                break;

            case 56:
                isHandled = true;
                dialogScreens.getStudentModel().show();
                break;

            case 57:
                isHandled = true;
                dialogScreens.getStudentModel().hide();
                break;

            case 58:
                isHandled = innerView.current() != null && innerView.current().handleKey(code, data, globalData);
                break;

            case 59:
                isHandled = innerView.current() != null && innerView.current().handleKey(code, data, globalData);
                break;

            case 60:
            case 61:
                // Codes 60 and 61 go to the RegisterScreen and 62 and 63 to the ResetPwdScreen,
                // each returning that screen's own answer.
                isHandled = classScreens.getPageScreen().handleKey(code, data, globalData);
                break;

            case 62:
            case 63:
                isHandled = classScreens.getSettingsScreen().handleKey(code, data, globalData);
                break;

            case 65:
                dialogScreens.getNoticeDialog().show();
                isHandled = true;
                break;

            case 66:
                dialogScreens.getNoticeDialog().hide();
                isHandled = true;
                break;

            case 67: {
                isHandled = true;
                innerView.pushPage(classScreens.getChartScreen());
                // Keys 22, 30, 48, 38 and 52 are read as strings and 69 as a Boolean. Key numbers
                // mean different things under different codes (22 is a title under 87 and 104), so
                // sender and case must agree per code.
                String paper_rank = data.get(22);
                String paper_average = data.get(30);
                String paper_gain_average = data.get(48);
                String knowledge_average = data.get(38);
                String content_url = data.get(52);
                Boolean isUrlLoad = data.get(69);
                classScreens.getChartScreen().setReportData(paper_rank, paper_average, paper_gain_average, knowledge_average, content_url,isUrlLoad);
                break;
            }

            case 68:
                isHandled = true;
                innerView.popPage(classScreens.getChartScreen());
                break;

            case 72:
            case 189:
            case 201:
            case 202:
                isHandled = classScreens.getMainScreen().handleKey(code, data, globalData);
                break;

            case 73:
                isHandled = true;
                innerView.popPage(classScreens.getArrangeDetailScreen());
                classScreens.getArrangeDetailScreen().initViews();
                break;

            case 74:
                isHandled = true;
                innerView.pushPage(classScreens.getArrangeDetailScreen());
                classScreens.getArrangeDetailScreen().handleKey(code, data, globalData);
                break;

            case 76:
                isHandled = classScreens.getArrangeDetailScreen().handleKey(code, data, globalData);
                break;

            case 77:
                isHandled = true;
                innerView.popPage(classScreens.getStyleScreen());
                break;

            case 78:
                isHandled = true;
                innerView.pushPage(classScreens.getStyleScreen());
                break;

            case 81: {
                isHandled = true;
                innerView.pushPage(classScreens.getStudentSaveScreen());
                // Key 48 becomes updateDescription's first argument and key 52 its second.
                String paper_gain_rank = data.get(48);
                String paper_rank = data.get(52);
                classScreens.getStudentSaveScreen().updateDescription(paper_gain_rank, paper_rank);
                break;
            }

            case 82:
                isHandled = true;
                innerView.popPage(classScreens.getStudentSaveScreen());
                break;

            case 83:
            case 84:
                classScreens.getChartScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 87: {
                isHandled = true;
                innerView.pushPage(classScreens.getReportScreen());
                String title = data.get(22);
                // A raw List from key 34; its element type is not checked here and it goes
                // straight to bindReport with the four strings.
                List list = data.get(34);
                String correct = data.get(42);
                String allCount = data.get(38);
                String average = data.get(30);
                classScreens.getReportScreen().bindReport(title, list, correct, allCount, average);
                break;
            }

            case 88:
                isHandled = true;
                innerView.popPage(classScreens.getReportScreen());
                break;

            case 89:
                isHandled = true;
                innerView.pushPage(classScreens.getStudentScreen());
                classScreens.getStudentScreen().handleKey(code, data, globalData);
                break;

            case 90:
                isHandled = true;
                innerView.popPage(classScreens.getStudentScreen());
                break;

            case 92:
                classScreens.getReportScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 93:
                isHandled = true;
                innerView.pushPage(classScreens.getGroupScreen());
                // Key 36 is read inline and passed to showPaperTitle after the push.
                classScreens.getGroupScreen().showPaperTitle(data.get(36));
                break;

            case 94:
                isHandled = true;
                innerView.popPage(classScreens.getGroupScreen());
                classScreens.getGroupScreen().initViews();
                break;

            case 95:
                isHandled = classScreens.getGroupScreen().handleKey(code, data, globalData);
                break;

            case 98: {
                innerView.pushPage(classScreens.getRankScreen());
                String title = data.get(48);
                classScreens.getRankScreen().setTitle(title);
                isHandled = true;
                break;
            }

            case 99:
                isHandled = true;
                innerView.popPage(classScreens.getRankScreen());
                break;

            case 100:
                classScreens.getRankScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 103:
                isHandled = classScreens.getGroupScreen().handleKey(code, data, globalData);
                break;

            case 104: {
                isHandled = true;
                innerView.pushPage(classScreens.getClassDetailScreen());
                String title = data.get(22);
                String paperRank = data.get(30);
                String paperGainRank = data.get(48);
                // Under this code the list sits at key 28, while key 30 carries the paper rank.
                List list = data.get(28);
                classScreens.getClassDetailScreen().setPaperData(title, paperRank, paperGainRank, list);
                break;
            }

            case 105:
                isHandled = true;
                innerView.popPage(classScreens.getClassDetailScreen());
                break;

            case 106: {
                innerView.pushPage(classScreens.getClassSaveScreen());
                String value = data.get(48);
                String title = data.get(22);
                classScreens.getClassSaveScreen().setData(value, title);
                isHandled = true;
                break;
            }

            case 107:
                isHandled = true;
                innerView.popPage(classScreens.getClassSaveScreen());
                break;

            case 108:
                isHandled = classScreens.getClassDetailScreen().handleKey(code, data, globalData);
                break;

            case 109:
                isHandled = classScreens.getClassSaveScreen().handleKey(code, data, globalData);
                break;

            case 111:
                isHandled = true;
                innerView.pushPage(classScreens.getArrangeListScreen());
                classScreens.getArrangeListScreen().handleKey(code, data, globalData);
                break;

            case 112:
                isHandled = true;
                // Reverse of the usual order: initViews runs before popPage is called.
                classScreens.getArrangeListScreen().initViews();
                innerView.popPage(classScreens.getArrangeListScreen());
                break;

            case 114:
            case 115:
            case 117:
            case 118:
            case 120:
            case 121:
            case 181:
            case 203:
                // These eight codes reach the PaperArrangeScreen; its answer is discarded and the
                // event always counts as handled.
                classScreens.getArrangeListScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 122:
                isHandled = true;
                innerView.pushPage(classScreens.getClassEditScreen());
                break;

            case 123:
                isHandled = true;
                innerView.popPage(classScreens.getClassEditScreen());
                break;

            case 125:
                isHandled = true;
                classScreens.getClassEditScreen().handleKey(code, data, globalData);
                break;

            case 127:
                isHandled = true;
                innerView.pushPage(classScreens.getClassSelectScreen());
                break;

            case 128:
                isHandled = true;
                innerView.popPage(classScreens.getClassSelectScreen());
                classScreens.getClassSelectScreen().initViews();
                break;

            case 129:
                innerView.pushPage(classScreens.getClassListScreen());
                classScreens.getClassListScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 130:
                isHandled = true;
                innerView.popPage(classScreens.getClassListScreen());
                classScreens.getClassListScreen().isOverlayShown();
                break;

            case 132:
            case 133:
                isHandled = classScreens.getClassListScreen().handleKey(code, data, globalData);
                break;

            case 134: {
                dialogScreens.getSubjectDialog().show();
                // If the value under key 19 is null, subject.getContent() throws a
                // NullPointerException after the subject dialog has already been shown.
                SubjectInfo subject = data.get(19);
                dialogScreens.getSubjectDialog().setContent(subject.getContent());
                isHandled = true;
                break;
            }

            case 135:
                dialogScreens.getSubjectDialog().hide();
                isHandled = true;
                break;

            case 136:
                dialogScreens.getHintDialog().hide();
                isHandled = true;
                break;

            case 137:
                dialogScreens.getHintDialog().show();
                isHandled = true;
                break;

            case 140: {
                isHandled = true;
                innerView.pushPage(classScreens.getHealthScreen());
                // Key 53 becomes setIds' first argument and key 30 its second; both are set after
                // the push.
                String title = data.get(53);
                String classID = data.get(30);
                classScreens.getHealthScreen().setIds(title, classID);
                break;
            }

            case 141:
                isHandled = true;
                innerView.popPage(classScreens.getHealthScreen());
                break;

            case 143:
            case 144:
                isHandled = classScreens.getStudentScreen().handleKey(code, data, globalData);
                break;

            case 150: {
                isHandled = true;
                // All five values are read before the push; key 60 carries the grade and key 55
                // the head value.
                String student_list = data.get(30);
                String student_id = data.get(53);
                String student_name = data.get(37);
                String student_head = data.get(55);
                String grade = data.get(60);
                innerView.pushPage(classScreens.getClassManageScreen());
                classScreens.getClassManageScreen().bindStudent(student_list, student_id, student_name, student_head, grade);
                break;
            }

            case 151:
                isHandled = true;
                innerView.popPage(classScreens.getClassManageScreen());
                classScreens.getClassManageScreen().initViews();
                break;

            case 154: {
                dialogScreens.getMessageDialog().show();
                // The message dialog is shown first and then given the text from key 30.
                String message = data.get(30);
                dialogScreens.getMessageDialog().setMessage(message);
                isHandled = true;
                break;
            }

            case 155:
                dialogScreens.getMessageDialog().hide();
                isHandled = true;
                break;

            case 156: {
                isHandled = true;
                // Key 18 is the anchor View, as in code 37; the title from key 30 and the subject
                // from key 19 are set after the popup is shown.
                View paper_anchor = data.get(18);
                popupScreens.getScoreModel().showAsDropDown(paper_anchor, 0, 0);
                String paper_resultName = data.get(30);
                SubjectInfo paper_subject = data.get(19);
                popupScreens.getScoreModel().setTitle(paper_resultName);
                popupScreens.getScoreModel().setSubject(paper_subject);
                break;
            }

            case 157:
                popupScreens.getScoreModel().close();
                isHandled = true;
                break;

            case 161:
                // The engine model gets null in place of globalData, and its answer is returned.
                isHandled = menuScreens.getEngineModel().handleKey(code, data, null);
                break;

            case 164:
            case 166:
            case 168:
                // Codes 164, 166 and 168 go to the ClassDetailScreen from getHealthScreen, whose
                // answer is returned.
                isHandled = classScreens.getHealthScreen().handleKey(code, data, globalData);
                break;

            case 169:
                classScreens.getInfoScreen().handleKey(code, data, globalData);
                isHandled = true;
                break;

            case 171: {
                isHandled = true;
                innerView.pushPage(classScreens.getInfoScreen());
                // Key 55 becomes setTitle's first argument and key 42 its second.
                String note = data.get(55);
                String detail = data.get(42);
                classScreens.getInfoScreen().setTitle(note, detail);
                break;
            }

            case 172:
                isHandled = true;
                innerView.popPage(classScreens.getInfoScreen());
                break;

            case 173:
                isHandled = true;
                // Codes 173 to 177 each only show one object from dialogScreens; none of these
                // codes hides them.
                dialogScreens.getMasteryDialog().show();
                break;

            case 174:
                isHandled = true;
                dialogScreens.getMasteryChangeDialog().show();
                break;

            case 175:
                isHandled = true;
                dialogScreens.getPowerRankDialog().show();
                break;

            case 176:
                isHandled = true;
                dialogScreens.getProgressRankDialog().show();
                break;

            case 177:
                isHandled = true;
                dialogScreens.getEffortRankDialog().show();
                break;

            case 178:
                isHandled = innerView.current() != null && innerView.current().handleKey(code, data, globalData);
                break;

            case 185:
                isHandled = classScreens.getMainScreen().handleKey(code, data, globalData);
                break;

            case 190:
                isHandled = innerView.current() != null && innerView.current().handleKey(code, data, globalData);
                break;

            case 191:
                isHandled = classScreens.getArrangeDetailScreen().handleKey(code, data, globalData);
                break;

            case 192:
                // createDefaultScreen builds a new GuideScreen on each call, so every code 192
                // pushes a distinct instance; the result stays false.
                innerView.pushPage(classScreens.createDefaultScreen());
                break;

            case 193:
                // Pops whatever is on top, of any type, and the result stays false; with no
                // current page, popPage receives null.
                innerView.popPage(innerView.current());
                break;

            case 195:
                // Only reports whether the keyboard is shown over innerView; nothing is pushed or
                // toggled.
                isHandled = KeyboardUtils.isKeyboardShown(innerView);
                break;

            case 197:
                isHandled = classScreens.getMainScreen().handleKey(code, data, globalData);
                break;

            case 198:
                isHandled = classScreens.getStudentSaveScreen().handleKey(code, data, globalData);
                break;

            case 199:
                isHandled = classScreens.getMainScreen().handleKey(code, data, globalData);
                break;

            case 348:
                isHandled = true;
                // Code 348 shows and 349 hides the settings model; neither reads data.
                dialogScreens.getSettingsModel().show();
                break;

            case 349:
                isHandled = true;
                dialogScreens.getSettingsModel().hide();
                break;

            default:
                break;
        }
        return isHandled;
    }

    @Override
    public boolean handleBack(int code, KeyValueStore data, KeyValueStore globalData) {
        // Back events are never handled here; the delegate's answer is returned unchanged.
        return delegate.handleBack(code, data, globalData);
    }

    /**
     * After this, a pop case for one of the six cleared screens hands innerView a newly built
     * instance rather than the one pushed earlier.
     */
    public void refreshScreens() {
        classScreens.clearScreens();
    }

    /**
     * Reached only through code 4.
     */
    private void resetMainScreen() {
        classScreens.clearMainScreen();
    }

}
