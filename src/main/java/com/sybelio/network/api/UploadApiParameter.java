package com.sybelio.network.api;

import com.sybelio.download.UploadResourceParams;

/**
 * Parameters of a multipart upload: string pairs and file pairs.
 */
public interface UploadApiParameter {

    UploadResourceParams buildParameter();
}
