/*
 * Declares a device admin receiver that overrides nothing and keeps every default
 * DeviceAdminReceiver behavior.
 */
package com.pelralix.stock

import android.app.admin.DeviceAdminReceiver

class MyDeviceAdminReceiver : DeviceAdminReceiver()
