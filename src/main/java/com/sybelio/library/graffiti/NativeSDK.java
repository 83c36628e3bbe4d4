package com.sybelio.library.graffiti;

/**
 * Image enhancement for the correction screen's sharpen button.
 */
public class NativeSDK {

    /**
     * Sharpens an RGB picture (3 bytes a pixel, rows top to bottom) with an unsharp mask: each
     * channel moves away from its 3x3 neighbourhood's mean by level / 3 of the difference. The
     * result is written into dst and returned.
     */
    public static byte[] ZY_HVS_Enhancement(byte[] src, byte[] dst, int width, int height, int level) {
        float amount = level / 3f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int c = 0; c < 3; c++) {
                    int sum = 0;
                    int count = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        int yy = y + dy;
                        if (yy < 0 || yy >= height) {
                            continue;
                        }
                        for (int dx = -1; dx <= 1; dx++) {
                            int xx = x + dx;
                            if (xx < 0 || xx >= width) {
                                continue;
                            }
                            sum += src[(yy * width + xx) * 3 + c] & 0xFF;
                            count++;
                        }
                    }
                    int value = src[(y * width + x) * 3 + c] & 0xFF;
                    int sharpened = Math.round(value + amount * (value - sum / (float) count));
                    dst[(y * width + x) * 3 + c] = (byte) Math.max(0, Math.min(255, sharpened));
                }
            }
        }
        return dst;
    }
}
