package com.sybelio.library.checknetwork;

import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.ping.SszNetworkUtil;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络检测界面: checks, one after the other, the device's network, the lookup of the app's server
 * and a connection to it, and lists each step with its result. The app's screen sets the layout
 * and binds checkListView in initLayout.
 */
public abstract class CheckNetWorkActivity extends MyBaseActivity {

    private static final int CONNECT_TIMEOUT_MS = 5000;

    protected ListView checkListView;

    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Thread checkThread;

    /** Binds checkListView (and the screen's header) from the layout. */
    public abstract void initLayout();

    public void initViews() {
        initLayout();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        checkListView.setAdapter(adapter);
    }

    public void initData() {
        lines.clear();
        adapter.notifyDataSetChanged();
        checkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                check();
            }
        }, "check-network");
        checkThread.start();
    }

    private void check() {
        int type = SszNetworkUtil.networkType(this);
        if (type == -1) {
            show("网络连接：飞行模式已开启");
            return;
        }
        if (type == 0) {
            show("网络连接：未连接网络");
            return;
        }
        show("网络连接：正常");
        Uri server = Uri.parse(MiddleTeacherConfig.BASE_URL);
        String host = server.getHost();
        if (host == null) {
            show("服务器：地址无效");
            return;
        }
        InetAddress address;
        try {
            long start = System.currentTimeMillis();
            address = InetAddress.getByName(host);
            show("域名解析：" + host + " → " + address.getHostAddress() + "（" + (System.currentTimeMillis() - start) + "ms）");
        } catch (Exception e) {
            show("域名解析：" + host + " 失败");
            return;
        }
        Socket socket = new Socket();
        try {
            long start = System.currentTimeMillis();
            socket.connect(new InetSocketAddress(address, server.getPort() > 0 ? server.getPort() : 443), CONNECT_TIMEOUT_MS);
            show("连接服务器：正常（" + (System.currentTimeMillis() - start) + "ms）");
        } catch (Exception e) {
            show("连接服务器：失败");
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    private void show(final String line) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    lines.add(line);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkThread != null) {
            checkThread.interrupt();
        }
    }
}
