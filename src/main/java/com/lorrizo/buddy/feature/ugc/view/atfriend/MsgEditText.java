package com.lorrizo.buddy.feature.ugc.view.atfriend;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Comment input that holds "@nick " mentions as spans. The mentioned users are kept in atList;
 * backspacing into a mention deletes the whole mention and drops it from atList.
 */
public class MsgEditText extends AppCompatEditText {
    private String spanColor = "#B5ABFF";
    public List<UgcCommentListResponse.AtData> atList = new ArrayList<>();

    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<UgcCommentListResponse.AtData> getAtList() {
        return atList;
    }

    public void addAtList(UgcCommentListResponse.AtData atData) {
        atList.add(atData);
    }

    public void clearAtList() {
        atList.clear();
    }

    /**
     * Inserts show + insertValue + " " (e.g. "@Ann ") at the cursor as one mention span. Returns
     * false, leaving the text as it was, when the field's max length would be exceeded.
     */
    public boolean addAtSpan(String show, String insertValue, long userId) {
        Editable text = getText();
        if (text == null) {
            return false;
        }
        String insert = (show == null ? "" : show) + insertValue + " ";
        int max = maxLength();
        if (max >= 0 && text.length() + insert.length() > max) {
            return false;
        }
        int start = Math.max(getSelectionStart(), 0);
        text.insert(start, insert);
        MyTextSpan span = new MyTextSpan(insert, userId);
        addMyTextSpan(span, start, insert);
        setSelection(Math.min(start + insert.length(), text.length()));
        return true;
    }

    /**
     * Marks content, already standing in the text at start, as the given mention span.
     */
    public void addMyTextSpan(MyTextSpan span, int start, String content) {
        Editable text = getText();
        if (text == null || span == null) {
            return;
        }
        int end = Math.min(start + content.length(), text.length());
        if (span.showText == null) {
            span.showText = content;
        }
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor(spanColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int maxLength() {
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (InputFilter f : filters) {
                if (f instanceof InputFilter.LengthFilter) {
                    return ((InputFilter.LengthFilter) f).getMax();
                }
            }
        }
        return -1;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Editable editable = getText();
        if (editable == null || atList == null) {
            return;
        }
        // One char deleted at the end of a mention: remove the rest of it and its atList entry.
        if (lengthBefore == 1 && lengthAfter == 0) {
            for (MyTextSpan span : editable.getSpans(0, editable.length(), MyTextSpan.class)) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if (spanEnd == start && span.showText != null && span.showText.length() > spanEnd - spanStart) {
                    editable.removeSpan(span);
                    editable.delete(spanStart, spanEnd);
                    Iterator<UgcCommentListResponse.AtData> iterator = atList.iterator();
                    while (iterator.hasNext()) {
                        UgcCommentListResponse.AtData at = iterator.next();
                        if (at != null && String.valueOf(span.userId).equals(at.getAtUid())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * A mention in the text: what it shows ("@nick ") and the mentioned user's id. Draws nothing
     * itself; the colour comes from a ForegroundColorSpan over the same range.
     */
    public static class MyTextSpan extends MetricAffectingSpan {
        String showText;
        long userId;

        public MyTextSpan(String showText, long userId) {
            this.showText = showText;
            this.userId = userId;
        }

        public String getShowText() {
            return showText;
        }

        public long getUserId() {
            return userId;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
        }
    }
}
