/*
 * Lists member applications for a topic and lets the user verify them. Dagger injects the
 * presenter at the start of initView, and initData makes the first request. Results come back
 * through the INewMemberValidationView callbacks, which fill mList and drive the
 * SmartRefreshLayout's refresh and load-more indicators. page counts the pages received so far,
 * for the no-more-data check, and pull-to-refresh resets it. Tapping an avatar opens the member's
 * profile. Tapping the adopt button sends the application id and, on success, marks that row as
 * passed.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chs.filepicker.R;
import com.obredor.huaandroid.di.component.activity.DaggerNewMemberValidationActivityComponent;
import com.obredor.huaandroid.di.module.activity.NewMemberValidationActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicNewMemberValidationBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.NewMemberValidationPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.NewMemberValidationAdapter;
import com.obredor.huaandroid.mvp.view.iview.INewMemberValidationView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增成员验证
 */

public class NewMemberValidationActivity extends BaseActivity<NewMemberValidationPresenter> implements INewMemberValidationView {

    /**
     * Intent extra key for the topic id; initView reads it with 0 as the default when it is
     * absent.
     */
    public static final String IntentValue_Topic_Id = "topic_id";
    @BindView(R.id.img_left)
    ImageButton imgLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The list reuses the rv_new_comment id, so the layout must declare its RecyclerView under
     * that id.
     */
    @BindView(com.obredor.huaandroid.R.id.rv_new_comment)
    RecyclerView rvNewMemberValidation;
    @BindView(com.obredor.huaandroid.R.id.refresh_view)
    SmartRefreshLayout refreshView;
    private List<TopicNewMemberValidationBean> mList;
    private NewMemberValidationAdapter mNewMemberValidationAdapter;
    private boolean isRefresh;
    private boolean isLoadMore;
    private int page = 1;
    private int pageSize = 20;

    /**
     * The row last tapped and its adapter position, remembered so onTopicVerifySuccess can update
     * that row.
     */
    private TopicNewMemberValidationBean mTopicNewMemberValidationBean;
    private int mPosition;

    private int topic_id;

    @Override
    protected int getContentLayout() {
        return com.obredor.huaandroid.R.layout.activity_new_member_validation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must happen here, before initData makes the first call on mPresenter. initData
        // still skips the call if the presenter is null.
        DaggerNewMemberValidationActivityComponent
                .builder()
                .newMemberValidationActivityModule(new NewMemberValidationActivityModule(this))
                .build()
                .inject(this);

        tvTitle.setText(getString(com.obredor.huaandroid.R.string.str_new_member_validation));

        /*话题id*/
        topic_id = getIntent().getIntExtra(IntentValue_Topic_Id, 0);

        mList = new ArrayList<>();
        rvNewMemberValidation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        mNewMemberValidationAdapter = new NewMemberValidationAdapter(this,mList);
        rvNewMemberValidation.setAdapter(mNewMemberValidationAdapter);

        // Pull-to-refresh restarts at page 1 and clears isLoadMore, so the next success replaces
        // the list instead of appending to it.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                isLoadMore = false;
                page = 1;
                mPresenter.topicverifyList(isRefresh);
            }
        });
        // Load-more keeps page where the last success left it and sets isLoadMore, so the results
        // are appended.
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = true;
                isLoadMore = true;
                mPresenter.topicverifyList(isRefresh);
            }
        });
    }

    @Override
    protected void initEvent() {
        mNewMemberValidationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            mTopicNewMemberValidationBean = mList.get(position);

            switch (view.getId()){
                case com.obredor.huaandroid.R.id.iv_img:
                    AppManagerUtil.jump(
                            PersonInfoActivity.class,
                            "friend_id",
                            mTopicNewMemberValidationBean.getMember_id());
                    break;
                // Verifying sends the application's own id, not the member id.
                case com.obredor.huaandroid.R.id.tv_adopt:
                    if (mPresenter != null) mPresenter.topicVerify(mTopicNewMemberValidationBean.getId());
                    break;
                    default:break;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first request passes isRefresh at its default of false, with page still at 1.
        if (mPresenter != null) mPresenter.topicverifyList(isRefresh);
    }




    @OnClick({R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }




        /**
         * A first load or refresh replaces the list, and a load-more appends to it; a null list
         * adds nothing but still finishes the indicators. page is compared with the server's
         * num_pages before it advances. With 3 pages, the loads at page 1 and 2 leave load-more
         * enabled, the load at page 3 reports no more data, and page ends at 4 until a refresh
         * resets it.
         */
        @Override
        public void onTopicverifyListSuccess(List<TopicNewMemberValidationBean> topicNewMemberValidationBeanList, MyHttpResult.PageBean pageBean) {
//申请列表返回成功
            if (!isLoadMore){
                mList.clear();
            }
            if (topicNewMemberValidationBeanList != null){
                mList.addAll(topicNewMemberValidationBeanList);
            }
            mNewMemberValidationAdapter.notifyDataSetChanged();

            if (page >= pageBean.getNum_pages()) {
                refreshView.finishLoadMoreWithNoMoreData();
                refreshView.setNoMoreData(true);
            } else {
                refreshView.finishLoadMore();
                refreshView.setNoMoreData(false);
            }
            refreshView.finishRefresh();
            page += 1;
        }

        /**
         * Stops both indicators, because the failure could come from either gesture, and shows a
         * toast only when the message is non-empty.
         */
        @Override
        public void onTopicverifyListFail(int msgResId, String strMsg) {
            refreshView.finishLoadMore();
            refreshView.finishRefresh();

            if (!ObjectUtils.isEmpty(strMsg)) {
                RingToast.show(strMsg);
            }
        }

        /**
         * Sets is_pass to 1 on the remembered row and redraws only that position; nothing happens
         * if no row has been tapped yet.
         */
        @Override
        public void onTopicVerifySuccess(String msg) {
//审核成功返回
         if (mTopicNewMemberValidationBean!=null){
             mTopicNewMemberValidationBean.setIs_pass(1);
             mNewMemberValidationAdapter.notifyItemChanged(mPosition);
         }
        }
}
