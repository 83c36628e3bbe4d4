/*
 * Provides one suspend call that fetches TestInfoBean for an outsideReadingId via safeApiCall,
 * returning a YQResult that HabitHomeworkModel inspects.
 */
package com.sybelio.library.check.repository

import com.sybelio.library.check.api.RetrofitClientImpl
import com.sybelio.library.check.bean.TestInfoBean
import com.sybelio.library.network.YQResult

class HabitHomeworkRepository {
    suspend fun testInfo(outsideReadingId: String): YQResult<TestInfoBean> =
        RetrofitClientImpl.safeApiCall { RetrofitClientImpl.service.testApi(outsideReadingId) }
}
