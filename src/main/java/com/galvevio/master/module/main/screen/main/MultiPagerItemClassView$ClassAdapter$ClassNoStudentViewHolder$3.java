/*
 * Handles three taps on a class card's label area in the no-student holder: the close button, the
 * right-hand text and the label itself. Each public callback builds a JoinPoint from a static part
 * made once at class load, packs this listener, the ClassBean and the join point into an around
 * closure, and hands it to SafeAspectJ. Closures 1, 3 and 5 then call handleCloseClick,
 * handleTextRightClick and handleLabelClick. The handlers post Cargo messages to the adapter's
 * view observer and store per-class upgrade acknowledgements in StorageService, refreshing the
 * adapter afterwards.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3 implements ClassNoStudentItemView.LabelViewListener {
   private static JoinPoint.StaticPart closeClickPoint;
   private static JoinPoint.StaticPart labelClickPoint;
   private static JoinPoint.StaticPart textRightClickPoint;
   /**
    * Gives the handlers their route to the adapter, its view's observer and notifyDataSetChanged.
    */
   final MultiPagerItemClassView.ClassAdapter.ClassNoStudentViewHolder holder;

   static {
      // Fills all three static parts before any callback can pass one to Factory.makeJP.
      initJoinPoints();
   }

   MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3(MultiPagerItemClassView.ClassAdapter.ClassNoStudentViewHolder holder) {
      this.holder = holder;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3.class);
      closeClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButtonCloseClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 678);
      textRightClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextRightClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 684);
      labelClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLabelClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 695);
   }

   // Body of onLabelClick, run through the around-advice closure.
   static final void handleLabelClick(MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3 listener, ClassBean classBean, JoinPoint joinPoint) {
      if (classBean == null) {
         return;
      }
      // A pending transfer (transfer_status 0) takes precedence over any upgrade tip. With status
      // 0 and an unacknowledged "upgrade" tip, only message 2105 is sent and the acknowledgement
      // flag stays unset.
      if (classBean.getTransferInfo() != null && classBean.getTransferInfo().getTransfer_status() == 0) {
         Cargo cargo = Cargo.obtain();
         // Key 19 carries the bean itself, key 30 the class id as a string and key 278 the
         // transfer's target teacher id as a string, the same layout handleTextRightClick sends.
         cargo.put(19, classBean);
         cargo.put(30, String.valueOf(classBean.getId()));
         cargo.put(278, String.valueOf(classBean.getTransferInfo().getTarget_teacher_id()));
         listener.holder.adapter.view.observer.handleMessage(2105, cargo, null);
      } else if (classBean.getUpgradeTip() != null && !StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())) {
         // getType() must be non-null whenever a tip is present, since equals is called on it.
         if (classBean.getUpgradeTip().getType().equals("graduation")) {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, String.valueOf(classBean.getId()));
            cargo.put(48, classBean.getFullName());
            listener.holder.adapter.view.observer.handleMessage(2103, cargo, null);
            // The flag is stored after the message is posted and before the refresh, so the rebind
            // sees it.
            StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
            listener.holder.adapter.notifyDataSetChanged();
         } else if (classBean.getUpgradeTip().getType().equals("upgrade")) {
            Cargo cargo = Cargo.obtain();
            cargo.put(19, classBean);
            cargo.put(30, String.valueOf(classBean.getId()));
            listener.holder.adapter.view.observer.handleMessage(2104, cargo, null);
            // The cargo is released only after handleMessage has returned.
            cargo.release();
            StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
            listener.holder.adapter.notifyDataSetChanged();
         } else {
            // Any other tip type posts message 157 with a fixed string under key -1 and leaves the
            // flag unset, so every tap repeats it.
            Cargo cargo = Cargo.obtain();
            cargo.put(-1, "\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\u8be5\u64cd\u4f5c\uff0c\u8bf7\u66f4\u65b0\u7248\u672c");
            listener.holder.adapter.view.observer.handleMessage(157, cargo, null);
            cargo.release();
         }
      }
   }

   // Body of onTextRightClick, run through the around-advice closure.
   static final void handleTextRightClick(MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3 listener, ClassBean classBean, JoinPoint joinPoint) {
      // Unlike handleLabelClick, the transfer status is not checked, so any transfer info,
      // whatever its status, sends message 2105.
      if (classBean != null && classBean.getTransferInfo() != null) {
         Cargo cargo = Cargo.obtain();
         cargo.put(19, classBean);
         cargo.put(30, String.valueOf(classBean.getId()));
         cargo.put(278, String.valueOf(classBean.getTransferInfo().getTarget_teacher_id()));
         listener.holder.adapter.view.observer.handleMessage(2105, cargo, null);
      }
   }

   @Override
   public void onButtonCloseClick(ClassBean classBean) {
      try {
         JoinPoint joinPoint = Factory.makeJP(closeClickPoint, this, this, classBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] closureState = new Object[]{this, classBean, joinPoint};
         // The state order (listener, bean, join point) must match the casts in the closure's run.
         aspect.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onLabelClick(ClassBean classBean) {
      try {
         JoinPoint joinPoint = Factory.makeJP(labelClickPoint, this, this, classBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] closureState = new Object[]{this, classBean, joinPoint};
         aspect.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onTextRightClick(ClassBean classBean) {
      try {
         JoinPoint joinPoint = Factory.makeJP(textRightClickPoint, this, this, classBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] closureState = new Object[]{this, classBean, joinPoint};
         aspect.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Body of onButtonCloseClick, run through the around-advice closure.
   static final void handleCloseClick(MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3 listener, ClassBean classBean, JoinPoint joinPoint) {
      // There is no null check here, so classBean must be non-null. The flag stored suppresses the
      // upgrade-tip branch of handleLabelClick for this class id.
      StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
      listener.holder.adapter.notifyDataSetChanged();
   }

   /**
    * Rethrows any Throwable unwrapped, checked ones included, because the cast to the type
    * variable T is unchecked at runtime; it never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
