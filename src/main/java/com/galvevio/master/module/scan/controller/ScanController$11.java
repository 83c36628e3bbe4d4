/*
 * Receives scanner scan events and turns each of its eight callbacks into one fixed message code
 * on the owning ScanController, always sent with no cargo. Every public callback builds a join
 * point from a static part set up when the class loads, wraps itself in a closure and passes it to
 * the SafeAspectJ around advice. The matching static advise method, reached through the closure's
 * run, holds the real body. ScanController creates a new instance each time it starts a scanner
 * scan and hands it to ScanPaperManager.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.master.manager.listener.ScannerScanListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanController$11 implements ScannerScanListener {
   /**
    * Static join point descriptions, one per callback; they start null and initStaticParts fills
    * all eight from the static initializer, so they are set before any instance can receive a
    * callback.
    */
   private static JoinPoint.StaticPart scanStartPart = null;
   private static JoinPoint.StaticPart eachParseFinishedPart = null;
   private static JoinPoint.StaticPart allParseFinishedPart = null;
   private static JoinPoint.StaticPart storageInvalidPart = null;
   private static JoinPoint.StaticPart scannerOccupiedPart = null;
   private static JoinPoint.StaticPart paperEmptyPart = null;
   private static JoinPoint.StaticPart paperJamPart = null;
   private static JoinPoint.StaticPart elseErrorPart = null;
   /**
    * Owning controller, final and set in the constructor; it is the only route by which the static
    * advise methods reach handleMessage.
    */
   final ScanController scanController;

   static {
      // Runs when the class is initialized, which happens before ScanController can construct an
      // instance.
      initStaticParts();
   }

   ScanController$11(ScanController controller) {
      this.scanController = controller;
   }

   /**
    * One Factory tied to this class builds a method-execution static part per callback; each
    * signature records the callback name, a public modifier, no parameters and a void return, and
    * must stay in step with the method it describes.
    */
   private static void initStaticParts() {
      Factory factory = new Factory("ScanController.java", ScanController$11.class);
      scanStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScanStart", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 612);
      eachParseFinishedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEachParseFinished", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 617);
      allParseFinishedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAllParseFinished", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 622);
      storageInvalidPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStorageInValidError", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 627);
      scannerOccupiedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScannerOccupiedError", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 632);
      paperEmptyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPaperEmptyError", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 637);
      paperJamPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPaperJamError", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 642);
      elseErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onElseError", "com.galvevio.master.module.scan.controller.ScanController$11", "", "", "", "void"), 647);
   }

   /**
    * Builds the runtime join point with this as both caller and target, packs this listener and
    * that join point into closure slots 0 and 1, and hands the linked closure to the around
    * advice; adviseScanStart runs when the advice proceeds. Any Throwable from the advice or the
    * body is rethrown as is.
    */
   public void onScanStart() {
      JoinPoint joinPoint = Factory.makeJP(scanStartPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onScanStart: posts message 266 with no cargo, which ScanController first offers to
    * its local handlers and then to its current state.
    */
   static final void adviseScanStart(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(266, null, null);
   }

   /**
    * Same wrapping as onScanStart, using its own static part and AjcClosure3.
    */
   public void onEachParseFinished() {
      JoinPoint joinPoint = Factory.makeJP(eachParseFinishedPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onEachParseFinished: posts message 267 with no cargo.
    */
   static final void adviseEachParseFinished(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(267, null, null);
   }

   /**
    * Same wrapping, with AjcClosure5 leading to adviseAllParseFinished.
    */
   public void onAllParseFinished() {
      JoinPoint joinPoint = Factory.makeJP(allParseFinishedPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onAllParseFinished: posts message 268 with no cargo.
    */
   static final void adviseAllParseFinished(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(268, null, null);
   }

   /**
    * Same wrapping, with AjcClosure7 leading to adviseStorageInvalid.
    */
   public void onStorageInValidError() {
      JoinPoint joinPoint = Factory.makeJP(storageInvalidPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onStorageInValidError: posts message 285 with no cargo.
    */
   static final void adviseStorageInvalid(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(285, null, null);
   }

   /**
    * Same wrapping, with AjcClosure9 leading to adviseScannerOccupied.
    */
   public void onScannerOccupiedError() {
      JoinPoint joinPoint = Factory.makeJP(scannerOccupiedPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onScannerOccupiedError: posts message 287 with no cargo.
    */
   static final void adviseScannerOccupied(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(287, null, null);
   }

   /**
    * Same wrapping, with AjcClosure11 leading to advisePaperEmpty.
    */
   public void onPaperEmptyError() {
      JoinPoint joinPoint = Factory.makeJP(paperEmptyPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onPaperEmptyError: posts message 275 with no cargo.
    */
   static final void advisePaperEmpty(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(275, null, null);
   }

   /**
    * Same wrapping, with AjcClosure13 leading to advisePaperJam.
    */
   public void onPaperJamError() {
      JoinPoint joinPoint = Factory.makeJP(paperJamPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onPaperJamError: posts message 276 with no cargo.
    */
   static final void advisePaperJam(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(276, null, null);
   }

   /**
    * Same wrapping, with AjcClosure15 leading to adviseElseError.
    */
   public void onElseError() {
      JoinPoint joinPoint = Factory.makeJP(elseErrorPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$11$AjcClosure15(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onElseError: posts message 277 with no cargo.
    */
   static final void adviseElseError(ScanController$11 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(277, null, null);
   }

   /**
    * Throws the given Throwable unchanged: the cast to the type parameter T is unchecked and
    * erased, so a checked exception escapes the callbacks without a throws clause. It never
    * returns; the RuntimeException return type only lets each catch block end visibly in a throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
