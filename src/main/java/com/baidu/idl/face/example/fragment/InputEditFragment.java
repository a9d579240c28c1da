/*
 * Inflates the shared input layout for manual entry and lets callers switch the card type shown in
 * the title.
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
 * 手动输入姓名和证件号
 */
public class InputEditFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_face_fragment_input, container, false);
    }

    /**
     * 切换证件类型：type 为 CARD_TYPE_*，校验规则和提交的 certificate_type 随之改变，标题显示类型名
     */
    public void updateTile(int type) {
        // The same value goes into both currentType and cardType; it also indexes
        // core_face_card_types, so it must lie inside that array or the lookup throws.
        currentType = type;
        cardType = type;
        // The title text is only set once tvTitle exists; the stored type still changes before
        // that.
        if (tvTitle != null) {
            tvTitle.setText(getResources().getStringArray(R.array.core_face_card_types)[type]);
        }
    }
}
