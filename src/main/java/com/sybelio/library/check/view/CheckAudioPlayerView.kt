/*
 * Compact audio player widget that plays one URL through the shared AudioPlayManager, with play,
 * pause and loading controls, a seek bar, and elapsed and total times. After audioInit registers
 * the view as a listener, the manager's state and progress callbacks for this view's URL decide
 * which control is visible and where the seek bar sits. User clicks and drags go the other way,
 * calling play, pause and seekTo on the manager. A drag made while not playing is held in
 * mCurrentPosition and applied at the next Play state. audioDestroy stops playback, unregisters
 * and resets the display.
 */
package com.sybelio.library.check.view

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.sybelio.library.check.R
import com.sybelio.library.check.audio.AudioPlayManager
import com.sybelio.library.check.audio.AudioPlayStatus
import com.sybelio.library.check.audio.OnAudioPlayListener
import com.sybelio.library.check.utils.CheckEventManager
import com.sybelio.library.check.utils.toast
import com.sybelio.utils.Utils

import java.text.SimpleDateFormat
import java.util.TimeZone

class CheckAudioPlayerView : FrameLayout, OnAudioPlayListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private var mUrl = ""
    private var mPlayBtn: View? = null
    private var mPauseBtn: View? = null
    private var mContext: Context? = null
    private var mLoadingProgress: ProgressBar? = null
    private var mSeekBar: SeekBar? = null
    private var mTime: TextView? = null
    private var mTimeNow: TextView? = null
    private var mSeekbarParent: View? = null
    /**
     * Duration the manager reports when playback reaches Play; it becomes the seek bar maximum and
     * scales a pending percentage position.
     */
    private var MaxProgress = 0
    /**
     * Pending seek position from a drag made while not playing; zero means none, and while it is
     * non-zero, progress callbacks leave the seek bar and times alone.
     */
    private var mCurrentPosition = 0
    /**
     * Becomes true at the first Play state; before that a pending position is read as a percentage
     * of the duration rather than as a time.
     */
    private var hasPlay = false
    private var mClick: AudioClick? = null
    private var isCanGone = true
    /**
     * Set by audioInit, cleared by audioDestroy, or set directly through setRegister.
     */
    var isRegister = false
        private set

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    fun setAudioClick(audioClick: AudioClick?) {
        mClick = audioClick
    }

    fun setAudioClick(audioClick: AudioClick?, isCanGone: Boolean) {
        mClick = audioClick
        this.isCanGone = isCanGone
    }

    fun setUrl(url: String) {
        mUrl = url
    }

    /**
     * An empty url or time is ignored, keeping the previous URL and the current total-time text.
     */
    fun setUrl(url: String, time: String?) {
        if (!Utils.isStringEmpty(url)) {
            mUrl = url
        }
        if (mTime != null && !Utils.isStringEmpty(time)) {
            mTime!!.text = time
        }
    }

    /**
     * Must be called before playback for this view to receive state and progress callbacks.
     */
    fun audioInit() {
        AudioPlayManager.getInstance()
                .registerListener(this)
        isRegister = true
    }

    /**
     * Relies on initView having filled the view fields, which every constructor does before this
     * can run.
     */
    fun audioDestroy() {
        AudioPlayManager.getInstance().stopCurrent()
        AudioPlayManager.getInstance()
                .unregisterListener(this)
        mLoadingProgress!!.visibility = GONE
        mPlayBtn!!.visibility = VISIBLE
        mPauseBtn!!.visibility = GONE
        mSeekBar!!.progress = 0
        if (mTimeNow != null) mTimeNow!!.text = "00:00"
        isRegister = false
    }

    fun initView(context: Context?) {
        mContext = context
        // Inflated without a parent and then added as this frame's only child, so the lookups
        // below search the inflated tree.
        val view = LayoutInflater.from(context).inflate(R.layout.view_check_audio_player, null)
        mPlayBtn = view.findViewById(R.id.play_btn)
        mPauseBtn = view.findViewById(R.id.pause_btn)
        mLoadingProgress = view.findViewById(R.id.loading_progress)
        mSeekBar = view.findViewById(R.id.seek_bar)
        mTime = view.findViewById(R.id.time_tv)
        mTimeNow = view.findViewById(R.id.time_now)
        mSeekbarParent = view.findViewById(R.id.seekbar_parent)
        // Forward touches near the seek bar to it, clamped to its horizontal bounds and centred vertically
        mSeekbarParent?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val seekRect = Rect()
                if (mSeekBar != null) {
                    mSeekBar!!.getHitRect(seekRect)
                }
                // Touches within 500 pixels above or below the seek bar's hit rectangle are
                // rewritten onto its middle line. For example, with the bar at left 40 and width
                // 600, a touch at x 20 gives offset -20, clamped to 0, and a touch at x 700 gives
                // 660, clamped to 600.
                if (event.y >= seekRect.top - 500 && event.y <= seekRect.bottom + 500) {
                    val y = 0F + seekRect.top + seekRect.height().toFloat() / 2
                    val offset = event.x - seekRect.left.toFloat()
                    var x: Float
                    if (offset < 0) {
                        x = 0F
                    } else if (offset > seekRect.width()) {
                        x = seekRect.width().toFloat()
                    } else {
                        x = offset
                    }
                    // The new event keeps the original times, action and meta state, so the seek
                    // bar treats it as part of the same gesture.
                    val returnedEvent = MotionEvent.obtain(event.downTime, event.eventTime,
                            event.action, x, y, event.metaState)
                    return mSeekBar!!.onTouchEvent(returnedEvent)
                }
                return false
            }

        })
        if (mPlayBtn != null) mPlayBtn!!.setOnClickListener(this)
        if (mPauseBtn != null) mPauseBtn!!.setOnClickListener(this)
        if (mSeekBar != null) mSeekBar!!.setOnSeekBarChangeListener(this)
        addView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Play and pause reach the manager only when a URL is set, but the AudioClick callback fires
     * either way with the current URL.
     */
    override fun onClick(v: View) {
        val btnId = v.id
        if (btnId == R.id.play_btn) {
            if (!Utils.isStringEmpty(mUrl)) {
                AudioPlayManager.getInstance().playAndStopPre(mUrl)
            }
            if (mClick != null) mClick!!.onPlay(v, mUrl)
            CheckEventManager.onEventInfo("correctExercise", "correctExercise_audio_play_click")
        } else if (btnId == R.id.pause_btn) {
            if (!Utils.isStringEmpty(mUrl)) {
                AudioPlayManager.getInstance().pause(mUrl)
            }
            if (mClick != null) mClick!!.onPause(v, mUrl)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onPlayState(url: String, state: AudioPlayStatus) {
        // The manager reports state for every URL to every registered listener, so only callbacks
        // for this view's URL change it.
        if (Utils.isStringEquals(mUrl, url)) {
            if (state === AudioPlayStatus.Buffer) {
                mLoadingProgress!!.visibility = VISIBLE
                mPlayBtn!!.visibility = GONE
                mPauseBtn!!.visibility = GONE
            } else if (state === AudioPlayStatus.BufferComplete) {
                mLoadingProgress!!.visibility = VISIBLE
                mPlayBtn!!.visibility = GONE
                mPauseBtn!!.visibility = GONE
            } else if (state === AudioPlayStatus.Play) {
                mLoadingProgress!!.visibility = GONE
                mPlayBtn!!.visibility = GONE
                mPauseBtn!!.visibility = VISIBLE
                // On Play the seek bar range becomes the real duration and any pending drag is
                // applied. Example: before the first play, a drag to 50 on a 60000 duration gives
                // 50 * 60000 / 100 = 30000; after a first play the stored value is already in the
                // duration's units and is used as is.
                MaxProgress = AudioPlayManager.getInstance().getAudioPlayDuration(mUrl)
                mSeekBar!!.max = MaxProgress
                if (mCurrentPosition != 0) {
                    if (!hasPlay) mCurrentPosition = mCurrentPosition * MaxProgress / 100
                    mSeekBar!!.progress = mCurrentPosition
                    if (!hasPlay) {
                        AudioPlayManager.getInstance().seekTo(mUrl, mCurrentPosition)
                    } else {
                        AudioPlayManager.getInstance().seekTo(mUrl, mCurrentPosition)
                    }
                    // Clearing the pending position lets onPlayProgress move the seek bar and
                    // times again.
                    mCurrentPosition = 0
                }
                hasPlay = true
            } else if (state === AudioPlayStatus.Pause) {
                mLoadingProgress!!.visibility = GONE
                mPlayBtn!!.visibility = VISIBLE
                mPauseBtn!!.visibility = GONE
            } else if (state === AudioPlayStatus.Stop || state === AudioPlayStatus.Complete) {
                mLoadingProgress!!.visibility = GONE
                mPlayBtn!!.visibility = VISIBLE
                mPauseBtn!!.visibility = GONE
                mSeekBar!!.progress = 0
                mCurrentPosition = 0
                if (mTimeNow != null) mTimeNow!!.text = "00:00"
            } else if (state === AudioPlayStatus.BufferError || state === AudioPlayStatus.PlayError) {
                mLoadingProgress!!.visibility = GONE
                mPlayBtn!!.visibility = VISIBLE
                mPauseBtn!!.visibility = GONE
                mSeekBar!!.progress = 0
                if (mTimeNow != null) mTimeNow!!.text = "00:00"
                mContext?.toast("加载失败，请重试")
            }
        }
    }

    override fun onPlayProgress(url: String, currentPosition: Int, duration: Int) {
        if (Utils.isStringEquals(mUrl, url)) {
            // Skipped while a drag position is pending, so the thumb stays where the user left it.
            if (mCurrentPosition == 0) {
                mSeekBar!!.progress = currentPosition
                if (mTimeNow != null) mTimeNow!!.text = generateTime(currentPosition)
                if (mTime != null) mTime!!.text = generateTime(duration)
            }
        }
    }

    override fun onBufferProgress(url: String, bufferedPosition: Int) {}
    /**
     * Only user drags act here: during playback they seek at once, otherwise the position is
     * stored for the next Play state.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (AudioPlayManager.getInstance().getStatus(mUrl) === AudioPlayStatus.Play) {
                AudioPlayManager.getInstance().seekTo(mUrl, progress)
            } else {
                mCurrentPosition = progress
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    /**
     * Releasing the thumb while not playing starts playback, and onPlayState then applies the
     * stored position.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (AudioPlayManager.getInstance().getStatus(mUrl) !== AudioPlayStatus.Play) {
            AudioPlayManager.getInstance().playAndStopPre(mUrl)
        }
        CheckEventManager.onEventInfo("correctExercise", "correctExercise_audio_progressBar_click")
    }

    /**
     * Callbacks for the host; onClick calls onPlay and onPause right after asking the manager to
     * play or pause.
     */
    interface AudioClick {
        fun onPlay(v: View?, url: String?)
        fun onPause(v: View?, url: String?)
        fun onDeleteClick(v: View?, url: String?)
    }

    fun setRegister(register: Boolean) {
        isRegister = register
    }

    companion object {
        /**
         * Formats a millisecond count as minutes and seconds. Using GMT keeps the local time-zone
         * offset out of the result; for example, 75000 gives 01:15.
         */
        fun generateTime(time: Int): String {
            val dataTime = "mm:ss"
            val format = SimpleDateFormat(dataTime)
            format.timeZone = TimeZone.getTimeZone("GMT+00:00")
            return format.format(time)
        }
    }
}
