package com.sybelio.mix.library.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The soft decode the answer page falls back to: an mp3 becomes the recordings' PCM (16 kHz mono). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonlibmadMp3ToPcmTest {

    @Test
    public void tenStereoFramesAt44kBecomeMonoPcmAt16k() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Ten silent MPEG-1 layer III frames, 128 kbit/s, 44.1 kHz stereo (417 bytes, 1152 samples each).
        byte[] mp3 = new byte[417 * 10];
        for (int f = 0; f < 10; f++) {
            mp3[f * 417] = (byte) 0xFF;
            mp3[f * 417 + 1] = (byte) 0xFB;
            mp3[f * 417 + 2] = (byte) 0x90;
        }
        File in = new File(dir, "bg.mp3");
        try (FileOutputStream out = new FileOutputStream(in)) {
            out.write(mp3);
        }
        File pcm = new File(dir, "bg.pcm");
        CountDownLatch done = new CountDownLatch(1);
        final boolean[] ok = new boolean[1];
        CommonlibmadMp3ToPcm decoder = CommonlibmadMp3ToPcm.getInstance();
        decoder.setIOFilePath(in.getPath(), pcm.getPath());
        decoder.setOnCompleteListener(new CommonlibmadMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeFail(String msg) {
                done.countDown();
            }

            @Override
            public void composeSuccess() {
                ok[0] = true;
                done.countDown();
            }
        });
        decoder.startAsync();

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(ok[0]);
        // 11520 samples at 44.1 kHz last 0.261 s: 4180 samples at 16 kHz.
        assertEquals(4180, pcm.length() / 2, 1);
    }
}
