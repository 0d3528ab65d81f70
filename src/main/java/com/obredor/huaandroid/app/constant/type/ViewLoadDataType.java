package com.obredor.huaandroid.app.constant.type;

/**
 *@discription: 视图加载数据更新的类型
 *
 */
public class ViewLoadDataType {
    /*首次进入页面加载*/
    public static final int INIT = 3;
    /*刷新*/
    public static final int REFRESH = 4;
    /*加载更多*/
    public static final int LOADMORE = 5;

}
