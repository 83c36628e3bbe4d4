/*
 * Turns pen commands into app broadcasts and keeps the pen connection state in static fields. Each
 * command method builds an Intent with an action from YQPenSDKConstant, puts its arguments in
 * extras under literal keys and calls sendBroadcast, so it returns before the command is carried
 * out. Scanning goes through startScanWithQueue, which checks the location service, the Bluetooth
 * adapter and the fine-location permission, and shows a dialog instead of scanning when the
 * permission is missing. GMCallbackDelegate writes connectedDevice and connectedAddress on connect
 * and reads logMode and connectedDevice, so these fields are state shared across the pen layer.
 */
package com.sybelio.library.yqpensdk.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.cloud.permission.library.MixPermission;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.library.yqpensdk.utils.YQPenDialog;

import java.util.List;

public class YQPenTools {

    private static final String logTag = "BBTools_TAG";

    /**
     * Name of the connected pen, where empty means no pen; setConnectedDevice keeps it in step
     * with YQBlueToothDelegate.connectedDevice, but GMCallbackDelegate.onConnected assigns this
     * field directly.
     */
    public static String connectedDevice = "";

    public static String connectedAddress = "";

    public static boolean teacherWriting = false;

    public static boolean isSyncing = false;

    /**
     * Set when the user disconnects the pen; a scan then connects no pen by itself.
     */
    public static boolean manualDisconnect = false;

    /**
     * When true, GMCallbackDelegate saves the JSON of each received realtime and offline dot
     * through YQPenLogCache.savePoint.
     */
    public static boolean logMode = false;

    /**
     * Only broadcasts the request; connectedDevice and connectedAddress are left as they are here.
     */
    public static void disconnect(Context context) {
        Intent intent = new Intent(YQPenSDKConstant.actionDisconnected);
        context.sendBroadcast(intent);
    }

