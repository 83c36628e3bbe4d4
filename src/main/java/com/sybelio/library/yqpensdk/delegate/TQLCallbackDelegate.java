/*
 * Receives callbacks from the TQL pen library's TQLPenSignal listener and passes connection state,
 * battery, firmware and handwriting to a YQBlueToothDelegate. Real-time dots are buffered in
 * onlinePoints from pen-down to pen-up, then handed over as one stroke keyed by page. Offline dots
 * are buffered the same way in offlinePoints while the online flag is true; once it is false they
 * are written to YQPenOfflineCache instead. The online flag is set by onConnected and cleared by
 * the first real-time dot, which also ends the offline sync. setConnect must run before
 * onConnected, because onConnected publishes the mac and name it stores, and most callbacks do
 * nothing beyond logging unless setDelegate has supplied a delegate.
 */
package com.sybelio.library.yqpensdk.delegate;

import android.content.Context;

import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.bean.Dot;
import com.tqltech.tqlpencomm.bean.ElementCode;
import com.tqltech.tqlpencomm.bean.PenStatus;
import com.tqltech.tqlpencomm.listener.TQLPenSignal;
import com.sybelio.library.yqpensdk.YQPenSDKProxy;
import com.sybelio.library.yqpensdk.bean.YQPenImmediatePointData;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.bean.YQPenPenInfo;
import com.sybelio.library.yqpensdk.bean.YQPenPointDataBean;
import com.sybelio.library.yqpensdk.cache.YQPenLogCache;
import com.sybelio.library.yqpensdk.cache.YQPenOfflineCache;
import com.sybelio.library.yqpensdk.common.YQPenTools;
import com.sybelio.library.yqpensdk.utils.TQLUtils;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔接口委托，用于传递数据
 */
public class TQLCallbackDelegate implements TQLPenSignal {

	/**
	 * Points of the stroke now being written live, from PEN_DOWN up to PEN_UP; static, so every
	 * instance shares one buffer, and it is cleared right after each stroke is handed to the
	 * delegate.
	 */
	public static List<YQPenPointDataBean> onlinePoints = new ArrayList<>();
	/**
	 * Points of the offline stroke being rebuilt; same life cycle as onlinePoints, but filled only
	 * while online is true.
	 */
	public static List<YQPenPointDataBean> offlinePoints = new ArrayList<>();
	private final String tag = "TQLDelegate_TAG";
	private boolean connected;
	/**
	 * True from onConnected until the first real-time dot arrives; while true, offline strokes are
	 * delivered to the delegate, afterwards they are cached.
	 */
	private boolean online;
	/**
	 * Set when the offline download reports it has finished, and cleared again when progress drops
	 * below 10; while set, progress is not passed on.
	 */
	private boolean offlineDownloadFinished;
	/**
	 * Latest offline progress and, below, the announced offline data count; both are sent as text
	 * in the statistics events.
	 */
	private int offlineProgress;
	/**
	 * Mac and name of the pen, filled only by setConnect and copied into YQPenTools on connect.
	 */
	private String penMac;
	private String penCode;
	private int offlineDataCount;

	private YQBlueToothDelegate delegate;
	private Context context;

	public TQLCallbackDelegate(Context context) {
		this.context = context;
	}

	@Override
	public void onConnectFailed() {
		YrLogger.i(tag, "onConnectFailed");
		// Without a delegate the connected flag is also left unchanged.
		if (delegate == null) {
			return;
		}
		connected = false;
		delegate.didConnectFail();
	}

	@Override
	public void onConnected() {
		YrLogger.i(tag, "onConnected");
		// Counters are reset so the statistics for this connection do not carry numbers over from
		// an earlier one.
		offlineDataCount = 0;
		offlineProgress = 0;
		online = true;
		connected = true;
		// Published globally, so statistics events elsewhere can read which pen is connected.
		YQPenTools.connectedAddress = penMac;
		YQPenTools.connectedDevice = penCode;
		if (delegate != null) {
			delegate.didConnect(new YQPenPenDevice("TQL", penMac, penCode));
		}
	}

	@Override
	public void onDisconnected() {
		if (delegate == null) {
			return;
		}
		YrLogger.i(tag, "onDisconnected");
		connected = false;
		// Cleared to empty strings, not null, so readers of YQPenTools must test for empty.
		YQPenTools.connectedAddress = "";
		YQPenTools.connectedDevice = "";
		if (delegate != null) {
			delegate.didDisconnect();
		}
	}

	@Override
	public void onException(BLEException exception) {
		YrLogger.i(tag, "onException");
	}

