// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView that turns "[text](target)" into a tappable "text" reported as a SELF link with its target, and http(s) addresses into LINK_TYPE links. Written from this app's calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends AppCompatTextView {
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    private static final Pattern SELF = Pattern.compile("\\[([^\\[\\]]*)\\]\\(([^()]*)\\)");
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'*+,;=%]+");

    private OnLinkClickListener linkClickListener;
    private int linkColor = 0xFF6699FF;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public void setContent(String content) {
        if (content == null) {
            content = "";
        }
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = SELF.matcher(content);
        int last = 0;
        while (m.find()) {
            appendUrls(out, content.substring(last, m.start()));
            final String text = m.group(1);
            final String target = m.group(2);
            int start = out.length();
            out.append(text);
            out.setSpan(new Link(LinkType.SELF, text, target), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        appendUrls(out, content.substring(last));
        setText(out);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendUrls(SpannableStringBuilder out, String part) {
        Matcher m = URL.matcher(part);
        int last = 0;
        while (m.find()) {
            out.append(part, last, m.start());
            int start = out.length();
            String url = m.group();
            out.append(url);
            out.setSpan(new Link(LinkType.LINK_TYPE, url, null), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        out.append(part.substring(last));
    }

    private final class Link extends ClickableSpan {
        private final LinkType type;
        private final String content;
        private final String selfContent;

        Link(LinkType type, String content, String selfContent) {
            this.type = type;
            this.content = content;
            this.selfContent = selfContent;
        }

        @Override
        public void onClick(View widget) {
            if (linkClickListener != null) {
                linkClickListener.onLinkClickListener(type, content, selfContent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(linkColor);
            ds.setUnderlineText(false);
        }
    }
}
