/*
 * Carries the arguments of createUsingJsonStream as an AroundClosure. Its run ignores the args
 * parameter, reads the five captured state slots in the order they were stored, and calls
 * AppSchemaMediator.dispatchCreateUsingJsonStream with them.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;

public class AppSchemaMediator$AjcClosure3 extends AroundClosure {

    public AppSchemaMediator$AjcClosure3(java.lang.Object[] args) {
        super(args);
    }

    @java.lang.Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        AppSchemaMediator mediator = (AppSchemaMediator) state[0];
        java.lang.Class clazz = (java.lang.Class) state[1];
        io.realm.Realm realm = (io.realm.Realm) state[2];
        android.util.JsonReader reader = (android.util.JsonReader) state[3];
        org.aspectj.lang.JoinPoint jp = (org.aspectj.lang.JoinPoint) state[4];

        return AppSchemaMediator.dispatchCreateUsingJsonStream(mediator, clazz, realm, reader, jp);
    }
}
