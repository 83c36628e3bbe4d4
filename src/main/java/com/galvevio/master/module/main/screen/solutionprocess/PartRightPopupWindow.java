/*
 * Shows a popup with four square choices in one horizontal row, labelled 1/4对, 半对, 3/4对 and 其他,
 * and reports which one the user taps. ContentView builds the row and receives every tap; both
 * steps run through the SafeAspectJ around advice, whose closures call the static buildLayout and
 * handleItemClick. handleItemClick writes the tap's tag into the outer window's selectedTag, tells
 * the listener, dismisses the window and copies the tag into confirmedTag. Both tags hold -1 while
 * no choice is recorded.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PartRightPopupWindow extends PopupWindow
{
	/**
	 * Tag values stored on the four item views and passed to OnItemSelectListener; -1 in the tag
	 * fields means no choice.
	 */
	public static final int TAG_ONE_QUARTER   = 1;
	public static final int TAG_HALF          = 2;
	public static final int TAG_THREE_QUARTER = 3;
	public static final int TAG_OTHER         = 4;
	private ContentView      contentView;
	/**
	 * Written by handleItemClick from the tapped view's tag and reset to -1 by resetItem and
	 * clearItemTag.
	 */
	private int              selectedTag   = -1;
	private int              confirmedTag  = -1;
	private OnItemSelectListener listener;
	
	/**
	 * contentView must exist before setContentView; building it also builds the items and attaches
	 * their click listeners.
	 */
	public PartRightPopupWindow(Context context) {
		super(context);
		contentView = new ContentView(context);
		initWindow();
		PartRightPopupWindow.this.setContentView(contentView);
	}
	
	/**
	 * Unlike resetItem, this also forgets the confirmed tag.
	 */
	public void clearItemTag()
	{
		selectedTag = -1;
		confirmedTag = -1;
	}
	
	/**
	 * Only selectedTag goes back to -1; confirmedTag keeps the last confirmed choice.
	 */
	public void resetItem()
	{
		contentView.resetItem();
	}
	
	public void setOnItemSelectListener(OnItemSelectListener listener)
	{
		this.listener = listener;
	}
	
	private void initWindow()
	{
		// A background drawable is set so that, with outside touches enabled, tapping outside the
		// popup dismisses it; being transparent, it lets the content's own background show.
		PartRightPopupWindow.this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		PartRightPopupWindow.this.setWidth(ResourcesManager.instance().dipToPx(318f));
		PartRightPopupWindow.this.setHeight(ResourcesManager.instance().dipToPx(82f));
		PartRightPopupWindow.this.setFocusable(true);
		PartRightPopupWindow.this.setOutsideTouchable(true);
	}
	
	/**
	 * Root view of the popup: owns the four item views and is the click listener for all of them.
	 */
	class ContentView extends FrameLayout implements View.OnClickListener
	{
		private static JoinPoint.StaticPart initComponentPart = null;
		private static JoinPoint.StaticPart onClickPart = null;
		private ItemView quarterItem;
		private ItemView halfItem;
		private ItemView threeQuarterItem;
		private ItemView otherItem;
		
		static
		{
			initStaticParts();
		}
		
		/**
		 * initListeners dereferences the item fields, so it must run after initComponent has had
		 * buildLayout fill them.
		 */
		public ContentView(Context context) {
			super(context);
			initComponent();
			initListeners();
		}
		
		// Join point descriptions used when the woven methods are run through the aspect
		private static void initStaticParts()
		{
			Factory factory = new Factory("PartRightPopupWindow.java", ContentView.class);
			initComponentPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "initComponent",
					"com.galvevio.master.module.main.screen.solutionprocess.PartRightPopupWindow$ContentView", "", "", "",
					"void"), 104);
			onClickPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "onClick",
					"com.galvevio.master.module.main.screen.solutionprocess.PartRightPopupWindow$ContentView",
					"android.view.View", "view", "", "void"), 156);
		}
		
		// The layout is built by buildLayout, wrapped by the SafeAspectJ around advice
		private void initComponent() {
			try {
				// This view and the join point are packed as closure state; the closure's run
				// unpacks them and calls buildLayout.
				JoinPoint point = Factory.makeJP(initComponentPart, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] closureState = {this, point};
				aspect.aroundJoinPoint(new PartRightPopupWindow$ContentView$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				// Any Throwable, checked or not, leaves unwrapped, so a failure inside buildLayout
				// surfaces in the ContentView constructor.
				throw rethrow(thrown);
			}
		}
		
		private void initListeners()
		{
			// Every item routes its click to this view's onClick.
			threeQuarterItem.setOnClickListener(this);
			halfItem.setOnClickListener(this);
			quarterItem.setOnClickListener(this);
			otherItem.setOnClickListener(this);
		}
		
		@Override
		@SensorsDataInstrumented
		public void onClick(View v)
		{
			try
			{
				// The clicked view goes both into the join point and into the closure state, where
				// handleItemClick reads its tag.
				JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] closureState = {this, v, point};
				aspect.aroundJoinPoint(new PartRightPopupWindow$ContentView$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
				// Tracking runs only after the advice returns; if handling throws, the click is
				// not tracked.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
			catch (Throwable throwable)
			{
				throw rethrow(throwable);
			}
		}
		
		/**
		 * Writes the outer window's selectedTag, so a reset through either class has the same
		 * effect.
		 */
		public void resetItem()
		{
			selectedTag = -1;
		}
		
		public String switchViewText(int resultInfo)
		{
			// Compares against tag minus one, so 0, 1 and 2 pick the quarter, half and
			// three-quarter labels; any other value, for example 3 or -1, gives an empty string.
			if (resultInfo == TAG_ONE_QUARTER - 1)
				return quarterItem.getCenterText();
			else if (resultInfo == TAG_HALF - 1)
				return halfItem.getCenterText();
			else if (resultInfo == TAG_THREE_QUARTER - 1)
				return threeQuarterItem.getCenterText();
			else
				return "";
		}
		
		static final void buildLayout(ContentView view, JoinPoint point) throws Throwable
		{
			LinearLayout linearLayout = new LinearLayout(view.getContext());
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setBackgroundResource(R.drawable.bg_arrow_down_center);
			// LayoutParams here resolves to FrameLayout.LayoutParams, since ContentView is a
			// FrameLayout; the row fills the whole popup.
			LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			llp.gravity = Gravity.TOP;
			linearLayout.setLayoutParams(llp);
			// All four items share this square size; the first gets a 25.5 dp left margin and the
			// rest 20 dp.
			int itemSize = ResourcesManager.instance().spToPx(50f);
			view.quarterItem = view.new ItemView(view.getContext());
			view.quarterItem.setCenterText("1/4对");
			view.quarterItem.setTag(TAG_ONE_QUARTER);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
			lp.leftMargin = ResourcesManager.instance().dipToPx(25.5f);
			lp.gravity = Gravity.CENTER_VERTICAL;
			view.quarterItem.setLayoutParams(lp);
			
			view.halfItem = view.new ItemView(view.getContext());
			view.halfItem.setCenterText("半对");
			view.halfItem.setTag(TAG_HALF);
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(itemSize, itemSize);
			lp2.gravity = Gravity.CENTER_VERTICAL;
			lp2.leftMargin = ResourcesManager.instance().dipToPx(20f);
			view.halfItem.setLayoutParams(lp2);
			
			view.threeQuarterItem = view.new ItemView(view.getContext());
			view.threeQuarterItem.setCenterText("3/4对");
			view.threeQuarterItem.setTag(TAG_THREE_QUARTER);
			LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(itemSize, itemSize);
			lp3.leftMargin = ResourcesManager.instance().dipToPx(20f);
			lp3.gravity = Gravity.CENTER_VERTICAL;
			view.threeQuarterItem.setLayoutParams(lp3);
			
			view.otherItem = view.new ItemView(view.getContext());
			// This replaces the background set in the ItemView constructor, so only this item
			// shows a plain white fill.
			view.otherItem.setBackgroundColor(Color.WHITE);
			view.otherItem.setCenterText("其他");
			view.otherItem.setTag(TAG_OTHER);
			LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(itemSize, itemSize);
			lp4.leftMargin = ResourcesManager.instance().dipToPx(20f);
			lp4.gravity = Gravity.CENTER_VERTICAL;
			view.otherItem.setLayoutParams(lp4);
			
			linearLayout.addView(view.quarterItem);
			linearLayout.addView(view.halfItem);
			linearLayout.addView(view.threeQuarterItem);
			linearLayout.addView(view.otherItem);
			
			view.addView(linearLayout);
		}
		
		static final void handleItemClick(ContentView view, View clickedView, JoinPoint point)
		{
			// The four items carry Integer tags 1 to 4; a view without an Integer tag would throw
			// here.
			view.outerWindow().selectedTag = (int) clickedView.getTag();
			// The listener is optional; it gets the tag before the window is dismissed.
			if (view.outerWindow().listener != null)
				view.outerWindow().listener.onItemSelect(view.outerWindow().selectedTag);
			view.outerWindow().dismiss();
			PartRightPopupWindow window = view.outerWindow();
			// Example: tapping the half item stores 2 in selectedTag, calls onItemSelect(2),
			// dismisses, then sets confirmedTag to 2.
			window.confirmedTag = window.selectedTag;
		}
		
		// Rethrows a checked throwable without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			// The unchecked cast is erased at run time, so the original throwable is thrown as is;
			// callers write throw rethrow(...) so the compiler sees the path end.
			throw (T) thrown;
		}
		
		private PartRightPopupWindow outerWindow()
		{
			return PartRightPopupWindow.this;
		}
		
		/**
		 * Square cell that centres one text label; its text view exists only after initComponent
		 * has run buildTextView.
		 */
		class ItemView extends FrameLayout
		{
			private static JoinPoint.StaticPart initComponentPart = null;
			private TextView textView;
			
			static
			{
				initStaticParts();
			}
			
			public ItemView(Context context) {
				super(context);
				// initComponent runs first so the text view is in place before any setCenterText
				// call.
				initComponent();
				setBackgroundResource(R.drawable.solution_process_part_right_window_item_bg);
			}
			
			private static void initStaticParts()
			{
				Factory factory = new Factory("PartRightPopupWindow.java", ItemView.class);
				initComponentPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "initComponent",
						"com.galvevio.master.module.main.screen.solutionprocess.PartRightPopupWindow$ContentView$ItemView",
						"", "", "", "void"), 178);
			}
			
			public String getCenterText()
			{
				return textView.getText().toString();
			}
			
			// The text view is built by buildTextView, wrapped by the SafeAspectJ around advice
			public void initComponent() {
				try {
					JoinPoint point = Factory.makeJP(initComponentPart, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] closureState = {this, point};
					aspect.aroundJoinPoint(new PartRightPopupWindow$ContentView$ItemView$AjcClosure1(closureState)
							.linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
			
			public ItemView setCenterText(String text)
			{
				textView.setText(text);
				return ItemView.this;
			}
			
			static final void buildTextView(ItemView view, JoinPoint point)
			{
				view.textView = new TextView(view.getContext());
				LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.CENTER;
				view.textView.setLayoutParams(lp);
				// The size is given in pixels, so the spToPx conversion is applied once and not
				// again by the TextView.
				view.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(13f));
				view.textView.setTextColor(Color.parseColor("#FF9D2C"));
				view.addView(view.textView);
			}
		}
	}
	
	public interface OnItemSelectListener
	{
		/**
		 * Receives the tapped item's tag, one of the four TAG constants.
		 */
		void onItemSelect(int tag);
	}
}
