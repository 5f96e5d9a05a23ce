// Part of the stand-in for the tab-strip library: a rounded line under (or, made with false, over)
// the selected title; in mode 2 it is lineWidth wide, otherwise as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean bottom;
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int position;
    private int count;

    public LinePagerIndicator(Context context, boolean bottom) {
        super(context);
        this.bottom = bottom;
        paint.setColor(Color.WHITE);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPageSelected(int position, int count) {
        this.position = position;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        float cell = (float) getWidth() / count;
        // Here any mode other than 2 takes the whole cell, so the library's wrap-content mode,
        // which matches the title's text width, is not kept; the line also jumps instead of
        // sliding as the pages scroll.
        float width = mode == 2 ? lineWidth : cell;
        float left = cell * position + (cell - width) / 2;
        float top = bottom ? getHeight() - lineHeight : 0;
        canvas.drawRoundRect(left, top, left + width, top + lineHeight, roundRadius, roundRadius, paint);
    }
}
