/*
 * Shows a success dialog whose button, by default, puts the module type and paper ID into a Cargo,
 * sends it to the observer given at construction, then logs an analytics click. The builder-style
 * setters may be called before or after the dialog is shown. Values always land in fields, and
 * once onCreate has found the button, text and listener are also pushed straight to it. A listener
 * passed to setSubmitClick replaces the default handler, so the observer message and the analytics
 * call then do not happen.
 */
package com.galvevio.master.module.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.galvevio.base.controler.IObserver
import com.galvevio.base.model.Cargo
import com.galvevio.teacher.R
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager

class PublicSuccessDialog : Dialog {

    private lateinit var tvSubmit: TextView

    private var submitClick: View.OnClickListener? = null

    private var submitText: String? = null

    private var paperLink: String? = null

    private var paperId: String? = null

    private var module_type: Int = -1

    private lateinit var mObserver: IObserver

    constructor(context: Context, observer: IObserver) : super(context, R.style.dialog_submit) {
        this.mObserver = observer
    }

    constructor(context: Context, themeStyle: Int, observer: IObserver) : super(context, themeStyle) {
        this.mObserver = observer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_public_seccess_layout)
        setCanceledOnTouchOutside(false)

        // Throws if the layout has no tv_submit, since the result is forced non-null.
        tvSubmit = findViewById(R.id.tv_submit)!!
        tvSubmit.setOnClickListener {
            val cargo = Cargo.obtain()
            // Fields are read at click time, so module_type is -1 and paperId null unless their
            // setters ran before the click.
            cargo.put(321, module_type)
            cargo.put(323, paperId)
            mObserver.handleMessage(161, cargo, null)
            cargo.release()

            SensorsDataAPIManager.onlineMath_releaseProcess_Click_type("", "前往打印")
        }
        // Applied after the default listener, so a stored custom listener overrides it.
        submitClick?.let { tvSubmit.setOnClickListener(it) }
        submitText?.let { tvSubmit.text = it }
    }

    fun setPaperID(mPaperId: String): PublicSuccessDialog {
        this.paperId = mPaperId
        return this
    }

    fun setPaperLink(mLink: String): PublicSuccessDialog {
        this.paperLink = mLink
        return this
    }

    fun setPaperType(mModuleType: Int): PublicSuccessDialog {
        this.module_type = mModuleType
        return this
    }

    /**
     * To add button click interface.
     * 添加按钮的点击事件
     */
    fun setSubmitClick(clickListener: View.OnClickListener): PublicSuccessDialog {
        submitClick = clickListener
        // Before onCreate the view does not exist yet; the stored value is applied there instead.
        if (::tvSubmit.isInitialized) tvSubmit.setOnClickListener(clickListener)
        return this
    }

    /**
     * To set the button text.
     * 设置按钮的文字
     */
    fun setSumbitText(submitText: String): PublicSuccessDialog {
        this.submitText = submitText
        if (::tvSubmit.isInitialized) tvSubmit.text = submitText
        return this
    }
}
