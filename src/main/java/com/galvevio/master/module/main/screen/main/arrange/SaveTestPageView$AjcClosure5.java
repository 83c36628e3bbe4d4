/*
 * Closure for the onRefresh around advice: run casts the page view, list view and pull Mode out of
 * its state array, in that order, and hands them with the join point to handleRefresh.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.widget.ListView;

import com.sybelio.library.pulltorefresh.internal.Mode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageView$AjcClosure5 extends AroundClosure {
   public SaveTestPageView$AjcClosure5(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView.handleRefresh((SaveTestPageView)state[0], (ListView)state[1], (Mode)state[2], (JoinPoint)state[3]);
      return null;
   }
}
