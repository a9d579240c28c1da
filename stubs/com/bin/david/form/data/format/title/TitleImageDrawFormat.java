// Stand-in for SmartTable (not served by Maven Central): a column title with an image (getResourceID, 0 = none) on one side of the text.
package com.bin.david.form.data.format.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

public abstract class TitleImageDrawFormat implements ITitleDrawFormat {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private final int imageWidth;
    private final int imageHeight;
    private final int direction;
    private final int drawPadding;
    private final TitleDrawFormat textDrawFormat = new TitleDrawFormat();
    protected final LruCache<Integer, Bitmap> cache = new LruCache<>(16);
    protected final BitmapFactory.Options options = new BitmapFactory.Options();
    private final Rect imgSrc = new Rect();
    private final Rect imgDst = new Rect();

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.direction = direction;
        this.drawPadding = drawPadding;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column<?> column);

    public TitleDrawFormat getTextDrawFormat() {
        return textDrawFormat;
    }

    /** Decoded from getResourceID through getContext(), cached by id. */
    protected Bitmap getBitmap(Column<?> column) {
        int id = getResourceID(column);
        if (id == 0 || getContext() == null) return null;
        Bitmap bitmap = cache.get(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), id, options);
            if (bitmap != null) cache.put(id, bitmap);
        }
        return bitmap;
    }

    /** Fills the title background through the config's column background format; false if none. */
    @SuppressWarnings("unchecked")
    protected boolean drawBackground(Canvas c, Column<?> column, Rect rect, TableConfig config) {
        if (config.getColumnCellBackgroundFormat() != null && c != null && rect != null) {
            config.getColumnCellBackgroundFormat().drawBackground(c, rect, column, config.getPaint());
            return true;
        }
        return false;
    }

    @Override
    public int measureWidth(Column<?> column, TableConfig config) {
        int text = textDrawFormat.measureWidth(column, config);
        if (direction == LEFT || direction == RIGHT) {
            return text + imageWidth + drawPadding;
        }
        return Math.max(text, imageWidth);
    }

    @Override
    public int measureHeight(TableConfig config) {
        int text = textDrawFormat.measureHeight(config);
        if (direction == TOP || direction == BOTTOM) {
            return text + imageHeight + drawPadding;
        }
        return Math.max(text, imageHeight);
    }

    @Override
    public void draw(Canvas c, Column<?> column, Rect rect, TableConfig config) {
        if (c == null || rect == null) return;
        drawBackground(c, column, rect, config);
        Bitmap bitmap = getBitmap(column);
        if (bitmap == null) {
            textDrawFormat.draw(c, column, rect, config);
            return;
        }
        int textW = textDrawFormat.measureWidth(column, config);
        int textH = textDrawFormat.measureHeight(config);
        Rect textRect = new Rect(rect);
        int cx = rect.centerX(), cy = rect.centerY();
        switch (direction) {
            case LEFT: {
                int left = cx - (imageWidth + drawPadding + textW) / 2;
                imgDst.set(left, cy - imageHeight / 2, left + imageWidth, cy + imageHeight / 2);
                textRect.set(imgDst.right + drawPadding, rect.top, imgDst.right + drawPadding + textW, rect.bottom);
                break;
            }
            case RIGHT: {
                int left = cx - (imageWidth + drawPadding + textW) / 2;
                textRect.set(left, rect.top, left + textW, rect.bottom);
                imgDst.set(textRect.right + drawPadding, cy - imageHeight / 2, textRect.right + drawPadding + imageWidth, cy + imageHeight / 2);
                break;
            }
            case TOP: {
                int top = cy - (imageHeight + drawPadding + textH) / 2;
                imgDst.set(cx - imageWidth / 2, top, cx + imageWidth / 2, top + imageHeight);
                textRect.set(rect.left, imgDst.bottom + drawPadding, rect.right, imgDst.bottom + drawPadding + textH);
                break;
            }
            default: {
                int top = cy - (imageHeight + drawPadding + textH) / 2;
                textRect.set(rect.left, top, rect.right, top + textH);
                imgDst.set(cx - imageWidth / 2, textRect.bottom + drawPadding, cx + imageWidth / 2, textRect.bottom + drawPadding + imageHeight);
                break;
            }
        }
        textDrawFormat.draw(c, column, textRect, config);
        imgSrc.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Paint paint = config.getPaint();
        paint.setFilterBitmap(true);
        c.drawBitmap(bitmap, imgSrc, imgDst, paint);
    }
}
