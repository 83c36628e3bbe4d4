package com.galvevio.biz.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;

/**
 * Full-screen pager of images on black, with "n/total" at the bottom. Each item of the list is an
 * image address; a single tap on a page is reported to the tap listener with its position.
 */
public class ImageViewerContentView extends FrameLayout {

    private final ViewPager pager;
    private final TextView indexView;
    private final List<String> images = new ArrayList<>();
    private OnViewTapListener onViewTapListener;

    public ImageViewerContentView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);

        pager = new ViewPager(context);
        pager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });

        indexView = new TextView(context);
        LayoutParams indexParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indexParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
        indexParams.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        indexView.setLayoutParams(indexParams);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(16);

        addView(pager);
        addView(indexView);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    /**
     * Shows the images (their addresses, as strings) and opens the one at index; an index out of
     * range opens the first.
     */
    public void update(List list, int index) {
        images.clear();
        for (Object item : list) {
            images.add(String.valueOf(item));
        }
        pager.getAdapter().notifyDataSetChanged();
        int current = index >= 0 && index < images.size() ? index : 0;
        pager.setCurrentItem(current, false);
        showIndex(current);
    }

    private void showIndex(int position) {
        indexView.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after each update, so the list may change under them.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final SimpleDraweeView imageView = new SimpleDraweeView(container.getContext());
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            imageView.setImageURI(images.get(position));
            final GestureDetector detector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (onViewTapListener != null) {
                        onViewTapListener.onViewTap(imageView, e.getX(), e.getY());
                    }
                    return true;
                }
            });
            imageView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return detector.onTouchEvent(event);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
