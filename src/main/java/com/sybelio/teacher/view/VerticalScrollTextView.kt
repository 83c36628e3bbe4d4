/*
 * Rotates through task titles one line at a time inside a ScrollView, sliding each new line up
 * into view. setData stores the items and queues the first handler tick. Each tick advances index,
 * posts updataView to the UI thread through the given activity, and queues the next tick after the
 * period while more than one item exists. updataView appends a row, animates the scroll offset
 * from 0 to the view's height, and then drops the oldest row. release stops the ticks.
 */
package com.sybelio.teacher.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherTaskInfo

/**
 *
 * @Desc ：1.自定义竖向文本滚动条
 */

class VerticalScrollTextView(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    /**
     * Position of the item most recently shown; setData does not reset it.
     */
    var index: Int = 0
    var layout: LinearLayout? = null
    var textColor: Int = Color.WHITE
    var textSize = 12f
    var mAttrs: AttributeSet? = null
    /**
     * Set by setData before the first tick is queued, and used to run each update on the UI
     * thread.
     */
    lateinit var mActivity: Activity

    val MESSAGE_HANDLE = 10000
    val datas = ArrayList<TeacherTaskInfo.BaseTaskInfo>()

    init {
        this.mAttrs = attrs
        initView(context)
    }

    private fun initView(context: Context) {
        // Colour and size come from the VerticalTextAttr attributes and fall back to app
        // resources; the size is in pixels.
        val typedArray = context.obtainStyledAttributes(mAttrs, R.styleable.VerticalTextAttr)
        textColor = typedArray.getColor(R.styleable.VerticalTextAttr_verticalColor, resources.getColor(R.color.color_58595e))
        textSize = typedArray.getDimension(R.styleable.VerticalTextAttr_verticalSize, resources.getDimension(R.dimen.sp_14))
        typedArray.recycle()
        isVerticalScrollBarEnabled = false
        layout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout!!.layoutParams = params
        layout!!.orientation = LinearLayout.VERTICAL
        addView(layout)
    }

    /**
     * Each row is a single ellipsized line whose height equals this view's current height, so one
     * scroll step in updataView moves exactly one row.
     */
    fun createTextView(info: String): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER_VERTICAL
        var text = info
        // A leading "***" marker is stripped before display, e.g. "***Quiz" is shown as "Quiz".
        if (info.startsWith("***"))
            text = info.substring(3)
        textView.text = text
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setLines(1)
        textView.ellipsize = TextUtils.TruncateAt.END
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        textView.layoutParams = params
        return textView
    }

    fun getCurrentType(): String {
        if (datas.size > 0) {
            // Wraps an out-of-range index, e.g. index 5 with 3 items gives item 2; with no items
            // an empty type is returned.
            val index = if (index < datas.size) index else index % datas.size
            return datas.get(index).operateType
        } else return ""
    }

    /**
     * release
     */
    fun release() {
        // Dropping every queued tick from the handler stops the rotation.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 设置数据
     *
     * @param context
     * @param list    数据
     */
    fun setData(context: Activity, list: List<TeacherTaskInfo.BaseTaskInfo>, time: Long) {
        // Dropping any pending tick keeps a new list from starting a second loop next to the old
        // one.
        mHandler.removeMessages(MESSAGE_HANDLE)
        this.mActivity = context
        if (!datas.isEmpty()) {
            datas.clear()
        }
        // An empty list stops here, which leaves the existing rows on screen with no tick queued.
        if (list.isEmpty()) return
        datas.addAll(list)
        layout!!.removeAllViews()
        // The period travels inside the message, so every tick reads its delay from obj.
        mHandler.sendMessage(mHandler.obtainMessage().apply {
            what = MESSAGE_HANDLE
            obj = time
        })
    }

    /**
     * update view
     */
    fun updataView(position: Int = 0) {
        var p = 0
        // Positions past the end wrap, e.g. 4 with 3 items shows item 1.
        if (datas.size - 1 < position) {
            p = position % datas.size
        } else {
            p = position
        }
        layout!!.addView(createTextView(datas.get(p).commonTitle))
        // Scrolling by one view height over 1000 ms slides the newly added bottom row into the
        // visible window.
        val objectAnimator = ValueAnimator.ofInt(0, height)
        objectAnimator.duration = 1000
        objectAnimator.addUpdateListener { animation ->
            val scrollY = animation.animatedValue as Int
            this@VerticalScrollTextView.scrollY = scrollY
        }
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                val viewGroup= layout
                // Removing the old top row keeps the container from growing, and a lone child is
                // never removed.
                if (viewGroup!!.childCount > 1) {
                    viewGroup.removeViewAt(0)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        objectAnimator.start()
    }

    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_HANDLE -> {
                    // index advances before the update, so a fresh view given three items shows
                    // items 1, 2, 0, 1 and so on; with one item, index wraps straight back to 0.
                    index++
                    if (index == datas.size) {
                        index = 0
                    }
                    updateViewOnUi(this@VerticalScrollTextView.mActivity, index)
                    val obj = msg.obj as Long
                    val message = obtainMessage()
                    message.what = MESSAGE_HANDLE
                    message.obj = msg.obj
                    // A single item is shown once, and no further tick is queued.
                    if (datas.size > 1) {
                        this.sendMessageDelayed(message, obj)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun updateViewOnUi(activity: Activity?, position: Int) {
        // Posting through the activity keeps view changes on its UI thread; a null activity skips
        // the update.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                updataView(position)
            }
        })

    }
}