	@Override
	public void onFinishedOfflineDownload(boolean success) {
		YrLogger.i(tag, "onFinishedOfflineDownload:" + success);
		offlineDownloadFinished = true;
		if (delegate != null) {
			delegate.notifySyncComplete();
		}
		// Skipped once a real-time dot has cleared online; that path has already reported the sync
		// with the value "cut".
		if (online) {
			YQPenSDKProxy.getInstance().onStatisticsEvent("m_XIw7xod77W", "dotnote_pen_offlinedata_result", YQPenTools.connectedDevice, "finish", offlineDataCount + "", offlineProgress + "");
		}
	}

	@Override
	public void onOfflineDataList(int dataCount) {
		// Kept only so it can be reported in the finish or cut statistics event.
		offlineDataCount = dataCount;
		YrLogger.i(tag, "onOfflineDataList" + dataCount);
		if (delegate != null) {
			delegate.onOfflineDataList(dataCount);
		}
	}

	@Override
	public void onPenAutoPowerOnSetUpResponse(boolean success) {
		YrLogger.i(tag, "onPenAutoPowerOnSetUpResponse");
	}

	@Override
	public void onPenAutoShutdownSetUpResponse(boolean success) {
		YrLogger.i(tag, "onPenAutoShutdownSetUpResponse");
	}

	@Override
	public void onPenBeepSetUpResponse(boolean success) {
		YrLogger.i(tag, "onPenBeepSetUpResponse");
	}

	@Override
	public void onPenChangeLedColorResponse(boolean success) {
		YrLogger.i(tag, "onPenChangeLedColorResponse");
	}

	@Override
	public void onPenContinueOfflineDataTransferResponse(boolean success) {
		YrLogger.i(tag, "onPenContinueOfflineDataTransferResponse");
	}

	@Override
	public void onPenDeleteOfflineDataResponse(boolean success) {
		YrLogger.i(tag, "onPenDeleteOfflineDataResponse" + success);
	}

	@Override
	public void onPenDotTypeResponse(boolean success) {
		YrLogger.i(tag, "onPenDotTypeResponse");
	}

	@Override
	public void onPenFactoryResetSetUpResponse(boolean success) {
		YrLogger.i(tag, "onPenFactoryResetSetUpResponse");
	}

	@Override
	public void onPenLedConfigResponse(boolean success) {
		YrLogger.i(tag, "onPenLedConfigResponse");
	}

	@Override
	public void onPenNameSetupResponse(boolean success) {
		YrLogger.i(tag, "onPenNameSetupResponse");
	}

	@Override
	public void onPenPauseOfflineDataTransferResponse(boolean success) {
		YrLogger.i(tag, "onPenPauseOfflineDataTransferResponse");
	}

	@Override
	public void onPenSensitivitySetUpResponse(boolean success) {
		YrLogger.i(tag, "onPenSensitivitySetUpResponse");
	}

	@Override
	public void onPenTimetickSetupResponse(boolean success) {
		YrLogger.i(tag, "onPenTimetickSetupResponse");
	}

	@Override
	public void onPenWriteCustomerIDResponse(boolean success) {
		YrLogger.i(tag, "onPenWriteCustomerIDResponse");
	}

	@Override
	public void onReceiveDot(Dot dot) {
		// Raw dots are logged even when no delegate is set, because this happens before the
		// delegate check.
		if (YQPenTools.logMode) {
			YQPenLogCache.savePoint(context, penCode, GsonUtils.getGsson().toJson(dot));
		}
		// The first live dot after connecting ends the offline phase: the flag is cleared, the
		// delegate is told the sync is complete, and a "cut" event with the current count and
		// progress is sent. From then on, offline strokes go to the cache.
		if (online) {
			online = false;
			YrLogger.i(tag, "打断离线");
			if (delegate != null) {
				delegate.notifySyncComplete();
			}
			YQPenSDKProxy.getInstance().onStatisticsEvent("m_XIw7xod77W", "dotnote_pen_offlinedata_result", YQPenTools.connectedDevice, "cut", offlineDataCount + "", offlineProgress + "");
		}
		if (delegate == null) {
			return;
		}
		YrLogger.i(tag,dot.toString());
		switch (dot.type) {
			case PEN_DOWN:
				// 上一笔未抬笔，上报统计事件 dot_no_up_event
				if (onlinePoints != null && onlinePoints.size() > 0) {
					YQPenSDKProxy.getInstance().onStatisticsEvent(
							"m_XIw7xod77W", "dot_no_up_event", "online",YQPenTools.connectedDevice, buildPageKey(dot.OwnerID,dot.SectionID,dot.BookID,dot.PageID));
				}
				// The last argument marks the point's role: 0 for pen-down, 2 for move, 1 for
				// pen-up. x is combined with fx and y with fy by TQLUtils.joiningTogether.
				onlinePoints.add(new YQPenPointDataBean(TQLUtils.joiningTogether(dot.x, dot.fx),
						TQLUtils.joiningTogether(dot.y, dot.fy), dot.force, dot.timelong, 0));
				break;
			case PEN_MOVE:
				onlinePoints.add(new YQPenPointDataBean(TQLUtils.joiningTogether(dot.x, dot.fx),
						TQLUtils.joiningTogether(dot.y, dot.fy), dot.force, dot.timelong, 2));
				break;
			case PEN_UP:
				YrLogger.i(tag, "onReceiveDot");
				onlinePoints.add(new YQPenPointDataBean(TQLUtils.joiningTogether(dot.x, dot.fx),
						TQLUtils.joiningTogether(dot.y, dot.fy), dot.force, dot.timelong, 1));
				// The stroke is keyed by page. For example, OwnerID 1, SectionID 2, BookID 3,
				// PageID 4 give "TQL_2_1_3_4".
				YQPenImmediatePointData yqPenImmediatePointData = new YQPenImmediatePointData(onlinePoints, buildPageKey(dot.OwnerID,dot.SectionID,dot.BookID,dot.PageID), "TQL");
				yqPenImmediatePointData.setRealTimeModeDot(true);
				delegate.notifyRealTimePointData(yqPenImmediatePointData);
				// Cleared after delivery so the next PEN_DOWN starts from an empty buffer.
				onlinePoints.clear();
				break;
		}
	}

