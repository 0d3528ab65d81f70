/*
 * Shows one shop's goods in a pull-to-refresh list and passes user actions to GoodsListPresenter,
 * which reports back through the IGoodsListView callbacks. Sort buttons and filter values are
 * stored on the presenter, and each change reloads the first page. updateShopList then replaces or
 * appends goodsList, drops undiscounted goods under the discount sort, and indexes every item by
 * id in map so later price results can be patched in. Taps on an item open its details, add it to
 * the cart, share it, or start a price inquiry. The chat reply to an inquiry is matched to the
 * tapped goods through applyIndex. Shop info from the presenter is kept for sharing and passed to
 * an optional OnUpdateShopListener.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.di.component.fragment.DaggerGoodsListFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.GoodsListFragmentModule;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.presenter.GoodsListPresenter;
import com.obredor.huaandroid.mvp.view.activity.CompanyAuthoritedActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodListFilterActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.GroupChatDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.adapter.PersonalShopCategoryAdapter;
import com.obredor.huaandroid.mvp.view.adapter.PersonalShopGoodsAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IGoodsListView;
import com.obredor.huaandroid.mvp.view.widget.ShearToWXPopupWindow;
import com.obredor.huaandroid.mvp.view.widget.TipsDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.ShareUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:商铺商品列表
 */
