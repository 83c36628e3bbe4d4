// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library.VPdfViewPager): a ViewPager for PDF
// pages that turns them vertically (a swipe up or down) and, when given a text view, writes
// "page/pages" into it as the page changes.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class VPdfViewPager extends ViewPager {
    public TextView tvInfo;

    public VPdfViewPager(Context context) {
        super(context);
        init();
    }

    public VPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Each page is moved from the horizontal slot the pager gives it to the vertical one.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo();
            }
        });
    }

    public TextView getTvInfo() {
        return tvInfo;
    }

    public void setTvInfo(TextView tvInfo) {
        this.tvInfo = tvInfo;
        showInfo();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        showInfo();
    }

    private void showInfo() {
        PagerAdapter adapter = getAdapter();
        if (tvInfo != null && adapter != null) {
            tvInfo.setText((getCurrentItem() + 1) + "/" + adapter.getCount());
        }
    }

    /** A vertical move is given to the pager as the horizontal one it pages by. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
