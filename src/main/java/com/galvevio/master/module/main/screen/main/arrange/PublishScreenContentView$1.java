/*
 * Listener for a selection popup that turns the chosen item into a time on the outer view's
 * header. onSelected wraps the call in a join point and passes a closure to the SafeAspectJ
 * aspect's around advice, and proceeding runs applySelectedTime. That method either opens the time
 * picker, stores a time of 0 with the given label, or shifts a base time forward and formats it.
 * The outer view's selectingTimeType (1, 2 or 3) picks the header setter: start time, end time or
 * publish answer time.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$1 implements SelectPopupWindow.OnItemSelectListener {
   /**
    * Built once in the static initializer and shared by every join point that onSelected creates.
    */
   private static JoinPoint.StaticPart onSelectedJoinPoint = null;
   final PublishScreenContentView outerView;

   static {
      initJoinPoints();
   }

   PublishScreenContentView$1(PublishScreenContentView view) {
      this.outerView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$1.class);
      // Describes onSelected, which takes an int position and a String label and returns void, to
      // the join point factory.
      onSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$1", "int:java.lang.String", "position:label", "", "void"), 134);
   }

   static final void applySelectedTime(PublishScreenContentView$1 listener, int position, String label, JoinPoint joinPoint) throws Throwable {
      // Position 3 always opens the time picker. Position 1 opens it too when selectingTimeType is
      // 3. Every other case falls through and sets a time.
      if (position != 3 && (listener.outerView.selectingTimeType != 3 || position != 1)) {
         // Position 4 stores 0 as the time and shows the label text unchanged. If
         // selectingTimeType is not 1, 2 or 3, nothing is set.
         if (position == 4) {
            if (listener.outerView.selectingTimeType == 1) {
               if (listener.outerView.headerView != null) {
                  listener.outerView.headerView.setStartTime(0L, label);
               }
            } else if (listener.outerView.selectingTimeType == 2) {
               if (listener.outerView.headerView != null) {
                  listener.outerView.headerView.setEndTime(0L, label);
               }
            } else if (listener.outerView.selectingTimeType == 3 && listener.outerView.headerView != null) {
               listener.outerView.headerView.setPublishAnswerTime(0L, label);
            }

         } else {
            // The base is the header's start time, or the current time when that value is 0.
            long answerTime = listener.outerView.headerView.getLongStartTime();
            long selectedTime = answerTime;
            if (answerTime == 0L) {
               selectedTime = System.currentTimeMillis();
            }

            // position 0: one day later, 1: two days later, 2: one week later
            long shiftedTime;
            // Example: a base of 1,000,000,000,000 ms at position 1 gives 1,000,172,800,000 (two
            // days later). A position other than 0, 1 or 2 leaves the base unchanged.
            if (position != 0) {
               if (position != 1) {
                  if (position == 2) {
                     shiftedTime = selectedTime + 604800000L;
                     selectedTime = shiftedTime;
                  }
               } else {
                  shiftedTime = selectedTime + 172800000L;
                  selectedTime = shiftedTime;
               }
            } else {
               shiftedTime = selectedTime + 86400000L;
               selectedTime = shiftedTime;
            }

            String fullTimeString = TextUtil.getReadableTimeString(selectedTime);

            String timeString;
            try {
               // Drops the first five characters of the formatted time. If the string is shorter
               // than that, the exception keeps the full string instead.
               timeString = fullTimeString.substring(5);
            } catch (Exception e) {
               timeString = fullTimeString;
               e.printStackTrace();
            }

            if (listener.outerView.selectingTimeType == 1) {
               if (listener.outerView.headerView != null) {
                  listener.outerView.headerView.setStartTime(selectedTime, timeString);
               }
            } else if (listener.outerView.selectingTimeType == 2) {
               if (listener.outerView.headerView != null) {
                  listener.outerView.headerView.setEndTime(selectedTime, timeString);
               }
            } else if (listener.outerView.selectingTimeType == 3 && listener.outerView.headerView != null) {
               // For type 3, position 0 stores 0 as the answer time but still shows the shifted
               // time's text. Other positions store the shifted time.
               if (position == 0) {
                  answerTime = 0L;
               } else {
                  answerTime = selectedTime;
               }

               listener.outerView.headerView.setPublishAnswerTime(answerTime, timeString);
            }

         }
      } else {
         listener.outerView.showTimePicker();
      }
   }

   @Override
   public void onSelected(int position, String label) {
      JoinPoint joinPoint;
      try {
         // The state array's order must match the casts in the closure's run method.
         joinPoint = Factory.makeJP(onSelectedJoinPoint, this, this, Conversions.intObject(position), label);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, Conversions.intObject(position), label, joinPoint};
         aspect.aroundJoinPoint((new PublishScreenContentView$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // rethrow passes any Throwable on unchanged without a checked-exception declaration,
         // which the listener interface does not allow.
         throw rethrow(throwable);
      }
   }

   /**
    * The RuntimeException return type only lets callers write "throw rethrow(...)"; the method
    * itself never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
