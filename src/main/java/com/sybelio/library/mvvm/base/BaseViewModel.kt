package com.sybelio.library.mvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the library pages' view models: loadData starts the page's requests, and pullState
 * tells the page whether its data came (success) or why not (errorCode, errorMsg).
 */
abstract class BaseViewModel : ViewModel() {

    val pullState = MutableLiveData<PullStateModel>()

    abstract fun loadData(vararg data: Any)

    /**
     * Must run on the main thread: the value is set directly.
     */
    protected fun emitPullState(success: Boolean, errorCode: Int = 0, errorMsg: String? = "") {
        pullState.value = PullStateModel(success, errorCode, errorMsg)
    }

    data class PullStateModel(val success: Boolean?, val errorCode: Int, val errorMsg: String?)
}
