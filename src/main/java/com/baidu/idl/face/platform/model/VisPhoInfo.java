package com.baidu.idl.face.platform.model;

import com.baidu.protect.sdk.A20865984239e2dedbaa1fe34f5de2a64f36bead9;

public class VisPhoInfo {
    public String visPhoSStr;
    public String visPhoStr;

    // Getters are resolved by the protection SDK through numeric method ids.
    public String getVisPhoSStr() {
        // The String cast throws at runtime on a non-String result; a null result is returned as
        // null.
        return (String) A20865984239e2dedbaa1fe34f5de2a64f36bead9.l(-16102, this, null);
    }

    public String getVisPhoStr() {
        return (String) A20865984239e2dedbaa1fe34f5de2a64f36bead9.l(-16101, this, null);
    }
}
