package com.galvevio.master.service.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.service.cookie.SessionCookieManager;
import com.galvevio.master.service.net.response.ScoreSummary;
import com.galvevio.master.service.storage.a.Session;
import com.google.gson.Gson;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older storage generation's manager: the signed-in user's data in the Realm named by the uid cookie. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageManagerTest {

    @Test
    public void aUsersSettingsRecordsAndSessionAreKeptUntilLogout() {
        Application app = RuntimeEnvironment.getApplication();
        SessionCookieManager cookies = SessionCookieManager.getInstance();
        cookies.setContext(app);
        cookies.setCookies(Collections.singletonList(Cookie.parse(HttpUrl.get(ApiUrls.COOKIE_DOMAIN), "uid=sm-test; Path=/")));
        StorageManager storage = StorageManager.getInstance();
        storage.setContext(app);

        storage.saveSetting("scanner-9", "pw");
        assertEquals("pw", storage.getSetting("scanner-9"));
        storage.saveScoreSummary("exam", "q1", new Gson().fromJson("{\"bestScore\":98}", ScoreSummary.class));
        assertEquals(98f, storage.getScoreSummary("exam", "q1").getBestScore(), 0f);
        assertNull(storage.getScoreSummary("exam", "q2"));

        Session session = new Session();
        session.setPhone("13800000000");
        storage.saveSession(session);
        storage.saveUserSession("token-1");
        assertTrue(storage.hasUserSession());
        assertEquals("13800000000", storage.ensureRealmsOpen().getUsername());

        storage.clearUserSession();
        assertFalse(storage.hasUserSession());
        assertNull(storage.ensureRealmsOpen());
        // The person Realm is opened again for the same uid: its settings are still there.
        assertEquals("pw", storage.getSetting("scanner-9"));
        cookies.clearAllCookies();
    }
}
