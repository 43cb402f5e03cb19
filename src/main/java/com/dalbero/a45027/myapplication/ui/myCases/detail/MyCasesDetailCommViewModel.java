/*
 * Holds the content for the comm fragment in one of two modes. The type field records which
 * initializer ran: "list", "evidence", or "" if neither. Key-value rows go to observableList, and
 * evidence entries go to evidencesList.
 */
package com.dalbero.a45027.myapplication.ui.myCases.detail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItem;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCasesDetailCommViewModel extends BaseViewModel {


    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the key-value item layout with the same binding variable id as the fragment.
     */
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    public ObservableField<String> type = new ObservableField<>("");

    public ObservableList<JsonObject> evidencesList = new ObservableArrayList<>();

    public MyCasesDetailCommViewModel(Context context) {
        super(context);
    }


    /**
     * Clears the list first, so a second call replaces the rows instead of appending to them. Each
     * KeyValueItem is wrapped in its own KeyValueItemViewModel.
     */
    public void initItemList(ArrayList<KeyValueItem> list_handle) {
        type.set("list");
        observableList.clear();
        for (int i = 0; i < list_handle.size(); i++) {
            observableList.add(new KeyValueItemViewModel(context, list_handle.get(i)));
        }
    }

    /**
     * Refills the existing list object rather than replacing it, because the fragment's adapter
     * holds a reference to this exact instance.
     */
    public void initEvidenceList(ArrayList<JsonObject> evidencePaths) {
        type.set("evidence");
        evidencesList.clear();
        evidencesList.addAll(evidencePaths);
    }
}
