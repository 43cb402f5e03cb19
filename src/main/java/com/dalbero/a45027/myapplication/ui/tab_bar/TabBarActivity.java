/*
 * Hosts the main screen's two tab pages, home and mine, in one frame container and switches them
 * from a bottom tab bar. initData builds the fragment list, then the tab bar whose listener
 * indexes into that list, then a back handler that reads the tab bar, so the three steps must keep
 * that order. Back presses walk left through the tabs and only offer to exit on the first tab.
 */
package com.dalbero.a45027.myapplication.ui.tab_bar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityTabBarBinding;
import com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeFragment;
import com.dalbero.a45027.myapplication.ui.tab_bar.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Description :主页
 *
 */
public class TabBarActivity extends BaseActivity<ActivityTabBarBinding, BaseViewModel> {
    /**
     * These are the tab pages in tab order. Index i here must match the i-th item added in
     * initBottomTab.
     */
    private List<Fragment> mFragments;
    private NavigationController navigationController;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_bar;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel();
    }

    @Override
    public void initData() {
        initFragment();
        initBottomTab();
        initBackPressed();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new MineFragment());

        // After a recreation the fragment manager has already reattached the page that was
        // showing. Reusing that instance in the list keeps a later replace from pairing its tab
        // with a second, unseen copy.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (restored != null) {
            for (int i = 0; i < mFragments.size(); i++) {
                if (mFragments.get(i).getClass() == restored.getClass()) {
                    mFragments.set(i, restored);
                }
            }
            // Returning here avoids adding the home page on top of the restored one.
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // On a fresh start only the home page is put in the container. The other page exists but
        // is not attached until its tab is chosen.
        fragmentTransaction.add(R.id.frameLayout, mFragments.get(0));
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 初始化底部TAB
     */
    private void initBottomTab() {
        navigationController = binding.pagerBottomTab.material()
                .addItem(R.mipmap.home, "首页")
                .addItem(R.mipmap.wode_select, "我的")
                .setDefaultColor(ContextCompat.getColor(this, R.color.textColorVice))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // replace detaches the current page, so the container holds one page at a time.
                fragmentTransaction.replace(R.id.frameLayout, mFragments.get(index));
                fragmentTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    public void initBackPressed() {
        addBackPressedEventListener(new OnBackPressedEventListener() {
            @Override
            public boolean onBackPressedEventListener() {
                // On the home tab the exit dialog is offered. On any later tab back moves one tab
                // left, for example from index 1 to 0.
                if (navigationController.getSelected() == 0) {
                    MaterialDialogUtils
                            .showAPPExitDialog(TabBarActivity.this, "确定要退出应用吗?");
                } else {
                    navigationController.setSelect(navigationController.getSelected() - 1);
                }
                return false;
            }

            @Override
            public int getPriority() {
                return 4;
            }
        });
    }
}
