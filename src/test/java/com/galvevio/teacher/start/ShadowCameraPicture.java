package com.galvevio.teacher.start;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * Test host only (robolectric.properties): what the device camera's view shows. Robolectric's camera
 * hands out no preview frame; when the setting camera.picture names a picture (a system property, e.g.
 * -Dcamera.picture=FILE), a one-shot preview request gets one frame of it as the camera sees it: the
 * picture fitted into the preview size, centred on white, as an NV21 frame (its brightness, no colour).
 * With the setting StartApp also brings up the preview surfaces, which a device's do once their
 * window shows; without it neither comes, as in Robolectric.
 */
@Implements(Camera.class)
public class ShadowCameraPicture extends ShadowCamera {
    @RealObject
    private Camera real;

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        String picture = System.getProperty("camera.picture");
        if (callback != null && picture != null && isPreviewing()) {
            Camera.Size size = real.getParameters().getPreviewSize();
            byte[] frame = frame(new File(picture), size.width, size.height);
            // the frame comes on the camera's looper, after the request, as a device's does
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isPreviewing()) {
                    callback.onPreviewFrame(frame, real);
                }
            });
        }
    }

    private static byte[] frame(File picture, int width, int height) {
        try {
            BufferedImage image = ImageIO.read(picture);
            BufferedImage view = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
            Graphics2D g = view.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, width, height);
            double scale = Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
            int w = (int) (image.getWidth() * scale);
            int h = (int) (image.getHeight() * scale);
            g.drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null);
            g.dispose();
            byte[] nv21 = new byte[width * height * 3 / 2];
            view.getRaster().getDataElements(0, 0, width, height, nv21);
            Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
            return nv21;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
