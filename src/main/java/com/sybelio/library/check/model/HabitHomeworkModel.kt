/*
 * Fetches test info through HabitHomeworkRepository and reports success or failure via
 * emitPullState. loadData takes the launching Intent and starts loadTestInfo, which runs the
 * request on the IO dispatcher and checks the result back on Main.
 */
package com.sybelio.library.check.model

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.sybelio.library.check.repository.HabitHomeworkRepository
import com.sybelio.library.check.utils.SPDelegate
import com.sybelio.library.mvvm.base.BaseViewModel
import com.sybelio.library.network.YQResult
import com.sybelio.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HabitHomeworkModel(val repository: HabitHomeworkRepository) : BaseViewModel() {

    private var mTestInfo: String by SPDelegate("TEST_SHARE", "")

    override fun loadData(vararg data: Any) {
        // Throws if data is empty or if its first item is not an Intent.
        val intent = data[0] as Intent
        val bundle = intent.extras
        loadTestInfo()
    }

    fun loadTestInfo(){
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                repository.testInfo("")
            }
            if (result is YQResult.Success) {
                // A Success counts only when data.result equals "success". Any other text becomes
                // the error message, and null data throws.
                if (Utils.isStringEquals(result.data!!.result, "success")) {
                    emitPullState(true)
                }else{
                    emitPullState(false, errorMsg = result.data!!.result)
                }
            } else if (result is YQResult.Error) {
                emitPullState(false, result.errorCode, result.errorMsg)
            }
        }
    }
}
