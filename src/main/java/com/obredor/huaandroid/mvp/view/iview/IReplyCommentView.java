/*
 * Callback contract for a comment reply detail screen: paged detail results, a load failure, a
 * like result and a delete result.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IReplyCommentView extends IBaseView {

    void onTrendReplyDetailSuccess(TrendReplyDetailBean bean, MyHttpResult.PageBean page);

    void onTrendReplyDetailFail(int errCode, String errMessage);

    /**
     * The like callback takes an untyped Object tag, while delete takes a String; implementers
     * cast as needed.
     */
    void onTrendReplylikeSuccess(Object tag);

    void onCommentDeleteSuccess(String tag);
}
