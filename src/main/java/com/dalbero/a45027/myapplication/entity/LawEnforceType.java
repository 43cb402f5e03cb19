/*
 * Turns a flat server JSON array into a two-level list. An entry whose F_ParentId is "0" opens a
 * new top-level type, and every other entry becomes a child of the most recently opened type, so
 * the order of the array decides parentage. After this pass, each type's children are sorted with
 * ContactsActivity.pinyinSort. Each instance exposes its name as key and its code as value for
 * IKeyAndValue users, and filterChildTypeList returns a subset of a child list.
 */
package com.dalbero.a45027.myapplication.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.binding.viewadapter.spinner.IKeyAndValue;

public class LawEnforceType implements IKeyAndValue {
    private String lawEnforceTypeName;
    private String lawEnforceTypeCode;
    private ArrayList<SortModel> childType;

    public static ArrayList<LawEnforceType> init(JsonArray serverList) {
        ArrayList<LawEnforceType> lawEnforceTypeList = new ArrayList<>();
        for (JsonElement item : serverList) {
            JsonObject itemJsonObject = item.getAsJsonObject();
            // Gson's get returns null for an absent key, so an entry missing F_ParentId,
            // F_ItemName or F_ItemId throws NullPointerException.
            if ("0".equals(itemJsonObject.get("F_ParentId").getAsString())) {
                lawEnforceTypeList.add(new LawEnforceType(itemJsonObject.get("F_ItemName").getAsString(),
                        itemJsonObject.get("F_ItemId").getAsString(),new ArrayList<SortModel>()));
            } else {
                // A child that appears before any parent is dropped. For example, [child A, parent
                // P, child B] gives P with only B as its child.
                if (lawEnforceTypeList.size() > 0) {
                    lawEnforceTypeList.get(lawEnforceTypeList.size() - 1).getChildType().add(new SortModel(itemJsonObject.get("F_ItemName").getAsString(), itemJsonObject.get("F_ItemId").getAsString(), ""));
                }
            }
        }
        // The sort runs only after the whole array has been read, so children spread across the
        // input are sorted together.
        for (int i = 0; i < lawEnforceTypeList.size(); i++)
            ContactsActivity.pinyinSort(lawEnforceTypeList.get(i).getChildType());
        return lawEnforceTypeList;
    }

    public static ArrayList<SortModel> filterChildTypeList(List<SortModel> childTypeList, String filterKeyNotContainValue) {
        ArrayList<SortModel> resultChildTypeList = new ArrayList<>();
        // Keeps each child whose name does not contain the given text. Filtering ["AX", "B"] by
        // "X" yields ["B"]. A null filter throws NullPointerException from String.contains.
        for (int i = 0; i < childTypeList.size(); i++)
            if (!childTypeList.get(i).name.contains(filterKeyNotContainValue))
                resultChildTypeList.add(childTypeList.get(i));
        return resultChildTypeList;
    }

    public LawEnforceType(String lawEnforceTypeName, String lawEnforceTypeCode, ArrayList<SortModel> childType) {
        this.lawEnforceTypeName = lawEnforceTypeName;
        this.lawEnforceTypeCode = lawEnforceTypeCode;
        this.childType = childType;
    }

    @Override
    public String getKey() {
        return lawEnforceTypeName;
    }

    @Override
    public String getValue() {
        return lawEnforceTypeCode;
    }

    public ArrayList<SortModel> getChildType() {
        // Returns the stored list itself, so init and callers that add to it change this type's
        // children directly.
        return childType;
    }

    public void setChildType(ArrayList<SortModel> childType) {
        this.childType = childType;
    }
}
