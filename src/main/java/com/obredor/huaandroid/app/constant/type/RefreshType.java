/*
 * Source-only int codes telling a list whether to refresh (0) or load more (1).
 */
package com.obredor.huaandroid.app.constant.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RefreshType {
    //刷新
    int REFRESH = 0;
    //加载更多
    int LOAD_MORE = 1;
}
