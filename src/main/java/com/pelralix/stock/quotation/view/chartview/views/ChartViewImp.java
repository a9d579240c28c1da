/*
 * A FrameLayout that holds one Coordinates grid and a list of ViewContainer layers, and draws them
 * in a single pass with the grid first and each layer on top. The Y-range and data-range setters
 * pass their values to every layer, and the Y range also goes to the grid. Layout pushes the
 * measured size, minus a bottom margin when that margin is enabled, into each layer and the grid.
 * Snapshot mode renders the same pass once into an offscreen bitmap, and onDraw then only copies
 * that bitmap until the mode is switched off. Subclasses can override clearCanvas to wipe the
 * canvas before each live or snapshot pass.
 */
package com.pelralix.stock.quotation.view.chartview.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.pelralix.stock.quotation.view.chartview.viewbeans.ChartView;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Coordinates;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;

import java.util.Iterator;
import java.util.List;

/**
 * 主要二层View容器
 */
public class ChartViewImp extends FrameLayout implements ChartView {
  
  /**
   * Kept so initObject can build the ViewContainer and the Coordinates with it.
   */
  private Context context;
  /** 图表区域的Y轴最大值 */
  public float YMax                    = 0;
  /** 图表区域的Y轴最小值 */
  public float YMin                    = 0;
  /** 图表区域内图表的实际最大值 */
  private float dataMax                = 0;
  /** 图表区域内图表的实际最小值 */
  private float dataMin                = 0;
  /** 各子View的容器 */
  private ViewContainer viewContainer;
  /** 被二层的子View容器排斥在child外的坐标*/
  private Coordinates coordinates;
  
  /** 快照开关 */
  private boolean isSnapshootOpen = false;
  /** 快照请求序号，用于丢弃已过期的延迟快照 */
  private int snapshootRequest = 0;
  /** 快照的位图 */
  private Bitmap snapshootBitMap = null;
  /**
   * Bound to snapshootBitMap; both are set together and cleared together, so this is non-null
   * exactly when the bitmap is.
   */
  private Canvas snapshootCanvas = null;
  /** 绘图区域的宽高 */
  public int mWidth;
  /**
   * Both hold the size last passed to setDrawRect. The grid is sized last, so after layout they
   * are the measured width and the height minus the bottom margin when it applies.
   */
  public int mHeight;
  /**
   * Both mirror the values last handed to the grid by setShowPointNums and setDrawPointStartIndex.
   */
  public int showPointCount;
  public int startPointIndex;
  /** 底部是否有横轴黑色边框*/
  private boolean isHasBottomBlack = true;
  
  /**
   * Takes effect only at the next sizing; existing layers keep their height until the next layout
   * or addChild.
   */
  public void setHasBottomScaleBlack(boolean isHasBottomBlack){
    this.isHasBottomBlack = isHasBottomBlack;
  }
  
  public ChartViewImp(Context context) {
    super(context);
    this.context = context;
    initObject();
  }
  
  public ChartViewImp(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initObject();
  }
  
  public ChartViewImp(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initObject();
  }
  
  /**
   * 创建快照用的位图容器
   */
  private void createBufferPaintCanvas(int width, int height) {
    // A bitmap is created only when none exists, so a new size needs the old one destroyed first,
    // as snapshootSwitch does when reopening.
    if (snapshootBitMap == null) {
      snapshootBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      snapshootCanvas = new Canvas(snapshootBitMap);
    }
  }
  
  /**
   * 销毁快照用位位图容器
   */
  private void destoryBufferPaintCanvas() {
    if (snapshootBitMap != null) {
      snapshootBitMap.recycle();
      snapshootBitMap = null;
      snapshootCanvas = null;
    }
    System.gc();
  }
  
  /**
   * 绘图前初始化对象
   */
  private void initObject() {
    // Alpha is 0, so the background is fully transparent and whatever lies behind this view shows
    // through.
    this.setBackgroundColor(0x00ffffff);
    // 使View的OnDraw开启
    this.setWillNotDraw(false);
    // 初始化容器
    viewContainer = new ViewContainer(context);
    // 坐标系初始化
    coordinates = new Coordinates(context);
  }
  
