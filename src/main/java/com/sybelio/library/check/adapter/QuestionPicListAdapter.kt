/*
 * Shows question images in a RecyclerView and lets the user open any image in a drawing screen to
 * mark corrections. The owner supplies the image list and a correction string through
 * refreshQuestionData, and each item shows a correct button only while that string is null or
 * empty. Tapping the button downloads the image through Glide on a background thread, fills
 * GraffitiParams, registers a ScratchListener and starts CorrectActivity. The saved path comes
 * back through OnItemClickListener.correctSuccess. The owner sets isCorrectMax and moduleOpSource,
 * which gate the button and tag the logged click event.
 */
package com.sybelio.library.check.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sybelio.library.check.R
import com.sybelio.library.check.bean.FileResultBean
import com.sybelio.library.check.ui.CheckHomeworkActivity
import com.sybelio.library.check.utils.CheckEventManager
import com.sybelio.library.check.utils.RoundedCornersTransform
import com.sybelio.library.check.utils.dp2px
import com.sybelio.library.check.utils.getScreenHeight
import com.sybelio.library.check.utils.getScreenWidth
import com.sybelio.library.check.utils.toast
import com.sybelio.library.graffiti.CorrectActivity
import com.sybelio.library.graffiti.GraffitiParams
import com.sybelio.library.graffiti.ScratchListener
import com.sybelio.utils.SharedPreferencesManager

import java.util.concurrent.ExecutionException

class QuestionPicListAdapter(context: Context, picList: List<FileResultBean>) : RecyclerView.Adapter<QuestionPicListAdapter.ViewHolder>() {

    /**
     * Key, inside the "shared_preferences_set" store, of the boolean that records whether the
     * drawing guidance has already been shown once.
     */
    val SHARED_PREFERENCES_CUSTOM_CHECK_GUIDANCE = "shared_preferences_custom_check_guidance"
    var mPicList: List<FileResultBean> = picList
    var mCorrection: String? = null
    var mContext: Context = context
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * While true, the correct button only shows a toast instead of opening the drawing screen.
     */
    var isCorrectMax: Boolean = false
    /**
     * Tag sent with the correct-click event; null or empty is sent as an empty string.
     */
    var moduleOpSource: String? = null

    /**
     * onItemClick receives the tapped image's adapter position; correctSuccess receives the file
     * path that CorrectActivity reports as saved.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun correctSuccess(path: String)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return mPicList.size
    }


    /**
     * Replaces the whole list and rebinds every item, so one correction value sets button
     * visibility for all items at once.
     */
    fun refreshQuestionData(picList: List<FileResultBean>, correction: String?) {
        mPicList = picList
        mCorrection = correction
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: QuestionPicListAdapter.ViewHolder, position: Int) {
        val questionImage = mPicList.get(position)
        holder.correctBtn.visibility =
            if (mCorrection == null || mCorrection?.isEmpty()!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
        val layoutParams = holder.questionImage.layoutParams
        // A single image nearly fills the screen. With two or more, items are square half-width
        // cells: on a 1080 px wide screen at density 3, the width is (1080 − 120) / 2 = 480 px.
        if (mPicList.size == 1) {
            layoutParams.width = getScreenWidth(mContext) - dp2px(mContext, 30)
            layoutParams.height = getScreenHeight(mContext) - dp2px(mContext, 228)
        } else {
            layoutParams.width = (getScreenWidth(mContext) - dp2px(mContext, 40)) / 2
            layoutParams.height = layoutParams.width
        }
        holder.questionImage.layoutParams = layoutParams
        // Loads the image URL into the item with 5 dp rounded corners on all four corners.
        Glide.with(mContext)
            .load(questionImage.url)
            .transform(
                RoundedCornersTransform(
                    dp2px(mContext, 5),
                    true,
                    true,
                    true,
                    true
                )
            )
            .into(holder.questionImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.check_question_pics_item, parent, false)
        )



        // Listeners are set once per holder, and the position is read at click time, so a recycled
        // holder acts on the item it currently shows.
        viewHolder.correctBtn.setOnClickListener {
            val adapterPosition = viewHolder.adapterPosition
            // NO_POSITION means the holder no longer maps to an item, for example while the data
            // is being changed, so the click is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isCorrectMax) {
                toast(mContext, "批改结果最多支持10张图")
            } else {
                openCorrectActivity(adapterPosition)
                // Turning null into an empty string keeps the !! below from throwing.
                val source = if (moduleOpSource.isNullOrEmpty()) "" else moduleOpSource
                CheckEventManager.onEventInfo(
                    "correctExercise",
                    "custom_correctpage_markingcorrect_click",
                    source!!)
            }
        }