    public static boolean isPenConnected() {
        // Null and the empty string both count as not connected.
        if (connectedDevice != null && connectedDevice.length() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 设置当前连接笔的信息
     *
     * @param connectedDevice 当前连接笔的信息
     */
    public static void setConnectedDevice(String connectedDevice) {
        // Both copies are written so that readers of either class see the same pen name.
        YQBlueToothDelegate.connectedDevice = connectedDevice;
        YQPenTools.connectedDevice = connectedDevice;
    }

    public static String getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * 开启log模式
     */
    public static void setIsLogMode(boolean logMode) {
        YQPenTools.logMode = logMode;
    }

    /**
     * 设置当前是否为老师在写字
     */
    public static void setIsTeacherWriting(boolean teacherWriting) {
        YQPenTools.teacherWriting = teacherWriting;
    }

    /**
     * 启动蓝牙扫描
     */
    public static void startDiscover(Context context) {
        context.sendBroadcast(new Intent(YQPenSDKConstant.actionScan));
    }

    /**
     * 停止蓝牙扫描
     */
    public static void stopScan(Context context) {
        context.sendBroadcast(new Intent(YQPenSDKConstant.actionStopScan));
    }

    /**
     * 连接笔
     */
    public static void connectPenDevice(Context context, String address, String name, String brand) {
        Intent intent = new Intent(YQPenSDKConstant.actionConnect);
        // The keys are plain literals repeated in scanAndConnectPenDevice, and the reader of the
        // broadcast has to use the same spelling.
        intent.putExtra("address", address);
        intent.putExtra("name", name);
        intent.putExtra("brand", brand);
        context.sendBroadcast(intent);
    }

    /**
     * Sends the same three extras as connectPenDevice, but under actionScanConnect instead of
     * actionConnect.
     */
    public static void scanAndConnectPenDevice(Context context, String address, String name, String brand){
        Intent intent = new Intent(YQPenSDKConstant.actionScanConnect);
        intent.putExtra("address", address);
        intent.putExtra("name", name);
        intent.putExtra("brand", brand);
        context.sendBroadcast(intent);
    }

    /**
     * 设置笔的灵敏度
     */
    public static void setPenSensitivity(Context context, int sensitivity) {
        Intent intent = new Intent(YQPenSDKConstant.actionSetPenSensitivity);
        intent.putExtra("sensitivity", sensitivity);
        context.sendBroadcast(intent);
    }

    /**
     * 获取笔的状态
     */
    public static void getPenAllStatus(Context context) {
        Intent intent = new Intent(YQPenSDKConstant.actionGetPenAllStatus);
        context.sendBroadcast(intent);
    }

    /**
     * 获取离线笔迹大小
     */
    public static void getPenOfflineSize(Context context) {
        Intent intent = new Intent(YQPenSDKConstant.actionReqOfflineDataSize);
        context.sendBroadcast(intent);
    }

    /**
     * 请求离线数据
     */
    public static void reqOfflineData(Context context, boolean reqOfflineData) {
        Intent intent = new Intent(YQPenSDKConstant.actionReqOfflineData);
        intent.putExtra("reqOfflineData", reqOfflineData);
        context.sendBroadcast(intent);
    }

    /**
     * 切换实时模式和离线模式
     */
    public static void switchSynchronizationMode(Context context, int synchronizationMode) {
        Intent intent = new Intent(YQPenSDKConstant.actionSwitchSynchronizationMode);
        intent.putExtra("synchronizationMode", synchronizationMode);
        context.sendBroadcast(intent);
    }

    /**
     * 查询升级信息
     */
    public static void checkUpdate(Context context, String brand, String oldVersion) {
        Intent intent = new Intent(YQPenSDKConstant.actionCheckUpdate);
        // The brand travels under the key verdor, so any reader of this broadcast must use that
        // exact key.
        intent.putExtra("verdor", brand);
        intent.putExtra("oldVersion", oldVersion);
        context.sendBroadcast(intent);
    }

    /**
     * 升级固件
     */
    public static void upDateOTA(Context context, String destPath) {
        Intent intent = new Intent(YQPenSDKConstant.actionUpdate);
        intent.putExtra("otaPath", destPath);
        context.sendBroadcast(intent);
    }

    /**
     * 删除离线笔迹
     */
    public static void removeOfflineData(Context context) {
        context.sendBroadcast(new Intent(YQPenSDKConstant.actionRemoveOfflineData));
    }

    /**
     * Runs the location, Bluetooth and permission checks, then scans if they pass; the boolean
     * result of checkBluetoothAndScan is dropped.
     */
    public static void startScanWithQueue(Context context) {
                checkBluetoothAndScan(context);
    }

    /**
     * Returns false on every path, so callers cannot tell whether a scan was started.
     */
    private static boolean checkBluetoothAndScan(final Context context) {
        // A disabled location service only shows a dialog; the method goes on with the other
        // checks, so a scan can still be broadcast while location is off.
        if(!isLocationEnabled(context)){
            showLocationServiceDialog(context);
        }
        // The permission is read before the adapter check but is only used after it.
        boolean isPermissionGranted = MixPermission.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing or disabled adapter makes the method ask the system to enable Bluetooth and
        // return without scanning; the scan does not start after the user agrees, so it has to be
        // requested again.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            context.startActivity(intent);
            return false;
        }
        if (isPermissionGranted) {
            startDiscover(context);
        } else {
            // A permission that has been denied for good gets the dialog whose denial handler can
            // open the app settings page.
            if (MixPermission.hasAlwaysDeniedPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                showLocationPermissionSettingsDialog(context);
            } else {
                showLocationPermissionDialog(context);
            }
        }
        return false;
    }

    /**
     * Explains why location is needed; the confirm button requests ACCESS_FINE_LOCATION and starts
     * discovery once it is granted, while a denial or the ignore button does nothing.
     */
    private static void showLocationPermissionDialog(Context context){
        YQPenDialog.getAlertDialog(context, "权限提醒", "请开启定位权限，用于搜索蓝牙设备", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                MixPermission.with(context)
                        .runtime()
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .onGranted(new com.cloud.permission.library.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                YQPenTools.startDiscover(context);
                            }
                        })
                        .onDenied(new com.cloud.permission.library.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {

                            }
                        })
                        .start();
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
            }
        }, false, "去开启", "本次忽略").show();
    }

    /**
     * Makes the same request as showLocationPermissionDialog, but when the request is denied and
     * the permission is still marked always denied, it opens this app's details page in the system
     * settings.
     */
    private static void showLocationPermissionSettingsDialog(Context context){
        YQPenDialog.getAlertDialog(context, "权限提醒", "请开启应用定位权限，用于搜索蓝牙设备", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                MixPermission.with(context)
                        .runtime()
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .onGranted(new com.cloud.permission.library.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                YQPenTools.startDiscover(context);
                            }
                        })
                        .onDenied(new com.cloud.permission.library.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (MixPermission.hasAlwaysDeniedPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        // A failure to open the settings page is only printed, so
                                        // the dialog flow ends without a scan.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .start();
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
            }
        }, false, "去开启", "本次忽略").show();
    }


    /**
     * The confirm button opens the system location settings; nothing checks the setting again or
     * rescans after the user returns.
     */
    private static void showLocationServiceDialog(Context context) {
        YQPenDialog.getAlertDialog(context, "权限提醒", "请开启手机定位权限，用于搜索蓝牙设备", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
            }
        }, false, "去开启", "本次忽略").show();
    }

    /**
     * Reports whether the device location service is on, and returns false whenever it cannot
     * tell.
     */
    public static boolean isLocationEnabled(Context context) {
        try {
            // From KitKat on, LOCATION_MODE is read: any mode other than LOCATION_MODE_OFF, for
            // example LOCATION_MODE_HIGH_ACCURACY, counts as on, and a missing setting counts as
            // off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int locationMode = Settings.Secure.LOCATION_MODE_OFF;
                try {
                    locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } else {
                // Before KitKat the allowed-providers list is read instead: null or empty means
                // off, and a list such as gps,network means on.
                String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                return !TextUtils.isEmpty(locationProviders);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
