package com.telbetix.chonggesharebicycle.common.constants;

import android.Manifest;

/**
 * Permission groups that screens ask for together.
 */
public class Permissions {

    /**
     * Scanning a bike's code and taking or picking photos.
     */
    public static final String[] CAMERA_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Turning Bluetooth on and talking to the bike's lock.
     */
    public static final String[] BLUETOOTH_PERMISSIONS = {
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN};
}
