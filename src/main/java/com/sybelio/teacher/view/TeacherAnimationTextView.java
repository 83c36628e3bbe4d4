/*
 * Shows a list of strings one after another, fading each one from full to low opacity over one
 * interval, and reports start and end to an optional listener. startAnimation resets the index,
 * derives the interval from the total duration, builds the fade and posts the first message. Each
 * handled message shows the current string, starts the fade, moves the index on and posts the next
 * step after the interval, until the index passes the end. Only messages whose what equals viewId
 * and whose arg1 is WHAT_ANIMATE are handled, so viewId should be set before starting and left
 * unchanged while a run is pending.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.util.ArrayList;

public class TeacherAnimationTextView extends TextView {
    private static final float ALPHA_FROM = 1.0f;// 开始的alpha值
    private static final float ALPHA_TO = 0.1f;// 结束的alpha值
    public static final int DURATION_SHORT = 5;// 持续时间 动画总时长 5
    public static final int DURATION_LONG = 10;// 持续时间 动画总时长 10
    private static final int WHAT_ANIMATE = 1001;// 正在动画的消息

    private Animation animation;// 动画

    private ArrayList<String> texts;// 文字数组
    /**
     * The 500 ms default stays in use when the duration given is neither constant.
     */
    private int interval = 500;// 消息时间间隔，单位毫秒
    private Handler handler;// 动画handler
    private int index = 0;// 当前偏移值
    private int textCount;// 文字数量
    private AnimationTextListener listener;// 动画监听
    /**
     * Used as each message's what value; the handler acts only on a matching what, and
     * removeMessages(viewId) drops the pending step.
     */
    private int viewId;//view的唯一id，防止同时使用多个textView造成的Animate错乱

    public TeacherAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The single-argument constructor installs the same stepping handler.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == viewId && msg.arg1 == WHAT_ANIMATE) {
                    // Past the last string the run stops and reports its end. With 3 strings,
                    // messages show indices 0, 1 and 2, and the fourth message finds index 3, so
                    // the end fires one interval after the last string appears.
                    if (index >= textCount) {
                        handler.removeMessages(viewId);
                        if (listener != null) {
                            listener.animationEnd();
                        }
                        return;
                    } else if (index < 0 || index >= textCount) {
                        index = textCount - 1;
                    }

                    setText(texts.get(index));
                    // start animation
                    startAnimation(animation);
                    index++;
                    Message msg1 = new Message();
                    msg1.what = viewId;
                    msg1.arg1 = WHAT_ANIMATE;
                    handler.sendMessageDelayed(msg1, interval);
                }
            }
        };
    }

    public TeacherAnimationTextView(Context context) {
        super(context);
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == viewId && msg.arg1 == WHAT_ANIMATE) {
                    if (index >= textCount) {
                        handler.removeMessages(viewId);
                        if (listener != null) {
                            listener.animationEnd();
                        }
                        return;
                    } else if (index < 0 || index >= textCount) {
                        index = textCount - 1;
                    }

                    setText(texts.get(index));
                    // start animation
                    startAnimation(animation);
                    index++;
                    Message msg1 = new Message();
                    msg1.what = viewId;
                    msg1.arg1 = WHAT_ANIMATE;
                    handler.sendMessageDelayed(msg1, interval);
                }
            }
        };
    }

    public interface AnimationTextListener {
        void animationStart();

        void animationEnd();
    }

    public void setmListener(AnimationTextListener listener) {
        this.listener = listener;
    }

    public void setmViewId(int viewId) {
        this.viewId = viewId;
    }

    public void startAnimation(ArrayList<String> t, int duration) {
        // An empty list does nothing: no listener call is made and any earlier run keeps going.
        if (t.size() > 0) {
            textCount = t.size();
            texts = t;
            index = 0;

            if (duration == DURATION_SHORT) {
                // Integer division spreads the total over the strings, so DURATION_SHORT with 3
                // strings gives 5000 / 3 = 1666 ms each.
                interval = 5 * 1000 / textCount;
            } else if (duration == DURATION_LONG) {
                interval = 10 * 1000 / textCount;
            }

            // Built after the interval is known, because the fade lasts one interval.
            initAnimation();
            if (listener != null) {
                listener.animationStart();
            }
            // Drops any pending step of an earlier run so that two sequences do not interleave.
            handler.removeMessages(viewId);

            Message msg = new Message();
            msg.what = viewId;
            msg.arg1 = WHAT_ANIMATE;
            // Sent without delay, so the first string appears at once, on the looper the handler
            // was bound to when the view was built.
            handler.sendMessage(msg);
        }
    }

    private void initAnimation() {
        animation = new AlphaAnimation(ALPHA_FROM, ALPHA_TO);
        animation.setDuration(interval);// time for animate
        animation.setInterpolator(new LinearInterpolator());
        // FillAfter keeps the faded opacity after each fade ends, until the next fade starts again
        // from full.
        animation.setFillAfter(true);

    }

}
