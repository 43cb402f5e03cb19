/*
 * Drives the approval dialog for one workflow task. It reads the task's identifiers from the
 * launching intent, copies them into the ViewModel, and asks the server for a description text and
 * for the candidate next-step approvers. The approver reply is a JSON object whose values are
 * arrays of people. One key is picked as operatorId, and its array is saved in the ViewModel as
 * text (opArray), which the ViewModel's picker command later parses again. Whether the picker row
 * is shown depends on the button code and the leader code. When the picker returns,
 * onActivityResult writes the chosen IDs, names and indexes back into the ViewModel, where the
 * submit command reads them.
 */
package com.dalbero.a45027.myapplication.ui.backlog.operaDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityOperatorDialogBinding;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.utils.GsonUtils;

public class OperatorChooseActivity extends BaseActivity<ActivityOperatorDialogBinding, OperatorChooseViewModel> {

    /**
     * Each approver in the server reply becomes one map with "name" and "id" and one matching
     * SortModel. These are the activity's own lists, separate from the same-named lists in
     * OperatorChooseViewModel, which builds its own from opArray.
     */
    public List<Map<String, String>> operatorList = new ArrayList<>();
    public ArrayList<SortModel> operatorSelectList = new ArrayList<>();

    public static final String BACK_LOOK_INDEX="OperatorChoose";
    public static final int BACK_LOOK=164;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_operator_dialog;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

    }

    @Override
    public void initData() {
        super.initData();
        // The "btnCode" extra becomes the spType argument, and "id" and "name" become the order id
        // and the process name. Every extra is read as a String, so a missing one arrives as null.
        getAuditer(getIntent().getStringExtra( "code" ),getIntent().getStringExtra( "processId" ),getIntent().getStringExtra( "taskId" ),
                getIntent().getStringExtra( "nodeId" ),getIntent().getStringExtra( "operationCode" ),getIntent().getStringExtra( "operationName" ),
                getIntent().getStringExtra( "approvelStep" ),getIntent().getStringExtra( "leaderCode" ),getIntent().getStringExtra( "btnCode" ),
                getIntent().getStringExtra( "id" ),getIntent().getStringExtra( "name" )
                );
    }

    /**
     * 获取单据描述
     */
    public void getAuditDesc(String operationCode,String oeid,String processname){

        // getAuditer calls this with the button code as operationCode. The reply's "content"
        // string fills approveDes, except for the "disagree" button, where approveDes keeps its
        // previous value (empty by default).
        JsonObject paramter = new JsonObject();
        paramter.addProperty( "strField1",oeid);
        paramter.addProperty( "strField2",processname );

        RetrofitClient.postJSON( this,"api/case/flow/getauditdesc",paramter)
                .doFinally( ()->{
                } )
                .subscribe( ( result ) -> {
                            if(!operationCode.equals( "disagree" )){
                                viewModel.approveDes.set( result.getAsJsonObject().get( "content" ).getAsString() );

                            }

                        },
                        ( throwable -> ToastUtils.showError( throwable.getLocalizedMessage() ) ) );
    }


    /**
     * 获取审批人
     */
    public void getAuditer( String code,String processId, String taskId, String nodeId ,String operationCode,String operationName,String step,String leaderCode,String spType,
                            String id,String name)
    {

        // Only five of the eleven arguments go to the server. The rest are stored in the ViewModel
        // for submitApproval and for the picker.
        JsonObject paramter = new JsonObject();
        paramter.addProperty( "code", code );
        paramter.addProperty( "processId", processId );
        paramter.addProperty( "taskId",  taskId);
        paramter.addProperty( "nodeId", nodeId );
        paramter.addProperty( "operationCode", operationCode );

        // The ViewModel fields are set before either request is sent, so the submit command
        // already has the task identifiers before any reply arrives.
        viewModel.code.set( code );
        viewModel.processId.set( processId );
        viewModel.taskId.set(  taskId );
        viewModel.nodeId.set(nodeId);
        viewModel.operationCode.set( operationCode );
        viewModel.operationName.set( operationName );
        viewModel.approvelStep.set( step );
        viewModel.leaderCode.set( leaderCode );
        viewModel.approveType.set( spType );
        viewModel.oeid.set( id );
        viewModel.processName.set( name );

        // The description request and the approver request run independently. Neither waits for
        // the other, so their replies can arrive in either order.
        getAuditDesc( spType,id,name );


            RetrofitClient.postJSON( this, "/api/case/flow/auditer", paramter )
                    .doFinally( () -> {
                    } )
                    .subscribe( ( result ) -> {


                                String jiequStr=result.toString();
                                JsonObject opObject= GsonUtils.toJsonObject( jiequStr );


                                String peopleNum="0";
                                String operatorId =null;
                                // For button codes other than "online", the first key is cut
                                // straight from the raw JSON text. For {"abc":[...]} the first
                                // quote is at index 1 and the colon at index 6, so substring(2, 5)
                                // gives abc; the -1 drops the closing quote.
                                if(!spType.equals( "online" )){
                                    // 取结果中第一个键名
                                    peopleNum=jiequStr.substring( jiequStr.indexOf( '\"' )+1,
                                            jiequStr.indexOf( ':' )-1);
                                    operatorId=peopleNum;

                                }else{
                                    // For "online", the key is one whose array has more than one
                                    // entry. If several qualify, the last one iterated wins. If
                                    // none do, the first key is used.
                                    for(String key:opObject.keySet()){
                                          // Every value in the reply must be a JSON array, since
                                          // Gson's getAsJsonArray throws for any other element.
                                          JsonArray operatorArray=opObject.get( key ).getAsJsonArray();
                                          if(operatorArray.size()>1 || operatorId==null){
                                              operatorId=key;
                                          }

                                     }

                                }

                                // operatorId becomes the property name of the auditors JSON built
                                // in submitApproval, so the chosen IDs are sent under the same key
                                // the server returned here.
                                viewModel.operatorId.set( operatorId );

                               System.out.println(result.toString());
                               System.out.println(operatorId);

                               JsonObject resultObject=result.getAsJsonObject();
                               // The array under the chosen key is the candidate list. It is
                               // stored as text in opArray because the picker command parses it
                               // again each time it runs.
                               JsonArray operators=resultObject.get( operatorId ).getAsJsonArray();

                               viewModel.opArray.set( operators.toString() );

                               // Each entry must carry Name and Id members. Both are read as
                               // strings into the map and into a SortModel tagged "inspector".
                               for(JsonElement operatorItem:operators){
                                    Map<String,String> map= new HashMap<>(  );
                                    map.put( "name", operatorItem.getAsJsonObject().get( "Name" ).getAsString() );
                                    map.put( "id", operatorItem.getAsJsonObject().get( "Id" ).getAsString() );
                                    operatorList.add( map );

                                    //初始化转办人员的基础数据
                                     SortModel model= new SortModel( operatorItem.getAsJsonObject().get( "Name" ).getAsString(),operatorItem.getAsJsonObject().get( "Id" ).getAsString(),"inspector" );
                                     operatorSelectList.add( model );
                               }

                        // The picker row is only ever made visible here, never hidden, so it keeps
                        // the layout's initial visibility unless one of the rules below applies.
                        LinearLayout ac_operator_spiner=(LinearLayout) findViewById( R.id.ac_operator_spiner );
                        // For "online" the row appears only when a leader code was supplied. For
                        // other buttons it appears only with more than one candidate and no leader
                        // code: three candidates and an empty leaderCode show it, while a single
                        // candidate does not.
                        if(spType.equals( "online" )){
                            if (!TextUtils.isEmpty( leaderCode )) {
                                ac_operator_spiner.setVisibility( View.VISIBLE );
                            }
                        }else{
                            if(operatorList.size()>1 && TextUtils.isEmpty( leaderCode )){
                                 ac_operator_spiner.setVisibility( View.VISIBLE );

                            }
                        }

                            },
                            ( throwable -> ToastUtils.showError( throwable.getLocalizedMessage() ) ) );




    }



    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public OperatorChooseViewModel initViewModel() {
        return new OperatorChooseViewModel( this );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only results carrying the picker request code from getOperatorsOnClickCommand are
        // handled, and only when a result intent came back.
        if (requestCode == OperatorChooseViewModel.ACTIVITY_REQUEST_OPERATORS&&data!=null ) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                System.out.println("处理人=============================" );

                if (!TextUtils.isEmpty( ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS )) {


                        String str = bundle.getString( ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS );
                        // The picker's value loses its first and last character, so "[12, 34]"
                        // becomes "12, 34". submitApproval later removes the spaces and sends
                        // "12,34".
                        str=str.substring( 1,str.length()-1 );
                        str=str.trim();
                        viewModel.fazhiOperatorsId.set(str);
                       System.out.println(str );


                }

                if (!TextUtils.isEmpty( ContactsActivity.RESULT_EXTRA_SELECTED_NAMES )) {
                    String str = bundle.getString( ContactsActivity.RESULT_EXTRA_SELECTED_NAMES );
                    // Names lose their first and last character in the same way but are not
                    // trimmed. fazhiOperators is what submitApproveOnClickCommand passes on as the
                    // auditors argument.
                    str=str.substring( 1,str.length()-1 );
                    viewModel.fazhiOperators.set( str );
                }


                if (!TextUtils.isEmpty( ContactsActivity.RESULT_EXTRA_SELECTED_INDEXS )) {
                    String str = bundle.getString( ContactsActivity.RESULT_EXTRA_SELECTED_INDEXS );
                        // Indexes lose their first and last character and are trimmed, the same as
                        // the IDs, before being stored.
                        str=str.substring( 1,str.length()-1 ).trim();

                    viewModel.fazhiOperatorsIndex.set( str );

                }
                System.out.println("处理人=============================" );
            }
        }
    }
}
