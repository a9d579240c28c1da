/*
 * Holds one honor record through plain getters and setters, with no logic. It records whether the
 * honor is available, the honor and its name, the minimum grade as both a value and a display
 * name, and a resource string. Every String field stays null until its setter runs.
 */
package com.pelralix.stock.user.net;

import com.pelralix.stock.main.bean.BaseBean;

public class HonorEntry extends BaseBean{

    /**
     * Defaults to false, so a new entry reports not available until setAvailable(true) is called.
     */
    private boolean available;
    private String honor;
    private String minGrade;
    private String minGradeName;
    private String name;
    private String resource;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getMinGrade() {
        return minGrade;
    }

    public void setMinGrade(String minGrade) {
        this.minGrade = minGrade;
    }

    public String getMinGradeName() {
        return minGradeName;
    }

    public void setMinGradeName(String minGradeName) {
        this.minGradeName = minGradeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
