package com.obredor.huaandroid.mvp.view.widget.expandabletextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.app.LinkType;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.app.StatusType;

import java.util.regex.Matcher;

/**
 * A text that shows its first lines (4) ending in "… 全文" when it is longer; 全文 shows all of it,
 * ending in "收起", which folds it again. Web addresses in the text can be clicked, and a drawable
 * passed to setContent is shown in front of the text. Touches outside the clickable parts go to
 * the views below, so a list row stays clickable.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int LIMIT_LINES = 4;
    private static final String ELLIPSIS = "… ";

    private String mContent = "";
    private Drawable mDrawable;
    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private OnLinkClickListener mLinkClickListener;
    private OnExpandOrContractClickListener mExpandOrContractClickListener;
    /** The width the text was last fitted to. */
    private int mFittedWidth = -1;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        setContent(content, null);
    }

    /** Shows content, folded, with drawable (if not null) in front of it. */
    public void setContent(String content, Drawable drawable) {
        mContent = content == null ? "" : content;
        mDrawable = drawable;
        mStatus = StatusType.STATUS_CONTRACT;
        mFittedWidth = -1;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        mLinkClickListener = listener;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        mExpandOrContractClickListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != mFittedWidth) {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private void render() {
        SpannableStringBuilder full = buildText();
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            // Not measured yet: the whole text for now, fitted once the width is known.
            setText(full);
            return;
        }
        mFittedWidth = getWidth();
        if (lineCount(full, width) <= LIMIT_LINES) {
            setText(full);
            return;
        }
        if (mStatus == StatusType.STATUS_EXPAND) {
            full.append(" ");
            appendToggle(full, R.string.core_contract, StatusType.STATUS_CONTRACT);
            setText(full);
            return;
        }
        String label = getContext().getString(R.string.core_expand);
        Layout layout = newLayout(full, width);
        int end = layout.getLineEnd(LIMIT_LINES - 1);
        SpannableStringBuilder folded;
        do {
            end = Math.max(0, end - 1);
            folded = new SpannableStringBuilder(full.subSequence(0, end));
            folded.append(ELLIPSIS).append(label);
        } while (end > 0 && lineCount(folded, width) > LIMIT_LINES);
        folded = new SpannableStringBuilder(full.subSequence(0, end)).append(ELLIPSIS);
        appendToggle(folded, R.string.core_expand, StatusType.STATUS_EXPAND);
        setText(folded);
    }

    /** The drawable (as an image in front) and the content with its web addresses clickable. */
    private SpannableStringBuilder buildText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mDrawable != null) {
            int size = (int) getTextSize();
            int width = mDrawable.getIntrinsicHeight() > 0
                    ? mDrawable.getIntrinsicWidth() * size / mDrawable.getIntrinsicHeight() : size;
            mDrawable.setBounds(0, 0, width, size);
            builder.append("\uFFFC");
            builder.setSpan(new ImageSpan(mDrawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        int offset = builder.length();
        builder.append(mContent);
        Matcher matcher = Patterns.WEB_URL.matcher(mContent);
        while (matcher.find()) {
            final String url = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mLinkClickListener != null) {
                        mLinkClickListener.onLinkClickListener(LinkType.LINK_TYPE, url, url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.core_link));
                    ds.setUnderlineText(false);
                }
            }, offset + matcher.start(), offset + matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Appends the 全文 / 收起 label, which switches to next and tells the listener. */
    private void appendToggle(SpannableStringBuilder builder, int labelRes, final StatusType next) {
        int start = builder.length();
        builder.append(getContext().getString(labelRes));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mStatus = next;
                render();
                if (mExpandOrContractClickListener != null) {
                    mExpandOrContractClickListener.onClick(next);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.core_link));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int lineCount(CharSequence text, int width) {
        return newLayout(text, width).getLineCount();
    }

    @SuppressWarnings("deprecation")
    private Layout newLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    /** A touch on a clickable part runs it; any other touch is left to the views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        int action = event.getActionMasked();
        if (text instanceof Spanned && layout != null
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                int offset = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
                if (spans.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        spans[0].onClick(this);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /** Told a web address in the text was clicked: its type, the address and the text shown. */
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    /** Told the text was unfolded (STATUS_EXPAND) or folded (STATUS_CONTRACT). */
    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
