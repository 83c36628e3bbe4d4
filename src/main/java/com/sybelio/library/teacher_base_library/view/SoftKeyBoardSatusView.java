package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 软键盘状态监听: a layout that a window resized by the soft keyboard shrinks or grows. A change
 * of height by more than a quarter of the screen counts as the keyboard showing (the layout got
 * smaller) or hiding (it got bigger), and the listener gets the height of the change.
 */
public class SoftKeyBoardSatusView extends LinearLayout {

    private SoftkeyBoardListener listener;

    public SoftKeyBoardSatusView(Context context) {
        super(context);
    }

    public SoftKeyBoardSatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyBoardSatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface SoftkeyBoardListener {

        /**
         * Every change of height: the new height, the old one, how much smaller it got, and the
         * screen height.
         */
        void keyBoardStatus(int height, int oldHeight, int change, int screenHeight);

        void keyBoardVisable(int height);

        void keyBoardInvisable(int height);
    }

    public void setSoftKeyBoardListener(SoftkeyBoardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the first layout (old height 0) is no keyboard change
        if (listener == null || oldh == 0) {
            return;
        }
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int change = oldh - h;
        listener.keyBoardStatus(h, oldh, change, screenHeight);
        if (change > screenHeight / 4) {
            listener.keyBoardVisable(change);
        } else if (-change > screenHeight / 4) {
            listener.keyBoardInvisable(-change);
        }
    }
}
