package com.telbetix.chonggesharebicycle.view.permission;

/**
 * PermissionHelper.PermissionListener as a top-level type, so PermissionHelper takes either:
 * onAllGranted() and onPermissionGranted(Permission).
 */
public interface PermissionListener extends PermissionHelper.PermissionListener {
}
