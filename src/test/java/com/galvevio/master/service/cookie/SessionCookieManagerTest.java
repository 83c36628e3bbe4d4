package com.galvevio.master.service.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.config.ApiUrls;

import java.util.Arrays;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web session: the login's cookies are stored for the web site, read back, and cleared at logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionCookieManagerTest {

    @Test
    public void theLoginsCookiesMakeTheSessionUntilCleared() {
        SessionCookieManager cookies = SessionCookieManager.getInstance();
        cookies.setContext(RuntimeEnvironment.getApplication());
        HttpUrl site = HttpUrl.get(ApiUrls.COOKIE_DOMAIN);
        cookies.setCookies(Arrays.asList(
                Cookie.parse(site, "sszservice.connect.sid=s1; Path=/"),
                Cookie.parse(site, "uid=42; Path=/"),
                Cookie.parse(site, "username=%E6%9D%8E%E8%80%81%E5%B8%88; Path=/")));
        assertTrue(cookies.hasSession());
        assertEquals("42", cookies.getUid());
        assertEquals("李老师", cookies.getUsername());

        cookies.clearAllCookies();
        assertFalse(cookies.hasSession());
    }
}
