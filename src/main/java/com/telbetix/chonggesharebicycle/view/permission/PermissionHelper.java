/*
 * Asks for runtime permissions through RxPermissions for one activity and reports the outcome to a
 * PermissionListener. requestPermissions treats the set as a whole and calls onAllGranted only
 * when every permission is granted, while requestEachPermission calls onPermissionGranted once per
 * granted permission. On a denial either path shows one alert with the caller's message, unless
 * showDenyMessage is false, and a newer alert replaces one still open.
 */
package com.telbetix.chonggesharebicycle.view.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.telbetix.chonggesharebicycle.R;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public class PermissionHelper {

    private Activity activity;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    /**
     * Called without a null check whenever a grant arrives, so it must be set.
     */
    private PermissionListener listener;//用于回调
    /**
     * True by default; when false, denials are silent and the listener is not told of them either.
     */
    private boolean showDenyMessage = true;

    /**
     * Kept so a later denial dismisses the previous alert before showing a new one.
     */
    private AlertDialog dialog;

    public PermissionHelper(Activity activity, PermissionListener listener) {
        this.activity = activity;
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        this.listener = listener;
    }

    public PermissionHelper(Activity activity, PermissionListener listener, boolean showDenyMessage) {
        this.activity = activity;
        this.showDenyMessage = showDenyMessage;
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        this.listener = listener;
    }

    public void setShowDenyMessage(boolean showDenyMessage) {
        this.showDenyMessage = showDenyMessage;
    }

    private void showDialog(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog =
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        dialog.show();
    }

    public void requestPermissions(final String message, String... permissions) {
        // RxPermissions request emits a single Boolean that is true only if all the given
        // permissions are granted.
        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(Boolean granted) {
                handleResult(granted);
            }

            public void handleResult(Boolean granted) {
                // A denial here carries no detail about which permission failed or whether never
                // ask again was chosen.
                if (granted) {
                    listener.onAllGranted();
                } else {
                    if (showDenyMessage) {
                        showDialog(message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void requestEachPermission(final String message, String... permissions) {
        // requestEach emits one Permission per requested name, so the dialog may be shown once for
        // each denied one, each replacing the last.
        rxPermissions.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                handlePermission(message, permission);
            }
        });
    }

    /**
     * each permission works
     */
    private void handlePermission(String message, Permission permission) throws Exception {
        // Both denial branches act the same: the rationale flag only tells a plain denial apart
        // from one with never ask again, and either shows the message when showDenyMessage allows
        // it.
        if (permission.granted) {
            // the permission is granted
            listener.onPermissionGranted(permission);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            if (showDenyMessage) {
                showDialog(message);
            }
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            if (showDenyMessage) {
                showDialog(message);
            }
        }
    }

    public interface PermissionListener {
        /**
         * Called once for each granted permission, from requestEachPermission only.
         */
        void onPermissionGranted(Permission permission);

        /**
         * Called only from requestPermissions, when the whole set is granted.
         */
        void onAllGranted();
    }
}
