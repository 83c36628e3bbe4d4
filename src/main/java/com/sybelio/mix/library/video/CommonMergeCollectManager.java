package com.sybelio.mix.library.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts a dubbing together: the recorded sentences (PCM, SAMPLE_RATE mono 16-bit) are mixed into
 * the background audio at their places on the time line, the mix is encoded to AAC (kept as an
 * ADTS file, getaacPath) and muxed with the original video's picture into the output mp4.
 */
public class CommonMergeCollectManager {

    /** The recordings' sample rate (mono, 16-bit); the decoders write the background in it too. */
    public static final int SAMPLE_RATE = 16000;
    private static final String AAC = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int BIT_RATE = 64000;
    private static final long TIMEOUT_US = 10000;

    private static final CommonMergeCollectManager INSTANCE = new CommonMergeCollectManager();

    public interface CommonMergeCollectInterface {
        void composeFail(String msg);

        void composeSuccess();
    }

    private boolean softDecode;
    private String bgPcmPath;
    private List<String> voicePaths = new ArrayList<>();
    private List<Integer> gapsMs = new ArrayList<>();
    private List<Integer> durationsMs = new ArrayList<>();
    private String mixPath;
    private String videoPath;
    private String outputVideoPath;
    private String aacPath = "";
    private CommonMergeCollectInterface listener;

    public static CommonMergeCollectManager getInstance() {
        return INSTANCE;
    }

    /**
     * true: the AAC is encoded by the platform's software encoder (for devices whose hardware
     * codec fails); false: by the default (hardware) one.
     */
    public void setSoftDecode(boolean softDecode) {
        this.softDecode = softDecode;
    }

    /**
     * timeDistanceMs: for each recording, the gap before it (from the start for the first, from
     * the end of the one before for the others).
     */
    public void initMergeMp4Params(String bgPcmPath, List<String> voicePathList, List<Integer> timeDistanceMs,
                                   String mixPath, String videoPath, String outputVideoPath) {
        this.bgPcmPath = bgPcmPath;
        this.voicePaths = new ArrayList<>(voicePathList);
        this.gapsMs = new ArrayList<>(timeDistanceMs);
        this.mixPath = mixPath;
        this.videoPath = videoPath;
        this.outputVideoPath = outputVideoPath;
    }

    /**
     * The length of each recording's place on the time line.
     */
    public void setInitDataTimeMs(List<Integer> durationMsList) {
        this.durationsMs = new ArrayList<>(durationMsList);
    }

    public void setCommonMergeCollectListener(CommonMergeCollectInterface listener) {
        this.listener = listener;
    }

    /** The encoded mix of the last merge ("" before one succeeded that far). */
    public String getaacPath() {
        return aacPath;
    }

    /**
     * Mixes, encodes and muxes on the calling thread; tells the listener how it went.
     */
    public void mergePcmToMp4() {
        CommonMergeCollectInterface callback = listener;
        try {
            short[] mix = mix();
            writePcm(mix, mixPath);
            String aac = mixPath.replaceAll("\\.pcm$", "") + ".aac";
            List<Sample> audio = new ArrayList<>();
            MediaFormat audioFormat = encodeAac(mix, aac, audio);
            aacPath = aac;
            mux(audioFormat, audio);
        } catch (Exception e) {
            if (callback != null) {
                callback.composeFail(String.valueOf(e));
            }
            return;
        }
        if (callback != null) {
            callback.composeSuccess();
        }
    }

    /**
     * The background with each recording added at its place (sample values added and clipped);
     * a recording longer than its place is cut, the background is lengthened when a place ends
     * after it.
     */
    short[] mix() throws IOException {
        short[] bg = readPcm(bgPcmPath);
        int perMs = SAMPLE_RATE / 1000;
        long startMs = 0;
        List<short[]> voices = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        int end = bg.length;
        for (int i = 0; i < voicePaths.size(); i++) {
            startMs += i < gapsMs.size() ? gapsMs.get(i) : 0;
            short[] voice = readPcm(voicePaths.get(i));
            int duration = i < durationsMs.size() ? durationsMs.get(i) * perMs : voice.length;
            int length = Math.min(voice.length, Math.max(0, duration));
            int start = (int) Math.max(0, startMs * perMs);
            short[] cut = new short[length];
            System.arraycopy(voice, 0, cut, 0, length);
            voices.add(cut);
            starts.add(start);
            end = Math.max(end, start + length);
            startMs += i < durationsMs.size() ? durationsMs.get(i) : voice.length / perMs;
        }
        short[] mix = new short[end];
        System.arraycopy(bg, 0, mix, 0, bg.length);
        for (int i = 0; i < voices.size(); i++) {
            short[] voice = voices.get(i);
            int start = starts.get(i);
            for (int j = 0; j < voice.length; j++) {
                int v = mix[start + j] + voice[j];
                mix[start + j] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
            }
        }
        return mix;
    }

