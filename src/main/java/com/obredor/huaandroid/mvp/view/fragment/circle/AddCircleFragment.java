/*
 * Asks for the recommended circles when data loads and builds one inflated row per circle. A
 * tapped row sends a join request carrying the circle's id under groupchat_id. A successful join
 * shows the server's message and loads the list again, which rebuilds the rows.
 */
package com.obredor.huaandroid.mvp.view.fragment.circle;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.AddCircleModel;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.presenter.AddCirclePresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IAddCircleView;

import java.util.HashMap;
import java.util.Map;

/** Recommended circles; tapping one joins it, or applies where the master confirms. */
public class AddCircleFragment extends BaseFragment<AddCirclePresenter> implements IAddCircleView {

    @Override
    protected int getContentLayout() {
        // Uses a layout with its own title bar; its back arrow finishes the host activity.
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView() {
        mPresenter = new AddCirclePresenter(this, new AddCircleModel());
        ((TextView) getView().findViewById(R.id.tvTitle)).setText("加入圈子");
        getView().findViewById(R.id.imgGoBack).setOnClickListener(v -> mActivity.finish());
    }

    @Override
    public void initData() {
        mPresenter.getRecommendedCircleList();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void getRecommendedCircleListSuccess(RecommendedCircleBean result) {
        LinearLayout list = getView().findViewById(R.id.ll_circle_list);
        // Emptied first so the reload after a join does not duplicate the rows.
        list.removeAllViews();
        ((TextView) getView().findViewById(R.id.tv_circle_info)).setText(result.getData_list().isEmpty() ? "暂无推荐的圈子" : "");
        for (RecommendedCircleBean.DataListBean circle : result.getData_list()) {
            TextView row = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_circle_row, list, false);
            row.setText(circle.getName());
            row.setOnClickListener(v -> {
                // Each tap builds a new one-entry map with this row's circle id.
                Map<String, String> map = new HashMap<>();
                map.put("groupchat_id", circle.getId());
                mPresenter.applyJoinGroup(map);
            });
            list.addView(row);
        }
    }

    @Override
    public void getRecommendedCircleListFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void joinCircleSuccess(String msg, String groupId) {
        showMessage(msg);
        mPresenter.getRecommendedCircleList();
    }

    @Override
    public void joinCircleSuccess(int errorCode, String errorMsg) {
        // This (int, String) overload only shows the error message and does not reload.
        showMessage(errorMsg);
    }
}
