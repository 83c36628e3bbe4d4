/*
 * Turns integer commands into UI actions. Depending on the number, it pushes or pops screens on
 * the inherited frameView stack, shows or closes dialogs, popups and toasts, or hands the command
 * to a particular screen. Four factories built in the constructor supply those screens, dialogs,
 * popups and toasts, and receiveCommand fetches each one by getter when it needs it. Arguments
 * arrive in the input container under integer keys, and the output container is usually passed
 * straight to the receiver. Most commands that open a dialog do nothing while the activity is
 * finishing. Any number no case matches goes to the screen on top of the stack.
 */
package com.galvevio.master.module.main.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.galvevio.base.controler.Controller;
import com.galvevio.base.controler.UiManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.master.module.main.dialog.ArrangeTestSuccessDialog;
import com.galvevio.master.module.main.screen.bigpicture.BigPictureScreen;
import com.galvevio.master.module.main.screen.commonweb.CommonWebScreen;
import com.galvevio.master.module.main.screen.flutter.ScreenFlutter;
import com.galvevio.master.module.main.screen.imageviewer.ImageViewerScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen;
import com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen;
import com.galvevio.master.module.main.screen.summerwork.ArrangeHolidayPaperScreen;
import com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartScreen;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.MakeTestResultBean;
import com.galvevio.master.utils.ViewUtil;

import java.util.List;

/**
 * A single switch maps each command number to an action on the screen stack, a dialog, a popup or
 * a toast. The only state this class holds is its four factories, so no screen or dialog is kept
 * in a field here; each case asks a factory getter or the stack for the object it acts on.
 */
public class MainUiManager extends UiManager {
    /**
     * Supplies the screens this router pushes, pops or forwards to. The push-then-forward cases
     * call the same getter twice in a row, so the screen that is pushed and the screen that is
     * given the command come from two separate calls.
     */
    private final MainViewFactory viewFactory;
    /**
     * Source of every dialog used here. Cases that show a dialog first check
     * ViewUtil.isActivityFinishing, while most matching close cases call hide or dismiss with no
     * such check.
     */
    private final MainDialogFactory dialogFactory;
    /**
     * Provides the add menu (37/38), the class menu (156/157/577), the recording popup
     * (537/538/551/557), the bottom select popup (2100/2101) and the simple share popup
     * (4100/4101).
     */
    private final MainPopupWindowFactory popupWindowFactory;
    /**
     * Created through the static init method instead of new, unlike the other three factories.
     * Commands -2 and 533 use its common and independent toasts and always pass them a null output
     * container.
     */
    private final MainToastFactory toastFactory;

    /**
     * Calls super(...) first, then builds the four factories. Each factory receives the inherited
     * activity field and this manager.
     */
    public MainUiManager(Activity activity, Controller controller) {
        super(activity, controller);
        this.viewFactory = new MainViewFactory(this.activity, this);
        this.dialogFactory = new MainDialogFactory(this.activity, this);
        this.popupWindowFactory = new MainPopupWindowFactory(this.activity, this);
        this.toastFactory = MainToastFactory.init(this.activity, this);
    }

    /* override super method */
    @Override
    public void initUiFrame() {
        // Only the base frame setup runs; the override adds no steps of its own.
        super.initUiFrame();
    }


