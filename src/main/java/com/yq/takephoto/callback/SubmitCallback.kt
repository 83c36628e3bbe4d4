package com.yq.takephoto.callback

/**
 * Told by the numbered-paper submit task when every paper of the class has been submitted.
 */
abstract class SubmitCallback {

    abstract fun onFinish()
}
