/*
 * Rx source for one search. On subscription it runs SearchMatcher.search over the query and items,
 * emits that single result (possibly null), then completes. An exception thrown by search reaches
 * the subscriber's onError through RxJava.
 */
package com.galvevio.master.repository;

import com.galvevio.master.service.net.base.SchoolItem;
import com.galvevio.master.pinyin.SearchMatcher;

import java.util.List;

import rx.Subscriber;

class ItemQueryAction implements rx.Observable.OnSubscribe<SchoolItem> {

    final String query;
    final List items;
    final AccountManager manager;

    ItemQueryAction(AccountManager manager, String query, List items) {
        this.manager = manager;
        this.query = query;
        this.items = items;
    }

    @Override
    public void call(Subscriber<? super SchoolItem> subscriber) {
        emitItem(subscriber);
    }

    public void emitItem(Subscriber<? super SchoolItem> subscriber) {
        subscriber.onNext(SearchMatcher.search(this.query, this.items));
        subscriber.onCompleted();
    }
}
