package com.obredor.huaandroid.mvp.model.entity.res;

/**
 * The reply read without a payload type, for example by OkHttpEngine, which only needs errcode
 * and msg. PageBean is the paging block that HttpResult.getPage() hands out.
 */
public class MyHttpResult {
    private int errcode;
    private String msg;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Paging info of a list reply. num_pages is the number of pages; callers stop loading more
     * once their page counter reaches it. It reads 0 when the server leaves it out.
     */
    public static class PageBean {
        private int num_pages;

        public int getNum_pages() {
            return num_pages;
        }
    }
}
