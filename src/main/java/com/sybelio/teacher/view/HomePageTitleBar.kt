package com.sybelio.teacher.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.teacher.R
import kotlin.jvm.JvmOverloads

class HomePageTitleBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var redMessageIcon: ImageView? = null
    private var redMessageView: TextView? = null
    private var userNameView: TextView? = null
    var adsView: ImageView? = null
        private set
    private var addViewLayout: LinearLayout? = null
    private var titleBarClickListener: OnTitleBarClickListener? = null

    interface OnTitleBarClickListener{
        fun goMsgListClick()
    }

    /**
     * Shows the number, with "99+" for anything above 99, and hides the badge at zero. For
     * example, 150 shows "99+" and 42 shows "42".
     */
    private fun updateRedDotCount(count: Int) {

        redMessageView!!.let {
            it.visibility = VISIBLE
        }
        redMessageView!!.text = if (count > 99) {
            "99+";
        } else {
            count.toString()
        }
        if (count == 0) {
            redMessageView!!.visibility = GONE

        }
    }

    private fun setAddViewHeight(view: View?) {
        view?.let {
            // Zero means no configured height, so the XML height is kept.
            if (MiddleTeacherConfig.addViewHeight != 0) {
                val params: ViewGroup.LayoutParams = it.layoutParams
                params.height = MiddleTeacherConfig.addViewHeight
                it.layoutParams = params
            }

        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        redMessageIcon = findViewById(R.id.red_message_iv_title)
        redMessageView = findViewById(R.id.red_message_view_title)
        redMessageView = findViewById(R.id.red_message_view_title)
        userNameView = findViewById(R.id.tv_user_name)
        adsView = findViewById(R.id.iv_bubble_title_bar)
        addViewLayout = findViewById(R.id.add_view)
        setAddViewHeight(addViewLayout)
        // The layout must contain msg_click_area, since this lookup is not null-checked. Clicks
        // are ignored until a listener is set.
        findViewById<View>(R.id.msg_click_area).setOnClickListener {
            titleBarClickListener?.goMsgListClick()
        }
    }

    /**
     * 更新消息
     * @param number
     */
    fun setMessageRedDotView(number: Int) {
        // Before inflation the badge view is null, so the update is skipped.
        if (redMessageView != null) {
            updateRedDotCount(number)
        }

    }

    fun setOnTitleBarClickListener(mListener: OnTitleBarClickListener?){
        titleBarClickListener = mListener
    }

    fun setUserName(userName: String) {
        userNameView?.let {
            it.text = String.format("您好，%s老师",userName)
        }
    }
}
