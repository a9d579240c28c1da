/*
 * Stacks a main price chart above a sub chart (volume or an indicator) and keeps both showing the
 * same window of data points. setGlobalChartType builds the main chart for the chosen chart type
 * and then the matching sub chart; the data setters feed only the chart classes currently
 * installed and ignore data meant for other types. The visible window is held in
 * drawPointStartIndex, showPointNum and rightPointIndex against mDataSize. The touch listener
 * turns long presses, horizontal drags and pinches into cross-line, move and zoom calls, which
 * clamp the window, push it to both charts and their children through updateShowPoints,
 * recalculate and redraw. setGlobalChartType has to run before data, touch, main scale-adapter or
 * snapshot calls, because the main chart only exists after it.
 */
package com.pelralix.stock.quotation.view.chartview.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.ChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.SubChartType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.chart.element.PendingOrderElement;
import com.pelralix.stock.main.chart.element.TagPoint;
import com.pelralix.stock.quotation.listener.IPriceFormatter;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.pelralix.stock.quotation.view.chartview.viewbeans.MacdHistogram;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;
import com.pelralix.stock.quotation.widget.chart.BaseMainChart;
import com.pelralix.stock.quotation.widget.chart.BaseSubView;
import com.pelralix.stock.quotation.widget.chart.BollChart;
import com.pelralix.stock.quotation.widget.chart.FiveDayChart;
import com.pelralix.stock.quotation.widget.chart.KLineChart;
import com.pelralix.stock.quotation.widget.chart.KVolumeChart;
import com.pelralix.stock.quotation.widget.chart.KdjChart;
import com.pelralix.stock.quotation.widget.chart.MacdChart;
import com.pelralix.stock.quotation.widget.chart.OneDayChart;
import com.pelralix.stock.quotation.widget.chart.PriceVolumeChart;
import com.pelralix.stock.quotation.widget.chart.RsiChart;

import java.util.List;

/**
 * @desc 简单行情图表容器：包含一个主图和一个子图
 */
public class SimpleQuotationChartView extends LinearLayout {

    // 左移
    public static final int MOVE_DIRECTION_LEFT = -1;
    // 右移
    public static final int MOVE_DIRECTION_RIGHT = 1;
    // 最多显示点数
    private static final int MAX_SHOW_POINT = 150;
    // 最少显示点数
    private static final int MIN_SHOW_POINT = 30;
    // 缩放单位
    private static final int ZOOM_UNIT = 6;
    // 长按显示十字线的延迟
    private static final int SHOW_CROSS_LINE_DELAY = 500;

    /**
     * Marks the direction argument of move; move handles only MOVE_DIRECTION_LEFT and
     * MOVE_DIRECTION_RIGHT, and any other value leaves the start index unchanged before the window
     * is clamped and redrawn.
     */
    public @interface MoveDirection {
    }

    /**
     * Handed to the one-day chart's constructor, so it is set in setGlobalChartType before oneDay
     * runs.
     */
    private MarketType mMarketType;
    // 移动时每个点的间隔
    private int MOVE_SCALE = 20;
    // 缩放时每个点的间隔
    private int ZOOM_SCALE = 20;
    // 子图的主类型
    private SubChartType subChartType = SubChartType.PRICE_VOLUME;
    /**
     * Shared by every main chart that gets built. With both children at MATCH_PARENT height and
     * weights 1 and 2, a vertical LinearLayout of fixed height H gives the main chart H - H/3 =
     * 2H/3 and the sub area H - 2H/3 = H/3.
     */
    private LinearLayout.LayoutParams mainParams;

    /**
     * Null until setGlobalChartType first runs; a new instance replaces it each time the chart
     * type changes.
     */
    private BaseMainChart mainView = null;
    /**
     * Starts as a PriceVolumeChart from initSubView and is replaced by changeSubChartType, so it
     * is never null after construction.
     */
    private BaseSubView subView = null;
    /**
     * Holds the sub chart at index 0 and the loading text above it, so status messages cover the
     * chart area.
     */
    private FrameLayout subMask = null;
    /**
     * Reused for each rebuilt sub chart so it fills the mask.
     */
    private FrameLayout.LayoutParams subParam;

    //是否可触控
    private boolean isTouchable = false;
    //是否支持移动
    private boolean isMoveable = false;
    //是否支持缩放
    private boolean isZoomable = false;

    /**
     * Read only when changeChartType builds a main chart; changing it later needs another
     * setGlobalChartType.
     */
    private int mMainLatitudeNum;
    /**
     * Read only when changeSubChartType builds a sub chart.
     */
    private int mSubLatitudeNum;
    /**
     * Point count of the last list given to setPriceData or setKData; 0 when that list was null.
     */
    private int mDataSize;
    /**
     * Kept so each rebuilt sub chart gets the same scale adapter back.
     */
    private Coordinates.CoordinateScaleAdapter mSubScaleAdapter;
    private TextView subLoadTextView = null;

