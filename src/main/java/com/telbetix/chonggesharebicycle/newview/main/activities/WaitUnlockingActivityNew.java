/*
 * Unlocks a bike through the server and, when Bluetooth is available, also over a Bluetooth link
 * to the lock. initialize starts the server unlock and a 300 ms progress timeout. It then either
 * sets up the BleManager client or offers to turn Bluetooth on, which goes through a permission
 * request to reconnectBluetooth. The server reply gives the lock's MAC address, which every
 * connect call uses. openLockSuccess then updates MainActivity and returns to it after 5 seconds.
 * A connection change starts a one-second connect loop, an auth result runs openLockSuccess again,
 * and a status report disconnects.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.example.jimiblesdk.BleListener;
import com.example.jimiblesdk.BleManager;
import com.google.gson.Gson;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.RequestCallback;
import com.telbetix.chonggesharebicycle.common.constants.Permissions;
import com.telbetix.chonggesharebicycle.common.network.api.ApiException;
import com.telbetix.chonggesharebicycle.common.utils.ActivityManager;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.DialogFactory;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityWaitUnlockingBinding;
import com.telbetix.chonggesharebicycle.newview.bikefault.presenter.BikeFaultPresenter;
import com.telbetix.chonggesharebicycle.newview.main.model.UnLock;
import com.telbetix.chonggesharebicycle.newview.wallet.activities.MyWalletActivity;
import com.telbetix.chonggesharebicycle.view.permission.PermissionListener;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WaitUnlockingActivityNew extends BaseActivity<BikeFaultPresenter, ActivityWaitUnlockingBinding> implements BleListener, RequestCallback, PermissionListener {

    /**
     * The progress-timeout ticker, stepping in time with the bar. It is stopped by
     * openLockSuccess, by showError, on timeout and in onDestroy.
     */
    private Disposable timerDisposable;
    private String bikeSn;
    /**
     * Null when the device has no Bluetooth adapter. In that case no Bluetooth step is taken and
     * only the server unlock runs.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set only when Bluetooth is on at start, or in reconnectBluetooth. success checks it for null
     * before connecting.
     */
    private BleManager bleClient;
    /**
     * The code from onMacListLoaded, stored as received.
     */
    private int initCode;
    /**
     * The lock's MAC from the server's unlock reply. It is null until success, and
     * reconnectBluetooth checks it before retrying.
     */
    private String macAddress;
    /**
     * The key passed to BleManager.init on both setup paths.
     */
    private String _deviceKey = "YOUR_BLE_SDK_KEY";
    /**
     * The repeating connect loop from onConnectionChanged. Each start disposes the previous loop,
     * so at most one runs.
     */
    private Disposable unlockDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_unlocking;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.wait_unlock)).build(this);
    }

    @Override
    protected void initialize() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                // The callback given to the dialog leads to showBluetoothDialog and then to the
                // permission request.
                DialogFactory.showSureCancelDialog(getSupportFragmentManager(), "打开蓝牙可以加快开锁速度", "取消", "打开", dialog -> showBluetoothDialog(dialog)).show();
            } else {
                bleClient = BleManager.getInstance();
                bleClient.init(this, _deviceKey, this);
            }
        }
        // The server unlock starts whether Bluetooth is on or not. The Bluetooth path only adds to
        // it.
        bikeSn = getIntent().getStringExtra("bike_sn");
        presenter.unlockBike(bikeSn);
        timerDisposable = io.reactivex.Observable.interval(0L, 300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateProgress);
    }

    void showBluetoothDialog(DialogFragment dialog) {
        // Asking for permissions leads to onAllGranted, which turns Bluetooth on and sets
        // up the client.
        getPermissionHelper(this)
                .requestPermissions("打开蓝牙可加快开锁速度", Permissions.BLUETOOTH_PERMISSIONS);
    }

    // gives up once the progress bar is full
    void updateProgress(Long aLong) throws Exception {
        int progress = binding.pbWait.getProgress();
        progress++;
        // With a bar maximum of 100, the timeout comes after 100 steps of 300 ms, about 30
        // seconds. The bar is still set to full after finish.
        if (progress >= binding.pbWait.getMax()) {
            ToastUtil.show("开锁超时!!!", 1);
            finish();
            timerDisposable.dispose();
        }
        binding.pbWait.setProgress(progress);
    }

    @Override
    public void success(int type, Object object) {
        // The reply is written to JSON and read back, so its fields are filled into UnLock by
        // name.
        Gson gson = new Gson();
        String str = gson.toJson(object);
        UnLock unLock = gson.fromJson(str, UnLock.class);
        macAddress = unLock.mac;
        // A connect is tried only when Bluetooth is on and the client has been set up.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            if (bleClient != null) {
                bleClient.connectDevice(macAddress);
            }
        }
        // Runs at once, without waiting for the Bluetooth link. onAuthResult can run it again.
        openLockSuccess();
    }

    /**
     * If MainActivity is open, this marks the bike as in use and starts its polling after 10
     * seconds. In every case MainActivity is opened after 5 seconds, and the connect loop and
     * timeout ticker stop. Each call schedules its own timers, so a second call opens MainActivity
     * again.
     */
    private void openLockSuccess() {
        Activity activity = ActivityManager.getInstance().findActivity(MainActivity.class);
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).showUsingBike(bikeSn);
            io.reactivex.Observable.timer(10L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> ((MainActivity) activity).startRidingPolling());
            timerDisposable.dispose();
        }
        // This timer is not kept in a field, so onDestroy does not cancel it.
        io.reactivex.Observable.timer(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::openMainActivity);
        if (unlockDisposable != null) unlockDisposable.dispose();
        if (timerDisposable != null) timerDisposable.dispose();
    }

    void openMainActivity(Long aLong) throws Exception {
        ActivityNavigator.startActivity(this, MainActivity.class, false, true);
    }

    @Override
    public void complete(int type, Object object) {

    }

    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // The code "1002" opens MyWalletActivity. Other API errors show their message as a
            // toast, and other errors get the base handling. The screen closes in every case.
            if (TextUtils.equals(apiException.code, "1002")) {
                ActivityNavigator.startActivity(this, MyWalletActivity.class, true);
            } else {
                ToastUtil.show(apiException.getMessage());
            }
        } else {
            super.showError(throwable);
        }
        timerDisposable.dispose();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unlock resend loop and the timeout ticker stop with the screen. The other timers stop
        // themselves.
        if (unlockDisposable != null) unlockDisposable.dispose();
        timerDisposable.dispose();
    }

    @Override
    public void onMacListLoaded(int code) {
        initCode = code;
    }

    @Override
    public void onAuthResult(int state) {
        // Each auth result runs openLockSuccess, which schedules MainActivity to open once more.
        openLockSuccess();
    }

    @Override
    public void onConnectionChanged(int code) {
        // Code 1 shows an unauthorised-device toast and starts nothing. Any other code starts the
        // loop.
        if (code == 1) {
            ToastUtil.show("该设备未授权2");
        } else {
            // keep sending the unlock command every second, on one loop
            if (unlockDisposable != null) unlockDisposable.dispose();
            // With a zero initial delay the first connect is immediate. The loop ends in
            // openLockSuccess or onDestroy.
            unlockDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::sendUnlockCommand);
        }
    }

    void sendUnlockCommand(Long aLong) throws Exception {
        // Connects again to the MAC from the server reply. bleClient exists here because these
        // callbacks come from the client set up with this listener.
        bleClient.connectDevice(macAddress);
    }

    @Override
    public void onStatusReceived() {
        // A status report from the lock closes the Bluetooth link.
        bleClient.disconnect();
    }

    @Override
    public void onAllGranted() {
        // Both permission callbacks lead to the same setup, so it runs once for each callback that
        // fires.
        reconnectBluetooth();
    }

    @Override
    public void onPermissionGranted(com.tbruyelle.rxpermissions2.Permission result) {
        reconnectBluetooth();
    }

    private void reconnectBluetooth() {
        // In this class the permission request comes only from the dialog, and that dialog is
        // shown only when an adapter exists, so bluetoothAdapter is not null here.
        bluetoothAdapter.enable();
        bleClient = BleManager.getInstance();
        bleClient.init(this, _deviceKey, this);
        // If the server reply has already given a MAC, a connect is retried after 2 seconds.
        // Otherwise success makes the connect if Bluetooth is on by then.
        if (!TextUtils.isEmpty(macAddress))
            io.reactivex.Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::retryUnlock);
    }

    void retryUnlock(Long aLong) throws Exception {
        bleClient.connectDevice(macAddress);
    }
}