public class GoodsListFragment extends BaseFragment<GoodsListPresenter>
        implements IGoodsListView
{
    /**
     * The three sort buttons act as one choice: filter keeps exactly one of them selected and
     * stores the matching sort key on the presenter.
     */
    @BindView(R.id.rdoBut_comper)
    TextView                rdoButComper;        //商品筛选--综合排序（默认）
    @BindView(R.id.rdoBut_discount)
    TextView                rdoButDiscount;        //筛选--优惠
    @BindView(R.id.rdoBut_latest)
    TextView                rdoButLatest;        //筛选--最新
    /**
     * Selected while the two-column grid is shown and cleared in the single-column list, as set by
     * setGoodsRclLayoutType.
     */
    @BindView(R.id.iv_showtype)
    ImageView               ivShowtype;        //商品展示样式
    @BindView(R.id.v_line)
    View                    vLine;
    @BindView(R.id.tv_filter)
    TextView                tvFilter;        //筛选
    @BindView(R.id.tv_nodatahint)
    TextView                tvNodatahint;
    /**
     * Shown only when goodsList is empty after a page arrives.
     */
    @BindView(R.id.lin_nohavedata)
    LinearLayout            linNohavedata;
    @BindView(R.id.rv_goods)
    RecyclerView            rvGoods;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout      srlRefresh;
    View                    filterView;
    private String memberId;
    private String groupId;
    private String circle_id;
    private String brandId;                        //品牌id
    /**
     * This is the backing list of goodsAdapter, so it is changed in place and the adapter is
     * notified afterwards. Positions reported by the adapter index into it.
     */
    private List<PersonalShopForsalesBean> goodsList         = new ArrayList<>();
    private List<PersonalShopCategoryBean> categoryList      = new ArrayList<>();
    private PersonalShopGoodsAdapter       goodsAdapter;
    private PersonalShopCategoryAdapter    categoryAdapter;
    /**
     * 0 means the two-column staggered grid and 1 means the single-column list.
     */
    private int rvGoodsShowType                             = 0;                                //商品以什么方式展示
    private LinearLayoutManager     linearLayoutManager;                                        //商品列表布局
    private StaggeredGridLayoutManager staggeredGridLayoutManager;                                        //商品列表布局
    private int  curTableIndex           = -1;                        //当前选项卡的角标（没选中默认是-1）
    /**
     * Position of the goods whose inquiry started a chat request, so intentToChatActivity can
     * build the message once the session arrives.
     */
    private int  applyIndex              = -1;                        //点击的商品角标（用于发起询价）
    private TipsDialog mTipsDialog;
    /**
     * Request code for the filter screen. That screen is started from the host activity, so its
     * result reaches that activity and not this fragment.
     */
    private int        REQUESTFILTER     = 1001;                                                //到筛选页面
    private LinearLayout       linTitlebar;
    private ShearToWXPopupWindow shearToWXPopupWindow;                //分享到微信/朋友圈popwindow
    private ShearToWXPopupWindow goodShearToWXPopupWindow;                        //商品分享到微信/朋友圈popwindow
    private PersonalShopInfoBean mShopInfoBean;// 用于更新刷新店铺详情页
    /**
     * Goods by id, used to patch prices in setGoodsCirclePriceData. updateShopList adds to it and
     * nothing in this class removes entries, so goods from earlier loads stay indexed.
     */
    private Map<String, PersonalShopForsalesBean> map = new HashMap<>();
    public PersonalShopInfoBean getmShopInfoBean()
    {
        return mShopInfoBean;
    }

    public GoodsListFragment()
    {
    }

    /**
     * The system recreates fragments through the no-argument constructor; initView then takes the
     * ids back from the arguments, and linTitlebar stays null.
     */
    public GoodsListFragment(String memberId, String brandId, String groupId, String circle_id,
                             LinearLayout linTitlebar)
    {
        this.memberId = memberId;
        this.brandId = brandId;
        this.groupId = groupId;
        this.circle_id = circle_id;
        this.linTitlebar = linTitlebar;
        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        args.putString("brandId", brandId);
        args.putString("groupId", groupId);
        args.putString("circle_id", circle_id);
        setArguments(args);
    }

    @Override
    protected boolean isLazyLoad()
    {
        return false;
    }

    @Override
    protected void initView()
    {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null)
        {
            memberId = getArguments().getString("memberId");
            brandId = getArguments().getString("brandId");
            groupId = getArguments().getString("groupId");
            circle_id = getArguments().getString("circle_id");
        }
        // Injection fills mPresenter, so it has to run before any presenter call below.
        DaggerGoodsListFragmentComponent.builder().goodsListFragmentModule(new GoodsListFragmentModule(this)).build().inject(this);
        if (mPresenter != null)
        {
            // Gives the presenter the member, brand, group and circle ids that later requests are
            // built on.
            mPresenter.initData(memberId, brandId, groupId, circle_id);
        }

        initRecyclerView();

        tvNodatahint.setText("店铺空空如也..");
        linNohavedata.setBackgroundColor(Color.WHITE);
        //判断当前商品筛选
        rdoButComper.setSelected(true);
        // Starts on the combined sort so the selected button and the presenter's sort key agree.
        mPresenter.setSortType("sortcomper");
        showProgressDialog(true);
        // false asks for the first page and true for the next one; the load-more listener in
        // initEvent passes true.
        mPresenter.getShopInfo(false);
        srlRefresh.setEnableAutoLoadMore(true);
        srlRefresh.autoLoadMore();
    }

    @Override
    public void initData()
    {
        if (mPresenter != null)
        {
            mPresenter.getGoodsType();
        }
    }

    @Override
    protected void initEvent()
    {
        //商品列表adapter点击监听
        goodsAdapter.setListener((applyIndex, goodsId, view) ->
        {
            switch (view.getId())
            {
                case R.id.item_personalshop_goods_lin://跳到商品详情页
                    Map map = new HashMap<>();
                    map.put("memberid", memberId);
                    map.put("shopEnter", true);
                    map.put("goods_id", goodsId);
                    AppManagerUtil.jump(GoodsDetailActivity.class, map);
                    break;
                //添加进购物车
                case R.id.iv_addshopcart:
                    if (mPresenter != null)
                    {
                        showProgressDialog(true);
                        double moq;
                        double sku;
                        // Relies on applyIndex being a valid position in goodsList and on the
                        // goods carrying both sku and moq values.
                        moq = goodsList.get(applyIndex).getForsale_sku_moq().getMoq().getValue();
                        sku = goodsList.get(applyIndex).getForsale_sku_moq().getSku().getValue();
                        // 数量取不小于起订量的规格倍数（无规格时按1递增）
                        double addCount = sku == 0 ? 1 : sku;
                        // Example: moq 5 with sku 2 steps through 2, 4, 6 and sends "6.0"; sku 0
                        // with moq 3 steps through 1, 2, 3. A moq at or below the first step sends
                        // that step unchanged.
                        while (addCount < moq)
                        {
                            addCount += sku == 0 ? 1 : sku;
                        }
                        mPresenter.addGoodsToCart(goodsId, addCount + "");
                    }
                    break;
                //商品分享
                case R.id.iv_good_share:
                    //登录后使用
                    if (checkIsLogin())
                    {
                        // Uses the shop's name and image, so mShopInfoBean must already have
                        // arrived through setShopInfoData.
                        ShareUtil.showGoodsSharePopup(view, goodsList.get(applyIndex), mShopInfoBean
                                .getName(), mShopInfoBean.getImg());
                    }
                    break;
                //商品询价
                case R.id.tv_apply_offer:
                    if (EpoApplication.isVerifyStatus)
                    {
                        // Only this branch records the position, for the chat callback to read.
                        this.applyIndex = applyIndex;
                        if (mPresenter != null)
                        {
                            showProgressDialog(true);
                            // Source type 1 is the value intentToChatActivity checks to attach a
                            // price-inquiry message for this goods.
                            mPresenter.createSingleChat(1);
                        }
                    } else
                    {
                        if (mTipsDialog == null)
                        {
                            // The dialog is created once and reused, while the confirm title and
                            // listener are set again on every tap.
                            mTipsDialog = new TipsDialog(getActivity(), "提示", "未认证公司，快去认证公司获取优惠价格吧");
                        }
                        mTipsDialog.setConfirmTitle("前去认证");
                        mTipsDialog.setOnTipsDialogClickListener(view1 ->
                        {
                            AppManagerUtil.jump(CompanyAuthoritedActivity.class);
                            AppManagerUtil.getCurrentActivity().overridePendingTransition(0, 0);
                        });
                        // Showing is skipped when the activity is finishing or the dialog is
                        // already open.
                        if (!getActivity().isFinishing() && !mTipsDialog.isShowing())
                        {
                            mTipsDialog.show();
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        //下拉刷新，上拉加载更多事件
        srlRefresh.setOnRefreshListener(refreshlayout ->
        {
            if (mPresenter != null)
            {
                // Pull-to-refresh reloads from the first page with the current sort and filters.
                mPresenter.getShopInfo(false);
            }
        });
        // Load-more asks for the next page, which updateShopList appends to goodsList.
        srlRefresh.setOnLoadMoreListener(refreshlayout -> mPresenter.getShopInfo(true));

    }

    /**
     * 初始化商品rcl
     */
    private void initRecyclerView()
    {
        ivShowtype.setSelected(true);
        goodsAdapter = new PersonalShopGoodsAdapter(goodsList);
        // The grid is the starting layout, matching rvGoodsShowType 0 and the ivShowtype selected
        // above. Both managers are kept so that toggling reuses them.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//两列示
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);        //一列示
        rvGoods.setLayoutManager(staggeredGridLayoutManager);
        rvGoods.setAdapter(goodsAdapter);
    }


    @Override
    public void setCateforyData(List<PersonalShopCategoryBean> list)
    {
    }

    /**
     * Returns true when the user is logged in. Otherwise it opens the login screen and returns
     * false, so callers simply skip their action.
     */
    public boolean checkIsLogin()
    {
        if (!EpoApplication.isLogin())
        {
            AppManagerUtil.jump(LoginActivity.class, "isFirstIn", false);
            return false;
        }
        return true;
    }

    /**
     * Stores the three filter values on the presenter and reloads the first page, leaving the sort
     * type as it was.
     */
    public void upDateFillter(String addr, String cate, String sample)
    {
        mPresenter.setSelectedAddr(addr);
        mPresenter.setSelectedCate(cate);
        mPresenter.setFilterSample(sample);
        showProgressDialog(true);
        mPresenter.getShopInfo(false);
    }

    @Override
    public void setIsFollow(boolean isFollow)
    {
    }

    @OnClick({R.id.rdoBut_comper, R.id.rdoBut_discount, R.id.rdoBut_latest})
    public void filter(View view)
    {
        view.setSelected(true);
        if (mPresenter == null)
        {
            return;
        }
        // Each case selects its own button, clears the other two, stores its sort key and reloads
        // the first page. updateShopList reads "sortdiscount" back from the presenter to filter
        // the results.
        switch (view.getId())
        {
            case R.id.rdoBut_comper:
                rdoButComper.setSelected(true);
                rdoButDiscount.setSelected(false);
                rdoButLatest.setSelected(false);
                mPresenter.setSortType("sortcomper");
                showProgressDialog(true);
                mPresenter.getShopInfo(false);
                break;
            //筛选--优惠
            case R.id.rdoBut_discount:
                rdoButComper.setSelected(false);
                rdoButDiscount.setSelected(true);
                rdoButLatest.setSelected(false);
                mPresenter.setSortType("sortdiscount");
                showProgressDialog(true);
                mPresenter.getShopInfo(false);
                break;
            //筛选--最新
            case R.id.rdoBut_latest:
                rdoButComper.setSelected(false);
                rdoButDiscount.setSelected(false);
                rdoButLatest.setSelected(true);
                mPresenter.setSortType("sortlatest");
                showProgressDialog(true);
                mPresenter.getShopInfo(false);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_showtype, R.id.tv_filter})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            //商品样式
            case R.id.iv_showtype:
                setGoodsRclLayoutType();
                break;
            case R.id.tv_filter:
                Intent intent = new Intent(getActivity(), GoodListFilterActivity.class);
                intent.putExtra("brandId", brandId);
                intent.putExtra("memberid", memberId);
                // The filter screen's result goes back to the host activity; upDateFillter is the
                // public way to apply chosen filter values to this fragment.
                intent.putExtra("selecttcate", mPresenter.getSelectedCate());
                getActivity().startActivityForResult(intent, REQUESTFILTER);
                break;
            default:
                break;
        }
    }

    /**
     * 设置商品rcl布局样式,大图或列表
     */
    public void setGoodsRclLayoutType()
    {
        //大图展示
        if (rvGoodsShowType == 1)
        {
            // Toggles between the two cached layout managers. Each branch also sets the background
            // colour and ivShowtype so they match rvGoodsShowType.
            rvGoodsShowType = 0;
            rvGoods.setLayoutManager(staggeredGridLayoutManager);
            rvGoods.setBackgroundColor(getResources().getColor(R.color.bg_layoutdefault));
            ivShowtype.setSelected(true);
        }
        //列表展示
        else
        {
            rvGoods.setLayoutManager(linearLayoutManager);
            rvGoodsShowType = 1;
            rvGoods.setBackgroundColor(getResources().getColor(R.color.white));
            ivShowtype.setSelected(false);
        }
        // The adapter gets the new type and a full refresh so every visible item is bound again
        // for it.
        goodsAdapter.setLayoutType(rvGoodsShowType);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentLayout()
    {
        return R.layout.fragment_goods_list;
    }

    @Override
    public void setShopInfoData(PersonalShopInfoBean mShopInfoBean)
    {
        // Kept for the share popup in initEvent and forwarded to the listener when one is set.
        this.mShopInfoBean = mShopInfoBean;
        if (updateShopListener != null)
        {
            updateShopListener.onUpdate(mShopInfoBean);
        }
    }

    @Override
    public void intentToChatActivity(SessionBean bean, int SOURCE_TYPE)
    {
        // The progress dialog opened before createSingleChat is closed whatever the result.
        cancelProgressDialog();
        if (bean != null)
        {
            // 0 opens the session as it is, and 1 opens it with a prefilled inquiry about the
            // goods at applyIndex. Any other value, or a null session, does nothing more.
            if (SOURCE_TYPE == 0)
            {
                Map<String, Serializable> map = new HashMap<>();
                map.put("SessionBean", bean);
                AppManagerUtil.jump(GroupChatDetailsActivity.class, map);
            } else if (SOURCE_TYPE == 1)
            {
                // The bounds check covers a list that was refreshed or shortened after the tap.
                if (applyIndex >= 0 && applyIndex < goodsList.size())
                {
                    PersonalShopForsalesBean forsaleBean = goodsList.get(applyIndex);
                    ChatMsgRequestBean chatMsgRequestBean = new ChatMsgRequestBean();
                    chatMsgRequestBean.setMsgTpye(13);
                    chatMsgRequestBean.setParam(new ChatMsgCirclePriceBean(forsaleBean.getId(), forsaleBean.getImg(), forsaleBean
                            .getGuige(), forsaleBean.getTitle(), forsaleBean.getShichangjia(), ""));
                    //跳到询价聊天页面
                    Intent intent = new Intent(getActivity(), GroupChatDetailsActivity.class);
                    intent.putExtra("SessionBean", bean);
                    intent.putExtra("SendMsgBean", chatMsgRequestBean);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void intentToChatActivityFaile(int code, String msg)
    {
        // A failure only closes the progress dialog; code and msg are not shown to the user.
        cancelProgressDialog();
    }

    @Override
    public void setGoodsCirclePriceData(List<OfficialShopGoodsCirclePriceResult> list)
    {
        // Each result id is turned into a String to match the keys in map, and ids not found there
        // are skipped. A matching goods gets its new sale price in place, which the adapter sees
        // because map and goodsList hold the same objects.
        for (OfficialShopGoodsCirclePriceResult ociMemberPriceResult : list)
        {
            String key = ociMemberPriceResult.getId() + "";
            if (map.containsKey(key))
            {
                PersonalShopForsalesBean forsaleBean = map.get(key);
                if (forsaleBean != null)
                {
                    forsaleBean.setSale_price(ociMemberPriceResult.getSale_price());
                }
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateShopList(List<PersonalShopForsalesBean> data, boolean isLoadMore, boolean isHasMore)
    {

        // Sets the no-more-data flag, then finishes whichever action this page answers: load more
        // or refresh.
        srlRefresh.setNoMoreData(!isHasMore);
        if (isLoadMore)
            srlRefresh.finishLoadMore();
        else
            srlRefresh.finishRefresh();

        if (data == null)
            return;

        // Under the discount sort, goods without a discount are removed from the page itself.
        // Walking backwards keeps each removal from shifting indexes that are not yet checked.
        if ("sortdiscount".equals(mPresenter.getSortType()))
        {
            for (int i = data.size() - 1; i >= 0; i--)
            {
                if (!data.get(i).getHave_discount())
                {
                    data.remove(i);
                }
            }
        }

        for (PersonalShopForsalesBean item : data)
        {
            map.put(item.getId(), item);
        }
        // A first page replaces goodsList, while a load-more page is appended to it.
        if (!isLoadMore)
            goodsList.clear();
        goodsList.addAll(data);

        if (goodsList.size() > 0)
        {
            linNohavedata.setVisibility(View.GONE);
            if (mPresenter != null)
            {
                // Keeps fetching while fewer than 30 goods are shown and the last page still gave
                // at least 6 after filtering. Example: pages of 10 load 10, 20, then 30 and stop;
                // a page left with 4 discounted goods ends the chain.
                if (goodsList.size() < 30 && data.size() >= 6)
                {
                    mPresenter.getShopInfo(true);
                }
            }
        } else
        {
            linNohavedata.setVisibility(View.VISIBLE);
        }
        linNohavedata.setVisibility(goodsList.size() <= 0 ? View.VISIBLE : View.GONE);
        goodsAdapter.notifyDataSetChanged();
    }
    /**
     * Optional; the owner sets it to hear about each shop info update.
     */
    private OnUpdateShopListener updateShopListener;

    public void setUpdateShopListener(OnUpdateShopListener updateShopListener)
    {
        this.updateShopListener = updateShopListener;
    }

    public interface OnUpdateShopListener
    {
        void onUpdate(PersonalShopInfoBean mShopInfoBean);
    }
}
