package com.galvevio.teacher.visible;

import com.galvevio.teacher.visible.model.realm.PaperRealm;

import io.realm.RealmList;
import rx.Subscriber;

/**
 * The papers PaperListActivity fetched: the list shows them (the empty hint when there are none)
 * and the pull to refresh ends; a failed fetch ends it too and leaves the list as it was.
 */
class PaperListSubscriber extends Subscriber<RealmList<PaperRealm>> {
    private final PaperListActivity activity;

    PaperListSubscriber(PaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(RealmList<PaperRealm> papers) {
        activity.papers = papers;
        activity.adapter.notifyDataSetChanged();
        activity.setEmptyViewVisible(papers.isEmpty());
        activity.mPtrFrame.refreshComplete();
    }

    @Override
    public void onError(Throwable e) {
        activity.setEmptyViewVisible(activity.papers.isEmpty());
        activity.mPtrFrame.refreshComplete();
    }

    @Override
    public void onCompleted() {
    }
}
