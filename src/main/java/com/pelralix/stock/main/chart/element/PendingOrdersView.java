/*
 * Draws a label for each pending order over the chart container, right-aligned against d at the y
 * that calculateY gives for the order's price. Buy tags are red and hang below that y; every other
 * type is green and sits above it. The order list is supplied from outside and read afresh on
 * every draw.
 */
package com.pelralix.stock.main.chart.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;

import java.util.ArrayList;
import java.util.List;

public class PendingOrdersView extends ViewContainer {
    private final Paint mBgPaint;
    private final TextPaint mTextPaint;
    private final Paint mPointPaint;
    private final Paint mLinePaint;

    /**
     * padding is 0, so heightAll equals displayHeight and the text touches the box edges;
     * marginRight keeps each tag's right edge 10 px short of d.
     */
    private int padding = 0;
    private int marginRight = 10;
    private String mMessage = "";

    /**
     * Drawing walks this list from last entry to first, so where tags overlap, entries earlier in
     * the list are painted on top.
     */
    private List<PendingOrderElement> pendingOrderList = new ArrayList<>();

    private RectF rectF = new RectF();
    private RectF cornerRectF = new RectF();

    public PendingOrdersView(Context context) {
        super(context);
        setWillNotDraw(false);
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(UIHelper.sp2px(8));
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(ColorHelper.getColor(R.color.trade_tag_line));
        mLinePaint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Walks the list from the end and skips any order whose count or price is 0.
        // The other entries in the list are still drawn.
        for (int i = pendingOrderList.size() - 1; i >= 0; i--) {
            PendingOrderElement positionView = pendingOrderList.get(i);
            float pendingPrice = NullUtils.null2FloatZero(positionView.getOrderPrice());
            if (positionView.getOrderCount() == 0 || pendingPrice == 0) {
                continue;
            }

            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float displayHeight = Math.abs(fontMetrics.top);
            float heightAll = displayHeight + padding * 2;

            float y = calculateY(pendingPrice);

            float cornerRadius = UIHelper.dp2px(2);

            // Clamps y into 0..c, so a tag is still drawn at 0 or at c when calculateY returns a
            // value outside that range.
            if (y < 0) {
                y = 0;
            } else if (y > c) {
                y = c;
            }
            if (positionView.getOrderType() == PendingOrderElement.ORDER_TYPE_BUY) {
                mMessage = "买单" + positionView.getOrderCount() + "@" + positionView.getOrderPrice();
                mBgPaint.setColor(ColorHelper.getColor(R.color.trade_tag_red));
                mPointPaint.setColor(ColorHelper.getColor(R.color.trade_tag_red));

                // Buy tag: the box runs downward from y by heightAll, and cornerRectF fills the
                // upper-left corner so that corner, the one touching the price line, is square
                // while the rest stay rounded.
                rectF.top = y;
                rectF.bottom = y + displayHeight + padding * 2;

                cornerRectF.top = y + 1;
                cornerRectF.bottom = y + heightAll / 2f;
            } else {
                mMessage = "卖单" + positionView.getOrderCount() + "@" + positionView.getOrderPrice();
                mBgPaint.setColor(ColorHelper.getColor(R.color.trade_tag_green));
                mPointPaint.setColor(ColorHelper.getColor(R.color.trade_tag_green));
                // Sell tag mirrors the buy case: the box ends at y, and cornerRectF squares off
                // the lower-left corner that touches the price line.
                rectF.top = y - displayHeight - padding * 2;
                rectF.bottom = y;

                cornerRectF.top = y - heightAll / 2f;
                cornerRectF.bottom = y - 1;
            }

            float textWidth = mTextPaint.measureText(mMessage);
            // Width is textWidth plus twice padding, measured back from the right edge; e.g. d =
            // 300 and textWidth = 40 give left = 300 - 0 - 10 - 40 = 250 and right = 290.
            rectF.left = d - padding * 2 - marginRight - textWidth;
            rectF.right = d - marginRight;

            cornerRectF.left = rectF.left;
            cornerRectF.right = rectF.left + heightAll / 2f;

            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mBgPaint);
            canvas.drawRect(cornerRectF, mBgPaint);
            // The baseline sits descent above the box bottom, so descenders end exactly at the
            // bottom edge.
            canvas.drawText(mMessage, rectF.left + padding, rectF.bottom - padding - fontMetrics.descent, mTextPaint);

        }
    }

    public List<PendingOrderElement> getPendingOrderList() {
        return pendingOrderList;
    }

    /**
     * Keeps the caller's list itself and does not request a redraw; changes show on the next
     * onDraw.
     */
    public void setPendingOrderList(final List<PendingOrderElement> pendingOrderList) {
        this.pendingOrderList = pendingOrderList;
    }
}
