/*
 * Shows a scanned answer-sheet photo above a panel with the score, title and one action button, so
 * the result can be checked before it is recorded. The host drives it with two commands through
 * receiveCommand. Command 475 shows the image and locks the button while the score is computed.
 * Command 482 unlocks the button and fills in either the matched student and score or an
 * incompatibility notice. User input goes back to the observer as messages: the report button,
 * taps on the photo and the panel button.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.component.PhotoView;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.net.bean.TeacherStudentBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

/**
 * Keeps contentView from createContent so receiveCommand can reach the photo and info panels
 * later.
 */
public class TestBookCorrectScanResultCheckScreen extends Screen
{
	/*UI组件*/
	private ContentView contentView;

	/*构造函数*/
	public TestBookCorrectScanResultCheckScreen(Context context, IObserver observer)
	{
		super(context, observer);
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean()
	{
		return new ScreenStatisticBean("local-scanner", "exercise-local-scanner-check");
	}

	@Override
	protected ViewGroup createContent()
	{
		return contentView = new ContentView(getContext());
	}

	@Override
	protected MainActionBar createMainActionBar()
	{
		MainActionBar mainActionBar = new MainActionBar(getContext(), this);
		// receiveCommand replaces this title while parsing and when no student matches, and
		// restores it once a match is found.
		mainActionBar.setTitle("核对扫描结果");

		ActionButton actionButton = new ActionButton(getContext());
		actionButton.setText("我要报错");
		// Action id 7 must match the case in onMainActionButtonClick, or the report button does
		// nothing.
		actionButton.setActionId(7);

		mainActionBar.setActionButton(actionButton);

		return mainActionBar;
	}

	@Override
	public void onMainActionButtonClick(int actionButtonId, View actionView)
	{
		// Only the report button is handled; any other action id is ignored.
		switch (actionButtonId)
		{
			case 7:
				observer.handleMessage(298, null, null);
				break;
			default:
				break;
		}
	}

	@Override
	public boolean receiveCommand(int command, IContainer param, IContainer result)
	{
		switch (command)
		{
			// Parsing has started. The image is shown straight away, and the panel waits for
			// command 482.
			case 475:
			{
				getMainActionBar().setTitle("正在解析...");
				// The result is stored under key 79. It may be null, in which case
				// initDetectResult leaves the photo unchanged.
				TestBookParseResult testBookParseResult = (TestBookParseResult) param.get(79);

				// Disables the panel button first, so it cannot be used until command 482
				// re-enables it.
				contentView.calculating();
				contentView.initDetectResult(testBookParseResult);
				return true;
			}

			case 482:
			{
				contentView.calculateEnd();
				TestBookParseResult res = (TestBookParseResult) param.get(79);
				TeacherStudentBean tsb = (TeacherStudentBean) param.get(133);
				// The cast unboxes the value, so param must hold a Boolean under key 187 for this
				// command.
				boolean incompatible = (boolean) param.get(187);
				// A null student only changes the title here. InfoView.update shows the matching
				// prompt.
				if (tsb == null)
				{
					getMainActionBar().setTitle("无法匹配");
				}
				else
				{
					getMainActionBar().setTitle("核对扫描结果");
				}

				// When the result is incompatible, updateDetectResult is skipped, so the photo
				// keeps the image set by command 475.
				if (incompatible)
				{
					contentView.detectIncompatible();
				}
				else
				{
					contentView.updateDetectResult(res, tsb);
				}

				return true;
			}
		}
		// Returning false reports that the command was not handled here.
		return false;
	}

	/**
	 * Stacks the photo panel over the info panel and passes the screen's calls through to them.
	 */
	class ContentView extends LinearLayout
	{

		private ResultImageView resultImageView;
		private InfoView        infoView;

		public ContentView(Context context)
		{
			super(context);
			initComponent();
		}

		private void initComponent()
		{
			setOrientation(LinearLayout.VERTICAL);
			// With a weight sum of 9, the photo gets 5/9 of the height and the info panel 3 + 1 =
			// 4/9. Both use a height of 0 so the weights decide the size.
			setWeightSum(9);
			setBackgroundColor(Color.WHITE);

			resultImageView = new ResultImageView(getContext());
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
			params.weight = 5;
			resultImageView.setLayoutParams(params);

			infoView = new InfoView(getContext());
			params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
			params.weight = 3 + 1;
			infoView.setLayoutParams(params);

			addView(resultImageView);
			addView(infoView);
		}

		public void calculateEnd()
		{
			infoView.calculateEnd();
		}

		public void calculating()
		{
			infoView.calculating();
		}

		public void detectIncompatible()
		{
			infoView.detectIncompatible();
		}

		public void initDetectResult(TestBookParseResult res)
		{
			// A null result leaves the photo as it was, and no error is raised.
			if (res != null)
			{
				// The first display of an image uses the base-initialising variant. Later updates
				// swap only the bitmap.
				resultImageView.setImageBitmapAndInitBase(res.bitmapResult);
			}
		}

		public void updateDetectResult(TestBookParseResult res, TeacherStudentBean tsb)
		{
			// Without a result, neither the photo nor the panel text changes.
			if (res != null)
			{
				resultImageView.setImageBitmap(res.bitmapResult);
				infoView.update(res, tsb);
			}
		}

		/**
		 * Holds the zoomable answer-sheet photo and a one-line hint below it that invites taps to
		 * correct choices.
		 */
		class ResultImageView extends LinearLayout
		{
			private PhotoView photoView;
			private TextView  hintView;

			public ResultImageView(Context context)
			{
				super(context);

				initComponent();
				bindListeners();
			}

			private void initComponent()
			{
				setOrientation(LinearLayout.VERTICAL);
				setWeightSum(1);

				photoView = new PhotoView(getContext());
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
				// Weight 1 of a sum of 1 lets the photo fill whatever height the hint line leaves.
				params.weight = 1;
				params.topMargin = ResourcesManager.instance().dipToPx(35);
				params.leftMargin = params.rightMargin = ResourcesManager.instance().dipToPx(20);
				photoView.setLayoutParams(params);
				// Turns on the photo's interaction so taps reach the single-tap listener.
				photoView.enable();

				hintView = new TextView(getContext());
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER_HORIZONTAL;
				params.leftMargin = params.rightMargin = ResourcesManager.instance().dipToPx(20);
				params.topMargin = ResourcesManager.instance().dipToPx(15);
				hintView.setLayoutParams(params);
				hintView.setSingleLine();
				hintView.setEllipsize(TextUtils.TruncateAt.END);
				hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
				hintView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
				hintView.setText("若涂错答题卡，点击照片中的选项框可以修改");

				addView(photoView);
				addView(hintView);
			}

			private void bindListeners()
			{
				photoView.setOnSingleTapListener(new PhotoView.OnSingleTapListener()
				{
					@Override
					public void onSingleTap(float imageRatioX, float imageRatioY)
					{
						// The photo reports the tap as ratios of the image size rather than as
						// pixels.
						Cargo data = Cargo.obtain();
						// map the tap ratio onto a 772 x 477 coordinate space
						data.put(80, (int) (imageRatioX * 772.0F));
						// The casts truncate. For example, a tap at ratio 0.5, 0.5 gives 386 and
						// 238.5, which becomes 238.
						data.put(81, (int) (imageRatioY * 477.0F));
						observer.handleMessage(404, data, null);
						// The cargo is released right after handleMessage returns, so it is only
						// good for that call.
						data.release();
					}
				});
			}

			public void setImageBitmap(Bitmap bitmap)
			{
				photoView.setImageBitmap(bitmap);
			}

			public void setImageBitmapAndInitBase(Bitmap bitmap)
			{
				photoView.setImageBitmapAndInitBase(bitmap);
			}
		}

		/**
		 * Centres a column with the score, the parse title and one button that changes its label
		 * with the state.
		 */
		class InfoView extends FrameLayout
		{
			private LinearLayout container;
			private TextView     scoreView;
			private TextView     titleView;
			private CommonButton actionButton;

			public InfoView(Context context)
			{
				super(context);
				initComponent();
				bindListeners();
			}

			private void initComponent()
			{
				container = new LinearLayout(getContext());
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER;
				params.leftMargin = params.rightMargin = ResourcesManager.instance().dipToPx(20);
				container.setLayoutParams(params);
				container.setOrientation(LinearLayout.VERTICAL);

				scoreView = new TextView(getContext());
				LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				linearLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
				scoreView.setLayoutParams(linearLayoutParam);
				scoreView.setSingleLine();
				// Ellipsizing in the middle keeps both ends of the student-and-score line visible
				// when it is too long.
				scoreView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
				scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
				scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

				titleView = new TextView(getContext());
				linearLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				linearLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
				linearLayoutParam.topMargin = ResourcesManager.instance().dipToPx(10);
				titleView.setLayoutParams(linearLayoutParam);
				titleView.setSingleLine();
				titleView.setEllipsize(TextUtils.TruncateAt.END);
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
				titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

				actionButton = new CommonButton(getContext());
				// Starts from the button's own layout params so its size carries over, and adds
				// only a top margin.
				linearLayoutParam = new LinearLayout.LayoutParams(actionButton.getLayoutParams());
				linearLayoutParam.topMargin = ResourcesManager.instance().dipToPx(15);
				actionButton.setLayoutParams(linearLayoutParam);
				actionButton.setText("录入");
				actionButton.setGravity(Gravity.CENTER);

				container.addView(scoreView);
				container.addView(titleView);
				container.addView(actionButton);
				addView(container);
			}

			private void bindListeners()
			{
				actionButton.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Every label the button shows sends this same message, whether that is
						// record, rescan or match student.
						observer.handleMessage(401, null, null);
					}
				});
			}

