package com.obredor.huaandroid.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular-expression helpers of the chat's templated texts.
 */
public class RegexUtils {

    /** The first group of each match of regex in input (the whole match where the regex has no group). */
    public static List<String> getMatches2(String regex, CharSequence input) {
        List<String> list = new ArrayList<>();
        if (input == null) {
            return list;
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            list.add(matcher.groupCount() > 0 ? matcher.group(1) : matcher.group());
        }
        return list;
    }

    /** input with every match of regex replaced by replacement (taken literally). */
    public static String getReplaceAll(String input, String regex, String replacement) {
        if (input == null) {
            return "";
        }
        return Pattern.compile(regex).matcher(input).replaceAll(Matcher.quoteReplacement(replacement));
    }
}
