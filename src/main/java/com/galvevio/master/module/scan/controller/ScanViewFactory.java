/*
 * Lazily builds and caches the screens of the scan module, one instance per screen type per
 * factory, each made from the inherited context and manager. Most getters create their screen
 * directly on first call. Seven getters instead go through SafeAspectJ's around advice. Each of
 * these builds a join point from a static part prepared at class load, packs itself and that join
 * point into an array, and hands a matching closure class to aroundJoinPoint. The closure unpacks
 * the array and calls a static create method that holds the same lazy-create logic, and any
 * throwable is rethrown unchanged.
 */
package com.galvevio.master.module.scan.controller;

import android.content.Context;

import com.galvevio.base.controler.UiManager;
import com.galvevio.base.controler.ViewFactory;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.scan.screen.AnswerSheetPhoneScanReportErrorScreen;
import com.galvevio.master.module.scan.screen.AnswerSheetRecordConditionScreen;
import com.galvevio.master.module.scan.screen.MatchStudentScreen;
import com.galvevio.master.module.scan.screen.ScanConfirmScreen;
import com.galvevio.master.module.scan.screen.ScanExplainScreen;
import com.galvevio.master.module.scan.screen.ScanMainScreen;
import com.galvevio.master.module.scan.screen.ScanResultScreen;
import com.galvevio.master.module.scan.screen.ScannerConnectIntroScreen;
import com.galvevio.master.module.scan.screen.ScannerElseErrorSolutionScreen;
import com.galvevio.master.module.scan.screen.ScannerPaperEmptySolutionScreen;
import com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreen;
import com.galvevio.master.module.scan.screen.ScannerResultCheckScreen;
import com.galvevio.master.module.scan.screen.ScannerScanFinishScreen;
import com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreen;
import com.galvevio.master.module.scan.screen.ScannerScanningScreen;
import com.galvevio.master.module.scan.screen.ScannerSelectScannerScreen;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanViewFactory extends ViewFactory {
    /**
     * One static join point description per advised getter, filled once by initJoinPoints. Each
     * advised getter passes its own part to Factory.makeJP, so these must be set before any getter
     * runs; the static block guarantees that.
     */
    private static JoinPoint.StaticPart answerSheetPhoneScanReportErrorScreenPart = null;
    private static JoinPoint.StaticPart scanConfirmScreenPart = null;
    private static JoinPoint.StaticPart scannerConnectorScreenPart = null;
    private static JoinPoint.StaticPart scannerPaperJamSolutionScreenPart = null;
    private static JoinPoint.StaticPart scannerPaperEmptySolutionScreenPart = null;
    private static JoinPoint.StaticPart scannerElseErrorSolutionScreenPart = null;
    private static JoinPoint.StaticPart answerSheetRecordConditionScreenPart = null;

    /**
     * Cached screens, all null until their getter first runs. After that the same instance is
     * returned for the life of this factory, so a screen keeps whatever state it had from earlier
     * use.
     */
    private ScanExplainScreen scanExplainScreen;
    private ScanMainScreen scanMainScreen;
    private ScanConfirmScreen scanConfirmScreen;
    private MatchStudentScreen matchStudentScreen;
    private ScanResultScreen scanResultScreen;

    private ScannerScanningScreen scannerScanningScreen;
    private ScannerScanResultHandleScreen scannerScanResultHandleScreen;
    private ScannerResultCheckScreen scannerResultCheckScreen;
    private ScannerConnectIntroScreen scannerConnectIntroScreen;
    private ScannerSelectScannerScreen scannerSelectScannerScreen;
    private ScannerPaperJamSolutionScreen scannerPaperJamSolutionScreen;
    private ScannerPaperEmptySolutionScreen scannerPaperEmptySolutionScreen;
    private ScannerElseErrorSolutionScreen scannerElseErrorSolutionScreen;
    private ScannerScanFinishScreen scannerScanFinishScreen;

    private AnswerSheetRecordConditionScreen answerSheetRecordConditionScreen;
    private AnswerSheetPhoneScanReportErrorScreen answerSheetPhoneScanReportErrorScreen;

    static {
        // Runs once at class initialisation, before any instance or getter can exist, so no
        // advised getter ever sees a null static part.
        initJoinPoints();
    }

    public ScanViewFactory(Context context, UiManager manager) {
        super(context, manager);
    }

    // Static join point descriptions for the getters that run through the SafeAspectJ around advice.
    private static void initJoinPoints() {
        // The factory records the source file name and declaring class that every static part
        // built below reports as its location.
        Factory factory = new Factory("ScanViewFactory.java", ScanViewFactory.class);
        // Each part describes the execution of a public (modifier string "1"), parameterless
        // getter of this class with its declared return type. The name and return-type strings
        // must stay in step with the real getter, or the advice sees a signature that does not
        // match the method it wraps.
        scanConfirmScreenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScanConfirmScreen",
                "com.galvevio.master.module.scan.controller.ScanViewFactory", "", "", "",
                "com.galvevio.master.module.scan.screen.ScanConfirmScreen"), 62);
        scannerConnectorScreenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScannerConnectorScreen",
                "com.galvevio.master.module.scan.controller.ScanViewFactory", "", "", "",
                "com.galvevio.master.module.scan.screen.ScannerConnectIntroScreen"), 97);
        scannerPaperJamSolutionScreenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScannerPaperJamSolutionScreen",
                "com.galvevio.master.module.scan.controller.ScanViewFactory", "", "", "",
                "com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreen"), 118);
        scannerPaperEmptySolutionScreenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScannerPaperEmptySolutionScreen",
                "com.galvevio.master.module.scan.controller.ScanViewFactory", "", "", "",
                "com.galvevio.master.module.scan.screen.ScannerPaperEmptySolutionScreen"), 125);
        scannerElseErrorSolutionScreenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScannerElseErrorSolutionScreen",
                "com.galvevio.master.module.scan.controller.ScanViewFactory", "", "", "",
                "com.galvevio.master.module.scan.screen.ScannerElseErrorSolutionScreen"), 132);
        answerSheetRecordConditionScreenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAnswerSheetRecordConditionScreen",
                "com.galvevio.master.module.scan.controller.ScanViewFactory", "", "", "",
                "com.galvevio.master.module.scan.screen.AnswerSheetRecordConditionScreen"), 153);
        // The declared return type here is Screen, matching the getter's public return type rather
        // than the concrete screen class it actually builds.
        answerSheetPhoneScanReportErrorScreenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAnswerSheetPhoneScanReportErrorScreen",
                "com.galvevio.master.module.scan.controller.ScanViewFactory", "", "", "", "com.galvevio.base.ui.Screen"),
                162);
    }

    /**
     * The static create methods hold the real getter bodies. They take the factory explicitly
     * because the closure classes call them from outside the instance. They are package-private so
     * those closures, which live in the same package, can reach them. Each applies the same null
     * check as the plain getters, so the first call creates the screen and later calls return the
     * cached one.
     */
    static final AnswerSheetRecordConditionScreen createAnswerSheetRecordConditionScreen(ScanViewFactory factory,
                                                                                         JoinPoint point) {
        if (factory.answerSheetRecordConditionScreen == null) {
            factory.answerSheetRecordConditionScreen =
                    new AnswerSheetRecordConditionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.answerSheetRecordConditionScreen;
    }

    static final ScanConfirmScreen createScanConfirmScreen(ScanViewFactory factory, JoinPoint point) {
        if (factory.scanConfirmScreen == null) {
            factory.scanConfirmScreen = new ScanConfirmScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scanConfirmScreen;
    }

    static final ScannerConnectIntroScreen createScannerConnectIntroScreen(ScanViewFactory factory, JoinPoint point) {
        if (factory.scannerConnectIntroScreen == null) {
            factory.scannerConnectIntroScreen = new ScannerConnectIntroScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerConnectIntroScreen;
    }

    static final ScannerElseErrorSolutionScreen createScannerElseErrorSolutionScreen(ScanViewFactory factory,
                                                                                     JoinPoint point) {
        if (factory.scannerElseErrorSolutionScreen == null) {
            factory.scannerElseErrorSolutionScreen =
                    new ScannerElseErrorSolutionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerElseErrorSolutionScreen;
    }

    static final ScannerPaperEmptySolutionScreen createScannerPaperEmptySolutionScreen(ScanViewFactory factory,
                                                                                       JoinPoint point) {
        if (factory.scannerPaperEmptySolutionScreen == null) {
            factory.scannerPaperEmptySolutionScreen =
                    new ScannerPaperEmptySolutionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerPaperEmptySolutionScreen;
    }

    static final ScannerPaperJamSolutionScreen createScannerPaperJamSolutionScreen(ScanViewFactory factory,
                                                                                   JoinPoint point) {
        if (factory.scannerPaperJamSolutionScreen == null) {
            factory.scannerPaperJamSolutionScreen =
                    new ScannerPaperJamSolutionScreen(factory.proxy, factory.personPrefix);
        }
        return factory.scannerPaperJamSolutionScreen;
    }

    /**
     * The cached field has the concrete screen type, but this method and its getter return it as a
     * plain Screen, so callers that need the concrete type must cast.
     */
    static final Screen createAnswerSheetPhoneScanReportErrorScreen(ScanViewFactory factory, JoinPoint point) {
        if (factory.answerSheetPhoneScanReportErrorScreen == null) {
            factory.answerSheetPhoneScanReportErrorScreen =
                    new AnswerSheetPhoneScanReportErrorScreen(factory.proxy, factory.personPrefix);
        }
        return factory.answerSheetPhoneScanReportErrorScreen;
    }

    /**
     * Plain getters with no advice: each creates its screen on first call from the inherited
     * context and manager and returns the cached instance afterwards.
     */
    public ScanExplainScreen getScanExplainScreen() {
        if (scanExplainScreen == null) {
            scanExplainScreen = new ScanExplainScreen(proxy, personPrefix);
        }

        return scanExplainScreen;
    }

    public ScanMainScreen getScanMainScreen() {
        if (scanMainScreen == null) {
            scanMainScreen = new ScanMainScreen(proxy, personPrefix);
        }

        return scanMainScreen;
    }

    /**
     * Advised getter flow: a join point is made with this factory as both this and target. The
     * array {this, point} is wrapped in the closure, whose run reads index 0 as the factory and
     * index 1 as the join point, so that order must not change. The advice decides how to proceed
     * into the closure, and its result is cast to ScanConfirmScreen, so the advice must return
     * what the closure produced or an object of that type.
     */
    public ScanConfirmScreen getScanConfirmScreen() {
        try {
            JoinPoint point = Factory.makeJP(scanConfirmScreenPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ScanConfirmScreen) aspect.aroundJoinPoint(new ScanViewFactory$ScanConfirmScreenClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public MatchStudentScreen getMatchStudentScreen() {
        if (matchStudentScreen == null) {
            matchStudentScreen = new MatchStudentScreen(proxy, personPrefix);
        }

        return matchStudentScreen;
    }

    public ScanResultScreen getScanResultScreen() {
        if (scanResultScreen == null) {
            scanResultScreen = new ScanResultScreen(proxy, personPrefix);
        }

        return scanResultScreen;
    }

    public ScannerScanningScreen getScannerScanningScreen() {
        if (scannerScanningScreen == null) {
            scannerScanningScreen = new ScannerScanningScreen(proxy, personPrefix);
        }

        return scannerScanningScreen;
    }


    public ScannerScanResultHandleScreen getScannerScanResultHandleScreen() {
        if (scannerScanResultHandleScreen == null) {
            scannerScanResultHandleScreen = new ScannerScanResultHandleScreen(proxy, personPrefix);
        }

        return scannerScanResultHandleScreen;
    }


    public ScannerResultCheckScreen getScannerResultCheckScreen() {
        if (scannerResultCheckScreen == null) {
            scannerResultCheckScreen = new ScannerResultCheckScreen(proxy, personPrefix);
        }

        return scannerResultCheckScreen;
    }

    /**
     * Returns the ScannerConnectIntroScreen cached in scannerConnectIntroScreen. The static part
     * and closure follow the same pattern as getScanConfirmScreen.
     */
    public ScannerConnectIntroScreen getScannerConnectorScreen() {
        try {
            JoinPoint point = Factory.makeJP(scannerConnectorScreenPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ScannerConnectIntroScreen) aspect.aroundJoinPoint(
                    new ScanViewFactory$ScannerConnectIntroScreenClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public ScannerSelectScannerScreen getScannerSelectScannerScreen() {
        if (scannerSelectScannerScreen == null) {
            scannerSelectScannerScreen = new ScannerSelectScannerScreen(proxy, personPrefix);
        }

        return scannerSelectScannerScreen;
    }

    /**
     * Same advised pattern, routed to createScannerPaperJamSolutionScreen through its own closure
     * class and static part.
     */
    public ScannerPaperJamSolutionScreen getScannerPaperJamSolutionScreen() {
        try {
            JoinPoint point = Factory.makeJP(scannerPaperJamSolutionScreenPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ScannerPaperJamSolutionScreen) aspect.aroundJoinPoint(
                    new ScanViewFactory$ScannerPaperJamSolutionScreenClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ScannerPaperEmptySolutionScreen getScannerPaperEmptySolutionScreen() {
        try {
            JoinPoint point = Factory.makeJP(scannerPaperEmptySolutionScreenPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ScannerPaperEmptySolutionScreen) aspect.aroundJoinPoint(
                    new ScanViewFactory$ScannerPaperEmptySolutionScreenClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ScannerElseErrorSolutionScreen getScannerElseErrorSolutionScreen() {
        try {
            JoinPoint point = Factory.makeJP(scannerElseErrorSolutionScreenPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ScannerElseErrorSolutionScreen) aspect.aroundJoinPoint(
                    new ScanViewFactory$ScannerElseErrorSolutionScreenClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public ScannerScanFinishScreen getScannerScanFinishScreen() {
        if (scannerScanFinishScreen == null) {
            scannerScanFinishScreen = new ScannerScanFinishScreen(proxy, personPrefix);
        }

        return scannerScanFinishScreen;
    }

    /**
     * Same advised pattern. The closure ends in createAnswerSheetRecordConditionScreen, so the
     * screen is still created only once per factory.
     */
    public AnswerSheetRecordConditionScreen getAnswerSheetRecordConditionScreen() {
        try {
            JoinPoint point = Factory.makeJP(answerSheetRecordConditionScreenPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (AnswerSheetRecordConditionScreen) aspect.aroundJoinPoint(
                    new ScanViewFactory$AnswerSheetRecordConditionScreenClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the other advised getters, this one returns Screen, so the cast after the advice only
     * requires a Screen.
     */
    public Screen getAnswerSheetPhoneScanReportErrorScreen() {
        try {
            JoinPoint point = Factory.makeJP(answerSheetPhoneScanReportErrorScreenPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (Screen) aspect.aroundJoinPoint(
                    new ScanViewFactory$AnswerSheetPhoneScanReportErrorScreenClosure(args)
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time and the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write "throw
        // rethrow(...)" so the compiler sees the getter end. The method itself never returns.
        throw (T) thrown;
    }
}
