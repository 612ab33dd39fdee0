/*
 * Inserts hashtag text into an edit field, marks each inserted run with a MyTextSpan plus a fixed
 * foreground colour, and keeps the caller-filled hashTagList in step when a tag is deleted.
 * addAtSpan inserts at the cursor and spans the new run, setSpan marks a given range, and
 * onTextChanged removes a whole tag once a character at its end is deleted. Callers add to
 * hashTagList; only onTextChanged removes from it.
 */
package com.lorrizo.buddy.feature.topic.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HashTagEditText extends AppCompatEditText {

    public HashTagEditText(Context context) {
        super(context);
    }

    public HashTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashTagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * getAddList returns this same list, not a copy.
     */
    public List<HashTagListResponseData.Hashtag> hashTagList = new ArrayList<>();

    public void addHashTagList(HashTagListResponseData.Hashtag hashTagName) {
        hashTagList.add(hashTagName);
    }

    public List<HashTagListResponseData.Hashtag> getAddList() {
        return hashTagList;
    }

    public void clearHashTagList() {
        hashTagList.clear();
    }


    private StringBuilder builder;

    /**
     * Returns false and takes the inserted run out again when the text then spans more than 30
     * lines; otherwise it spans the run and returns true.
     */
    public boolean addAtSpan(@NonNull Context context, HashTagEditText hashTagEditText, String replaceText, String showText, String hashTagName) {
        // 拼接使用 method 参数
        builder = new StringBuilder();
        if (!TextUtils.isEmpty(replaceText)) {
            builder.append(replaceText).append(showText).append(" ");
        } else {
            builder.append(showText).append(" ");
        }
        // 将光标位置插入到字符串 后面加上一个空格,是的结束字符不高亮
        getText().insert(getSelectionStart(), builder.toString());
        if (getLineCount() <= 30) {
            SpannableString ss = new SpannableString(getText());
            // The cursor sits after the inserted run, so subtracting its length gives its start;
            // with no replaceText one character before it is taken in too. Example: text "#",
            // cursor 1, showText "tag": "tag " is inserted, the cursor ends at 5, and start is 5 -
            // 4 - 1 = 0, so the span covers "#tag ".
            int start = getSelectionEnd() - builder.toString().length() - (TextUtils.isEmpty(replaceText) ? 1 : 0);
            int end = getSelectionEnd();
            UnSpanText unSpanText = new UnSpanText(start, end, builder.toString());
            makeSpan(ss, unSpanText, hashTagName);
            setText(ss);
            setSelection(end);
        } else {
            // Reads the cursor of the passed view, not this one, and puts the cursor back where
            // the run began.
            int selectionEnd = hashTagEditText.getSelectionEnd();
            Editable editable = new SpannableStringBuilder(hashTagEditText.getText());
            editable.replace(selectionEnd - builder.toString().length(), selectionEnd, "");
            setText(editable);
            Selection.setSelection(getText(), selectionEnd - builder.toString().length());
            return false;
        }

        return true;
    }

    private void makeSpan(Spannable sps, UnSpanText specialText, String hashTagName) {
        sps.setSpan(new MyTextSpan(specialText.returnText, hashTagName), specialText.start, specialText.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sps.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD35D")), specialText.start, specialText.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Rebuilds the text from a copy, so start and end must lie within the current text.
     */
    public void setSpan(String builder, int start, int end, String hashTagName) {
        SpannableString ss = new SpannableString(getText());
        ss.setSpan(new MyTextSpan(builder, hashTagName), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD35D")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(ss);
    }

    // 删除回调
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only a single-character deletion is handled; larger deletions or replacements leave
        // spans as they are.
        if (lengthBefore == 1 && lengthAfter == 0) {
            // 如果是删除了span 则 删除全部
            MyTextSpan[] beforeSpans = getText().getSpans(0, getText().length(), MyTextSpan.class);
            for (MyTextSpan beforeSpan : beforeSpans) {
                // A span that lost its last character now ends at the deletion point, which is how
                // the touched tag is found.
                if (getText().getSpanEnd(beforeSpan) == start) {
                    int spanStart = getText().getSpanStart(beforeSpan);
                    int spanEnd = getText().getSpanEnd(beforeSpan);
                    if (beforeSpan.getShowText().length() > spanEnd - spanStart) {
                        // span 被删除了一部分,整体移除
                        getText().delete(getText().getSpanStart(beforeSpan), getText().getSpanEnd(beforeSpan));

                        // Counts list entries with this name minus other spans still holding it;
                        // one entry is removed only if the result is positive. Example: two "cat"
                        // entries and one other "cat" span give 1, so one entry goes; one entry
                        // and one other span give 0, so it stays.
                        int hashTagNameNum = 0;
                        for (HashTagListResponseData.Hashtag hashtag : hashTagList) {
                            if (hashtag.getHashtagName().equals(String.valueOf(beforeSpan.getHashTagName()))) {
                                hashTagNameNum++;
                            }
                        }
                        for (MyTextSpan span : getText().getSpans(0, getText().length(), MyTextSpan.class)) {
                            if (span != beforeSpan && String.valueOf(span.getHashTagName()).equals(String.valueOf(beforeSpan.getHashTagName()))) {
                                hashTagNameNum--;
                            }
                        }
                        Iterator<HashTagListResponseData.Hashtag> iterator = hashTagList.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getHashtagName().equals(String.valueOf(beforeSpan.getHashTagName()))) {
                                if (hashTagNameNum > 0) {
                                    iterator.remove();
                                }
                                // Stops at the first matching entry either way, so at most one
                                // entry leaves per deletion.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
    public class UnSpanText {
        int start; //解析出普通文本的起始位置
        int end;
        String returnText;

        UnSpanText(int start, int end, String returnText) {
            this.start = start;
            this.end = end;
            this.returnText = returnText;
        }
    }

    /**
     * Changes no measuring or drawing; it only marks a tag's range and carries the inserted text
     * and tag name that onTextChanged reads.
     */
    public class MyTextSpan extends MetricAffectingSpan {
        private String showText;
        private String hashTagName = "";


        public String getShowText() {
            return showText;
        }

        public String getHashTagName() {
            return hashTagName;
        }


        public MyTextSpan(String showText, String hashTagName) {
            this.showText = showText;
            this.hashTagName = hashTagName;
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint tp) {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint tp) {

        }

    }
}
