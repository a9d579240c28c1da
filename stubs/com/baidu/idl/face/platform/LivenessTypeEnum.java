// Stand-in for Baidu face-liveness SDK (not served by Maven Central): the liveness actions a user can be asked to perform.
package com.baidu.idl.face.platform;

/** Liveness actions: blink, open mouth, turn or nod the head, shake it. */
public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadRight,
    HeadLeft,
    HeadUp,
    HeadDown,
    HeadUpDown,
    HeadShake
}
