/*
 * Plain holder pairing an animation type number with an animation name; both fields are public and
 * also reachable through getters and setters.
 */
package com.pelralix.stock.main.ad;

public class DataBean {
    public int animType; //动画类型
    public String animName; //动画名称

    public DataBean(int animType,String animName){
        this.animType = animType;
        this.animName = animName;
    }
    public int getAnimType() {
        return animType;
    }


    public String getAnimName() {
        return animName;
    }

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setAnimName(String animName) {
        this.animName = animName;
    }
}
