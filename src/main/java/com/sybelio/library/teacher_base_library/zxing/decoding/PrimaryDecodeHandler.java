package com.sybelio.library.teacher_base_library.zxing.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.zxing.CameraManager;
import com.sybelio.library.teacher_base_library.zxing.PlanarYUVLuminanceSource;

import java.util.Hashtable;

/**
 * Decodes preview frames on the decode thread and reports the outcome to the
 * activity's handler.
 *
 */
@QVMProtect
final class PrimaryDecodeHandler extends Handler {

    private static final String TAG = PrimaryDecodeHandler.class
            .getSimpleName();

    private final DecodeActivity activity;
    private final MultiFormatReader reader;

    PrimaryDecodeHandler(DecodeActivity activity,
                         Hashtable<DecodeHintType, Object> hints) {
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Code 2 carries the frame in obj, with the width in arg1 and the height in arg2. Code 6
        // ends this thread's looper.
        if (message.what == 2) { // decode
            decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == 6) { // quit
            Looper.myLooper().quit();
        }
    }

    /**
     * Decode the data within the viewfinder rectangle, and time how long it
     * took. For efficiency, reuse the same reader objects from one decode to
     * the next.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decodeFrame(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        Result rawResult = null;
        PlanarYUVLuminanceSource source = null;
        // A null frame decodes nothing and is reported as a failure, so the capture handler asks
        // for another frame.
        if (data != null) {
            int datalen = data.length;
            byte[] rotatedData = new byte[datalen];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Rotates the luminance plane 90 degrees clockwise. With width 4 and height 3,
                    // pixel (x=0, y=0) goes to index 2 and pixel (x=1, y=2) goes to index 3. Only
                    // the first width*height bytes are copied, and the rest of rotatedData stays
                    // zero. The bounds check skips writes when the frame is shorter than
                    // width*height.
                    int index = x * height + height - y - 1;
                    if (index < rotatedData.length && y * width + x < data.length) {
                        rotatedData[index] = data[y * width + x];
                    }
                }
            }

            // The frame is rotated, so width and height swap
            source = CameraManager.get().buildLuminanceSource(rotatedData, height, width);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = reader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // continue
            } finally {
                // Clears reader state after every frame, hit or miss, so nothing carries over to
                // the next decode.
                reader.reset();
            }
        }

        // source is never null here, because a result only exists when a frame was decoded.
        if (rawResult != null) {
            long end = System.currentTimeMillis();
            String format = "Found barcode (" + (end - start) + " ms):\n"
                    + rawResult.toString();
            Message message = Message.obtain(activity.getHandler(),
                    4, rawResult);
            Bundle bundle = new Bundle();
            bundle.putParcelable(PrimaryDecodeThread.BARCODE_BITMAP_KEY, source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message message = Message.obtain(activity.getHandler(),
                    3);
            message.sendToTarget();
        }
    }

}
