/*
 * Plays a frame-by-frame animation of drawable resources as the view's background, or shows one
 * static image instead. setDrawableList loads the frame ids, and startAnimation starts a chain of
 * delayed Handler messages. Each STATE_LOADING message shows one frame, caches it through a
 * SoftReference, and schedules the next frame. When the repeat count is used up, or stopAnimation
 * is called, a STATE_ENDED message shows the last frame, resets the counters and notifies the
 * listener. Detaching from the window drops the pending frame message, and attaching again resumes
 * play when the view was still playing.
 */
package com.sybelio.library.teacher_base_library.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.sybelio.library.views.AutoDownloadImgView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * Once setDrawable or setSingleImage has marked the view static, startAnimation returns at once,
 * so the two modes cannot be mixed on one instance.
 */
public class TeacherGifAnimationView extends AutoDownloadImgView {

    // 默认的每播放一帧的延迟时间
    private static final int DEFAULT_FRAME_DELAY = 20; //20ms
    // 无限循环
    public static final int LOOP_INFINITE = -1;
    // 播放中
    public static final int STATE_LOADING = 0;
    // 播放结束
    public static final int STATE_ENDED = 1;
    // 停止播放
    public static final int STATE_PAUSED = 2;
    /**
     * STATE_STOPPED has the same value as STATE_ENDED, so a view that has never played compares
     * equal to an ended one.
     */
    public static final int STATE_STOPPED = 1;
    private Context context;
    private ArrayList<Integer> frameResIds = new ArrayList<Integer>(); //动画帧图片
    /**
     * Keys are frame indices. The SoftReference lets the garbage collector reclaim frames under
     * memory pressure, and the handler reloads a frame from its resource when its reference has
     * been cleared.
     */
    private SparseArray<SoftReference<Drawable>> frameCache = new SparseArray<SoftReference<Drawable>>(); //动画帧图片资源映射到内存的缓存map

    /**
     * Number of full passes completed in the current run. It is compared against repeatCount and
     * reset to 0 when play ends.
     */
    private int loopCount = 0;
    private int repeatCount = 1; //播放次数  如果传入参数为-1，即无限播放

    /**
     * Index of the next frame to show. It is not reset by startAnimation, so restarting continues
     * from where play left off.
     */
    private int frameIndex = 0;
    private int frameDelay = DEFAULT_FRAME_DELAY; //默认的每播放一帧的延迟时间 20ms

