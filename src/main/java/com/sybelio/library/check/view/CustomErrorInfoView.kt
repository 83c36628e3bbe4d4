/*
 * A LinearLayout that shows a loading animation, an error panel or an empty panel over a content
 * area, or hides itself once content has loaded. Its child views are looked up by id only in
 * onFinishInflate, so it must be inflated from a layout that contains those ids. Until then every
 * child is null, and any setter that reaches one throws. setState records the state and sets the
 * visibility of the icon, title, info text, loading text and Lottie animation, starting or
 * cancelling the animation. The other setters change the text, icon or visibility of a single
 * child, alongside or after a state change.
 */
package com.sybelio.library.check.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.sybelio.library.check.R
import com.sybelio.utils.Utils

class CustomErrorInfoView : LinearLayout {
    enum class ErrorViewState {
        SUCCESS,    //成功
        ERROR,      //失败
        LOADING,    //loading
        EMPTY       //空
    }

    private lateinit var mContext: Context

    private var mCustomErrorIcon: ImageView? = null
    var customErrorTitle: TextView? = null
        private set
    var customErrorInfo: TextView? = null
        private set
    private var mCustomLoadingText: TextView? = null
    private var lottieView: LottieAnimationView? = null

    /**
     * Stays null until setState is called, and a null passed to setState is also stored.
     */
    private var mCurrentState: ErrorViewState? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    /**
     * Runs only from onFinishInflate, so an instance built in code with either constructor keeps
     * null children.
     */
    private fun initView() {
        mCustomErrorIcon = findViewById(R.id.custom_error_info_icon)
        customErrorTitle = findViewById(R.id.custom_error_info_title)
        customErrorInfo = findViewById(R.id.custom_error_info_info)
        mCustomLoadingText = findViewById(R.id.custom_loading_info)
        lottieView = findViewById(R.id.loading_lottie)
    }

    val state: ErrorViewState?
        get() = mCurrentState

    /**
     * Stops a running animation when the view leaves the window; the !! throws if no
     * loading_lottie child was found.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (lottieView!!.isAnimating) {
            lottieView!!.cancelAnimation()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * The title is set after setState, so it overrides the title visibility that setState chose.
     * For example, ERROR with an empty title ends with the title hidden.
     */
    fun setAllErrorMsg(state: ErrorViewState?, errorTitle: String?, errorMsg: String?) {
        setState(state, errorMsg)
        if (Utils.isStringEmpty(errorTitle)) {
            customErrorTitle!!.visibility = GONE
        } else {
            customErrorTitle!!.visibility = VISIBLE
            customErrorTitle!!.text = errorTitle
        }
    }

    fun setCustomErrorTitleListener(l: View.OnClickListener?) {
        customErrorTitle!!.setOnClickListener(l)
    }

    /**
     * Changes nothing when enable is true; only a false call touches the title.
     */
    fun setEnableAgain(enable: Boolean, text: String?) {
        if (enable) return
        if (Utils.isStringEmpty(text)) {
            customErrorTitle!!.visibility = GONE
        } else {
            customErrorTitle!!.text = text
            customErrorTitle!!.visibility = VISIBLE
        }
    }

    fun setErrorClick(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

    fun setErrorIcon(resId: Int) {
        mCustomErrorIcon!!.setBackgroundResource(resId)
    }

    /**
     *
     * @param text:如果为空，不改变原有的错误信息或者没网状态等
     */
    fun setErrorInfo(text: String?) {
        // A null or empty text keeps the current info text, as the doc comment above says.
        if (Utils.isStringEmpty(text)) {
            return
        }
        customErrorInfo!!.text = text
    }

    fun setErrorMessage(text: String?) {
        setLoadingText(text)
    }

    fun setLoadingText(text: String?) {
        // Unlike setErrorInfo, an empty text here hides the loading text instead of leaving it
        // unchanged.
        if (!Utils.isStringEmpty(text)) {
            mCustomLoadingText!!.text = text
            mCustomLoadingText!!.visibility = VISIBLE
        } else {
            mCustomLoadingText!!.visibility = GONE
        }
    }

    fun setLoadingTextColor(color: Int) {
        mCustomLoadingText!!.setTextColor(color)
    }

    fun setShowErrorIcon(isShow: Boolean) {
        if (isShow) {
            mCustomErrorIcon!!.visibility = VISIBLE
        } else {
            mCustomErrorIcon!!.visibility = GONE
        }
    }

    fun setShowErrorNullIcon(i: Int) {
        // A resource id of 0 returns without changes; any other id becomes the icon background,
        // and the title is hidden.
        if (i == 0) {
            return
        }
        mCustomErrorIcon!!.setBackgroundResource(i)
        customErrorTitle!!.visibility = GONE
        mCustomErrorIcon!!.visibility = VISIBLE
    }

    fun setState(state: ErrorViewState?) {
        setState(state, null)
    }

    fun setState(state: ErrorViewState?, errorMsg: String?) {
        mCurrentState = state
        // With a null state only the stored state changes; no view is touched.
        if (state == null) {
            return
        }
        when (state) {
            ErrorViewState.SUCCESS -> {
                // Hides the whole view but leaves the children's visibilities as they were, so
                // showing it again without a state brings back the last layout.
                visibility = GONE
                if (lottieView!!.isAnimating) {
                    lottieView!!.cancelAnimation()
                }
            }
            ErrorViewState.LOADING -> {
                visibility = VISIBLE
                mCustomErrorIcon!!.visibility = GONE
                // The hidden icon is reset to the load-fail image here. Because ERROR and EMPTY do
                // not set an icon, a later ERROR shows this image unless setErrorIcon or
                // setShowErrorNullIcon runs after LOADING.
                mCustomErrorIcon!!.setBackgroundResource(R.drawable.common_load_fail_img)
                customErrorTitle!!.visibility = GONE
                customErrorInfo!!.visibility = GONE
                mCustomLoadingText!!.visibility = VISIBLE
                lottieView!!.visibility = VISIBLE
                lottieView!!.playAnimation()
            }
            ErrorViewState.ERROR -> {
                visibility = VISIBLE
                mCustomErrorIcon!!.visibility = VISIBLE
                customErrorInfo!!.visibility = VISIBLE
                customErrorTitle!!.visibility = VISIBLE
                mCustomLoadingText!!.visibility = GONE
                // A null errorMsg keeps the previous info text, while an empty string replaces it.
                if (errorMsg != null) {
                    customErrorInfo!!.text = errorMsg
                }
                lottieView!!.visibility = GONE
                if (lottieView!!.isAnimating) {
                    lottieView!!.cancelAnimation()
                }
            }
            ErrorViewState.EMPTY -> {
                visibility = VISIBLE
                mCustomErrorIcon!!.visibility = VISIBLE
                customErrorInfo!!.visibility = VISIBLE
                // Same as ERROR except that the title, which holds the retry text set by
                // setEnableAgain or setAllErrorMsg, stays hidden.
                customErrorTitle!!.visibility = GONE
                mCustomLoadingText!!.visibility = GONE
                if (errorMsg != null) {
                    customErrorInfo!!.text = errorMsg
                }
                lottieView!!.visibility = GONE
                if (lottieView!!.isAnimating) {
                    lottieView!!.cancelAnimation()
                }
            }
        }
    }
}
