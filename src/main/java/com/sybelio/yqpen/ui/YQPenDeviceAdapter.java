/*
 * RecyclerView adapter that lists pen devices as swipeable rows. Each row shows the cached pen
 * name and address, plus either a "连接" button or a connected block with battery text and an
 * optional update icon. A row counts as connected when its device address equals connectedAddress,
 * which setConnectedDevices sets. Row clicks go to ConnectionInterface as connect/disconnect,
 * delete-by-address or update requests. onCreateViewHolder wraps each item layout in a swipe-menu
 * holder, and onBindViewHolder unwraps it through YQPenSwipeMenuViewHolder.getHolder.
 */
package com.sybelio.yqpen.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.utils.Utils;
import com.sybelio.yqpen.R;
import com.sybelio.yqpen.cache.YQPenDevicesCache;

import java.util.ArrayList;
import java.util.List;

public class YQPenDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of the list, so later changes to the caller's list do not show until
     * setData is called again.
     */
    private List<YQPenPenDevice> devices = new ArrayList<>();

    private Context context;

    private String connectedAddress = null;
    /**
     * -1 means unknown. Any other value takes precedence over the device's own status in the
     * battery text.
     */
    private int battery = -1;
    YQPenPenDevice connectedDevice;

    public int getCurrentBattery() {
        return battery;
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    /**
     * Holds the views of one row's content layout; initView fills them from that layout.
     */
    public class SwipeViewHolder extends YQPenSwipeMenuViewHolder {
        public TextView nameView;
        public TextView addressView;
        public TextView connectView;
        public TextView batteryView;
        public View connectStateLayout;
        public View dividerView;
        public View updateIcon;
        public View bbpenTipsIcon;
        public View updateLayout;
        public View deleteLayout;

        public SwipeViewHolder(Context context, View menuView, View contentView, int swipeMenuDirection, boolean swipeAble) {
            super(context, menuView, contentView, swipeMenuDirection, swipeAble);
        }

        @Override
        public void initView(View contentView) {
            nameView = contentView.findViewById(R.id.yqpen_tx_name);
            addressView = contentView.findViewById(R.id.yqpen_tx_mac);
            connectView = contentView.findViewById(R.id.yqpen_tv_connect);
            batteryView = contentView.findViewById(R.id.yqpen_tv_battery);
            connectStateLayout = contentView.findViewById(R.id.yqpen_ll_connect_state);
            dividerView = contentView.findViewById(R.id.divider);
            updateIcon = contentView.findViewById(R.id.yqpen_iv_update);
            bbpenTipsIcon = contentView.findViewById(R.id.yqpen_iv_bbpen_tips);
            updateLayout = contentView.findViewById(R.id.yqpen_update_layout);
            deleteLayout = contentView.findViewById(R.id.delete_layout);
        }
    }


    /**
     * In callback, isConnect is true when the clicked row is not the connected device, meaning a
     * connect request. It is false for the connected row, meaning a disconnect request.
     */
    public interface ConnectionInterface {
        public void callback(YQPenPenDevice device, boolean isConnect);

        public void deleteDevice(String address);

        public void updateDevice();
    }

    ConnectionInterface connectionListener;

    public void setConnectionInterface(ConnectionInterface cb) {
        connectionListener = cb;
    }


    /**
     * A null list is ignored and the rows stay as they are; an empty list clears all rows. The
     * elements are copied one by one into the adapter's own list.
     */
    public void setData(List<YQPenPenDevice> deviceList) {
        if (deviceList == null) {
            return;
        }
        devices.clear();
        for (YQPenPenDevice device : deviceList) {
            devices.add(device);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not refresh any rows; the new value only appears when rows are next bound.
     */
    public void setBattery(int battery) {
        this.battery = battery;
    }

    /**
     * Passing null clears the connected address, so every row shows "连接". A status other than -1
     * becomes the battery value; for example, status 80 sets battery to 80. A status of -1, or
     * passing null, keeps the previous battery value.
     */
    public void setConnectedDevices(YQPenPenDevice connectedDevice) {
        this.connectedDevice = connectedDevice;
        if (connectedDevice == null) {
            connectedAddress = null;
        } else {
            connectedAddress = connectedDevice.getAddress();
            if (connectedDevice.status != -1) {
                battery = connectedDevice.status;
            }
        }
        notifyDataSetChanged();
    }

    public YQPenDeviceAdapter(Context context) {
        // Swipe is enabled by default.
        this(context, true);
    }

    boolean swipeEnabled = false;

    public YQPenDeviceAdapter(Context context, boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        this.context = context;
    }

    private void onContextReady(Context context) {

    }

    int def_battery = 60;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Recovers the SwipeViewHolder that was built in onCreateViewHolder from the holder
        // RecyclerView stores.
        final SwipeViewHolder viewHolder = (SwipeViewHolder) YQPenSwipeMenuViewHolder.getHolder(holder);
        // Positions past the list are left unbound.
        if (position < devices.size()) {
            final YQPenPenDevice device = devices.get(position);
            viewHolder.addressView.setText(device.getAddress());
            String name = YQPenDevicesCache.getInstance().getPenName(device.getAddress(), device.getName(), false);
            viewHolder.nameView.setText(name);
            // The last row hides its divider.
            if (position == devices.size() - 1) {
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            }
            // Rows are recycled, so the update click is cleared first; otherwise a row could keep
            // a listener left over from another device.
            viewHolder.updateLayout.setOnClickListener(null);
            if (connectedAddress != null && connectedAddress.equals(device.getAddress())) {
                // The adapter's battery value wins over the device's status. For example, battery
                // -1 with status 45 shows "电量 45%", and both at -1 show "电量 -%".
                int batteryValue = battery != -1 ? battery : device.status;
                String batteryText = "电量 " + (batteryValue == -1 ? "-" : batteryValue) + "%";
                viewHolder.batteryView.setText(batteryText);
                // This text is set, but the button is hidden on the connected row; disconnecting
                // goes through connectStateLayout instead.
                viewHolder.connectView.setText("断开连接");
                viewHolder.connectStateLayout.setVisibility(View.VISIBLE);
                viewHolder.connectView.setVisibility(View.GONE);
                // The update icon depends on the adapter's connectedDevice having a non-empty
                // updatePath, not on the row's own device object.
                if (connectedDevice == null || Utils.isStringEmpty(connectedDevice.updatePath)) {
                    viewHolder.updateIcon.setVisibility(View.GONE);
                    viewHolder.bbpenTipsIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.updateIcon.setVisibility(View.VISIBLE);
                    viewHolder.bbpenTipsIcon.setVisibility(View.VISIBLE);
                    viewHolder.updateLayout.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            if (connectionListener != null) {
                                connectionListener.updateDevice();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {

                viewHolder.connectView.setText("连接");
                viewHolder.connectView.setVisibility(View.VISIBLE);
                viewHolder.connectStateLayout.setVisibility(View.GONE);

            }

            // The connect flag is worked out at click time from the current connectedAddress, not
            // from the state at bind time. On the connected row it is false, which asks the
            // listener to disconnect.
            viewHolder.connectStateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (connectionListener != null) {
                        connectionListener.callback(device, connectedAddress == null || !connectedAddress.equals(device.getAddress()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            viewHolder.connectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (connectionListener != null) {
                        // "连接中..." is shown only when a listener exists, and stays until the row
                        // is bound again.
                        viewHolder.connectView.setText("连接中...");
                        connectionListener.callback(device, connectedAddress == null || !connectedAddress.equals(device.getAddress()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (connectionListener != null) {
                        connectionListener.deleteDevice(device.getAddress());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Two layouts are inflated: the swipe-menu shell and the device item content, which the
        // holder combines.
        View holder = LayoutInflater.from(context).inflate(R.layout.yqpen_swipe_menu_view,parent, false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.yqpen_item_bluedevice, parent, false);
        // 2: swipe menu direction
        SwipeViewHolder cacheViewHolder = new SwipeViewHolder(context, holder, contentView,
                2, swipeEnabled);
        // RecyclerView keeps this drag holder, so binding has to map it back through getHolder.
        return cacheViewHolder.getDragViewHolder();
    }

}
