/*
 * Holds four strings for a car marker in a plain getter and setter pair for each field. None of
 * the setters performs any checks.
 */
package com.dalbero.a45027.myapplication.entity;

public class CarMarkerBean {
    private String carno;         //车牌号
    private String leader;        //带队人
    private String stakenum;
    /**
     * Like the other fields, task starts as null, and its setter stores null as given.
     */
    private String task;

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getStakenum() {
        return stakenum;
    }

    public void setStakenum(String stakenum) {
        this.stakenum = stakenum;
    }
}
