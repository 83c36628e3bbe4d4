package com.sybelio.library.router;

/**
 * 路由参数常见关键字
 */
public interface RouterKeyWord {
    
    /**
     * 页面动画：
     * true：开启
     * false 关闭
     */
    String ANIMATE = "animate";
    
    /**
     * 页面关闭    
     * 1 关闭
     * -1 不关闭。
     */
    String PAGE_CLOSE = "page_close";

    /**
     * 跳转的目标activity重写路由地图
     */
    String TARGET_ACTIVITY_NAME = "target_activity_name";

    /**
     * 跳转的目标是否是插件模块
     */
    String IS_PLUGIN = "is_plugin";

    /**
     * 打开replugin所需的fragment的source
     */
    String REPLUGIN_SOURCE_FRAGMENT = "replugin_source_fragment";
    
}
