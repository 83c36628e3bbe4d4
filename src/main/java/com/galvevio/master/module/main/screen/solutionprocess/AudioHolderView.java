/*
 * Builds a horizontal audio clip row: a bubble holding a play icon, a duration label, a divider
 * and a delete icon, followed by a spinner and a warning icon that start hidden. The constructor
 * builds the child views, sets the row's own layout, then attaches three click listeners that
 * forward to the IObserver passed in. initComponent, setDuration, startPlayAnimation and
 * resetPlayAnimation each create a join point and pass a closure to the SafeAspectJ around advice.
 * That closure calls the matching static build or apply method, which changes the views. The
 * remaining public methods set clickability and the visibility of the row, spinner and warning
 * icon directly.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ColorUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AudioHolderView extends LinearLayout {

	/**
	 * Filled by the static block below, which runs after these null initializers, so the values
	 * are set before any instance exists.
	 */
	private static JoinPoint.StaticPart initComponentJp = null;
	private static JoinPoint.StaticPart setDurationJp = null;
	private static JoinPoint.StaticPart resetPlayAnimationJp = null;
	private static JoinPoint.StaticPart startPlayAnimationJp = null;

	private ImageView playIcon;
	private TextView durationText;

	private LinearLayout bubbleLayout;
	private LinearLayout recordLayout;
	private ImageView deleteIcon;

	private ProgressBar progressBar;
	private ImageView warnIcon;
	/**
	 * Package-private so the click listeners in this package can call handleMessage on it when
	 * clicked.
	 */
	IObserver observer;

	static {
		initJoinPoints();
	}

	public AudioHolderView(Context context, IObserver observer) throws Throwable {
		super(context);
		this.observer = observer;
		// Must run before bindClickListeners, which attaches listeners to deleteIcon, recordLayout
		// and warnIcon created during this step.
		initComponent();
		initLayout();
		bindClickListeners();
	}

	private static void initJoinPoints() {
		// Each static part records the method's modifiers, name, declaring type, parameter type
		// and name, and return type for its join point.
		Factory factory = new Factory("AudioHolderView.java", AudioHolderView.class);
		initComponentJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
				"com.galvevio.master.module.main.screen.solutionprocess.AudioHolderView", "", "", "", "void"), 81);
		setDurationJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDuration",
				"com.galvevio.master.module.main.screen.solutionprocess.AudioHolderView", "int", "duration", "", "void"),
				159);
		resetPlayAnimationJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetPlayAnimation",
				"com.galvevio.master.module.main.screen.solutionprocess.AudioHolderView", "", "", "", "void"), 209);
		startPlayAnimationJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "startPlayAnimation",
				"com.galvevio.master.module.main.screen.solutionprocess.AudioHolderView", "", "", "", "void"), 213);
	}

	// The woven methods hand their bodies to the SafeAspectJ around advice through a closure.
	private void initComponent() throws Throwable {
		JoinPoint thisJoinPoint = Factory.makeJP(initComponentJp, this, this);
		SafeAspectJ ajc$aspectInstance = SafeAspectJ.aspectOf();
		ajc$aspectInstance.aroundJoinPoint(
				new AudioHolderView$BuildViewsClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Builds the tree: bubbleLayout holds recordLayout (play icon, duration text, divider) and
	 * then the delete icon. This view holds bubbleLayout, progressBar and warnIcon in that order.
	 * All sizes are given in dp and converted to pixels through ResourcesManager.
	 */
	static final void buildViews(AudioHolderView view, JoinPoint thisJoinPoint) throws Throwable {

		view.bubbleLayout = new LinearLayout(view.getContext());
		view.bubbleLayout.setOrientation(LinearLayout.HORIZONTAL);
		view.bubbleLayout.setGravity(Gravity.CENTER_VERTICAL);
		view.bubbleLayout.setBackgroundResource(R.drawable.recoding_bubble);
		view.bubbleLayout.setLayoutParams(
				new ViewGroup.LayoutParams(ResourcesManager.instance().dipToPx(90f), ResourcesManager.instance().dipToPx(30f)));

		view.recordLayout = new LinearLayout(view.getContext());
		view.recordLayout.setOrientation(LinearLayout.HORIZONTAL);
		view.recordLayout.setGravity(Gravity.CENTER_VERTICAL);
		view.recordLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

		view.playIcon = new ImageView(view.getContext());
		LinearLayout.LayoutParams playIconParams =
				new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(9.5f), ResourcesManager.instance().dipToPx(13f));
		playIconParams.leftMargin = ResourcesManager.instance().dipToPx(12f);
		view.playIcon.setLayoutParams(playIconParams);
		view.playIcon.setScaleType(ImageView.ScaleType.CENTER);
		// Goes through the advice again to give the new playIcon its static play drawable; it must
		// come after playIcon is assigned.
		view.resetPlayAnimation();

		view.durationText = new TextView(view.getContext());
		LinearLayout.LayoutParams durationTextParams =
				new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(34f), ViewGroup.LayoutParams.MATCH_PARENT);
		durationTextParams.leftMargin = ResourcesManager.instance().dipToPx(8.5f);
		view.durationText.setGravity(Gravity.CENTER);
		view.durationText.setTextColor(Color.WHITE);
		view.durationText.setLayoutParams(durationTextParams);

		ImageView dividerIcon = new ImageView(view.getContext());
		DividerDrawable dividerDrawable = new DividerDrawable();
		// The returned string goes to Color.parseColor, which throws IllegalArgumentException for
		// a format it does not accept.
		String fixColor = ColorUtil.calculateColorWithAlpha(0.15f, "#FFFFFF");
		dividerDrawable.setColor(Color.parseColor(fixColor));
		dividerIcon.setImageDrawable(dividerDrawable);
		LinearLayout.LayoutParams dividerIconParams =
				new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(1f), ResourcesManager.instance().dipToPx(27f));
		dividerIconParams.leftMargin = ResourcesManager.instance().dipToPx(5f);
		dividerIconParams.topMargin = ResourcesManager.instance().dipToPx(3f);
		dividerIconParams.gravity = Gravity.CENTER_HORIZONTAL;
		dividerIcon.setLayoutParams(dividerIconParams);

		view.deleteIcon = new ImageView(view.getContext());
        int horizontalPadding = ResourcesManager.instance().dipToPx(6f);
        int verticalPadding = ResourcesManager.instance().dipToPx(11.5f);
        // Width covers the icon plus both side paddings, dipToPx(8f) + 2 × dipToPx(6f), so the
        // padding shrinks the drawing area within that width and not the icon's share of it.
        int deleteWidth =
                ResourcesManager.instance().dipToPx(8f) + horizontalPadding * 2;
		LinearLayout.LayoutParams deleteIconParams =
				new LinearLayout.LayoutParams(deleteWidth, ViewGroup.LayoutParams.MATCH_PARENT);
		view.deleteIcon.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		view.deleteIcon.setLayoutParams(deleteIconParams);
		view.deleteIcon.setImageResource(R.drawable.recoding_delete_icon);

		view.recordLayout.addView(view.playIcon);
		view.recordLayout.addView(view.durationText);
		view.recordLayout.addView(dividerIcon);
		// Keeping recordLayout and deleteIcon as separate children lets each receive its own
		// clicks.
		view.bubbleLayout.addView(view.recordLayout);
		view.bubbleLayout.addView(view.deleteIcon);

		view.progressBar = new ProgressBar(view.getContext());
		LinearLayout.LayoutParams progressParams =
				new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(20f), ResourcesManager.instance().dipToPx(20f));
		progressParams.leftMargin = ResourcesManager.instance().dipToPx(6f);
		view.progressBar.setLayoutParams(progressParams);
		// progressBar and warnIcon start hidden; showProgress, setErrorStyle and resetItems change
		// them later.
		view.progressBar.setVisibility(GONE);

		view.warnIcon = new ImageView(view.getContext());
		LinearLayout.LayoutParams warnIconParams =
				new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(15f), ViewGroup.LayoutParams.MATCH_PARENT);
		warnIconParams.leftMargin = ResourcesManager.instance().dipToPx(6f);
		view.warnIcon.setLayoutParams(warnIconParams);
		view.warnIcon.setImageResource(R.drawable.warn);
		view.warnIcon.setVisibility(GONE);

		view.addView(view.bubbleLayout);
		view.addView(view.progressBar);
		view.addView(view.warnIcon);
	}

	private void initLayout() {
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	public void startPlayAnimation() throws Throwable {
		JoinPoint thisJoinPoint = Factory.makeJP(startPlayAnimationJp, this, this);
		SafeAspectJ ajc$aspectInstance = SafeAspectJ.aspectOf();
		ajc$aspectInstance.aroundJoinPoint(
				new AudioHolderView$ApplyPlayAnimationClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
	}

	public void resetPlayAnimation() throws Throwable {
		JoinPoint thisJoinPoint = Factory.makeJP(resetPlayAnimationJp, this, this);
		SafeAspectJ ajc$aspectInstance = SafeAspectJ.aspectOf();
		ajc$aspectInstance.aroundJoinPoint(
				new AudioHolderView$ApplyPlayIconClosure(new Object[]{this, thisJoinPoint}).linkClosureAndJoinPoint(69648));
	}

	public void setRecordViewUnclickable() {
		// Affects only the record area; the delete and warning icons stay clickable.
		recordLayout.setClickable(false);
	}

	public void setRecordViewClickable() {
		recordLayout.setClickable(true);
	}

	public void showProgress() {
		// The whole row is shown too, because resetItems hides it; clearing the warning first
		// keeps the spinner and warning from appearing together.
		this.setVisibility(VISIBLE);
		warnIcon.setVisibility(GONE);
		progressBar.setVisibility(VISIBLE);
	}

	public void dismissProgress() {
		progressBar.setVisibility(GONE);
	}

	public void setErrorStyle() {
		// Leaves the row's own visibility unchanged, so the icon shows only if the row is already
		// visible.
		warnIcon.setVisibility(VISIBLE);
		progressBar.setVisibility(GONE);
	}

	public void resetItems() {
		warnIcon.setVisibility(GONE);
		progressBar.setVisibility(GONE);
		this.setVisibility(GONE);
	}

	public void setBubbleAlpha(int alpha) {
		// alpha follows Drawable.setAlpha, from 0 transparent to 255 opaque; the background must
		// already be set by buildViews or getBackground returns null.
		bubbleLayout.getBackground().setAlpha(alpha);
	}

	public void setDuration(int duration) throws Throwable {
		// duration is boxed for both the join point argument and closure slot 1, where
		// ApplyDurationClosure unboxes it.
		JoinPoint thisJoinPoint = Factory.makeJP(setDurationJp, this, this, Conversions.intObject(duration));
		SafeAspectJ ajc$aspectInstance = SafeAspectJ.aspectOf();
		ajc$aspectInstance.aroundJoinPoint(
				new AudioHolderView$ApplyDurationClosure(new Object[]{this, Conversions.intObject(duration), thisJoinPoint})
						.linkClosureAndJoinPoint(69648));
	}

	private void bindClickListeners() {
		// Each listener keeps a reference to this view so that it can reach observer at click
		// time.
		deleteIcon.setOnClickListener(new AudioHolderView$1(this));
		recordLayout.setOnClickListener(new AudioHolderView$2(this));
		warnIcon.setOnClickListener(new AudioHolderView$3(this));
	}

	static final void applyDuration(AudioHolderView view, int duration, JoinPoint thisJoinPoint) {
		StringBuilder text = new StringBuilder();
		// Milliseconds are rounded to whole seconds and then split. For example, 125400 gives
		// 125.4, rounded to 125, so durationMin is 2, the remainder is 5, and the text is 2′5″.
		// 500 rounds up to 1 and shows 1″, while 0 shows 0″.
		int durationSec = Math.round(duration / ((float) 1000));
		int durationMin = (int) (durationSec / 60f);
		// Minutes are written only when there is at least one, so 59499 ms becomes 59 s and shows
		// just 59″.
		if (durationMin > 0) {
			text.append(durationMin + "′");
		}
		text.append((durationSec % 60) + "″");
		view.durationText.setText(text.toString());
	}

	static final void applyPlayAnimation(AudioHolderView view, JoinPoint thisJoinPoint) {
		view.playIcon.setBackgroundResource(R.drawable.audio_play_anim);
		// The cast expects audio_play_anim to be an animation drawable; the null check covers only
		// a missing background.
		AnimationDrawable animationDrawable = (AnimationDrawable) view.playIcon.getBackground();
		if (animationDrawable != null) {
			animationDrawable.start();
		}
	}

	static final void applyPlayIcon(AudioHolderView view, JoinPoint thisJoinPoint) {
		// Replacing the background detaches any animation set by applyPlayAnimation and shows the
		// static play drawable.
		view.playIcon.setBackgroundResource(R.drawable.audio_play);
	}
}
