package com.baoyachi.stepview.bean;

/**
 * Stand-in for StepView 1.9's StepBean (not served): one step's name and state.
 */
public class StepBean {
    /** 未完成 */
    public static final int STEP_UNDO = -1;
    /** 正在进行 */
    public static final int STEP_CURRENT = 0;
    /** 已完成 */
    public static final int STEP_COMPLETED = 1;

    private String name;
    private int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
