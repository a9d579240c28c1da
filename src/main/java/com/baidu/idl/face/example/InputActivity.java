/*
 * Hosts the data-entry fragments in the fl_root container. The isMatchFace extra chooses between a
 * lone upload-picture fragment and an OCR/edit pair. In the pair, OCR starts hidden and
 * showEditFrag and showOcrFrag swap visibility between them.
 */
package com.baidu.idl.face.example;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.idl.face.example.fragment.InputEditFragment;
import com.baidu.idl.face.example.fragment.InputOCRFragment;
import com.baidu.idl.face.example.fragment.UploudPicFragment;
import com.baidu.idl.face.example.utils.StatusBarUtils;

public class InputActivity extends FragmentActivity {
    InputOCRFragment ocrFragment;
    InputEditFragment editFragment;
    UploudPicFragment uploudPicFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        // HomeActivity sets this to true for match source "1"; it defaults to false.
        boolean isMatchFace = getIntent().getBooleanExtra("isMatchFace", false);
        ExampleApplication.addDestroyActivity(this, getClass().getName());
        StatusBarUtils.setWindowStatusBarColor(this, R.color.baidu_background);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        ocrFragment = new InputOCRFragment();
        editFragment = new InputEditFragment();
        uploudPicFragment = new UploudPicFragment();
        if (isMatchFace) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_root, uploudPicFragment).commit();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Both fragments share one container and stay alive. Hiding OCR leaves the edit
            // fragment visible first, and later switches use hide/show, so each keeps its state
            // instead of being recreated.
            transaction.add(R.id.fl_root, ocrFragment).add(R.id.fl_root, editFragment).hide(ocrFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by class name, pairing with the addDestroyActivity call in onCreate.
        ExampleApplication.removeDestroyActivity(getClass().getName());
    }


    public void showEditFrag(int title) {
        // The edit fragment is made visible before its title is updated.
        getSupportFragmentManager().beginTransaction().hide(ocrFragment).show(editFragment).commit();
        editFragment.updateTile(title);
    }

    public void showOcrFrag() {
        getSupportFragmentManager().beginTransaction().hide(editFragment).show(ocrFragment).commit();
    }

}
