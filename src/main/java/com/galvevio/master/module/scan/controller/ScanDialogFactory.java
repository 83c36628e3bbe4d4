/*
 * Hands out one reusable dialog object per dialog type for the scan screens. Each dialog is kept
 * in its own field and built on first request from the shared Context and, for most types, the
 * UiManager. Most getters check the field and construct the dialog right there. Five getters
 * instead build a join point and pass a closure to the SafeAspectJ around advice; when the advice
 * proceeds, it reaches a static create method that does the same lazy check. Those join points
 * need static parts that initJoinPoints fills once when the class loads. Instances are cached per
 * factory, so settings made on a returned dialog carry over into later calls on the same factory.
 */
package com.galvevio.master.module.scan.controller;

import android.content.Context;

import com.galvevio.base.controler.UiManager;
import com.galvevio.master.module.main.dialog.AddClassSuccessDialog;
import com.galvevio.master.module.main.dialog.CountDialog;
import com.galvevio.master.module.main.dialog.ScannerConnectorStatusDialog;
import com.galvevio.master.module.main.dialog.ShowCaseDialog;
import com.galvevio.master.module.main.dialog.SimpleTipDialog;
import com.galvevio.master.module.main.dialog.UploadScanResultDialog;
import com.galvevio.master.module.main.dialog.common.BaseProgressDialog;
import com.galvevio.master.module.main.dialog.common.ContentWithTitleConfirmDialog;
import com.galvevio.master.module.scan.dialog.AddScanResultToClassDialog;
import com.galvevio.master.module.scan.dialog.BackGiveUpNoHandleScanResultsDialog;
import com.galvevio.master.module.scan.dialog.FinishedGiveUpNoHandleScanResultsDialog;
import com.galvevio.master.module.scan.dialog.GiveUpAllScannerScanResultsDialog;
import com.galvevio.master.module.scan.dialog.GiveUpMatchDialog;
import com.galvevio.master.module.scan.dialog.GiveUpPhoneScanResultsDialog;
import com.galvevio.master.module.scan.dialog.NoHandleScanResultDialog;
import com.galvevio.master.module.scan.dialog.RecognizeErrorDialog;
import com.galvevio.master.module.scan.dialog.ScannerConnectorInputPasswordDialog;
import com.galvevio.master.module.scan.dialog.ScannerConnectorOpenGPSDialog;
import com.galvevio.master.module.scan.dialog.ScannerElseErrorDialog;
import com.galvevio.master.module.scan.dialog.ScannerErrorPaperEmptyDialog;
import com.galvevio.master.module.scan.dialog.ScannerErrorPaperJamDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 扫描模块Dialog工厂
 */

public class ScanDialogFactory {

    /**
     * These are static descriptions of the five intercepted getters. Each starts as null and is
     * filled by initJoinPoints, and Factory.makeJP needs it before any of those getters runs.
     */
    private static JoinPoint.StaticPart contentWithTitleConfirmDialogPart = null;
    private static JoinPoint.StaticPart giveUpPhoneScanResultsDialogPart = null;
    private static JoinPoint.StaticPart scannerConnectorOpenGPSDialogPart = null;
    private static JoinPoint.StaticPart scannerConnectorStatusDialogPart = null;
    private static JoinPoint.StaticPart scannerConnectorInputPasswordDialogPart = null;

    static {
        // Static initializers run in textual order, so this block runs after the five null
        // initializers above. If it were placed before those declarations, the null assignments
        // would wipe out the parts it builds.
        initJoinPoints();
    }

    private Context context;
    /**
     * Package-private rather than private, so that ScanStatusCancelListener can reach the
     * UiManager through its factory reference when the status dialog is cancelled.
     */
    UiManager uiManager;

    /**
     * Neither argument is checked here. Both are stored and passed to dialog constructors only
     * when a getter first builds a dialog.
     */
    public ScanDialogFactory(Context context, UiManager uiManager) {
        this.context = context;
        this.uiManager = uiManager;
    }

