/*
 * A debug screen that opens a typed or scanned URL in the web view activity. onCreate sets the
 * layout, then calls initView and then bindListeners; the order matters because bindListeners uses
 * mTitle, which initView assigns. The commit button is enabled only while the text field is
 * non-empty. The scan button starts the scanner with request code 0x1234, and onActivityResult
 * writes the returned "result" string into the field, which fires the text watcher again.
 */
package com.sybelio.teacher.personal.functionmanage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.library.teacher_base_library.zxing.activity.TeacherQRCodeOnlyScanActivity
import com.sybelio.teacher.MyBaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity
import com.sybelio.utils.Utils
import kotlinx.android.synthetic.main.activity_h5_test.*

class H5TestActivityKT : MyBaseActivity() {

    // Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
    lateinit var mTitle: TeacherCommonHeaderView

    private fun bindListeners() {
        // Only header callback type 0 closes the screen; other values are ignored.
        mTitle.setOnClickBackListener { type ->
            if (type == 0) {
                finish()
            }
        }
        mEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val charSequence = mEdt.text.toString()
                // Runs after every change, including the setText in onActivityResult, so a scanned
                // URL enables the button.
                mTvCommit.isEnabled = !Utils.isStringEmpty(charSequence)

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        mTvCommit.setOnClickListener {
            if (it?.id == R.id.mTvCommit) {
                intent()
            }
        }
        mTvScan.setOnClickListener {
            if(it?.id==R.id.mTvScan){
                intent2()
            }
        }
    }

    private fun initView() {
        mTitle = findViewById(R.id.title)
        mTitle.setCenterText("h5调试")
        // The watcher only updates this after the first edit, so the initial state follows the
        // current field content.
        mTvCommit.isEnabled = !Utils.isStringEmpty(mEdt.text.toString())
    }

    fun intent() {
        val intent = Intent(this, TeacherCommonWebViewActivity::class.java)
        // When unchecked the extra is left out entirely rather than set to false.
        if(showCart.isChecked){
            intent.putExtra("show_cart", true)
        }
        val loadUrl = mEdt.text.toString()
        // The URL is passed exactly as typed, with no trimming or validation.
        intent.putExtra("load_url", loadUrl)
        startActivity(intent)
    }
    fun intent2(){
        val intent = Intent(this, TeacherQRCodeOnlyScanActivity::class.java)
        startActivityForResult(intent,0x1234)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code in intent2. The field is only replaced when the scanner
        // returns a result, so a cancelled scan keeps the typed URL.
        if (requestCode == 0x1234) {
            val result2 = data?.extras?.getString("result")
            if (result2 != null) {
                mEdt.setText(result2)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, because findViewById and the synthetic views need the
        // inflated layout.
        setContentView(R.layout.activity_h5_test)
        initView()
        bindListeners()
    }

}
