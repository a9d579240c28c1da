/*
 * Custom trade keypad that edits a bound EditText at its cursor and passes other keys to an
 * OnKeyboardListener. Digit, double-zero and decimal keys insert their own label text, delete
 * removes the character before the cursor, and both notify onTextChanged. The position-fraction,
 * entrust, done and background keys only call listener methods. setPriceType switches between a
 * price layout with a decimal point and an amount layout with the position row and double zero,
 * and the enable/disable methods gray out groups of keys.
 */
package com.pelralix.stock.main.widget.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.ClickUtils;

public class TradeKeyboardView extends FrameLayout implements View.OnClickListener {

    // 绑定的编辑框
    private EditText mEditText;

    /**
     * Decimal-point key, shown only in price mode.
     */
    private TextView mTvPoint;

    /**
     * Background container; a click on it asks the listener to close the keyboard, just as the
     * done key does.
     */
    private FrameLayout mFmKeyBoard;

    private TextView tvTitle;
    /**
     * Row hidden in price mode and shown in amount mode.
     */
    private LinearLayout llFirst;

    private LinearLayout llViewLine;
    private View view_space;
    private TextView tvAllPosition;
    private TextView tvHalfPosition;
    private TextView tvOneThirdOfPosition;
    private TextView tvOneFourthOfPosition;
    private TextView tvDoubleZero;
    private TextView tvEntrust;
    private LinearLayout llSpace;
    private TextView tvDone;

    /**
     * Without a bound EditText, digit keys still fire onTextChanged but change no text, and delete
     * does nothing at all.
     */
    public void bindEditText(EditText editText) {
        this.mEditText = editText;
    }

    private OnKeyboardListener mOnKeyboardListener;

    /**
     * Starts false, but the key layout follows the XML until setPriceType is called.
     */
    private boolean isPriceType = false;//标记为 false 金额， true 价格

    public TradeKeyboardView(Context context) {
        super(context);
        init(context, null);
    }

    public TradeKeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflated with attachToRoot true, so view is this FrameLayout itself and the keys become
        // its children.
        View view = LayoutInflater.from(context).inflate(R.layout.keyboard_trade_layout2, this, true);
        view.findViewById(R.id.tvOne).setOnClickListener(this);
        view.findViewById(R.id.tvTwo).setOnClickListener(this);
        view.findViewById(R.id.tvThree).setOnClickListener(this);
        view.findViewById(R.id.tvFour).setOnClickListener(this);
        view.findViewById(R.id.tvFive).setOnClickListener(this);
        view.findViewById(R.id.tvSix).setOnClickListener(this);
        view.findViewById(R.id.tvSeven).setOnClickListener(this);
        view.findViewById(R.id.tvEight).setOnClickListener(this);
        view.findViewById(R.id.tvNine).setOnClickListener(this);
        view.findViewById(R.id.tvZero).setOnClickListener(this);
        view.findViewById(R.id.tvPoint).setOnClickListener(this);
        view.findViewById(R.id.ivDelete).setOnClickListener(this);
        view.findViewById(R.id.tvDone).setOnClickListener(this);

        // Keys kept in fields are the ones later enabled, disabled, restyled or hidden; the others
        // only need a click listener.
        tvDoubleZero = view.findViewById(R.id.tvDoubleZero);
        tvDoubleZero.setOnClickListener(this);

        tvAllPosition = view.findViewById(R.id.tvAllPosition);
        tvAllPosition.setOnClickListener(this);
        tvHalfPosition = view.findViewById(R.id.tvHalfPosition);
        tvHalfPosition.setOnClickListener(this);
        tvOneThirdOfPosition = view.findViewById(R.id.tvOneThirdOfPosition);
        tvOneThirdOfPosition.setOnClickListener(this);
        tvOneFourthOfPosition = view.findViewById(R.id.tvOneFourthOfPosition);
        tvOneFourthOfPosition.setOnClickListener(this);
        tvEntrust = view.findViewById(R.id.tvEntrust);
        tvEntrust.setOnClickListener(this);

        mFmKeyBoard = view.findViewById(R.id.fmKeyBoard);
        mTvPoint = view.findViewById(R.id.tvPoint);

        mFmKeyBoard.setOnClickListener(this);

