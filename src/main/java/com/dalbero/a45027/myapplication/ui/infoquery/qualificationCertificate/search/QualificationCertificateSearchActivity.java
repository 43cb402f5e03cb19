/*
 * Declares the qualification certificate search screen, bound to
 * QualificationCertificateSearchViewModel. It also receives the result of the ID card recognition
 * screen that the view model starts, and copies the recognised ID number into the view model's
 * bound field.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.search;

import android.content.Intent;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityQualificationcertificateSearchBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class QualificationCertificateSearchActivity  extends BaseActivity<ActivityQualificationcertificateSearchBinding, QualificationCertificateSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qualificationcertificate_search;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public QualificationCertificateSearchViewModel initViewModel() {
        return new QualificationCertificateSearchViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code from the view model and result code 1 are handled. Then the "id"
        // extra goes into idCardNumber, which the form shows and which search() uses next.
        if (requestCode == QualificationCertificateSearchViewModel.REQUEST_CODE_IDCARD_RECOGNITION&&resultCode ==1) {//身份证识别
            String idNo = data.getExtras().getString("id");
            ((QualificationCertificateSearchViewModel)viewModel).idCardNumber.set(idNo);
        }
    }
}
