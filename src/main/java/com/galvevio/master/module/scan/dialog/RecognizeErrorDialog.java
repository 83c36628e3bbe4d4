/*
 * Builds a fixed-width error dialog entirely in code: a vertical stack of a title, a description,
 * an image hidden at first, a divider and a row of two buttons. The constructor must run
 * initComponent before applyTheme and bindListeners, because both use the views it creates.
 * initComponent, setDescription, the two button-text setters and the two click handlers each build
 * a join point and pass a closure to SafeAspectJ's around advice; their real work sits in matching
 * static methods whose names end in Body. Clicks and the back key reach the IObserver through
 * handleMessage: 9 for yes, 10 for no or back.
 */
package com.galvevio.master.module.scan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecognizeErrorDialog extends Dialog
{
	/**
	 * These static join point descriptions are filled once by initStaticParts in the class
	 * initializer, before any instance can use them.
	 */
	private static JoinPoint.StaticPart initComponentStaticPart = null;
	private static JoinPoint.StaticPart setDescriptionStaticPart = null;
	private static JoinPoint.StaticPart setYesButtonTextStaticPart = null;
	private static JoinPoint.StaticPart setNoButtonTextStaticPart = null;
	private static JoinPoint.StaticPart onYesButtonClickStaticPart = null;
	private static JoinPoint.StaticPart onNoButtonClickStaticPart = null;

	/**
	 * Receives the button and back-key messages. It is package-private so RecognizeErrorDialog$3
	 * can reach it. It is used without a null check, so a null observer fails on the first click
	 * or back release.
	 */
	IObserver observer;

	private LinearLayout contentLayout;
	private TextView titleView;
	private TextView descriptionView;
	private ImageView imageView;
	private LinearLayout buttonLayout;
	private TextView noButton;
	protected TextView yesButton;

	static
	{
		initStaticParts();
	}

	public RecognizeErrorDialog(Context context, IObserver observer)
	{
		super(context);
		this.observer = observer;
		// initComponent must come first: applyTheme and bindListeners use contentLayout, the text
		// views and the buttons that initComponentBody assigns. If the advice skipped the body,
		// those fields would still be null here.
		initComponent();
		applyTheme();
		bindListeners();
	}

	// Join point descriptions for the methods routed through SafeAspectJ
	private static void initStaticParts()
	{
		Factory factory = new Factory("RecognizeErrorDialog.java", RecognizeErrorDialog.class);
		// Each static part pairs a method signature with the join point kind. The Body methods
		// receive join points built from these parts.
		initComponentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.dialog.RecognizeErrorDialog",
				"", "", "", "void"), 52);
		setDescriptionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription",
				"com.galvevio.master.module.scan.dialog.RecognizeErrorDialog", "java.lang.String", "description", "",
				"void"), 146);
		setYesButtonTextStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "setYesButtonText",
				"com.galvevio.master.module.scan.dialog.RecognizeErrorDialog", "java.lang.String", "yesButtonText", "",
				"void"), 155);
		setNoButtonTextStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "setNoButtonText",
				"com.galvevio.master.module.scan.dialog.RecognizeErrorDialog", "java.lang.String", "noButtonText", "",
				"void"), 159);
		onYesButtonClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onYesButtonClick",
				"com.galvevio.master.module.scan.dialog.RecognizeErrorDialog", "", "", "", "void"), 191);
		onNoButtonClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNoButtonClick",
				"com.galvevio.master.module.scan.dialog.RecognizeErrorDialog", "", "", "", "void"), 196);
	}

	private View createVerticalDivider()
	{
		View dividerView = new View(getContext());
		// One pixel wide and as tall as its parent; it is placed between the two buttons in the
		// horizontal row.
		dividerView.setLayoutParams(new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
		dividerView.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
		return dividerView;
	}

	private View createHorizontalDivider()
	{
		View dividerView = new View(getContext());
		// Full width and one pixel tall; it sits between the image and the button row.
		dividerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		dividerView.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
		return dividerView;
	}

	private void initComponent()
	{
		try
		{
			// initComponent takes no arguments, so the join point carries only this dialog. The
			// state keeps the dialog and join point in the order RecognizeErrorDialog$AjcClosure1
			// reads them.
			JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new RecognizeErrorDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable throwable)
		{
			// Any throwable from the advice or the body leaves unchanged through rethrow, so this
			// private method needs no throws clause.
			throw rethrow(throwable);
		}
	}

	static final void initComponentBody(RecognizeErrorDialog dialog, JoinPoint point)
	{
		// This must come before setContentView below, because Android refuses window feature
		// requests once content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		//----- content layout -----------------------------------------------------//

		{
			dialog.contentLayout = new LinearLayout(dialog.getContext());
			dialog.contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			dialog.contentLayout.setOrientation(LinearLayout.VERTICAL);

			//----- title --------------------------------------------------------//

			{
				dialog.titleView = new TextView(dialog.getContext());

				// Centered, with margins given to dipToPx: 29 above, 15 below and 15 on each side.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.topMargin = ResourcesManager.instance().dipToPx(29);
				layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(15);
				layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
				layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);

				dialog.titleView.setLayoutParams(layoutParams);
				dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
			}

			//----- description --------------------------------------------------//

			{
				dialog.descriptionView = new TextView(dialog.getContext());
				// Centered, with a bottom margin of dipToPx(29) separating it from the image or,
				// while the image is hidden, from the divider.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(29);
				dialog.descriptionView.setLayoutParams(layoutParams);
				dialog.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
			}

			//----- image --------------------------------------------------//

			{
				dialog.imageView = new ImageView(dialog.getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(29);
				dialog.imageView.setLayoutParams(layoutParams);
				// Hidden until setImage, so an unused image takes no space in the stack.
				dialog.imageView.setVisibility(View.GONE);
			}


			//----- button layout ------------------------------------------------//

			{
				dialog.buttonLayout = new LinearLayout(dialog.getContext());
				// The button row spans the full width at a fixed height of dipToPx(40f).
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40f));
				dialog.buttonLayout.setLayoutParams(layoutParams);
				dialog.buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

				dialog.noButton = new TextView(dialog.getContext());

				// Both buttons ask for the full row width with weight 1, so the overflow is split
				// evenly. For example, in a 540 px row, 540 + 1 + 540 wanted leaves −541. Each
				// button then gives up about 270 and ends near 269 px on either side of the 1 px
				// divider.
				LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				buttonLayoutParams.weight = 1;
				dialog.noButton.setLayoutParams(buttonLayoutParams);
				dialog.noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
				dialog.noButton.setGravity(Gravity.CENTER);

				dialog.yesButton = new TextView(dialog.getContext());

				LinearLayout.LayoutParams yesButtonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				yesButtonLayoutParams.weight = 1;
				dialog.yesButton.setLayoutParams(yesButtonLayoutParams);
				dialog.yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
				dialog.yesButton.setGravity(Gravity.CENTER);

				// The order of addView sets the layout: no on the left, divider, yes on the right.
				dialog.buttonLayout.addView(dialog.noButton);
				dialog.buttonLayout.addView(dialog.createVerticalDivider());
				dialog.buttonLayout.addView(dialog.yesButton);
			}

			// Children stack top to bottom in this order. The horizontal divider goes right above
			// the buttons.
			dialog.contentLayout.addView(dialog.titleView);
			dialog.contentLayout.addView(dialog.descriptionView);
			dialog.contentLayout.addView(dialog.imageView);
			dialog.contentLayout.addView(dialog.createHorizontalDivider());
			dialog.contentLayout.addView(dialog.buttonLayout);
		}

		dialog.setContentView(dialog.contentLayout);

		// This runs after setContentView and replaces the window's default width with
		// dipToPx(270). The height follows the content.
		dialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(270), ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private void bindListeners()
	{
		// Each listener holds this dialog and calls back into it. RecognizeErrorDialog$3 also
		// reads the observer field directly.
		yesButton.setOnClickListener(new RecognizeErrorDialog$1(this));
		noButton.setOnClickListener(new RecognizeErrorDialog$2(this));
		setOnKeyListener(new RecognizeErrorDialog$3(this));
	}

	private void applyTheme()
	{
		// The white rounded background goes on the content layout. The window background is made
		// transparent so the corners are not drawn over a plain rectangle.
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.WHITE);
		gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(8));
		contentLayout.setBackgroundDrawable(gradientDrawable);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
		descriptionView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
		noButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
		yesButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));

		// Default texts. setTitle runs directly, while the two button setters go through the
		// aspect.
		setTitle("报错");
		setYesButtonText("确定");
		setNoButtonText("取消");
	}

	public void onYesButtonClick() throws Throwable
	{
		// Unlike the other wrapped methods, this one declares throws Throwable instead of using
		// rethrow, so callers such as RecognizeErrorDialog$1.onClick must deal with it.
		JoinPoint point = Factory.makeJP(onYesButtonClickStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, point};
		aspect.aroundJoinPoint(new RecognizeErrorDialog$AjcClosure9(state).linkClosureAndJoinPoint(69648));
	}

	static final void onYesButtonClickBody(RecognizeErrorDialog dialog, JoinPoint point)
	{
		// The observer is told before dismiss, so its handling runs while the dialog is still
		// showing.
		dialog.observer.handleMessage(9, null, null);
		dialog.dismiss();
	}

	public void onNoButtonClick() throws Throwable
	{
		JoinPoint point = Factory.makeJP(onNoButtonClickStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, point};
		aspect.aroundJoinPoint(new RecognizeErrorDialog$AjcClosure11(state).linkClosureAndJoinPoint(69648));
	}

	static final void onNoButtonClickBody(RecognizeErrorDialog dialog, JoinPoint point)
	{
		// This sends the same message 10 as the back key in RecognizeErrorDialog$3, but here the
		// dialog also closes.
		dialog.observer.handleMessage(10, null, null);
		dialog.dismiss();
	}

	/**
	 * Overloads Dialog.setTitle(CharSequence). A String argument selects this version, which
	 * writes to titleView instead of the window title removed in initComponentBody.
	 */
	protected void setTitle(String title)
	{
		titleView.setText(title);
	}

	public void setDescription(String description)
	{
		try
		{
			// The description becomes the join point's argument, so the advice can see the text
			// before setDescriptionBody applies it.
			JoinPoint point = Factory.makeJP(setDescriptionStaticPart, this, this, description);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, description, point};
			aspect.aroundJoinPoint(new RecognizeErrorDialog$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void setDescriptionBody(RecognizeErrorDialog dialog, String description, JoinPoint point)
	{
		dialog.descriptionView.setText(description);
	}

	/**
	 * Runs directly, not through the aspect. It shows the image before setting the bitmap, and no
	 * method in this class hides it again.
	 */
	public void setImage(Bitmap bitmap)
	{
		imageView.setVisibility(View.VISIBLE);
		imageView.setImageBitmap(bitmap);
	}

	protected void setYesButtonText(String yesButtonText)
	{
		try
		{
			// The label becomes the join point's argument. applyTheme calls this during
			// construction, so the advice already runs inside the constructor.
			JoinPoint point = Factory.makeJP(setYesButtonTextStaticPart, this, this, yesButtonText);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, yesButtonText, point};
			aspect.aroundJoinPoint(new RecognizeErrorDialog$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void setYesButtonTextBody(RecognizeErrorDialog dialog, String yesButtonText, JoinPoint point)
	{
		dialog.yesButton.setText(yesButtonText);
	}

	protected void setNoButtonText(String noButtonText)
	{
		try
		{
			// The label becomes the join point's argument, as with setYesButtonText. applyTheme's
			// call sets the default text.
			JoinPoint point = Factory.makeJP(setNoButtonTextStaticPart, this, this, noButtonText);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, noButtonText, point};
			aspect.aroundJoinPoint(new RecognizeErrorDialog$AjcClosure7(state).linkClosureAndJoinPoint(69648));
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final void setNoButtonTextBody(RecognizeErrorDialog dialog, String noButtonText, JoinPoint point)
	{
		dialog.noButton.setText(noButtonText);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so the original throwable leaves unchanged. The declared
		// RuntimeException is never produced, and callers write throw only to end the path.
		throw (T) thrown;
	}
}
