/*
 * Reuses DubVideoPlayView's playback with its own layout, and reacts in its own way once the video
 * is prepared.
 */
package com.sybelio.teacher_dubbing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.middle.student.dubbing.view.DubVideoPlayView;
import com.sybelio.teacher_dubbing.R;

public class TeacherDubVideoView extends DubVideoPlayView {

    public TeacherDubVideoView(Context context) {
        super(context);
    }

    public TeacherDubVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflating with this view as the root attaches the layout directly inside it.
     */
    @Override
    public void setContentView(Context context) {
        View.inflate(context, R.layout.layout_dubbing_video_play, this);
    }


    /**
     * Starts the progress timer before it switches the UI state and raises the event.
     */
    @Override
    public void onPrepared() {
        startProgressTimer();
        // state and event codes defined by DubVideoPlayView
        setUiWitStateAndScreen(2);
        onEventAction(108);
    }

}
