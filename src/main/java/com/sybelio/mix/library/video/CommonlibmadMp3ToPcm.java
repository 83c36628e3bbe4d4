package com.sybelio.mix.library.video;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

/**
 * Soft decode: an mp3 (the dubbing's background audio) to PCM in the recordings' format, in
 * software, for devices whose hardware decoder fails (libmad's role, done by JLayer's decoder).
 * The listener hears composeSuccess or composeFail on the decoding thread.
 */
public class CommonlibmadMp3ToPcm {

    private static final CommonlibmadMp3ToPcm INSTANCE = new CommonlibmadMp3ToPcm();

    public interface OnCompleteListener {
        void composeFail(String msg);

        void composeSuccess();
    }

    private String inputPath;
    private String outputPath;
    private OnCompleteListener listener;

    public static CommonlibmadMp3ToPcm getInstance() {
        return INSTANCE;
    }

    public void setIOFilePath(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void startAsync() {
        final String in = inputPath;
        final String out = outputPath;
        final OnCompleteListener callback = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = decode(in, out);
                if (callback == null) {
                    return;
                }
                if (error == null) {
                    callback.composeSuccess();
                } else {
                    callback.composeFail(error);
                }
            }
        }, "libmad-mp3-to-pcm").start();
    }

    private static String decode(String inputPath, String outputPath) {
        Bitstream bitstream = null;
        try (InputStream in = new BufferedInputStream(new FileInputStream(inputPath));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(outputPath))) {
            bitstream = new Bitstream(in);
            Decoder decoder = new Decoder();
            PcmConverter converter = new PcmConverter(out);
            int frames = 0;
            Header header;
            while ((header = bitstream.readFrame()) != null) {
                SampleBuffer buffer = (SampleBuffer) decoder.decodeFrame(header, bitstream);
                converter.setSource(buffer.getSampleFrequency(), buffer.getChannelCount());
                converter.write(buffer.getBuffer(), buffer.getBufferLength());
                bitstream.closeFrame();
                frames++;
            }
            converter.finish();
            return frames == 0 ? "no mp3 frame in " + inputPath : null;
        } catch (Exception e) {
            return "decode: " + e;
        } finally {
            if (bitstream != null) {
                try {
                    bitstream.close();
                } catch (Exception ignored) {
                    // the stream is closed with the file
                }
            }
        }
    }
}
