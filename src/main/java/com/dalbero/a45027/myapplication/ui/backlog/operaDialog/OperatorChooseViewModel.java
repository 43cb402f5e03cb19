/*
 * Holds the approval dialog's state and the three click commands bound to it.
 * OperatorChooseActivity fills the workflow fields and opArray from intent extras and server
 * replies. The picker command turns opArray into SortModel entries and launches ContactsActivity,
 * and the activity writes the chosen people back into the fazhi fields. Submitting builds an
 * auditors JSON string from operatorId and the chosen IDs and posts it with the task identifiers
 * to the audit endpoint. The screen closes when the server answers true.
 */
package com.dalbero.a45027.myapplication.ui.backlog.operaDialog;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.GsonUtils;

public class OperatorChooseViewModel extends BaseViewModel {
   /**
    * Request code for the ContactsActivity picker. OperatorChooseActivity.onActivityResult handles
    * only results that carry this same code.
    */
   public static final int ACTIVITY_REQUEST_OPERATORS=150;


    /**
     * OperatorChooseActivity.onActivityResult writes these: the comma-separated selected IDs,
     * names and indexes. They start empty, so submitApproval sends "{}" until a choice is made.
     */
    public ObservableField<String> fazhiOperatorsId = new ObservableField<>( "" );
    public ObservableField<String> fazhiOperators = new ObservableField<>( "" );
    public ObservableField<String> fazhiOperatorsIndex = new ObservableField<>( "" );

    public List<Map<String, String>> operatorList = new ArrayList<>();
    public ArrayList<SortModel> operatorSelectList = new ArrayList<>();

    /**
     * Preselected index passed to the picker. A value of -1 is reset to 0 before the picker is
     * launched.
     */
    public int operatorSelectListIndex=0;

    String opDialogCode=null;
    //流程代码
    public ObservableField<String> code = new ObservableField<>("");
    //流程Id
    public ObservableField<String> processId = new ObservableField<>("");
    //任务Id
    public ObservableField<String> taskId = new ObservableField<>("");
    //节点Id
    public ObservableField<String> nodeId = new ObservableField<>("");
    //动作代码
    public ObservableField<String> operationCode = new ObservableField<>("");
    //动作名称
    public ObservableField<String> operationName = new ObservableField<>("");
    //下一步处理人列表
    public ObservableField<String> opArray = new ObservableField<>("");
    //审批描述
    public ObservableField<String> approveDes = new ObservableField<>("");

    public ObservableField<String> approvelStep = new ObservableField<>("");

    public ObservableField<String> leaderCode = new ObservableField<>("");

    /**
     * The key the activity chose from the approver reply. It is used as the only property name of
     * the auditors JSON.
     */
    public ObservableField<String> operatorId = new ObservableField<>("");
    //审批按钮代码
    public ObservableField<String> approveType = new ObservableField<>("");

    public ObservableField<String> oeid = new ObservableField<>("");

    public ObservableField<String> processName = new ObservableField<>("");

    public ObservableField<String> isFinish=new ObservableField<>("no");

    public OperatorChooseViewModel(Context application) {
        super(application);
    }


    public BindingCommand getOperatorsOnClickCommand=new BindingCommand( ()->{
        System.out.println("=============opratorArray================" );
        System.out.println(opArray );
        // Does nothing until the activity has stored the approver reply in opArray, so a tap made
        // before that reply arrives has no effect.
        if(!TextUtils.isEmpty( opArray.get() ) ){
           JsonArray opratorArray= GsonUtils.toJsonArray( opArray.get()).getAsJsonArray();
            System.out.println(opratorArray.getAsJsonArray() );

            // The list is cleared before it is rebuilt, so repeated taps do not hand duplicate
            // entries to the picker.
            if(operatorSelectList.size()>0) operatorSelectList.clear();

              for(JsonElement operatorItem:opratorArray){
                    Map<String,String> map= new HashMap<>(  );
                    map.put( "name", operatorItem.getAsJsonObject().get( "Name" ).getAsString() );
                    map.put( "id", operatorItem.getAsJsonObject().get( "Id" ).getAsString() );
                    operatorList.add( map );

                    //初始化转办人员的基础数据
                    SortModel model= new SortModel( operatorItem.getAsJsonObject().get( "Name" ).getAsString(),
                            operatorItem.getAsJsonObject().get( "Id" ).getAsString(),"inspector" );
                    operatorSelectList.add( model );
              }
             System.out.println("=============opratorArray================" );

            // An empty array produces no entries, and the user gets an error toast instead of the
            // picker.
            if ( operatorSelectList.size() <= 0) {
                ToastUtils.showError( "没有可供选择的审批人列表" );
            } else {

                // The list is sorted with ContactsActivity.pinyinSort after it is built, so the
                // picker can receive the people in a different order from the server's.
                ContactsActivity.pinyinSort( operatorSelectList );
                if(operatorSelectListIndex==-1) operatorSelectListIndex=0;

                Intent intent = new Intent();
                intent.setClass( context, ContactsActivity.class );
                intent.putExtra( ContactsActivity.EXTRA_OPTION_LIST, operatorSelectList );
                intent.putExtra( ContactsActivity.RESULT_EXTRA_SELECTED_NAMES_INDEX, operatorSelectListIndex );
                intent.putExtra( ContactsActivity.EXTRA_TYPE, "INSPECTOR" );
                // OperatorChooseActivity.onActivityResult handles the result under this same
                // ACTIVITY_REQUEST_OPERATORS code.
                startActivityForResult( intent, ACTIVITY_REQUEST_OPERATORS );
            }

        }



    } );


