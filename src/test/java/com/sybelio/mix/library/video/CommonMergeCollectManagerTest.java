package com.sybelio.mix.library.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The answer page's merge: the recordings go into the background at their places, then AAC and mp4. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonMergeCollectManagerTest {

    private static File pcm(File dir, String name, int samples, int value) throws Exception {
        short[] s = new short[samples];
        Arrays.fill(s, (short) value);
        ByteBuffer bytes = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(s);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.array());
        }
        return file;
    }

    @Test
    public void theRecordingsAreMixedAtTheirPlacesEncodedAndMuxedWithTheVideo() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File bg = pcm(dir, "bg.pcm", 16000, 100);
        String video = new File(dir, "v.mp4").getPath();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[512]);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        CommonMergeCollectManager manager = CommonMergeCollectManager.getInstance();
        // Sentence 1 after 100 ms, sentence 2 200 ms after the first's 300 ms; recordings longer than their place are cut.
        manager.initMergeMp4Params(bg.getPath(), Arrays.asList(pcm(dir, "1.pcm", 8000, 1000).getPath(),
                pcm(dir, "2.pcm", 8000, 2000).getPath()), Arrays.asList(100, 200), new File(dir, "mix.pcm").getPath(),
                video, new File(dir, "out.mp4").getPath());
        manager.setInitDataTimeMs(Arrays.asList(300, 300));
        final String[] outcome = new String[1];
        manager.setCommonMergeCollectListener(new CommonMergeCollectManager.CommonMergeCollectInterface() {
            @Override
            public void composeFail(String msg) {
                outcome[0] = msg;
            }

            @Override
            public void composeSuccess() {
                outcome[0] = "ok";
            }
        });
        manager.mergePcmToMp4();

        assertEquals("ok", outcome[0]);
        short[] mix = new short[16000];
        ByteBuffer.wrap(Files.readAllBytes(new File(dir, "mix.pcm").toPath())).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(mix);
        assertEquals(100, mix[1599]);
        assertEquals(1100, mix[1600]);
        assertEquals(1100, mix[6399]);
        assertEquals(100, mix[6400]);
        assertEquals(2100, mix[9600]);
        assertEquals(100, mix[14400]);
        byte[] aac = new byte[2];
        try (FileInputStream in = new FileInputStream(manager.getaacPath())) {
            in.read(aac);
        }
        assertEquals((byte) 0xFF, aac[0]);
        assertEquals((byte) 0xF1, aac[1]);
        assertTrue(new File(dir, "out.mp4").exists());
    }
}
