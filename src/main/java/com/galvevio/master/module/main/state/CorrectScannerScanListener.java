/*
 * Relays scanner callbacks to the scan state that owns this listener, passing each one through
 * SafeAspectJ's around advice first. Each of the eight callbacks builds a join point from a static
 * part prepared once at class load, packs the listener and join point into its own closure, and
 * hands the linked closure to the aspect. When the advice proceeds, the closure calls one of the
 * static body methods here, and that method forwards to a package-private method of the owner.
 * Scan start, each parse, the end of all parsing and five error kinds map one to one onto eight
 * distinct owner methods.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.manager.listener.ScannerScanListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CorrectScannerScanListener implements ScannerScanListener {
    /**
     * Static parts for the eight callbacks, filled by initJoinPoints; every listener instance
     * shares them, and each callback reads its own when it builds a join point.
     */
    private static JoinPoint.StaticPart onScanStartStaticPart = null;
    private static JoinPoint.StaticPart onEachParseFinishedStaticPart = null;
    private static JoinPoint.StaticPart onAllParseFinishedStaticPart = null;
    private static JoinPoint.StaticPart onPaperEmptyErrorStaticPart = null;
    private static JoinPoint.StaticPart onPaperJamErrorStaticPart = null;
    private static JoinPoint.StaticPart onElseErrorStaticPart = null;
    private static JoinPoint.StaticPart onStorageInValidErrorStaticPart = null;
    private static JoinPoint.StaticPart onScannerOccupiedErrorStaticPart = null;
    /**
     * Every callback ends in a method of this state; it is set once in the constructor, so a
     * listener always reports to the state that created it.
     */
    final StateTestBookCorrectScannerScan owner;

    static {
        // Runs after the null initializers above because static initializers execute in textual
        // order; with this block placed above the field declarations, those initializers would
        // reset the static parts to null.
        initJoinPoints();
    }

    CorrectScannerScanListener(StateTestBookCorrectScannerScan owner) {
        this.owner = owner;
    }

    // Join point descriptions for the callbacks run through SafeAspectJ
    private static void initJoinPoints() {
        // The factory records the source name and the declaring class; each makeSJP below builds a
        // method-execution static part for a public (modifier 1) void callback with no parameters
        // or exceptions.
        Factory factory = new Factory("StateTestBookCorrectScannerScan.java", CorrectScannerScanListener.class);
        onScanStartStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScanStart",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 173);
        onEachParseFinishedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onEachParseFinished",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 178);
        onAllParseFinishedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAllParseFinished",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 183);
        onPaperEmptyErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPaperEmptyError",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 188);
        onPaperJamErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPaperJamError",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 193);
        onElseErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onElseError",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 198);
        onStorageInValidErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStorageInValidError",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 203);
        onScannerOccupiedErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onScannerOccupiedError",
                "com.galvevio.master.module.main.state.StateTestBookCorrectScannerScan$1", "", "", "", "void"), 208);
    }

    @Override
    public void onEachParseFinished() {
        try {
            // The listener is both the executing object and the target of the join point.
            JoinPoint point = Factory.makeJP(onEachParseFinishedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The closure holds {listener, join point}; when the advice proceeds it reaches
            // sendScanResultsBody, so every finished parse makes the owner resend its counts and
            // successful results to the proxy.
            aspect.aroundJoinPoint(new SendScanResultsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body leaves this callback with its type
            // unchanged, even though the interface method declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAllParseFinished() {
        try {
            JoinPoint point = Factory.makeJP(onAllParseFinishedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Ends the scan on the owner: resetScanState clears the scanning flag, which lets the
            // back key work again, and sends command 286.
            aspect.aroundJoinPoint(new ResetScanStateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPaperEmptyError() {
        try {
            JoinPoint point = Factory.makeJP(onPaperEmptyErrorStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The paper-empty, paper-jam and else errors each reset the scan state and then move
            // forward to their own dialog state.
            aspect.aroundJoinPoint(new GoToPaperEmptyErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPaperJamError() {
        try {
            JoinPoint point = Factory.makeJP(onPaperJamErrorStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new GoToPaperJamErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onElseError() {
        try {
            JoinPoint point = Factory.makeJP(onElseErrorStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new GoToElseErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStorageInValidError() {
        try {
            JoinPoint point = Factory.makeJP(onStorageInValidErrorStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The storage-invalid and scanner-occupied errors also reset the scan state but stay
            // in this state, sending command 332 or 335 to the proxy instead.
            aspect.aroundJoinPoint(new NotifyStorageInvalidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onScannerOccupiedError() {
        try {
            JoinPoint point = Factory.makeJP(onScannerOccupiedErrorStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new NotifyScannerOccupiedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onScanStart() {
        try {
            JoinPoint point = Factory.makeJP(onScanStartStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Sets the owner's scanning flag; while it is set, the owner's handleBack ignores back
            // requests.
            aspect.aroundJoinPoint(new BeginScanningClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The bodies are static and package-private so the closures can call them; the join point
     * argument is unused, and each body just forwards to one owner method.
     */
    static final void sendScanResultsBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.sendScanResults();
    }

    static final void resetScanStateBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.resetScanState();
    }

    static final void goToPaperEmptyErrorBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.goToPaperEmptyError();
    }

    static final void goToPaperJamErrorBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.goToPaperJamError();
    }

    static final void goToElseErrorBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.goToElseError();
    }

    static final void notifyStorageInvalidBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.notifyStorageInvalid();
    }

    static final void notifyScannerOccupiedBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.notifyScannerOccupied();
    }

    static final void beginScanningBody(CorrectScannerScanListener listener, JoinPoint point) {
        listener.owner.beginScanning();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