    //单击取消
    public BindingCommand closeActivityOnClickCommand=new BindingCommand( ()->{
        finishActivity();
    } );

    /*============审批==================*/


    public BindingCommand submitApproveOnClickCommand=new BindingCommand( ()->{
        // Passes approval state 2 with the selected names, the loaded description, and the action
        // code and name stored by the activity.
        submitApproval(2,fazhiOperators.get(),approveDes.get(),operationCode.get(),operationName.get());
    } );



    /*============审批==================*/
    private void submitApproval( int spzt,String auditors,String des,String operationCode,String operationName){

        // auditors is built as JSON object text. With operatorId "abc" and fazhiOperatorsId "12,
        // 34" it becomes {"abc":"12,34"}. Whenever no IDs were selected it is "{}".
        String loadingTitle = "处理中...";
        String s=null;
        JsonObject ak=new JsonObject(  );
        // With no leader code, the chosen IDs are sent only for the "agreefa" button, and any
        // other button sends "{}" even if people were picked. With a leader code, the picked IDs
        // are sent whatever the button.
        if(TextUtils.isEmpty( leaderCode.get() )){
            if(approveType.get().equals( "agreefa" ) ){
                if(TextUtils.isEmpty( fazhiOperatorsId.get() )){
                    s="{}";
                }else{
                    ak.addProperty( operatorId.get(),fazhiOperatorsId.get().replaceAll( " ","" ) );
                    s=ak.toString();
                }
            }else{
                s="{}";
            }
        }else{

            if(TextUtils.isEmpty( fazhiOperatorsId.get() )){
                s="{}";
            }else{
                ak.addProperty( operatorId.get(),fazhiOperatorsId.get().replaceAll( " ","" ) );
                s=ak.toString();
            }
        }


         // auditors is added as a string property, so the server gets the object text nested
         // inside the outer JSON.
         JsonObject paramter = new JsonObject();

                paramter.addProperty( "processId", processId.get() );
                paramter.addProperty( "taskId", taskId.get() );
                paramter.addProperty( "operationCode", operationCode );
                paramter.addProperty( "operationName", operationName );
                paramter.addProperty( "auditors", s );
                paramter.addProperty( "des",des );

                System.out.println("=================submitApproval==============" );
                Logger.d( paramter );
                System.out.println("=================submitApproval==============" );
                // For the "online" action, a submission with no chosen auditor is stopped here
                // with a toast and nothing is posted. Every other action posts even with "{}".
                if(operationCode.equals( "online" )){
                    if(s.equals( "{}" )){
                        ToastUtils.showError( "请选择审批人~" );
                    }else{
                        showLoading( loadingTitle );
                        // doFinally dismisses the loading indicator after either success or error.
                        RetrofitClient.postJSON( context,"/api/case/flow/audit",paramter)
                                .doFinally( ()->{
                                    dismissLoading( loadingTitle );
                                } )
                                .subscribe( ( result ) -> {
                                    // A JSON null reply shows nothing. A reply of true shows
                                    // success and closes the screen; false shows an error and
                                    // leaves the screen open for another try.
                                    if(!result.isJsonNull()){
                                        if(result.getAsBoolean()){
                                            ToastUtils.showSuccess( "审批提交成功" );

                                            finishActivity();
                                        }else{
                                            ToastUtils.showError( "审批提交失败！" );
                                        }
                                    }
                                        },
                                        ( throwable -> ToastUtils.showError( throwable.getLocalizedMessage() ) ) );
                    }
                }else{
                    // Same request and reply handling as the "online" branch, without the auditor
                    // check.
                    showLoading( loadingTitle );
                    RetrofitClient.postJSON( context,"/api/case/flow/audit",paramter)
                            .doFinally( ()->{
                                dismissLoading( loadingTitle );
                            } )
                            .subscribe( ( result ) -> {
                                        if(!result.isJsonNull()){
                                            if(result.getAsBoolean()){
                                                ToastUtils.showSuccess( "审批提交成功" );

                                                finishActivity();
                                            }else{
                                                ToastUtils.showError( "审批提交失败！" );
                                            }
                                        }
                                    },
                                    ( throwable -> ToastUtils.showError( throwable.getLocalizedMessage() ) ) );
                }


    }
}
