package com.obredor.huaandroid.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat's emoticons: each has a name, the code that stands for it in a message text ("[赞]") and its
 * picture. transEmoticon shows the codes of a text as pictures.
 */
public class EmoticonHelper {
    public static final EmoticonHelper INSTANCE = new EmoticonHelper();
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+]");

    /** One emoticon. */
    public static class Emoticon {
        public final String name;
        public final String code;
        public final int resId;

        public Emoticon(String name, String code, int resId) {
            this.name = name;
            this.code = code;
            this.resId = resId;
        }
    }

    /** An entry of an emoticon panel: the emoticon and the kind of entry (1: an emoticon). */
    public static class Emoticons {
        public final Emoticon emoticon;
        public final int type;

        public Emoticons(Emoticon emoticon, int type) {
            this.emoticon = emoticon;
            this.type = type;
        }
    }

    /** Every emoticon, in the order of the panel. */
    public static List<Emoticon> getEmoticonList() {
        List<Emoticon> list = new ArrayList<>();
        list.add(new Emoticon("赞", "[赞]", R.mipmap.emoj_zan));
        list.add(new Emoticon("比心", "[比心]", R.mipmap.emoj_bixin));
        list.add(new Emoticon("加油", "[加油]", R.mipmap.emoj_jiayou));
        list.add(new Emoticon("OK", "[OK]", R.mipmap.emoj_ok));
        list.add(new Emoticon("收到", "[收到]", R.mipmap.emoj_shoudao));
        list.add(new Emoticon("感谢", "[感谢]", R.mipmap.emoj_ganxie));
        return list;
    }

    private static Emoticon find(String code) {
        for (Emoticon emoticon : getEmoticonList()) {
            if (emoticon.code.equals(code)) {
                return emoticon;
            }
        }
        return null;
    }

    /** The text with each emoticon code shown as its picture, size pixels high. */
    public Spannable transEmoticon(SpannableString text, int size) {
        Context context = EpoApplication.mContext;
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            Emoticon emoticon = find(matcher.group());
            if (emoticon != null && context != null) {
                Drawable drawable = ContextCompat.getDrawable(context, emoticon.resId);
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size);
                    text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }

    /** The text with each emoticon code shown as its picture; null shows as empty. */
    public Spannable transEmoticon(String text, int size) {
        return transEmoticon(new SpannableString(text == null ? "" : text), size);
    }

    /** The text without its emoticon codes (empty when it holds only emoticons). */
    public String removeEmoticon(SpannableString text, int size) {
        StringBuilder rest = new StringBuilder();
        Matcher matcher = CODE.matcher(text);
        int last = 0;
        while (matcher.find()) {
            if (find(matcher.group()) != null) {
                rest.append(text, last, matcher.start());
                last = matcher.end();
            }
        }
        rest.append(text, last, text.length());
        return rest.toString().trim();
    }

    /**
     * Shows the emoticon codes between start and end of an edited text as their pictures, size
     * pixels high; answers the end of the last picture set (or end when there is none).
     */
    public static int spanEmoticon(Context context, CharSequence text, int start, int end, float size) {
        if (!(text instanceof Spannable) || context == null) {
            return end;
        }
        Spannable spannable = (Spannable) text;
        int from = Math.max(0, start);
        int to = Math.min(text.length(), end);
        int last = end;
        Matcher matcher = CODE.matcher(text.subSequence(from, to));
        while (matcher.find()) {
            Emoticon emoticon = find(matcher.group());
            if (emoticon == null) continue;
            Drawable drawable = ContextCompat.getDrawable(context, emoticon.resId);
            if (drawable == null) continue;
            drawable.setBounds(0, 0, (int) size, (int) size);
            spannable.setSpan(new ImageSpan(drawable), from + matcher.start(), from + matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = from + matcher.end();
        }
        return last;
    }
}
