/*
 * Fragment for the Mine tab that binds fragment_mine to a MineViewModel. The view model is built
 * with the host Activity, so initViewModel relies on getActivity() being non-null, which holds
 * only while the fragment is attached.
 */
package com.dalbero.a45027.myapplication.ui.tab_bar.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentMineBinding;

import me.archangel.mvvmframe.base.BaseFragment;

/**
 * Description : 我的
 *
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MineViewModel initViewModel() {
        // MineViewModel casts its context to Activity for its dialogs, so it gets the host Activity.
        return new MineViewModel(getActivity());
    }
}
