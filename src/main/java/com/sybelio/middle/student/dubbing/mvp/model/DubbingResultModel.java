package com.sybelio.middle.student.dubbing.mvp.model;

import com.sybelio.middle.student.dubbing.api.ApiHelper;
import com.sybelio.middle.student.dubbing.bean.DubbingShareLink;
import com.sybelio.middle.student.dubbing.bean.DubbingSubmitForActive;
import com.sybelio.middle.student.dubbing.bean.ResultData;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingResultContract;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DubbingResultModel implements DubbingResultContract.Model {

    /**
     * Sends the file at filePath as the multipart part "file"; emits the server's raw answer.
     */
    @Override
    public Observable<String> uploadFiles(String filePath) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("audio/aac"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return ApiHelper.getDubbingApiService().uploadFile(part);
    }

    @Override
    public Observable<ResultData<Object>> commitDubbing(String homeworkId, String result) {
        return ApiHelper.getDubbingApiService().commitDubbing(homeworkId, result);
    }

    @Override
    public Observable<ResultData<Object>> redo(String homeworkId) {
        return ApiHelper.getDubbingApiService().redo(homeworkId);
    }

    @Override
    public Observable<ResultData<DubbingShareLink>> getShareLink(String homeworkId, String questionId) {
        return ApiHelper.getDubbingApiService().getShareLink(homeworkId, questionId);
    }

    @Override
    public Observable<ResultData<DubbingSubmitForActive>> commitDubbingForActive(String actId, int section, String result) {
        return ApiHelper.getZxXvtrApiService().commitDubbingForActive(actId, section, result);
    }
}
