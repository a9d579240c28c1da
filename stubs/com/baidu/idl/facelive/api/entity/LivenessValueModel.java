// Stand-in for Baidu face-liveness SDK (not served by Maven Central): the chosen liveness actions and how many are asked at random.
package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

/** Actions to choose from (never null) and the number of them asked in one run. */
public class LivenessValueModel {
    public List<LivenessTypeEnum> actionList = new ArrayList<>();
    public int actionRandomNumber;
}