    private static short[] readPcm(String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int read;
            while (off < bytes.length && (read = in.read(bytes, off, bytes.length - off)) > 0) {
                off += read;
            }
        }
        short[] samples = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    private static void writePcm(short[] samples, String path) throws IOException {
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(samples);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes.array());
        }
    }

    private static final class Sample {
        final byte[] data;
        final long timeUs;
        final int flags;

        Sample(byte[] data, long timeUs, int flags) {
            this.data = data;
            this.timeUs = timeUs;
            this.flags = flags;
        }
    }

    private MediaCodec createEncoder() throws IOException {
        if (softDecode) {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    continue;
                }
                String name = info.getName();
                boolean software = name.startsWith("OMX.google.") || name.startsWith("c2.android.");
                for (String type : info.getSupportedTypes()) {
                    if (software && type.equalsIgnoreCase(AAC)) {
                        return MediaCodec.createByCodecName(name);
                    }
                }
            }
        }
        return MediaCodec.createEncoderByType(AAC);
    }

    /**
     * Encodes pcm to AAC-LC: the frames go into samples (for the muxer) and, each behind an ADTS
     * header, into the file aac. Returns the encoder's output format.
     */
    private MediaFormat encodeAac(short[] pcm, String aac, List<Sample> samples) throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(AAC, SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        MediaCodec encoder = createEncoder();
        MediaFormat outputFormat = null;
        byte[] bytes = new byte[pcm.length * 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(pcm);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(aac))) {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int offset = 0;
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = encoder.getInputBuffer(in);
                        buffer.clear();
                        int size = Math.min(buffer.remaining(), bytes.length - offset);
                        long timeUs = offset / 2 * 1000000L / SAMPLE_RATE;
                        if (size <= 0) {
                            encoder.queueInputBuffer(in, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            buffer.put(bytes, offset, size);
                            encoder.queueInputBuffer(in, 0, size, timeUs, 0);
                            offset += size;
                        }
                    }
                }
                int outIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    outputFormat = encoder.getOutputFormat();
                } else if (outIndex >= 0) {
                    ByteBuffer buffer = encoder.getOutputBuffer(outIndex);
                    boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    if (info.size > 0 && buffer != null && !config) {
                        byte[] frame = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(frame);
                        samples.add(new Sample(frame, info.presentationTimeUs, info.flags));
                        out.write(adtsHeader(frame.length));
                        out.write(frame);
                    }
                    encoder.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            try {
                encoder.stop();
            } catch (Exception ignored) {
                // not started
            }
            encoder.release();
        }
        return outputFormat != null ? outputFormat : format;
    }

    /** The 7-byte ADTS header of one AAC-LC frame, SAMPLE_RATE mono. */
    static byte[] adtsHeader(int frameLength) {
        int length = frameLength + 7;
        int profile = 2; // AAC LC
        int frequencyIndex = 8; // 16000 Hz
        int channels = 1;
        return new byte[]{
                (byte) 0xFF,
                (byte) 0xF1,
                (byte) (((profile - 1) << 6) + (frequencyIndex << 2) + (channels >> 2)),
                (byte) (((channels & 3) << 6) + (length >> 11)),
                (byte) ((length & 0x7FF) >> 3),
                (byte) (((length & 7) << 5) + 0x1F),
                (byte) 0xFC};
    }

    /** The original video's picture track and the encoded mix, into the output mp4. */
    private void mux(MediaFormat audioFormat, List<Sample> audio) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(videoPath);
            int videoTrack = -1;
            MediaFormat videoFormat = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    videoTrack = i;
                    videoFormat = f;
                    break;
                }
            }
            if (videoFormat == null) {
                throw new IllegalStateException("no video track in " + videoPath);
            }
            extractor.selectTrack(videoTrack);
            File output = new File(outputVideoPath);
            if (output.getParentFile() != null) {
                output.getParentFile().mkdirs();
            }
            muxer = new MediaMuxer(outputVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int muxVideo = muxer.addTrack(videoFormat);
            int muxAudio = muxer.addTrack(audioFormat);
            muxer.start();
            int maxSize = videoFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? videoFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(maxSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(muxVideo, buffer, info);
                extractor.advance();
            }
            for (Sample sample : audio) {
                info.set(0, sample.data.length, sample.timeUs, sample.flags);
                muxer.writeSampleData(muxAudio, ByteBuffer.wrap(sample.data), info);
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }
}
