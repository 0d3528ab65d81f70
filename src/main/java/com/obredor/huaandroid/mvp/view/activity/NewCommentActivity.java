/*
 * Shows a scrolling list of new reply notifications that it fetches from UserService through
 * DevRing itself, without going through the presenter or its view callbacks. initData loads the
 * first batch. A footer row below the list asks for more by sending the ids already shown, and
 * each batch is appended to mList, which the adapter was built from. Tapping a row opens either
 * the dynamic detail page or the comment detail page, depending on the row's type. The dynamic
 * detail path first fetches the topic to learn whether the user created or manages it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chs.filepicker.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.NewCommentBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NewReplyBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.presenter.NewCommentPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.NewCommentAdapter;
import com.obredor.huaandroid.mvp.view.iview.INewCommentView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCommentActivity extends BaseActivity<NewCommentPresenter> implements INewCommentView {

    /**
     * img_left and tv_title resolve through the file picker library's R class, while the list and
     * refresh layout ids come from the app's own R.
     */
    @BindView(R.id.img_left)
    ImageButton imgLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.obredor.huaandroid.R.id.rv_new_comment)
    RecyclerView rvNewComment;
    @BindView(com.obredor.huaandroid.R.id.refresh_view)
    SmartRefreshLayout refreshView;
    /**
     * The adapter is built from this list, and getList only appends to it before calling
     * notifyDataSetChanged.
     */
    private List<NewReplyBean> mList;
    private NewCommentAdapter mNewCommentAdapter;
    private boolean isRefresh;
    private boolean isLoadMore;
    private int page = 1;
    private int pageSize = 20;
    /**
     * Footer that triggers loading more; kept here so getList can add it back after a tap removes
     * it.
     */
    private View mFootView;

    @Override
    protected int getContentLayout() {
        return com.obredor.huaandroid.R.layout.activity_new_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新增评论");
        mList = new ArrayList<>();
        rvNewComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        mNewCommentAdapter = new NewCommentAdapter(this,mList);
        rvNewComment.setAdapter(mNewCommentAdapter);

        // Pull-to-refresh and swipe load-more are both off, so loading more is driven only by the
        // footer tap.
        refreshView.setEnableRefresh(false);
        refreshView.setEnableLoadMore(false);
        View footView = getLayoutInflater().inflate(com.obredor.huaandroid.R.layout.item_topic_new_loadmore,
                (ViewGroup) rvNewComment.getParent(),
                false);
        mNewCommentAdapter.addFooterView(footView);
        mFootView = footView;
        // Removing the footer before the request hides it while loading, so it cannot be tapped
        // again until getList adds it back in onResult or onError.
        footView.setOnClickListener(v -> {
            //点击加载更多
            mNewCommentAdapter.removeAllFooterView();
            getList(1);
        });
        mNewCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 1 rows need the topic detail before navigating, and type 2 rows open the
                // comment detail directly; any other type does nothing.
                final NewReplyBean item = mList.get(position);
                if (item.getType() == 1){
                    getTopicDetail(item);
                }else if(item.getType() == 2){
                    Intent intent = new Intent(mActivity, CommentDetailsActivity.class);
                    intent.putExtra("trend_id",item.getTrend_id());
                    intent.putExtra("reply_id",item.getId());
                    // trend_url is passed only when the row has a non-empty head.
                    if (!ObjectUtils.isEmpty(item.getHead())){
                        intent.putExtra("trend_url",item.getHead());
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Type 0 sends an empty parameter map to fetch the first batch.
        getList(0);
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
     * 获取列表
     */
    private void getList(int type) {
        // With type 1, every loaded reply id is joined into reply_list with a trailing comma, so
        // ids 5 and 9 give "5,9,". The request runs on the io scheduler and its callbacks on the
        // main thread, where they may touch the adapter.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        if (type == 1){
            String list="";
            for (NewReplyBean it : mList){
                list = list+(it.getId()+",");
            }
            params.put("reply_list",list);
        }
        DevRing.httpManager().getService(UserService.class).topicNewReplyList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<NewReplyBean>>>() {

                    @Override
                    public void onResult(HttpResult<List<NewReplyBean>> result) {
                        // Each response is appended and never replaces what is shown, so the list
                        // grows with every footer tap.
                        mList.addAll(result.getData());
                        mNewCommentAdapter.notifyDataSetChanged();
                        // Only a load-more (type 1) removed the footer, so only then is it
                        // re-added.
                        if (type == 1) {
                            mNewCommentAdapter.addFooterView(mFootView);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        // Shows the server message. For a load-more, it also restores the footer
                        // so the user can try again.
                        dismissProgressDialog();
                        RingToast.show(e.httpMessage);
                        if (type == 1) {
                            mNewCommentAdapter.addFooterView(mFootView);
                        }
                    }
                });
    }


    /**
     * Left empty because getList calls the service itself instead of going through the presenter.
     */
    @Override
    public void getListSuccess(List<NewCommentBean> data) {

    }

    @Override
    public void getListFailed(String msg, int code) {

    }

    /**
     * 动态详情
     *
     * @param item
     */
    public void getTopicDetail(NewReplyBean item) {
        // The topic is looked up only to read whether the current user created or manages it.
        // Those flags go to DynamicDetailsActivity together with topic_id and trend_id.
        int topic_id = item.getTopic_id();

        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("topic_id", topic_id);
        DevRing.httpManager().getService(UserService.class).getTopicDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TopicDetailBean>>() {

                    @Override
                    public void onResult(HttpResult<TopicDetailBean> result) {
                        RingLog.i("getTopicDetailaaaa  onResult = " + result.getErrcode() + "\n" + result.getData());

                        TopicDetailBean data = result.getData();
                        // With null data the user stays on this screen with no message; errors are
                        // only logged.
                        if (data != null) {
                            boolean is_creator = data.isIs_creator();
                            boolean is_manage = data.isIs_manage();

                            if (item.getType() == 1) {
                                Intent intent = new Intent(mActivity, DynamicDetailsActivity.class);
                                intent.putExtra("is_topic_creator", is_creator);
                                intent.putExtra("is_topic_manage", is_manage);
                                intent.putExtra("topic_id", item.getTopic_id());
                                intent.putExtra("trend_id", item.getTrend_id());
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        RingLog.i("getTopicDetailaaaa  onError = " + e.errorType + "\n" + e.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }
                });
    }

}
