/*
 * Sets or clears the user attached to Sentry events. setUser builds a User with the given id and
 * username and installs it, while clearUser sets null so later events carry no user.
 */
package com.sybelio.library.teacher_base_library.util;

import io.sentry.core.Scope;
import io.sentry.core.ScopeCallback;
import io.sentry.core.Sentry;
import io.sentry.core.protocol.User;

public class SentryUtil {
    public static void clearUser(){
        Sentry.setUser(null);
    }

    public static void setUser(String username, String id){
        Sentry.configureScope(new ScopeCallback() {
            @Override
            public void run(Scope scope) {
            }
        });

        User user = new User();
        user.setId(id);
        user.setUsername(username);
        Sentry.setUser(user);
    }
}
