// Stand-in for SmartTable (not served by Maven Central): a View that lays out TableData into sized columns and rows, draws titles, cells, backgrounds and grid on its Canvas, sorts by a column and scrolls.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.ColumnInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.title.ITitleDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.listener.OnTableDataListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SmartTable<T> extends View {

    /** Extra drawing after the table: tableRect is the rows' area in unscrolled table coordinates (its top is the column title height), showRect the visible part of this view. */
    public interface DrawOver {
        void onDrawOver(Canvas canvas, Rect tableRect, Rect showRect, TableConfig config);
    }

    /** Selection by tapping a content cell; position is the row's index in the data list, -1 when none. */
    public interface OnSelectListener {
        void onSelect(boolean isChecked, int position, Column column);
    }

    /** Draws the selection: rect is the selected cell (or row, in row mode), showRect the visible part of this view. */
    public interface SelectFormat {
        void draw(Canvas canvas, Rect rect, Rect showRect, TableConfig config);
    }

    /** Select modes: one cell, or the whole row of the tapped cell. */
    public static final int SELECT_CELL = 0;
    public static final int SELECT_ROW = 1;

    private final TableConfig config = new TableConfig();
    private final TableProvider<T> provider = new TableProvider<>(this);
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;
    private View.OnScrollChangeListener onVerticalScrollChangeListener;
    private DrawOver drawOver;
    private int selectMode = SELECT_CELL;
    private OnSelectListener selectListener;
    private SelectFormat selectFormat;
    private int selectedPosition = -1;
    private int selectedColumn = -1;

    // Layout, in table coordinates; rows are display rows (after sorting).
    private List<Column> columns = new ArrayList<>();
    private Integer[] order = new Integer[0];
    private int[] colWidths = new int[0];
    private int[] colLefts = new int[0];
    private int[] rowHeights = new int[0];
    private int[] rowTops = new int[0];
    private int titleHeight;
    private int contentWidth;
    private int rowsHeight;

    protected int offsetX;
    protected int offsetY;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final Rect showRect = new Rect();
    private final CellInfo cellInfo = new CellInfo();

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        config.getContentStyle().setTextSize((int) (13 * density));
        config.getColumnTitleStyle().setTextSize((int) (13 * density));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new Gestures());
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableProvider<T> getProvider() {
        return provider;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        notifyDataChanged();
    }

    /** Columns come from the @SmartColumn fields of the row class. */
    public void setData(List<T> data) {
        setData(data, null);
    }

    /** As setData(List); the listener can adjust the TableData before it is laid out. */
    public void setData(List<T> data, OnTableDataListener<T> listener) {
        TableData<T> parsed = TableData.fromAnnotations("", data);
        if (listener != null) {
            listener.onTableData(parsed);
        }
        setTableData(parsed);
    }

    /** Lays the table out again after data or column changes. */
    public void notifyDataChanged() {
        offsetX = Math.max(0, Math.min(offsetX, maxOffsetX()));
        requestLayout();
        invalidate();
    }

    public void setOnColumnClickListener(OnColumnClickListener listener) {
        this.onColumnClickListener = listener;
    }

    public void setOnVerticalScrollChangeListener(View.OnScrollChangeListener listener) {
        this.onVerticalScrollChangeListener = listener;
    }

    protected void dispatchVerticalScroll(int scrollY, int oldScrollY) {
        if (onVerticalScrollChangeListener != null) {
            onVerticalScrollChangeListener.onScrollChange(this, offsetX, scrollY, offsetX, oldScrollY);
        }
    }

    public void setDrawOver(DrawOver drawOver) {
        this.drawOver = drawOver;
        invalidate();
    }

    public void setSelectMode(int mode) {
        selectMode = mode;
        invalidate();
    }

    public void setSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setSelectFormat(SelectFormat format) {
        selectFormat = format;
        invalidate();
    }

    /** A tap on a content cell selects it (its row in row mode); tapping the selection again clears it. */
    private boolean selectAt(int row, int col) {
        int position = order[row];
        boolean same = position == selectedPosition && (selectMode == SELECT_ROW || col == selectedColumn);
        selectedPosition = same ? -1 : position;
        selectedColumn = same ? -1 : col;
        if (selectListener != null) selectListener.onSelect(!same, position, columns.get(col));
        invalidate();
        return true;
    }

    /** Orders the rows by this column (descending when reverse). */
    public void setSortColumn(Column column, boolean reverse) {
        if (tableData == null || column == null) return;
        column.setReverseSort(reverse);
        tableData.setSortColumn(column);
        notifyDataChanged();
    }

    /** Scrolls so that this display row is the first one under the column titles. */
    public void setCurrentRow(int row) {
        measureTable();
        if (row < 0 || row >= rowTops.length) return;
        int old = offsetY;
        offsetY = Math.max(0, Math.min(rowTops[row], maxOffsetY()));
        if (old != offsetY) {
            dispatchVerticalScroll(offsetY, old);
            invalidate();
        }
    }

    public int getFirstVisibleRow() {
        return visibleRow(true);
    }

    public int getLastVisibleRow() {
        return visibleRow(false);
    }

    private int visibleRow(boolean first) {
        measureTable();
        if (!computeShowRect() || rowTops.length == 0) return -1;
        // Rows' own coordinates of the visible area below the column titles.
        int top = showRect.top + offsetY;
        int bottom = showRect.bottom - titleHeight + offsetY;
        int result = -1;
        for (int r = 0; r < rowTops.length; r++) {
            boolean visible = rowTops[r] + rowHeights[r] > top && rowTops[r] < bottom;
            if (visible) {
                if (first) return r;
                result = r;
            } else if (rowTops[r] >= bottom) {
                break;
            }
        }
        return result;
    }

    /** Visible part of the view in view coordinates; false if nothing is visible. */
    protected boolean computeShowRect() {
        return getLocalVisibleRect(showRect);
    }

    // ---- layout ----

    private void measureTable() {
        TableData<T> data = tableData;
        if (data == null || data.getColumns().isEmpty()) {
            columns = new ArrayList<>();
            order = new Integer[0];
            colWidths = colLefts = rowHeights = rowTops = new int[0];
            titleHeight = contentWidth = rowsHeight = 0;
            return;
        }
        columns = new ArrayList<>(data.getColumns());
        for (Column column : columns) {
            column.setTableData(data);
        }
        final List<T> rows = data.getT();
        int n = rows.size();
        order = new Integer[n];
        for (int i = 0; i < n; i++) order[i] = i;
        final Column sort = data.getSortColumn();
        if (sort != null && columns.contains(sort)) {
            Comparator<Integer> cmp = (a, b) -> compareValues(sort.getData(rows.get(a)), sort.getData(rows.get(b)));
            Arrays.sort(order, sort.isReverseSort() ? cmp.reversed() : cmp);
        }
        ITitleDrawFormat titleFormat = data.getTitleDrawFormat();
        int cols = columns.size();
        colWidths = new int[cols];
        colLefts = new int[cols];
        int titleText = 0;
        for (int c = 0; c < cols; c++) {
            Column column = columns.get(c);
            int w = titleFormat.measureWidth(column, config);
            for (int i = 0; i < n; i++) {
                w = Math.max(w, column.getDrawFormat().measureWidth(column, i, config));
            }
            colWidths[c] = w + 2 * config.getHorizontalPadding();
            titleText = Math.max(titleText, titleFormat.measureHeight(config));
        }
        titleHeight = titleText + 2 * config.getColumnTitleVerticalPadding();
        // Stretch the columns evenly when the table is narrower than the view.
        int natural = 0;
        for (int w : colWidths) natural += w;
        int extra = getWidth() - natural;
        if (extra > 0 && cols > 0) {
            for (int c = 0; c < cols; c++) colWidths[c] += extra / cols + (c < extra % cols ? 1 : 0);
        }
        contentWidth = 0;
        for (int c = 0; c < cols; c++) {
            colLefts[c] = contentWidth;
            contentWidth += colWidths[c];
        }
        rowHeights = new int[n];
        rowTops = new int[n];
        rowsHeight = 0;
        for (int r = 0; r < n; r++) {
            int h = 0;
            for (Column column : columns) {
                h = Math.max(h, column.getDrawFormat().measureHeight(column, order[r], config));
            }
            rowHeights[r] = h + 2 * config.getVerticalPadding();
            rowTops[r] = rowsHeight;
            rowsHeight += rowHeights[r];
        }
    }

    private static int compareValues(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** Top of a display row below the column titles (0 for the first row); -1 if there is no such row. */
    protected int getRowTop(int row) {
        measureTable();
        return row >= 0 && row < rowTops.length ? rowTops[row] : -1;
    }

    /** Height of column titles plus all rows. */
    protected int getContentHeight() {
        measureTable();
        return titleHeight + rowsHeight;
    }

    protected int maxOffsetX() {
        return Math.max(0, contentWidth - getWidth());
    }

    protected int maxOffsetY() {
        return Math.max(0, titleHeight + rowsHeight - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getContentHeight();
        setMeasuredDimension(resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    int[] pointLocation(double row, double col) {
        int r = (int) Math.floor(row);
        int c = (int) Math.floor(col);
        if (r < 0 || r >= rowTops.length || c < 0 || c >= colLefts.length) return null;
        int x = (int) (colLefts[c] + (col - c) * colWidths[c]) - offsetX;
        int y = (int) (titleHeight + rowTops[r] + (row - r) * rowHeights[r]) - offsetY;
        return new int[]{x, y};
    }

    int[] pointSize(int row, int col) {
        if (row < 0 || row >= rowHeights.length || col < 0 || col >= colWidths.length) return null;
        return new int[]{colWidths[col], rowHeights[row]};
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int oldHeight = titleHeight + rowsHeight;
        measureTable();
        if (titleHeight + rowsHeight != oldHeight) {
            requestLayout();
        }
        if (tableData == null || columns.isEmpty() || !computeShowRect()) {
            return;
        }
        Paint paint = config.getPaint();
        List<T> rows = tableData.getT();
        int rowsTop = showRect.top + titleHeight;

        // Content cells, clipped below the column titles.
        canvas.save();
        canvas.clipRect(showRect.left, rowsTop, showRect.right, showRect.bottom);
        ICellBackgroundFormat<CellInfo> bg = config.getContentCellBackgroundFormat();
        Rect cell = new Rect();
        for (int r = 0; r < rowTops.length; r++) {
            int top = titleHeight + rowTops[r] - offsetY;
            int bottom = top + rowHeights[r];
            if (bottom < rowsTop) continue;
            if (top > showRect.bottom) break;
            int dataIndex = order[r];
            Object rowData = dataIndex < rows.size() ? rows.get(dataIndex) : null;
            for (int c = 0; c < columns.size(); c++) {
                int left = colLefts[c] - offsetX;
                int right = left + colWidths[c];
                if (right < showRect.left || left > showRect.right) continue;
                Column column = columns.get(c);
                cellInfo.set(column, rowData, column.getData(rowData), column.format(dataIndex), r, c);
                cell.set(left, top, right, bottom);
                if (bg != null) {
                    bg.drawBackground(canvas, new Rect(cell), cellInfo, paint);
                }
                column.getDrawFormat().draw(canvas, new Rect(cell), cellInfo, config);
                config.getContentGridStyle().fillPaint(paint);
                config.getTableGridFormat().drawContentGrid(canvas, c, r, new Rect(cell), cellInfo, paint);
            }
        }
        int selectedRow = selectedPosition < 0 ? -1 : Arrays.asList(order).indexOf(selectedPosition);
        if (selectFormat != null && selectedRow >= 0 && selectedColumn < columns.size()) {
            int top = titleHeight + rowTops[selectedRow] - offsetY;
            boolean row = selectMode == SELECT_ROW;
            int left = (row ? 0 : colLefts[selectedColumn]) - offsetX;
            int right = (row ? contentWidth : colLefts[selectedColumn] + colWidths[selectedColumn]) - offsetX;
            selectFormat.draw(canvas, new Rect(left, top, right, top + rowHeights[selectedRow]), new Rect(showRect), config);
        }
        canvas.restore();

        // Column titles, kept at the top of the visible area.
        canvas.save();
        canvas.clipRect(showRect.left, showRect.top, showRect.right, rowsTop);
        ITitleDrawFormat titleFormat = tableData.getTitleDrawFormat();
        for (int c = 0; c < columns.size(); c++) {
            int left = colLefts[c] - offsetX;
            int right = left + colWidths[c];
            if (right < showRect.left || left > showRect.right) continue;
            Column column = columns.get(c);
            titleFormat.draw(canvas, column, new Rect(left, showRect.top, right, rowsTop), config);
            config.getColumnTitleGridStyle().fillPaint(paint);
            config.getTableGridFormat().drawColumnTitleGrid(canvas, new Rect(left, showRect.top, right, rowsTop), column, c, paint);
        }
        canvas.restore();

        config.getContentGridStyle().fillPaint(paint);
        config.getTableGridFormat().drawTableBorderGrid(canvas, -offsetX, showRect.top, contentWidth - offsetX,
                Math.min(showRect.bottom, titleHeight + rowsHeight - offsetY), paint);

        if (drawOver != null) {
            drawOver.onDrawOver(canvas, new Rect(0, titleHeight, contentWidth, titleHeight + rowsHeight), new Rect(showRect), config);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drags, flings and taps are handled here; there is no pinch zoom, unlike the
        // library's table, which can zoom by pinching once zoom is enabled.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? offsetX > 0 : offsetX < maxOffsetX();
    }

    /** Whether vertical drags scroll the rows inside this view (not when the view shows its full height). */
    protected boolean scrollsVertically() {
        return true;
    }

    private void scrollTable(int x, int y) {
        int oldY = offsetY;
        offsetX = Math.max(0, Math.min(x, maxOffsetX()));
        if (scrollsVertically()) {
            offsetY = Math.max(0, Math.min(y, maxOffsetY()));
        }
        if (oldY != offsetY) {
            dispatchVerticalScroll(offsetY, oldY);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTable(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            boolean horizontal = Math.abs(dx) > Math.abs(dy) && maxOffsetX() > 0;
            boolean vertical = !horizontal && scrollsVertically() && maxOffsetY() > 0;
            if (!horizontal && !vertical) return false;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            scrollTable(offsetX + (horizontal ? (int) dx : 0), offsetY + (vertical ? (int) dy : 0));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            boolean vertical = scrollsVertically() && Math.abs(vy) > Math.abs(vx);
            scroller.fling(offsetX, offsetY, vertical ? 0 : (int) -vx, vertical ? (int) -vy : 0,
                    0, maxOffsetX(), 0, scrollsVertically() ? maxOffsetY() : offsetY);
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!computeShowRect()) return false;
            int x = (int) e.getX() + offsetX;
            if (e.getY() > showRect.top + titleHeight) {
                if (selectListener == null && selectFormat == null) return false;
                int y = (int) e.getY() - titleHeight + offsetY;
                for (int r = 0; r < rowTops.length; r++) {
                    if (y < rowTops[r] || y >= rowTops[r] + rowHeights[r]) continue;
                    for (int c = 0; c < colLefts.length; c++) {
                        if (x >= colLefts[c] && x < colLefts[c] + colWidths[c]) return selectAt(r, c);
                    }
                }
                return false;
            }
            if (onColumnClickListener == null || e.getY() < showRect.top) return false;
            for (int c = 0; c < colLefts.length; c++) {
                if (x >= colLefts[c] && x < colLefts[c] + colWidths[c]) {
                    onColumnClickListener.onClick(new ColumnInfo(columns.get(c), c));
                    return true;
                }
            }
            return false;
        }
    }
}
