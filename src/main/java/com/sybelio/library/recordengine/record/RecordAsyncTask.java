package com.sybelio.library.recordengine.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a WAV file (16 kHz, mono, 16 bit) until stopped, publishing the
 * recorded time in milliseconds as it goes.
 */
public class RecordAsyncTask extends AsyncTask<Void, Integer, Integer> {

    public enum RecordStatus {
        /** Nothing recorded. */
        Null,
        /** Recording. */
        Start,
        /** A recording is finished and its file is there. */
        Stop
    }

    public interface RecordListener {
        void onRecordProgress(int progressMs);

        void onRecordCompleted(File file);

        /** @param code RESULT_MIC_ERROR or RESULT_FILE_ERROR */
        void onRecordError(int code, String message);
    }

    public static final int RESULT_OK = 0;
    public static final int RESULT_MIC_ERROR = 15;
    public static final int RESULT_FILE_ERROR = 16;

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private final File file;
    private final RecordListener listener;
    private volatile boolean recording = true;

    public RecordAsyncTask(File file, RecordListener listener) {
        this.file = file;
        this.listener = listener;
    }

    public File getFile() {
        return file;
    }

    public void stopRecord() {
        recording = false;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        if (bufferSize <= 0) {
            return RESULT_MIC_ERROR;
        }
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize * 2);
        } catch (Exception e) {
            return RESULT_MIC_ERROR;
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return RESULT_MIC_ERROR;
        }
        RandomAccessFile out = null;
        try {
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[44]);
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return RESULT_MIC_ERROR;
            }
            byte[] buffer = new byte[bufferSize];
            long bytes = 0;
            int lastMs = -1;
            while (recording && !isCancelled()) {
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    return RESULT_MIC_ERROR;
                }
                out.write(buffer, 0, read);
                bytes += read;
                int ms = (int) (bytes * 1000 / (SAMPLE_RATE * 2));
                if (ms / 100 != lastMs / 100) {
                    lastMs = ms;
                    publishProgress(ms);
                }
            }
            writeWavHeader(out, bytes);
            return RESULT_OK;
        } catch (IOException e) {
            return RESULT_FILE_ERROR;
        } finally {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
            }
            record.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (listener != null && values.length > 0) {
            listener.onRecordProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (listener == null) {
            return;
        }
        if (result == RESULT_OK) {
            listener.onRecordCompleted(file);
        } else {
            listener.onRecordError(result, result == RESULT_MIC_ERROR ? "microphone unavailable" : "can't write " + file);
        }
    }

    private static void writeWavHeader(RandomAccessFile out, long dataLength) throws IOException {
        int byteRate = SAMPLE_RATE * 2;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (dataLength + 36)));
        out.writeBytes("WAVE");
        out.writeBytes("fmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(byteRate));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataLength));
    }
}
