/*
 * Switches between an active and an idle compound drawable, depending on whether any subscribed
 * notification event is currently new. Each event given to addNotificationEventListener is
 * subscribed with EventNotificationManager and tracked in eventStatusMap. onHandleNotification
 * updates that event's flag and switches the drawables, and onDestory removes every subscription.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import com.sybelio.manager.EventNotificationManager;
import com.sybelio.utils.SharedPreferencesManager;

public class TeacherNotificationTextView extends TextView implements EventNotificationManager.OnHandleNotificationListener {

	/**
	 * Keys are the subscribed event ids, and the value is whether the latest status was New. A
	 * null lookup means the event is not tracked.
	 */
	private SparseArray<Boolean> eventStatusMap = new SparseArray<Boolean>();

	private int idleTopDrawable = 0;
	private int activeTopDrawable = 0;

	private int idleLeftDrawable = 0;
	private int activeLeftDrawable = 0;

	private boolean isActive = false;

	public TeacherNotificationTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TeacherNotificationTextView(Context context) {
		super(context);
	}

	public void addNotificationEventListener(int event) {
		eventStatusMap.put(event, false);
		EventNotificationManager.addNotificationListener(event, this);
	}

	public void onDestory() {
		for (int i = 0; i < eventStatusMap.size(); i++) {
			EventNotificationManager.deleteNotificationListener(eventStatusMap.keyAt(i), this);
		}
	}

	@Override
	public void onHandleNotification(EventNotificationManager.EventNotification notification) {
		if (notification == null || eventStatusMap.get(notification.mEvent) == null) {
			return;
		}
		// The red-dot preference follows only the latest tracked notification, not the combined
		// state of all events.
		boolean isNewNotifaction = notification.mStatus == EventNotificationManager.EventNotificationStatus.New;
		if(!isNewNotifaction){
			//jpush不显示红点
            SharedPreferencesManager.putBoolean("shared_preferences_set", "jpush_show_red_hot", false);
		}else{
			//jpush显示红点
            SharedPreferencesManager.putBoolean("shared_preferences_set", "jpush_show_red_hot", true);
		}
		
		eventStatusMap.put(notification.mEvent, isNewNotifaction);
		if (isNewNotifaction && !isActive) {
			isActive = true;
			if(activeTopDrawable != 0 || activeLeftDrawable != 0){
				// Drawables go to the left and top, and right and bottom are cleared. If both
				// active ids are 0, isActive flips but the icon stays.
				this.setCompoundDrawablesWithIntrinsicBounds(activeLeftDrawable, activeTopDrawable, 0, 0);	
			}
		} else if (!isNewNotifaction) {
			// Idle returns only when no tracked event is still new. Example: events 1 and 2 are
			// both new and 1 turns old; the loop finds 2 true and returns, keeping the active
			// drawable.
			for (int i = 0; i < eventStatusMap.size(); i++) {
				if (eventStatusMap.valueAt(i)) {
					return;
				}
			}
			isActive = false;
			if(idleTopDrawable != 0 || idleLeftDrawable != 0){
				this.setCompoundDrawablesWithIntrinsicBounds(idleLeftDrawable, idleTopDrawable, 0, 0);				
			}
		}
	}
	
	/**
	 * These setters only store ids. The icon changes at the next notification that flips the
	 * active state.
	 */
	public void setLeftStatusId(int idle, int active) {
		idleLeftDrawable = idle;
		activeLeftDrawable = active;
	}

	public void setStatusId(int idle, int active) {
		idleTopDrawable = idle;
		activeTopDrawable = active;
	}
	
}
