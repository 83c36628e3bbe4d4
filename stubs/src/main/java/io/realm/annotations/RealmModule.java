// Stand-in for Realm Java 4.x (io.realm.annotations.RealmModule): marks a schema module; a module
// class X is served by the generated mediator io.realm.XMediator.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