    /**
     * Width of the visible window in points; seeded from the chart type, and zoomIn and zoomOut
     * keep it within 30..150.
     */
    int showPointNum = 0;
    /**
     * Index of the first visible point; checkDrawPointIndex keeps it in 0..max(0, mDataSize -
     * showPointNum).
     */
    int drawPointStartIndex = 0;
    /**
     * Index of the last visible point; zoomIn and zoomOut hold it fixed so zooming grows or
     * shrinks the window from the left.
     */
    int rightPointIndex;

    /**
     * Bound to the looper of the thread that constructs the view; it runs the delayed long-press
     * action.
     */
    private Handler longClickHandler = new Handler();

    /**
     * Posted on ACTION_DOWN and removed on a second finger, on a move past the touch slop or on a
     * lift before the delay; when it fires, both charts show the cross line at the press position.
     */
    private Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            mainView.showCrossLine(downX, downY);
            subView.showCrossLine(downX, downY, mDataSize);
        }
    };

    /**
     * Stored and handed to each main chart that changeChartType builds; a chart that already
     * exists does not receive it.
     */
    private BaseMainChart.OnCrossLineMoveListener mOnCrossLineMoveListener;
    private SubChartType mSkillType;
    private OnShowPointsChangeListener mShowPointsChangeListener;
    /**
     * Stored and applied, only when set, to each main chart that changeChartType builds.
     */
    private IPriceFormatter mPriceFormatter;

    /**
     * Reports the window every time updateShowPoints runs, which covers data loads, moves, zooms
     * and moveToLatest.
     */
    public interface OnShowPointsChangeListener {
        void onShowPointsChange(int startIndex, int showNums, int dataSize);
    }


    public SimpleQuotationChartView(Context context) {
        super(context);
        init(context);
    }

    public SimpleQuotationChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleQuotationChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds only the sub area; the main chart is inserted above it at index 0 once a chart type
     * is chosen.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        mainParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mainParams.weight = 1;
        initSubView(context);
    }

    private void initSubView(Context context) {
        subMask = new FrameLayout(context);
        LinearLayout.LayoutParams maskParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        maskParams.weight = 2;
        subMask.setLayoutParams(maskParams);
        // Initial sub chart, matching the PRICE_VOLUME default of subChartType.
        subView = new PriceVolumeChart(context);
        subParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        subView.setLayoutParams(subParam);
        subView.setHasBottomScaleBlack(true);
        subMask.addView(subView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        subLoadTextView = new TextView(context);
        subLoadTextView.setTextSize(14);
        subLoadTextView.setTextColor(ColorHelper.getColor(R.color.gray));
        subLoadTextView.setVisibility(GONE);
        subLoadTextView.setLayoutParams(params);
        subLoadTextView.setGravity(Gravity.CENTER);
        // Added after the chart so it draws on top of it; changeSubChartType keeps this order by
        // inserting new charts at index 0.
        subMask.addView(subLoadTextView);
        addView(subMask);
    }

    /**
     * 切换主副图类型
     */
    public void setGlobalChartType(MarketType marketType, ChartType chartType) {
        mMarketType = marketType;
        // Set before the charts are built because changeSubChartType copies it into the new sub
        // chart. The window start is not reset here; the next setPriceData or setKData recomputes
        // it.
        showPointNum = chartType.getPointNum();
        changeChartType(chartType);
    }

    private void changeChartType(ChartType chartType) {
        // One-day and five-day types lock the window, while only the K-line types allow drag and
        // pinch. A type not listed leaves the current charts and flags as they were.
        switch (chartType) {
            case ONE_DAY:
            case A_ONE_DAY:
            case DARK_DAY:
            case US_ONE_DAY:
            case US_ONE_DAY_PRE_MARKET:
            case US_ONE_DAY_AFTER_MARKET:
            case CFE_ONE_DAY:
            case CME_ONE_DAY:
                oneDay(chartType);
                disableMoveAndZoom();
                break;
            case FIVE_DAY:
            case US_FIVE_DAY:
            case CFE_FIVE_DAY:
            case CME_FIVE_DAY:
                fiveDay(chartType);
                disableMoveAndZoom();
                break;
            case K_BIG:
            case K_SMALL:
                kChart(chartType);
                enableMoveAndZoom();
                break;
        }
        // Runs after the switch so the new main chart and sub chart both get the axis color.
        setCoordinateLineColor(ColorHelper.getColor(getContext(), R.color.axis));
        // Applied after construction, so setMainLatitudeNum must precede setGlobalChartType to
        // take effect.
        mainView.setCoordinateLatitudeNum(mMainLatitudeNum);
        mainView.setOnCrossLineMoveListener(mOnCrossLineMoveListener);
        if (null != mPriceFormatter) {
            mainView.setPriceFormatter(mPriceFormatter);
        }
    }

    private void oneDay(ChartType chartType) {
        // Removes the previous main chart, then inserts the new one at index 0 so it sits above
        // the sub area.
        if (null != mainView) {
            this.removeView(mainView);
        }
        mainView = new OneDayChart(getContext(), mMarketType);
        ((OneDayChart) mainView).setPointNum(chartType.getPointNum());
        mainView.setLayoutParams(mainParams);
        mainView.setHasBottomScaleBlack(false);
        addView(mainView, 0);
        // One-day charts always pair with the price-volume sub chart.
        setSubChartType(SubChartType.PRICE_VOLUME);
    }

    /**
     * Same steps as oneDay, with a five-day chart that takes no market type.
     */
    private void fiveDay(ChartType chartType) {
        if (null != mainView) {
            this.removeView(mainView);
        }
        mainView = new FiveDayChart(getContext());
        ((FiveDayChart) mainView).setPointNum(chartType.getPointNum());
        mainView.setLayoutParams(mainParams);
        mainView.setHasBottomScaleBlack(false);
        addView(mainView, 0);
        setSubChartType(SubChartType.PRICE_VOLUME);
    }

    /**
     * Same steps with a K-line chart; the sub chart follows the stored indicator type instead of a
     * fixed one.
     */
    private void kChart(ChartType chartType) {
        if (null != mainView) {
            this.removeView(mainView);
        }
        mainView = new KLineChart(getContext());
        ((KLineChart) mainView).setPointNum(chartType.getPointNum());
        mainView.setLayoutParams(mainParams);
        mainView.setHasBottomScaleBlack(false);
        addView(mainView, 0);
        // mSkillType keeps the chosen indicator across K-line rebuilds; K_VOLUME is used until one
        // is set.
        if (null == mSkillType) {
            mSkillType = SubChartType.K_VOLUME;
        }
        setSubChartType(mSkillType);
    }

    /**
     * 启用移动和缩放
     */
    public void enableMoveAndZoom() {
        // Both flags are overwritten by every setGlobalChartType call.
        isMoveable = true;
        isZoomable = true;
    }

    /**
     * 禁用移动和缩放
     */
    public void disableMoveAndZoom() {
        isMoveable = false;
        isZoomable = false;
    }

    /**
     * Gestures are handled only while the listener is attached; move, zoom and moveToLatest can
     * still be called directly.
     */
    public void setTouchable(boolean touchable) {
        this.isTouchable = touchable;
        if (touchable) {
            this.setOnTouchListener(mOnTouchListener);
        } else {
            this.setOnTouchListener(null);
        }
    }

    public boolean isTouchable() {
        return isTouchable;
    }

    /**
     * Position of the press or of the last applied move step; drag deltas and the tap test are
     * measured from it.
     */
    private float downX = 0f;
    private float downY = 0f;
    // 按下两个手指时的距离
    private float fingerDistance = 0f;
    /**
     * Set by a second finger when zooming is enabled; while true, moves change zoom instead of
     * scrolling.
     */
    private boolean isZooming;
    /**
     * Set once a horizontal drag has moved the window, so ACTION_UP skips the tap check.
     */
    private boolean isMoving;


    // 触控
    private OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Masking drops the pointer-index bits so a second finger arrives as
            // ACTION_POINTER_DOWN whatever its index.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // Keeps a scrolling parent from taking the gesture until it is known to be a
                    // vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    longClickHandler.postDelayed(longClickRunnable, SHOW_CROSS_LINE_DELAY);
                    downX = event.getX();
                    downY = event.getY();
                    break;
                // 按下第二个手指
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The first spacing is the baseline that pinch deltas are measured from.
                    if (isZoomable) {
                        isZooming = true;
                        isMoving = false;
                        fingerDistance = spacing(event);
                    }
                    // A second finger always cancels the long press; if zooming is disabled, later
                    // moves are handled as a one-finger drag.
                    longClickHandler.removeCallbacks(longClickRunnable);
                    break;
                // 手指移动，单指移动时，没有多指则触发一次ACTION，多指多次，这个是手机决定的
                case MotionEvent.ACTION_MOVE:
                    // Touch slop is the platform's minimum distance before a touch counts as a
                    // move.
                    int minTouchSize = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (isZooming) {
                        if (event.getPointerCount() >= 2) {
                            float distance = spacing(event) - fingerDistance;
                            // Changes smaller than the slop are ignored without resetting the
                            // baseline, so small changes add up until they pass it.
                            if (Math.abs(distance) < minTouchSize) break;
                            // One unit per ZOOM_SCALE (20) pixels of spacing change, at least one:
                            // fingers spreading by 50 px give unit 2 and zoomIn(2), which shows 12
                            // fewer points.
                            int unit = (int) Math.abs(distance) / ZOOM_SCALE;
                            if (unit < 1) unit = 1;
                            // Rebasing after each step makes the next delta relative to this
                            // spacing, so the same movement is not counted twice.
                            fingerDistance = spacing(event);
                            // Fingers closing show more points (zoomOut); fingers spreading show
                            // fewer (zoomIn).
                            if (distance < 0) {
                                zoomOut(unit);
                            } else {
                                zoomIn(unit);
                            }
                        }
                    } else {
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;
                        // With the cross line up, a drag moves it on both charts instead of
                        // scrolling, and the press point follows the finger.
                        if (isCrossLineShown()) {
                            downX = event.getX();
                            downY = event.getY();
                            mainView.moveCrossLineTo(event.getX(), event.getY());
                            subView.moveCrossLineTo(event.getX(), event.getY(), mDataSize);
                        } else if (Math.abs(moveX) >= minTouchSize || Math.abs(moveY) >= minTouchSize) {
                            // Past the slop the press point is rebased, so each step moves by the
                            // distance since the last step.
                            downX = event.getX();
                            downY = event.getY();
                            longClickHandler.removeCallbacks(longClickRunnable);
                            // Only drags that are more horizontal than vertical scroll the data,
                            // and only when moving is enabled.
                            if (Math.abs(moveX) > Math.abs(moveY)
                                    && isMoveable) {
                                isMoving = true;
                                isZooming = false;
                                // One point per MOVE_SCALE (20) pixels, at least one; the int cast
                                // applies before the division, so a 45.7 px drag gives 45 / 20 = 2
                                // points.
                                int unit = (int) Math.abs(moveX) / MOVE_SCALE;
                                if (unit < 1) unit = 1;
                                // Dragging right reveals earlier points, so it moves the window
                                // toward index 0 with MOVE_DIRECTION_LEFT.
                                if (moveX > 0) {
                                    move(MOVE_DIRECTION_LEFT, unit);
                                } else {
                                    move(MOVE_DIRECTION_RIGHT, unit);
                                }
                            } else {
                                // Vertical drags, and any drag while moving is off, are handed
                                // back to the parent and reported unhandled so the parent can
                                // scroll.
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }
                        }
                    }
                    break;
                // 松开第一个手指
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Parent interception is restored on every lift or cancel.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Only one state is cleared, checked in order: pinch, cross line, then drag;
                    // only a touch in none of them can become a tap.
                    if (isZooming) {
                        isZooming = false;
                        fingerDistance = 0f;
                    } else if (isCrossLineShown()) {
                        mainView.hideCrossLine();
                        subView.hideCrossLine();
                    } else if (isMoving) {
                        isMoving = false;
                        downY = downX = 0f;
                    } else {
                        longClickHandler.removeCallbacks(longClickRunnable);
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;
                        // 如果没有滑动
                        minTouchSize = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                        // A lift within the slop of the press point counts as a tap and is passed
                        // on as a click.
                        if (Math.abs(moveX) < minTouchSize && Math.abs(moveY) < minTouchSize) {
                            view.performClick();
                        }
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * 计算两个手指之间的距离
     */
    private float spacing(MotionEvent event) {
        // Reads pointers 0 and 1, so at least two must be down; ACTION_POINTER_DOWN implies a
        // second finger and the ACTION_MOVE branch checks the pointer count.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private boolean isCrossLineShown() {
        // Checks for null so touches before a main chart exists do not fail here.
        return null != mainView && mainView.isCrossLineShow();
    }


    private void calculateData() {
        // Each child of both charts recomputes from the window set in updateShowPoints, so this
        // runs after that call.
        for (ViewContainer vc : mainView.getChildren()) {
            vc.calculateData();
        }
        for (ViewContainer vc : subView.getChildren()) {
            vc.calculateData();
        }
    }

    /**
     * 移动数据
     */
    public boolean move(@MoveDirection int direction, int unit) {
        // Returns false only when the window was already at the edge in the requested direction; a
        // step cut short by clamping still returns true.
        boolean moved = true;
        switch (direction) {
            // 左移
            case MOVE_DIRECTION_LEFT:
                // A large unit can push this below zero; checkDrawPointIndex clamps it back to 0.
                if (drawPointStartIndex > 0) {
                    drawPointStartIndex -= unit;
                } else {
                    moved = false;
                }
                break;
            // 右移
            case MOVE_DIRECTION_RIGHT:
                // Steps right while the last visible index is short of the last data index.
                // Example: 200 points, window 60, start 138: 138 + 60 = 198 <= 199, so unit 5
                // gives 143, which clamps to 140.
                if (drawPointStartIndex + showPointNum <= mDataSize - 1) {
                    drawPointStartIndex += unit;
                } else {
                    moved = false;
                }
                break;
        }
        // Clamping, notifying and redrawing run even when nothing moved.
        checkDrawPointIndex();
        // Keeps the right edge in step with the new start so a later zoom anchors there.
        rightPointIndex = drawPointStartIndex + showPointNum - 1;
        updateShowPoints();
        calculateData();
        mainView.invalidate();
        subView.invalidate();
        return moved;
    }

    /**
     * 放大
     */
    public boolean zoomIn(int unit) {
        boolean zoomed = true;
        // Each unit removes ZOOM_UNIT (6) points. Example: window 60 ending at index 199, unit 2:
        // 60 - 12 = 48, start = 199 + 1 - 48 = 152, so the right edge stays put.
        if (showPointNum > MIN_SHOW_POINT) {
            showPointNum -= unit * ZOOM_UNIT;
            checkRightPointIndex();
            // Clamped after the subtraction, so zoomIn(10) from a width of 40 lands on 30 and
            // still returns true.
            showPointNum = Math.max(showPointNum, MIN_SHOW_POINT);
            drawPointStartIndex = rightPointIndex + 1 - showPointNum;
            checkDrawPointIndex();
        } else {
            // At or below the minimum the width is pinned to 30 and false is returned; the refresh
            // below still runs.
            showPointNum = MIN_SHOW_POINT;
            zoomed = false;
        }
        updateShowPoints();
        calculateData();
        mainView.invalidate();
        subView.invalidate();
        return zoomed;
    }

    /**
     * 缩小
     */
    public boolean zoomOut(int unit) {
        boolean zoomed = true;
        // Each unit adds 6 points, capped at 150, with the right edge fixed. With only 50 points,
        // window 60 and unit 2: width 72, checkRightPointIndex resets the right edge to 71, and
        // start = 71 + 1 - 72 = 0, which checkDrawPointIndex leaves at 0.
        if (showPointNum < MAX_SHOW_POINT) {
            showPointNum += unit * ZOOM_UNIT;
            checkRightPointIndex();
            showPointNum = Math.min(showPointNum, MAX_SHOW_POINT);
            drawPointStartIndex = rightPointIndex + 1 - showPointNum;
            checkDrawPointIndex();
        } else {
            showPointNum = MAX_SHOW_POINT;
            zoomed = false;
        }
        updateShowPoints();
        calculateData();
        mainView.invalidate();
        subView.invalidate();
        return zoomed;
    }

    /**
     * 更新需要显示的点数
     */
    public void updateShowPoints() {
        // Pushes the same start and width to both charts and to every child container so all drawn
        // series stay aligned.
        mainView.setDrawPointStartIndex(drawPointStartIndex);
        mainView.setShowPointNums(showPointNum);
        for (ViewContainer vc : mainView.getChildren()) {
            vc.setDrawPointIndex(drawPointStartIndex);
            vc.setShowPointNums(showPointNum);
        }
        subView.setDrawPointStartIndex(drawPointStartIndex);
        subView.setShowPointNums(showPointNum);
        // The sub chart's readout shows values for the last visible index.
        subView.showSkillValue(drawPointStartIndex + showPointNum - 1);
        for (ViewContainer vc : subView.getChildren()) {
            vc.setDrawPointIndex(drawPointStartIndex);
            vc.setShowPointNums(showPointNum);
        }
        if (mShowPointsChangeListener != null) {
            mShowPointsChangeListener.onShowPointsChange(drawPointStartIndex, showPointNum,
                    mDataSize);
        }
    }

    /**
     * 移动到最右侧
     */
    public boolean moveToLatest() {
        boolean moved = false;
        if (drawPointStartIndex != mDataSize - showPointNum) {
            moved = true;
            // When the data is shorter than the window this target is negative, and
            // checkDrawPointIndex turns it into 0.
            drawPointStartIndex = mDataSize - showPointNum;
            checkDrawPointIndex();
            // The right edge jumps to the newest point; checkRightPointIndex moves it to
            // showPointNum - 1 when the window exceeds the data.
            rightPointIndex = mDataSize - 1;
            checkRightPointIndex();
            invalidate();
        }
        // The refresh runs whether or not the window changed.
        updateShowPoints();
        calculateData();
        mainView.invalidate();
        subView.invalidate();
        return moved;
    }

    private void checkRightPointIndex() {
        // Only acts when the window is wider than the data: with 20 points and a 30-point window
        // the right edge becomes 29, so a zoom computes start = 29 + 1 - 30 = 0.
        if (showPointNum > mDataSize) {
            rightPointIndex = showPointNum - 1;
        }
    }

    private void checkDrawPointIndex() {
        // Upper bound first, then lower, so when the data is shorter than the window the lower
        // bound wins and the start ends at 0.
        if (drawPointStartIndex > mDataSize - showPointNum) {
            drawPointStartIndex = mDataSize - showPointNum;
        }
        if (drawPointStartIndex < 0) {
            drawPointStartIndex = 0;
        }
    }

    public void setPriceData(List<String> times, List<String> prices, List<Histogram.HistogramBean> volumeData) {
        // Size and window come from the times list alone; the window opens on the newest points,
        // so 240 times with a 100-point window start at 140.
        mDataSize = times == null ? 0 : times.size();
        rightPointIndex = mDataSize > 0 ? mDataSize - 1 : 0;
        drawPointStartIndex = (mDataSize - showPointNum) > 0 ? (mDataSize - showPointNum) : 0;
        updateShowPoints();
        // Data reaches only the chart class that is installed; the other calls are skipped.
        if (mainView instanceof OneDayChart) {
            ((OneDayChart) mainView).setPriceData(times, prices);
        }
        if (mainView instanceof FiveDayChart) {
            ((FiveDayChart) mainView).setPriceData(times, prices);
        }
        if (subView instanceof PriceVolumeChart) {
            ((PriceVolumeChart) subView).setVolumeData(volumeData);
        }
    }

    public void setKData(List<CandleLine.CandleLineBean> klineData, List<String> ma5Data, List<String> ma10Data,
                         List<String> ma20Data, List<Histogram.HistogramBean> volumeData, float maxValue, float minValue) {
        // Same window reset as setPriceData, sized from the candle list; maxValue and minValue go
        // to the K-line chart with the candles.
        mDataSize = klineData == null ? 0 : klineData.size();
        rightPointIndex = mDataSize > 0 ? mDataSize - 1 : 0;
        drawPointStartIndex = (mDataSize - showPointNum) > 0 ? (mDataSize - showPointNum) : 0;
        updateShowPoints();
        if (mainView instanceof KLineChart) {
            ((KLineChart) mainView).setKData(klineData, ma5Data, ma10Data, ma20Data, maxValue, minValue);
        }
        // Runs after updateShowPoints, so the volume bars take the window just set.
        setKTurnoverData(volumeData);
    }

    public void setKTurnoverData(List<Histogram.HistogramBean> volumeData) {
        // Applies only with a K-volume sub chart under a K-line main chart, and passes the main
        // chart's current start and width so bars line up with candles.
        if (subView instanceof KVolumeChart) {
            if (mainView instanceof KLineChart) {
                KLineChart kLineChart = (KLineChart) mainView;
                ((KVolumeChart) subView).setVolumeData(volumeData, kLineChart.getDrawPointIndex(), kLineChart.getShowPointNums());
            }
        }
    }

    public void setLastPointData(String price, double fluctuation) {
        // Only the one-day chart takes a last point; the fluctuation picks its color through
        // ColorHelper.getColorByCompare.
        if (mainView instanceof OneDayChart) {
            ((OneDayChart) mainView).setLastPointData(price, ColorHelper.getColorByCompare
                    (fluctuation));
        }
    }

    public void setMainCoordinatesExtremum(String maxValue, String minValue) {
        if (null == mainView) return;
        // Float.parseFloat throws NumberFormatException on text that is not a number and
        // NullPointerException on null.
        mainView.setYMax(Float.parseFloat(maxValue));
        mainView.setYMin(Float.parseFloat(minValue));
        mainView.invalidate();
    }

    public void setSubCoordinatesExtremum(float maxValue, float minValue) {
        if (null == subView) return;
        subView.setYMax(maxValue);
        subView.setYMin(minValue);
        subView.invalidate();
    }

    public void setPendingOrderList(List<PendingOrderElement> pendingOrderElements) {
        // Ignored unless the one-day chart is installed.
        if (mainView instanceof OneDayChart) {
            ((OneDayChart) mainView).setPendingOrderList(pendingOrderElements);
        }
    }

    public void setTagPointList(List<TagPoint> tagPointList) {
        if (mainView instanceof OneDayChart) {
            ((OneDayChart) mainView).setTagPointList(tagPointList);
        }
    }

    public void setPositionView(int viewType, String indexString) {
        // Ignored unless the price-volume sub chart is installed.
        if (subView instanceof PriceVolumeChart) {
            ((PriceVolumeChart) subView).setPositionView(viewType, indexString);
        }
    }


    public void setLineBreakList(List<Integer> lineBreaks) {
        if (mainView instanceof FiveDayChart) {
            ((FiveDayChart) mainView).setLineBreakList(lineBreaks);
        }
    }

    public void setMACDData(List<String> diff7, List<String> dea7, List<MacdHistogram.MacdBean> macdData) {
        // Each indicator setter applies only when its matching sub chart sits under a K-line main
        // chart, and passes the main chart's start and width so the indicator lines up with the
        // candles.
        if (subView instanceof MacdChart) {
            if (mainView instanceof KLineChart) {
                KLineChart kLineChart = (KLineChart) mainView;
                ((MacdChart) subView).setMACDData(diff7, dea7, macdData, kLineChart.getDrawPointIndex(),
                        kLineChart.getShowPointNums());
            }

        }
    }

    public void setRSIData(List<String> rsi1s, List<String> rsi2s, List<String> rsi3s) {
        if (subView instanceof RsiChart) {
            if (mainView instanceof KLineChart) {
                KLineChart kLineChart = (KLineChart) mainView;
                ((RsiChart) subView).setRSIData(rsi1s, rsi2s, rsi3s, kLineChart.getDrawPointIndex(),
                        kLineChart.getShowPointNums());
            }
        }
    }

    public void setKDJData(List<String> kData, List<String> dData, List<String> jData) {
        if (subView instanceof KdjChart) {
            if (mainView instanceof KLineChart) {
                KLineChart kLineChart = (KLineChart) mainView;
                ((KdjChart) subView).setKDJData(kData, dData, jData, kLineChart.getDrawPointIndex(),
                        kLineChart.getShowPointNums());
            }
        }
    }

    public void setBOLLData(List<CandleLine.CandleLineBean> klineData, List<String> upperBandData, List<String> meanLineData
            , List<String> lowerBandData) {
        // The BOLL chart also receives the candle list and the K-line chart's candle element.
        if (subView instanceof BollChart) {
            if (mainView instanceof KLineChart) {
                KLineChart kLineChart = (KLineChart) mainView;
                ((BollChart) subView).setBOLLData(klineData, upperBandData, meanLineData, lowerBandData, kLineChart.getDrawPointIndex(),
                        kLineChart.getShowPointNums(), kLineChart.getKLineElement());
            }
        }
    }

    /**
     * 设置主图和子图坐标线的颜色
     */
    public void setCoordinateLineColor(int color) {
        // The sub chart is colored only together with the main chart, so before a main chart
        // exists this call does nothing.
        if (null != mainView) {
            mainView.setCoordinateLineColor(color);
            subView.setCoordinateLineColor(color);
        }
    }

    private void changeSubChartType() {
        // Rebuilds the sub chart from subChartType and copies into it the state kept here: scale
        // adapter, the main chart's longitude count, the window and the latitude count. A main
        // chart must exist, since the longitude count is read from it.
        if (subView != null) {
            subMask.removeView(subView);
        }
        switch (subChartType) {
            case PRICE_VOLUME:
                subView = new PriceVolumeChart(getContext());
                break;
            case K_VOLUME:
                subView = new KVolumeChart(getContext());
                break;
            case MACD:
                subView = new MacdChart(getContext());
                break;
            case KDJ:
                subView = new KdjChart(getContext());
                break;
            case RSI:
                subView = new RsiChart(getContext());
                break;
            case BOLL:
                subView = new BollChart(getContext());
                break;
        }
        // Colors the new sub chart; the main chart is recolored along with it.
        setCoordinateLineColor(ColorHelper.getColor(getContext(), R.color.axis));
        subView.setCoordinateScaleAdapter(mSubScaleAdapter);
        subView.setCoordinateLongitudeNum(mainView.getLongitudeNums());
        subView.setShowPointNums(showPointNum);
        subView.setDrawPointStartIndex(drawPointStartIndex);
        subView.setCoordinateLatitudeNum(mSubLatitudeNum);
        subView.setLayoutParams(subParam);
        subView.setHasBottomScaleBlack(true);
        // Index 0 puts the chart beneath the loading text in the mask.
        subMask.addView(subView, 0);
    }

    /**
     * 设置子图类型
     */
    public void setSubChartType(SubChartType newSubChartType) {
        // Always rebuilds, even for the same type; data given to the old sub chart is not carried
        // over.
        this.subChartType = newSubChartType;
        changeSubChartType();
    }

    public void setOnCrossLineMoveListener(BaseMainChart.OnCrossLineMoveListener onCrossLineMoveListener) {
        mOnCrossLineMoveListener = onCrossLineMoveListener;
    }

    /**
     * 设置主图的经度数量
     */
    public void setMainLongitudeNum(int longitudeNum) {
        // Not stored, so a main chart built later does not receive it.
        if (null == mainView) return;
        mainView.setCoordinateLongitudeNum(longitudeNum);
        mainView.invalidate();
    }


    /**
     * 设置子图的经度数量
     */
    public void setSubLongitudeNum(int longitudeNum) {
        // A rebuilt sub chart takes the main chart's longitude count instead of this value.
        if (null == subView) return;
        subView.setCoordinateLongitudeNum(longitudeNum);
        subView.invalidate();
    }

    /**
     * 设置经度数量(主图/子图一起设置)
     *
     * @param longitudeNum 经度线条数
     */
    public void setLongitudeNum(int longitudeNum) {
        setMainLongitudeNum(longitudeNum);
        setSubLongitudeNum(longitudeNum);
    }

    /**
     * 设置主图纬度数量
     */
    public void setMainLatitudeNum(int latitudeNum) {
        // Stored only; nothing redraws until setGlobalChartType builds a new main chart.
        mMainLatitudeNum = latitudeNum;
    }


    /**
     * 设置子图纬度数量
     */
    public void setSubLatitudeNum(int latitudeNum) {
        // Takes effect on the next sub chart rebuild.
        mSubLatitudeNum = latitudeNum;
    }

    /**
     * 设置纬度数量(主图/子图一起设置)
     *
     * @param latitudeNum 纬度线条数
     */
    public void setLatitudeNum(int latitudeNum) {
        setMainLatitudeNum(latitudeNum);
        setSubLatitudeNum(latitudeNum);
    }

    public void setMainScaleDataAdapter(Coordinates.CoordinateScaleAdapter coordinateScaleAdapter) {
        // Applied to the current main chart only and not kept, so it has to be set again after
        // setGlobalChartType; a main chart must already exist.
        mainView.setCoordinateScaleAdapter(coordinateScaleAdapter);
    }

    public void setSubScaleDataAdapter(Coordinates.CoordinateScaleAdapter coordinateScaleAdapter) {
        // Kept as well as applied, so sub chart rebuilds reuse it.
        mSubScaleAdapter = coordinateScaleAdapter;
        subView.setCoordinateScaleAdapter(coordinateScaleAdapter);
    }

    public void subViewLoading() {
        subLoadTextView.setText("数据加载中...");
        subLoadTextView.setTextColor(ColorHelper.getColor(R.color.gray));
        // The chart is hidden while the message shows in its place within the mask.
        subView.setVisibility(INVISIBLE);
        subLoadTextView.setVisibility(VISIBLE);
    }

    public void subViewLoadFinish() {
        // Clears and removes the message, then shows the chart again.
        subLoadTextView.setText("");
        subLoadTextView.setVisibility(GONE);
        subView.setVisibility(VISIBLE);

    }

    public void subViewLoadError() {
        subLoadTextView.setText("数据加载失败");
        subLoadTextView.setTextColor(ColorHelper.getColor(R.color.gray));
        subView.setVisibility(INVISIBLE);
        subLoadTextView.setVisibility(VISIBLE);
    }

    public void subViewLoadEmpty() {
        // The empty state uses the app's no-data string resource.
        subLoadTextView.setText(ResourceHelper.getString(R.string.quo_no_data));
        subLoadTextView.setTextColor(ColorHelper.getColor(R.color.gray));
        subView.setVisibility(INVISIBLE);
        subLoadTextView.setVisibility(VISIBLE);
    }

    public SubChartType getSubChartType() {
        return subChartType;
    }

    public void setSkillType(SubChartType skillType) {
        // Only stored; used the next time a K-line chart is built.
        mSkillType = skillType;
    }

    public void setOnShowPointsChangeListener(OnShowPointsChangeListener listener) {
        mShowPointsChangeListener = listener;
    }

    public void setPriceFormatter(IPriceFormatter priceFormatter) {
        mPriceFormatter = priceFormatter;
    }

    public void setSnapshoot(boolean open) {
        // Opening switches on only the charts not already open; closing switches both off without
        // checking.
        if (open) {
            if (!mainView.isSnapshootOpen()) {
                mainView.snapshootSwitch(true);
            }
            if (!subView.isSnapshootOpen()) {
                subView.snapshootSwitch(true);
            }
        } else {
            mainView.snapshootSwitch(false);
            subView.snapshootSwitch(false);
        }
    }

    public boolean isSnapshoot() {
        // True when either chart is in snapshot mode.
        return mainView.isSnapshootOpen() || subView.isSnapshootOpen();
    }

    public void setMoveable(boolean moveable) {
        // Overrides the chart type's setting until the next setGlobalChartType.
        isMoveable = moveable;
    }

    public void setZoomable(boolean zoomable) {
        // Overrides the chart type's setting until the next setGlobalChartType; pinches already in
        // progress are not affected.
        isZoomable = zoomable;
    }

}