  /**
   * 强制重新分配大小
   */
  private void setDrawRect(int width, int height) {
    // Sizes every layer first and the grid last, so mWidth and mHeight end with the grid's values.
    for (ViewContainer view : viewContainer.getChildrenList()) {
      setDrawRect(view, width, height);
    }
    setDrawRect(coordinates, width, height);
  }
  
  @Override
  public final void addChild(ViewContainer view) {
    viewContainer.addChildren(view);
    view.setCoordinate(coordinates);
    setDrawRect(view, getMeasuredWidth(), getMeasuredHeight());
    // Re-sends the current ranges to all layers so the new one starts with the same Y and data
    // bounds as the others. Before any setter is called, these bounds are 0.
    setYMax(YMax);
    setYMin(YMin);
    setDataMax(dataMax);
    setDataMin(dataMin);
  }
  
  /**
   * 强制设置大小来绘图
   */
  public void addElement(ViewContainer view) {
    // MATCH_PARENT makes the child fill this frame before it is registered as a drawing layer.
    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(view);
    addChild(view);
  }
  
  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // 快照模式开启，只从快照容器取出位图渲染到图表上
    if (isSnapshootOpen == true && snapshootBitMap != null) {
      // In snapshot mode the grid and layers are not redrawn; the bitmap from the last snapshot is
      // shown unchanged at the top-left corner.
      canvas.drawBitmap(snapshootBitMap, 0, 0, null);
      return;
    }
    // 清除画布
    clearCanvas(canvas);
    // 坐标系绘制
    coordinates.doDraw(canvas);
    // 子控件绘制
    viewContainer.doDraw(canvas);
  }
  
  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Runs after the framework has placed the child views, and pushes the measured size into every
    // layer and the grid.
    setDrawRect(getMeasuredWidth(), getMeasuredHeight());
  }
  
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
  
  /**
   * 移除全部子控件
   */
  @Override
  public final void removeAllChildren() {
    // Detaches the child views without requesting a new layout, then prunes the drawing list.
    removeAllViewsInLayout();
    Iterator<ViewContainer> itr = viewContainer.getChildrenList().iterator();
    while (itr.hasNext()) {
      ViewContainer element = itr.next();
      // Layers that are Coordinates instances stay in the list; every other layer is dropped.
      if (element instanceof Coordinates == false) {
        itr.remove();
      }
    }
  }
  
  public void setCoordinateLineColor(int color) {
    coordinates.setLatitudeLineColor(color);
    coordinates.setLongitudeLineColor(color);
  }
  
  public void setCoordinateLineEffect(PathEffect effect) {
    coordinates.setLongitudeLineEffect(effect);
    coordinates.setLatitudeLineEffect(effect);
  }
  
  /**
   * 设置坐标系的数据列表
   */
  public void setCoordinateDataList(List list) {
    coordinates.setDataList(list);
  }
  
  public void setCoordinateLongitudeNum(int count) {
    coordinates.setLongitudeNums(count);
  }
  
  public void setCoordinateLatitudeNum(int count) {
    coordinates.setLatitudeNums(count);
  }
  
  /**
   * 设置坐标系刻度适配器
   */
  public void setCoordinateScaleAdapter(Coordinates.CoordinateScaleAdapter scaleAdapter) {
    coordinates.setCoordinateScaleAdapter(scaleAdapter);
  }
  
  /**
   * 设置坐标系绘制的起始点索引
   */
  public void setDrawPointStartIndex(int startPointIndex) {
    this.startPointIndex = startPointIndex;
    coordinates.setDrawPointIndex(startPointIndex);
  }
  
  /**
   * 设置坐标系显示的点数
   */
  public void setShowPointNums(int showPointCount) {
    this.showPointCount = showPointCount;
    coordinates.setShowPointNums(showPointCount);
  }
  
  /**
   * 移除子控件
   */
  @Override
  public final void removeChild(ViewContainer view) {
    // Only takes the layer out of the drawing list; a view added through addElement stays attached
    // to this frame.
    viewContainer.removeChildren(view);
  }
  
  /**
   * 设置子控件的绘图区域大小，底部有横轴边框时扣除底部边距
   */
  private void setDrawRect(ViewContainer view, int width, int height) {
    // For example, with a height of 500 and the margin on, the layer gets 500 minus MARGIN_BOTTOM,
    // leaving room for the bottom axis.
    if(isHasBottomBlack == true){
      height -= Coordinates.MARGIN_BOTTOM;
    }
    view.setCoordinateHeight(height);
    view.setCoordinateWidth(width);
    mWidth = width;
    mHeight = height;
  }
  
  public int getLatitudeNums() {
    return coordinates.getLatitudeNums();
  }
  
  public int getLongitudeNums() {
    return coordinates.getLongitudeNums();
  }
  
  public final void setDataMax(float max) {
    this.dataMax = max;
    for (ViewContainer element : viewContainer.getChildrenList()) {
      element.setMaxDataValue(max);
    }
  }
  
  public final void setDataMin(float min) {
    this.dataMin = min;
    for (ViewContainer element : viewContainer.getChildrenList()) {
      element.setMinDataValue(min);
    }
  }
  
  @Override
  public final void setYMax(float max) {
    YMax = max;
    for (ViewContainer element : viewContainer.getChildrenList()) {
      element.setYMax(max);
    }
    // The grid receives the Y range but not the data range, which setDataMax and setDataMin give
    // only to the layers.
    coordinates.setYMax(YMax);
  }
  
  @Override
  public final void setYMin(float min) {
    YMin = min;
    for (ViewContainer element : viewContainer.getChildrenList()) {
      element.setYMin(min);
    }
    coordinates.setYMin(YMin);
  }
  
  /**
   * Chart2D 简单压缩优化方案
   * 1. snapshoot开关打开后 将所渲染的图表渲染到一个位图
   * 容器中保存 之后所有渲染的图表操作都只是对此位图容器操作
   * 2. 关闭snapshoot 删除位图并开始再次进行渲染
   */
  @Override
  public final void snapshootSwitch(boolean isOpen) {
    // Each call takes a new number. A deferred pre-draw pass that finds a newer number skips
    // itself, so a close or a reopen issued before layout cancels it.
    final int request = ++snapshootRequest;
    // 已有位图容器时再次打开 先将旧的位图容器销毁
    if (snapshootBitMap != null && isOpen == true) {
      // Drops the old bitmap so that createBufferPaintCanvas builds a new one at the current size
      // instead of reusing the old one.
      destoryBufferPaintCanvas();
    }
    // 需要打开
    if (isOpen == true) {
      // 当快照开启时有可能布局还未完成 导致获取的尺寸都为0
      if (getMeasuredHeight() == 0 || getMeasuredWidth() == 0) {
        // Measured width or height 0 means layout has not run yet, so bitmap creation waits
        // until just before the first draw.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override
          public boolean onPreDraw() {
            // Unregisters first so the pass runs only once; returning true lets this frame's draw
            // go ahead.
            getViewTreeObserver().removeOnPreDrawListener(this);
            if (request != snapshootRequest) {
              return true;
            }
            // 创建新画布
            createBufferPaintCanvas(getMeasuredWidth(), getMeasuredHeight());
            // 清除画布
            clearCanvas(snapshootCanvas);
            // 坐标系绘制
            coordinates.doDraw(snapshootCanvas);
            // 子控件绘制
            viewContainer.doDraw(snapshootCanvas);
            // Set only after the bitmap is filled; invalidate then makes onDraw copy the bitmap.
            isSnapshootOpen = true;
            invalidate();
            return true;
          }
        });
      } else {
        // 创建新画布
        createBufferPaintCanvas(getMeasuredWidth(), getMeasuredHeight());
        // 清除画布
        clearCanvas(snapshootCanvas);
        // 坐标系绘制
        coordinates.doDraw(snapshootCanvas);
        // 子控件绘制
        viewContainer.doDraw(snapshootCanvas);
        isSnapshootOpen = true;
        invalidate();
      }
    }
    // 需要关闭
    else {
      // 销毁位图容器
      destoryBufferPaintCanvas();
      // With the flag cleared, the next onDraw goes back to drawing the grid and layers live.
      isSnapshootOpen = false;
      invalidate();
    }
  }
  
  /**
   * 绘图区域清除画布，默认不做处理
   */
  public void clearCanvas(Canvas canvas) {
  }
  
  @Override
  public boolean isSnapshootOpen() {
    return isSnapshootOpen;
  }
  
  @Override
  public List<ViewContainer> getChildren() {
    return viewContainer.getChildrenList();
  }
  
}
