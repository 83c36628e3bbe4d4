package com.galvevio.master.module.refactor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galvevio.teacher.R
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo

/**
 * Header of the personal center: avatar, name, id, subject, class count and points, with the scan
 * and settings icons. Taps on its avatar, name, class and points go to the OnClickHandler.
 */
class HeaderMineLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnClickHandler {
        fun onClick(view: View)
    }

    private var onClickHandler: OnClickHandler? = null
    private val ivAvatar: ImageView
    private val tvName: TextView
    private val tvId: TextView
    private val tvSubject: TextView
    private val tvClazzNum: TextView
    private val tvScore: TextView
    private val tvLearnBean: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.header_mine_layout, this, true)
        ivAvatar = findViewById(R.id.iv_avatar_mineFrg)
        tvName = findViewById(R.id.tv_name_mineFrg)
        tvId = findViewById(R.id.tv_id_mineFrg)
        tvSubject = findViewById(R.id.tv_subject_mineFrg)
        tvClazzNum = findViewById(R.id.tv_clazz_num_mineFrg)
        tvScore = findViewById(R.id.tv_score_mineFrg)
        tvLearnBean = findViewById(R.id.tv_learn_bean_mineFrg)
        val click = OnClickListener { v -> onClickHandler?.onClick(v) }
        for (id in intArrayOf(R.id.iv_avatar_mineFrg, R.id.tv_name_mineFrg, R.id.tv_id_mineFrg, R.id.iv_back_mine_header,
                R.id.tv_clazz_num_mineFrg, R.id.tv_clazz_mineFrg, R.id.tv_score_mineFrg, R.id.tv_learn_bean_mineFrg)) {
            findViewById<View>(id).setOnClickListener(click)
        }
    }

    fun <T : View> getView(id: Int): T = findViewById(id)

    fun setOnClickHandler(handler: OnClickHandler) {
        onClickHandler = handler
    }

    fun showSubject(subject: String) {
        tvSubject.text = subject
        tvSubject.visibility = View.VISIBLE
    }

    fun setPersonInfo(info: TeacherInfo?) {
        if (info == null) return
        tvName.text = info.real_name
        tvId.text = context.getString(R.string.main_mine_id, info.user_id)
        tvClazzNum.text = info.clazz_count.toString()
        tvScore.text = info.integral.toString()
        tvLearnBean.text = info.integral_unit
        if (!info.subject_name.isNullOrEmpty()) showSubject(info.subject_name)
        ImageLoader.with(context).url(info.avatar_url).asCircle()
            .placeHolder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(ivAvatar)
    }
}
