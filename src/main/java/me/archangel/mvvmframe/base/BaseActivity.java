package me.archangel.mvvmframe.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.archangel.mvvmframe.bus.Messenger;

/**
 * Activity base of the MVVM frame.
 * <p>
 * onCreate order: initParam → setContentView (binding) → initViewModel → binding variable →
 * initData → initViewObservable → viewModel.onCreate → viewModel.registerRxBus.
 * initParam therefore runs before initViewModel, and the view model is built once the layout is set.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseActivity {

    protected V binding;
    protected VM viewModel;

    private final List<OnBackPressedEventListener> backPressedEventListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new BaseViewModel(this);
        }
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
        viewModel.onCreate();
        viewModel.registerRxBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        viewModel.dismissLoading();
        viewModel.removeRxBus();
        viewModel.onDestroy();
        // Activity view models register with their context (this activity) as recipient.
        Messenger.getDefault().unregister(viewModel);
        Messenger.getDefault().unregister(this);
        binding.unbind();
        super.onDestroy();
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel; null gives a plain BaseViewModel
     */
    public abstract VM initViewModel();

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Listeners are asked from the highest priority down (same priority: in the order added).
     */
    public void addBackPressedEventListener(OnBackPressedEventListener listener) {
        backPressedEventListeners.add(listener);
    }

    /**
     * The first listener that returns false consumes the back press. If all return true, or none
     * is registered, the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        List<OnBackPressedEventListener> listeners = new ArrayList<>(backPressedEventListeners);
        Collections.sort(listeners, (l1, l2) -> Integer.compare(l2.getPriority(), l1.getPriority()));
        for (OnBackPressedEventListener listener : listeners) {
            if (!listener.onBackPressedEventListener()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * 返回键监听
     */
    public interface OnBackPressedEventListener {
        /**
         * @return false if the back press was handled here, true to pass it on
         */
        boolean onBackPressedEventListener();

        /**
         * @return higher values are asked first
         */
        int getPriority();
    }
}
