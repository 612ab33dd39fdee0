// Stand-in for the sticker module (com.lorrizo.stickermodule.sticker): a sticker that shows text in a fixed box; resizeText() picks the largest text size up to the maximum that fits the box. Written from this app's calls.
package com.lorrizo.stickermodule.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private static final int BOX_DP = 150;
    private static final float MIN_TEXT_SIZE_SP = 6f;

    private final Context context;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int boxSize;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSizePx;
    private StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOX_DP, context.getResources().getDisplayMetrics());
        maxTextSizePx = sp(32f);
        paint.setTextSize(maxTextSizePx);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, context.getResources().getDisplayMetrics());
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    /** Maximum text size, in sp. */
    public TextSticker setMaxTextSize(float sizeSp) {
        maxTextSizePx = sp(sizeSp);
        paint.setTextSize(maxTextSizePx);
        layout = null;
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        layout = null;
        return this;
    }

    /** Shrinks the text from the maximum size until it fits the box. */
    public TextSticker resizeText() {
        float size = maxTextSizePx;
        float min = sp(MIN_TEXT_SIZE_SP);
        while (true) {
            paint.setTextSize(size);
            layout = makeLayout();
            if (layout.getHeight() <= boxSize || size <= min) break;
            size -= 1f;
        }
        return this;
    }

    private StaticLayout makeLayout() {
        return new StaticLayout(text, paint, boxSize, alignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return boxSize;
    }

    @Override
    public int getHeight() {
        return boxSize;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (layout == null) layout = makeLayout();
        canvas.save();
        canvas.translate(0, Math.max(0, (boxSize - layout.getHeight()) / 2f));
        layout.draw(canvas);
        canvas.restore();
    }
}