        viewHolder.questionImage.setOnClickListener {
            // The position is passed on as read, with no NO_POSITION check.
            val adapterPosition = viewHolder.adapterPosition
            onItemClickListener?.onItemClick(adapterPosition)
        }
        return viewHolder
    }

    /**
     * Glide's downloadOnly returns a target whose get() blocks until the file is cached, so the
     * rest of the work runs on a new thread.
     */
    private fun openCorrectActivity(position: Int) {
        val questionImage = mPicList[position]
        val target = Glide.with(mContext)
            .load(questionImage.url)
            .downloadOnly(500, 500) ?: return

        Thread(Runnable {
            try {
                // Blocks here. A failed download surfaces as ExecutionException, and an
                // interrupted wait as InterruptedException.
                val file = target.get()
                val toString = file.absolutePath

                val params = GraffitiParams()
                //涂鸦页面左上角文字是否显示
                params.showToolbar = true
                //涂鸦图片的本地路径
                params.imagePath = toString
                //画笔大小
                params.strokeWidth = 6
                //画笔颜色
                params.paintColor = Color.parseColor("#FF493E")
                //显示画笔按钮
                params.showGraffitiButton = true
                //显示橡皮擦按钮
                params.showDeleteButton = true
                //缓存文件夹地址
                params.cachePath = mContext.externalCacheDir.path
                //保存到文件
                params.saveToFile = true
                //不加入图片编辑功能
                params.showImageRedact = false
                //不加入清晰度笔
                params.showSharpen = false
                params.defaultText = ""

                // the guidance is shown only the first time
                if (!SharedPreferencesManager.getBoolean(
                        "shared_preferences_set",
                        SHARED_PREFERENCES_CUSTOM_CHECK_GUIDANCE, false
                    )
                ) {
                    // The flag is written before the screen opens, so the guidance is shown on the
                    // first open only.
                    SharedPreferencesManager.putBoolean(
                        "shared_preferences_set",
                        SHARED_PREFERENCES_CUSTOM_CHECK_GUIDANCE,
                        true
                    )
                    params.showGuidance = true
                } else {
                    params.showGuidance = false
                }

                // The listener is registered on CorrectActivity before it starts, so the activity
                // can report a saved path or an error back to this adapter.
                CorrectActivity.setScratchListener(object : ScratchListener {
                    override fun succeed(path: String) {
                        onItemClickListener?.correctSuccess(path)
                    }

                    override fun error(code: Int, msg: String) {
                        mContext.toast("请检查存储权限或存储卡是否正确")
                    }

                    override fun brushClick(isDrawable: Int) {
                    }

                    override fun rotateClick() {
                    }

                    override fun strokeCount(count: Int) {
                    }
                })
                // mContext must be an Activity here, or the cast throws ClassCastException.
                CorrectActivity.startActivity(mContext as Activity, params)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                // The failure toast is posted to the UI thread only when the context is
                // CheckHomeworkActivity. Any other context just gets the stack trace.
                if (mContext is CheckHomeworkActivity) {
                    (mContext as CheckHomeworkActivity).runOnUiThread {
                        mContext.toast(
                            "下载图片失败"
                        )
                    }
                }
                e.printStackTrace()
            }
        }).start()

    }

    /**
     * Holds the button and image views from the check_question_pics_item layout.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var correctBtn: TextView = view.findViewById(R.id.correct_btn)
        var questionImage: ImageView = view.findViewById(R.id.question_image)
    }

}
