// Stand-in for SmartRefreshLayout 1.1: com.scwang.smartrefresh.layout.footer.ClassicsFooter, the load-more footer:
// an arrow, a spinner and a line of text telling the state. Its fields keep the one-letter names
// that subclasses of the app use: a title, b arrow, c progress view, e spinner drawable,
// n no-more-data flag, o the pull-up text.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载…";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    /** The title. */
    protected TextView a;
    /** The arrow. */
    protected ImageView b;
    /** The view of the spinner. */
    protected ImageView c;
    protected ArrowDrawable d;
    /** The spinner. */
    protected ProgressDrawable e;
    /** Whether the footer shows that there is no more data. */
    protected boolean n = false;
    /** The text shown while pulling up. */
    protected String o = REFRESH_FOOTER_PULLING;
    protected int mFinishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(20);
        setPadding(0, pad / 2, 0, pad / 2);
        setMinimumHeight(dp(60));
        int size = dp(20);

        d = new ArrowDrawable();
        b = new ImageView(context);
        b.setImageDrawable(d);
        b.setRotation(180f);
        addView(b, new LayoutParams(size, size));

        e = new ProgressDrawable();
        c = new ImageView(context);
        c.setImageDrawable(e);
        c.setVisibility(GONE);
        addView(c, new LayoutParams(size, size));

        a = new TextView(context);
        a.setText(o);
        a.setTextColor(0xff666666);
        a.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(10);
        addView(a, lp);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public ClassicsFooter setDrawableSize(float dp) {
        int size = dp(dp);
        b.getLayoutParams().width = size;
        b.getLayoutParams().height = size;
        c.getLayoutParams().width = size;
        c.getLayoutParams().height = size;
        requestLayout();
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float size) {
        a.setTextSize(size);
        return this;
    }

    public ClassicsFooter setTextSizeTitle(int unit, float size) {
        a.setTextSize(unit, size);
        return this;
    }

    /** The colour of the text, arrow and spinner. */
    public ClassicsFooter setAccentColor(int accentColor) {
        a.setTextColor(accentColor);
        d.setColor(accentColor);
        e.setColor(accentColor);
        return this;
    }

    public ClassicsFooter setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return this;
    }

    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (n) {
            return;
        }
        switch (newState) {
            case None:
                b.setVisibility(VISIBLE);
                // fall through
            case PullUpToLoad:
                a.setText(o);
                b.animate().rotation(180);
                break;
            case ReleaseToLoad:
                a.setText(REFRESH_FOOTER_RELEASE);
                b.animate().rotation(0);
                break;
            case Loading:
                b.setVisibility(GONE);
                c.setVisibility(VISIBLE);
                e.start();
                a.setText(REFRESH_FOOTER_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        e.stop();
        c.setVisibility(GONE);
        if (n) {
            return 0;
        }
        a.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        return mFinishDuration;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (n != noMoreData) {
            n = noMoreData;
            if (noMoreData) {
                a.setText(REFRESH_FOOTER_NOTHING);
                b.setVisibility(GONE);
            } else {
                a.setText(o);
                b.setVisibility(VISIBLE);
            }
            e.stop();
            c.setVisibility(GONE);
        }
        return true;
    }
}
