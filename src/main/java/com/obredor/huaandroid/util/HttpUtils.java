package com.obredor.huaandroid.util;

/**
 * Links found in card texts.
 */
public class HttpUtils {

    /**
     * The address to load for a link text: as it is when it has a scheme, else with https added.
     */
    public static String converKeywordLoadOrSearch(String keyword) {
        String text = keyword.trim();
        return text.contains("://") ? text : "https://" + text;
    }
}
