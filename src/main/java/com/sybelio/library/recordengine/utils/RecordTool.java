/*
 * Small static helpers for audio and report data: a 0–100 loudness estimate from 16-bit
 * little-endian PCM bytes, in-memory gzip compression, a JSON-to-string conversion that yields
 * "nil" for a null or empty object, and a big-endian encoding of an int into four bytes.
 */
package com.sybelio.library.recordengine.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class RecordTool {
    
    /**
     * Computes the sample variance (mean of squares minus square of mean, both divided by
     * readSize, the byte count), takes its fifth root and doubles it, e.g. a variance of 10000
     * gives 10^0.8*2 ≈ 12.6, so 12. A readSize of 0 yields NaN, which the int cast turns into 0.
     */
    public static int getVolume(byte[] buffer, int readSize)
    {
        
        float sum = 0;
        float square = 0;
        for (int i = 0; i < readSize; i += 2)
        {
            // An odd trailing byte cannot form a sample and is skipped.
            if (i + 1 >= readSize)
            {
                break;
            }
            short val = (short) (((buffer[i] & 0x000000FF) | ((buffer[i + 1] << 8) & 0x0000FF00)));
            sum += val;
            square += (val * val);
            
        }
        int volume = (int) (Math.pow((square / (float) readSize)
                - (sum / (float) readSize) * (sum / (float) readSize), 0.2f) * 2);
        if (volume < 0) {
            volume = 0;
        }
        if (volume > 100) {
            volume = 100;
        }
        return volume;
        
    }


    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(byteArrayOutputStream);
        gzip.write(data);
        // Closing the GZIP stream writes the remaining compressed data and trailer, so it must
        // come before toByteArray.
        gzip.close();
        byte[] ret = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return ret;
    }

    public static String reverEmptyJSONObject(JSONObject reportJSONObject){
        if(reportJSONObject == null || reportJSONObject.length() == 0){
            return "nil";
        }else{
            return reportJSONObject.toString();
        }
    }


    /**
     * Most significant byte first: 0x01020304 becomes {1, 2, 3, 4}.
     */
    public static byte[] intToBytesBig(int value)
    {
        byte[] src = new byte[4];
        src[0] = (byte) ((value>>24) & 0xFF);
        src[1] = (byte) ((value>>16) & 0xFF);
        src[2] = (byte) ((value>>8)  & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }
}
