package com.obredor.huaandroid.mvp.model.entity.res;

/**
 * The common reply of the app's endpoints: errcode 0 means success, msg carries the server's text
 * and data the payload of type T. page is set only by paged endpoints and stays null otherwise.
 * errcode and msg are public because some callers read the fields directly.
 */
public class HttpResult<T> {
    public int errcode;
    public String msg;
    private T data;
    private MyHttpResult.PageBean page;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public MyHttpResult.PageBean getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "errcode=" + errcode +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", page=" + page +
                '}';
    }
}
