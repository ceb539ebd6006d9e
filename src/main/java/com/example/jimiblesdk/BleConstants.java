/*
 * Holds the download URL prefix, the GATT service, characteristic and descriptor UUIDs, and the
 * hex command and reply codes that BleManager uses to talk to the device.
 */
package com.example.jimiblesdk;

import java.util.UUID;

/**
 * 用于存放和设备通信相关的常量值
 */
public class BleConstants {
    /**
     * BleManager appends the factory ID directly to this prefix to build the list request URL.
     */
    public static String DOWNLOAD_URL_PREFIX = "http://download.vendor.example/appMacsdk?factory=";
    public static UUID SERVICE_UUID = UUID.fromString("0000fe00-0000-1000-8000-00805f9b34fb");
    public static UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000fe01-0000-1000-8000-00805f9b34fb");
    public static UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000fe02-0000-1000-8000-00805f9b34fb");
    /**
     * enableNotifyRunnable writes ENABLE_NOTIFICATION_VALUE to this descriptor on the notify
     * characteristic.
     */
    public static UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * 状态查询的命令
     */
    public static final String COMMAND_QUERY = "03";
    /**
     * 状态查询的返回码
     */
    public static final String RESPONSE_CODE_STATUS = "4254520300";
    /**
     * Reply codes are compared with the first ten characters of the space-free uppercase hex of a
     * notification; this one leads to onStatusReceived.
     */
    public static final String RESPONSE_CODE_HEARTBEAT = "4254520301";
    /**
     * 布防的返回码
     */
    public static final String RESPONSE_CODE_ARM = "4254520302";
    /**
     * 撤防的返回码
     */
    public static final String RESPONSE_CODE_DISARM = "4254520307";
}