	@Override
	public void onReceiveElementCode(ElementCode elementCode) {
		YrLogger.i(tag, "onReceiveElementCode");
	}

	@Override
	public void onReceiveOfflineProgress(int progress) {
		offlineProgress = progress;
		// Progress below 10 is taken as the start of a new download, so reports resume after an
		// earlier finish. For example, after a finish, 5 resets the flag and is forwarded, but 50
		// arriving first would be dropped.
		if (offlineProgress < 10) {
			offlineDownloadFinished = false;
		}
		YrLogger.i(tag, "onReceiveOfflineProgress" + progress);
		if (delegate == null) {
			return;
		}
		if (!offlineDownloadFinished) {
			delegate.unsynchronizedDataWithPercentage(progress);
		}
	}

	@Override
	public void onReceiveOfflineStrokes(Dot dot) {
		YrLogger.i(tag, "onReceiveOfflineStrokes");
		if (YQPenTools.logMode) {
			YQPenLogCache.savePoint(context, penCode + ":off", GsonUtils.getGsson().toJson(dot));
		}
		if (delegate == null) {
			return;
		}
		// Only before the first live dot are offline strokes assembled and delivered; the
		// pen-down/move/up handling mirrors onReceiveDot.
		if (online) {
			switch (dot.type) {
				case PEN_DOWN:
					// The same check for an unfinished stroke as in the online path, reported
					// through the real-time statistics call with the "offline" value.
					if (offlinePoints != null && offlinePoints.size() > 0) {
						YQPenSDKProxy.getInstance().onStatisticsEventRealTime(
								"m_XIw7xod77W", "dot_no_up_event", "offline", YQPenTools.connectedDevice, YQPenTools.connectedDevice, buildPageKey(dot.OwnerID,dot.SectionID,dot.BookID,dot.PageID));
					}
					offlinePoints.add(new YQPenPointDataBean(TQLUtils.joiningTogether(dot.x, dot.fx),
							TQLUtils.joiningTogether(dot.y, dot.fy), dot.force, dot.timelong, 0));
					break;
				case PEN_MOVE:
					offlinePoints.add(new YQPenPointDataBean(TQLUtils.joiningTogether(dot.x, dot.fx),
							TQLUtils.joiningTogether(dot.y, dot.fy), dot.force, dot.timelong, 2));
					break;
				case PEN_UP:
					offlinePoints.add(new YQPenPointDataBean(TQLUtils.joiningTogether(dot.x, dot.fx),
							TQLUtils.joiningTogether(dot.y, dot.fy), dot.force, dot.timelong, 1));
					YQPenImmediatePointData yqPenImmediatePointData = new YQPenImmediatePointData(offlinePoints, buildPageKey(dot.OwnerID,dot.SectionID,dot.BookID,dot.PageID), "TQL");
					// Marked as not real-time so the delegate can tell replayed strokes from live
					// ones.
					yqPenImmediatePointData.setRealTimeModeDot(false);
					delegate.notifyOfflinePointData(yqPenImmediatePointData);
					offlinePoints.clear();
					YrLogger.i(tag, "onReceiveDot1");
					break;
			}
		} else {
			YrLogger.i(tag, "onReceiveDot2");
			// After live writing has started, each offline dot is saved to YQPenOfflineCache as
			// JSON tagged "TQL" instead of being delivered.
			YQPenOfflineCache.saveOfflinePoint(context, GsonUtils.getGsson().toJson(dot), "TQL");
		}
	}

