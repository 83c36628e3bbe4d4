/*
 * Talks to the network for the paper preview screen: it fetches the paper label types and runs a
 * two-step upload. Each request is subscribed on the IO scheduler and observed on the Android main
 * thread. In the upload, uploadPaper sends the file and returns a task id, then submitPaper
 * submits that task with the title and label. Every callback first checks view, so responses that
 * arrive after onDestroy are dropped.
 */
package com.sybelio.teacher.question_bank.presenter

import com.galvevio.master.service.common.SszSubscriber
import com.galvevio.master.service.net.NetService
import com.galvevio.master.service.net.bean.questionBank.GetSelectPaperLabelResultBean
import com.galvevio.master.service.net.bean.questionBank.GetSubmitPaperTaskResultBean
import com.galvevio.master.service.net.bean.questionBank.PaperType
import com.galvevio.master.service.net.bean.questionBank.UploadPaperResultBean
import com.sybelio.teacher.question_bank.bean.FileData
import com.sybelio.teacher.question_bank.contract.ExamPaperPreviewContact
import com.sybelio.view.toast.YQZYToast

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ExamPaperPreviewPresenter(mView: ExamPaperPreviewContact.View?) : ExamPaperPreviewContact.Presenter {

    /**
     * Set to null by onDestroy. All later callbacks test it before touching the UI.
     */
    private var view: ExamPaperPreviewContact.View? = mView

    override fun loadExamType() {
        val serviceObservable = NetService.getsInstance().selectPaperLabel()
        serviceObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SszSubscriber<GetSelectPaperLabelResultBean>() {

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (view != null){
                            YQZYToast.getCustomToast("网络异常，请检查后重试").show()
                            view?.showEmpty()
                        }
                    }

                    override fun onNext(resultBean: GetSelectPaperLabelResultBean) {
                        super.onNext(resultBean)
                        if (view != null){
                            if (resultBean.isOk()) {
                                // An OK response with no data makes no view call at all.
                                if (resultBean.data != null) {
                                    view?.showData(resultBean.data?.labels)
                                }
                            } else {
                                YQZYToast.getCustomToast(resultBean.msg).show()
                            }
                        }
                    }
                })
    }

    override fun onDestroy() {
        view = null
    }

    override fun uploadExamPaper(title: String, fileData: FileData, selectedPaperType: PaperType?) {
        // Loading stays up across both network steps. It is dismissed on each ending path while
        // the view is attached: upload error, upload failure, submit error or submit reply.
        view?.showLoading()
        val serviceObservable = NetService.getsInstance()
                .uploadPaper(fileData.fileName, fileData.fileSize, fileData.fileType, fileData.filePath)
        serviceObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SszSubscriber<UploadPaperResultBean>() {

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (view != null){
                            YQZYToast.getCustomToast("网络异常，请检查后重试").show()
                            view?.showEmpty()
                            view?.dismissLoading()
                        }
                    }

                    override fun onNext(resultBean: UploadPaperResultBean) {
                        super.onNext(resultBean)
                        if (view != null){
                            if (resultBean.isOk()) {
                                // The early return skips the toast and dismissLoading below,
                                // handing the loading state to submitPaper. An OK response with
                                // null data falls through and is treated like a failure.
                                resultBean.data?.let {
                                    // The label id is null when no paper type was selected.
                                    submitPaper(it.taskId, title, selectedPaperType?.labelId)
                                    return
                                }
                            }
                            YQZYToast.getCustomToast(resultBean.msg).show()
                            view?.dismissLoading()
                        }
                    }
                })
    }

    /**
     * Second step of the upload: it registers the uploaded file's task under the given title and
     * optional label.
     */
    private fun submitPaper(taskId: String, title: String, labelId: Int?) {
        val serviceObservable = NetService.getsInstance().submitPaperTask(taskId, title, labelId)
        serviceObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SszSubscriber<GetSubmitPaperTaskResultBean>() {

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (view != null){
                            YQZYToast.getCustomToast("网络异常，请检查后重试").show()
                            view?.showEmpty()
                            view?.dismissLoading()
                        }
                    }

                    override fun onNext(resultBean: GetSubmitPaperTaskResultBean) {
                        super.onNext(resultBean)
                        if (view != null){
                            if (resultBean.isOk()) {
                                view?.submitSuccess()
                            } else {
                                YQZYToast.getCustomToast(resultBean.msg).show()
                            }
                            // Runs after both success and failure, so the loading indicator always
                            // closes once the view has received the reply.
                            view?.dismissLoading()
                        }
                    }
                })
    }
}
