/*
 * Adapts the TSD pen library's connection callbacks (BleGattCallback) and data stream
 * (BlePenStreamCallback) to a YQBlueToothDelegate. Coordinates arrive as CoordinateInfo, whose
 * field a picks the event: -26 resets the stroke state, -114 buffers a point in onlinePoints, and
 * -25 sends the buffer as one real-time stroke keyed by the session id. A point's role is chosen
 * by whether lastCoordinate is set, and the closing point repeats the last moved coordinate.
 * setConnect must supply the mac and name before onConnectSuccess publishes them.
 */
package com.sybelio.library.yqpensdk.delegate;

import android.content.Context;

import com.tstudy.blepenlib.BlePenStreamManager;
import com.tstudy.blepenlib.callback.BleGattCallback;
import com.tstudy.blepenlib.callback.BlePenStreamCallback;
import com.tstudy.blepenlib.data.BleDevice;
import com.tstudy.blepenlib.data.CoordinateInfo;
import com.tstudy.blepenlib.exception.BleException;
import com.sybelio.library.yqpensdk.YQPenSDKProxy;
import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.bean.YQPenPointDataBean;
import com.sybelio.library.yqpensdk.cache.YQPenLogCache;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔接口委托，用于传递数据
 */
public class TSDCallbackDelegate extends BleGattCallback implements BlePenStreamCallback {

	private final String tag = "TSDCallbackDelegate_TAG";
	private boolean connected;
	private String penMac;
	private String penCode;

	private YQBlueToothDelegate delegate;
	private Context context;
	private boolean online;
	private boolean offlineDownloadFinished;
	private int offlineDataCount;
	private int offlineProgress;

	private boolean pendingFlag;
	/**
	 * Last point buffered for the current stroke; null means no point has arrived since the stroke
	 * began.
	 */
	private CoordinateInfo lastCoordinate;

	public static List<YQPenPointDataBean> onlinePoints = new ArrayList<>();
	public static List<YQPenPointDataBean> offlinePoints = new ArrayList<>();

	public TSDCallbackDelegate(Context context) {
		this.context = context;
	}

	@Override
	public void onConnectFail(BleDevice bleDevice, BleException exception) {
		YrLogger.i(tag, "onConnectFailed");
		if (delegate == null) {
			return;
		}
		connected = false;
		delegate.didConnectFail();
	}

	@Override
	public void onConnectSuccess(BleDevice bleDevice) {
		YrLogger.i(tag, "onConnectSuccess");
		// Asks the pen library for real-time mode as soon as the link is up.
		BlePenStreamManager.getInstance().setRealtimeMode();
		offlineDataCount = 0;
		offlineProgress = 0;
		online = true;
		connected = true;
		YQPenTools.connectedAddress = penMac;
		YQPenTools.connectedDevice = penCode;
		if (delegate != null) {
			delegate.didConnect(new YQPenPenDevice("TSD", penMac, penCode));
		}
	}

	@Override
	public void onDisConnected(boolean activeDisconnect, BleDevice bleDevice) {
		if (delegate == null) {
			return;
		}
		YrLogger.i(tag, "onDisconnected");
		connected = false;
		// Cleared to empty strings, matching what onConnectSuccess set.
		YQPenTools.connectedAddress = "";
		YQPenTools.connectedDevice = "";
		if (delegate != null) {
			delegate.didDisconnect();
		}
	}

	@Override
	public void onStartConnect() {
		YrLogger.i(tag, "onStartConnect");
	}

	@Override
	public void onNewSession(String category, String subCategory, String sessionId) {
		YrLogger.i(tag, "BlePenStreamCallback onNewSession " + category + "     " + subCategory + "      " + sessionId);
	}

	@Override
	public void onCoordDraw(CoordinateInfo coordinateInfo) {
		YrLogger.i(tag,GsonUtils.getGsson().toJson(coordinateInfo));
		if (YQPenTools.logMode) {
			YQPenLogCache.savePoint(context, penCode, GsonUtils.getGsson().toJson(coordinateInfo));
		}
		if (delegate == null) {
			return;
		}
		switch (coordinateInfo.a) {
		case -25:
			YrLogger.i(tag, "onReceiveDot");
			// If no point arrived, nothing is sent and the buffer is only cleared. Otherwise the
			// last point's c, d, e, g are added again with flag 1 to close the stroke.
			if (lastCoordinate != null) {
				onlinePoints.add(new YQPenPointDataBean(lastCoordinate.c, lastCoordinate.d,
						lastCoordinate.e, lastCoordinate.g, 1));
				YQPenImmediatePointData yqPenImmediatePointData = new YQPenImmediatePointData(
						onlinePoints, buildSessionId(coordinateInfo.b), "TQL");
				yqPenImmediatePointData.setRealTimeModeDot(true);
				delegate.notifyRealTimePointData(yqPenImmediatePointData);
				lastCoordinate = null;
			}
			// Cleared in both branches, so each -25 leaves the buffer empty.
			onlinePoints.clear();
			break;
		case -26:
			// pen_down
			if (onlinePoints != null && onlinePoints.size() > 0) {
				// A non-empty buffer here means points arrived without a closing -25.
				YQPenSDKProxy.getInstance().onStatisticsEvent(
						"m_XIw7xod77W", "dot_no_up_event", "online",YQPenTools.connectedDevice, buildSessionId(coordinateInfo.b));
			}
			// Reset so the next -114 is flagged 0, but any leftover points stay in onlinePoints.
			lastCoordinate = null;
			break;
		case -114:
			// pen_move
			if (lastCoordinate == null) {
				onlinePoints.add(new YQPenPointDataBean(coordinateInfo.c, coordinateInfo.d, coordinateInfo.e, coordinateInfo.g, 0));
			} else {
				onlinePoints.add(new YQPenPointDataBean(coordinateInfo.c, coordinateInfo.d, coordinateInfo.e, coordinateInfo.g, 2));
			}
			lastCoordinate = coordinateInfo;
			break;
		}
	}

	private String buildSessionId(String sessionId) {
		// Empty input gives an empty key with no "TSD_" prefix.
		if(Utils.isStringEmpty(sessionId)) {
			return "";
		}
		// Dots become underscores; for example, "12.34.56" becomes "TSD_12_34_56".
		String newSessionId = sessionId.replace(".","_");
		return "TSD_" + newSessionId;
	}

	@Override
	public void onPenTimeOrPenOffTime(int ptArea, long time) {
		YrLogger.i(tag, "BlePenStreamCallback onPenTimeOrPenOffTime " + ptArea + "     " + time);
	}

	@Override
	public void onRemainBatteryAndMemory(int battery, int memory,int extra) {
		YrLogger.i(tag, "BlePenStreamCallback onRemainBatteryAndMemory " + battery + "     " + memory + "      " + extra);
		if (delegate != null) {
			// Only the battery level reaches the delegate; memory and extra are just logged.
			delegate.notifyBattery(battery);
		}
	}

	@Override
	public void onWarnActiveReport(int warnActive) {
		YrLogger.i(tag, "BlePenStreamCallback onWarnActiveReport " + warnActive);
	}

	public void setDelegate(YQBlueToothDelegate delegate) {
		this.delegate = delegate;
	}

	/**
	 * Only stores values; onConnectSuccess later copies the address and name into YQPenTools and
	 * the device bean.
	 */
	public void setConnect(boolean connect, String penAddress, String penName) {
		this.connected = connect;
		this.penMac = penAddress;
		this.penCode = penName;
	}
}
