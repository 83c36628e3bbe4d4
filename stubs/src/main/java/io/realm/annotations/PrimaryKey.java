// Stand-in for Realm Java 4.x (io.realm.annotations.PrimaryKey): marks a model field; the generated
// proxies carry what it means, and the default module's mediator reads it at run time.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
