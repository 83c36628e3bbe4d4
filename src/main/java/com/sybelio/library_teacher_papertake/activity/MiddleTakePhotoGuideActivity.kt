/*
 * Shows a guide screen over a live camera preview. The "subject" intent extra, 1 by default, picks
 * between two guide images. The camera starts in onResume and stops in onPause, so it runs only
 * while the screen is in front.
 */
package com.sybelio.library_teacher_papertake.activity

import android.os.Bundle
import android.widget.ImageView
import com.wonderkiln.camerakit.CameraView
import com.sybelio.library_teacher_papertake.R

class MiddleTakePhotoGuideActivity : BaseActivity() {

    var subject = 1

    private fun startCamera() {
        // Exceptions when starting the camera are caught and printed, so the guide still shows
        // without a preview.
        try {
            findViewById<CameraView>(R.id.cameraview_guide).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_middle_take_photo_guide)

        subject = intent.getIntExtra("subject", 1)

        findViewById<ImageView>(R.id.middle_tip_pic_guide_take_photo).setImageResource(if (subject == 1) R.drawable.icon_tip_pic_take_photo else R.drawable.icon_guide_en)

        findViewById<ImageView>(R.id.back_take_photo_preview).setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<CameraView>(R.id.cameraview_guide).stop()
    }

    override fun onResume() {
        super.onResume()

        startCamera()
    }
}
