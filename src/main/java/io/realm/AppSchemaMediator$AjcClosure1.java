/*
 * Carries the arguments of createOrUpdateUsingJsonObject through the aspect as an AroundClosure.
 * Its run ignores the args parameter, unpacks the six captured state slots in the order the caller
 * stored them, unboxes update, and calls AppSchemaMediator.dispatchCreateOrUpdate.
 */
package io.realm;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AppSchemaMediator$AjcClosure1 extends AroundClosure {

    public AppSchemaMediator$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @java.lang.Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        AppSchemaMediator mediator = (AppSchemaMediator) state[0];
        java.lang.Class clazz = (java.lang.Class) state[1];
        io.realm.Realm realm = (io.realm.Realm) state[2];
        org.json.JSONObject json = (org.json.JSONObject) state[3];
        boolean update = Conversions.booleanValue(state[4]);
        org.aspectj.lang.JoinPoint jp = (org.aspectj.lang.JoinPoint) state[5];

        return AppSchemaMediator.dispatchCreateOrUpdate(mediator, clazz, realm, json, update, jp);
    }
}
