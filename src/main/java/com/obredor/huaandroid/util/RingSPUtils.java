/*
 * Wraps one private preferences file, "ring_sp", reached through EpoApplication.mContext, with
 * typed getters and setters; strings, booleans and longs read back as "", false and 0 when the key
 * was never written. The goods draft, under a key the caller gives, and the business feed list and
 * banner, under fixed keys, are stored as Gson JSON on top of the string methods, so each is
 * written and read back whole. Setters use apply(), which updates memory at once and the disk
 * later.
 */
package com.obredor.huaandroid.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessBannerBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewResult;

import java.util.List;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsAddNewOneBean;

/**
 * The app's settings and cached values (login token, first-run flags, ...) in one preferences file.
 */
public class RingSPUtils {
    private static final String SP_NAME = "ring_sp";

    private static SharedPreferences getSp() {
        return EpoApplication.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return getSp().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    /** The goods draft kept under key (JSON), or null when there is none. */
    public static GoodsAddNewOneBean getSaveForsaleInfo(String key) {
        String json = getString(key);
        // An absent key reads back as "", so this empty check is what yields null for a draft
        // never saved or already removed.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, GoodsAddNewOneBean.class);
    }

    public static void putSaveForsaleInfo(String key, GoodsAddNewOneBean bean) {
        putString(key, new Gson().toJson(bean));
    }

    /**
     * Clears one key; for a draft's key, a later getSaveForsaleInfo with it returns null.
     */
    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }

    // business feed: the first page of the feed and the banner, shown before the network answers
    private static final String NEW_BUSINESS_HOME_LIST = "new_business_home_list";
    private static final String NEW_BUSINESS_BANNER = "new_business_banner";

    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson builds BusinessNewResult
     * objects rather than generic maps; with nothing stored the string is "" and Gson returns
     * null, so callers must handle a null list.
     */
    public static List<BusinessNewResult> getNewBusinessHomeList() {
        return new Gson().fromJson(getString(NEW_BUSINESS_HOME_LIST), new TypeToken<List<BusinessNewResult>>() {
        }.getType());
    }

    public static void putNewBusinessHomeList(List<BusinessNewResult> list) {
        putString(NEW_BUSINESS_HOME_LIST, new Gson().toJson(list));
    }

    public static List<BusinessBannerBean> getNewBusinessBanner() {
        return new Gson().fromJson(getString(NEW_BUSINESS_BANNER), new TypeToken<List<BusinessBannerBean>>() {
        }.getType());
    }

    public static void putNewBusinessBanner(List<BusinessBannerBean> list) {
        putString(NEW_BUSINESS_BANNER, new Gson().toJson(list));
    }
}
