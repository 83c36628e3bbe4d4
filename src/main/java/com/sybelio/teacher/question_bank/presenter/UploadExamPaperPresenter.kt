/*
 * Presenter for the upload-exam-paper screen: it keeps a nullable reference to the view, asks the
 * network service for the upload-request status on an IO thread and handles the reply on the main
 * thread. It asks the view to open the file chooser only when the reply is ok and reports fewer
 * than five papers still processing. Otherwise it shows a toast. Every callback checks the view
 * first, so once onDestroy clears it, late replies show nothing.
 */
package com.sybelio.teacher.question_bank.presenter

import com.galvevio.master.service.common.SszSubscriber
import com.galvevio.master.service.net.NetService
import com.galvevio.master.service.net.bean.questionBank.GetUploadPaperRequestResultBean
import com.sybelio.teacher.question_bank.contract.UploadExamPaperContact
import com.sybelio.view.toast.YQZYToast
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UploadExamPaperPresenter(mView: UploadExamPaperContact.View?) : UploadExamPaperContact.Presenter {


    private var view: UploadExamPaperContact.View? = mView


    override fun onDestroy() {
        view = null
    }

    override fun loadData() {
        view?.showEmpty()
    }

    override fun checkExamPaper() {
        NetService.getsInstance().uploadPaperRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SszSubscriber<GetUploadPaperRequestResultBean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.let {
                            YQZYToast.getCustomToast("网络异常，请检查后重试").show()
                        }
                    }

                    override fun onNext(resultBean: GetUploadPaperRequestResultBean) {
                        super.onNext(resultBean)
                        view?.let {
                            if (resultBean.isOk) {
                                // A null data field in an ok reply falls through silently. With
                                // data present, a processCount of 4 opens the chooser, while 5 or
                                // more shows the limit toast.
                                resultBean.data?.let { data ->
                                    if (data.processCount >= 5) {
                                        YQZYToast.getCustomToast("5份试卷录入中，请录入完成后再上传").show()
                                    } else {
                                        it.openFileChoose()
                                    }
                                }
                            } else {
                                // A reply that is not ok shows the server's msg text as given.
                                YQZYToast.getCustomToast(resultBean.msg).show()
                            }
                        }
                    }

                })

    }
}