    private int state = STATE_STOPPED; //播放状态
    private boolean isStaticImage = false;
    // bitmap操作Handler
    private Handler frameHandler = new Handler() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void handleMessage(Message msg) {
            // Both message kinds run on the Looper of the thread that created the view, so frames
            // and state changes never race one another.
            super.handleMessage(msg);
            switch (msg.what) {
                case STATE_LOADING:
                    //开始播放
                    state = STATE_LOADING;
                    //还未加载
                    if (frameCache.size() <= frameIndex || frameCache.get(frameIndex) == null
                            || (frameCache.get(frameIndex).get() == null)) {
                        //加载图片资源
                        Drawable backgroundDrawable = context.getResources().getDrawable(frameResIds.get(frameIndex));
                        //对动画帧进行内存缓存
                        frameCache.put(frameIndex, new SoftReference<Drawable>(backgroundDrawable));
                    }
                    // Example with 3 frames and repeatCount 1: showing index 2 moves frameIndex to
                    // 3, which equals the size, so it wraps to 0 and loopCount becomes 1. 1 < 1 is
                    // false, so STATE_ENDED is sent with no delay.
                    setBackgroundDrawable(frameCache.get(frameIndex).get());
                    //下一帧
                    if (frameIndex < frameResIds.size()) {
                        frameIndex++;
                    }
                    //从头播放完一次
                    if (frameIndex == frameResIds.size()) {
                        frameIndex = 0;
                        loopCount++;
                    }
                    //无限次播放
                    if (repeatCount == LOOP_INFINITE) {
                        // With LOOP_INFINITE, loopCount keeps growing and is never checked; only
                        // stopAnimation or detaching breaks the chain.
                        frameHandler.sendEmptyMessageDelayed(STATE_LOADING, frameDelay);
                    } else {
                        if (loopCount < repeatCount) {
                            //继续播放
                            frameHandler.sendEmptyMessageDelayed(STATE_LOADING, frameDelay);
                        } else {
                            //结束播放
                            frameHandler.sendEmptyMessage(STATE_ENDED);
                        }
                    }
                    break;
                case STATE_ENDED:
                    // Only a view that is actually playing cancels the chain and resets. The
                    // listener below fires even when stopAnimation is called on an idle view.
                    if (state == STATE_LOADING) {
                        frameHandler.removeMessages(STATE_LOADING);
                        //获取最后一帧
                        setBackgroundDrawable(frameCache.get(frameCache.size() - 1).get());
                        //恢复初始状态
                        frameIndex = 0;
                        loopCount = 0;
                    }
                    state = STATE_ENDED;
                    //结束播放监听
                    if (animationListener != null) {
                        animationListener.animationEnd();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Delegates with null attributes, so both constructors share the same context setup.
     */
    public TeacherGifAnimationView(Context context) {
        this(context, null);
    }

    public TeacherGifAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 单帧图片地址
     *
     * @param url
     */
    public void setDrawable(String url) {
        // Marks the view static, which turns startAnimation into a no-op; the image itself comes
        // from setUrl.
        setUrl(url);
        isStaticImage = true;
    }

    /**
     * 多帧图片资源
     *
     * @param drawablesId R.array
     * @param frameDelay 每播放一帧的延迟时间
     */
    public void setDrawableList(int drawablesId, int frameDelay) {
        // Delays of 20 ms or less are ignored, and the previous delay, 20 ms by default, is kept.
        if (frameDelay > 20) {
            this.frameDelay = frameDelay;
        }
        TypedArray drawables = context.getResources().obtainTypedArray(drawablesId);

        final int imageCount = drawables.length();

        for (int i = 0; i < imageCount; i++) {
            // Ids are appended to the frames already loaded. An array entry that is not a resource
            // yields -1.
            frameResIds.add(drawables.getResourceId(i, -1));
        }
        drawables.recycle();
    }

    /**
     * 静态图
     *
     * @param resId
     */
    public void setSingleImage(int resId) {
        isStaticImage = true;
        setImageResource(resId);
    }

    public void setmAnimationListener(GifAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * 播放动画
     *
     * @param repeatCount 最多播放次数 -1,为无限播放；>0,为播放次数
     */
    public void startAnimation(int repeatCount) {
        if (isStaticImage) {
            return;
        }
        this.repeatCount = repeatCount;
        // Removing any pending frame message first ensures that only one frame chain runs when
        // startAnimation is called repeatedly.
        frameHandler.removeMessages(STATE_LOADING);
        frameHandler.sendEmptyMessage(STATE_LOADING);
    }

    /**
     * 结束播放
     */
    public void stopAnimation() {
        // The message is handled asynchronously, so frames already queued may still be drawn
        // before it runs.
        frameHandler.sendEmptyMessage(STATE_ENDED);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removes the frame messages but leaves state as STATE_LOADING. That
        // state is what lets play resume here, and the hasMessages check avoids starting a second
        // chain.
        if (state == STATE_LOADING && !frameHandler.hasMessages(STATE_LOADING)) {
            frameHandler.sendEmptyMessage(STATE_LOADING);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        frameHandler.removeMessages(STATE_LOADING);
        super.onDetachedFromWindow();
    }

    //帧动画播放完成回调
    private GifAnimationListener animationListener;

    public interface GifAnimationListener {
        public void animationEnd();
    }
}
