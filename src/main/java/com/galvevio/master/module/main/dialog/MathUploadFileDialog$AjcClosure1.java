/*
 * Closure that lets the aspect's around advice run MathUploadFileDialog's item-click body, passing
 * the stored dialog, adapter, view and position to onItemClick_aroundBody0.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MathUploadFileDialog$AjcClosure1
  extends AroundClosure
{
  public MathUploadFileDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The position is stored boxed and is unboxed back to an int here.
    MathUploadFileDialog.onItemClick_aroundBody0((MathUploadFileDialog)state[0], (BaseQuickAdapter)state[1], (View)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
