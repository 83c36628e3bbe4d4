package com.sybelio.library.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the fragments of the library's MVVM pages: inflates getLayoutResId(), then runs
 * initView() and initData() once the view exists. The fragment takes its view model (VM) itself,
 * usually the one it shares with its activity.
 */
abstract class BaseVMFragment<VM : BaseViewModel> : Fragment() {

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
