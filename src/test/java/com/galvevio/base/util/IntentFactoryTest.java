package com.galvevio.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.galvevio.base.context.ContextHolder;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A downloaded update package opens in the installer, shared through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntentFactoryTest {

    @Test
    public void updatePackageGoesToInstaller() throws Exception {
        // FileProvider keeps each authority's roots in a static cache, which outlives the files
        // folder of an earlier test in the same sandbox.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.getInstance().setContext(app);
        File apk = new File(app.getFilesDir(), "update.apk");
        Intent intent = IntentFactory.createFileIntent(apk.getPath());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals(app.getPackageName() + ".fileProvider", intent.getData().getAuthority());
    }
}
