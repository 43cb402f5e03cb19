package me.archangel.mvvmframe.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * View model base: holds the host context (always an Activity; for a fragment it is the host
 * Activity), the loading dialogs and the navigation helpers. Lifecycle hooks are empty and are
 * called by BaseActivity / BaseFragment.
 */
public class BaseViewModel implements IBaseViewModel {

    /**
     * Title used by showLoading() without a title.
     */
    private static final String DEFAULT_LOADING_TITLE = "加载中...";

    protected Context context;

    /**
     * Loading dialogs keyed by title: a dialog is dismissed with the same title it was shown with.
     */
    private final Map<String, MaterialDialog> loadingDialogs = new LinkedHashMap<>();

    /**
     * Back button of the common title bar. Finishes the host activity unless a view reassigns it.
     */
    public BindingCommand onBackButtonClickCommand = new BindingCommand(() -> finishActivity());

    public BaseViewModel() {
    }

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public void showLoading() {
        showLoading(DEFAULT_LOADING_TITLE);
    }

    /**
     * Shows an indeterminate progress dialog with this title. A title that is already showing is
     * not shown twice.
     */
    public void showLoading(String title) {
        MaterialDialog dialog = loadingDialogs.get(title);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new MaterialDialog.Builder(context)
                .content(title)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .show();
        loadingDialogs.put(title, dialog);
    }

    /**
     * Dismisses every loading dialog, whatever title it was shown with.
     */
    public void dismissLoading() {
        for (String title : new ArrayList<>(loadingDialogs.keySet())) {
            dismissLoading(title);
        }
    }

    /**
     * Dismisses the loading dialog shown with this title; no-op if there is none.
     */
    public void dismissLoading(String title) {
        MaterialDialog dialog = loadingDialogs.remove(title);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    /**
     * The result goes to the host Activity's onActivityResult.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Opens ContainerActivity hosting the fragment named by its canonical class name, with bundle
     * as the fragment's arguments.
     */
    public void startContainerActivity(String fragmentCanonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragmentCanonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        context.startActivity(intent);
    }

    public void finishActivity() {
        ((Activity) context).finish();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void registerRxBus() {
    }

    @Override
    public void removeRxBus() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
