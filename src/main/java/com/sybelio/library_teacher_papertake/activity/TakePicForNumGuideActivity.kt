/*
 * Shows a fixed guide layout whose only action is the back icon, which finishes the activity and
 * returns to the previous screen.
 */
package com.sybelio.library_teacher_papertake.activity

import android.os.Bundle

import com.sybelio.library_teacher_papertake.R

import kotlinx.android.synthetic.main.activity_take_pic_for_num_guide.*

class TakePicForNumGuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_pic_for_num_guide)

        iv_back_guide.setOnClickListener { finish() }
    }
}
