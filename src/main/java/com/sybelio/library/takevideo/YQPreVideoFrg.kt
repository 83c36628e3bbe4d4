package com.sybelio.library.takevideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.preview_video_layout.*

/**
 * Plays the video YQTakeVideoFrg just recorded (or an earlier one) over the recorder. Retake goes
 * back to the recorder, close ends the page, and the right button ("pre_right_text" when given)
 * hands the video to the caller as YQPreVideoActivity does: path, cover and length (ms). The OSS
 * bucket and folder stay in the arguments for a page that uploads from here.
 */
open class YQPreVideoFrg : BaseFrg() {

    private val localPath by lazy { arguments?.getString("record_video_path") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.preview_video_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewVideo.setOnPreparedListener { previewVideo.start() }
        previewVideo.setOnCompletionListener { previewVideo.stopPlayback() }
        previewVideo.setOnErrorListener { _, _, _ -> true }
        if (!localPath.isNullOrEmpty()) previewVideo.setVideoPath(localPath)
        arguments?.getString("pre_right_text")?.takeIf { it.isNotEmpty() }?.let { confirmVideo.text = it }
        preViewClose.setOnClickListener { activity?.finish() }
        tryAaginVideo.setOnClickListener {
            previewVideo.stopPlayback()
            fragmentManager?.popBackStack()
        }
        confirmVideo.setOnClickListener { onConfirm() }
    }

    open fun onConfirm() {
        val args = arguments ?: return
        previewVideo.stopPlayback()
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra("record_video_path", localPath)
                    .putExtra("record_video_conver", args.getString("record_video_conver"))
                    .putExtra("record_video_duration", args.getLong("record_video_duration")))
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        if (previewVideo?.canPause() == true) previewVideo.pause()
    }
}
