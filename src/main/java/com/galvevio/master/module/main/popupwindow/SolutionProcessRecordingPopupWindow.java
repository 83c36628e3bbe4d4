/*
 * Bottom popup for press-to-talk recording: it builds a ContentView with a hint line, a recording
 * button between two amplitude visualizers, a divider and a cancel button, and reports press,
 * release and dismissal to an IObserver through the listener classes. Several method bodies run
 * through SafeAspectJ.aroundJoinPoint, each given a JoinPoint from a StaticPart made in a static
 * block and a closure whose run calls a static method back here. The startRecord flag is the
 * shared state, written on release and read then cleared on dismissal; amplitude updates pass from
 * the window to ContentView to both visualizers.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.component.DividerDrawable;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.AmplitudeVisualizer;
import com.galvevio.master.module.main.screen.solutionprocess.GestureCancelableRecodingView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 讲解录音窗口
 */
public class SolutionProcessRecordingPopupWindow extends PopupWindow
{
	/**
	 * Built once by createJoinPoints; every call reuses them to make its JoinPoint.
	 */
	private static JoinPoint.StaticPart initComponentJoinPoint = null;
	private static JoinPoint.StaticPart onAmplitudeReceiveJoinPoint = null;
	/**
	 * Receives message 430 on press, 431 on a release without recording, and 432 with the
	 * startRecord cargo on dismissal.
	 */
	final IObserver observer;
	/**
	 * Package-private so the listener classes can set it on release and clear it after reporting a
	 * dismissal.
	 */
	boolean startRecord = false;
	private final Context context;
	private ContentView contentView;

	/**
	 * This block follows the null initializers above; moving it ahead of them would let those
	 * initializers reset the StaticParts to null.
	 */
	static
	{
		createJoinPoints();
	}

	/**
	 * Order matters: initComponent assigns contentView through createContentView, and
	 * setContentView at the end passes that field, so it must come after.
	 */
	public SolutionProcessRecordingPopupWindow(Context context, IObserver observer) throws Throwable
	{
		super(context);
		this.context = context;
		this.observer = observer;
		setAnimationStyle(R.style.recording_window_anim_style);
		initComponent();
		initPopupProperties();
		placeholderInit();
		setContentView(contentView);
	}

