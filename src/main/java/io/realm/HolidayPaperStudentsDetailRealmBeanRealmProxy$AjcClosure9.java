/*
 * Lets the around advice run createFromJsonStream and return its object; state holds the realm,
 * the JsonReader and the join point, in the order createUsingJsonStream packs them.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure9 extends AroundClosure {
    public HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HolidayPaperStudentsDetailRealmBeanRealmProxy.createFromJsonStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
