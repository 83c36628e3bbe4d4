/*
 * Converts camera-style YUV 4:2:0 semi-planar frames into opaque ARGB pixel arrays and loads
 * bitmaps from app assets. The frame layout is a full luma plane of width*height bytes followed by
 * interleaved V,U pairs, one pair per 2x2 pixel block.
 */
package com.galvevio.master.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    /**
     * Floating-point conversion. rgb needs width*height entries, and yuv420sp needs the luma plane
     * plus width bytes of chroma for every two rows.
     */
    public static void decodeYUV2RGBA(int[] rgb, byte[] yuv420sp, int width, int height) {
        int frameSize = width * height;
        int y = 0;
        for (int j = 0; j < height; j++) {
            // Each chroma row serves two luma rows and is width bytes long. With width 4 and
            // height 2, frameSize is 8 and both rows read chroma from offset 8.
            int uvp = (j >> 1) * width + frameSize;
            int k = 0;
            while (k < width) {
                int luma = yuv420sp[j * width + k] & 255;
                // k & -2 clears the low bit, so columns 2n and 2n+1 share one pair; k=3 reads
                // offset 2 (V) and offset 3 (U).
                int v = yuv420sp[uvp + (k & -2) + 0] & 255;
                int u = yuv420sp[uvp + (k & -2) + 1] & 255;
                if (luma < 16) {
                    luma = 16;
                }
                float scaledY = ((float) (luma - 16)) * 1.164f;
                int r = (int) ((1.596f * ((float) (v - 128))) + scaledY);
                int g = (int) ((scaledY - (0.813f * ((float) (v - 128)))) - (0.391f * ((float) (u - 128))));
                int b = (int) (scaledY + (2.018f * ((float) (u - 128))));
                if (r < 0) {
                    r = 0;
                } else if (r > 255) {
                    r = 255;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > 255) {
                    g = 255;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > 255) {
                    b = 255;
                }
                // -16777216 sets the alpha byte to 255, so every pixel is opaque.
                rgb[y] = -16777216 | (r << 16) | (g << 8) | b;
                k++;
                y++;
            }
        }
    }

    /**
     * Integer version of the same conversion: each coefficient is scaled by 1024 (1.164*1024≈1192,
     * 1.596*1024≈1634, 0.813*1024≈833, 0.391*1024≈400, 2.018*1024≈2066).
     */
    public static void decodeYUV420SP(int[] rgb, byte[] yuv420sp, int width, int height) {
        int i;
        int frameSize = width * height;
        int yp = 0;
        for (int j = 0; j < height; j++) {
            int uvp = (j >> 1) * width + frameSize;
            int u = 0;
            int v = 0;
            int k = 0;
            while (k < width) {
                int y = (yuv420sp[yp] & 255) - 16;
                if (y < 0) {
                    y = 0;
                }
                // Chroma is read only on even columns and reused on the next odd column; uvp
                // advances by 2 each time, so it tracks k without masking.
                if ((k & 1) == 0) {
                    int uvp2 = uvp + 1;
                    v = (yuv420sp[uvp] & 255) - 128;
                    uvp = uvp2 + 1;
                    u = (yuv420sp[uvp2] & 255) - 128;
                }
                int y1192 = y * 1192;
                int r = (v * 1634) + y1192;
                int g = (y1192 - (v * 833)) - (u * 400);
                int b = y1192 + (u * 2066);
                if (r < 0) {
                    // 262143 is 2^18-1: an 8-bit channel with 10 fractional bits.
                    r = 0;
                } else if (r > 262143) {
                    r = 262143;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > 262143) {
                    g = 262143;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > 262143) {
                    b = 262143;
                }
                // The shifts move bits 10 to 17 of each channel into its byte. For example,
                // r=262143 becomes 0xFFFFC0 after <<6 and 0xFF0000 after the mask.
                rgb[yp] = -16777216 | ((r << 6) & 16711680) | ((g >> 2) & 65280) | ((b >> 10) & 255);
                i = yp + 1;
                k++;
                yp = i;
            }
        }
    }

    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        InputStream stream;
        AssetManager assetManager = context.getAssets();
        try {
            stream = assetManager.open(strName);
        } catch (IOException e) {
            Log.e(ImageUtil.class.getSimpleName(), "open asset error", e);
            stream = null;
        }
        // If the open failed, decoding is still attempted with a null stream. The stream is closed
        // only after decoding has read it, and a close error is only logged, so the bitmap is
        // still returned.
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.e(ImageUtil.class.getSimpleName(), "close asset error", e);
            }
        }
        return bitmap;
    }
}
