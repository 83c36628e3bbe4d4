package com.galvevio.master.manager;

import android.content.Context;

import com.galvevio.common.net.NetManager;
import com.galvevio.common.rn.RNManager;
import com.galvevio.master.service.storage.file.FileUtil;
import com.galvevio.master.utils.ConstDef;

public class TeacherFlutterManager {

    private static TeacherFlutterManager instance;
    private boolean useRN;

    /**
     * Reads the RN flag, user id and token once. Later changes are not seen by this instance or
     * passed on to RNManager or NetManager by it.
     */
    private TeacherFlutterManager(Context context) {
        // UserManager and PersonManager must be ready before init is called.
        useRN = UserManager.getInstance().isUseRN();
        RNManager.getsInstance().setContext(context);
        RNManager.getsInstance().setType(1);
        RNManager.getsInstance().setApp(1);
        RNManager.getsInstance().setServiceBundle(false);
        RNManager.getsInstance().setUid(PersonManager.getInstance().getCookieUserId());
        RNManager.getsInstance().setAppStorageDirectory(FileUtil.Path.appStorageDirectory);
        NetManager.getInstance().setToken(PersonManager.getInstance().getToken());
        NetManager.getInstance().setBaseUrl(ConstDef.apiRootUrl);
        NetManager.getInstance().setGetOssUploadTokenUrl("/api/2/staticrs/get_upload_token");
    }

    public static TeacherFlutterManager getsInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Only the first context is used; getsInstance returns null until init runs.
        if (instance == null) {
            instance = new TeacherFlutterManager(context);
        }
    }

    public boolean isUseRN() {
        return useRN;
    }
}
