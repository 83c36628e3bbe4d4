/*
 * Shows a dialog that the user cannot cancel, with the first two images of a duplicate list, and
 * lets the user keep one of them. newInstance puts the list in the arguments, onCreate reads it
 * back, and onViewCreated loads the images and sets up the controls. A radio change sets
 * currentImp and enables the confirm text, and tapping confirm passes currentImp to the registered
 * callback and dismisses.
 */
package com.sybelio.library_teacher_papertake.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.activity.PreviewScaleActivity
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.utils.ScreenUtil
import kotlinx.android.synthetic.main.fragment_repeat_tip.*
import org.jetbrains.anko.startActivity

/**
 * 重复提示弹窗
 */

class RepeatTipFragment : BaseDialogFragment() {
    /**
     * Must be set through setOnRepeatSelectCallback before confirm is tapped, because reading an
     * unset lateinit throws.
     */
    private lateinit var selectCallback: OnImageSelectCallback
    /**
     * Stays null until a radio button's state changes, and the confirm handler force-unwraps it.
     */
    var currentImp:ImageImp?= null
    private var repeatArray:List<ImageImp>?= null
    private var repeatPaths: List<String>? = null
    companion object {
        @JvmStatic
        fun newInstance(param: ArrayList<ImageImp>  ) =
                RepeatTipFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(REPEAT_ARRAY_PARAMS_KEY, param)
                    }
                }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val list = it.getParcelableArrayList<ImageImp>(REPEAT_ARRAY_PARAMS_KEY)
            repeatArray = list
            // list!! throws if the arguments hold no list under the key, so the fragment must be
            // created through newInstance.
            repeatPaths = list!!.map { imp -> imp.path }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_repeat_tip, container, false)
    }

    override fun onStart() {
        super.onStart()
        setCancelable(false)
        dialog?.window?.run {
            attributes = attributes?.apply {
                gravity = Gravity.CENTER
                // Screen width minus the dp_37 dimension in pixels, for example 1080 - 111 = 969
                // on a 1080-pixel screen.
                width  = ScreenUtil.getScreenW(activity)-resources.getDimension(R.dimen.dp_37).toInt()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRepeatImages(view)
        bindClickListeners()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    interface OnImageSelectCallback{
        fun callback(imp: ImageImp)
    }
    fun setOnRepeatSelectCallback(mSelectCallback: OnImageSelectCallback): RepeatTipFragment {
        this.selectCallback = mSelectCallback
        return this
    }
    private fun bindRepeatImages(view: View) {
        repeatArray?.run {
            // Needs at least two items, and with fewer the views keep their layout defaults. The
            // label shows pageNo+1, so pageNo 2 reads as the 3rd sheet.
            if (size > 1) {
              ImageLoader.with(activity).url(get(0).path).rectRoundCorner(2).into(iv_repeat_one)
              ImageLoader.with(activity).url(get(1).path).rectRoundCorner(2).into(iv_repeat_two)
              view.findViewById<TextView>(R.id.tv_repeat_content_label).text="此试卷与第${get(0).pageNo+1}张重复,请重选试卷"
            }
        }
    }

    private fun bindClickListeners() {
        iv_repeat_one.setOnClickListener {
           if (repeatArray!=null){
               // Passes the whole list with start index 0, and the second image passes 1.
               activity.startActivity<PreviewScaleActivity>("photo_preview_urls" to repeatArray,"photo_preview_pos" to 0)
               }
         }
        iv_repeat_two.setOnClickListener {
            if (repeatArray!=null) {
                activity.startActivity<PreviewScaleActivity>("photo_preview_urls" to repeatArray, "photo_preview_pos" to 1)
            }
         }
        // Setting the partner's state can fire the partner's listener, which writes its own item
        // into currentImp. This listener writes currentImp after that, so the tapped button's item
        // is the one kept.
        rbtn_repeat_one.setOnCheckedChangeListener { compoundButton, isChecked ->
            rbtn_repeat_one.isChecked=isChecked
            rbtn_repeat_two.isChecked=!isChecked
            if (repeatArray?.size?:0>1) currentImp = repeatArray?.get(0)
            tv_selectPaper_repeat.isEnabled  = true
        }
        rbtn_repeat_two.setOnCheckedChangeListener { compoundButton, isChecked ->
            rbtn_repeat_two.isChecked=isChecked
            rbtn_repeat_one.isChecked=!isChecked
            if (repeatArray?.size?:0>1) currentImp = repeatArray?.get(1)
            tv_selectPaper_repeat.isEnabled  = true
        }
        tv_selectPaper_repeat.setOnClickListener {
            // Force-unwraps the choice, then dismisses with state loss allowed.
            selectCallback.callback(currentImp!!)
            dismissAllowingStateLoss()
        }
    }
}
