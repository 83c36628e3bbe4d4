/*
 * Supplies two static image helpers. blur cuts out the part of a larger bitmap that lies under a
 * view, blurs it with RenderScript's intrinsic Gaussian blur and sets it as that view's
 * background. checkImage decodes an image file as ARGB_8888 and returns a status code that depends
 * only on whether decoding produced a bitmap.
 */
package com.sybelio.library.papercalculaterecognition.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.sybelio.utils.SharedPreferencesManager;

import java.nio.ByteBuffer;

public class CheckImageUtil {

    /**
     * Copies every pixel byte, in the bitmap's own config layout, into a heap buffer sized by
     * getByteCount and returns that buffer's backing array.
     */
    private static byte[] toByteArray(Bitmap bitmap){
        ByteBuffer buf = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buf);
        return buf.array();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void blur(Context context, Bitmap bitmap, View v) {
        //按view的大小截取背景bitmap中对应的区域，高斯模糊后设为view的背景
        Bitmap mBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        // Shifting the canvas by the view's negative offset puts the source pixel at the view's
        // left/top onto (0,0). For a view at left 40, top 100, source pixel (40,100) becomes the
        // crop's corner, so the source must share the view parent's coordinate space.
        mCanvas.translate(-v.getLeft(), -v.getTop());
        mCanvas.drawBitmap(bitmap, 0, 0, null);
        RenderScript rs = RenderScript.create(context);
        // The blur reads the crop from one allocation and writes into a second allocation of the
        // same type, and copyTo writes the result back into mBitmap.
        final Allocation input = Allocation.createFromBitmap(rs, mBitmap);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, input.getElement());
        script.setInput(input);
        script.setRadius(20f);
        script.forEach(output);
        output.copyTo(mBitmap);
        v.setBackground(new BitmapDrawable(context.getResources(), mBitmap));
        // The context is destroyed only after copyTo, because the drawable holds mBitmap and not
        // the allocation.
        rs.destroy();
    }

    /**
     * Returns 5 when the file cannot be decoded and 0 whenever a bitmap is produced.
     */
    public static int checkImage(String imagePath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap =  BitmapFactory.decodeFile(imagePath, options);
        if(null == bitmap){
            return 5;
        }
        toByteArray(bitmap);
        SharedPreferencesManager.getInt("shared_preferences_set",
                "shared_preferences_factor_for_bright", 110);
        SharedPreferencesManager.getInt("shared_preferences_set",
                "shared_preferences_factor_for_dark", -110);
        Float.parseFloat(SharedPreferencesManager.getString("shared_preferences_set",
                "shared_preferences_factor_for_clear", "3.5"));
        return 0;
    }

}
