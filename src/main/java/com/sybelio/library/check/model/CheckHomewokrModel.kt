/*
 * A view model that reads a JSON "params" extra from an Intent, fetches homework check data from
 * the repository on the IO dispatcher, and posts results on the main thread. loadData must run
 * first: it fills homeworkId and moduleOpSource, then starts the fetch. Each emitUiState call
 * replaces the whole UiModel, so one emission carries only a success bean, a correction result, or
 * an error message. The fetch also reports success or failure through emitPullState.
 */
package com.sybelio.library.check.model

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sybelio.library.check.bean.CheckHomeworkBean
import com.sybelio.library.check.bean.CheckResultBean
import com.sybelio.library.check.repository.CheckHomeworkRepository
import com.sybelio.library.mvvm.base.BaseViewModel
import com.sybelio.library.network.YQResult
import com.sybelio.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CheckHomewokrModel(
    val repository: CheckHomeworkRepository
) : BaseViewModel() {
    // 作业id
    var homeworkId = ""

    //来源模块
    var moduleOpSource : String? = null

    private val _uiState = MutableLiveData<UiModel>()
    val uiState: MutableLiveData<UiModel> get() = _uiState

    data class UiModel(
        val successData: CheckHomeworkBean?,
        val correctSuccess: CheckResultBean?,// 订正作业返回的成功数据
        val errorMsg: String?
    )

    /**
     * Fields left unset become null, but errorMsg defaults to an empty string, so success
     * emissions carry "" rather than null.
     */
    private fun emitUiState(
        successData: CheckHomeworkBean? = null,
        correctSuccess: CheckResultBean? = null,
        errorMsg: String? = ""
    ) {
        val uiModel = UiModel(successData, correctSuccess,errorMsg)
        /**
         * Setting value must happen on the main thread; both callers launch on Dispatchers.Main,
         * so this holds.
         */
        uiState.value = uiModel
    }


    /**
     * Empty ids and a zero sid are sent as null. For example, when "sid" is absent, optLong yields
     * 0, which becomes null here.
     */
    private fun getCorrectList(homeworkId : String, courseId: String, questionId: String,sid: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                repository.checkHomeworkInfo(
                    homeworkId,
                    if (courseId.isNotEmpty()) courseId else null,
                    if (questionId.isNotEmpty()) questionId else null,
                    if(sid == 0L) null else sid )
            }

            when (result) {
                is YQResult.Success -> {
                    // Only a result of "success" publishes the bean. Any other result text is
                    // forwarded as the error message.
                    if (Utils.isStringEquals(result.data!!.result, "success")) {
                        emitPullState(true)
                        emitUiState(successData = result.data)
                    }else {
                        emitPullState(false, errorMsg = result.data!!.result)
                    }
                }
                is YQResult.Error -> {
                    emitPullState(false, result.errorCode, result.errorMsg)
                }
            }
        }
    }

    /**
     * data goes to the repository unchanged. On success, the caller's own checkResultBean is
     * echoed back, not server data.
     */
    fun correctQuestion(data: String,checkResultBean: CheckResultBean) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                repository.correctQuestion(data)
            }
            when (result) {
                is YQResult.Success -> {
                    if (Utils.isStringEquals(result.data!!.result, "success")) {
                        emitUiState(correctSuccess = checkResultBean)
                    }else {
                        emitUiState(errorMsg = result.data!!.result)
                    }
                }
                is YQResult.Error -> {
                    emitUiState( errorMsg = result.errorMsg)
                }
            }
        }
    }

    override fun loadData(vararg data: Any) {
        val intent = data[0] as Intent
        // This throws if the Intent has no extras, no "params" string, or text that is not valid
        // JSON.
        val param: String = intent.getExtras()!!.getString("params")!!
        val jsonObject = JSONObject(param)
        homeworkId = jsonObject.optString("homeworkId")
        val courseId = jsonObject.optString("courseId")
        val questionId = jsonObject.optString("questionId")
        val sid = jsonObject.optLong("sid")
        // optString gives "" for a missing key, so this is empty rather than null when the key is
        // absent.
        moduleOpSource = jsonObject.optString("sourceModuleOp")
        getCorrectList(homeworkId, courseId, questionId,sid)
    }
}
