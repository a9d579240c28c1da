package com.pelralix.stock.common.utils.takephoto.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelralix.stock.common.utils.takephoto.model.TContextWrap;
import com.pelralix.stock.common.utils.takephoto.uitl.TConstant;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Permissions of the picker calls: taking a photo needs the camera; picking from the gallery or
 * documents goes through the system picker and needs none.
 */
public class PermissionManager {

    public enum TPermission {
        CAMERA(Manifest.permission.CAMERA);

        private final String value;

        TPermission(String value) {
            this.value = value;
        }

        public String stringValue() {
            return value;
        }
    }

    public enum TPermissionType {
        /** All needed permissions are held. */
        GRANTED,
        /** Some permission was refused. */
        DENIED,
        /** The permissions were asked for; the answer comes later. */
        WAIT,
        /** The call needs no permission. */
        NOT_NEED
    }

    private static List<String> needed(Method method) {
        List<String> permissions = new ArrayList<>();
        if (method != null && method.getName().startsWith("onPickFromCapture")) {
            permissions.add(TPermission.CAMERA.stringValue());
        }
        return permissions;
    }

    /** GRANTED or NOT_NEED when the call may run; otherwise asks for what is missing and gives WAIT. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        List<String> permissions = needed(method);
        if (permissions.isEmpty()) {
            return TPermissionType.NOT_NEED;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(contextWrap.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        String[] request = missing.toArray(new String[0]);
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(request, TConstant.PERMISSION_REQUEST_TAKE_PHOTO);
        } else {
            ActivityCompat.requestPermissions(contextWrap.getActivity(), request, TConstant.PERMISSION_REQUEST_TAKE_PHOTO);
        }
        return TPermissionType.WAIT;
    }

    /** The outcome of a permission request that checkPermission made. */
    public static TPermissionType onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != TConstant.PERMISSION_REQUEST_TAKE_PHOTO) {
            return TPermissionType.NOT_NEED;
        }
        if (grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }
}
