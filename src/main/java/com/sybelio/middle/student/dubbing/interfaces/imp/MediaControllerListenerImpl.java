package com.sybelio.middle.student.dubbing.interfaces.imp;

import com.sybelio.middle.student.dubbing.interfaces.VideoListener;

/**
 * A VideoListener that does nothing, for screens to override the calls they need.
 */
public class MediaControllerListenerImpl implements VideoListener {

    @Override
    public void onClickPlay(int stateType) {
    }

    @Override
    public void onClickHintOperator(String operator) {
    }

    @Override
    public void onFullScreen() {
    }

    @Override
    public void onNormalScreen() {
    }
}