	private static void createJoinPoints()
	{
		Factory factory = new Factory("SolutionProcessRecordingPopupWindow.java", SolutionProcessRecordingPopupWindow.class);
		initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow", "", "", "", "void"), 62);
		onAmplitudeReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAmplitudeReceive", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow", "", "", "", "void"), 68);
	}

	/**
	 * With a background set, focusable plus outside-touchable lets a touch outside dismiss the
	 * window, which also runs the dismiss listener and reports startRecord; height wraps the fixed
	 * 227dp content view.
	 */
	private void initPopupProperties()
	{
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
	}

	/**
	 * Created only by createContentView through window.new, which binds each instance to that
	 * window; holds the child views and the hint and amplitude logic.
	 */
	class ContentView extends FrameLayout
	{
		private static JoinPoint.StaticPart onAmplitudeReceiveJoinPoint = null;
		private static JoinPoint.StaticPart initComponentJoinPoint = null;
		// Enclosing window, reached by the listener classes
		final SolutionProcessRecordingPopupWindow popup = SolutionProcessRecordingPopupWindow.this;
		TextView hintText;
		private TextView cancelButton;
		private GestureCancelableRecodingView recordingView;
		private AmplitudeVisualizer leftVisualizer, rightVisualizer;

		/**
		 * Same order rule as the outer class: the null initializers above must run before
		 * createJoinPoints fills them.
		 */
		static
		{
			createJoinPoints();
		}

		/**
		 * initTheme and initListener use hintText, cancelButton and recordingView, which only
		 * createViews assigns, so initComponent must run first or those calls meet null fields.
		 */
		public ContentView(Context context) throws Throwable
		{
			super(context);
			initComponent();
			initTheme();
			initListener();
		}

		private static void createJoinPoints()
		{
			Factory factory = new Factory("SolutionProcessRecordingPopupWindow.java", ContentView.class);
			onAmplitudeReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAmplitudeReceive", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow$ContentView", "", "", "", "void"), 138);
			initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow$ContentView", "", "", "", "void"), 143);
		}

		/**
		 * Builds the JoinPoint and hands a CreateViewsClosure to SafeAspectJ; the closure's run
		 * calls createViews with this view.
		 */
		public void initComponent() throws Throwable
		{
			JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, point};
			aspect.aroundJoinPoint(new CreateViewsClosure(args).linkClosureAndJoinPoint(69648));
		}

		/**
		 * Builds a white vertical column holding the hint text, the recording row, a 10dp divider
		 * and a 52dp cancel button, in that order. Fixed sizes and margins take 15 + 15 + 80 + 20
		 * + 10 + 52 = 192dp of the window's 227dp height, leaving the rest for the hint line.
		 */
		static final void createViews(ContentView view, JoinPoint point) throws Throwable
		{
			{
				LinearLayout contentView = new LinearLayout(view.getContext());
				contentView.setBackgroundColor(Color.WHITE);
				contentView.setOrientation(LinearLayout.VERTICAL);
				contentView.setGravity(Gravity.CENTER);

				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				layoutParams.gravity = Gravity.BOTTOM;

				contentView.setLayoutParams(layoutParams);

				{
					view.hintText = new TextView(view.getContext());
					LinearLayout.LayoutParams hintTvLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					hintTvLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15F);

					view.hintText.setGravity(Gravity.CENTER);
					view.hintText.setLayoutParams(hintTvLayoutParams);
					{
						LinearLayout recordingLinearLayout = new LinearLayout(view.getContext());
						recordingLinearLayout.setBackgroundColor(Color.WHITE);
						LinearLayout.LayoutParams recordingLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						recordingLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15F);
						recordingLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(20F);
						recordingLinearLayout.setLayoutParams(recordingLayoutParams);
						recordingLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
						recordingLinearLayout.setGravity(Gravity.CENTER_VERTICAL);

						{
							view.leftVisualizer = new AmplitudeVisualizer(view.getContext());
							view.leftVisualizer.setPadding(ResourcesManager.instance().dipToPx(25F), 0, 0, 0);

							// Width 0 with weight 1 on both visualizers splits the row's leftover
							// width evenly: on a 360dp row, subtracting 80dp and two 12.5dp
							// margins leaves 255dp, so each side gets 127.5dp, padding included.
							LinearLayout.LayoutParams visualizerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
							visualizerLayoutParams.weight = 1F;
							view.leftVisualizer.setLayoutParams(visualizerLayoutParams);
						}

						{
							view.recordingView = new GestureCancelableRecodingView(view.getContext());
							int recodingViewSize = ResourcesManager.instance().dipToPx(80F);
							LinearLayout.LayoutParams recordingViewParams = new LinearLayout.LayoutParams(recodingViewSize, recodingViewSize);
							recordingViewParams.leftMargin = ResourcesManager.instance().dipToPx(12.5F);
							recordingViewParams.rightMargin = ResourcesManager.instance().dipToPx(12.5F);
							view.recordingView.setLayoutParams(recordingViewParams);
						}

						{
							view.rightVisualizer = new AmplitudeVisualizer(view.getContext());
							view.rightVisualizer.setPadding(0, 0, ResourcesManager.instance().dipToPx(25F), 0);
							LinearLayout.LayoutParams visualizerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
							visualizerLayoutParams.weight = 1F;
							view.rightVisualizer.setLayoutParams(visualizerLayoutParams);
						}


						recordingLinearLayout.addView(view.leftVisualizer);
						recordingLinearLayout.addView(view.recordingView);
						recordingLinearLayout.addView(view.rightVisualizer);


						ImageView divider = new ImageView(view.getContext());
						divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10F)));
						DividerDrawable dividerDrawable = new DividerDrawable();
						dividerDrawable.setColor(Color.parseColor("#F4F4F4"));
						divider.setImageDrawable(dividerDrawable);


						view.cancelButton = new TextView(view.getContext());
						LinearLayout.LayoutParams cancelBtnLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(52F));
						view.cancelButton.setLayoutParams(cancelBtnLayoutParams);
						view.cancelButton.setGravity(Gravity.CENTER);
						view.cancelButton.setText("取消");

						contentView.addView(view.hintText);
						contentView.addView(recordingLinearLayout);
						contentView.addView(divider);
						contentView.addView(view.cancelButton);
					}

				}

				view.addView(contentView);
			}
		}

		/**
		 * FrameLayout has no setOnDismissListener, so this unqualified call reaches the enclosing
		 * window and registers the listener on the popup itself; the other two listeners go on
		 * views that createViews built.
		 */
		public void initListener() throws Throwable
		{
			setOnDismissListener(new SolutionProcessRecordingPopupWindow$ContentView$1(this));
			cancelButton.setOnClickListener(new SolutionProcessRecordingPopupWindow$ContentView$2(this));
			recordingView.setOnTimeTickListener(new SolutionProcessRecordingPopupWindow$ContentView$3(this));
			recordingView.setOnDownUpActionListener(new SolutionProcessRecordingPopupWindow$ContentView$4(this));
		}

		/**
		 * Default label, set when the theme is applied and again after each release.
		 */
		final void showHoldHint()
		{
			hintText.setText("按住 说话");
		}

		public void initTheme()
		{
			// spToPx already yields pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
			// second time.
			hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
			hintText.setTextColor(Color.parseColor("#878787"));
			hintText.setBackgroundColor(Color.WHITE);

			cancelButton.setBackgroundColor(Color.WHITE);
			cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
			cancelButton.setTextColor(Color.parseColor("#444444"));
			showHoldHint();
		}

		/**
		 * Reached from the window's onAmplitudeReceive; the closure calls makeNoises, which calls
		 * makeANoise once on each visualizer per update.
		 */
		public void onAmplitudeReceive() throws Throwable
		{
			JoinPoint point = Factory.makeJP(onAmplitudeReceiveJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, point};
			aspect.aroundJoinPoint(new MakeNoisesClosure(args).linkClosureAndJoinPoint(69648));
		}

		static final void makeNoises(ContentView view, JoinPoint point) throws Throwable
		{
			view.leftVisualizer.makeANoise();
			view.rightVisualizer.makeANoise();
		}

		final void showReleaseHint()
		{
			hintText.setText("松开 发送");
		}
	}

	/**
	 * Each call goes through SafeAspectJ to forwardAmplitudeReceive, which hands it to the
	 * ContentView built during construction; any Throwable from that chain is rethrown unchanged,
	 * as this method declares none.
	 */
	public void onAmplitudeReceive()
	{
		try
		{
			JoinPoint point = Factory.makeJP(onAmplitudeReceiveJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, point};
			aspect.aroundJoinPoint(new ForwardAmplitudeReceiveClosure(args).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	static final void forwardAmplitudeReceive(SolutionProcessRecordingPopupWindow window, JoinPoint point) throws Throwable
	{
		window.contentView.onAmplitudeReceive();
	}

	/**
	 * Same pattern as ContentView.initComponent: the CreateContentViewClosure's run calls
	 * createContentView, which fills contentView for the constructor.
	 */
	private void initComponent() throws Throwable
	{
		JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] args = new Object[]{this, point};
		aspect.aroundJoinPoint(new CreateContentViewClosure(args).linkClosureAndJoinPoint(69648));
	}

	static final void createContentView(SolutionProcessRecordingPopupWindow window, JoinPoint point) throws Throwable
	{
		// The ContentView constructor builds, styles and wires every child view before these
		// layout params are set; the height is fixed at 227dp converted to pixels.
		window.contentView = window.new ContentView(window.context);
		window.contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(227F)));
	}

	private void placeholderInit()
	{

	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Erasure makes the cast unchecked, so the original Throwable propagates as-is; the return
		// type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
