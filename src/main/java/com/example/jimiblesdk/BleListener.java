package com.example.jimiblesdk;

/**
 * SDK提供给APP的回调，用于向APP通报一些重要事件
 */
public interface BleListener {
    /**
     * describe :  当macList下载成功后的回调
     *
     * @param resultCode 结果码   0-成功       1-失败
     */
    void onMacListLoaded(int resultCode);

    /**
     * describe : 当连接结果发生变化后的回调
     *
     * @param connected  是否连接
     */
    void onConnectionChanged(int connected);
    /**
     * describe : 当接收到心跳状态码后的回调
     */
    void onStatusReceived();
    /**
     * describe : 当布防或者撤防成功后的回调
     *
     * @param result 布防撤防结果    0-布防成功 1-撤防成功
     */
    void onAuthResult(int result);
}
