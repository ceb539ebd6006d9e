/*
 * Singleton that downloads a list of permitted device addresses, opens a GATT connection to one
 * listed device, runs a query-and-authenticate exchange and reports events to a BleListener. init
 * must be called first: it stores the context, factory ID and listener, then starts the download,
 * and connectDevice does nothing until macsReady is set. After connectGatt, the steps chain
 * through callbacks: connected, then service discovery, then enableNotifyRunnable posted to the
 * handler, then the descriptor write, then a query message. A 20-hex-character notification yields
 * sessionKey, which triggers the encrypted auth write. Fields such as macList, gatt, service and
 * sessionKey are shared between the download thread, the GATT callback thread and the handler.
 */
package com.example.jimiblesdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.melsanor.crypt.MelsanorCrypt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * BLE管理类，用于管理与设备的连接和通信
 * 单例模式
 */
public class BleManager {
    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static BleManager instance;
    /**
     * 连接设备mac地址的集合
     */
    private String[] macList;
    /**
     * 蓝牙适配器
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * 连接的mac地址
     */
    private String currentMac = "";
    /**
     * 回调函数
     */
    private BluetoothGattCallback gattCallback;
    /**
     * Gatt协议对象
     */
    private BluetoothGatt gatt;
    /**
     * 服务对象
     */
    private BluetoothGattService service;
    /**
     * 远程蓝牙设备
     */
    private BluetoothDevice remoteDevice;
    /**
     * 连接的上下文对象
     */
    private Context context;
    /**
     * 蓝牙监听接口
     */
    private BleListener listener;
    /**
     * 认证时使用的会话密钥
     */
    private String sessionKey;
    /**
     * 是否已经连接
     */
    private boolean connected = false;
    /**
     * 是否已经获取到macList
     */
    private boolean macsReady = false;
    /**
     * 产品ID
     */
    private String factoryId;
    /**
     * 固件版本
     */
    private String firmwareVersion;

    /**
     * what codes for handler messages that move command writes from the GATT callback onto the
     * handler's thread.
     */
    private static final int MSG_SEND_QUERY = 0;
    private static final int MSG_SEND_AUTH = MSG_SEND_QUERY + 1;

