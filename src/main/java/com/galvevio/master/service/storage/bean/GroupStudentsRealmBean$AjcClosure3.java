/*
 * Holds the deferred body of GroupStudentsRealmBean.setJsonCode for the around-advice; run stores
 * the captured string on the captured bean and returns null.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupStudentsRealmBean$AjcClosure3 extends AroundClosure {
   public GroupStudentsRealmBean$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold bean, value and join point, the same order setJsonCode uses; a mismatch
      // would throw a ClassCastException here.
      GroupStudentsRealmBean bean = (GroupStudentsRealmBean)state[0];
      String jsonCode = (String)state[1];
      JoinPoint point = (JoinPoint)state[2];
      GroupStudentsRealmBean.writeJsonCode(bean, jsonCode, point);
      return null;
   }
}
