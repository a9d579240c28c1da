/*
 * Draws one rounded label in the top-left corner of the chart that shows a held position's amount
 * and price. The sign of the amount picks the wording and colour, and nothing is drawn until both
 * a non-empty price and a non-zero amount are set.
 */
package com.pelralix.stock.main.chart.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;

public class PositionView extends ViewContainer {
    private final Paint mBgPaint;
    private TextPaint mTextPaint;
    private int padding = 5;
    private int marginTop = 5;
    private int marginLeft = 5;
    private final RectF mRectF;
    private int mAmount;
    private String mPrice;

    public PositionView(Context context) {
        super(context);
        setWillNotDraw(false);
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(UIHelper.sp2px(8));
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mRectF = new RectF();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mPrice) || mAmount == 0) {
            return;
        }

        String msg;
        int color;
        if (mAmount > 0) {
            msg = "多仓" + mAmount + "@" + mPrice;
            color = ColorHelper.getColor(R.color.trade_tag_red);
        } else {
            msg = "空仓" + mAmount + "@" + mPrice;
            color = ColorHelper.getColor(R.color.trade_tag_green);
        }
        mBgPaint.setColor(color);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mRectF.left = marginLeft;
        mRectF.top = marginTop;
        // The box grows with the text: with textWidth 60, left = 5 and right = 5 + 60 + 10 = 75,
        // and the height is |top| plus 10.
        mRectF.right = marginLeft + mTextPaint.measureText(msg) + padding * 2;
        mRectF.bottom = marginTop + Math.abs(fontMetrics.top) + padding * 2;
        canvas.drawRoundRect(mRectF, UIHelper.dp2px(5), UIHelper.dp2px(5), mBgPaint);
        canvas.drawText(msg, marginLeft + padding, marginTop + Math.abs(fontMetrics.ascent) + padding, mTextPaint);

    }

    /**
     * Both setters only store values; the new label appears on the next onDraw.
     */
    public void setAmount(final int amount) {
        mAmount = amount;
    }

    public void setPrice(final String price) {
        mPrice = price;
    }
}
