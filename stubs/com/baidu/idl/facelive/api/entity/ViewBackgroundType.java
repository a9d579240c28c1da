// Stand-in for Baidu face-liveness SDK (not served by Maven Central): background colour of the liveness screen.
package com.baidu.idl.facelive.api.entity;

public enum ViewBackgroundType {
    BLACK,
    WHITE
}
