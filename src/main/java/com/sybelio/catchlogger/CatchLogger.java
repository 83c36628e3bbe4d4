/*
 * Logger backend that forwards each accepted log line to CatchLoggerService as an Intent rather
 * than writing it itself. Enabling starts the service with operation 100 and the log path;
 * disabling stops it. While serviceIntent is set, write filters by level, stamps the time and
 * sends operation 102 with level tag, time, tag and message extras. flush does nothing and returns
 * 0.
 */
package com.sybelio.catchlogger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.sybelio.logger.LoggerBase;
import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * catch logger 日志输出器类
 */
public class CatchLogger extends LoggerBase {

	private Intent serviceIntent = null;
	private Context context = null;
	/**
	 * Sent to the service as "logger_path"; null is replaced by an empty string.
	 */
	private String logPath=null;
	
	
	public CatchLogger(Context c, String path) {
		context = c;
		logPath=path;
		// Starting at verbose lets write accept messages of every level until the enable level is
		// changed.
		setEnableLevel(LogLevel.verbose);
	}
	
	@Override
	public void setEnable(boolean enable){
		super.setEnable(enable);
		
		if(null != context) {
			if(isEnabled()) {
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
					// From API 26 a foreground service needs a notification channel for its
					// notification, so the channel is created before startForegroundService is
					// called.
					NotificationChannel mChannel = new NotificationChannel("17_catch_log_id", "CatchLoggerService", NotificationManager.IMPORTANCE_LOW);
					mChannel.setLightColor(Color.BLUE);
					mChannel.enableVibration(false);
					mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
					mChannel.setSound(null, null);
					mChannel.setShowBadge(false);
					NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
					mNotificationManager.createNotificationChannel(mChannel);
				}
				
			    serviceIntent = new Intent(context, CatchLoggerService.class);
				serviceIntent.putExtra("operation", 100);
				serviceIntent.putExtra("logger_path", logPath==null?"":logPath);
				
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
					context.startForegroundService(serviceIntent);	
				} else {
					context.startService(serviceIntent);
				}
			
			} else if(!isEnabled()) {
				// serviceIntent is set only by an enable with a context, so disabling a logger
				// that never started does nothing.
				if(null != serviceIntent) {
					context.stopService(serviceIntent);
					serviceIntent = null;
				}
			}
		}
	}

	@Override
	protected void write(LogLevel level, String tag, String message) {
		// Lines below the enable level are dropped, and without a context nothing can be sent.
		if(getEnableLevel().isBigThan(level) || null == context) {
			return;
		}
		
	    // The pattern gives month-day, then hours:minutes:seconds:milliseconds. A new formatter
	    // per call avoids sharing SimpleDateFormat, which is not thread-safe.
	    SimpleDateFormat formatter   =   new   SimpleDateFormat   ("MM-dd HH:mm:ss:SSS");
	    String time = formatter.format(new Date()).toString();
		
		write(level,time,tag,message);
    }

	@Override
	protected void write(LogLevel level, String time, String tag, String message) {
		// serviceIntent doubles as the "service started" flag, so lines are discarded before
		// setEnable(true) and after disabling.
		if(null == serviceIntent) {
			return;
		}
		
		// Every line reaches the service as its own start command.
		Intent logIntent = new Intent(context, CatchLoggerService.class);
		logIntent.putExtra("operation", 102);
	    logIntent.putExtra("loginfo_level", level.getTag());
	    logIntent.putExtra("loginfo_time", time);
	    logIntent.putExtra("loginfo_tag", tag);
	    logIntent.putExtra("loginfo_message", message);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(logIntent);	
		} else {
			context.startService(logIntent);
		}
		
	}
	@Override
	public int flush(FlushInfo ref) {
		return 0;
	}
	
	

	
}
