/*
 * Loads JSON text from the app's assets and deserializes it with Gson. getJson reads a whole asset
 * as one string, and localJsonToObjByType reads the named file from the assets' "debug/" folder
 * and converts it to the given type.
 */
package com.sybelio.library.teacher_base_library.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.JsonSyntaxException;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class ApiUtils {

    /**
     * 从assets文件夹中读取数据
     *
     * @return json
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are appended without their line breaks. A missing asset or read error is printed,
        // and whatever was read so far, possibly "", is returned.
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (InputStream open = assetManager.open(fileName);
                 BufferedReader bf = new BufferedReader(new InputStreamReader(open))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static <T> T localJsonToObjByType(Context context, String fileName, Type type) {
        try {
            String localPath = "debug/" + fileName;
            // An empty file name returns null without touching assets. Malformed JSON also returns
            // null, and an empty or missing asset gives Gson empty input, for which it returns
            // null.
            if (!Utils.isStringEmpty(fileName)) {
                String json = getJson(localPath, context);
                return GsonUtils.getGsson().fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

}
