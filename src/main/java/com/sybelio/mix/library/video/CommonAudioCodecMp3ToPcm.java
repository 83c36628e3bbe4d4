package com.sybelio.mix.library.video;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Hard decode: an audio file (the dubbing's background mp3) to PCM in the recordings' format,
 * through the platform's MediaExtractor and MediaCodec decoder. prapare, then startAsync; the
 * listener hears composeSuccess or composeFail on the decoding thread.
 */
public class CommonAudioCodecMp3ToPcm {

    private static final CommonAudioCodecMp3ToPcm INSTANCE = new CommonAudioCodecMp3ToPcm();
    private static final long TIMEOUT_US = 10000;

    public interface OnCompleteListener {
        void composeFail(String msg);

        void composeSuccess();
    }

    private String inputPath;
    private String outputPath;
    private OnCompleteListener listener;
    private MediaExtractor extractor;
    private MediaCodec codec;
    private String prepareError;

    public static CommonAudioCodecMp3ToPcm getInstance() {
        return INSTANCE;
    }

    public void setIOFilePath(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the input's first audio track and its decoder; a failure is reported by startAsync.
     */
    public synchronized void prapare() {
        release();
        prepareError = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(inputPath);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                    break;
                }
            }
            if (format == null) {
                throw new IllegalStateException("no audio track in " + inputPath);
            }
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
        } catch (Exception e) {
            prepareError = "prepare: " + e;
            release();
        }
    }

    public void startAsync() {
        final OnCompleteListener callback = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = decode();
                if (callback == null) {
                    return;
                }
                if (error == null) {
                    callback.composeSuccess();
                } else {
                    callback.composeFail(error);
                }
            }
        }, "mp3-to-pcm").start();
    }

    private synchronized String decode() {
        if (codec == null) {
            return prepareError == null ? "not prepared" : prepareError;
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outputPath))) {
            PcmConverter converter = new PcmConverter(out);
            setSource(converter, extractor.getTrackFormat(Math.max(0, extractor.getSampleTrackIndex())));
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    setSource(converter, codec.getOutputFormat());
                } else if (outIndex >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                    if (info.size > 0 && buffer != null) {
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);
                        short[] samples = new short[info.size / 2];
                        buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
                        converter.write(samples, samples.length);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        converter.finish();
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            return "decode: " + e;
        }
    }

    /** The decoded PCM's rate and channels, where the format tells them. */
    private static void setSource(PcmConverter converter, MediaFormat format) {
        if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE) && format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            converter.setSource(format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        }
    }

    public synchronized void release() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception ignored) {
                // not started
            }
            codec.release();
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }
}
