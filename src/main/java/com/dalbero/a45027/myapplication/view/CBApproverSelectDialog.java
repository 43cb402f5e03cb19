/*
 * A single-spinner variant of the approver dialog: the user picks only an undertaker, and the
 * choice goes to the listener on confirm. onCreate inflates the layout, and initView fills the
 * spinner from the caller's list of name/id maps, writing the current choice into underTakerId and
 * underTakerName. initEvent then wires close and confirm to OnClickBottomListener.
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

public class CBApproverSelectDialog extends Dialog {

    Context context;

    ImageView close;

    Button confirm;

    Spinner undertaker = null;

    List<Map<String, String>> undertakerList  = new ArrayList<Map<String, String>>();

    MobileCase mobileCase = new MobileCase();

    ArrayAdapter<String> adapter = null;
    /**
     * Set only by the spinner callback. Both stay null until a selection is reported, and confirm
     * passes null in that case.
     */
    String underTakerId = null;
    String underTakerName = null;
    /**
     * The list is kept by reference, so the placeholder added in initView is inserted into the
     * caller's own list.
     */
    public CBApproverSelectDialog(Context context, List<Map<String, String>> undertaker) {
        super(context);
        this.context = context;
        this.undertakerList = undertaker;
    }

    /**
     * Must run after setContentView. With an empty list the spinner gets no adapter, and the two
     * fields keep their null values.
     */
    private void initView() {
        undertaker = (Spinner)findViewById(R.id.sp_cbundertaker);
        close = (ImageView) findViewById(R.id.cbapprover_select_close);
        confirm = (Button) findViewById(R.id.cbapprover_select_confirm);
        if(undertakerList.size() > 0){
            List<String> list = new ArrayList<String>();
            List<String> IDlist = new ArrayList<String>();
            Map<String, String> map = new HashMap();
            map.put("name", "请选择");
            map.put("id","00");
            // The placeholder at index 0 of both the backing list and the display list keeps
            // spinner positions equal to list indexes. For example, [{name:B,id:3}] becomes
            // [请选择/00, B/3], and position 1 maps to B.
            undertakerList.add(0,map);
            for(int i=0; i<undertakerList.size(); i++){
                list.add(undertakerList.get(i).get("name"));
                IDlist.add(undertakerList.get(i).get("id"));
            }
            // Requires an Activity context because of the cast; any other Context throws
            // ClassCastException.
            adapter = new ArrayAdapter<String>((Activity)context,android.R.layout.simple_spinner_item,list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            undertaker.setAdapter(adapter);
            undertaker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting the placeholder stores empty strings rather than the id 00.
                    // Otherwise, the entry whose name matches the selected text supplies its id
                    // and name, so position 1 in the example above gives 3 and B.
                    String operator = undertaker.getSelectedItem().toString();
                    for (int i = 0;i<undertakerList.size();i++){
                        if (undertakerList.get(position).get("name").equals("请选择")){
                            underTakerId = "";
                            underTakerName = "";
                            break;
                        }else if(undertakerList.get(position).get("name").equals(operator)){
                            String operatorId = undertakerList.get(position).get("id");
                            underTakerId = operatorId;
                            underTakerName = operator;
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
        setContentView(R.layout.cbapprover_select_dialog);
        initView();
        initEvent();
    }

    /**
     * Must follow initView, which finds close and confirm. Clicks do nothing until a listener is
     * set through setOnClickBottomListener, which returns this for chaining.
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
                    onClickBottomListener.onPositiveClick(underTakerId,underTakerName);
                }

            }
        });
    }

    public CBApproverSelectDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.onClickBottomListener = listener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        /**
         * 积极
         */
        void onPositiveClick(String undertakerId,String undertakerName);

        /**
         * 取消
         */
        void onCloseClick();
    }

}
