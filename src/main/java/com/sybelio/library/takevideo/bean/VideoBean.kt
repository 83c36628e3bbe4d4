package com.sybelio.library.takevideo.bean

/**
 * A video of the phone's gallery: its media id, length (ms), file path, size (bytes), the time it
 * was added (s, the gallery's paging key) and the path of its cached cover picture.
 */
class VideoBean(
    val id: Long,
    val duration: Long,
    val path: String,
    val size: Long,
    val data: Long,
    val image: String
)
