/*
 * Collects student images from submitQueue and uploads them in batches once every student in the
 * batch has all perCount pages. The run loop drains the queue into pendingImages under the
 * instance lock. submitPhotos sets atomicBoolean, which pauses collection while a request is in
 * flight. On success the admission info is updated and onFinish fires when every student is marked
 * uploaded. On failure or a nonzero code the batch moves to the error queue, and either path
 * clears the batch and resets the flag so collection resumes.
 */
package com.sybelio.library_teacher_papertake.task

import android.os.Handler
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.bean.NumSubmitBean
import com.sybelio.library_teacher_papertake.http.Invoker
import com.sybelio.utils.GsonUtils
import com.sybelio.view.toast.YQZYToast
import com.yq.takephoto.callback.SubmitCallback
import org.json.JSONObject
import java.util.Vector
import java.util.concurrent.BlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class SubmitRunnable(
    private val submitQueue: BlockingQueue<ImageImp>,
    errorSubmitQueue: BlockingQueue<ImageImp>,
    mAdmissionInfoEntity: AdmissionInfoEntity,
    private val paperId: String,
    private val groupId: Int,
    private val teamId: Int,
    private val perCount: Int,
    submitCallback: SubmitCallback,
    handler: Handler,
    invoker: Invoker
) : Runnable {

    private var mErrorSubmitQueue = errorSubmitQueue
    private var admissionInfoEntity = mAdmissionInfoEntity
    private var mSubmitCallBack = submitCallback
    private val pendingImages = Vector<ImageImp>()
    /**
     * True while a submission is in flight; run only collects while it is false, and
     * updateStudentList or onFailure set it back.
     */
    var atomicBoolean = AtomicBoolean(false)
    val mHandler = handler
    val mInvoker = invoker


    override fun run() {
        while (Thread.interrupted().not()) {
            synchronized(this){
                while (atomicBoolean.get().not()){
                    while (submitQueue.size > 0){
                        pendingImages.add(submitQueue.take())
                    }

                    // Nothing collected yet, so the loop polls the queue again.
                    if(pendingImages.size <= 0) continue
                    val condition = pendingImages.distinctBy {
                        it.studentNo
                    }.map {
                        it.studentNo
                    }

                    // Submit only when every collected student has all of their pages
                    if(condition.size * perCount == pendingImages.size){
                        submitPhotos(pendingImages)
                    }
                }
            }
        }
    }

    private fun submitPhotos(photos: Vector<ImageImp>)  {
        // Set before the request so the outer loop stops adding to pendingImages, which this call
        // receives by reference and clears when it completes.
        atomicBoolean.set(true)
        val json = photos.toSubmitJson()
        mInvoker.teacherSubmitPhotos(paperId, groupId, teamId, json)
            .subscribe(object : CommonObserver<String>(){
                override fun onFailure(errMsg: String) {
                    photos.forEach {
                        mErrorSubmitQueue.put(it)
                    }
                    photos.clear()
                    atomicBoolean.set(false)
                }

                override fun onSuccess(t: String) {
                    val obj = JSONObject(t)
                    val code = obj.optInt("code")
                    val msg = obj.optString("msg")
                    if(code == 0){
                        updateStudentList(admissionInfoEntity, photos)

                        admissionInfoEntity.data.student_list.let {
                            if(it.allStudentsUploaded()){
                                mSubmitCallBack.onFinish()
                            }
                        }

                    }else{
                        mHandler.post {
                            YQZYToast.getCustomToast(msg).show()
                        }
                        // Reuses the failure path so the batch goes to the error queue and
                        // collection resumes.
                        onFailure(msg)
                    }
                }
            })
    }

    /**
     * Also true for an empty list, since zero uploaded equals zero students.
     */
    private fun List<AdmissionInfoEntity.DataBean.Student>.allStudentsUploaded(): Boolean {
        return this.filter {
            it.up_status == 1
        }.size == this.size
    }

    private fun updateStudentList(admissionInfoEntity: AdmissionInfoEntity, photos: Vector<ImageImp>) {
        photos.map {
            it.studentNo
        }.distinct().forEach {
            studentNo->
            admissionInfoEntity.data.student_list.filter {
                // Matches the image's studentNo against idClazz; every matching student is marked
                // uploaded and moves the two counters by one.
                it.idClazz  == studentNo
            }.forEach {
                it.up_status = 1
                admissionInfoEntity.data.no_up_count --
                admissionInfoEntity.data.up_count ++
            }
        }

        val sends = photos.filter {
            it.name.isNullOrEmpty().not()
        }.map {
            it.name
        }.distinct().joinToString(",")
        // The toast runs on the handler's thread because this callback may arrive on another
        // thread.
        mHandler.post{
            YQZYToast.getCustomToast("${sends}已经录入完毕～").show()
        }
        photos.clear()
        atomicBoolean.set(false)
    }

    /**
     * Serialises each image's oss_id, pageNo, studentNo and id17 into a JSON array of
     * NumSubmitBean.
     */
    private fun Vector<ImageImp>.toSubmitJson(): String {
        return toList().map {
            NumSubmitBean(
                it.oss_id,
                it.pageNo,
                it.studentNo,
                it.id17
            )
        }.let {
            GsonUtils.getGsson().toJson(it)
        }
    }


}
