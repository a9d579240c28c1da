package com.pelralix.stock.common.utils.takephoto.permission;

import com.pelralix.stock.common.utils.takephoto.model.InvokeParam;

/**
 * Decides whether a picker call may run now, given the permissions it needs.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
