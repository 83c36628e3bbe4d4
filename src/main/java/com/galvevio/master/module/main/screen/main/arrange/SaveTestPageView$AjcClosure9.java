/*
 * Closure for the onItemClick around advice. Position and id are stored boxed, so run unboxes them
 * with Conversions.intValue and longValue and passes them, with parent, clicked view, page view
 * and join point, to handleItemClick.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;
import android.widget.AdapterView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveTestPageView$AjcClosure9 extends AroundClosure {
   public SaveTestPageView$AjcClosure9(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView.handleItemClick((SaveTestPageView)state[0], (AdapterView)state[1], (View)state[2], Conversions.intValue(state[3]), Conversions.longValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
