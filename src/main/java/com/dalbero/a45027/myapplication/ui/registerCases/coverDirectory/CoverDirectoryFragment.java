/*
 * Supplies the cover-and-directory step screen with its layout, a binding variable id and a new
 * CoverDirectoryViewModel built from this fragment's context.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.coverDirectory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentCoverDirectoryBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class CoverDirectoryFragment extends BaseFragment<FragmentCoverDirectoryBinding, CoverDirectoryViewModel> {

    public static Fragment getInstance() {
        return new CoverDirectoryFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cover_directory;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public CoverDirectoryViewModel initViewModel() {
        // The view model casts this context to RegisterCasesStepActivity and to Activity, so the
        // fragment must be attached to that activity before this runs.
        return new CoverDirectoryViewModel(getContext());
    }


}