    // 初始化各切点的静态信息
    private static void initJoinPoints() {
        // One Factory builds all five static parts. Each describes the execution of a public
        // method on this class that takes no arguments, naming the getter and its declared return
        // type. The advice sees that signature through the join point.
        Factory factory = new Factory("ScanDialogFactory.java", ScanDialogFactory.class);
        scannerConnectorStatusDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScannerConnectorStatusDialog",
                "com.galvevio.master.module.scan.controller.ScanDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.ScannerConnectorStatusDialog"), 74);
        scannerConnectorInputPasswordDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScannerConnectorInputPasswordDialog",
                "com.galvevio.master.module.scan.controller.ScanDialogFactory", "", "", "",
                "com.galvevio.master.module.scan.dialog.ScannerConnectorInputPasswordDialog"), 102);
        scannerConnectorOpenGPSDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScannerConnectorOpenGPSDialog",
                "com.galvevio.master.module.scan.controller.ScanDialogFactory", "", "", "",
                "com.galvevio.master.module.scan.dialog.ScannerConnectorOpenGPSDialog"), 148);
        giveUpPhoneScanResultsDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGiveUpPhoneScanResultsDialog",
                "com.galvevio.master.module.scan.controller.ScanDialogFactory", "", "", "",
                "com.galvevio.master.module.scan.dialog.GiveUpPhoneScanResultsDialog"), 155);
        contentWithTitleConfirmDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContentWithTitleConfirmDialog",
                "com.galvevio.master.module.scan.controller.ScanDialogFactory", "", "", "",
                "com.galvevio.master.module.main.dialog.common.ContentWithTitleConfirmDialog"), 211);
    }


    private AddClassSuccessDialog addClassSuccessDialog;

    /**
     * Plain lazy getter: the first call builds the dialog, and every later call on this factory
     * returns that same object.
     */
    public AddClassSuccessDialog getAddClassSuccessDialog() {
        if (addClassSuccessDialog == null)
            addClassSuccessDialog = new AddClassSuccessDialog(context, uiManager);
        return addClassSuccessDialog;
    }


    private ScannerConnectorStatusDialog scannerConnectorStatusDialog;

    /**
     * Returns whatever the around advice produces. The actual lookup happens in
     * createScannerConnectorStatusDialog, which is reached when the advice proceeds through the
     * closure.
     */
    public ScannerConnectorStatusDialog getScannerConnectorStatusDialog() {
        try {
            // The join point records this factory as both the executing object and the target,
            // with no arguments, matching the argument-free signature built in initJoinPoints.
            JoinPoint point = Factory.makeJP(scannerConnectorStatusDialogPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure's state order, factory then join point, must match the casts in
            // GetScannerConnectorStatusDialogClosure.run, which reads state[0] and state[1].
            Object[] closureArgs = {this, point};
            // linkClosureAndJoinPoint binds the closure to a proceeding join point and returns it.
            // The cast assumes the advice hands back the object returned from proceeding; any
            // other type fails here with ClassCastException.
            return (ScannerConnectorStatusDialog) aspect.aroundJoinPoint(new GetScannerConnectorStatusDialogClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice or from dialog creation escape unchanged,
            // even though this method declares no checked exceptions. The throw keyword only
            // satisfies the compiler, because rethrow itself always throws.
            throw rethrow(throwable);
        }
    }

    /**
     * Static and package-private so the closure in this package can call it. It still reads this
     * class's private fields through the factory argument.
     */
    static final ScannerConnectorStatusDialog createScannerConnectorStatusDialog(ScanDialogFactory factory, JoinPoint point) {
//        判断单例
        if (factory.scannerConnectorStatusDialog == null) {
            // Only the status dialog is built from the Context alone, without the UiManager.
            factory.scannerConnectorStatusDialog = new ScannerConnectorStatusDialog(factory.context);
            // The cancel listener is attached once, at construction, so every later return of this
            // cached dialog keeps it. Cancelling the dialog then sends a message to the UiManager
            // through ScanStatusCancelListener.
            factory.scannerConnectorStatusDialog.setOnCancelListener(new ScanStatusCancelListener(factory));
        }
        return factory.scannerConnectorStatusDialog;
    }


    private ScannerConnectorInputPasswordDialog scannerConnectorInputPasswordDialog;

    /**
     * Same intercepted path as the status getter, with
     * GetScannerConnectorInputPasswordDialogClosure proceeding to
     * createScannerConnectorInputPasswordDialog.
     */
    public ScannerConnectorInputPasswordDialog getScannerConnectorInputPasswordDialog() {
        try {
            JoinPoint point = Factory.makeJP(scannerConnectorInputPasswordDialogPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (ScannerConnectorInputPasswordDialog) aspect.aroundJoinPoint(new GetScannerConnectorInputPasswordDialogClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ScannerConnectorInputPasswordDialog createScannerConnectorInputPasswordDialog(ScanDialogFactory factory, JoinPoint point) {
//        判断单例
        if (factory.scannerConnectorInputPasswordDialog == null) {
            // Built with both Context and UiManager on the first proceed and returned as is
            // afterwards, so nothing on the dialog is reset between uses.
            factory.scannerConnectorInputPasswordDialog = new ScannerConnectorInputPasswordDialog(factory.context, factory.uiManager);
        }
        return factory.scannerConnectorInputPasswordDialog;
    }


    private ScannerConnectorOpenGPSDialog scannerConnectorOpenGPSDialog;

    /**
     * Same intercepted path as the status getter, with GetScannerConnectorOpenGPSDialogClosure
     * proceeding to createScannerConnectorOpenGPSDialog.
     */
    public ScannerConnectorOpenGPSDialog getScannerConnectorOpenGPSDialog() {
        try {
            JoinPoint point = Factory.makeJP(scannerConnectorOpenGPSDialogPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (ScannerConnectorOpenGPSDialog) aspect.aroundJoinPoint(new GetScannerConnectorOpenGPSDialogClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ScannerConnectorOpenGPSDialog createScannerConnectorOpenGPSDialog(ScanDialogFactory factory, JoinPoint point) {
//        判断单例
        if (factory.scannerConnectorOpenGPSDialog == null) {
            // Created only when the field is still null, so the first dialog built is the one
            // every later call on this factory receives.
            factory.scannerConnectorOpenGPSDialog = new ScannerConnectorOpenGPSDialog(factory.context, factory.uiManager);
        }
        return factory.scannerConnectorOpenGPSDialog;
    }


    private GiveUpPhoneScanResultsDialog giveUpPhoneScanResultsDialog;

    /**
     * Same intercepted path as the status getter, with GetGiveUpPhoneScanResultsDialogClosure
     * proceeding to createGiveUpPhoneScanResultsDialog.
     */
    public GiveUpPhoneScanResultsDialog getGiveUpPhoneScanResultsDialog() {
        try {
            JoinPoint point = Factory.makeJP(giveUpPhoneScanResultsDialogPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (GiveUpPhoneScanResultsDialog) aspect.aroundJoinPoint(new GetGiveUpPhoneScanResultsDialogClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final GiveUpPhoneScanResultsDialog createGiveUpPhoneScanResultsDialog(ScanDialogFactory factory, JoinPoint point) {
//        判断单例
        if (factory.giveUpPhoneScanResultsDialog == null) {
            // Created once per factory from Context and UiManager; later proceeds skip
            // construction and return this object.
            factory.giveUpPhoneScanResultsDialog = new GiveUpPhoneScanResultsDialog(factory.context, factory.uiManager);
        }
        return factory.giveUpPhoneScanResultsDialog;
    }


    private ScannerErrorPaperJamDialog scannerErrorPaperJamDialog;

    /**
     * Not intercepted: the null check and construction happen right here, so the around advice
     * never sees calls to this getter or the other plain getters below.
     */
    public ScannerErrorPaperJamDialog getScannerErrorPaperJamDialog() {
        if (scannerErrorPaperJamDialog == null) {
            scannerErrorPaperJamDialog = new ScannerErrorPaperJamDialog(context, uiManager);
        }
        return scannerErrorPaperJamDialog;
    }


    private ScannerErrorPaperEmptyDialog scannerErrorPaperEmptyDialog;

    public ScannerErrorPaperEmptyDialog getScannerErrorPaperEmptyDialog() {
        if (scannerErrorPaperEmptyDialog == null) {
            scannerErrorPaperEmptyDialog = new ScannerErrorPaperEmptyDialog(context, uiManager);
        }
        return scannerErrorPaperEmptyDialog;
    }

    private ScannerElseErrorDialog scannerElseErrorDialog;

    public ScannerElseErrorDialog getScannerElseErrorDialog() {
        if (scannerElseErrorDialog == null) {
            scannerElseErrorDialog = new ScannerElseErrorDialog(context, uiManager);
        }
        return scannerElseErrorDialog;
    }


    private SimpleTipDialog simpleTipDialog;

    public SimpleTipDialog getSimpleTipDialog() {
        if (simpleTipDialog == null) {
            simpleTipDialog = new SimpleTipDialog(context, uiManager);
        }
        return simpleTipDialog;
    }


    private RecognizeErrorDialog recognizeErrorDialog;

    public RecognizeErrorDialog getRecognizeErrorDialog() {
        if (recognizeErrorDialog == null) {
            recognizeErrorDialog = new RecognizeErrorDialog(context, uiManager);
        }
        return recognizeErrorDialog;
    }


    private UploadScanResultDialog uploadScanResultDialog;

    public UploadScanResultDialog getUploadScanResultDialog() {
        if (uploadScanResultDialog == null) {
            // Built with the Context only, unlike most dialogs in this factory.
            uploadScanResultDialog = new UploadScanResultDialog(context);
        }
        return uploadScanResultDialog;
    }


    private CountDialog countDialog;

    public CountDialog getCountDialog() {
        if (countDialog == null) {
            countDialog = new CountDialog(context, uiManager);
        }

        return countDialog;
    }


    private BaseProgressDialog baseProgressDialog;

    public BaseProgressDialog getBaseProgressDialog() {
        if (baseProgressDialog == null) {
            // Also built from the Context alone; the same progress dialog object is returned to
            // every caller of this factory.
            baseProgressDialog = new BaseProgressDialog(context);
        }

        return baseProgressDialog;
    }


    private NoHandleScanResultDialog noHandleScanResultDialog;

    public NoHandleScanResultDialog getNoHandleScanResultDialog() {
        if (noHandleScanResultDialog == null) {
            noHandleScanResultDialog = new NoHandleScanResultDialog(context, uiManager);
        }

        return noHandleScanResultDialog;
    }


    private AddScanResultToClassDialog addScanResultToClassDialog;

    public AddScanResultToClassDialog getAddScanResultToClassDialog() {
        if (addScanResultToClassDialog == null) {
            addScanResultToClassDialog = new AddScanResultToClassDialog(context, uiManager);
        }

        return addScanResultToClassDialog;
    }


    private BackGiveUpNoHandleScanResultsDialog backGiveUpNoHandleScanResultsDialog;

    public BackGiveUpNoHandleScanResultsDialog getBackGiveUpNoHandleScanResultsDialog() {
        if (backGiveUpNoHandleScanResultsDialog == null) {
            backGiveUpNoHandleScanResultsDialog = new BackGiveUpNoHandleScanResultsDialog(context, uiManager);
        }

        return backGiveUpNoHandleScanResultsDialog;
    }


    private FinishedGiveUpNoHandleScanResultsDialog finishedGiveUpNoHandleScanResultsDialog;

    public FinishedGiveUpNoHandleScanResultsDialog getFinishedGiveUpNoHandleScanResultsDialog() {
        if (finishedGiveUpNoHandleScanResultsDialog == null) {
            finishedGiveUpNoHandleScanResultsDialog = new FinishedGiveUpNoHandleScanResultsDialog(context, uiManager);
        }

        return finishedGiveUpNoHandleScanResultsDialog;
    }


    private GiveUpAllScannerScanResultsDialog giveUpAllScannerScanResultsDialog;

    public GiveUpAllScannerScanResultsDialog getGiveUpAllScannerScanResultsDialog() {
        if (giveUpAllScannerScanResultsDialog == null) {
            giveUpAllScannerScanResultsDialog = new GiveUpAllScannerScanResultsDialog(context, uiManager);
        }

        return giveUpAllScannerScanResultsDialog;
    }


    private GiveUpMatchDialog giveUpMatchDialog;

    public GiveUpMatchDialog getGiveUpMatchDialog() {
        if (giveUpMatchDialog == null) {
            giveUpMatchDialog = new GiveUpMatchDialog(context, uiManager);
        }

        return giveUpMatchDialog;
    }


    private ShowCaseDialog storageInvalidErrorDialog;

    public ShowCaseDialog getStorageInvalidErrorDialog() {
        if (storageInvalidErrorDialog == null) {
            storageInvalidErrorDialog = new ShowCaseDialog(context);
            // The title and message are set only once, at creation. A caller that changes them on
            // the returned dialog changes them for every later caller of this getter too.
            storageInvalidErrorDialog.setTitle("存储失败！");
            storageInvalidErrorDialog.setMessage("请到[设置]->[应用程序]->[示例应用]->[权限]中检查是否授予[存储]权限。");
        }

        return storageInvalidErrorDialog;
    }


    private ShowCaseDialog scannerOccupiedErrorDialog;

    public ShowCaseDialog getScannerOccupiedErrorDialog() {
        if (scannerOccupiedErrorDialog == null) {
            // This is a separate field from storageInvalidErrorDialog, so the two ShowCaseDialog
            // objects keep their own title and message.
            scannerOccupiedErrorDialog = new ShowCaseDialog(context);
            scannerOccupiedErrorDialog.setTitle("占用提醒！");
            scannerOccupiedErrorDialog.setMessage("当前扫描仪已被占用，请确认闲置后重试。");
        }

        return scannerOccupiedErrorDialog;
    }

    private ContentWithTitleConfirmDialog contentWithTitleConfirmDialog;

    /**
     * Same intercepted path as the status getter, with GetContentWithTitleConfirmDialogClosure
     * proceeding to createContentWithTitleConfirmDialog.
     */
    public ContentWithTitleConfirmDialog getContentWithTitleConfirmDialog() {
        try {
            JoinPoint point = Factory.makeJP(contentWithTitleConfirmDialogPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (ContentWithTitleConfirmDialog) aspect.aroundJoinPoint(new GetContentWithTitleConfirmDialogClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ContentWithTitleConfirmDialog createContentWithTitleConfirmDialog(ScanDialogFactory factory, JoinPoint point) {
//        判断单例
        if (factory.contentWithTitleConfirmDialog == null) {
            // Built once from Context and UiManager; a dialog reused this way keeps whatever
            // content earlier callers gave it.
            factory.contentWithTitleConfirmDialog = new ContentWithTitleConfirmDialog(factory.context, factory.uiManager);
        }
        return factory.contentWithTitleConfirmDialog;
    }

    // 以非受检方式重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. At the call site T is
        // inferred as RuntimeException, so the original Throwable, checked or not, propagates as
        // is. The declared return type lets callers write throw rethrow(...) so that their own
        // method needs no return value.
        throw (T) thrown;
    }
}
