/*
 * Builds the intro walkthrough: a full-screen ViewPager of five PagerView pages with a circular
 * page indicator floated near the bottom on a white background. The constructor creates the pager
 * first and the indicator second, because the indicator binds to viewPager. The indicator step
 * also attaches an IntroGuidePageListener, which reads both viewPager and pagerIndicator through
 * this view. The adapter builds a new page each time the pager asks for one and removes it on
 * destroy, setting no text or picture on it. PagerView stacks a title and subtitle above a
 * centered picture, and its setButton goes through SafeAspectJ's around advice to setButtonBody,
 * which adds a bottom button.
 */
package com.galvevio.master.module.main.screen.intro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CirclePagerIndicator;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IntroGuideContentView extends FrameLayout {

    /**
     * Observer given at construction; IntroGuideScreen passes itself here.
     */
    private IObserver observer;

    public IntroGuideContentView(Context context, IObserver observer) throws Throwable {
        super(context);

        this.observer = observer;

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Must come before createPagerIndicator, which binds to viewPager; adding the indicator
        // second also makes the FrameLayout draw it over the pager.
        addView(createViewPager());
        addView(createPagerIndicator());

        setBackgroundColor(Color.WHITE);
    }

    /**
     * Package-private so IntroGuidePageListener can read the adapter's page count; assigned only
     * in createViewPager.
     */
    ViewPager viewPager;

    private View createViewPager() {
        pagerAdapter = new GuidePagerAdapter();
        viewPager = new ViewPager(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(params);

        viewPager.setAdapter(pagerAdapter);

        return viewPager;
    }

    CirclePagerIndicator pagerIndicator;

    private View createPagerIndicator() throws Throwable {
        // Height of 10 dp converted to pixels by ResourcesManager, while the width wraps the dots.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(10f));
        // Lifts the indicator 62.5 dp off the bottom edge; the gravity centers it horizontally at
        // the bottom of this FrameLayout.
        params.bottomMargin = ResourcesManager.instance().dipToPx(62.5f);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        pagerIndicator = new CirclePagerIndicator(getContext());
        pagerIndicator.setLayoutParams(params);
        pagerIndicator.setViewPager(viewPager);
        pagerIndicator.setGravity(Gravity.CENTER_VERTICAL);

        // Registered after pagerIndicator is assigned, since the listener uses it on every page
        // selection.
        viewPager.addOnPageChangeListener(new IntroGuidePageListener(this));

        return pagerIndicator;
    }

    private GuidePagerAdapter pagerAdapter;

    /**
     * Serves a fixed count of 5 pages and ignores position, so every page is a new, identical
     * PagerView.
     */
    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own key, because instantiateItem returns the very view it added, so
            // identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new PagerView(container.getContext());
            // Under the PagerAdapter contract the adapter adds the page to the container itself;
            // ViewPager only keeps the returned key.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes instantiateItem; the key is the page view itself.
            container.removeView((View) object);
        }

    }

    /**
     * One intro page as a RelativeLayout: the subtitle sits directly above the centered picture
     * and the title above the subtitle, linked by the ids intro_picture and intro_sub_title.
     */
    static class PagerView extends RelativeLayout {
        /**
         * Descriptor for setButton, filled by initJoinPoints when PagerView loads.
         */
        private static JoinPoint.StaticPart setButtonPart = null;
        private ImageView pictureView;
        private TextView titleView;
        private TextView subTitleView;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("IntroGuideContentView.java", PagerView.class);
            // "1" is the public modifier value, and the type and name strings mirror
            // setButton(String, View.OnClickListener).
            setButtonPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setButton",
                    "com.galvevio.master.module.main.screen.intro.IntroGuideContentView$PagerView",
                    "java.lang.String:android.view.View$OnClickListener", "label:onClickListener", "", "void"), 225);
        }

        private View createPictureView() {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Full width, natural height, centered in the page; the other views anchor to it by
            // its id.
            params.addRule(CENTER_IN_PARENT);

            pictureView = new ImageView(getContext());
            pictureView.setId(R.id.intro_picture);
            pictureView.setLayoutParams(params);
            pictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            return pictureView;
        }

        private View createSubTitleView() {
            RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Anchors above the picture by id, which is why createPictureView assigns
            // R.id.intro_picture.
            params.addRule(ABOVE, R.id.intro_picture);
            params.addRule(CENTER_HORIZONTAL);

            subTitleView = new TextView(getContext());
            subTitleView.setId(R.id.intro_sub_title);
            subTitleView.setLayoutParams(params);
            // Long text is cut to one line ending in an ellipsis; the size of 20 is in scaled
            // pixels, TextView's default unit.
            subTitleView.setSingleLine(true);
            subTitleView.setEllipsize(TextUtils.TruncateAt.END);
            subTitleView.setTextSize(20);
            subTitleView.setTextColor(0xFF5B5F62);
            subTitleView.setGravity(Gravity.CENTER_HORIZONTAL);

            return subTitleView;
        }

        private View createTitleView() {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Leaves an 8 dp gap between the title and the subtitle below it.
            params.bottomMargin = ResourcesManager.instance().dipToPx(8f);
            // Stacks above the subtitle, which is why createSubTitleView assigns
            // R.id.intro_sub_title.
            params.addRule(ABOVE, R.id.intro_sub_title);
            params.addRule(CENTER_HORIZONTAL);

            titleView = new TextView(getContext());
            titleView.setLayoutParams(params);
            titleView.setId(R.id.intro_title);
            titleView.setSingleLine(true);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextSize(35);
            titleView.setTextColor(0xFF5B5F62);
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);

            return titleView;
        }

        /**
         * Body of setButton, reached through PagerViewSetButtonClosure: adds a full-width button
         * 44 dp tall, pinned to the bottom with a 46.5 dp bottom margin and 62.5 dp side margins.
         */
        static final void setButtonBody(PagerView view, String label, View.OnClickListener onClickListener, JoinPoint joinPoint) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44f));
            params.bottomMargin = ResourcesManager.instance().dipToPx(46.5f);
            params.leftMargin = params.rightMargin = ResourcesManager.instance().dipToPx(62.5f);
            params.addRule(CENTER_HORIZONTAL);
            params.addRule(ALIGN_PARENT_BOTTOM);

            Button button = new CommonButton(view.getContext());
            button.setId(R.id.intro_button);
            button.setLayoutParams(params);
            // Zero padding leaves the whole 44 dp height to the centered single line of text.
            button.setPadding(0, 0, 0, 0);
            button.setSingleLine(true);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(Color.WHITE);
            button.setText(label);
            button.setOnClickListener(onClickListener);
            view.addView(button);
        }

        /**
         * Child order only sets drawing order; RelativeLayout resolves the ABOVE rules by id at
         * layout time.
         */
        public PagerView(Context context) {
            super(context);

            addView(createPictureView());
            addView(createSubTitleView());
            addView(createTitleView());
        }

        /**
         * The state order must match PagerViewSetButtonClosure.run: view, label, listener, join
         * point; unlike the screens, this method declares Throwable instead of rethrowing it.
         */
        public void setButton(String label, View.OnClickListener onClickListener) throws Throwable {
            JoinPoint point = Factory.makeJP(setButtonPart, this, this, label, onClickListener);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, label, onClickListener, point};
            aspect.aroundJoinPoint(new PagerViewSetButtonClosure(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * The drawable for resId is looked up through ResourcesManager.
         */
        public void setPicture(@DrawableRes int resId) {
            pictureView.setImageDrawable(ResourcesManager.instance().getDrawable(resId));
        }

        public void setPictureComment(String text) {
            // Each call adds a one-line, ellipsized comment of size 12 centered below the picture.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(BELOW, R.id.intro_picture);
            params.addRule(CENTER_HORIZONTAL);

            TextView commentView = new TextView(getContext());
            commentView.setId(R.id.intro_picture_comment);
            commentView.setLayoutParams(params);
            commentView.setSingleLine(true);
            commentView.setEllipsize(TextUtils.TruncateAt.END);
            commentView.setTextSize(12);
            commentView.setTextColor(0xFF5B798D);
            commentView.setGravity(Gravity.CENTER_HORIZONTAL);
            commentView.setText(text);

            addView(commentView);
        }

        public void setSubTitle(String text) {
            subTitleView.setText(text);
        }

        public void setTitle(String text) {
            titleView.setText(text);
        }
    }
}