    /**
     * Dispatches command i. Input carries arguments under integer keys, and output is handed to
     * whichever screen or dialog gets the command. Handled cases return a fixed value; most return
     * true, and 47, 52, 192 and 193 return false. Cases that forward with return pass back the
     * receiver's answer. Unmatched numbers return whatever the top screen answers, or false when
     * the stack is empty. Many cases read input with no null check, so callers of those commands
     * must pass a filled container.
     */
    @Override
    public boolean receiveCommand(int i, IContainer input, IContainer output) {
        // Most screens use a pair of numbers, one to push and a neighbouring one to pop. For
        // example, 44 opens and 45 closes the add-class screen. The negative numbers cover the
        // image viewer, the net log screens and the config test screen.
        switch (i) {
            // Closing the image viewer keeps one local reference through three steps. The screen
            // is popped, then given the command after it has left the stack, and then clearScreen
            // is called for it on the factory.
            case -1901: {
                Screen screen = viewFactory.getScreen(ImageViewerScreen.class, false);
                frameView.popScreen(screen);
                screen.receiveCommand(i, input, output);
                viewFactory.clearScreen(screen, false);
                return true;
            }
            // The image viewer is pushed before it receives the command, so it is already on the
            // stack when it reads the input.
            case -1900:
                frameView.pushScreen(viewFactory.getScreen(ImageViewerScreen.class, false));
                viewFactory.getScreen(ImageViewerScreen.class, false).receiveCommand(i, input, output);
                return true;
            // Pops the big-picture screen without forwarding anything to it.
            case 6001:
                frameView.popScreen(viewFactory.getScreen(BigPictureScreen.class, false));
                return true;
            case 6000:
                // StateBigPicture's forward enter: the picture screen is pushed, then given the uris and title.
                frameView.pushScreen(viewFactory.getScreen(BigPictureScreen.class, false));
                viewFactory.getScreen(BigPictureScreen.class, false).receiveCommand(i, input, output);
                return true;
            // Closing the net log detail screen only pops it. Opening it (-1800) pushes first and
            // then forwards the command.
            case -1801:
                frameView.popScreen(viewFactory.getNetLogDetailScreen());
                return true;
            case -1800:
                frameView.pushScreen(viewFactory.getNetLogDetailScreen());
                viewFactory.getNetLogDetailScreen().receiveCommand(i, input, output);
                return true;
            case -1701:
                frameView.popScreen(viewFactory.getNetLogListScreen());
                return true;
            // The net log list is pushed with no command forwarded, so it gets nothing from input.
            case -1700:
                frameView.pushScreen(viewFactory.getNetLogListScreen());
                return true;
            case -1601:
                frameView.popScreen(viewFactory.getConfigTestScreen());
                return true;
            // The caller's name is taken from the top screen before the push, because after the
            // push the top would be the config screen itself. With an empty stack a fixed
            // placeholder string is used. For example, if the top screen's simple class name is X,
            // key 271 is set to X. When input is null the config screen is still pushed but
            // receives no command.
            case -1600: {
                String sourceName = frameView.getTopScreen() != null ? frameView.getTopScreen().getClass().getSimpleName() : "未知";
                frameView.pushScreen(viewFactory.getConfigTestScreen());
                if (input != null) {
                    // Key 271 is written into the same container the caller passed in, so the
                    // caller can also read it after this call.
                    input.put(271, sourceName);
                    viewFactory.getConfigTestScreen().receiveCommand(-1600, input, output);
                }
                return true;
            }
            // The common toast always gets a null output, whatever the caller passed, and its
            // result becomes the result of this method.
            case -2:
                return toastFactory.getCommonToast().receiveCommand(i, input, null);
            // Returns the keyboard helper's own result instead of a fixed true, and hides the
            // keyboard right away. Command 599 hides it later through post.
            case -1:
                return KeyBoardUtil.hideKeyboard(frameView);
            // Pushes the login screen with no data; command 3 pops it again.
            case 0:
                frameView.pushScreen(viewFactory.getLoginScreen());
                return true;
            case 3:
                frameView.popScreen(viewFactory.getLoginScreen());
                return true;
            // Delegates through clearLogin to viewFactory.clearLogin. Nothing is pushed or popped
            // here.
            case 4:
                clearLogin();
                return true;
            case 15:
                // Pushes the register-finish screen with no data; command 16 closes it.
                frameView.pushScreen(viewFactory.getRegisterFinishScreen());
                return true;
            // The register-finish screen is reset only after it leaves the stack. Commands 10, 11,
            // 73, 128, 130 and 151 use the same pop-then-reset order.
            case 16:
                frameView.popScreen(viewFactory.getRegisterFinishScreen());
                viewFactory.getRegisterFinishScreen().resetScreen();
                return true;
            // Unlike 23 and 35, this case checks for an empty stack and returns false. Otherwise
            // the top screen's own answer is returned.
            case 7: {
                Screen topScreen = frameView.getTopScreen();
                if (topScreen == null) {
                    return false;
                }
                return topScreen.receiveCommand(7, input, output);
            }
            // The retrieve-password screen is pushed and then given the command, so it handles the
            // input while on the stack.
            case 8:
                frameView.pushScreen(viewFactory.getRetrievePasswordScreen());
                viewFactory.getRetrievePasswordScreen().receiveCommand(i, input, output);
                return true;
            // Pushes the register screen with no data. Commands 49, 60 and 61 later forward to it
            // whether or not it is on top.
            case 9:
                frameView.pushScreen(viewFactory.getRegisterScreen());
                return true;
            case 10:
                frameView.popScreen(viewFactory.getRegisterScreen());
                viewFactory.getRegisterScreen().resetScreen();
                return true;
            case 11:
                frameView.popScreen(viewFactory.getRetrievePasswordScreen());
                viewFactory.getRetrievePasswordScreen().resetScreen();
                return true;
            // The update dialog receives the command before show(), so whatever it reads from
            // input is set before it appears. While the activity is finishing nothing happens, but
            // true is still returned.
            case 12:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getUpdateDialog().receiveCommand(12, input, output);
                    dialogFactory.getUpdateDialog().show();
                }
                return true;
            // Dismisses the update dialog with no finishing check, unlike command 12 which opens
            // it.
            case 13:
                dialogFactory.getUpdateDialog().dismiss();
                return true;
            // Requires a screen on top, because getTopScreen is dereferenced with no null check.
            // The top screen's answer is dropped and true is returned. Command 35 behaves the same
            // way.
            case 23:
                frameView.getTopScreen().receiveCommand(i, input, output);
                return true;
            // Pushes the native main screen with no data. Commands 31, 33 and several others
            // forward to it later.
            case 29:
                frameView.pushScreen(viewFactory.getNativeMainScreen());
                return true;
            case 30:
                frameView.popScreen(viewFactory.getNativeMainScreen());
                return true;
            // These go to the native main screen whether or not it is on top, and true is returned
            // whatever it answers.
            case 31:
            case 33:
                viewFactory.getNativeMainScreen().receiveCommand(i, input, output);
                return true;
            case 35:
                frameView.getTopScreen().receiveCommand(i, input, output);
                return true;
            // Input must hold a View under key 18. The add popup drops down from that view with
            // zero x and y offset.
            case 37: {
                View anchorView = (View) input.get(18);
                popupWindowFactory.getAddPopupWindow().showAsDropDown(anchorView, 0, 0);
                return true;
            }
            // Closes the add popup through executeDismiss rather than dismiss.
            case 38:
                popupWindowFactory.getAddPopupWindow().executeDismiss();
                return true;
            // Pushes whatever newWebScreen returns. Command 41 later finds the web screen by
            // checking the top of the stack, not by asking the factory.
            case 39:
                frameView.pushScreen(viewFactory.newWebScreen());
                return true;
            // When the top is not a CommonWebScreen these return false, so the caller can see the
            // command was not handled.
            case 40:
            case 43:
                // only a web screen on top handles these commands
                if (frameView.getTopScreen() instanceof CommonWebScreen) {
                    return frameView.getTopScreen().receiveCommand(i, input, output);
                }
                return false;
            // Pops the CommonWebScreen that is actually on top. With any other screen on top
            // nothing is popped and false is returned.
            case 41:
                if (frameView.getTopScreen() instanceof CommonWebScreen) {
                    CommonWebScreen topWebScreen = (CommonWebScreen) frameView.getTopScreen();
                    frameView.popScreen(topWebScreen);
                    return true;
                }
                return false;
            case 44:
                // The add-class screen is pushed and then given the command; command 45 only pops
                // it.
                frameView.pushScreen(viewFactory.getAddClassScreen());
                viewFactory.getAddClassScreen().receiveCommand(i, input, output);
                return true;
            case 45:
                frameView.popScreen(viewFactory.getAddClassScreen());
                return true;
            // The retrieve-password screen gets the command with a null output, and this case
            // returns false after forwarding.
            case 47:
                viewFactory.getRetrievePasswordScreen().receiveCommand(i, input, null);
                return false;
            // The register screen gets the command whether or not it is on top, and true is always
            // returned.
            case 49:
                viewFactory.getRegisterScreen().receiveCommand(i, input, output);
                return true;
            // Clears through the public clearNoLogin, the same method outside callers can use, and
            // returns false.
            case 52:
                clearNoLogin();
                return false;
            // The exit confirm dialog opens with show() and closes with hide() in command 54. The
            // logout confirm dialog (56/57) and the guide-add-class dialog (65/66) use the same
            // show/hide pairing.
            case 53:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getExitConfirmDialog().show();
                }
                return true;
            case 54:
                dialogFactory.getExitConfirmDialog().hide();
                return true;
            case 56:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getLogoutConfirmDialog().show();
                }
                return true;
            case 57:
                dialogFactory.getLogoutConfirmDialog().hide();
                return true;
            // Short-circuit evaluation means an empty stack gives false without calling any
            // screen. Commands 178 and 190 use the same test.
            case 58:
            case 59:
                return frameView.getTopScreen() != null && frameView.getTopScreen().receiveCommand(i, input, output);
            // Returns the register screen's own answer. Commands 62 and 63 do the same for the
            // retrieve-password screen.
            case 60:
            case 61:
                return viewFactory.getRegisterScreen().receiveCommand(i, input, output);
            case 62:
            case 63:
                return viewFactory.getRetrievePasswordScreen().receiveCommand(i, input, output);
            case 65:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getGuideAddClassDialog().show();
                }
                return true;
            case 66:
                dialogFactory.getGuideAddClassDialog().hide();
                return true;
            // The class test report screen is pushed before it receives the command; command 68
            // only pops it.
            case 67:
                frameView.pushScreen(viewFactory.getClassTestReportScreen());
                viewFactory.getClassTestReportScreen().receiveCommand(i, input, output);
                return true;
            case 68:
                frameView.popScreen(viewFactory.getClassTestReportScreen());
                return true;
            case 73:
                frameView.popScreen(viewFactory.getClassSelectScreen());
                viewFactory.getClassSelectScreen().resetScreen();
                return true;
            // The class-select screen is pushed and then given the command. Commands 76 and 191
            // forward to it and return its answer.
            case 74:
                frameView.pushScreen(viewFactory.getClassSelectScreen());
                viewFactory.getClassSelectScreen().receiveCommand(i, input, output);
                return true;
            case 76:
                return viewFactory.getClassSelectScreen().receiveCommand(i, input, output);
            // Pops the offline-test explain screen; command 78 pushes it with no data.
            case 77:
                frameView.popScreen(viewFactory.getOfflineTestExplainScreen());
                return true;
            case 78:
                frameView.pushScreen(viewFactory.getOfflineTestExplainScreen());
                return true;
            // Input must be non-null. Key 22 is read into paperId, key 34 as a raw List, key 42
            // into paperTime, key 38 into reportKey and key 30 into groupId. setPaperIdList runs
            // before receiveCommand, so the screen already holds these values when it handles the
            // command.
            case 87: {
                frameView.pushScreen(viewFactory.getExerciseReportScreen());
                String paperId = (String) input.get(22);
                List paperIdList = (List) input.get(34);
                String paperTime = (String) input.get(42);
                String reportKey = (String) input.get(38);
                String groupId = (String) input.get(30);
                viewFactory.getExerciseReportScreen().setPaperIdList(paperId, paperIdList, paperTime, reportKey, groupId);
                viewFactory.getExerciseReportScreen().receiveCommand(i, input, output);
                return true;
            }
            // Pops the exercise report screen; command 92 forwards to it whether or not it is on
            // top.
            case 88:
                frameView.popScreen(viewFactory.getExerciseReportScreen());
                return true;
            // The student paper test report screen is pushed and then given the command; command
            // 90 only pops it.
            case 89:
                frameView.pushScreen(viewFactory.getStudentPaperTestReportScreen());
                viewFactory.getStudentPaperTestReportScreen().receiveCommand(i, input, output);
                return true;
            case 90:
                frameView.popScreen(viewFactory.getStudentPaperTestReportScreen());
                return true;
            case 92:
                viewFactory.getExerciseReportScreen().receiveCommand(i, input, output);
                return true;
            // The summer paper list is pushed and then given the command; command 99 pops it.
            case 98:
                frameView.pushScreen(viewFactory.getSummerPaperListScreen());
                viewFactory.getSummerPaperListScreen().receiveCommand(i, input, output);
                return true;
            case 99:
                frameView.popScreen(viewFactory.getSummerPaperListScreen());
                return true;
            // The arguments go to setPaperId in a different order than they are read. It receives
            // key 22, then key 42, then key 30, then key 48, then the List under key 28. No
            // command is forwarded, so these setter arguments are all this screen gets here.
            case 104: {
                frameView.pushScreen(viewFactory.getSummerJobReportScreen());
                String studentGroupId = (String) input.get(22);
                String homeworkId = (String) input.get(30);
                String studentId = (String) input.get(48);
                String homeworkBatchId = (String) input.get(42);
                List studentIdList = (List) input.get(28);
                viewFactory.getSummerJobReportScreen().setPaperId(studentGroupId, homeworkBatchId, homeworkId, studentId, studentIdList);
                return true;
            }
            case 105:
                frameView.popScreen(viewFactory.getSummerJobReportScreen());
                return true;
            // Input must be non-null. Key 70 and key 22 go to setPaperInfo after the push, and the
            // screen gets no command.
            case 106: {
                frameView.pushScreen(viewFactory.getSummerStudentDetailScreen());
                String paperInfo = (String) input.get(70);
                String paperId = (String) input.get(22);
                viewFactory.getSummerStudentDetailScreen().setPaperInfo(paperInfo, paperId);
                return true;
            }
            case 107:
                frameView.popScreen(viewFactory.getSummerStudentDetailScreen());
                return true;
            // Commands 108 and 109 return the summer report screen's answer and the summer student
            // detail screen's answer.
            case 108:
                return viewFactory.getSummerJobReportScreen().receiveCommand(i, input, output);
            case 109:
                return viewFactory.getSummerStudentDetailScreen().receiveCommand(i, input, output);
            // The class management screen is pushed and then given the command.
            case 111:
                frameView.pushScreen(viewFactory.getClassManagementScreen());
                viewFactory.getClassManagementScreen().receiveCommand(i, input, output);
                return true;
            // Here the screen is reset before it is popped, the opposite order to the register and
            // class-select closes.
            case 112:
                viewFactory.getClassManagementScreen().resetScreen();
                frameView.popScreen(viewFactory.getClassManagementScreen());
                return true;
            // Seven command numbers share one target, the class management screen, whether or not
            // it is on top. Its answer is dropped and true is returned.
            case 114:
            case 115:
            case 120:
            case 121:
            case 181:
            case 386:
            case 387:
                viewFactory.getClassManagementScreen().receiveCommand(i, input, output);
                return true;
            // Both go to the class test log screen, which command 383 pushes and command 384 pops.
            case 117:
            case 118:
                viewFactory.getClassTestLogScreen().receiveCommand(i, input, output);
                return true;
            // Pushes the add-student screen with no data. Command 128 pops it and then resets it.
            case 127:
                frameView.pushScreen(viewFactory.getAddStudentScreen());
                return true;
            case 128:
                frameView.popScreen(viewFactory.getAddStudentScreen());
                viewFactory.getAddStudentScreen().resetScreen();
                return true;
            // The class ranking screen is pushed and then given the command. Command 130 pops it
            // and resets it, and commands 132 and 133 return its answer.
            case 129:
                frameView.pushScreen(viewFactory.getClassRankingScreen());
                viewFactory.getClassRankingScreen().receiveCommand(i, input, output);
                return true;
            case 130:
                frameView.popScreen(viewFactory.getClassRankingScreen());
                viewFactory.getClassRankingScreen().resetScreen();
                return true;
            case 132:
            case 133:
                return viewFactory.getClassRankingScreen().receiveCommand(i, input, output);
            // Input must hold a ClassBean under key 19, because its code is read with no null
            // check. The dialog is shown first and its code is set afterwards; neither step runs
            // while the activity is finishing.
            case 134:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getAddClassSuccessDialog().show();
                    ClassBean classBean = (ClassBean) input.get(19);
                    dialogFactory.getAddClassSuccessDialog().setShensuanCode(classBean.getShenSuanCode());
                }
                return true;
            case 135:
                dialogFactory.getAddClassSuccessDialog().hide();
                return true;
            // When input is present, key 321 must hold an Integer, since it is unboxed directly; a
            // null input counts as type -1. Type 31 hides the public success dialog, but only if
            // it is showing. Any other type, such as -1 or 5, hides each arrange-test success
            // dialog whose getter returns non-null.
            case 136:
                // dialog type 31 uses the public success dialog
                if ((input != null ? ((Integer) input.get(321)).intValue() : -1) == 31) {
                    if (dialogFactory.getPublicSuccessDialog().isShowing()) {
                        dialogFactory.getPublicSuccessDialog().hide();
                    }
                    return true;
                }
                if (dialogFactory.getArrangeTestSuccessNewDialog() != null) {
                    dialogFactory.getArrangeTestSuccessNewDialog().hide();
                }
                if (dialogFactory.getArrangeTestSuccessDialogOnly() != null) {
                    dialogFactory.getArrangeTestSuccessDialogOnly().hide();
                }
                return true;
            // Keys 321 and 323 are read before any check, so input must be non-null and key 321
            // must hold an Integer. Type 31 shows the public success dialog with the type and
            // paper id set through chained setters. For any other type, a MakeTestResultBean under
            // key 324 selects the dialog built from that bean; without one, the plain arrange-test
            // dialog shows. For example, type 2 with no bean ends at the plain dialog.
            case 137: {
                int dialogType = (Integer) input.get(321);
                String paperId = (String) input.get(323);
                if (!ViewUtil.isActivityFinishing(activity)) {
                    if (dialogType == 31) {
                        dialogFactory.getPublicSuccessDialog().setPaperType(dialogType).setPaperID(paperId).show();
                        return true;
                    }
                    if (input != null) {
                        MakeTestResultBean resultBean = (MakeTestResultBean) input.get(324);
                        if (resultBean != null) {
                            dialogFactory.getArrangeTestSuccessNewDialog(resultBean).show();
                            return true;
                        }
                    }
                    dialogFactory.getArrangeTestSuccessDialog().show();
                }
                return true;
            }
            // After the push, key 53 and key 30 are passed to setFlag. No command is forwarded,
            // and input must be non-null.
            case 140: {
                frameView.pushScreen(viewFactory.getStudentDetailsScreen());
                String studentName = (String) input.get(53);
                String studentIdForStudent = (String) input.get(30);
                viewFactory.getStudentDetailsScreen().setFlag(studentName, studentIdForStudent);
                return true;
            }
            case 141:
                frameView.popScreen(viewFactory.getStudentDetailsScreen());
                return true;
            // All five values are read before the push. setContent then receives them in the order
            // key 30, 53, 37, 55, 60.
            case 150: {
                String groupId = (String) input.get(30);
                String studentName = (String) input.get(53);
                String studentNo = (String) input.get(37);
                String studentInfo = (String) input.get(55);
                String studentExtra = (String) input.get(60);
                frameView.pushScreen(viewFactory.getEditStudentScreen());
                viewFactory.getEditStudentScreen().setContent(groupId, studentName, studentNo, studentInfo, studentExtra);
                return true;
            }
            case 151:
                frameView.popScreen(viewFactory.getEditStudentScreen());
                viewFactory.getEditStudentScreen().resetScreen();
                return true;
            // The group id from key 30 is set only after show() and only when the activity is not
            // finishing. Command 155 hides the dialog.
            case 154:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getDeleteClassConfirmDialog().show();
                    String group_id = (String) input.get(30);
                    dialogFactory.getDeleteClassConfirmDialog().setGroupId(group_id);
                }
                return true;
            case 155:
                dialogFactory.getDeleteClassConfirmDialog().hide();
                return true;
            // Key 277 works as a flag by its presence alone; its value is never read. With the
            // flag, only test log and delete stay visible; without it, only test log and setting
            // do. Add student, edit and lock group are hidden in both cases. Visibility is set
            // before the popup drops down, while the group id and class bean are set after it
            // shows.
            case 156: {
                if (input.contains(277)) {
                    popupWindowFactory.getClassMenuPopupWindow().getTestLogItem().setVisibility(View.VISIBLE);
                    popupWindowFactory.getClassMenuPopupWindow().getDeleteItem().setVisibility(View.VISIBLE);
                    popupWindowFactory.getClassMenuPopupWindow().getAddStudentItem().setVisibility(View.GONE);
                    popupWindowFactory.getClassMenuPopupWindow().getEditItem().setVisibility(View.GONE);
                    popupWindowFactory.getClassMenuPopupWindow().getSettingItem().setVisibility(View.GONE);
                    popupWindowFactory.getClassMenuPopupWindow().getLockGroupItem().setVisibility(View.GONE);

                } else {
                    popupWindowFactory.getClassMenuPopupWindow().getTestLogItem().setVisibility(View.VISIBLE);
                    popupWindowFactory.getClassMenuPopupWindow().getSettingItem().setVisibility(View.VISIBLE);
                    popupWindowFactory.getClassMenuPopupWindow().getAddStudentItem().setVisibility(View.GONE);
                    popupWindowFactory.getClassMenuPopupWindow().getEditItem().setVisibility(View.GONE);
                    popupWindowFactory.getClassMenuPopupWindow().getLockGroupItem().setVisibility(View.GONE);
                    popupWindowFactory.getClassMenuPopupWindow().getDeleteItem().setVisibility(View.GONE);
                }
                // Key 18 gives the anchor view, as in command 37, and the popup drops down from it
                // with no offset.
                View view = (View) input.get(18);
                popupWindowFactory.getClassMenuPopupWindow().showAsDropDown(view, 0, 0);
                String groupId = (String) input.get(30);
                ClassBean classBean = (ClassBean) input.get(19);
                popupWindowFactory.getClassMenuPopupWindow().setGroupId(groupId);
                popupWindowFactory.getClassMenuPopupWindow().setClassBean(classBean);
                return true;
            }
            // Closes the class menu through executeDismiss. Command 577 changes its lock-group
            // item instead of closing it.
            case 157:
                popupWindowFactory.getClassMenuPopupWindow().executeDismiss();
                return true;
            // These three return the student details screen's answer. Commands 411, 413 and 415
            // reach the same screen but always return true.
            case 164:
            case 166:
            case 168:
                return viewFactory.getStudentDetailsScreen().receiveCommand(i, input, output);
            // Forwards to the student paper list screen whether or not it is on top, and returns
            // true.
            case 169:
                viewFactory.getStudentDetailsPaperListScreen().receiveCommand(i, input, output);
                return true;
            // After the push, key 55 and key 42 set the title bar through updateTitleBarDisplay;
            // the screen gets no command.
            case 171: {
                frameView.pushScreen(viewFactory.getStudentDetailsPaperListScreen());
                String paperName = (String) input.get(55);
                String paperTime = (String) input.get(42);
                viewFactory.getStudentDetailsPaperListScreen().updateTitleBarDisplay(paperName, paperTime);
                return true;
            }
            case 172:
                frameView.popScreen(viewFactory.getStudentDetailsPaperListScreen());
                return true;
            // Commands 173 to 177 each show one showcase dialog and pass no input to it. No case
            // in this switch closes any of them.
            case 173:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getMasteryShowcaseDialog().show();
                }
                return true;
            case 174:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getMasteryChangeShowcaseDialog().show();
                }
                return true;
            case 175:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getAbilityRankShowcaseDialog().show();
                }
                return true;
            case 176:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getProgressRankShowcaseDialog().show();
                }
                return true;
            case 177:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getDeligentRankShowcaseDialog().show();
                }
                return true;
            case 178:
                return frameView.getTopScreen() != null && frameView.getTopScreen().receiveCommand(i, input, output);
            // These six numbers return the native main screen's answer, whether or not that screen
            // is on top.
            case 189:
            case 199:
            case 201:
            case 202:
            case 372:
            case 407:
                return viewFactory.getNativeMainScreen().receiveCommand(i, input, output);
            case 190:
                return frameView.getTopScreen() != null && frameView.getTopScreen().receiveCommand(i, input, output);
            case 191:
                return viewFactory.getClassSelectScreen().receiveCommand(i, input, output);
            // Pushes the intro guide screen and returns false.
            case 192:
                frameView.pushScreen(viewFactory.getIntroGuideScreen());
                return false;
            // Pops whatever screen is on top when the call is made, not a named screen, and
            // returns false. Command 600 defers the same pop with post.
            case 193:
                frameView.popScreen(frameView.getTopScreen());
                return false;
            // The scanner connector screen is pushed and then given the command; command 262 only
            // pops it.
            case 261:
                frameView.pushScreen(viewFactory.getScannerConnectorScreen());
                viewFactory.getScannerConnectorScreen().receiveCommand(i, input, output);
                return true;
            case 262:
                frameView.popScreen(viewFactory.getScannerConnectorScreen());
                return true;
            // Three commands switch the status of a single dialog, each guarded against a
            // finishing activity; none calls show() here. Command 266 dismisses the dialog with no
            // guard.
            case 263:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getScannerConnectorStatusDialog().switchToScanningStatus();
                }
                return true;
            case 264:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getScannerConnectorStatusDialog().switchToConnectingStatus();
                }
                return true;
            case 265:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getScannerConnectorStatusDialog().switchToDisconnectingStatus();
                }
                return true;
            case 266:
                dialogFactory.getScannerConnectorStatusDialog().dismiss();
                return true;
            // Three solution screens, each opened by an even number from 312 to 316 and closed by
            // the next odd number, with no data passed.
            case 312:
                frameView.pushScreen(viewFactory.getScannerPaperJamSolutionScreen());
                return true;
            case 313:
                frameView.popScreen(viewFactory.getScannerPaperJamSolutionScreen());
                return true;
            case 314:
                frameView.pushScreen(viewFactory.getScannerPaperEmptySolutionScreen());
                return true;
            case 315:
                frameView.popScreen(viewFactory.getScannerPaperEmptySolutionScreen());
                return true;
            case 316:
                frameView.pushScreen(viewFactory.getScannerElseErrorSolutionScreen());
                return true;
            case 317:
                frameView.popScreen(viewFactory.getScannerElseErrorSolutionScreen());
                return true;
            // Three scanner error dialogs. The even numbers from 318 to 322 each show one, and the
            // odd number right after hides it.
            case 318:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getScannerErrorPaperJamDialog().show();
                }
                return true;
            case 319:
                dialogFactory.getScannerErrorPaperJamDialog().hide();
                return true;
            case 320:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getScannerElseErrorDialog().show();
                }
                return true;
            case 321:
                dialogFactory.getScannerElseErrorDialog().hide();
                return true;
            case 322:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getScannerErrorPaperEmptyDialog().show();
                }
                return true;
            case 323:
                dialogFactory.getScannerErrorPaperEmptyDialog().hide();
                return true;
            // The storage dialog here and the scanner-occupied dialog in 335 are only ever shown;
            // no case in this switch closes them.
            case 332:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getStorageInvalidErrorDialog().show();
                }
                return true;
            case 335:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getScannerOccupiedErrorDialog().show();
                }
                return true;
            // Each shows a confirm dialog about scan results and passes no input.
            case 352:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getFinishedGiveUpNoHandleScanResultsDialog().show();
                }
                return true;
            case 353:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getGiveUpAllScannerScanResultsDialog().show();
                }
                return true;
            // Shows the can-login-student dialog, which command 355 hides.
            case 354:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getCanLoginStudentDialog().show();
                }
                return true;
            case 355:
                dialogFactory.getCanLoginStudentDialog().hide();
                return true;
            // Shows the remove-student confirm dialog with no input and no matching close case.
            case 356:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getRemoveStudentConfirmDialog().show();
                }
                return true;
            // Pushes the edit info screen with no data. Command 361 for the edit name screen is
            // the only one of 359, 361, 363 and 365 that forwards its command after the push.
            case 359:
                frameView.pushScreen(viewFactory.getEditInfoScreen());
                return true;
            case 360:
                frameView.popScreen(viewFactory.getEditInfoScreen());
                return true;
            case 361:
                frameView.pushScreen(viewFactory.getEditNameScreen());
                viewFactory.getEditNameScreen().receiveCommand(i, input, output);
                return true;
            case 362:
                frameView.popScreen(viewFactory.getEditNameScreen());
                return true;
            case 363:
                frameView.pushScreen(viewFactory.getEditPhoneScreen());
                return true;
            case 364:
                frameView.popScreen(viewFactory.getEditPhoneScreen());
                return true;
            case 365:
                frameView.pushScreen(viewFactory.getModifyPhoneScreen());
                return true;
            case 366:
                frameView.popScreen(viewFactory.getModifyPhoneScreen());
                return true;
            // Returns the modify phone screen's answer for any of the three commands.
            case 368:
            case 369:
            case 370:
                return viewFactory.getModifyPhoneScreen().receiveCommand(i, input, output);
            // Pushes the arrange history screen with no data. Commands 380 and 382 later return
            // its answer.
            case 377:
                frameView.pushScreen(viewFactory.getArrangeHistoryScreen());
                return true;
            case 378:
                frameView.popScreen(viewFactory.getArrangeHistoryScreen());
                return true;
            case 380:
            case 382:
                return viewFactory.getArrangeHistoryScreen().receiveCommand(i, input, output);
            // The class test log screen is pushed and then given the command. Commands 117 and 118
            // also reach it.
            case 383:
                frameView.pushScreen(viewFactory.getClassTestLogScreen());
                viewFactory.getClassTestLogScreen().receiveCommand(i, input, output);
                return true;
            case 384:
                frameView.popScreen(viewFactory.getClassTestLogScreen());
                return true;
            // The edit students screen is pushed and then given the command. Command 390 forwards
            // to it without touching the stack.
            case 388:
                frameView.pushScreen(viewFactory.getClassEditStudentsScreen());
                viewFactory.getClassEditStudentsScreen().receiveCommand(i, input, output);
                return true;
            case 389:
                frameView.popScreen(viewFactory.getClassEditStudentsScreen());
                return true;
            case 390:
                viewFactory.getClassEditStudentsScreen().receiveCommand(i, input, output);
                return true;
            // The share class screen gets the command both after it is pushed and, in command 392,
            // after it is popped, so it handles the close while it is off the stack.
            case 391:
                frameView.pushScreen(viewFactory.getShareClassScreen());
                viewFactory.getShareClassScreen().receiveCommand(i, input, output);
                return true;
            case 392:
                frameView.popScreen(viewFactory.getShareClassScreen());
                viewFactory.getShareClassScreen().receiveCommand(i, input, output);
                return true;
            // The batch delete dialog is shown first and then given the command; command 394
            // dismisses it with no guard.
            case 393:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getBatchDeleteStudentConfirmDialog().show();
                    dialogFactory.getBatchDeleteStudentConfirmDialog().receiveCommand(i, input, output);
                }
                return true;
            case 394:
                dialogFactory.getBatchDeleteStudentConfirmDialog().dismiss();
                return true;
            // The move student screen is pushed and then given the command; command 397 only pops
            // it.
            case 396:
                frameView.pushScreen(viewFactory.getClassMoveStudentScreen());
                viewFactory.getClassMoveStudentScreen().receiveCommand(i, input, output);
                return true;
            case 397:
                frameView.popScreen(viewFactory.getClassMoveStudentScreen());
                return true;
            // Shows the no-update tip dialog with no input and no matching close case.
            case 406:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getNoUpdateTipDialog().show();
                }
                return true;
            // All three go to the student details screen and always return true, even when that
            // screen is not on top.
            case 411:
            case 413:
            case 415:
                viewFactory.getStudentDetailsScreen().receiveCommand(i, input, output);
                return true;
            // Commands 417 to 419 each show a further showcase dialog with no input, like 173 to
            // 177.
            case 417:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getLastWeekProgressRankShowcaseDialog().show();
                }
                return true;
            case 418:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getLastWeekDeligentRankShowcaseDialog().show();
                }
                return true;
            case 419:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getKeypointMasteryShowcaseDialog().show();
                }
                return true;
            // The simple tip dialog is shown first and then given the command, so it reads input
            // after it is already visible.
            case 423:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getSimpleTipDialog().show();
                    dialogFactory.getSimpleTipDialog().receiveCommand(i, input, output);
                }
                return true;
            // Shows the give-up-match dialog with no input and no matching close case.
            case 440:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getGiveUpMatchDialog().show();
                }
                return true;
            // Pushes the select school screen with no data; command 443 pops it.
            case 442:
                frameView.pushScreen(viewFactory.getSelectSchoolScreen());
                return true;
            case 443:
                frameView.popScreen(viewFactory.getSelectSchoolScreen());
                return true;
            // The select city screen is pushed and then given the command; command 447 only pops
            // it.
            case 446:
                frameView.pushScreen(viewFactory.getSelectCityScreen());
                viewFactory.getSelectCityScreen().receiveCommand(i, input, output);
                return true;
            case 447:
                frameView.popScreen(viewFactory.getSelectCityScreen());
                return true;
            // The teach book screen is pushed and then given the command; command 450 only pops
            // it.
            case 449:
                frameView.pushScreen(viewFactory.getMyTeachBookScreen());
                viewFactory.getMyTeachBookScreen().receiveCommand(i, input, output);
                return true;
            case 450:
                frameView.popScreen(viewFactory.getMyTeachBookScreen());
                return true;
            case 454:
                frameView.pushScreen(viewFactory.getNewUserGuideRegisterScreen());
                return true;
            case 455:
                frameView.popScreen(viewFactory.getNewUserGuideRegisterScreen());
                return true;
            // Like 423, the content tip dialog is shown before it receives the command.
            case 465:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getContentTipDialog().show();
                    dialogFactory.getContentTipDialog().receiveCommand(i, input, output);
                }
                return true;
            // Pushes the message center with no data; command 469 pops it.
            case 468:
                frameView.pushScreen(viewFactory.getMessageCenterScreen());
                return true;
            case 469:
                frameView.popScreen(viewFactory.getMessageCenterScreen());
                return true;
            case 471:
                frameView.pushScreen(viewFactory.getTestBookCorrectExplainScreen());
                return true;
            case 472:
                frameView.popScreen(viewFactory.getTestBookCorrectExplainScreen());
                return true;
            // The phone scan screen gets the command on open and again after it is popped in
            // command 474.
            case 473:
                frameView.pushScreen(viewFactory.getTestBookCorrectPhoneScanScreen());
                viewFactory.getTestBookCorrectPhoneScanScreen().receiveCommand(i, input, output);
                return true;
            case 474:
                frameView.popScreen(viewFactory.getTestBookCorrectPhoneScanScreen());
                viewFactory.getTestBookCorrectPhoneScanScreen().receiveCommand(i, input, output);
                return true;
            // The scan result check screen is pushed and then given the command; command 476 only
            // pops it.
            case 475:
                frameView.pushScreen(viewFactory.getTestBookCorrectScanResultCheckScreen());
                viewFactory.getTestBookCorrectScanResultCheckScreen().receiveCommand(i, input, output);
                return true;
            case 476:
                frameView.popScreen(viewFactory.getTestBookCorrectScanResultCheckScreen());
                return true;
            case 478:
                frameView.pushScreen(viewFactory.getTestBookCorrectRecordConditionScreen());
                return true;
            case 479:
                frameView.popScreen(viewFactory.getTestBookCorrectRecordConditionScreen());
                return true;
            case 480:
                frameView.pushScreen(viewFactory.getTestBookIntroductionScreen());
                return true;
            case 481:
                frameView.popScreen(viewFactory.getTestBookIntroductionScreen());
                return true;
            // The scanner connect screen is pushed and then given the command; command 485 only
            // pops it.
            case 484:
                frameView.pushScreen(viewFactory.getScannerConnectScreen());
                viewFactory.getScannerConnectScreen().receiveCommand(i, input, output);
                return true;
            case 485:
                frameView.popScreen(viewFactory.getScannerConnectScreen());
                return true;
            case 487:
                frameView.pushScreen(viewFactory.getTestBookCorrectScannerScanScreen());
                viewFactory.getTestBookCorrectScannerScanScreen().receiveCommand(i, input, output);
                return true;
            case 488:
                frameView.popScreen(viewFactory.getTestBookCorrectScannerScanScreen());
                return true;
            // The progress dialog is driven only by receiveCommand here, with no show() call.
            // Command 491 dismisses it unconditionally.
            case 490:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getCommonProgressDialog().receiveCommand(i, input, output);
                }
                return true;
            case 491:
                dialogFactory.getCommonProgressDialog().dismiss();
                return true;
            // From 492 to 509, each even number pushes a scan-flow screen and forwards the command
            // to it, and the next odd number only pops that screen.
            case 492:
                frameView.pushScreen(viewFactory.getPhoneScanMatchStudentScreen());
                viewFactory.getPhoneScanMatchStudentScreen().receiveCommand(i, input, output);
                return true;
            case 493:
                frameView.popScreen(viewFactory.getPhoneScanMatchStudentScreen());
                return true;
            case 496:
                frameView.pushScreen(viewFactory.getTestBookScanResultHandleScreen());
                viewFactory.getTestBookScanResultHandleScreen().receiveCommand(i, input, output);
                return true;
            case 497:
                frameView.popScreen(viewFactory.getTestBookScanResultHandleScreen());
                return true;
            case 498:
                frameView.pushScreen(viewFactory.getScannerScanMatchStudentScreen());
                viewFactory.getScannerScanMatchStudentScreen().receiveCommand(i, input, output);
                return true;
            case 499:
                frameView.popScreen(viewFactory.getScannerScanMatchStudentScreen());
                return true;
            case 500:
                frameView.pushScreen(viewFactory.getTestBookScannerScanResultCheckScreen());
                viewFactory.getTestBookScannerScanResultCheckScreen().receiveCommand(i, input, output);
                return true;
            case 501:
                frameView.popScreen(viewFactory.getTestBookScannerScanResultCheckScreen());
                return true;
            case 502:
                frameView.pushScreen(viewFactory.getTestBookScannerScanFinishScreen());
                viewFactory.getTestBookScannerScanFinishScreen().receiveCommand(i, input, output);
                return true;
            case 503:
                frameView.popScreen(viewFactory.getTestBookScannerScanFinishScreen());
                return true;
            case 504:
                frameView.pushScreen(viewFactory.getTestBookScannerScanConditionScreen());
                viewFactory.getTestBookScannerScanConditionScreen().receiveCommand(i, input, output);
                return true;
            case 505:
                frameView.popScreen(viewFactory.getTestBookScannerScanConditionScreen());
                return true;
            case 508:
                frameView.pushScreen(viewFactory.getTestBookDetectFailedScreen());
                viewFactory.getTestBookDetectFailedScreen().receiveCommand(i, input, output);
                return true;
            case 509:
                frameView.popScreen(viewFactory.getTestBookDetectFailedScreen());
                return true;
            // Pushes the group team manage screen with no data. Command 5702 also forwards to it.
            case 510:
                frameView.pushScreen(viewFactory.getGroupTeamManageScreen());
                return true;
            case 511:
                frameView.popScreen(viewFactory.getGroupTeamManageScreen());
                return true;
            // The title confirm dialog only receives the command here, guarded against a finishing
            // activity, and command 524 dismisses it.
            case 523:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getContentWithTitleConfirmDialog().receiveCommand(i, input, output);
                }
                return true;
            case 524:
                dialogFactory.getContentWithTitleConfirmDialog().dismiss();
                return true;
            // The scan-then-scan screen and its explain screen (531) are pushed and then given the
            // command; 530 and 532 only pop them.
            case 529:
                frameView.pushScreen(viewFactory.getScanThenScanScreen());
                viewFactory.getScanThenScanScreen().receiveCommand(i, input, output);
                return true;
            case 530:
                frameView.popScreen(viewFactory.getScanThenScanScreen());
                return true;
            case 531:
                frameView.pushScreen(viewFactory.getScanThenScanExplainScreen());
                viewFactory.getScanThenScanExplainScreen().receiveCommand(i, input, output);
                return true;
            case 532:
                frameView.popScreen(viewFactory.getScanThenScanExplainScreen());
                return true;
            // Same as -2, but through the independent toast, again with a null output.
            case 533:
                return toastFactory.getIndependentToast().receiveCommand(i, input, null);
            // The mark screen is held in a local for the push but fetched again from the factory
            // to forward the command.
            case 535: {
                SolutionProcessMarkScreen solutionProcessMarkScreen = viewFactory.getSolutionProcessMarkScreen();
                frameView.pushScreen(solutionProcessMarkScreen);
                viewFactory.getSolutionProcessMarkScreen().receiveCommand(i, input, output);
                return true;
            }
            // resetPagerSelectedItem runs while the screen is still on the stack, before
            // popScreen. Command 7801 does the same for the simple mark screen.
            case 536: {
                SolutionProcessMarkScreen solutionProcessMarkScreen1 = viewFactory.getSolutionProcessMarkScreen();
                solutionProcessMarkScreen1.resetPagerSelectedItem();
                frameView.popScreen(solutionProcessMarkScreen1);
                return true;
            }
            // Key 188 must hold a View. The recording popup is placed at the bottom of that view's
            // window with no offset.
            case 537: {
                View view2 = (View) input.get(188);
                popupWindowFactory.getSolutionProcessRecordingPopupWindow().showAtLocation(view2, Gravity.BOTTOM, 0, 0);
                return true;
            }
            // Commands 538 and 551 both dismiss the same recording popup.
            case 538:
                popupWindowFactory.getSolutionProcessRecordingPopupWindow().dismiss();
                return true;
            case 539: {
                SolutionProcessDetailScreen solutionProcessDetailScreen = viewFactory.getSolutionProcessDetailScreen();
                frameView.pushScreen(solutionProcessDetailScreen);
                return true;
            }
            case 540:
                frameView.popScreen(viewFactory.getSolutionProcessDetailScreen());
                return true;
            case 551:
                popupWindowFactory.getSolutionProcessRecordingPopupWindow().dismiss();
                return true;
            // Calls onAmplitudeReceive on the recording popup and passes nothing from input.
            case 557:
                popupWindowFactory.getSolutionProcessRecordingPopupWindow().onAmplitudeReceive();
                return true;
            // The teacher mark screen is pushed and then given the command. Command 561 only pops
            // it and does no pager reset, unlike 536.
            case 560: {
                SolutionProcessTeacherMarkScreen teacherMarkScreen = viewFactory.getSolutionProcessTeacherMarkScreen();
                frameView.pushScreen(teacherMarkScreen);
                viewFactory.getSolutionProcessTeacherMarkScreen().receiveCommand(i, input, output);
                return true;
            }
            case 561: {
                SolutionProcessTeacherMarkScreen teacherMarkScreen1 = viewFactory.getSolutionProcessTeacherMarkScreen();
                frameView.popScreen(teacherMarkScreen1);
                return true;
            }
            // The select province screen gets the command on both open and close; on close it
            // receives it after the pop.
            case 567:
                frameView.pushScreen(viewFactory.getSelectProvinceScreen());
                viewFactory.getSelectProvinceScreen().receiveCommand(i, input, output);
                return true;
            case 568:
                frameView.popScreen(viewFactory.getSelectProvinceScreen());
                viewFactory.getSelectProvinceScreen().receiveCommand(i, input, output);
                return true;
            // The title tip dialog only receives the command, guarded against a finishing
            // activity, and has no close case here.
            case 569:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getContentWithTitleTipDialog().receiveCommand(i, input, output);
                }
                return true;
            // Pushes the reserve service screen with no data; command 572 pops it.
            case 571:
                frameView.pushScreen(viewFactory.getReserveSszServiceScreen());
                return true;
            case 572:
                frameView.popScreen(viewFactory.getReserveSszServiceScreen());
                return true;
            // Changes how the class menu's lock-group item is displayed, without showing or
            // closing the menu.
            case 577:
                popupWindowFactory.getClassMenuPopupWindow().updateLockGroupItemDisplay();
                return true;
            // Returns the top screen's onRNBackPressed result, which needs a non-empty stack.
            case 581:
                return frameView.getTopScreen().onRNBackPressed();
            // The waiting screen is pushed and then given the command; command 584 only pops it.
            case 583:
                frameView.pushScreen(viewFactory.getWaitingScreen());
                viewFactory.getWaitingScreen().receiveCommand(i, input, output);
                return true;
            case 584:
                frameView.popScreen(viewFactory.getWaitingScreen());
                return true;
            // The centered title confirm dialog is driven by receiveCommand here and hidden with
            // hide() in command 593.
            case 592:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getCenterContentTitleConfirmDialog().receiveCommand(i, input, output);
                }
                return true;
            case 593:
                dialogFactory.getCenterContentTitleConfirmDialog().hide();
                return true;
            // Posted to frameView's queue, so the keyboard is hidden on the UI thread after the
            // current dispatch ends. True is returned before the hide actually runs.
            case 599:
                frameView.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyBoardUtil.hideKeyboard(frameView);
                    }
                });
                return true;
            // The pop is deferred with post, so the screen removed is whichever is on top when the
            // Runnable runs. If something is pushed in between, that is a different screen from
            // the top at the time of the call.
            case 600:
                frameView.post(new Runnable() {
                    @Override
                    public void run() {
                        frameView.popScreen(frameView.getTopScreen());
                    }
                });
                return true;
            // Pushes the save test page screen and, in command 605, the question bank screen, with
            // no data; 604 and 606 pop them.
            case 603:
                frameView.pushScreen(viewFactory.getSaveTestPageScreen());
                return true;
            case 604:
                frameView.popScreen(viewFactory.getSaveTestPageScreen());
                return true;
            case 605:
                frameView.pushScreen(viewFactory.getQuestionBankScreen());
                return true;
            case 606:
                frameView.popScreen(viewFactory.getQuestionBankScreen());
                return true;
            // Hides the hint dialog with no finishing check.
            case 607:
                dialogFactory.getHintDialog().hide();
                return true;
            // The title from key 253, the tip from key 129 and the button text from key 216 are
            // each applied only when non-empty. A missing key leaves that setter uncalled; for
            // example, input with only key 253 set changes just the title. With a null input the
            // dialog is shown without any setter being called.
            case 608:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    ArrangeTestSuccessDialog arrangeTestSuccessDialog = dialogFactory.getHintDialog();
                    if (input != null) {
                        String title = (String) input.get(253);
                        String tip = (String) input.get(129);
                        String button = (String) input.get(216);
                        if (!TextUtils.isEmpty(title)) {
                            arrangeTestSuccessDialog.setTitle(title);
                        }
                        if (!TextUtils.isEmpty(tip)) {
                            arrangeTestSuccessDialog.setTip(tip);
                        }
                        if (!TextUtils.isEmpty(button)) {
                            arrangeTestSuccessDialog.setButtonText(button);
                        }
                    }
                    arrangeTestSuccessDialog.show();
                }
                return true;
            // The add school screen gets the command on open and again after it is popped in
            // command 1001.
            case 1000:
                frameView.pushScreen(viewFactory.getAddSchoolScreen());
                viewFactory.getAddSchoolScreen().receiveCommand(i, input, output);
                return true;
            case 1001:
                frameView.popScreen(viewFactory.getAddSchoolScreen());
                viewFactory.getAddSchoolScreen().receiveCommand(i, input, output);
                return true;
            // The select region screen gets the command both after the push and after the pop in
            // command 1102.
            case 1101:
                frameView.pushScreen(viewFactory.getSelectRegionScreen());
                viewFactory.getSelectRegionScreen().receiveCommand(i, input, output);
                return true;
            case 1102:
                frameView.popScreen(viewFactory.getSelectRegionScreen());
                viewFactory.getSelectRegionScreen().receiveCommand(i, input, output);
                return true;
            // Unlike 1201, this count-dialog command is forwarded even while the activity is
            // finishing.
            case 1200:
                dialogFactory.getCountDialog().receiveCommand(i, input, output);
                return true;
            case 1201:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getCountDialog().receiveCommand(i, input, output);
                }
                return true;
            // The report error screen gets the command both when it is pushed and after it is
            // popped in command 1301.
            case 1300:
                frameView.pushScreen(viewFactory.getTestBookCorrectScanReportErrorScreen());
                viewFactory.getTestBookCorrectScanReportErrorScreen().receiveCommand(i, input, output);
                return true;
            case 1301:
                frameView.popScreen(viewFactory.getTestBookCorrectScanReportErrorScreen());
                viewFactory.getTestBookCorrectScanReportErrorScreen().receiveCommand(i, input, output);
                return true;
            // Both numbers go to one progress dialog and are skipped while the activity is
            // finishing.
            case 1400:
            case 1401:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getBaseProgressDialog().receiveCommand(i, input, output);
                }
                return true;
            // Each mock exam screen, for 1602/1603, 1700/1701 and 1800/1801, gets its command
            // after being pushed and again after being popped.
            case 1602:
                frameView.pushScreen(viewFactory.getMockExamScreen());
                viewFactory.getMockExamScreen().receiveCommand(i, input, output);
                return true;
            case 1603:
                frameView.popScreen(viewFactory.getMockExamScreen());
                viewFactory.getMockExamScreen().receiveCommand(i, input, output);
                return true;
            case 1700:
                frameView.pushScreen(viewFactory.getJoinMockExamScreen());
                viewFactory.getJoinMockExamScreen().receiveCommand(i, input, output);
                return true;
            case 1701:
                frameView.popScreen(viewFactory.getJoinMockExamScreen());
                viewFactory.getJoinMockExamScreen().receiveCommand(i, input, output);
                return true;
            case 1800:
                frameView.pushScreen(viewFactory.getMockExamPaperDetailScreen());
                viewFactory.getMockExamPaperDetailScreen().receiveCommand(i, input, output);
                return true;
            case 1801:
                frameView.popScreen(viewFactory.getMockExamPaperDetailScreen());
                viewFactory.getMockExamPaperDetailScreen().receiveCommand(i, input, output);
                return true;
            // The class simple report screen is pushed and then given the command; command 1954
            // only pops it.
            case 1953:
                frameView.pushScreen(viewFactory.getClassSimpleReportScreen());
                viewFactory.getClassSimpleReportScreen().receiveCommand(i, input, output);
                return true;
            case 1954:
                frameView.popScreen(viewFactory.getClassSimpleReportScreen());
                return true;
            // Both numbers go to the bottom select popup through geBottomOperaSelectPopupWindow,
            // with no stack change.
            case 2100:
            case 2101:
                popupWindowFactory.geBottomOperaSelectPopupWindow().receiveCommand(i, input, output);
                return true;
            // Input must be non-null. Key 246 must hold an ArrangeHolidayInfo for anything to
            // happen: the top view is updated first, then the screen is pushed. With no value the
            // command is dropped, but true is still returned.
            case 2800: {
                ArrangeHolidayPaperScreen arrangeHoliday = viewFactory.getArrangeHolidayPaperScreen();
                StateCommonWeb.ArrangeHolidayInfo holidayInfo = (StateCommonWeb.ArrangeHolidayInfo) input.get(246);
                if (holidayInfo != null) {
                    arrangeHoliday.updateArrangeTopView(holidayInfo);
                    frameView.pushScreen(arrangeHoliday);
                }
                return true;
            }
            // Pops the arrange holiday screen with no data.
            case 2801:
                frameView.popScreen(viewFactory.getArrangeHolidayPaperScreen());
                return true;
            // The command is forwarded before the push, and in 2901 before the pop, which is the
            // reverse of most pairs. The heroes screen therefore handles the command while its
            // place on the stack has not yet changed.
            case 2900:
                viewFactory.getScreenHeroes().receiveCommand(i, input, output);
                frameView.pushScreen(viewFactory.getScreenHeroes());
                return true;
            case 2901:
                viewFactory.getScreenHeroes().receiveCommand(i, input, output);
                frameView.popScreen(viewFactory.getScreenHeroes());
                return true;
            // Pushes the waiting-start screen with no data; command 3002 pops it.
            case 3001: {
                VocationJobWaitingStartScreen waitingStart = viewFactory.getVocationJobWaitingStartScreen();
                frameView.pushScreen(waitingStart);
                return true;
            }
            case 3002:
                frameView.popScreen(viewFactory.getVocationJobWaitingStartScreen());
                return true;
            // The net check screen gets the command both after it is pushed and after it is popped
            // in command 3101.
            case 3100:
                frameView.pushScreen(viewFactory.getNetCheckScreen());
                viewFactory.getNetCheckScreen().receiveCommand(i, input, output);
                return true;
            case 3101:
                frameView.popScreen(viewFactory.getNetCheckScreen());
                viewFactory.getNetCheckScreen().receiveCommand(i, input, output);
                return true;
            // Both numbers go to one confirm dialog and are skipped while the activity is
            // finishing.
            case 3201:
            case 3202:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getSingleContentConfirmDialog().receiveCommand(i, input, output);
                }
                return true;
            // Pushes the small-teacher select screen and, in command 3400, the open-answer check
            // screen, with no data.
            case 3300:
                frameView.pushScreen(viewFactory.getScreenSelectSmallTeacher());
                return true;
            case 3301:
                frameView.popScreen(viewFactory.getScreenSelectSmallTeacher());
                return true;
            case 3400:
                frameView.pushScreen(viewFactory.getScreenCheckOpenAnswer());
                return true;
            case 3401:
                frameView.popScreen(viewFactory.getScreenCheckOpenAnswer());
                return true;
            // From 3500 to 4001, each screen gets its command after being pushed and again after
            // being popped by the next number.
            case 3500:
                frameView.pushScreen(viewFactory.getScreenSmallTeacherDetail());
                viewFactory.getScreenSmallTeacherDetail().receiveCommand(i, input, output);
                return true;
            case 3501:
                frameView.popScreen(viewFactory.getScreenSmallTeacherDetail());
                viewFactory.getScreenSmallTeacherDetail().receiveCommand(i, input, output);
                return true;
            case 3600:
                frameView.pushScreen(viewFactory.getScreenAnswerSituation());
                viewFactory.getScreenAnswerSituation().receiveCommand(i, input, output);
                return true;
            case 3601:
                frameView.popScreen(viewFactory.getScreenAnswerSituation());
                viewFactory.getScreenAnswerSituation().receiveCommand(i, input, output);
                return true;
            case 3800:
                frameView.pushScreen(viewFactory.getScreenTipGoResource());
                viewFactory.getScreenTipGoResource().receiveCommand(i, input, output);
                return true;
            case 3801:
                frameView.popScreen(viewFactory.getScreenTipGoResource());
                viewFactory.getScreenTipGoResource().receiveCommand(i, input, output);
                return true;
            case 3900:
                frameView.pushScreen(viewFactory.getScreenRegisterPhoneVerify());
                viewFactory.getScreenRegisterPhoneVerify().receiveCommand(i, input, output);
                return true;
            case 3901:
                frameView.popScreen(viewFactory.getScreenRegisterPhoneVerify());
                viewFactory.getScreenRegisterPhoneVerify().receiveCommand(i, input, output);
                return true;
            case 4000:
                frameView.pushScreen(viewFactory.getScreenRegisterFillNameAndPwd());
                viewFactory.getScreenRegisterFillNameAndPwd().receiveCommand(i, input, output);
                return true;
            case 4001:
                frameView.popScreen(viewFactory.getScreenRegisterFillNameAndPwd());
                viewFactory.getScreenRegisterFillNameAndPwd().receiveCommand(i, input, output);
                return true;
            // Uses the same placement as 537, with key 188, but here a null input is accepted:
            // nothing is shown and true is returned.
            case 4100:
                if (input != null) {
                    View rootLayout = (View) input.get(188);
                    popupWindowFactory.geSimpleSharePopupWindow().showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                }
                return true;
            // Dismisses the simple share popup with no check.
            case 4101:
                popupWindowFactory.geSimpleSharePopupWindow().dismiss();
                return true;
            // The class setting screen is pushed and then given the command; command 4201 only
            // pops it.
            case 4200:
                frameView.pushScreen(viewFactory.getClassSettingScreen());
                viewFactory.getClassSettingScreen().receiveCommand(i, input, output);
                return true;
            case 4201:
                frameView.popScreen(viewFactory.getClassSettingScreen());
                return true;
            // Pushes the grade modify screen and, in command 4400, the modify class name screen,
            // with no data.
            case 4300:
                frameView.pushScreen(viewFactory.getGradeModifyScreen());
                return true;
            case 4301:
                frameView.popScreen(viewFactory.getGradeModifyScreen());
                return true;
            case 4400:
                frameView.pushScreen(viewFactory.getModifyClassNameScreen());
                return true;
            case 4401:
                frameView.popScreen(viewFactory.getModifyClassNameScreen());
                return true;
            // The transfer class screen is pushed and then given the command.
            case 4500:
                frameView.pushScreen(viewFactory.getTransferClassScreen());
                viewFactory.getTransferClassScreen().receiveCommand(i, input, output);
                return true;
            // Like -1901, the close is followed by a factory clear call, here
            // clearTransferClassScreen.
            case 4501:
                frameView.popScreen(viewFactory.getTransferClassScreen());
                viewFactory.clearTransferClassScreen();
                return true;
            // The archiving class list is pushed and then given the command; command 4601 only
            // pops it.
            case 4600:
                frameView.pushScreen(viewFactory.getArchivingClassListScreen());
                viewFactory.getArchivingClassListScreen().receiveCommand(i, input, output);
                return true;
            case 4601:
                frameView.popScreen(viewFactory.getArchivingClassListScreen());
                return true;
            // Here the lower number pops and the higher number pushes, the reverse of most pairs.
            // The pairs 6500/6501 and 6600/6601 use the same order.
            case 4901:
                frameView.popScreen(viewFactory.getClassConditionScreen());
                viewFactory.getClassConditionScreen().receiveCommand(i, input, output);
                return true;
            case 4902:
                frameView.pushScreen(viewFactory.getClassConditionScreen());
                viewFactory.getClassConditionScreen().receiveCommand(i, input, output);
                return true;
            // The week condition screen and the knowledge point practice screen (5301/5302) each
            // get the command both after the push and after the pop.
            case 5201:
                frameView.pushScreen(viewFactory.getClassWeekConditionScreen());
                viewFactory.getClassWeekConditionScreen().receiveCommand(i, input, output);
                return true;
            case 5202:
                frameView.popScreen(viewFactory.getClassWeekConditionScreen());
                viewFactory.getClassWeekConditionScreen().receiveCommand(i, input, output);
                return true;
            case 5301:
                frameView.pushScreen(viewFactory.getKnowledgePointPracticeScreen());
                viewFactory.getKnowledgePointPracticeScreen().receiveCommand(i, input, output);
                return true;
            case 5302:
                frameView.popScreen(viewFactory.getKnowledgePointPracticeScreen());
                viewFactory.getKnowledgePointPracticeScreen().receiveCommand(i, input, output);
                return true;
            // All three numbers go to the share blessing dialog with no finishing check.
            case 5401:
            case 5402:
            case 5403:
                dialogFactory.getShareBlessingDialog().receiveCommand(i, input, output);
                return true;
            // The edit student name and student number screens each get their command both after
            // the push and after the pop.
            case 5501:
                frameView.pushScreen(viewFactory.getEditStudentNameScreen());
                viewFactory.getEditStudentNameScreen().receiveCommand(i, input, output);
                return true;
            case 5502:
                frameView.popScreen(viewFactory.getEditStudentNameScreen());
                viewFactory.getEditStudentNameScreen().receiveCommand(i, input, output);
                return true;
            case 5601:
                frameView.pushScreen(viewFactory.getEditStudentNoScreen());
                viewFactory.getEditStudentNoScreen().receiveCommand(i, input, output);
                return true;
            case 5602:
                frameView.popScreen(viewFactory.getEditStudentNoScreen());
                viewFactory.getEditStudentNoScreen().receiveCommand(i, input, output);
                return true;
            case 5701:
                frameView.pushScreen(viewFactory.getGroupTeamListScreen());
                viewFactory.getGroupTeamListScreen().receiveCommand(i, input, output);
                return true;
            // The list screen is popped, but the command goes to the group team manage screen, not
            // to the screen that was just removed.
            case 5702:
                frameView.popScreen(viewFactory.getGroupTeamListScreen());
                viewFactory.getGroupTeamManageScreen().receiveCommand(i, input, output);
                return true;
            // The student select screen and the edit team name screen each get the command both
            // after the push and after the pop.
            case 5801:
                frameView.pushScreen(viewFactory.getStudentSelectScreen());
                viewFactory.getStudentSelectScreen().receiveCommand(i, input, output);
                return true;
            case 5802:
                frameView.popScreen(viewFactory.getStudentSelectScreen());
                viewFactory.getStudentSelectScreen().receiveCommand(i, input, output);
                return true;
            case 5901:
                frameView.pushScreen(viewFactory.getEditTeamNameScreen());
                viewFactory.getEditTeamNameScreen().receiveCommand(i, input, output);
                return true;
            case 5902:
                frameView.popScreen(viewFactory.getEditTeamNameScreen());
                viewFactory.getEditTeamNameScreen().receiveCommand(i, input, output);
                return true;
            // From 6100 to 6401, the group ranking, mastery type and splash screens each get the
            // command on both push and pop.
            case 6100:
                frameView.pushScreen(viewFactory.getScreenGroupRanking());
                viewFactory.getScreenGroupRanking().receiveCommand(i, input, output);
                return true;
            case 6101:
                frameView.popScreen(viewFactory.getScreenGroupRanking());
                viewFactory.getScreenGroupRanking().receiveCommand(i, input, output);
                return true;
            case 6200:
                frameView.pushScreen(viewFactory.getChangeMasteryTypeScreen());
                viewFactory.getChangeMasteryTypeScreen().receiveCommand(i, input, output);
                return true;
            case 6201:
                frameView.popScreen(viewFactory.getChangeMasteryTypeScreen());
                viewFactory.getChangeMasteryTypeScreen().receiveCommand(i, input, output);
                return true;
            case 6400:
                frameView.pushScreen(viewFactory.getScreenSplash());
                viewFactory.getScreenSplash().receiveCommand(i, input, output);
                return true;
            case 6401:
                frameView.popScreen(viewFactory.getScreenSplash());
                viewFactory.getScreenSplash().receiveCommand(i, input, output);
                return true;
            // The check answer screen gets the command after it is popped here, and after it is
            // pushed in command 6501.
            case 6500:
                frameView.popScreen(viewFactory.getCheckFillAndSelectAnswerScreen());
                viewFactory.getCheckFillAndSelectAnswerScreen().receiveCommand(i, input, output);
                return true;
            case 6501:
                frameView.pushScreen(viewFactory.getCheckFillAndSelectAnswerScreen());
                viewFactory.getCheckFillAndSelectAnswerScreen().receiveCommand(i, input, output);
                return true;
            case 6600:
                frameView.popScreen(viewFactory.getSimpleCheckFillAndSelectAnswerScreen());
                viewFactory.getSimpleCheckFillAndSelectAnswerScreen().receiveCommand(i, input, output);
                return true;
            case 6601:
                frameView.pushScreen(viewFactory.getSimpleCheckFillAndSelectAnswerScreen());
                viewFactory.getSimpleCheckFillAndSelectAnswerScreen().receiveCommand(i, input, output);
                return true;
            // One local is used for both the push and the forward, so both steps act on a single
            // object from the factory.
            case 6700: {
                Screen mScreenFlutter = viewFactory.getFlutterScreen();
                frameView.pushScreen(mScreenFlutter);
                mScreenFlutter.receiveCommand(i, input, output);
                return true;
            }
            // Pops the ScreenFlutter that is actually on top, then forwards to the factory's
            // flutter screen. With any other screen on top nothing happens, yet true is returned,
            // unlike 41, which returns false.
            case 6701:
                if (frameView.getTopScreen() instanceof ScreenFlutter) {
                    ScreenFlutter topScreen2 = (ScreenFlutter) frameView.getTopScreen();
                    frameView.popScreen(topScreen2);
                    viewFactory.getFlutterScreen().receiveCommand(i, input, output);
                }
                return true;
            // Here the dismiss in 6801 is also guarded against a finishing activity, unlike most
            // closes.
            case 6800:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getAppNameChangeTipDialog().show();
                }
                return true;
            case 6801:
                if (!ViewUtil.isActivityFinishing(activity)) {
                    dialogFactory.getAppNameChangeTipDialog().dismiss();
                }
                return true;
            // The student paper records screen gets the command both after it is pushed and after
            // it is popped.
            case 6900:
                frameView.pushScreen(viewFactory.getScreenStudentPaperRecords());
                viewFactory.getScreenStudentPaperRecords().receiveCommand(i, input, output);
                return true;
            case 6901:
                frameView.popScreen(viewFactory.getScreenStudentPaperRecords());
                viewFactory.getScreenStudentPaperRecords().receiveCommand(i, input, output);
                return true;
            // Both go to the operation activity dialog with no finishing check.
            case 7002:
            case 7003:
                dialogFactory.getOperationActivityDialog().receiveCommand(i, input, output);
                return true;
            // The modify password and learning info screens each get the command on both push and
            // pop.
            case 7100:
                frameView.pushScreen(viewFactory.getModifyPasswordScreen());
                viewFactory.getModifyPasswordScreen().receiveCommand(i, input, output);
                return true;
            case 7101:
                frameView.popScreen(viewFactory.getModifyPasswordScreen());
                viewFactory.getModifyPasswordScreen().receiveCommand(i, input, output);
                return true;
            case 7300:
                frameView.pushScreen(viewFactory.getLearningInfoScreen());
                viewFactory.getLearningInfoScreen().receiveCommand(i, input, output);
                return true;
            case 7301:
                frameView.popScreen(viewFactory.getLearningInfoScreen());
                viewFactory.getLearningInfoScreen().receiveCommand(i, input, output);
                return true;
            // Pushes the setting info screen with no data; command 7501 pops it.
            case 7500:
                frameView.pushScreen(viewFactory.getSettingInfoScreen());
                return true;
            case 7501:
                frameView.popScreen(viewFactory.getSettingInfoScreen());
                return true;
            // Unlike 535, one local reference serves both the push and the forward.
            case 7800: {
                SimpleSolutionProcessMarkScreen simpleSolutionProcessMarkScreen = viewFactory.getSimpleSolutionProcessMarkScreen();
                frameView.pushScreen(simpleSolutionProcessMarkScreen);
                // Pushes the simple mark screen and sends it the command.
                simpleSolutionProcessMarkScreen.receiveCommand(i, input, output);
                return true;
            }
            // The pager selection is reset before the pop, as in 536.
            case 7801: {
                SimpleSolutionProcessMarkScreen simpleSolutionProcessMarkScreen1 = viewFactory.getSimpleSolutionProcessMarkScreen();
                simpleSolutionProcessMarkScreen1.resetPagerSelectedItem();
                frameView.popScreen(simpleSolutionProcessMarkScreen1);
                return true;
            }
            default: {
                // unhandled commands go to the screen on top
                Screen topScreen = frameView.getTopScreen();
                if (topScreen != null) {
                    return topScreen.receiveCommand(i, input, output);
                }
                // An unknown number reports false only when the stack is empty.
                return false;
            }
        }
    }


    /**
     * Private helper that in this class is reached only through command 4; it delegates entirely
     * to the view factory.
     */
    private void clearLogin() {
        viewFactory.clearLogin();
    }

    /**
     * Public counterpart that outside callers can use as well as command 52; it delegates to
     * viewFactory.clearNoLogin.
     */
    public void clearNoLogin() {
        viewFactory.clearNoLogin();
    }

}
