/*
 * Dialog for choosing the log filter level from six rows, verbose through special, each with an
 * icon drawn as selected or normal. Builder creates it with the framework_dialog style, maps each
 * LogLevel to its icon, gives every row one shared click listener and sets the width. show asks
 * Callback.onCreate for the current level before displaying. A row click stores its level, redraws
 * the icons, passes the level to Callback.onClick and dismisses. Callback must be non-null, since
 * both paths call it without a check.
 */
package com.sybelio.catchlogger;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.framework.R;
import com.sybelio.logger.internal.LogLevel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class CatchLoggerFilterDialog extends Dialog {
	private Callback callback = null;
	private Builder builder = null;
	
    /**
     * The level whose icon is drawn as selected; each show overwrites it with the value from the
     * callback.
     */
    private LogLevel currentLevel = LogLevel.verbose;
    /**
     * Filled by Builder.initDialog, and updateRatioButtons walks only these entries, so a level
     * with no icon here is never drawn.
     */
    private Map<LogLevel,ImageView> levelIcons = new HashMap<LogLevel,ImageView>();

    /**
     * 单选按钮点击事件监听类
     */
    protected class RatioButtonOnClickListener implements View.OnClickListener {

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Ids are matched against the row layouts, not the icon views. A view with another id
            // leaves currentLevel unchanged but still triggers the callback and dismissal.
            if(view.getId() == R.id.framework_list_item_verbose_layout) {
            	currentLevel = LogLevel.verbose;
            } else if(view.getId() == R.id.framework_list_item_debug_layout) {
            	currentLevel = LogLevel.debug;
            } else if(view.getId() == R.id.framework_list_item_info_layout) {
            	currentLevel = LogLevel.info;
            } else if(view.getId() == R.id.framework_list_item_warn_layout) {
            	currentLevel = LogLevel.warn;
            } else if(view.getId() == R.id.framework_list_item_error_layout) {
            	currentLevel = LogLevel.error;
            } else if(view.getId() == R.id.framework_list_item_special_layout) {
            	currentLevel = LogLevel.special;
            }
            
            updateRatioButtons();
            
            // 回调函数
            callback.onClick(currentLevel);
            
        	dismiss();
        	// Reports the clicked view to the analytics helper after the dialog has been
        	// dismissed.
        	SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /** 点击列表按钮事件监听类 */
    private RatioButtonOnClickListener clickListener = new RatioButtonOnClickListener();
    
    /**
     * 关闭界面 
     */
	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	/**
	 * show 
     * 初始化过滤对话框
	 */
	@Override
	public void show() {
		// Reading the level on each show, not once at construction, means the icons reflect any
		// level set since the previous show.
		currentLevel = callback.onCreate();
        updateRatioButtons();
		
		super.show();
	}
	
	/**
	 * Constructors are private, so instances come only from Builder, which fills callback and
	 * levelIcons.
	 */
	private CatchLoggerFilterDialog(Context context) {
		super(context);
	}

	private CatchLoggerFilterDialog(Context context,int theme) {
		super(context,theme);
	}
	
    /**
     * 将选择的项目变为被选中按钮，未选中的恢复
     */
    void updateRatioButtons() {
        Iterator<Entry<LogLevel, ImageView>> i = levelIcons.entrySet().iterator();
        while (i.hasNext()) {
            Entry<LogLevel, ImageView> entry = i.next();
            // Identity comparison works because LogLevel values are enum constants.
            if (entry.getKey() == currentLevel) {
                entry.getValue().setImageResource(R.drawable.framework_ratio_button_selected);
            } else {
                entry.getValue().setImageResource(R.drawable.framework_ratio_button_normal);
            }
        }
    }

    public static interface Callback {
    	/**
    	 * 对话框初始化回调函数，获取原始过滤级别
    	 * @return 原始过滤级别
    	 */
    	LogLevel onCreate();
    	
    	/**
    	 * 设置日志过滤级别回调函数
    	 * @param level 过滤级别
    	 */
    	void onClick(LogLevel level);
    }
	
	public static class Builder {
		private CatchLoggerFilterDialog dialog = null;
		private Context context = null;
		private Callback callback = null;
		
		public Builder(Context context,Callback callback) {
			this.context = context;
			this.callback = callback;
			// The dialog is built inside the constructor, so setType and show can be chained
			// immediately.
			initDialog();
		}
		
		/**
		 * 初始化对话框
		 */
		protected void initDialog() {
			LayoutInflater factory = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			dialog = new CatchLoggerFilterDialog(context,R.style.framework_dialog);
			dialog.callback = callback;
			dialog.builder  = this;
			
			View dialogView = factory.inflate(R.layout.framework_filter_dialog, null);
			dialog.setContentView(dialogView);
			
			dialog.levelIcons.put(LogLevel.verbose, (ImageView)dialogView.findViewById(R.id.framework_list_item_verbose_button));
			dialog.levelIcons.put(LogLevel.debug, (ImageView)dialogView.findViewById(R.id.framework_list_item_debug_button));
			dialog.levelIcons.put(LogLevel.info, (ImageView)dialogView.findViewById(R.id.framework_list_item_info_button));
			dialog.levelIcons.put(LogLevel.warn, (ImageView)dialogView.findViewById(R.id.framework_list_item_warn_button));
			dialog.levelIcons.put(LogLevel.error, (ImageView)dialogView.findViewById(R.id.framework_list_item_error_button));
			dialog.levelIcons.put(LogLevel.special, (ImageView)dialogView.findViewById(R.id.framework_list_item_special_button));
			
			dialogView.findViewById(R.id.framework_list_item_verbose_layout).setOnClickListener(dialog.clickListener);
			dialogView.findViewById(R.id.framework_list_item_debug_layout).setOnClickListener(dialog.clickListener);
			dialogView.findViewById(R.id.framework_list_item_info_layout).setOnClickListener(dialog.clickListener);
			dialogView.findViewById(R.id.framework_list_item_warn_layout).setOnClickListener(dialog.clickListener);
			dialogView.findViewById(R.id.framework_list_item_error_layout).setOnClickListener(dialog.clickListener);
			dialogView.findViewById(R.id.framework_list_item_special_layout).setOnClickListener(dialog.clickListener);
			
			dialogView.findViewById(R.id.framework_filter_dialog_title_layout).setBackgroundDrawable(null);
			dialogView.findViewById(R.id.framework_filter_dialog_main_layout).setBackgroundColor(
					context.getResources().getColor(android.R.color.transparent));
			
			dialogView.findViewById(R.id.framework_filter_dialog_main_layout).setBackgroundResource(R.drawable.framework_dialog_full_holo_light);
			
			// 宽屏幕
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The width is nine tenths of the display width: on a 1080-pixel-wide display, 1080 *
            // 9.0 / 10.0 = 972.0, which is cast to 972.
            lp.width = (int)(display.getWidth() * 9.0 / 10.0);
            dialog.getWindow().setAttributes(lp);
		}
		
		public Builder setType(int inType) {
			if(null != dialog) {
				// Passes the value straight to Window.setType, then returns this for chaining.
				dialog.getWindow().setType(inType);
			}
			
			return this;
		}
		
		public CatchLoggerFilterDialog show() {
			if(null != dialog) {
				dialog.show();
			}
			
			// Returns the same dialog instance every time, and calling show again redisplays it
			// with a fresh level from the callback.
			return dialog;
		}
	}
}
