package com.galvevio.master.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvevio.teacher.visible.model.realm.Account;
import com.galvevio.teacher.visible.model.realm.TokenRealm;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scanning app's sessions give the account and token its login stored in Realm, and nothing before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppSessionTest {

    @Test
    public void givesWhatTheLoginStored() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(Account.class);
            r.delete(TokenRealm.class);
        });
        assertNull(com.galvevio.master.core.AppSession.getInstance().getToken());
        assertNull(AppSession.getInstance().getAccount());

        realm.executeTransaction(r -> {
            TokenRealm token = new TokenRealm();
            token.setToken("t-1");
            r.copyToRealmOrUpdate(token);
            Account account = new Account();
            account.setUsername("13800000000");
            account.setPassword("pw");
            r.copyToRealm(account);
        });
        assertEquals("t-1", com.galvevio.master.core.AppSession.getInstance().getToken());
        assertEquals("13800000000", AppSession.getInstance().getAccount().getUsername());
        realm.close();
    }
}
