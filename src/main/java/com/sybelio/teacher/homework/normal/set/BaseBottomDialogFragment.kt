/*
 * Makes dialog fragments open at the bottom of the screen at full screen width with the bottom
 * animation, and lets subclasses show themselves through one call that first drops any existing
 * attachment.
 */
package com.sybelio.teacher.homework.normal.set

import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.sybelio.teacher.R
import com.sybelio.teacher.utils.ScreenUtils

abstract class BaseBottomDialogFragment : DialogFragment() {
    /**
     * setStyle takes effect only before the dialog is created, so it is set when the fragment is
     * constructed.
     */
    init {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        setCancelable(true)

        // 以下是设置 Dialog 大小和位置的代码
        val window: Window? = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = Gravity.BOTTOM // 显示在底部
            params.width = ScreenUtils.getScreenWidth(context) // 按你的需求调整宽度
            window.setWindowAnimations(R.style.BottomAnimation) // 设置动画
            window.attributes = params
        }
    }

    // 显示 Dialog
    fun show(manager: FragmentManager): BaseBottomDialogFragment {
        // If the fragment is already added, it is removed and committed at once so the later add
        // does not attach it twice; the timestamp gives each show its own tag.
        val ft: FragmentTransaction = manager.beginTransaction()
        if (this.isAdded) {
            manager.beginTransaction().remove(this).commitNow()
        }
        ft.add(this, System.currentTimeMillis().toString())

        ft.commitAllowingStateLoss()
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
