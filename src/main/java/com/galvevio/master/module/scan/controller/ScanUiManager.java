/*
 * Routes numbered UI commands for the scanning module to screens, dialogs and toasts that come
 * from three factories. A caller passes a command code plus a container of values stored under
 * integer keys. receiveCommand switches on that code. Most screen codes come in pairs: one pushes
 * a factory screen onto frameView and then configures it or forwards the command to it, and the
 * other pops that same screen. Dialog-showing cases first check that the activity is not
 * finishing, while every dismiss and hide call runs without that check. Handled codes return true
 * or the target's own result, and unknown codes are forwarded to the top screen and return false.
 */
package com.galvevio.master.module.scan.controller;

import android.app.Activity;
import android.graphics.Bitmap;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controler.Controller;
import com.galvevio.base.controler.UiManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.StudentBean;
import com.galvevio.master.utils.ViewUtil;

import java.util.List;

public class ScanUiManager extends UiManager
{
    /**
     * Source of every dialog this manager shows, switches or closes. Cases fetch a dialog through
     * its getter at each use instead of keeping it in a local, so a show and a later close both go
     * through the same getter.
     */
    private ScanDialogFactory dialogFactory;
    /**
     * Source of the two toasts chosen in the -2 case.
     */
    private ScanToastFactory toastFactory;
    /**
     * Source of every screen that is pushed, popped or forwarded to. The push case and the pop
     * case for one screen both use the same getter, so frameView receives the same
     * factory-supplied screen for both calls.
     */
    private ScanViewFactory viewFactory;

    /**
     * Hands the activity and controller to the base class, which provides the activity and
     * frameView fields used by the cases below.
     */
    public ScanUiManager(Activity proxy, Controller controller)
    {
        super(proxy, controller);

        // The factories are built after super, so this.activity already holds what the base
        // constructor stored. Each factory gets this manager so its screens and dialogs can call
        // back into it.
        dialogFactory = new ScanDialogFactory(this.activity, this);
        viewFactory = new ScanViewFactory(this.activity, this);
        toastFactory = new ScanToastFactory(this.activity, this);
    }

    /**
     * Leaves the base frame setup unchanged and pushes no scan screen here; scan screens appear
     * only when push commands arrive.
     */
    @Override
    public void initUiFrame()
    {
        super.initUiFrame();
    }

