/*
 * Edit box in which hashtags and mentions are inserted as spanned runs. addAtSpan inserts the text
 * at the cursor, then rebuilds the content with a MyTextSpan marker and a colour span over the
 * inserted range. onTextChanged watches single-character deletions and removes a damaged tag
 * whole. When a mention's last copy goes, it also drops that user from atList, which callers fill
 * and read directly.
 */
package com.lorrizo.buddy.feature.topic.view;

import android.content.Context;
import android.graphics.Color;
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
import android.view.DragEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData;
import com.lorrizo.buddy.feature.ugc.data.CustomTextSpan;
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AllTagEditText extends AppCompatEditText  {
    private String spanColor = "#B5ABFF";
    public List<HashTagListResponseData.Hashtag> hashTagList = new ArrayList<>();
    /**
     * Callers add entries here. onTextChanged removes one when the last mention span for that user
     * is deleted.
     */
    public List<UgcCommentListResponse.AtData> atList = new ArrayList<>();
    /**
     * Holds the text last built by addAtSpan and is rebuilt on each call.
     */
    private StringBuilder builder;
    //最后选择框的位置
    private int lastSel = 0;

    public AllTagEditText(Context context) {
        super(context);
    }

    public AllTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllTagEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getSpanColor() {
        return spanColor;
    }

    public void setSpanColor(String spanColor) {
        this.spanColor = spanColor;
    }

    public List<HashTagListResponseData.Hashtag> getHashTagList(){
        return  hashTagList;
    }

    public void addAtList(UgcCommentListResponse.AtData atData){
        atList.add(atData);
    }

    public List<UgcCommentListResponse.AtData> getAtList(){
        return atList;
    }

    public void clearAtList() {
        atList.clear();
    }

    /**
     * Returns true when the tag was inserted and spanned. With a positive line limit, the text is
     * inserted first and kept only if the line count stays within that limit. Otherwise it is cut
     * back out and the method returns false. With no line limit, tagMaxSize must be positive and
     * the result must stay under 100 characters, or nothing is inserted.
     */
    public boolean addAtSpan(int amtCommentLineMax, int tagMaxSize, AllTagEditText etCommentBottomContent, String show, String insertValue, String hashTagId, long userId, String type) {
        // The inserted text always ends in one space, and that space falls inside the span.
        builder = new StringBuilder();
        if (!TextUtils.isEmpty(show)) {
            builder.append(show).append(insertValue).append(" ");
        } else {
            builder.append(insertValue).append(" ");
        }
        if (amtCommentLineMax > 0) {
            getText().insert(getSelectionStart(), builder.toString());
            if (getLineCount() <= amtCommentLineMax) {
                SpannableString spannableString = new SpannableString(getText());
                // The insert leaves the cursor after the new text, so the span is measured back
                // from there. When show is empty, the span also takes the one character before the
                // insert. Example: text "#" with cursor 1 and insertValue "tag" gives "tag " (4
                // chars), the cursor moves to 5, and the span runs from 5-4-1 = 0 to 5, covering
                // "#tag ".
                UnSpanText unSpanText = new UnSpanText(getSelectionEnd() - builder.toString().length() - (TextUtils.isEmpty(show) ? 1 : 0), getSelectionEnd(), builder.toString());
                int lastIndex = getSelectionEnd();
                makeSpan(spannableString, unSpanText, hashTagId, userId, type);
                setText(spannableString);
                // Puts the cursor back after the tag once setText has replaced the content.
                setSelection(lastIndex);
                return true;
            } else {
                // Reads the cursor and text from etCommentBottomContent, not from this view. It
                // removes the builder-length run that ends at that cursor and places the cursor at
                // the cut point.
                int lastIndex = etCommentBottomContent.getSelectionEnd();
                SpannableStringBuilder sb = new SpannableStringBuilder(
                        etCommentBottomContent.getText());
                sb.replace(lastIndex - builder.toString().length(), lastIndex, "");
                setText(sb);
                Selection.setSelection(getText(), lastIndex - builder.toString().length());
                return false;
            }
        } else if (tagMaxSize > 0 && getText().length() + builder.toString().length() < 100) {
            getText().insert(getSelectionStart(), builder.toString());
            SpannableString spannableString = new SpannableString(getText());
            UnSpanText unSpanText = new UnSpanText(getSelectionEnd() - builder.toString().length() - (TextUtils.isEmpty(show) ? 1 : 0), getSelectionEnd(), builder.toString());
            int lastIndex = getSelectionEnd();

            makeSpan(spannableString, unSpanText, hashTagId, userId, type);
            setText(spannableString);
            setSelection(lastIndex);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Two spans share one range: MyTextSpan carries the tag data and ForegroundColorSpan draws it
     * in spanColor. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
     */
    private void makeSpan(Spannable sps, UnSpanText unSpanText, String hashTagId, long userId, String type) {
        MyTextSpan myTextSpan = new MyTextSpan(unSpanText.returnText, hashTagId, userId, type);
        sps.setSpan(myTextSpan, unSpanText.start, unSpanText.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sps.setSpan(new ForegroundColorSpan(Color.parseColor(spanColor)), unSpanText.start, unSpanText.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Applies the same span pair to a range of the current text that the caller already knows.
     */
    public void setSpan(String amtCommentHelp, int spanStart, int spanEnd, String hashTagId, long userId, String type) {
        SpannableString spannableString = new SpannableString(getText());
        MyTextSpan myTextSpan = new MyTextSpan(amtCommentHelp, hashTagId, userId, type);
        spannableString.setSpan(myTextSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(spanColor)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);

    }

    /**
     * Changes neither drawing nor measuring. It only marks a range and holds its text, tag ID,
     * user ID and type; on deletion, type "0" is treated as a user mention.
     */
    public class MyTextSpan extends MetricAffectingSpan {


        private String showText;
        private String hashTagName;
        private long userId;
        private String type;

        public MyTextSpan(String showText, String hashTagName, long userId, String type) {
            this.showText = showText;
            this.hashTagName = hashTagName;
            this.userId = userId;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
        }

        public long getUserId() {
            return userId;
        }

        public String getType() {
            return type;
        }

        public String getShowText() {
            return showText;
        }

        public String getHashTagName() {
            return hashTagName;
        }
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only a removal of exactly one character is handled here.
        if (lengthBefore == 1 && lengthAfter == 0) {
            //删除一个字符时，若删到了某个标签的末尾，则整段删除该标签
            boolean atValue = false;
            for (MyTextSpan tspan : getText().getSpans(0, getText().length(), MyTextSpan.class)) {
                // Spans are exclusive at both ends, so deleting a tag's last character moves its
                // end to the deletion point.
                if (getText().getSpanEnd(tspan) == start) {
                    int spanStart = getText().getSpanStart(tspan);
                    int spanEnd = getText().getSpanEnd(tspan);
                    // The rest of the tag is removed only when the span is now shorter than its
                    // stored text. Example: show "@" and insertValue "Ann" give "@Ann " (5 chars)
                    // with a 5-char span. One backspace leaves 4, and since 5 > 4, "@Ann" is
                    // deleted.
                    if (tspan.getShowText().length() > spanEnd - spanStart) {
                        getText().delete(getText().getSpanStart(tspan), getText().getSpanEnd(tspan));
                        if (tspan.getType().equals("0")) {
                            // The entry stays while another mention of the same user is left.
                            boolean stillMentioned = false;
                            for (MyTextSpan other : getText().getSpans(0, getText().length(), MyTextSpan.class)) {
                                if (other != tspan && other.getType().equals("0") && other.getUserId() == tspan.getUserId()) {
                                    stillMentioned = true;
                                }
                            }
                            // Removes only the first atList entry whose atUid equals the user ID
                            // as a string.
                            Iterator<UgcCommentListResponse.AtData> iterator = atList.iterator();
                            while (!stillMentioned && iterator.hasNext()) {
                                UgcCommentListResponse.AtData userAt = iterator.next();
                                if (userAt.getAtUid().equals(String.valueOf(tspan.getUserId()))) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            // Set only when a mention was deleted, which skips the CustomTextSpan
                            // pass below.
                            atValue = true;
                        }
                    }

                }
            }
            if (!atValue) {
                CustomTextSpan[] spans = getText().getSpans(0, getText().length(), CustomTextSpan.class);
                if (spans != null && spans.length > 0) {
                    for (CustomTextSpan span : spans) {
                        if (getText().getSpanEnd(span) == start) {
                            int spanStart = getText().getSpanStart(span);
                            int spanEnd = getText().getSpanEnd(span);
                            // Allows one character beyond showText. Example: showText is 4 chars
                            // and the span is 5. After a backspace the span is 4, and since 4 + 1
                            // > 4, the span is deleted.
                            if (span.getShowText().length() + 1 > spanEnd - spanStart) {
                                getText().delete(getText().getSpanStart(span), getText().getSpanEnd(span));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds a start and end range and the text inserted there, passed from addAtSpan to makeSpan.
     */
    public class UnSpanText {
        int start;
        int end;
        String returnText;

        UnSpanText( int start, int end, String returnText) {
            this.start = start;
            this.end = end;
            this.returnText = returnText;
        }
    }

    /**
     * Declines every drag event, so text cannot be dropped into the field.
     */
    @Override
    public boolean onDragEvent(DragEvent e) {
        return false;
    }

    public class DeleteSpan extends MetricAffectingSpan {

        @Override
        public void updateDrawState(TextPaint textPaint) {

        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {

        }
    }

}
