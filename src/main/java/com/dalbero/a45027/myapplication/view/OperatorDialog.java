/*
 * Collects an audit description in a dialog and lets the user open a contacts picker to choose
 * operators. When close or confirm is tapped, it reports the operator id and the entered text
 * through OnClickBottomListener. The constructor only stores data. onCreate inflates the layout,
 * then initView binds views and sets the prefilled text and spinner visibility from isAgree and
 * isShowSpinner, and initEvent then wires the two buttons, so initEvent depends on initView having
 * run first. The picker is a separate activity launched with startActivity, and it shares
 * operatorSelectList and operatorSelectListIndex with this dialog.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OperatorDialog extends Dialog {
    /**
     * The constructor replaces this with its data argument, so the empty list created here is only
     * a default.
     */
    List<Map<String, String>> operaterLis = new ArrayList();
    /**
     * Both button callbacks read the operator id from this object at the moment of the click.
     */
    MobileCase mobileCase = new MobileCase();
    EditText operatorDes = null;
    ArrayAdapter<String> adapter = null;

    ImageView close, perator_search;
    Button cancel, confirm;
    Spinner sp_operator = null;
    LinearLayout operator_spiner = null;
    ImageView iv_searchlist = null;
    String operatorId = "";

    public ArrayList<SortModel> operatorSelectList = new ArrayList<SortModel>();
    /**
     * Sent to the picker as its selected index; the search click turns a value of -1 into 0 before
     * launch.
     */
    public int operatorSelectListIndex = 0;
    boolean dealManGetError = false;

    String isAgree = null;
    String isShowSpinner = null;
    public ArrayList<SortModel> inspectCodeSelectLis = new ArrayList<SortModel>();

    Context context;
    String auditDes;

    /**
     * Only stores the arguments, and the lists are the caller's own references, not copies.
     * isAgree must be non-null because initView calls equals on it.
     */
    public OperatorDialog(Context context, List<Map<String, String>> data, ArrayList<SortModel> operatorSelectList, String isAgree, String isShowSpinner, String auditDes) {
        super(context);
        this.context = context;
        this.operaterLis = data;
        this.operatorSelectList = operatorSelectList;
        this.isAgree = isAgree;
        this.isShowSpinner = isShowSpinner;
        this.auditDes = auditDes;
    }

    private void chooseOperators() {
        // An empty list shows an error toast and starts nothing, so the picker never opens with no
        // choices.
        if (operatorSelectList.size() <= 0) {
            ToastUtils.showError("没有可供选择的协办人列表");
        } else {
            Intent optionsIntent = new Intent();

            optionsIntent.setClass(this.context, ContactsActivity.class);

            optionsIntent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, operatorSelectList);
            optionsIntent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, operatorSelectListIndex);
            optionsIntent.putExtra(ContactsActivity.EXTRA_TYPE, "INSPECTOR");

            // Started as a plain activity rather than for a result, so any choice made there does
            // not come back through this method.
            this.context.startActivity(optionsIntent);
        }
    }

    private void initView() {
        operator_spiner = (LinearLayout) findViewById(R.id.operator_spiner);
        operatorDes = (EditText) findViewById(R.id.et_audit_des);
        // In every mode except "disagree" the field is prefilled with auditDes; in "disagree" it
        // keeps whatever the layout supplies.
        if (!isAgree.equals("disagree")){
            operatorDes.setText(auditDes);
        }
        close = (ImageView) findViewById(R.id.operator_close);
        confirm = (Button) findViewById(R.id.operator_confirm);

        iv_searchlist = (ImageView) findViewById(R.id.iv_search_operators_list);
        iv_searchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (operatorSelectList.size() > 0) {
                    // Sorts the shared list in place by pinyin, so the caller holding the same
                    // list reference sees the new order too.
                    ContactsActivity.pinyinSort(operatorSelectList);
                    // -1 is mapped to the first entry; the size check above guarantees that index
                    // 0 exists.
                    if (operatorSelectListIndex == -1) operatorSelectListIndex = 0;
                }
                // Called even for an empty list, so chooseOperators can show its error toast.
                chooseOperators();
            }
        });

        // The spinner is only shown when choosing an operator and a hint was given
        if (isAgree.equals("chooseOperator")) {
            // A null or an empty isShowSpinner both count as empty here, so the spinner row stays
            // hidden.
            if (TextUtils.isEmpty(isShowSpinner)) {
                operator_spiner.setVisibility(View.GONE);

            } else {
                operator_spiner.setVisibility(View.VISIBLE);
            }
        } else {
            operator_spiner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operator_dialog);
        // initView must run before initEvent, which attaches listeners to the close and confirm
        // views that initView looks up.
        initView();
        initEvent();
    }

    public void initEvent() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickBottomListener != null) {
                    // Close and confirm pass the same two values. The dialog does not dismiss
                    // itself, so the listener decides whether to hide it, and with no listener the
                    // tap does nothing.
                    onClickBottomListener.onCloseClick(mobileCase.getOperatorId(), operatorDes.getText().toString());
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick(mobileCase.getOperatorId(), operatorDes.getText().toString());
                }
            }
        });
    }


    /**
     * Returns this so the listener can be set in the same chain that builds the dialog.
     */
    public OperatorDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onCloseClick(String agent, String auditDes);

        void onPositiveClick(String agent, String auditDes);
    }
}