        llFirst = (LinearLayout) view.findViewById(R.id.llFirst);
        llViewLine = (LinearLayout) view.findViewById(R.id.llViewLine);
        view_space = (View) view.findViewById(R.id.view_space);
        llSpace = (LinearLayout) view.findViewById(R.id.llSpace);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvDone = view.findViewById(R.id.tvDone);
    }

    public void setEntrustStyle(String style, @DrawableRes int resId) {
        tvEntrust.setText(style);
        tvEntrust.setBackgroundResource(resId);
    }

    /**
     * Amount-only keys are toggled as one group: the four position fractions and double zero.
     */
    public void disableAmount() {
        tvAllPosition.setEnabled(false);
        tvHalfPosition.setEnabled(false);
        tvOneThirdOfPosition.setEnabled(false);
        tvOneFourthOfPosition.setEnabled(false);
        tvDoubleZero.setEnabled(false);
    }

    public void enableAmount() {
        tvAllPosition.setEnabled(true);
        tvHalfPosition.setEnabled(true);
        tvOneThirdOfPosition.setEnabled(true);
        tvOneFourthOfPosition.setEnabled(true);
        tvDoubleZero.setEnabled(true);
    }

    public void disableEntrust() {
        tvEntrust.setEnabled(false);
    }

    public void enableEntrust() {
        tvEntrust.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvOne
                || id == R.id.tvTwo
                || id == R.id.tvThree
                || id == R.id.tvFour
                || id == R.id.tvFive
                || id == R.id.tvSix
                || id == R.id.tvSeven
                || id == R.id.tvEight
                || id == R.id.tvNine
                || id == R.id.tvZero
                || id == R.id.tvDoubleZero
                || id == R.id.tvPoint) {
            // The key's label is inserted as it is, whatever its length, and the listener is told
            // once per press.
            if (v instanceof TextView) {
                insertText(((TextView) v).getText().toString());
                if (mOnKeyboardListener != null) {
                    mOnKeyboardListener.onTextChanged();
                }
            }
        } else if (id == R.id.ivDelete) {
            if (mEditText != null) {
                final String text = mEditText.getText().toString();
                // onTextChanged fires whenever the field was non-empty, even if deleteText removed
                // nothing: with text "12" and the cursor at 0, no character is deleted but the
                // listener is still called.
                if (!TextUtils.isEmpty(text)) {
                    deleteText();
                    if (mOnKeyboardListener != null && !text.isEmpty()) {
                        mOnKeyboardListener.onTextChanged();
                    }
                }
            }
        } else if (id == R.id.tvAllPosition) {
            if (mOnKeyboardListener != null) {
                mOnKeyboardListener.onAllPosition();
            }
        } else if (id == R.id.tvHalfPosition) {
            if (mOnKeyboardListener != null) {
                mOnKeyboardListener.onHalfPosition();
            }
        } else if (id == R.id.tvOneThirdOfPosition) {
            if (mOnKeyboardListener != null) {
                mOnKeyboardListener.onOneThirdOfPosition();
            }
        } else if (id == R.id.tvOneFourthOfPosition) {
            if (mOnKeyboardListener != null) {
                mOnKeyboardListener.onOneFourthOfPosition();
            }
        } else if (id == R.id.tvEntrust) {
            // Entrust, background and done clicks are forwarded only when
            // ClickUtils.isNotFirstClick() returns true.
            if (ClickUtils.isNotFirstClick()) {
                if (mOnKeyboardListener != null) {
                    mOnKeyboardListener.onEntrust();
                }
            }
        } else if (id == R.id.fmKeyBoard) {
            if (ClickUtils.isNotFirstClick()) {
                if (mOnKeyboardListener != null) {
                    mOnKeyboardListener.onDisMissKeyBoard();
                }
            }
        } else if (id == R.id.tvDone) {
            if (ClickUtils.isNotFirstClick()) {
                if (mOnKeyboardListener != null) {
                    mOnKeyboardListener.onDisMissKeyBoard();
                }
            }
        }
    }



    /**
     * Callbacks for every key that does more than edit text; each is called from onClick on the
     * thread handling the click.
     */
    public interface OnKeyboardListener {
        void onTextChanged();

        void onAllPosition();

        void onHalfPosition();

        void onOneThirdOfPosition();

        void onOneFourthOfPosition();

        void onEntrust();
        void onDisMissKeyBoard();
    }

    public boolean isPriceType() {
        return isPriceType;
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        this.mOnKeyboardListener = listener;

    }

    /**
     * Price mode hides llFirst and the double-zero key and shows the decimal point; amount mode
     * does the reverse. llViewLine gets width 0 with weight 2 or 3 for its parent to share out
     * width, and the title switches to the price or amount string.
     */
    public void setPriceType(boolean isPriceType) {
        this.isPriceType = isPriceType;
        if (isPriceType) {//价格
            llFirst.setVisibility(GONE);
            mTvPoint.setVisibility(VISIBLE);
            tvDoubleZero.setVisibility(GONE);


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
            llViewLine.setLayoutParams(params);

            tvTitle.setText(ResourceHelper.getString(R.string.price));

        } else {
            llFirst.setVisibility(VISIBLE);
            mTvPoint.setVisibility(GONE);
            tvDoubleZero.setVisibility(VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
            llViewLine.setLayoutParams(params);

            tvTitle.setText(ResourceHelper.getString(R.string.amount));
        }
    }


    /**
     * Inserts at getSelectionStart(); when a range is selected, the new text goes in before it and
     * the selected text is not replaced.
     */
    private void insertText(String text) {
        if (mEditText != null) {
            int selectionStart = mEditText.getSelectionStart();
            // 光标插入的位置
            mEditText.getText().insert(selectionStart, text);
        }
    }

    /**
     * Removes only the single character before the cursor: "123" with the cursor at 2 becomes
     * "13". At position 0 nothing is removed, and a selected range is not deleted as a whole.
     */
    private void deleteText() {
        if (mEditText != null) {
            int selectionStart = mEditText.getSelectionStart();
            // 大于0表示有字符
            if (selectionStart > 0) {
                // 删除的字符
                mEditText.getText().delete(selectionStart - 1, selectionStart);
            }
        }
    }

}
