/*
 * Shows the requests to join the user's circles and lets a waiting one be approved or refused. The
 * presenter loads page 1 with 20 rows and calls back onGroupRequestListSuccess, which rebuilds
 * every row. Approving or refusing calls the API directly and then reloads the same page. Any
 * MessageEvent also reloads it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.ApplyJoinCicleListModel;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.GroupRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.presenter.ApplyJoinCicleListPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IApplyJoinCicleListView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The requests to join my circles; a waiting one is approved or refused from its dialog. */
public class ApplyJoinCicleListActivity extends BaseActivity<ApplyJoinCicleListPresenter> implements IApplyJoinCicleListView {
    /**
     * Indexed by the request's state: 0 waiting, 1 agreed, 2 refused. The state must be 0, 1 or 2
     * for the row text to be built.
     */
    private static final String[] STATES = {"待审核", "已同意", "已拒绝"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ApplyJoinCicleListPresenter(this, new ApplyJoinCicleListModel());
        CirclePages.title(this, "入圈申请", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load: page 1 with 20 rows. Only this call passes false as the last argument; every
        // reload passes true.
        mPresenter.groupRequestList(1, 20, false);
    }

    @Override
    protected void initEvent() {
    }

    /** Any app event may have changed the requests: the list is loaded again. */
    @Subscribe
    @Override
    public void handleEventBase(MessageEvent event) {
        mPresenter.groupRequestList(1, 20, true);
    }

    @Override
    public void onGroupRequestListSuccess(List<GroupRequestListBean> list, MyHttpResult.PageBean page) {
        // Rows are cleared first, so each result replaces the list instead of appending to it. An
        // empty list shows the hint, and any other list blanks the info line.
        CirclePages.clear(this);
        CirclePages.info(this, list.isEmpty() ? "暂无入圈申请" : "");
        for (GroupRequestListBean request : list) {
            // Example: state 1 gives "name 申请加入 group：reason（已同意）".
            String text = String.format("%s 申请加入 %s：%s（%s）", request.getName(), request.getGroup_name(),
                    request.getReason(), STATES[request.getState()]);
            // Only a row in state 0 gets a click that opens the dialog; answered rows pass null
            // and stay inert.
            CirclePages.row(this, text, request.getState() != 0 ? null : v -> {
                // The left button 拒绝 maps to operate code 2 and the right button 同意 to code 1, the
                // same numbers the STATES index uses for refused and agreed.
                MyHintDialog dialog = new MyHintDialog(this, "入圈申请", text, "拒绝", "同意");
                dialog.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                    @Override
                    public void onItemViewRightListener() {
                        operate(request, 1);
                    }

                    @Override
                    public void onItemViewLeftListener() {
                        operate(request, 2);
                    }
                });
                dialog.show();
            });
        }
    }

    private void operate(GroupRequestListBean request, int operate) {
        // The request runs on the io thread and its result comes back on the main thread, because
        // both callbacks touch the views. On success the page reloads, so the row shows its new
        // state. On error the HTTP message is shown and the list is left as it was.
        DevRing.httpManager().getService(ApiService.class).operateApplyJoinGroup(request.getId(), operate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        mPresenter.groupRequestList(1, 20, true);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        showMessage(throwable.httpMessage);
                    }
                });
    }

    @Override
    public void onGroupRequestListFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }
}
