/*
 * Relays the inner pager's page events to the owning MultiViewPager. Each public callback boxes
 * its arguments, builds a join point and passes a closure to SafeAspectJ's around advice, and the
 * closure's run calls the matching static body. The selection body keeps currentItem, which it
 * shares with setPagerItems, calling onLeave on the old item and onSelected on the new one. It
 * also sends an analytics event chosen from the position and the teacher's scan flag, highlights
 * the tab and shows the bottom bar. The scroll bodies only forward to the optional external
 * listener.
 */
package com.galvevio.base.component.pager;

import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultiViewPager$2 implements ViewPager.OnPageChangeListener {

   /**
    * Static join-point descriptions, one per callback, created in the static initializer before
    * any instance exists.
    */
   private static JoinPoint.StaticPart onPageScrolledJoinPoint = null;
   private static JoinPoint.StaticPart onPageSelectedJoinPoint = null;
   private static JoinPoint.StaticPart onPageScrollStateChangedJoinPoint = null;
   /**
    * Null until setPagerItems marks item 0 selected or the first page-selected event.
    */
   MultiPagerItem currentItem;
   final MultiViewPager multiViewPager;

   static {
      initJoinPoints();
   }

   MultiViewPager$2(MultiViewPager pager) {
      this.multiViewPager = pager;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("MultiViewPager.java", MultiViewPager$2.class);
      onPageScrolledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.galvevio.base.component.pager.MultiViewPager$2", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 121);
      onPageSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.galvevio.base.component.pager.MultiViewPager$2", "int", "position", "", "void"), 128);
      onPageScrollStateChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.galvevio.base.component.pager.MultiViewPager$2", "int", "state", "", "void"), 195);
   }

   static final void onPageSelectedBody(MultiViewPager$2 listener, int position, JoinPoint point) throws Throwable {
      // onLeave runs before the new item's onSelected, so at most one item is marked selected at a
      // time. currentItem is null only before the first selection.
      if (listener.currentItem != null) {
         listener.currentItem.onLeave();
      }

      // The position indexes pagerItems directly. The pager reports positions below the adapter's
      // count, and that count is pagerItems.size().
      listener.currentItem = listener.multiViewPager.pagerItems.get(position);
      listener.currentItem.onSelected();

      String sensorAnalysisEvent = null;

      String eventName = null;
      // Without teacher info no label is chosen, so no analytics event is sent.
      TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
      if (null != teacherInfo) {
         // The tab layout depends on the scan flag. With the flag set, positions 1 and 2 share one
         // label and positions 0 to 4 are labelled. Without it, only positions 0 to 3 are
         // labelled.
         if (teacherInfo.isScanFlag) {
            switch (position) {
               case 0:
                  eventName = "首页";
                  break;
               case 1:
               case 2:
                  eventName = "纸质练习";
                  break;
               case 3:
                  eventName = "智能笔";
                  break;
               case 4:
                  eventName = "我的";
                  break;
            }
            sensorAnalysisEvent = eventName;
         } else {
            switch (position) {
               case 0:
                  eventName = "首页";
                  break;
               case 1:
                  eventName = "智能笔";
                  break;
               case 2:
                  eventName = "资源";
                  break;
               case 3:
                  eventName = "我的";
                  break;
            }
            sensorAnalysisEvent = eventName;
         }
      }
      // 神策数据统计事件
      if (!Utils.isStringEmpty(sensorAnalysisEvent)) {
         // Runs only for a non-empty label. For example, position 4 with the scan flag off matches
         // no case, so the label stays null and no event is sent.
         SensorsDataAPIManager.onEventOnlineMathCM(sensorAnalysisEvent);
      }

      /** 底部tab选中状态切换 */
      listener.multiViewPager.bottomBar.selectTabAtPosition(position);
      // The tab highlight is updated before the external listener hears of the selection.
      if (listener.multiViewPager.pageChangeListener != null) {
         listener.multiViewPager.pageChangeListener.onPageSelected(position);
      }

      // Each selection asks for a visible bottom bar with animation. setBottomBar returns at once
      // if the bar is already visible.
      listener.multiViewPager.setBottomBar(true, true);
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      try {
         // All three public callbacks follow the same pattern: box the primitives, build the
         // runtime join point, put this and the arguments into the closure's state, and hand it to
         // the shared aspect.
         JoinPoint point = Factory.makeJP(onPageScrollStateChangedJoinPoint, this, this, Conversions.intObject(state));
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] closureState = new Object[]{this, Conversions.intObject(state), point};
         aspect.aroundJoinPoint((new MultiViewPager$2$AjcClosure5(closureState)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Throwables from the advice or the body pass through unchanged, even though the listener
         // interface declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      try {
         JoinPoint point = Factory.makeJP(onPageScrolledJoinPoint, this, this,
               new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The element order here (listener, position, offset, pixels, join point) is the index
         // order that MultiViewPager$2$AjcClosure1.run reads.
         Object[] state = new Object[]{this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), point};
         aspect.aroundJoinPoint((new MultiViewPager$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onPageSelected(int position) {
      try {
         JoinPoint point = Factory.makeJP(onPageSelectedJoinPoint, this, this, Conversions.intObject(position));
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, Conversions.intObject(position), point};
         // AjcClosure3 is the closure whose run calls onPageSelectedBody. A different closure
         // class here would run a different body.
         aspect.aroundJoinPoint((new MultiViewPager$2$AjcClosure3(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Does nothing when no external listener is set. The scroll-state body below behaves the same
    * way.
    */
   static final void onPageScrolledBody(MultiViewPager$2 listener, int position, float positionOffset, int positionOffsetPixels, JoinPoint point) {
      if (listener.multiViewPager.pageChangeListener != null) {
         listener.multiViewPager.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
   }

   static final void onPageScrollStateChangedBody(MultiViewPager$2 listener, int state, JoinPoint point) {
      if (listener.multiViewPager.pageChangeListener != null) {
         listener.multiViewPager.pageChangeListener.onPageScrollStateChanged(state);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