	@Override
	public void onReceivePenAllStatus(PenStatus pen) {
		YrLogger.i(tag, "onReceivePenAllStatus");
		if (delegate != null) {
			// Only the Bluetooth firmware field of the status reaches the delegate.
			delegate.notifyPenInfo(new YQPenPenInfo(pen.mBtFirmware, "TQL"));
		}
	}

	@Override
	public void onReceivePenAutoOffTime(int offTime) {
		YrLogger.i(tag, "onReceivePenAutoOffTime:"+offTime);
	}

	@Override
	public void onReceivePenAutoPowerOnModel(boolean enabled) {
		YrLogger.i(tag, "onReceivePenAutoPowerOnModel");
	}

	@Override
	public void onReceivePenBattery(int battery, boolean charging) {
		YrLogger.i(tag, "onReceivePenBattery");
		if (delegate != null) {
			// Only the level is forwarded; the charging flag is dropped.
			delegate.notifyBattery(battery);
		}
	}

	@Override
	public void onReceivePenBeepModel(boolean enabled) {
		YrLogger.i(tag, "onReceivePenBeepModel");
	}

	@Override
	public void onReceivePenBtFirmware(String firmware) {
		YrLogger.i(tag, "onReceivePenBtFirmware:"+firmware);
	}

	@Override
	public void onReceivePenCustomer(String customer) {
		YrLogger.i(tag, "onReceivePenCustomer:"+customer);
	}

	@Override
	public void onReceivePenDataType(byte dataType) {
		YrLogger.i(tag, "onReceivePenDataType");
	}

	@Override
	public void onReceivePenDotType(int dotType) {
		YrLogger.i(tag, "onReceivePenDotType");
	}

	@Override
	public void onReceivePenEnableLed(boolean enabled) {
		YrLogger.i(tag, "onReceivePenEnableLed");
	}

	@Override
	public void onReceivePenHandwritingColor(int color) {
		YrLogger.i(tag, "onReceivePenHandwritingColor");
	}

	@Override
	public void onReceivePenLedConfig(int ledConfig) {
		YrLogger.i(tag, "onReceivePenLedConfig");
	}

	@Override
	public void onReceivePenMac(String mac) {
		YrLogger.i(tag, "onReceivePenMac："+mac);
	}

	@Override
	public void onReceivePenMcuVersion(String version) {
		YrLogger.i(tag, "onReceivePenMcuVersion:"+version);
	}

	@Override
	public void onReceivePenMemory(int memory) {
		YrLogger.i(tag, "onReceivePenMemory:"+memory);
	}

	@Override
	public void onReceivePenName(String name) {
		YrLogger.i(tag, "onReceivePenName："+name);
	}

	@Override
	public void onReceivePenSensitivity(int sensitivity) {
		YrLogger.i(tag, "onReceivePenSensitivity");
	}

	@Override
	public void onReceivePenTime(long time) {
		YrLogger.i(tag, "onReceivePenTime:"+time);
	}

	@Override
	public void onReceivePenType(String type) {
		YrLogger.i(tag, "onReceivePenType:"+type);
	}

	@Override
	public void onReceivePenTypeInt(int type) {
		YrLogger.i(tag, "onReceivePenTypeInt");
	}

	@Override
	public void onReceivePresssureValue(int minPressure, int maxPressure) {
		YrLogger.i(tag, "onReceivePresssureValue");
	}

	@Override
	public void onStartOfflineDownload(boolean success) {
		YrLogger.i(tag, "onStartOfflineDownload");
	}

	@Override
	public void onStopOfflineDownload(boolean success) {
		YrLogger.i(tag, "onStopOfflineDownload");
	}

	@Override
	public void onWriteCmdResult(int result) {
		YrLogger.i(tag, "onWriteCmdResult");
	}

	/**
	 * Fields are written in the order section, owner, book, page, which differs from the order of
	 * the parameters.
	 */
	private String buildPageKey(int OwnerID,int SectionId,int BookID,int PageID) {
		StringBuilder str = new StringBuilder();
		str.append("TQL").append("_").append(SectionId).append("_").append(OwnerID).append("_").append(BookID).append("_").append(PageID);
		return str.toString();
	}

	public void setDelegate(YQBlueToothDelegate delegate) {
		this.delegate = delegate;
	}

	/**
	 * Only stores values; the delegate is told nothing until the library calls onConnected.
	 */
	public void setConnect(boolean connect, String penAddress, String penName) {
		this.connected = connect;
		this.penMac = penAddress;
		this.penCode = penName;
	}
}
