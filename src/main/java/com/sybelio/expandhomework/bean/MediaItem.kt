package com.sybelio.expandhomework.bean

/**
 * A picture (mediaType 0) or video (mediaType 1) of the homework input page: its local path, for a
 * video its length and cover, zipUrl the compressed copy to upload and upLoadUrl the address once
 * uploaded.
 */
class MediaItem(
    var localPath: String = "",
    var mediaType: Int = 0,
    var timeLength: Long = 0,
    var conver: String? = null,
    var zipUrl: String = "",
    var upLoadUrl: String = ""
)
