/*
 * Backs a homework input screen that runs as a teacher or a student, chosen by whether the
 * launching Intent carries a non-empty "id". loadData reads the Intent extras, restores a saved
 * draft from shared preferences, then fetches base info that fills subjectList and
 * defaultSubjectIndex before emitPullState(true) is sent. Knowledge tags load one level at a time
 * into three LiveData lists, and tagLevel holds the chosen index per level, which tagText reads to
 * pick a label. requestCommit sends the serialized task through the repository call for the
 * current role and reports success, bad-word, failure and error results as a CommitStatusModel on
 * commitStatus. Each request runs its network call on IO and updates state back on Main inside
 * viewModelScope.
 */
package com.sybelio.expandhomework.model

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sybelio.expandhomework.bean.EPBaseInfoBean
import com.sybelio.expandhomework.bean.EPHCommitResponse
import com.sybelio.expandhomework.bean.EPSubject
import com.sybelio.expandhomework.bean.EPTagBean
import com.sybelio.expandhomework.bean.EPTagResponseBean
import com.sybelio.expandhomework.bean.StudentBaseInfo
import com.sybelio.expandhomework.bean.TaskDataSaveBean
import com.sybelio.expandhomework.repository.EPHomeworkInputRepository
import com.sybelio.library.mvvm.base.BaseViewModel
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EPHomeworkInputModel(val setRepository: EPHomeworkInputRepository) : BaseViewModel() {
    var baseGrayInfo: StudentBaseInfo? = null
    var loadNewDataTag: Boolean = false
    var mSavedData: TaskDataSaveBean? = null
    var isTeacher: Boolean = false
    val commitStatus = MutableLiveData<CommitStatusModel>()
    var subjectList: ArrayList<EPSubject> = ArrayList()
    var mSubject: String? = ""
    var mTaskId: String? = ""
    /**
     * Selected index for tag levels 0, 1 and 2, where -1 means nothing chosen at that level;
     * tagText checks each index against its list's size before reading it.
     */
    var tagLevel: IntArray = intArrayOf(-1, -1, -1)
    var tagOneList = MutableLiveData<List<EPTagBean>>()
    var tagTwoList = MutableLiveData<List<EPTagBean>>()
    var tagThreeList = MutableLiveData<List<EPTagBean>>()
    var questionId: String? = ""
    /**
     * Stays -1 until base info finds a subject equal to mSubject; the loop does not break, so if
     * several match, the last index wins.
     */
    var defaultSubjectIndex: Int = -1

    override fun loadData(vararg data: Any) {
        loadNewDataTag = false
        val intent = data[0] as Intent
        mTaskId = intent.getStringExtra("id")
        mSubject = intent.getStringExtra("subject")
        questionId = intent.getStringExtra("questionId")
        // Example: a missing or empty "id" extra gives student mode. isTeacher must be set here,
        // before loadCache and loadHomeworkBaseInfo, because both branch on it.
        isTeacher = mTaskId != null && mTaskId!!.isNotEmpty()
        YrLogger.i("EP_TAG", "接收参数 questionId:" + mTaskId + "  subject:" + mSubject + "  isTeacher:" + isTeacher)
        // The cache is read first, so restored tag lists and tagLevel are already in place when
        // the base info request starts.
        loadCache()
        loadHomeworkBaseInfo()
    }

    private fun loadCache() {
        val dataString = SharedPreferencesManager.getString(
            "shared_preferences_set",
            "expand_homework_save_data",
            ""
        )
        YrLogger.i("EP_TAG", "获取缓存    $dataString")
        // With nothing cached, mSavedData keeps its current value, which is null on a new model.
        if (dataString == null || dataString.isEmpty()) {
            return
        }

        val saveCacheData = GsonUtils.getGsson().fromJson(
            dataString,
            TaskDataSaveBean::class.java
        )
        // A student draft is taken whatever its id; a teacher draft is used only when its id
        // equals the current task id, so a draft for another task leaves the tag lists empty.
        if (!isTeacher) {
            //学生端
            mSavedData = saveCacheData
        } else {
            //老师端
            if (!Utils.isStringEquals(mTaskId, saveCacheData.id)) {
                return
            }
            tagOneList.value = saveCacheData?.tagOneList
            tagTwoList.value = saveCacheData?.tagTwoList
            tagThreeList.value = saveCacheData?.tagThreeList
            // tagLevel is restored together with the three lists so its indices point into the
            // lists they were chosen from.
            tagLevel = saveCacheData.tagLevel
            mSavedData = saveCacheData
        }
        if (mSavedData == null) {
        } else {
        }
    }

    fun loadHomeworkBaseInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            // Any result other than Success skips the state update below but still reaches
            // emitPullState.
            val result: YQResult<Any>? = withContext(Dispatchers.IO) {
                if (isTeacher) {
                    setRepository.getTeacherHomeworkBaseInfo()
                } else {
                    setRepository.getStudentHomeworkBaseInfo()
                }
            }
            try {
                if (result is YQResult.Success) {
                    // subjectList and baseGrayInfo are replaced only when the body reports
                    // "success"; otherwise they keep their earlier values.
                    if (Utils.isStringEquals(
                            (result.data!! as EPBaseInfoBean).result, "success"
                        )
                    ) {
                        baseGrayInfo = (result.data!! as EPBaseInfoBean).data
                        subjectList = baseGrayInfo!!.getResult()
                        //defaultSubjectIndex
                        if (!Utils.isStringEmpty(mSubject)) {
                            for ((index, subject) in subjectList.withIndex()) {
                                if (Utils.isStringEquals(subject.subject, mSubject)) {
                                    defaultSubjectIndex = index
                                }
                            }
                        }
                    }
                }
                YrLogger.i("EP_TAG", "获取基础信息：" + GsonUtils.getGsson().toJson(result))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Sent on every completion, including after a caught exception, so the screen can stop
            // its loading state either way.
            emitPullState(true)
        }
    }

    /**
     * Level 0, 1 or 2 picks the list to replace; any other level, or a null or empty response,
     * leaves the lists untouched, and deeper levels are not cleared. mSubject goes through string
     * concatenation, so a null subject is sent as the text "null".
     */
    fun loadTagInfo(tagId: String, level: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            //level  当前级别 0表示第一级
            val result: YQResult<Any>? = withContext(Dispatchers.IO) {
                setRepository.getKnowledgeList(tagId, level, "" + mSubject)
            }
            try {
                if ((result is YQResult.Success) && result.data != null) {
                    val lstResult = result.data as EPTagResponseBean
                    if (lstResult.data != null) {
                        if (lstResult?.data?.size != 0) {
                            if (level == 0) {
                                tagOneList.value = lstResult?.data
                            } else if (level == 1) {
                                tagTwoList.value = lstResult?.data
                            } else if (level == 2) {
                                tagThreeList.value = lstResult?.data
                            }
                        }
                    }
                }
                YrLogger.i("EP_TAG", "获取知识点：" + GsonUtils.getGsson().toJson(result))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Every branch posts a fresh or server-built EPHCommitResponse, so observers of commitStatus
     * see one update per handled result.
     */
    fun requestCommit(mTaskData: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                if (isTeacher) {
                    setRepository.teacherCommitAnswer(mTaskData)
                } else {
                    setRepository.studentCommitQuestion(mTaskData)
                }
            }

            try {
                kotlin.run {
                    if (result is YQResult.Success) {
                        // The bad-word check comes before the result check: a non-empty badWord
                        // posts a failure carrying only that word, and return@run skips the other
                        // branches.
                        if ((result.data!! as EPHCommitResponse).badWord != null &&
                            (result.data!! as EPHCommitResponse).badWord!!.length > 0
                        ) {
                            val commitResponse = EPHCommitResponse()
                            commitResponse.success = false
                            commitResponse.badWord = (result.data!! as EPHCommitResponse).badWord
                            postCommitStatus(commitResponse)
                            return@run;
                        }
                        // A "success" result posts the server response unchanged; any other result
                        // posts a new failure whose errorMessage is the server's message.
                        if (Utils.isStringEquals(
                                (result.data!! as EPHCommitResponse).result,
                                "success"
                            )
                        ) {
                            postCommitStatus(result.data!! as EPHCommitResponse)
                        } else {
                            val commitResponse = EPHCommitResponse()
                            commitResponse.success = false
                            commitResponse.errorMessage = (result.data!! as EPHCommitResponse).message
                            postCommitStatus(commitResponse)
                        }
                    } else if (result is YQResult.Error) {
                        // An Error result forwards its errorMsg, while any other outcome,
                        // including a null result, gets the fixed network message below.
                        val commitResponse = EPHCommitResponse()
                        commitResponse.success = false
                        commitResponse.errorMessage = result.errorMsg
                        postCommitStatus(commitResponse)
                    } else {
                        val commitResponse = EPHCommitResponse()
                        commitResponse.success = false
                        commitResponse.errorMessage = "网络状态不好，提交失败~"
                        postCommitStatus(commitResponse)
                    }
                }
                YrLogger.i("EP_TAG", "提交：" + GsonUtils.getGsson().toJson(result))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The deepest valid selection wins. Example: with tagLevel [2, 0, -1], a level-two entry at
     * index 0 without children returns its name. If that entry has children, the code falls back
     * to level one, and a level-one entry at index 2 with children returns an empty label.
     */
    val tagText: String
        get() {
        try {
            if (tagLevel[2] != -1 && tagThreeList.value != null && tagThreeList.value!!.size > tagLevel[2]) {
                return tagThreeList.value!![tagLevel[2]].name
            }
            if (tagLevel[1] != -1 && tagTwoList.value != null && tagTwoList.value!!.size > tagLevel[1]) {
                if (!tagTwoList.value!![tagLevel[1]].hasChildren) {
                    return tagTwoList.value!![tagLevel[1]].name
                }
            }
            if (tagLevel[0] != -1 && tagOneList.value != null && tagOneList.value!!.size > tagLevel[0]) {
                if (tagOneList.value!![tagLevel[0]].hasChildren) {
                    return ""
                }
                return tagOneList.value!![tagLevel[0]].name
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return ""
    }

    private fun postCommitStatus(commitResponse: EPHCommitResponse) {
        val commitStatusModel = CommitStatusModel(commitResponse)
        // LiveData.setValue must run on the main thread; every caller reaches it from a coroutine
        // launched on Dispatchers.Main.
        commitStatus.value = commitStatusModel
    }

    /**
     * Read again from preferences on every access, falling back to an empty string when no user id
     * is stored.
     */
    val userId: String
        get() = SharedPreferencesManager.getString(
            "shared_preferences_set",
            "login_user_id",
            ""
        )

    /**
     * Wraps each commit response so observers receive one object per posted status.
     */
    data class CommitStatusModel(var commitStatus: EPHCommitResponse)

}
