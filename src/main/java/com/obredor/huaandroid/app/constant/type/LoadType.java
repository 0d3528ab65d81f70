/*
 * Int codes 0 to 3 telling a list request whether it is a first load, more, newest or a search.
 */
package com.obredor.huaandroid.app.constant.type;

public class LoadType {
    /**
     * 首次加载
     */
    public static final int FIRST = 0;
    /**
     * 加载更多
     */
    public static final int MORE = 1;
    /**
     * 最新
     */
    public static final int NEW = 2;
    /**
     * 搜索
     */
    public static final int SEARCH= 3;
}
