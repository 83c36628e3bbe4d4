package com.sybelio.library.yqpensdk.agent;

import com.sybelio.library.yqpensdk.bean.YQPenPenDevice;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;

/**
 * Common contract for brand-specific pen agents. An implementation may leave any operation empty.
 */
public interface YQPenBaseAgent {
    /**
     * 更新ota
     *
     * @param path 文件路径
     */
    void updateOta(String path);

    /**
     * 连接笔
     *
     * @param device 笔设备
     */
    void connectDevice(YQPenPenDevice device);

    /**
     * 断开笔
     */
    void disconnect();

    /**
     * 获取笔的全部状态
     */
    void getPenAllStatus();

    /**
     * 删除离线数据
     */
    void removeOfflineData();

    /**
     * 请求离线数据
     *
     * @param should 开关
     */
    void reqOfflineData(boolean should);

    /**
     * 请求离线数据大小
     */
    void reqOfflineDataSize();

    /**
     * 切换同步模式
     *
     * @param type 同步模式
     */
    void switchSynchronizationMode(int type);

    /**
     * 设置笔的灵敏度
     *
     * @param sensitivity 灵敏度
     */
    void setPenSensitivity(int sensitivity);

    /**
     * Target for events the agent forwards through its callback delegate, and for OTA events in
     * TQLAgent.
     */
    void setServiceDelegate(YQBlueToothDelegate delegate);

    /**
     * All three agents implement this as a no-op.
     */
    void close();

}
