/*
 * Lets the around advice run the adapter's bind body: run unpacks the adapter, holder, boxed
 * position and join point from state and calls bindViewHolderBody with them.
 */
package com.galvevio.master.module.main.screen.mockexam;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JoinMockExamScreen$ContentView$MyAdapter$BindViewHolderClosure extends AroundClosure {
   public JoinMockExamScreen$ContentView$MyAdapter$BindViewHolderClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue unboxes the position that onBindViewHolder boxed with
      // Conversions.intObject, so the body gets a plain int.
      JoinMockExamScreen.ContentView.MyAdapter.bindViewHolderBody((JoinMockExamScreen.ContentView.MyAdapter) state[0],
              (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
      return null;
   }
}
