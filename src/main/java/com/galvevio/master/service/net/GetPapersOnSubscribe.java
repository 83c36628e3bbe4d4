/*
 * Runs one blocking HTTP GET against teacherPaper/getPapers each time an Observable built from it
 * is subscribed, and feeds the result to that subscriber. The constructor fixes the query values.
 * call casts its argument to a Subscriber and hands it to getPapers, which builds a fresh
 * OkHttpClient, sends the request and parses the body into a PaperQueryResponse. A successful
 * status gives onNext then onCompleted, and any other status or any exception gives onError.
 */
package com.galvevio.master.service.net;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CookieJar;

import com.galvevio.master.config.UserAgentHolder;
import com.galvevio.master.repository.AccountManager;
import com.galvevio.master.service.net.response.PaperQueryResponse;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

class GetPapersOnSubscribe implements Observable.OnSubscribe {
    final ApiClient apiClient;

    final String paperTypes;
    final int size;
    final String maxTime;
    final String minTime;
    final String archiveOldPapers;
    final String getTeacherRank;

    GetPapersOnSubscribe( ApiClient apiClient,String paperTypes, int size,
                          String maxTime, String minTime, String archiveOldPapers, String getTeacherRank) {
        this.apiClient = apiClient;
        this.paperTypes = paperTypes;
        this.size = size;
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.archiveOldPapers = archiveOldPapers;
        this.getTeacherRank = getTeacherRank;
    }

    @Override
    public void call(Object arg) {
        this.getPapers((Subscriber)arg);
    }

    /**
     * The call uses execute, not enqueue, so the subscribing thread blocks until the call ends.
     * Only the 20 second connect timeout is set here, and other timeouts stay at OkHttp defaults.
     */
    public void getPapers(final Subscriber subscriber) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.addInterceptor(new UserAgentInterceptor(apiClient, UserAgentHolder.getUserAgent()));
        OkHttpClient httpClient = builder.build();

        // The token is read from AccountManager on each subscription. size goes out as decimal
        // text, so 20 becomes "20".
        HttpUrl url = HttpUrl.get(ApiClient.BASE_API_URL + "teacherPaper/getPapers").newBuilder()
                .addQueryParameter("access_token", AccountManager.getInstance().getUserToken())
                .addQueryParameter("paper_types", paperTypes)
                .addQueryParameter("size", String.valueOf(size))
                .addQueryParameter("max_time", maxTime)
                .addQueryParameter("min_time", minTime)
                .addQueryParameter("archive_old_papers", archiveOldPapers)
                .addQueryParameter("get_teacher_rank", getTeacherRank).build();

        Request httpReq = new Request.Builder().url(url).get().build();

        try {
            Response httpRep = httpClient.newCall(httpReq).execute();
            if(httpRep.isSuccessful()) {
                PaperQueryResponse paperQueryResponse = new PaperQueryResponse();
                // string reads the whole body and closes it. The same text is both parsed and kept
                // whole through setLabel.
                String jsonStr = httpRep.body().string();
                paperQueryResponse.parse(jsonStr);
                paperQueryResponse.setLabel(jsonStr);
                subscriber.onNext(paperQueryResponse);
                subscriber.onCompleted();
            } else {
               // Closing the response releases its connection before onError, and only the status
               // code is reported.
               httpRep.close();
               subscriber.onError(new Exception("response  fail. code is " + httpRep.code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }

    }
}
