package com.sybelio.teacher.homework.normal.set.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.sybelio.teacher.R;

/**
 * Load-more footer of the listening and speaking paper lists: loading, failed (tap to retry) and
 * no more papers.
 */
public class ListenSpeakLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.listen_speak_load_more_layout;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.listen_speak_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.listen_speak_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.listen_speak_load_more_end;
    }
}
