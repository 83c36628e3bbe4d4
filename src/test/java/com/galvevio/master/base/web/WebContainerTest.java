package com.galvevio.master.base.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galvevio.base.web.WebCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scanning app's web page loads the given address and tells its callback once, when the page has finished. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebContainerTest {

    @Test
    public void loadsTheAddressAndReportsTheFinishOnce() {
        // What the app's start gives every web page: the application context (ContextProvider).
        com.sybelio.utils.ContextProvider.init(org.robolectric.RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebContainer page = new WebContainer(activity);
        List<String> finished = new ArrayList<>();
        page.load("https://home.example/index.html", new WebCallback() {
            @Override
            public void onSuccess(String url) {
                finished.add(url);
            }

            @Override
            public void onError(int code, String error, String url) {
                finished.add("error " + code);
            }
        });
        assertEquals("https://home.example/index.html", shadowOf(page).getLastLoadedUrl());

        page.onPageFinished("https://home.example/index.html");
        page.onPageFinished("https://home.example/index.html");
        assertEquals(List.of("https://home.example/index.html"), finished);
    }
}
