/*
 * Holds the readings of one liveness action check: its type, an int status, float origin, current
 * and threshold values, left and right shake thresholds, and a count. Code can read and write the
 * fields directly. Each getter does not read its field; it returns the result of a static call on
 * an external class, passing this object and a fixed negative id.
 */
package com.baidu.idl.face.platform.model;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.protect.sdk.A20865984239e2dedbaa1fe34f5de2a64f36bead9;

public class ActionLiveInfo {
    public LivenessTypeEnum livenessType;
    public int status;
    public float shakeLeftThresholdValue;
    public float originValue;
    public float shakeRightThresholdValue;
    public float currentValue;
    public float thresholdValue;
    public int otherCount;

    // Getters are resolved by the protection SDK through numeric method ids.
    public float getCurrentValue() {
        return A20865984239e2dedbaa1fe34f5de2a64f36bead9.f(-16005, this, null);
    }

    public LivenessTypeEnum getLivenessType() {
        // The object returned by l is cast here, so a result that is not a LivenessTypeEnum throws
        // ClassCastException, while null passes the cast unchanged.
        return (LivenessTypeEnum) A20865984239e2dedbaa1fe34f5de2a64f36bead9.l(-16008, this, null);
    }

    public float getOriginValue() {
        return A20865984239e2dedbaa1fe34f5de2a64f36bead9.f(-16007, this, null);
    }

    public int getOtherCount() {
        // Int getters call i and float getters call f, so the helper chosen matches each return
        // type.
        return A20865984239e2dedbaa1fe34f5de2a64f36bead9.i(-16002, this, null);
    }

    public float getShakeLeftThresholdValue() {
        return A20865984239e2dedbaa1fe34f5de2a64f36bead9.f(-16001, this, null);
    }

    public float getShakeRightThresholdValue() {
        return A20865984239e2dedbaa1fe34f5de2a64f36bead9.f(-16004, this, null);
    }

    public int getStatus() {
        return A20865984239e2dedbaa1fe34f5de2a64f36bead9.i(-16003, this, null);
    }

    public float getThresholdValue() {
        return A20865984239e2dedbaa1fe34f5de2a64f36bead9.f(-16030, this, null);
    }
}
