/*
 * Row view in a heroes list that shows one item's avatar, name, experience count and rank, and
 * lets highlighted items be upvoted. After inflation, bindViews looks up the child views and
 * attaches the upvote click listener. update then fills those views from an item, or hides the row
 * for null. Avatars load through Fresco and arrive in the nested subscriber, which turns them into
 * circular drawables. The click listener changes the item and calls update again before telling
 * the registered callback.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.galvevio.common.component.roundedimageview.RoundedImageView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenHeroesSubitemView extends RelativeLayout {

    /**
     * Static description of onFinishInflate, set once when the class loads.
     */
    private static JoinPoint.StaticPart finishInflateJoinPoint = null;

    /**
     * Item last passed to update, null while the row is hidden; the click listener edits it in
     * place.
     */
    public ScreenHeroesSubitemData data;

    public ImageView avatarRoundImage;

    public ImageView avatarMaskImage;

    public RoundedImageView avatarImage;

    public TextView nameText;

    public TextView expText;

    public TextView upvoteText;

    public LinearLayout upvoteButton;

    public LinearLayout unfinishButton;

    /**
     * May stay null, in which case a click only redraws the row.
     */
    OnUpvoteClickListener listener;

    /**
     * Avatar request of the shown item, kept so the next update can close it.
     */
    private DataSource<?> avatarDataSource;

    static {
        initJoinPoints();
    }

    interface OnUpvoteClickListener{
        void onUpvote(ScreenHeroesSubitemData itemData);
    }

    public ScreenHeroesSubitemView(Context context) {
        super(context);
    }

    public ScreenHeroesSubitemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenHeroesSubitemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenHeroesSubitemView.java", ScreenHeroesSubitemView.class);
        finishInflateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFinishInflate",
                "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesSubitemView", "", "", "", "void"), 62);
    }

    public void setListener(OnUpvoteClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        try {
            JoinPoint point = Factory.makeJP(finishInflateJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // bindViews runs only if the aspect proceeds with this closure; anything thrown is
            // rethrown unchecked below.
            aspect.aroundJoinPoint(new ScreenHeroesSubitemView$BindViewsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Body of onFinishInflate, run inside the SafeAspectJ around advice.
    static final void bindViews(ScreenHeroesSubitemView view, JoinPoint point) {
        // Must come first: a static method cannot call super, so this helper runs RelativeLayout's
        // onFinishInflate before the children are looked up.
        view.callSuperOnFinishInflate();
        view.avatarImage = (RoundedImageView) view.findViewById(R.id.image_avatar);
        view.avatarRoundImage = (ImageView) view.findViewById(R.id.image_avatar_round);
        view.avatarMaskImage = (ImageView) view.findViewById(R.id.image_avatar_mask);
        view.nameText = (TextView) view.findViewById(R.id.text_name);
        view.expText = (TextView) view.findViewById(R.id.text_exp);
        view.upvoteText = (TextView) view.findViewById(R.id.text_upvote);
        view.upvoteButton = (LinearLayout) view.findViewById(R.id.btn_upvote);
        view.unfinishButton = (LinearLayout) view.findViewById(R.id.btn_unfinish);
        // The listener keeps this view, so each click acts on whatever item is shown at that
        // moment.
        view.upvoteButton.setOnClickListener(new ScreenHeroesSubitemView$1(view));
    }

    private void callSuperOnFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Requires bindViews to have run first, because for non-null data every view field is used
     * without a null check.
     */
    public void update(ScreenHeroesSubitemData data) {

        this.data = data;
        // Released before anything else, so even a null item drops the previous row's avatar
        // request.
        if (avatarDataSource != null) {
            avatarDataSource.close();
            avatarDataSource = null;
        }
        if (data == null) {
            setVisibility(View.INVISIBLE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }

        // Unfinished items show the unfinish badge and mask; highlighted ones show the upvote
        // button and round frame.
        if (!data.highlighted) {
            unfinishButton.setVisibility(View.VISIBLE);
            upvoteButton.setVisibility(View.INVISIBLE);
            avatarRoundImage.setVisibility(View.INVISIBLE);
            avatarMaskImage.setVisibility(View.VISIBLE);
        }
        else {
            unfinishButton.setVisibility(View.INVISIBLE);
            upvoteButton.setVisibility(View.VISIBLE);
            avatarRoundImage.setVisibility(View.VISIBLE);
            avatarMaskImage.setVisibility(View.INVISIBLE);
        }

        if (data.upvoted) {
            upvoteButton.setBackgroundResource(R.drawable.screen_heroes_item_upvote_shape);
        }
        else {
            upvoteButton.setBackgroundResource(R.drawable.screen_heroes_item_un_upvote_shape);
        }

        String avatarUrl = data.avatarUrl;
        // A null or empty URL falls back to the default head image without a request.
        if (avatarUrl != null && ! TextUtils.isEmpty(avatarUrl) ) {
            loadAvatar(data.avatarUrl);
        }
        else {
            avatarImage.setImageResource(R.drawable.ic_student_head);
        }

        nameText.setText(data.title);
        // The label shows upvoteCount, while the counter by the button shows rank, the value that
        // clicks change.
        expText.setText("经验值：" + data.upvoteCount);
        upvoteText.setText(data.rank + "");
    }

    private void loadAvatar(String url) {
        ImageRequest request = ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> source =
                Fresco.getImagePipeline().fetchDecodedImage(request, getContext());
        // Callbacks run on the UI-thread executor, so the subscriber may set the image directly.
        source.subscribe(new ScreenHeroesSubitemView$2(this), UiThreadImmediateExecutorService.getInstance());
        avatarDataSource = source;
    }

    /**
     * Static bridge so the nested subscriber can reach the private makeCircleDrawable.
     */
    static Drawable circleDrawableOf(ScreenHeroesSubitemView view, Bitmap bitmap) {
        return view.makeCircleDrawable(bitmap);
    }

    private Drawable makeCircleDrawable(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int diameter = Math.min(width, height);

        Bitmap newBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // Negative offsets centre the source in the square. For 200x100 the diameter is 100 and
        // the offset is (-50, 0), cutting 50 pixels from each side. Integer division truncates, so
        // 101x100 draws at offset 0.
        canvas.drawBitmap(bitmap, (diameter-width)/2, (diameter-height)/2, null);

        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), newBitmap);
        drawable.setGravity(Gravity.CENTER);
        drawable.setCircular(true);

        return drawable;
    }

    /**
     * The erased generic cast lets checked throwables leave onFinishInflate without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
