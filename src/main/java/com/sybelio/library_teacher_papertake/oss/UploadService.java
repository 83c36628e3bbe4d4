/*
 * Provides a lazily created singleton that holds one credential provider and passes files to
 * OSSManager for blocking or asynchronous upload. Both methods set the file's Base64 MD5 as
 * Content-MD5. They then reconfigure the shared OSSManager client with MiddleTeacherConfig.c as
 * endpoint and upload into MiddleTeacherConfig.d.
 */
package com.sybelio.library_teacher_papertake.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;

import java.io.IOException;

public class UploadService {

    private OSSCredentialProvider credentialProvider;
    private static UploadService instance;

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UploadService getsInstance() {
        if (instance == null) {
            instance = new UploadService();
        }
        return instance;
    }

    private UploadService() {
        credentialProvider = new OSSCredentialProviderImp();
    }

    /**
     * Returns whatever syncUploadObject returns: an address, "error" or "". If the MD5 step fails
     * it is only printed, and the upload goes ahead without Content-MD5.
     */
    public String uploadStudentAnswer(String objectKey, String filePath) {
        ObjectMetadata metadata = new ObjectMetadata();
        try {
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // OSSManager.init must already have run; otherwise getInstance returns null and the next
        // line throws.
        OSSManager manager = OSSManager.getInstance();
        return manager.initOSSClientWithProvider(MiddleTeacherConfig.c, credentialProvider).syncUploadObject(MiddleTeacherConfig.d, objectKey, filePath, metadata);
    }

    public void uploadStudentAnswer(String tag, String objectKey, String filePath, OSSManager.UploadListener listener) {
        ObjectMetadata metadata = new ObjectMetadata();
        try {
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        OSSManager manager = OSSManager.getInstance();
        // Results reach listener on the main thread, and the tag is what cancelUploadTask later
        // uses to stop this upload.
        manager.initOSSClientWithProvider(MiddleTeacherConfig.c, credentialProvider)
                .asyncUploadObject(tag, MiddleTeacherConfig.d, objectKey, filePath, listener, metadata);
    }
}
