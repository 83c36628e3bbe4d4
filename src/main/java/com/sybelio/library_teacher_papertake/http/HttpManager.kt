package com.sybelio.library_teacher_papertake.http

import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library_teacher_papertake.bean.RecognizeBean
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The requests of the paper pages made outside a page's Invoker.
 */
object HttpManager {

    private val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * Sends json (a RecognizeEntity) to the recognition service; the answer comes to observer on
     * the main thread.
     */
    fun recognizeStuNoAndName(observer: CommonObserver<RecognizeBean>, json: String) {
        ApiHelper.getRecognizeService()
            .stuNoAndNameRecognize(RequestBody.create(JSON, json))
            .compose(Transformer.switchSchedulers())
            .subscribe(observer)
    }
}
