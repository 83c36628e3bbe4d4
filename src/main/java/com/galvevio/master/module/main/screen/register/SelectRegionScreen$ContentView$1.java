/*
 * Listens for clicks on the region list and reports the chosen region to the screen's observer.
 * onItemClick packs itself, the region and a join point into a closure and hands it to
 * SafeAspectJ. When the aspect proceeds, notifyRegionSelected runs, puts the region in a cargo and
 * sends message 1101 with it. The static join point descriptor is built once, when the class
 * loads.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectRegionScreen$ContentView$1
      implements CommonListView.OnOperaListener<GetCityRegionsResultBean.DataBean.RegionsBean> {
   private static JoinPoint.StaticPart onItemClickPoint = null;
   /**
    * Link to the list's view, through which the enclosing screen and its observer are reached.
    */
   final SelectRegionScreen.ContentView contentView;

   static {
      initJoinPoints();
   }

   SelectRegionScreen$ContentView$1(SelectRegionScreen.ContentView view) {
      this.contentView = view;
   }

   private static void initJoinPoints() {
      Factory factory;
      onItemClickPoint = (factory = new Factory("SelectRegionScreen.java", SelectRegionScreen$ContentView$1.class))
            .makeSJP("method-execution",
            factory.makeMethodSig("1", "onItemClick",
            "com.galvevio.master.module.main.screen.register.SelectRegionScreen$ContentView$1",
            "com.galvevio.master.service.net.bean.GetCityRegionsResultBean$DataBean$RegionsBean", "regionsBean", "",
            "void"), 109);
   }

   static final void notifyRegionSelected(SelectRegionScreen$ContentView$1 listener,
         GetCityRegionsResultBean.DataBean.RegionsBean regionsBean, JoinPoint point) {
      // The cargo is released right after handleMessage returns, so the observer holds it only for
      // the length of that call.
      Cargo cargo = Cargo.obtain();
      cargo.put(219, regionsBean);
      listener.contentView.getScreen().observer.handleMessage(1101, cargo, null);
      cargo.release();
   }

   @Override
   public void onItemClick(GetCityRegionsResultBean.DataBean.RegionsBean regionsBean) {
      try {
         JoinPoint point = Factory.makeJP(onItemClickPoint, this, this, regionsBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order of this array must match the indexes that the closure's run reads: listener,
         // region, join point.
         Object[] os = {this, regionsBean, point};
         aspect.aroundJoinPoint(new SelectRegionScreen$ContentView$1$NotifyRegionSelectedClosure(os).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws any caught throwable unchanged, checked ones included, so onItemClick need not declare
    * them.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
