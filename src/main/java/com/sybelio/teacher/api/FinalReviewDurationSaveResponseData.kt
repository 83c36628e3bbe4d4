package com.sybelio.teacher.api

import com.sybelio.teacher.api.base.YQZYApiResponseData

/**
 * 期末复习时间段生成作业
 */
class FinalReviewDurationSaveResponseData : YQZYApiResponseData() {
}
