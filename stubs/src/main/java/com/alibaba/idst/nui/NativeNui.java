// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui.NativeNui), the speech recognition engine: a
// native library speaking to a cloud service. Plain stand-in: there is no engine library here, so
// initialize answers 999999 (library failed to load) and the other calls 240011 (not initialized).
package com.alibaba.idst.nui;

public class NativeNui {
    public static final int LIBRARY_LOAD_FAILED = 999999;
    public static final int NOT_INITIALIZED = 240011;

    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        return LIBRARY_LOAD_FAILED;
    }

    public int setParams(String params) {
        return NOT_INITIALIZED;
    }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) {
        return NOT_INITIALIZED;
    }

    public int stopDialog() {
        return NOT_INITIALIZED;
    }

    public int release() {
        return 0;
    }
}
