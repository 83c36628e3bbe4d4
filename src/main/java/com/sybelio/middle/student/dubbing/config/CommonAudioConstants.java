/*
 * Audio file suffixes, the AAC MIME type used with Android's media codecs, and the 44.1 kHz,
 * stereo, 16-bit PCM format shared across the module.
 */
package com.sybelio.middle.student.dubbing.config;

public class CommonAudioConstants {

    public static final String PCM_SUFFIX = ".pcm";
    public static final String AAC_SUFFIX = ".aac";
    public static final String M4A_SUFFIX = ".m4a";
    public static final String MP4_SUFFIX = ".mp4";
    public static final String MP3_SUFFIX = ".mp3";

    public static final String MIME_AAC = "audio/mp4a-latm";

    public static final int MAX_SHORT_VALUE = 0x08000;

    public static final int SAMPLE_RATE = 44100;

    public static final int CHANNEL_COUNT = 2;

    public static final int BIT_DEPTH = 16;

    /**
     * 44100 × 2 × 16 / 8 gives 176400 bytes per second, and integer division gives 176 per
     * millisecond, dropping 0.4. Both fields are set once at class load, so reassigning BYTE_RATE
     * later leaves BYTE_RATE_PER_MS unchanged.
     */
    public static int BYTE_RATE = (SAMPLE_RATE * CHANNEL_COUNT * BIT_DEPTH) / 8;
    public static int BYTE_RATE_PER_MS = BYTE_RATE / 1000;
    public static final float MIX_WEIGHT_MAIN = 0.7f;
    public static final float MIX_WEIGHT_SECONDARY = 0.3f;
    public static boolean ENABLED = true;

}
