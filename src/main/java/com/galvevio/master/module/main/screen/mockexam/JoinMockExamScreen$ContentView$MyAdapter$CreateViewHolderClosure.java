/*
 * Lets the around advice run the adapter's create body and returns the holder that
 * createViewHolderBody builds as run's result.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JoinMockExamScreen$ContentView$MyAdapter$CreateViewHolderClosure extends AroundClosure {
   public JoinMockExamScreen$ContentView$MyAdapter$CreateViewHolderClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State holds the adapter, the parent, the boxed view type and the join point; the view type
      // is unboxed back to int before the call.
      return JoinMockExamScreen.ContentView.MyAdapter.createViewHolderBody(
              (JoinMockExamScreen.ContentView.MyAdapter) state[0], (ViewGroup) state[1],
              Conversions.intValue(state[2]), (JoinPoint) state[3]);
   }
}
