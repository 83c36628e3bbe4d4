package com.galvevio.master.service.net;

import a.ai;
import a.as;
import a.au;
import a.ba;
import a.bc;
import a.bh;

import com.galvevio.master.app.ClientInfo;
import com.galvevio.master.repository.AccountManager;
import com.galvevio.master.service.net.response.PaperQueryResponse;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

/**
 * Performs the getPapers request when subscribed. The subscribing thread is blocked until the
 * reply arrives or fails.
 */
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

    public void getPapers(final Subscriber subscriber) {
        // A new client is built on every subscription. The 20-second value and the user-agent
        // interceptor apply only to this request.
        au builder = new au();
        builder.a(20L, TimeUnit.SECONDS);
        builder.a(new UserAgentInterceptor(apiClient, ClientInfo.getInstance()));
        as httpClient = builder.a();

        // The token is read at subscribe time, not at construction. size is sent as text, so 30
        // becomes "30".
        ai url = ai.f(ApiClient.BASE_API_URL + "teacherPaper/getPapers").o()
                .a("access_token", AccountManager.getInstance().getUserToken())
                .a("paper_types", paperTypes)
                .a("size", String.valueOf(size))
                .a("max_time", maxTime)
                .a("min_time", minTime)
                .a("archive_old_papers", archiveOldPapers)
                .a("get_teacher_rank", getTeacherRank).c();

        ba httpReq = (new bc()).a(url).a().b();

        try {
            bh httpRep = httpClient.a(httpReq).b();
            if(httpRep.c()) {
                PaperQueryResponse paperQueryResponse = new PaperQueryResponse();
                // The body is read once into a single string, which is used both for parsing and
                // as the label.
                String jsonStr = httpRep.g().string();
                paperQueryResponse.parse(jsonStr);
                paperQueryResponse.setLabel(jsonStr);
                // onCompleted follows only a delivered reply. A non-success reply or any
                // exception, including a parse failure, ends in onError instead.
                subscriber.onNext(paperQueryResponse);
                subscriber.onCompleted();
            } else {
               subscriber.onError(new Exception("response  fail. code is " + httpRep.b()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }

    }
}