			public void calculateEnd()
			{
				actionButton.setClickable(true);
			}

			public void calculating()
			{
				// Only clickability changes here. The "录入" label stays until detectIncompatible or
				// update replaces it.
				actionButton.setClickable(false);
				scoreView.setText("正在计算分数");
			}

			public void detectIncompatible()
			{
				scoreView.setText("版本不兼容, 请检测是否更新到最新版本");
				actionButton.setText("重新扫描");
			}

			/**
			 * The order matters. The score line is written first and then overwritten with the
			 * no-match text when tsb is null.
			 */
			public void update(TestBookParseResult res, TeacherStudentBean tsb)
			{
				if (res != null)
				{
					// The title is only set when a result exists. Otherwise the previous title
					// stays.
					titleView.setText(res.getTitle());
					if (tsb != null)
					{
						// %d takes the score, so getScore must return an integer type for the
						// format to work.
						scoreView.setText(String.format("%s: %d分", tsb.getStudent().getDisplayName(), res.getScore()));
					}
				}

				// A missing student wins over any score text, and the button changes to the
				// matching action.
				if (tsb == null)
				{
					actionButton.setText("前往匹配学生");
					scoreView.setText("未匹配到相应的学生");
				}
				else
				{
					actionButton.setText("录入");
				}
			}
		}

	}
}
