/*
 * Pairs a list of SortModel choices for a secondary checker with a selected position, and can look
 * up a choice's position by its number.
 */
package com.dalbero.a45027.myapplication.entity;

import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;

public class SecondaryCheckerList {
    private ArrayList<SortModel> secondaryCheckerSelectList;
    private int secondaryCheckerSelectedIndex = 0;

    /**
     * Starts with an empty list, so the given index refers to no entry until entries are added or
     * a list is set.
     */
    public SecondaryCheckerList(int secondaryCheckerSelectedIndex) {
        this.secondaryCheckerSelectedIndex = secondaryCheckerSelectedIndex;
        secondaryCheckerSelectList = new ArrayList<>();
    }

    public ArrayList<SortModel> getSecondaryCheckerSelectList() {
        return secondaryCheckerSelectList;
    }

    public void setSecondaryCheckerSelectList(ArrayList<SortModel> secondaryCheckerSelectList) {
        this.secondaryCheckerSelectList = secondaryCheckerSelectList;
    }

    public int getSecondaryCheckerSelectedIndex() {
        return secondaryCheckerSelectedIndex;
    }

    public void setSecondaryCheckerSelectedIndex(int secondaryCheckerSelectedIndex) {
        this.secondaryCheckerSelectedIndex = secondaryCheckerSelectedIndex;
    }

    /**
     * Scans from the front and returns the first position whose number equals the argument, or -1
     * when nothing matches or the list is empty.
     */
    public int find(String secondaryCheckerIDNumber){
        int rtnInt = -1;
        for (int i=0;i<secondaryCheckerSelectList.size();i++){
            if (secondaryCheckerSelectList.get(i).number.equals(secondaryCheckerIDNumber)){
                rtnInt = i ;
                return rtnInt;
            }
        }
        return rtnInt;
    }
}
