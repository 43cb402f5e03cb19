/*
 * Lets the user pick one document from a spinner and reports the pick through a listener. The
 * constructor turns each JSON element into a spinner label and a matching name/pageCode map, and
 * puts a "全部文书" entry with code "00" at the head of both. onCreate then inflates the layout and
 * wires the spinner and buttons. A spinner pick stores a code and name in fields, which confirm
 * hands to onPositiveClick, while the close image calls onCloseClick.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dalbero.a45027.myapplication.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//使用一个布局文件实现dialog
public class DocPreviewDialog extends Dialog {

    Spinner sp_docIndex = null;
    /**
     * Parallel to pageNames: one map per spinner position with keys "name" and "pageCode", and
     * position 0 holds the all-documents entry.
     */
    List<Map<String, String>> indexList = new ArrayList<Map<String, String>>();
    ArrayAdapter<String> adapter = null;
    List<String> pageNames = new ArrayList<String>();
    /**
     * The current pick as code and name. Both stay null until onItemSelected runs, and they are
     * what confirm reports.
     */
    String docCode = null;
    String docName = null;
    Context context;
    JsonArray docArray;


    public DocPreviewDialog(@NonNull Context context, JsonArray docArray) {
        super(context);
        this.context = context;
        this.docArray = docArray;

        // With an empty array nothing is built, so pageNames and indexList stay empty.
        if(docArray.size()>0) {
            pageNames = new ArrayList<String>();
            for (JsonElement item : docArray) {
                Map<String, String> rs = new HashMap<String, String>();
                // Each element must be an object with LibRemark and PageCode, because for a
                // missing key Gson's get returns null and this line throws.
                rs.put("name", item.getAsJsonObject().get("LibRemark").getAsString());
                rs.put("pageCode", item.getAsJsonObject().get("PageCode").getAsString());
                pageNames.add(item.getAsJsonObject().get("LibRemark").getAsString());
                indexList.add(rs);
            }
            // Inserted after the loop at index 0 of both lists so positions keep matching. For
            // example, elements A/01 and B/02 give the labels [全部文书, A, B].
            pageNames.add(0, "全部文书");
            Map<String,String> all_rs=new HashMap<String, String>();
            all_rs.put("name","全部文书");
            all_rs.put("pageCode","00");
            indexList.add(0,all_rs);
        }
    }

    ImageView close = null;
    Button confirm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_preview_dialog);
        initView();
        initEvent();
    }

    public void initView() {
        sp_docIndex = (Spinner) findViewById(R.id.sp_docIndex);
        close = (ImageView) findViewById(R.id.doc_close);
        confirm = (Button) findViewById(R.id.doc_confirm);

        // The adapter is built on pageNames itself, so the spinner shows exactly that list.
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, pageNames);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到下拉框中
        sp_docIndex.setAdapter(adapter);

        sp_docIndex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The pick is resolved by label text, not by position, so it has to be matched
                // back against docArray.
                String pageName = sp_docIndex.getSelectedItem().toString();
                // The scan runs over the whole array without stopping, so if two elements share a
                // LibRemark the later one's PageCode wins. For example, picking B above sets
                // docCode "02" and docName "B".
                for (int i = 0; i < docArray.size(); i++) {
                    if(pageName.equals("全部文书")) {
                        docCode = "00";
                        docName = "全部文书";
                    } else {
                        if (pageName.equals(docArray.get(i).getAsJsonObject().get("LibRemark").getAsString())) {
                            docCode = docArray.get(i).getAsJsonObject().get("PageCode").getAsString();
                            docName = docArray.get(i).getAsJsonObject().get("LibRemark").getAsString();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void initEvent() {


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before either
                // button is clicked.
                onClickBottomListener.onCloseClick();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever the spinner last stored, which is null for both values if no
                // selection event has run.
                onClickBottomListener.onPositiveClick(docCode,docName);
            }
        });

    }

    public OnClickBottomListener onClickBottomListener;

    /**
     * Returns this so the call can be chained between construction and show().
     */
    public DocPreviewDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick(String docCode, String docName);

        void onCloseClick();
    }

}
