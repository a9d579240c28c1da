/*
 * Inflates core_face_fragment_input, the same layout the manual-entry fragment uses, without
 * attaching it, since the fragment manager adds the returned view to the container itself.
 */
package com.baidu.idl.face.example.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.idl.face.example.R;

/**
 * 识别证件后填入姓名和证件号，校验与提交同手动输入
 */
public class InputOCRFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_face_fragment_input, container, false);
    }
}
