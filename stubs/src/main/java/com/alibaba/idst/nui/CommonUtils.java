// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui.CommonUtils): where the engine keeps its model
// files, and their copying out of the assets. The stand-in engine has no model files.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    /** Makes the model folder; there are no model files to copy into it. */
    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
