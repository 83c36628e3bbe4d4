package com.sybelio.mix.library.video;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes decoded 16-bit PCM in the recordings' format (CommonMergeCollectManager.SAMPLE_RATE,
 * mono, little-endian): channels are averaged, the rate is changed by linear interpolation.
 */
final class PcmConverter {

    private final OutputStream out;
    private int sourceRate = CommonMergeCollectManager.SAMPLE_RATE;
    private int channels = 1;
    /** Source index of the next output sample; -1 stands for prev, the last sample of the chunk before. */
    private double pos;
    private short prev;
    private boolean written;

    PcmConverter(OutputStream out) {
        this.out = out;
    }

    void setSource(int sampleRate, int channelCount) {
        sourceRate = sampleRate;
        channels = Math.max(1, channelCount);
    }

    /**
     * samples: length interleaved samples of the source's channels.
     */
    void write(short[] samples, int length) throws IOException {
        int frames = length / channels;
        if (frames == 0) {
            return;
        }
        short[] mono = new short[frames];
        for (int f = 0; f < frames; f++) {
            int sum = 0;
            for (int c = 0; c < channels; c++) {
                sum += samples[f * channels + c];
            }
            mono[f] = (short) (sum / channels);
        }
        double step = (double) sourceRate / CommonMergeCollectManager.SAMPLE_RATE;
        byte[] bytes = new byte[(int) (frames / step + 2) * 2];
        int n = 0;
        while (pos + 1 < frames) {
            int i = (int) Math.floor(pos);
            int a = i < 0 ? prev : mono[i];
            int b = mono[i + 1];
            int v = (int) Math.round(a + (b - a) * (pos - i));
            bytes[n++] = (byte) v;
            bytes[n++] = (byte) (v >> 8);
            pos += step;
        }
        out.write(bytes, 0, n);
        pos -= frames;
        prev = mono[frames - 1];
        written = true;
    }

    /**
     * The end of the stream: the last sample is written when the next output falls on it.
     */
    void finish() throws IOException {
        if (written && pos <= -1 + 1e-9) {
            out.write(new byte[]{(byte) prev, (byte) (prev >> 8)});
        }
    }
}
