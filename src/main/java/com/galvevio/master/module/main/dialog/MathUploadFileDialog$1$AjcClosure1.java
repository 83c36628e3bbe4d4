/*
 * Closure that lets the aspect's around advice run the upload-request error handler, passing the
 * stored listener, throwable and join point to MathUploadFileDialog$1.handleError.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MathUploadFileDialog$1$AjcClosure1
  extends AroundClosure
{
  public MathUploadFileDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MathUploadFileDialog$1.handleError((MathUploadFileDialog$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
