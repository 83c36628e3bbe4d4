/*
 * Receives Wi-Fi events about scanner hotspots and network connections from ScannerWiFiManager and
 * turns them into messages on the owning ScanController. Each of the seven public callbacks builds
 * a join point from a static part set at class load and passes a closure to the SafeAspectJ around
 * advice, whose matching static advise method holds the body. Most bodies post a fixed message
 * code with no cargo; scan results and scanner connection failures travel in a Cargo obtained for
 * the call and released right after handleMessage returns. ScanController registers a new instance
 * in scanForScanners just before starting a Wi-Fi scan.
 */
package com.galvevio.master.module.scan.controller;

import android.net.wifi.ScanResult;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.ScannerWiFiManager;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScanController$15 implements ScannerWiFiManager.WiFiListener {
   /**
    * Static join point descriptions, one per callback; all seven start null and are filled by
    * initStaticParts from the static initializer, before any instance exists.
    */
   private static JoinPoint.StaticPart connectedScannerPart = null;
   private static JoinPoint.StaticPart scanResultsPart = null;
   private static JoinPoint.StaticPart connectScannerFailedPart = null;
   private static JoinPoint.StaticPart disconnectScannerPart = null;
   private static JoinPoint.StaticPart connectNetworkFailedPart = null;
   private static JoinPoint.StaticPart connectedNetworkPart = null;
   private static JoinPoint.StaticPart android6BugPart = null;
   /**
    * Owning controller, final and set once; the static advise methods reach handleMessage and
    * showToastFor only through it.
    */
   final ScanController scanController;

   static {
      initStaticParts();
   }

   ScanController$15(ScanController controller) {
      this.scanController = controller;
   }

   /**
    * One Factory per class builds a method-execution static part per callback; besides name,
    * public modifier and void return, each signature lists its parameter type and name, e.g.
    * boolean passwordError for onConnectScannerFailed, and must match the callback it describes.
    */
   private static void initStaticParts() {
      Factory factory = new Factory("ScanController.java", ScanController$15.class);
      connectedScannerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConnectedScanner", "com.galvevio.master.module.scan.controller.ScanController$15", "", "", "", "void"), 773);
      scanResultsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScanResults", "com.galvevio.master.module.scan.controller.ScanController$15", "java.util.List", "scanResultList", "", "void"), 779);
      connectScannerFailedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConnectScannerFailed", "com.galvevio.master.module.scan.controller.ScanController$15", "boolean", "passwordError", "", "void"), 789);
      disconnectScannerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDisconnectScanner", "com.galvevio.master.module.scan.controller.ScanController$15", "", "", "", "void"), 801);
      connectNetworkFailedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConnectNetworkFailed", "com.galvevio.master.module.scan.controller.ScanController$15", "java.lang.String", "ssid", "", "void"), 807);
      connectedNetworkPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConnectedNetwork", "com.galvevio.master.module.scan.controller.ScanController$15", "java.lang.String", "ssid", "", "void"), 813);
      android6BugPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAndroid6Bug", "com.galvevio.master.module.scan.controller.ScanController$15", "", "", "", "void"), 818);
   }

   /**
    * Builds the join point, packs this listener and the join point into closure slots 0 and 1 and
    * hands them to the around advice; adviseConnectedScanner runs when the advice proceeds, and
    * any Throwable is rethrown unchanged.
    */
   public void onConnectedScanner() {
      JoinPoint joinPoint = Factory.makeJP(connectedScannerPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$15$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Posts message 251, then shows a fixed toast through ScanController.showToastFor because
    * showToast is private to ScanController. Message 251 is also what scanForScanners posts when
    * prepareForNetworkWiFi fails.
    */
   static final void adviseConnectedScanner(ScanController$15 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(251, null, null);
      ScanController.showToastFor(listener.scanController, "连接成功 请忽略系统网络提示");
   }

   /**
    * The list is passed both as the join point argument and into closure slot 1, ahead of the join
    * point in slot 2, matching the order AjcClosure3 reads.
    */
   public void onScanResults(List<ScanResult> scanResultList) {
      JoinPoint joinPoint = Factory.makeJP(scanResultsPart, this, this, scanResultList);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$15$AjcClosure3(new Object[]{this, scanResultList, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Null or empty lists are dropped, so no message is sent when a scan finds nothing; otherwise
    * the list goes under cargo key 90 with message 270. E.g. three results give one message whose
    * cargo holds that three-element list.
    */
   static final void adviseScanResults(ScanController$15 listener, List scanResultList, JoinPoint joinPoint) {
      if(scanResultList != null && scanResultList.size() > 0) {
         Cargo cargo = Cargo.obtain();
         cargo.put(90, scanResultList);
         listener.scanController.handleMessage(270, cargo, null);
         cargo.release();
      }

   }

   /**
    * Same wrapping, with the ssid in closure slot 1 and the join point in slot 2 as AjcClosure9
    * expects.
    */
   public void onConnectNetworkFailed(String ssid) {
      JoinPoint joinPoint = Factory.makeJP(connectNetworkFailedPart, this, this, ssid);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$15$AjcClosure9(new Object[]{this, ssid, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onConnectNetworkFailed: posts message 256 with no cargo.
    */
   static final void adviseConnectNetworkFailed(ScanController$15 listener, String ssid, JoinPoint joinPoint) {
      listener.scanController.handleMessage(256, null, null);
   }

   /**
    * Same wrapping, with the ssid in slot 1 and the join point in slot 2 as AjcClosure11 expects.
    */
   public void onConnectedNetwork(String ssid) {
      JoinPoint joinPoint = Factory.makeJP(connectedNetworkPart, this, this, ssid);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$15$AjcClosure11(new Object[]{this, ssid, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onConnectedNetwork: posts message 254 with no cargo.
    */
   static final void adviseConnectedNetwork(ScanController$15 listener, String ssid, JoinPoint joinPoint) {
      listener.scanController.handleMessage(254, null, null);
   }

   /**
    * The primitive flag is boxed with Conversions.booleanObject for both the join point arguments
    * and closure slot 1; AjcClosure5 unboxes it again before calling the body.
    */
   public void onConnectScannerFailed(boolean passwordError) {
      JoinPoint joinPoint = Factory.makeJP(connectScannerFailedPart, this, this, Conversions.booleanObject(passwordError));

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$15$AjcClosure5(new Object[]{this, Conversions.booleanObject(passwordError), joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * On a password error with a known last connected scanner, its saved entry is removed from
    * StorageService by SSID, the key adviseConnectDevice uses to look up a saved password. Every
    * failure then posts message 255 with the flag under cargo key 96, e.g. true for a password
    * error and false otherwise.
    */
   static final void adviseConnectScannerFailed(ScanController$15 listener, boolean passwordError, JoinPoint joinPoint) {
      if(passwordError && ScannerWiFiManager.getInstance().getLastConnectedScanner() != null) {
         ScanResult lastConnectedScanner = ScannerWiFiManager.getInstance().getLastConnectedScanner();
         StorageService.getsInstance().removeScanner(lastConnectedScanner.SSID);
      }

      Cargo cargo = Cargo.obtain();
      cargo.put(96, Boolean.valueOf(passwordError));
      listener.scanController.handleMessage(255, cargo, null);
      cargo.release();
   }

   /**
    * Same wrapping, with AjcClosure7 leading to adviseDisconnectScanner.
    */
   public void onDisconnectScanner() {
      JoinPoint joinPoint = Factory.makeJP(disconnectScannerPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$15$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onDisconnectScanner: posts message 280 with no cargo.
    */
   static final void adviseDisconnectScanner(ScanController$15 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(280, null, null);
   }

   /**
    * Same wrapping, with AjcClosure13 leading to adviseAndroid6Bug.
    */
   public void onAndroid6Bug() {
      JoinPoint joinPoint = Factory.makeJP(android6BugPart, this, this);

      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScanController$15$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Body of onAndroid6Bug: posts message 289 with no cargo.
    */
   static final void adviseAndroid6Bug(ScanController$15 listener, JoinPoint joinPoint) {
      listener.scanController.handleMessage(289, null, null);
   }

   /**
    * Throws the Throwable unchanged; the erased cast to T lets checked exceptions leave the
    * callbacks undeclared, and the RuntimeException return type only lets each catch block end in
    * a throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
