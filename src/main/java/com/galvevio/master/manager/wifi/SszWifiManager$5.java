/*
 * Maps the Wi-Fi-enabled flag to whether joining the scanner network was started, giving false
 * when Wi-Fi could not be enabled. If a saved configuration exists for the scan result, it forgets
 * that configuration and connects as a new network with the given password. If forgetting fails,
 * it rejoins the saved configuration as it is. If there is no saved configuration, it connects as
 * a new network directly.
 */
package com.galvevio.master.manager.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import com.galvevio.master.utils.WiFi;

import rx.functions.Func1;

class SszWifiManager$5 implements Func1<Boolean, Boolean> { 

	final SszWifiManager manager;
	final ScanResult scanResult;
	final String password;

	SszWifiManager$5(SszWifiManager manager, ScanResult scanResult, String password) {
		this.manager = manager;
		this.scanResult = scanResult;
		this.password = password;
	}

	@Override
	public Boolean call(Boolean aBoolean) {
		boolean result = false;
		if(aBoolean.booleanValue()) {
			WifiConfiguration wifiConfiguration = WiFi.getWifiConfiguration(this.manager.wifiManager, this.scanResult);
			if(wifiConfiguration != null) {
				boolean remove = WiFi.forgetNetwork(this.manager.wifiManager, wifiConfiguration.networkId);
				if(remove) {
					result = WiFi.connectToNewNetwork(this.manager.wifiManager, this.scanResult, this.password);
				} else {
					result = WiFi.connectToConfiguredNetwork(this.manager.wifiManager, wifiConfiguration, true);
				}
			} else {
				result = WiFi.connectToNewNetwork(this.manager.wifiManager, this.scanResult, this.password);
			}
		}
		return Boolean.valueOf(result);
	}
}
