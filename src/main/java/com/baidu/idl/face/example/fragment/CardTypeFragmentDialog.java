/*
 * Shows a full-window card type picker anchored at the bottom. Any tap dismisses it, and a tap on
 * one of the six type rows also reports 0 to 5 through the callback passed to newInstance. These
 * values coincide with BaseFragment's CARD_TYPE_ constants.
 */
package com.baidu.idl.face.example.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baidu.idl.face.example.R;
import com.baidu.idl.face.example.utils.SimpleCallBack;

public class CardTypeFragmentDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set only by newInstance and not kept in the arguments, so an instance rebuilt by the
     * framework through its no-argument constructor has no callback and its taps only dismiss.
     */
    private SimpleCallBack<Integer> callBack;

    private void intView(View contentView) {
        contentView.findViewById(R.id.tv_type_0).setOnClickListener(this);
        contentView.findViewById(R.id.tv_type_1).setOnClickListener(this);
        contentView.findViewById(R.id.tv_type_2).setOnClickListener(this);
        contentView.findViewById(R.id.tv_type_3).setOnClickListener(this);
        contentView.findViewById(R.id.tv_type_4).setOnClickListener(this);
        contentView.findViewById(R.id.tv_type_5).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public static CardTypeFragmentDialog newInstance(SimpleCallBack<Integer> callBack) {
        CardTypeFragmentDialog cardTypeFragmentDialog = new CardTypeFragmentDialog();
        cardTypeFragmentDialog.callBack = callBack;
        return cardTypeFragmentDialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so every tap closes the picker even when no callback is set or
        // the tapped view is the cancel row, which matches no branch.
        dismiss();
        if (callBack == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_type_0) {
            callBack.onResult(0);
        } else if (id == R.id.tv_type_1) {
            callBack.onResult(1);
        } else if (id == R.id.tv_type_2) {
            callBack.onResult(2);
        } else if (id == R.id.tv_type_3) {
            callBack.onResult(3);
        } else if (id == R.id.tv_type_4) {
            callBack.onResult(4);
        } else if (id == R.id.tv_type_5) {
            callBack.onResult(5);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is available here because a DialogFragment shown as a dialog creates it
        // before onCreateView runs.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // Touches outside the window don't close it; nothing here changes back-key cancellation.
        dialog.setCanceledOnTouchOutside(false);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dialog_bg_color)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Passing 0 as the animation style turns off the window's enter and exit animations.
        window.setWindowAnimations(0);

        View root = inflater.inflate(R.layout.dialog_card_type_select, container, false);
        intView(root);
        return root;
    }
}
