/*
 * Holds a plan category's id, name and list of subjects. getSubjects hands back the stored list
 * itself, which stays null until one is set.
 */
package com.pelralix.stock.user.bean;

import java.util.List;

/**
 * A stock-pick plan category with its subjects.
 */
public class PlaneCategoryBean {
    private int id;
    private String name;
    private List<PlaneSubjectBean> subjects;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PlaneSubjectBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<PlaneSubjectBean> subjects) {
        this.subjects = subjects;
    }
}
