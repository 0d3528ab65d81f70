/*
 * A screen with a toolbar, a search field, a recycler list, a confirm button and a
 * selected-members label. onCreate binds the annotated views and routes four of them to
 * onViewClicked. There, back closes the activity and search shows a toast. The base class's
 * initView, initEvent and initData hooks are left empty, and getContentLayout supplies the layout
 * resource.
 */
package com.obredor.huaandroid.mvp.view.activity.circlechart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.ljy.devring.util.RingToast;

public class MyCircleChartListActivity extends BaseSimpleActivity {
    @BindView(R.id.imgGoBack)
    ImageButton mImgGoBack;
    /**
     * tvTitle is referenced through me.yokeyword.indexablerecyclerview.R, unlike the other ids
     * here, which come from the app's R.
     */
    @BindView(me.yokeyword.indexablerecyclerview.R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.ivSearch)
    AppCompatTextView mIvSearch;
    @BindView(R.id.etSearch)
    AppCompatEditText mEtSearch;
    @BindView(R.id.tvCircleSecondaryHeadingTitle)
    AppCompatTextView mTvCircleSecondaryHeadingTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnConfirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.tvSelectedMenber)
    AppCompatTextView mTvSelectedMenber;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_mycirclrchartlist;
    }

    @Override
    protected void initView(Bundle bundle) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate. ButterKnife.bind on an activity searches the window's
        // decor view, and any required id that is not found throws.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves four ids, told apart by getId. The confirm and selected-member cases do
     * nothing, and any other id falls through the switch with no effect.
     */
    @OnClick({R.id.imgGoBack, R.id.ivSearch, R.id.btnConfirm, R.id.tvSelectedMenber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgGoBack:
                finish();
                break;
            case R.id.ivSearch:
                RingToast.show("搜索");
                break;
            case R.id.btnConfirm:
                break;
            case R.id.tvSelectedMenber:
                break;
        }
    }
}
