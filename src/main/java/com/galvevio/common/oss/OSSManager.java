package com.galvevio.common.oss;

import com.galvevio.master.utils.ConstDef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Math side's object storage: downloads public objects of the app's bucket
 * (ConstDef.ossBucket at ConstDef.ossEndpoint, which the upload-token reply updates) without
 * signing the request.
 */
public class OSSManager {

    private static OSSManager instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized OSSManager getInstance() {
        if (instance == null) {
            instance = new OSSManager();
        }
        return instance;
    }

    /**
     * Blocking: saves the object under filePath; false when the request fails or the object is
     * not there (a partial file is removed).
     */
    public boolean downloadObjectWithoutCredential(String filePath, String objectKey) {
        String url = "https://" + ConstDef.ossBucket + "." + ConstDef.ossEndpoint + "/" + objectKey;
        File file = new File(filePath);
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return false;
        }
    }
}
