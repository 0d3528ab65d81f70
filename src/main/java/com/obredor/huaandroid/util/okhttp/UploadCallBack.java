/*
 * Receives an upload's outcome from UploadNetHelp: the response body text, or the IOException that
 * stopped it.
 */
package com.obredor.huaandroid.util.okhttp;

import java.io.IOException;

public interface UploadCallBack {


    void onSuccess(String string);


    void onFail(IOException e);
}
