/*
 * Closure that lets the aspect's around advice run the upload-request success handler. run passes
 * the stored listener and the GetUploadPaperRequestResultBean to
 * MathUploadFileDialog$1.handleResult and returns null.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.service.net.bean.questionBank.GetUploadPaperRequestResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MathUploadFileDialog$1$AjcClosure3
  extends AroundClosure
{
  public MathUploadFileDialog$1$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state slots are the listener, the result and the join point, in that order.
    MathUploadFileDialog$1.handleResult((MathUploadFileDialog$1)state[0], (GetUploadPaperRequestResultBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
