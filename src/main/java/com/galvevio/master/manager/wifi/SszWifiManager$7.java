/*
 * Maps the Wi-Fi-enabled flag to whether rejoining the recorded network was started. With Wi-Fi
 * on, a current DIRECT- connection is first disconnected and forgotten, then
 * connectedConfiguration is rejoined if one was recorded. The result is false when Wi-Fi is off or
 * nothing was recorded.
 */
package com.galvevio.master.manager.wifi;

import android.net.wifi.WifiInfo;

import com.galvevio.master.utils.WiFi;

import rx.functions.Func1;

class SszWifiManager$7 implements Func1<Boolean, Boolean> { 

	final SszWifiManager manager;

	SszWifiManager$7(SszWifiManager manager) {
		this.manager = manager;
	}

	@Override
	public Boolean call(Boolean aBoolean) {
		boolean isWifiOpened = aBoolean.booleanValue();
		boolean result = false;
		if(isWifiOpened) {
			WifiInfo wifiInfo = this.manager.wifiManager.getConnectionInfo();
			if(this.manager.isDirectWifiInfo(wifiInfo)) {
				SszWifiManager.disconnectScannerStatic(this.manager, wifiInfo);
			}
			if(this.manager.connectedConfiguration != null) {
				result = WiFi.connectToConfiguredNetwork(this.manager.wifiManager, this.manager.connectedConfiguration, false);
			}
		}
		return Boolean.valueOf(result);
	}
}