    /**
     * Each case casts the container value it expects. A missing entry read as an int or boolean
     * throws NullPointerException on unboxing, and an entry of another type throws
     * ClassCastException. attach is passed through unchanged to forwarded screens and dialogs,
     * except on the toast and top-screen paths, which pass null instead.
     */
    @Override
    public boolean receiveCommand(int commandType, IContainer container, IContainer attach)
    {
        switch (commandType)
        {
            //跳转业务 or 页面
            case 326:
            {
                // Forwards to the result check screen without pushing it and returns that screen's
                // own result; case 291 does the same.
                return viewFactory.getScannerResultCheckScreen().receiveCommand(commandType, container, attach);
            }
            case 214:
            {
                // Pops the confirm screen that case 211 pushes.
                frameView.popScreen(viewFactory.getScanConfirmScreen());
                return true;
            }
            case 211:
            {
                // The confirm screen is pushed first and then given the DetectResult stored under
                // key 79. A null entry there reaches initDetectTransformResult as null.
                frameView.pushScreen(viewFactory.getScanConfirmScreen());
                DetectResult resultBean = (DetectResult) container.get(79);
                viewFactory.getScanConfirmScreen().initDetectTransformResult(resultBean);
                return true;
            }case 218:
            {
                // Updates the confirm screen in place; unlike 211, it leaves the screen stack
                // untouched.
                DetectResult resultBean = (DetectResult) container.get(79);
                viewFactory.getScanConfirmScreen().updateDetectResult(resultBean);
                return true;
            }
            case 229:
            {
                frameView.popScreen(viewFactory.getScanResultScreen());
                return true;
            }
            // 228 pushes the result screen and 229 pops it.
            case 228:
            {
                frameView.pushScreen(viewFactory.getScanResultScreen());
                return true;
            }
            case 210:
            {
                // The title comes from key 70. Key 110 is unboxed to a boolean, so it must be
                // present or this case throws NullPointerException.
                frameView.pushScreen(viewFactory.getScanMainScreen());
                String title = (String) container.get(70);
                boolean showScan = (boolean) container.get(110);
                viewFactory.getScanMainScreen().setTitle(title);
                viewFactory.getScanMainScreen().showScanner(showScan);
                return true;
            }
            case 234:
            {
                // 234 pushes the explain screen and 235 pops it.
                frameView.pushScreen(viewFactory.getScanExplainScreen());
                return true;
            }
            case 235:
            {
                frameView.popScreen(viewFactory.getScanExplainScreen());
                return true;
            }
            // For each solution screen the pop code is one above the push code. For example, 314
            // pushes and 315 pops the paper-empty screen, and 312 and 313 do the same for the
            // paper-jam screen.
            case 315:
            {
                frameView.popScreen(viewFactory.getScannerPaperEmptySolutionScreen());
                return true;
            }
            case 314:
            {
                frameView.pushScreen(viewFactory.getScannerPaperEmptySolutionScreen());
                return true;
            }
            case 313:
            {
                frameView.popScreen(viewFactory.getScannerPaperJamSolutionScreen());
                return true;
            }
            case 312:
            {
                frameView.pushScreen(viewFactory.getScannerPaperJamSolutionScreen());
                return true;
            }
            case 317:
            {
                frameView.popScreen(viewFactory.getScannerElseErrorSolutionScreen());
                return true;
            }
            case 316:
            {
                frameView.pushScreen(viewFactory.getScannerElseErrorSolutionScreen());
                return true;
            }
            case 250:
            {
                // Sets the content text from key 70 and then forwards the same command, so the
                // scanning screen gets both the text and the whole container.
                frameView.pushScreen(viewFactory.getScannerScanningScreen());
                String content = (String) container.get(70);
                viewFactory.getScannerScanningScreen().setContent(content);
                viewFactory.getScannerScanningScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 251:
            {
                frameView.popScreen(viewFactory.getScannerScanningScreen());
                return true;
            }
            case 252:
            {
                // Pushes the result-handle screen and lets it read what it needs from the
                // forwarded container; 253 pops it.
                frameView.pushScreen(viewFactory.getScannerScanResultHandleScreen());
                viewFactory.getScannerScanResultHandleScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 253:
            {
                frameView.popScreen(viewFactory.getScannerScanResultHandleScreen());
                return true;
            }
            case 257:
            {
                // 257 pushes the finish screen and 258 pops it.
                frameView.pushScreen(viewFactory.getScannerScanFinishScreen());
                return true;
            }
            case 258:
            {
                frameView.popScreen(viewFactory.getScannerScanFinishScreen());
                return true;
            }
            case 289:
            {
                frameView.pushScreen(viewFactory.getScannerResultCheckScreen());
                // getName is called directly on the value under key 131, so that entry must hold a
                // non-null ScanResultBean or this case throws NullPointerException.
                ScanResultBean resultBean = (ScanResultBean) container.get(131);
                String name = resultBean.getName();
                viewFactory.getScannerResultCheckScreen().setContent(name);
                return true;
            }
            case 290:
            {
                frameView.popScreen(viewFactory.getScannerResultCheckScreen());
                return true;
            }
            case 261:
            {
                // Pushes the connector screen and then forwards the command to it; 262 pops it.
                frameView.pushScreen(viewFactory.getScannerConnectorScreen());
                viewFactory.getScannerConnectorScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 262:
            {
                frameView.popScreen(viewFactory.getScannerConnectorScreen());
                return true;
            }
            case 267:
            {
                // 267 pushes and forwards, 268 only forwards to the same screen while it stays on
                // the stack, and 269 pops it.
                frameView.pushScreen(viewFactory.getScannerSelectScannerScreen());
                viewFactory.getScannerSelectScannerScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 268:
            {
                // Returns true whatever the select-scanner screen reports.
                viewFactory.getScannerSelectScannerScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 269:
            {
                frameView.popScreen(viewFactory.getScannerSelectScannerScreen());
                return true;
            }
            case 513:
            {
                // 513 pushes and forwards to the record condition screen, and 514 pops it.
                frameView.pushScreen(viewFactory.getAnswerSheetRecordConditionScreen());
                viewFactory.getAnswerSheetRecordConditionScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 514:
            {
                frameView.popScreen(viewFactory.getAnswerSheetRecordConditionScreen());
                return true;
            }
            case 1500:
            {
                // Pushes the report-error screen and forwards the command to it.
                frameView.pushScreen(viewFactory.getAnswerSheetPhoneScanReportErrorScreen());
                viewFactory.getAnswerSheetPhoneScanReportErrorScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 1501:
            {
                // The only pop case that still forwards its command, handing 1501 to the screen
                // after it has been popped.
                frameView.popScreen(viewFactory.getAnswerSheetPhoneScanReportErrorScreen());
                viewFactory.getAnswerSheetPhoneScanReportErrorScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 425:
            {
                // 425 pushes and forwards to the match student screen, and 426 pops it.
                frameView.pushScreen(viewFactory.getMatchStudentScreen());
                viewFactory.getMatchStudentScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 426:
            {
                frameView.popScreen(viewFactory.getMatchStudentScreen());
                return true;
            }
            //Toast
            case -2:
            {
                // Key 112 selects the toast. If the key is absent or holds 0, the common toast is
                // used; 1 picks the next toast; any other value, for example 5, also falls back to
                // the common toast. The chosen toast's result is returned.
                if (container.contains(112)){
                    int toastType = (int) container.get(112);
                    switch (toastType)
                    {
                        case 0:
                            return toastFactory.getCommonToast().receiveCommand(commandType, container, null);
                        case 1:
                            return toastFactory.getNextToast().receiveCommand(commandType, container, null);
                        default:
                            return toastFactory.getCommonToast().receiveCommand(commandType, container, null);
                    }
                }else {
                    return toastFactory.getCommonToast().receiveCommand(commandType, container, null);
                }
            }
            case 178:
            {
                // Forwards to whatever screen is on top with a null attach and returns its result,
                // whereas the default case forwards but always returns false.
                return frameView.getTopScreen().receiveCommand(commandType, container, null);
            }
            case 291:
            {
                return viewFactory.getScannerResultCheckScreen().receiveCommand(commandType, container, attach);
            }
            case 213:
            case 215:
            {
                // 213 and 215 return the main screen's own result, while 241 below returns true
                // whatever the screen reports.
                return viewFactory.getScanMainScreen().receiveCommand(commandType, container, attach);
            }
            case 216:
            {
                // Pops the main screen that case 210 pushes.
                frameView.popScreen(viewFactory.getScanMainScreen());
                return true;
            }
            case 241:
            {
                viewFactory.getScanMainScreen().receiveCommand(commandType, container, attach);
                return true;
            }
            case 306:
            case 307:
            {
                // 306, 307 and 328 also go to the main screen and return its result.
                return viewFactory.getScanMainScreen().receiveCommand(commandType, container, attach);
            }
            case 328:
            {
                return viewFactory.getScanMainScreen().receiveCommand(commandType, container, attach);
            }
            case 284:
            case 285:
            case 286:
            {
                // 284, 285, 286 and 298 are forwarded to the scanning screen without any push or
                // pop, returning its result.
                return viewFactory.getScannerScanningScreen().receiveCommand(commandType, container, attach);
            }
            case 298:
            {
                return viewFactory.getScannerScanningScreen().receiveCommand(commandType, container, attach);
            }
            case 304:
            {
                // While the activity is finishing, the dialog is neither shown nor sent the
                // command, but true is still returned, so the command is used up with no effect.
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // Shows the password dialog before passing it the container.
                    dialogFactory.getScannerConnectorInputPasswordDialog().show();
                    dialogFactory.getScannerConnectorInputPasswordDialog().receiveCommand(commandType, container, attach);
                }
                return true;
            }
            case 305:
            {
                // Dismisses unconditionally, so a close request reaches the dialog even while the
                // activity is finishing.
                dialogFactory.getScannerConnectorInputPasswordDialog().dismiss();
                return true;
            }
            case 332:
            {
                // 332 and 335 each show a single error dialog under the same finishing guard.
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getStorageInvalidErrorDialog().show();
                }
                return true;
            }
            case 335:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getScannerOccupiedErrorDialog().show();
                }
                return true;
            }

            case 345:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // 345 shows the GPS dialog and 346 dismisses it.
                    dialogFactory.getScannerConnectorOpenGPSDialog().show();
                }
                return true;
            }
            case 346:
            {
                dialogFactory.getScannerConnectorOpenGPSDialog().dismiss();
                return true;
            }
            case 352:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getFinishedGiveUpNoHandleScanResultsDialog().show();
                }
                return true;
            }
            // 349, 353, 351 and 423 have no braces, but each returns before the next label, so
            // none of them falls through.
            case 349:
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getGiveUpPhoneScanResultsDialog().show();
                }
                return true;
            case 353:
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getGiveUpAllScannerScanResultsDialog().show();
                }
                return true;
            case 351:
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getBackGiveUpNoHandleScanResultsDialog().show();
                }
                return true;
            case 423:
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // Shows the tip dialog and then forwards the command, with its container, to
                    // it.
                    dialogFactory.getSimpleTipDialog().show();
                    dialogFactory.getSimpleTipDialog().receiveCommand(commandType, container, attach);
                }
                return true;
                //更新dialog页面
            case 421:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // 421 does not call show; it only switches the upload dialog's status, and 422
                    // dismisses it.
                    dialogFactory.getUploadScanResultDialog().switchUploadingStatus();
                }
                return true;
            }
            case 422:
            {
                dialogFactory.getUploadScanResultDialog().dismiss();
                return true;
            }
            //刷新dialog页面
            case 302:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // 302 shows the no-handle result dialog and 303 hides it; 318 and 319 follow
                    // the same pattern for the paper-jam dialog.
                    dialogFactory.getNoHandleScanResultDialog().show();
                }
                return true;
            }
            case 303:
            {
                dialogFactory.getNoHandleScanResultDialog().hide();
                return true;
            }
            case 318:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getScannerErrorPaperJamDialog().show();
                }
                return true;
            }
            case 319:
            {
                dialogFactory.getScannerErrorPaperJamDialog().hide();
                return true;
            }
            case 435:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getRecognizeErrorDialog().show();
                    // The Bitmap under key 134 and the description under key 136 are read only
                    // inside the guard, after the dialog has been shown.
                    Bitmap bitmap = (Bitmap) container.get(134);
                    String description = (String) container.get(136);
                    dialogFactory.getRecognizeErrorDialog().setImage(bitmap);
                    dialogFactory.getRecognizeErrorDialog().setDescription(description);
                }

                return true;
            }
            case 255:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getAddScanResultToClassDialog().show();
                    // The string under key 48 becomes the dialog's content after show; 256 hides
                    // the dialog.
                    String key = (String) container.get(48);
                    dialogFactory.getAddScanResultToClassDialog().setContent(key);
                }
                return true;
            }
            case 256:
            {
                dialogFactory.getAddScanResultToClassDialog().hide();
                return true;
            }
            case 440:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // 440 shows the give-up match dialog under the finishing guard.
                    dialogFactory.getGiveUpMatchDialog().show();
                }
                return true;
            }
            case 320:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // 320 and 321 show and hide the else-error dialog, and 322 and 323 do the same
                    // for the paper-empty dialog.
                    dialogFactory.getScannerElseErrorDialog().show();
                }
                return true;
            }
            case 321:
            {
                dialogFactory.getScannerElseErrorDialog().hide();
                return true;
            }
            case 322:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getScannerErrorPaperEmptyDialog().show();
                }
                return true;
            }
            case 323:
            {
                dialogFactory.getScannerErrorPaperEmptyDialog().hide();
                return true;
            }
            case 266:
            {
                // 263, 264 and 265 switch this same status dialog between scanning, connecting and
                // disconnecting without calling show here, and 266 dismisses it.
                dialogFactory.getScannerConnectorStatusDialog().dismiss();
                return true;
            }
            case 264:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getScannerConnectorStatusDialog().switchToConnectingStatus();
                }
                return true;
            }
            case 265:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getScannerConnectorStatusDialog().switchToDisconnectingStatus();
                }
                return true;
            }
            case 263:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getScannerConnectorStatusDialog().switchToScanningStatus();
                }
                return true;
            }
            case 523:
            {
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // 523 forwards to the title confirm dialog without a show call from this
                    // method.
                    dialogFactory.getContentWithTitleConfirmDialog().receiveCommand(commandType, container, attach);
                }
                return true;
            }
            case 293:
            case 331:
            {
                // 293 and 331 go to the result-handle screen without a push and return its result.
                return viewFactory.getScannerScanResultHandleScreen().receiveCommand(commandType, container, attach);
            }
            case 437:
            {
                // Updates the confirm screen with the DetectResult under key 79, then resolves the
                // student from key 133.
                DetectResult detectResult = (DetectResult) container.get(79);
                viewFactory.getScanConfirmScreen().updateDetectSucceedResult(detectResult);
                StudentBean studentBean = (StudentBean) container.get(133);
                if (studentBean == null){
                    // fall back to the only candidate when exactly one student matches
                    List<StudentBean> studentBeanList = (List<StudentBean>) container.get(143);
                    if (studentBeanList != null && studentBeanList.size() == 1){
                        studentBean = studentBeanList.get(0);
                    }
                }
                // If key 133 was null and the list under 143 is absent, empty, or holds two or
                // more students, setName receives null.
                viewFactory.getScanConfirmScreen().setName(studentBean);
                return true;
            }
            case 1200:
                // 1200 forwards to the count dialog without the finishing check, while 1201
                // forwards under it.
                dialogFactory.getCountDialog().receiveCommand(commandType, container, attach);
                return true;
            case 1201:
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getCountDialog().receiveCommand(commandType, container, attach);
                }
                return true;
            case 1400:
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    // 1400 and 1401 each pass their own code to the same progress dialog, so the
                    // dialog receives which of the two arrived.
                    dialogFactory.getBaseProgressDialog().receiveCommand(commandType, container, attach);
                }
                return true;
            case 1401:
                if (!ViewUtil.isActivityFinishing(activity))
                {
                    dialogFactory.getBaseProgressDialog().receiveCommand(commandType, container, attach);
                }
                return true;
            default:
            {
                // Unknown codes still reach the top screen with the original attach, but the
                // method returns false whatever that screen does.
                frameView.getTopScreen().receiveCommand(commandType, container, attach);
                return false;
            }
        }
    }
}
