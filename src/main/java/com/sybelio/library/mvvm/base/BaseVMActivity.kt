package com.sybelio.library.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the library's MVVM pages: shows getLayoutResId(), then initView(), startObserver() and
 * initData(). The view model is made by initViewModel() on its first use, so initView() may set up
 * what initViewModel() needs (the pages start Koin there).
 */
abstract class BaseVMActivity<VM : BaseViewModel> : AppCompatActivity() {

    protected val mViewModel: VM by lazy { initViewModel() }

    abstract fun getLayoutResId(): Int

    abstract fun initViewModel(): VM

    abstract fun initView()

    abstract fun initData()

    open fun startObserver() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initView()
        startObserver()
        initData()
    }
}
