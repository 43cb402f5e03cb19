/*
 * Lets the user pick a legal person and an undertaker from two spinners and hands both choices to
 * a listener. The caller passes two lists of maps keyed by name and id. onCreate inflates the
 * layout, initView fills each spinner from its list and records the current choice in a
 * MobileCase, and initEvent wires the close and confirm controls to OnClickBottomListener. That
 * MobileCase is the only state shared between the selection callbacks and the confirm click.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApproverSelectDialog extends Dialog {

    Context context;

    ImageView close;

    Button confirm;

    Spinner undertaker = null;

    Spinner legalPerson = null;

    List<Map<String, String>> legalPersonList  = new ArrayList<Map<String, String>>();

    List<Map<String, String>> undertakerList  = new ArrayList<Map<String, String>>();

    /**
     * Holds only the current selections; its id and name values are what confirm passes on.
     */
    MobileCase mobileCase = new MobileCase();

    ArrayAdapter<String> adapter = null;

    /**
     * The lists are stored by reference, not copied, so the placeholder entries that initView
     * inserts also end up in the caller's lists.
     */
    public ApproverSelectDialog(Context context, List<Map<String, String>> legalPerson, List<Map<String, String>> undertaker) {
        super(context);
        this.context = context;
        this.legalPersonList = legalPerson;
        this.undertakerList = undertaker;
    }

    /**
     * Must run after setContentView, since all four views are looked up here. A spinner whose list
     * is empty gets no adapter or listener, so its choice stays as the fresh MobileCase holds it.
     */
    private void initView() {
        legalPerson = (Spinner)findViewById(R.id.sp_legalPerson);
        undertaker = (Spinner)findViewById(R.id.sp_undertaker);
        close = (ImageView) findViewById(R.id.approver_select_close);
        confirm = (Button) findViewById(R.id.approver_select_confirm);
        if(legalPersonList.size() > 0){
            List<String> list = new ArrayList<String>();
            List<String> IDlist = new ArrayList<String>();
            Map<String, String> map = new HashMap();
            map.put("name", "请选择");
            map.put("id","00");
            // A placeholder named 请选择 with id 00 goes to index 0 of the backing list as well as
            // the display list, which keeps spinner positions and list indexes aligned. For
            // example, [{name:A,id:7}] becomes [请选择/00, A/7], and position 1 maps to A.
            legalPersonList.add(0,map);
            for(int i=0; i<legalPersonList.size(); i++){
                list.add(legalPersonList.get(i).get("name"));
                IDlist.add(legalPersonList.get(i).get("id"));
            }
            // The cast requires the dialog to be built with an Activity context; any other Context
            // throws ClassCastException here.
            adapter = new ArrayAdapter<String>((Activity)context,android.R.layout.simple_spinner_item,list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            legalPerson.setAdapter(adapter);
            legalPerson.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing the placeholder clears both values to empty strings, so the id 00
                    // is never reported. Any other position whose name equals the selected text
                    // stores that entry's id and name; position 1 in the example above stores 7
                    // and A.
                    String operator = legalPerson.getSelectedItem().toString();
                    for (int i = 0;i<legalPersonList.size();i++){
                        if (legalPersonList.get(position).get("name").equals("请选择")){
                            mobileCase.setLegalperonId("");
                            mobileCase.setLegalpersonName("");
                            break;
                        }else if(legalPersonList.get(position).get("name").equals(operator)){
                            String operatorId = legalPersonList.get(position).get("id");
                            mobileCase.setLegalperonId(operatorId);
                            mobileCase.setLegalpersonName(operator);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // Same setup as above, applied to the undertaker spinner. It reuses the adapter field,
        // which afterwards refers to this spinner's adapter.
        if(undertakerList.size() > 0){
            List<String> list = new ArrayList<String>();
            List<String> IDlist = new ArrayList<String>();
            Map<String, String> map = new HashMap();
            map.put("name", "请选择");
            map.put("id","00");
            undertakerList.add(0,map);
            for(int i=0; i<undertakerList.size(); i++){
                list.add(undertakerList.get(i).get("name"));
                IDlist.add(undertakerList.get(i).get("id"));
            }
            adapter = new ArrayAdapter<String>((Activity)context,android.R.layout.simple_spinner_item,list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            undertaker.setAdapter(adapter);
            undertaker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String operator = undertaker.getSelectedItem().toString();
                    for (int i = 0;i<undertakerList.size();i++){
                        if (undertakerList.get(position).get("name").equals("请选择")){
                            mobileCase.setUndertakerId("");
                            mobileCase.setUndertakerName("");
                            break;
                        }else if(undertakerList.get(position).get("name").equals(operator)){
                            String operatorId = undertakerList.get(position).get("id");
                            mobileCase.setUndertakerId(operatorId);
                            mobileCase.setUndertakerName(operator);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approver_select_dialog);
        initView();
        initEvent();
    }

    /**
     * Relies on initView having found close and confirm. The listener field is read at click time,
     * so it may be set before or after the dialog is shown; with no listener set, both clicks do
     * nothing.
     */
    public void initEvent() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickBottomListener!=null){
                    onClickBottomListener.onCloseClick();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickBottomListener!=null){
                    // Passes whatever the spinner callbacks last stored, which is empty strings
                    // for any spinner left on its placeholder.
                    onClickBottomListener.onPositiveClick(mobileCase.getLegalperonId(),mobileCase.getLegalpersonName(),mobileCase.getUndertakerId(),mobileCase.getUndertakerName());
                }

            }
        });
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ApproverSelectDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.onClickBottomListener = listener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        /**
         * 积极
         */
        void onPositiveClick(String legalperonId,String legalpersonName,String undertakerId,String undertakerName);

        /**
         * 取消
         */
        void onCloseClick();
    }

}
