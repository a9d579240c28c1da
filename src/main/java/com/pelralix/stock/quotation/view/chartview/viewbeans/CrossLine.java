/*
 * Draws a crosshair overlay on a chart: a horizontal line, a vertical line, a filled dot where
 * they cross, and a text label on a filled box at the left end of the horizontal line. Callers
 * place it with show(x, y, value), which stores the point and works out the label box and text
 * baseline ahead of time; onDraw then only reads those stored values. Whether it draws is set by
 * the inherited isShow flag, which show() and hide() switch. The inherited coordinateWidth and
 * coordinateHeight must be positive before a visible draw, or onDraw throws.
 */
package com.pelralix.stock.quotation.view.chartview.viewbeans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.pelralix.stock.common.helper.UIHelper;

public class CrossLine extends ViewContainer
{
    private Paint linePaint = null;

    private Paint pointPaint = null;

    private Paint valuePaint = null;

    private Paint valueBgPaint = null;

    private int lineColor = Color.BLACK;

    private int pointColor = Color.BLACK;

    private int valueColor = Color.BLACK;

    private int valueBgColor = Color.BLACK;

    private int radius = 10;

    private boolean isShowPoint = true;

    private boolean isShowLatitude = true;

    private boolean isShowLongitude = true;
    
	private boolean isShowValue = true;

    private int mX;

    private int mY;

    private String mValue = "";

    // 背景矩形
    private RectF bgRectF = new RectF();
    
    /**
     * Half the full font height (bottom minus top), used to center the label vertically on mY.
     */
    private float halfTextHeight;
    
    /**
     * Distance from the text's vertical center down to its baseline; adding it to a center y gives
     * the y for drawText. E.g. top -10, bottom 3 gives half height 6.5 and offset 3.5, so
     * centering on y 100 puts the baseline at 103.5.
     */
    private float baselineOffset;
    
    private float baselineY;
    
    /**
     * Gap in pixels around the text inside its box; it is also the x where the text starts.
     */
    private float valuePadding = 10;

    public CrossLine(Context context)
    {
        super(context);
        // Starts hidden, so nothing is drawn until show() turns the flag on.
        isShow = false;

        // 透明背景
        this.setBackgroundColor(0x00FFFFFF);
        // Clears the will-not-draw flag so Android calls onDraw for this view.
        this.setWillNotDraw(false);

        // 初始化画笔
        initPaint();
    }

    /**
     * 验证参数
     * 
     */
    private void checkParameter()
    {
        // The lines span the full coordinate width and height, so a size of zero or less is
        // rejected.
        if (coordinateHeight <= 0)
        {
            throw new IllegalArgumentException("coordinateHeight can't be zero or smaller than zero");
        }

        // 实现坐标宽度不为零
        if (coordinateWidth <= 0)
        {
            throw new IllegalArgumentException("coordinateWidth can't be zero or smaller than zero");
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaint()
    {
        // 线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(lineColor);

        // 点画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(pointColor);

        // 文本画笔
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(valueColor);
        valuePaint.setTextSize(UIHelper.sp2px(10f));

        // 文本背景画笔
        valueBgPaint = new Paint();
        valueBgPaint.setAntiAlias(true);
        valueBgPaint.setStyle(Paint.Style.FILL);
        valueBgPaint.setColor(valueBgColor);
        
        Paint.FontMetrics fm = this.valuePaint.getFontMetrics();
        
        halfTextHeight = (fm.bottom - fm.top) * 0.5f;
        
        baselineOffset = halfTextHeight - fm.bottom;
    }
    
    
    public void doDraw(Canvas canvas){
    	super.doDraw(canvas);
    	// Asks for a redraw after the parent's drawing so the crosshair's onDraw runs again.
    	this.invalidate();
    }
    
    public void hide(){
    	this.setShow(false);
    	invalidate();
    }
    
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        
        // While hidden, it skips the size check as well as the drawing.
        if(!isShow) return;

        checkParameter();

        // 显示y轴线
        if (isShowLatitude)
        {
            canvas.drawLine(0, mY, coordinateWidth, mY, linePaint);
        }

        // 显示x轴线
        if (isShowLongitude)
        {
            canvas.drawLine(mX, 0, mX, coordinateHeight, linePaint);
        }

        // 显示点
        if (isShowPoint)
        {
            canvas.drawCircle(mX, mY, radius, pointPaint);
        }

        // 显示y轴值
        if (isShowLatitude && isShowValue)
        {
            // The label is drawn only with the horizontal line because its box is placed around
            // mY.
            canvas.drawRect(bgRectF, valueBgPaint);
            canvas.drawText(mValue, valuePadding, baselineY, valuePaint);
        }
    }

    public void setLineColor(int lineColor)
    {
        this.lineColor = lineColor;
        linePaint.setColor(lineColor);
    }

    public void setPointColor(int pointColor)
    {
        this.pointColor = pointColor;
        pointPaint.setColor(pointColor);
    }

    public void setValueBackgroundColor(int valueBgColor)
    {
        this.valueBgColor = valueBgColor;
        valueBgPaint.setColor(valueBgColor);
    }

    public void setValueColor(int valueColor)
    {
        this.valueColor = valueColor;
        valuePaint.setColor(valueColor);
        
    }

    public void show()
    {
        this.setShow(true);
        invalidate();
    }
    
    /**
     * Moves only the vertical line; mY, the label and the visibility flag are left as they were.
     */
    public void show(int mX)
    {
        this.mX = mX;
        invalidate();
    }
    
    public void show(int mX, int mY, String value)
    {
        this.mX = mX;
        this.mY = mY;
        this.mValue = value;
        this.baselineY = baselineOffset + mY;
        
        float w = valuePaint.measureText(value);
        bgRectF.left = 0;
        // With mY 200, half height 6.5 and padding 10, the box spans y 183.5 to 216.5 and x 0 to
        // the text width plus 20.
        bgRectF.top = mY - halfTextHeight - valuePadding;
        bgRectF.right = w + 2 * valuePadding;
        bgRectF.bottom = mY + halfTextHeight + valuePadding;
        
        invalidate();
    }

    // ==================================================================
    // Setter And Getter
    // ==================================================================

    public int getLineColor()
    {
        return lineColor;
    }

    public int getPointColor()
    {
        return pointColor;
    }

    public int getRadius()
    {
        return radius;
    }

    public boolean isShowLatitude()
    {
        return isShowLatitude;
    }

    public boolean isShowLongitude()
    {
        return isShowLongitude;
    }

    public boolean isShowPoint()
    {
        return isShowPoint;
    }

    /**
     * Does not invalidate, so the new radius shows at the next redraw; the show setters below
     * behave the same way.
     */
    public void setRadius(int radius)
    {
        this.radius = radius;
    }

    
    public void setShowLatitude(boolean isShowLatitude)
    {
        this.isShowLatitude = isShowLatitude;
    }

    
    public void setShowLongitude(boolean isShowLongitude)
    {
        this.isShowLongitude = isShowLongitude;
    }

    
    public void setShowPoint(boolean isShowPoint)
    {
        this.isShowPoint = isShowPoint;
    }
        
}