    private BleManager() {
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public synchronized static BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * 初始化服务，这个接口 一定要最先调用，否则蓝牙不能正常使用
     *
     * @param appContext 上下文
     */
    public void init(Context appContext, String factoryId, BleListener bleListener) {
        context = appContext;
        this.factoryId = factoryId;
        this.listener = bleListener;
        // The download runs off the calling thread and reports success or failure through
        // onMacListLoaded.
        new Thread(downloadThread).start();
    }

    /**
     * 连接设备
     *
     * @param mac mac地址
     */
    public void connectDevice(String mac) {
        // Until the download has succeeded, the call returns at once with no toast and no
        // callback.
        if (macsReady) {
            if (mac != null && !mac.isEmpty()) {
                if (macList != null) {
                    for (int i = 0; i < macList.length; i++) {
                        // List entries are stored encrypted and are decrypted one by one on each
                        // call, then compared case-insensitively with the requested address.
                        String macDnc = MelsanorCrypt.getInstance(context).decryptString(macList[i]);
                        // Cleared on every pass, so after the loop currentMac is non-empty only
                        // when the break stopped it on a matching entry.
                        currentMac = "";
                        if (macDnc.equalsIgnoreCase(mac)) {
                            currentMac = mac;
                            break;
                        }
                    }
                }
            }
            if (currentMac == null || "".equals(currentMac)) {
                Toast.makeText(context, "该设备未授权1", Toast.LENGTH_SHORT).show();
                return;
            }
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            // If the adapter is off, it is asked to turn on before a connection is tried.
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
            if (gattCallback == null) {
                gattCallback = new BleGattCallback();
            }
            // Converts a bare hex address into colon form, e.g. "AABBCCDDEEFF" becomes
            // "AA:BB:CC:DD:EE:FF": a colon follows every odd index (1, 3, ...) except the last.
            StringBuffer macBuffer = new StringBuffer();
            for (int i = 0; i < currentMac.length(); i++) {
                macBuffer.append(currentMac.charAt(i));
                if (i % 2 == 1 && i != currentMac.length() - 1) {
                    macBuffer.append(":");
                }
            }
            // The cached device is reused only when its address matches; otherwise a new one is
            // fetched for the formatted address.
            if (remoteDevice == null || !remoteDevice.getAddress().equalsIgnoreCase(macBuffer.toString())) {
                remoteDevice = bluetoothAdapter.getRemoteDevice(macBuffer.toString());
            }
            if (!connected) {
                // Connects directly (autoConnect false); the steps after this run in
                // BleGattCallback.
                gatt = remoteDevice.connectGatt(context, false, gattCallback);
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, so the
     * command writes run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEND_QUERY:
                    sendQueryCommand();
                    break;
                case MSG_SEND_AUTH:
                    sendEncryptedAuth();
                    break;
            }
        }
    };
    /**
     * 异步获取连接设备的macList
     */
    private Thread downloadThread = new Thread() {
        @Override
        public void run() {
            try {
                URL url = new URL(BleConstants.DOWNLOAD_URL_PREFIX + factoryId);
                Log.e("BleSdk", "run: " + url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                String resultString = readStream(inputStream);
                JSONObject jsonObject = new JSONObject(resultString);
                String code = jsonObject.getString("code");
                if ("0".equals(code)) {
                    String hash = jsonObject.getString("hash");
                    String vDataUrl = jsonObject.getString("data");
                    Log.e("BleSdk", "vDataUrl: " + vDataUrl);
                    connection.disconnect();
                    // The cache file takes the last path segment of the data URL, e.g.
                    // ".../lists/macs.txt" is stored as cacheDir/macs.txt.
                    String[] vSplitedUrl = vDataUrl.split("/");
                    String fileName = vSplitedUrl[vSplitedUrl.length - 1];
                    File vDataFile = new File(context.getCacheDir() + File.separator + fileName);
                    boolean shouldDownload = true;
                    // A cached file whose FileHashUtil hash equals the server's hash is reused
                    // without downloading.
                    if (vDataFile.exists()) {
                        if (hash.equals(FileHashUtil.hashFile(vDataFile))) {
                            shouldDownload = false;
                        }
                    }
                    if (shouldDownload) {
                        Log.e("BleSdk", "开始下载");
                        vDataFile.createNewFile();
                        url = new URL(vDataUrl);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.connect();
                        inputStream = connection.getInputStream();
                        // FileOutputStream truncates the file, so a stale cached copy is fully
                        // replaced.
                        FileOutputStream fileOutputStream = new FileOutputStream(vDataFile);
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, len);
                        }
                        fileOutputStream.close();
                        Log.e("BleSdk", "下载完成");
                    }
                    InputStream macsStream = new FileInputStream(vDataFile);
                    // readStream joins lines with no separator, so entries must be
                    // comma-separated; "a,b\nc" would be read as "a" and "bc".
                    String maclistString = readStream(macsStream);
                    macList = maclistString.split(",");
                    Log.e("BleSdk", "macs: " + macList.toString());
                    macsStream.close();
                    connection.disconnect();
                    // The flag is set only after macList is assigned, which is the state
                    // connectDevice checks.
                    macsReady = true;
                    listener.onMacListLoaded(0);
                } else {
                    macsReady = false;
                    listener.onMacListLoaded(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                macsReady = false;
                listener.onMacListLoaded(1);
            }
        }
    };
    /**
     * 使能通知接收
     */
    private Runnable enableNotifyRunnable = new Runnable() {
        @Override
        public void run() {
            // Saves the service in a field because writeCommand can only find the write
            // characteristic after this has run.
            service = gatt.getService(BleConstants.SERVICE_UUID);
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleConstants.NOTIFY_CHARACTERISTIC_UUID);
                if (characteristic != null) {
                    gatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleConstants.DESCRIPTOR_UUID);
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // Completing this write fires onDescriptorWrite, which starts the query step.
                    gatt.writeDescriptor(descriptor);
                }
            }
        }
    };

    public String getFirmwareVersion() {
        // Stays null until a 14-hex-character notification has been received.
        return firmwareVersion;
    }

    /**
     * 向设备发送查询状态命令
     */
    private void sendQueryCommand() {
        byte[] buffer = MelsanorCrypt.hexToBytes(BleConstants.COMMAND_QUERY);
        writeCommand(buffer);
    }

    /**
     * 向设备发送认证数据
     */
    private void sendEncryptedAuth() {
        // Encrypts the lowercase address with the sessionKey taken from the 20-character
        // notification that queued this message.
        byte[] buffer = MelsanorCrypt.getInstance(context).encrypt(currentMac.toLowerCase(), sessionKey);
        writeCommand(buffer);
    }

    /**
     * 从返回结果中读取数据
     *
     * @param is 结果的流
     * @return 返回的字符串
     * @throws IOException 异常
     */
    private String readStream(InputStream is) throws IOException {
        // Returns null for a null stream; lines are concatenated with their line breaks removed.
        if (is != null) {
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * 断开设备连接
     */
    public void disconnect() {
        // Closing releases the GATT client; clearing the fields below makes the next connectDevice
        // build a new adapter reference, callback and device.
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        connected = false;
        gatt = null;
        bluetoothAdapter = null;
        remoteDevice = null;
        gattCallback = null;
    }

    /**
     * Does nothing if gatt, service or the write characteristic is missing, as happens before
     * enableNotifyRunnable has found the service.
     */
    private void writeCommand(byte[] buffer) {
        if (gatt != null) {
            BluetoothGattCharacteristic characteristic = null;
            if (service != null) {
                characteristic = service.getCharacteristic(BleConstants.WRITE_CHARACTERISTIC_UUID);
            }
            if (characteristic != null) {
                characteristic.setValue(buffer);
                gatt.writeCharacteristic(characteristic);
            }
        }
    }

    /**
     * 字节转十六进制
     *
     * @param b byte数组
     * @return 十六进制的字符串
     */
    private String bytesToHex(byte[] b) {
        // Produces two uppercase digits per byte, separated by spaces, e.g. {0x0A, 0xFF} becomes
        // "0A FF"; masking with 0xFF stops negative bytes from widening to "ffffffff".
        StringBuilder hex = new StringBuilder("");
        for (byte aB : b) {
            String stmp;
            stmp = (Integer.toHexString(aB & 0XFF));
            hex.append((stmp.length() == 1) ? ("0" + stmp) : stmp);
            hex.append(" ");
        }
        return hex.toString().toUpperCase().trim();
    }

    private class BleGattCallback extends BluetoothGattCallback {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only marks the link as connected here; onConnectionChanged is not called on connect,
            // and the exchange continues with service discovery.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                // 连接成功
                connected = true;
                gatt.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // On disconnect the GATT is closed and the listener receives 0.
                gatt.close();
                listener.onConnectionChanged(0);
                connected = false;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery stops the sequence here, with no retry and no callback.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleManager.this.gatt = gatt;
                handler.post(enableNotifyRunnable);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Sends the query whatever the write status was.
            handler.sendEmptyMessage(MSG_SEND_QUERY);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            byte[] ret = characteristic.getValue();
            String retstr = bytesToHex(ret);
            String noSpace = retstr.replace(" ", "");
            // A 20-hex-character (10-byte) notification carries the session key: its last 12
            // characters, i.e. the last 6 bytes.
            if (noSpace.length() == 20) {
                // 拿到认证需要的sessionKey
                sessionKey = noSpace.substring(8, 20);
                handler.sendEmptyMessage(MSG_SEND_AUTH);
            } else {
                // A 14-character (7-byte) reply holds a 5-byte code followed by 2 version bytes.
                if (noSpace.length() == 14) {
                    // 包含固件版本号
                    StringBuffer buffer = new StringBuffer();
                    // The two version bytes are stored in reverse order, e.g. "...0102" gives
                    // firmwareVersion "0201"; only the first 10 characters are kept for the code
                    // match.
                    buffer.append(noSpace.substring(12, 14));
                    buffer.append(noSpace.substring(10, 12));
                    firmwareVersion = buffer.toString();
                    noSpace = noSpace.substring(0, 10);
                }
                // Codes that match no constant are ignored; the status-query reply is reported as
                // onConnectionChanged(0).
                switch (noSpace) {
                    case BleConstants.RESPONSE_CODE_STATUS:
                        listener.onConnectionChanged(0);
                        break;
                    case BleConstants.RESPONSE_CODE_HEARTBEAT:
                        listener.onStatusReceived();
                        break;
                    case BleConstants.RESPONSE_CODE_ARM:
                        listener.onAuthResult(0);
                        break;
                    case BleConstants.RESPONSE_CODE_DISARM:
                        listener.onAuthResult(1);
                        break;
                }
            }
        }
    }
}
