/*
 * Loads the goods through GoodsDetailPresenter and fills the screen in getGoodsDetailSuccess,
 * which stores the bean in goods. Each action first checks that goods is loaded and, where needed,
 * that the user is logged in, then calls the presenter. The matching success callback updates
 * goods and the view, so the next tap sends the opposite value. For logged-in users, the first
 * saved address is shown as the delivery line. The owner (is_me) sees the shelf button; other
 * users see chat and add-to-cart.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ljy.devring.util.ObjectUtils;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.GoodsDetailModel;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FissioncreatorBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddGoodsDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddNewGoodsForsaleBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.presenter.GoodsDetailPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IGoodsDetailView;
import com.obredor.huaandroid.mvp.view.widget.ConvenientBannerGoodsDetailNetWork;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The goods detail screen as its callers open it: with the goods id ("goods_id"), from a shop
 * also with the shop's member id ("memberid") and "shopEnter", from a shared fission with
 * "IntentVaule_jizanid". Shows the goods; a buyer chats with the seller, collects, praises and
 * adds it to the cart (logged in), the owner puts it on or off the shelf.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements IGoodsDetailView {
    /**
     * Public key that callers use to pass the goods id, as GoodsCollectionActivity does.
     */
    public static final String IntentValue_GoodsId = "goods_id";
    /**
     * Passed to createSingleChat; the chat callbacks here don't read the position they get back.
     */
    private static final int POSITION_CHAT = 0;

    private String goodsId;
    /**
     * Null until getGoodsDetailSuccess runs with data. The click handlers test it, and the action
     * success callbacks read it.
     */
    private GoodsDetailNewBean goods;
    private TextView tvCollect;
    private TextView tvPraise;
    private TextView tvShelf;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new GoodsDetailPresenter(this, new GoodsDetailModel());
        ((TextView) findViewById(R.id.tv_title)).setText("商品详情");
        goodsId = getIntent().getStringExtra(IntentValue_GoodsId);
        tvCollect = findViewById(R.id.tv_collect);
        tvPraise = findViewById(R.id.tv_praise);
        tvShelf = findViewById(R.id.tv_shelf);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Either goods detail callback closes this dialog.
        showProgressDialog(true);
        // memberid is null when the caller did not pass it.
        mPresenter.getGoodsDetail(goodsId, getIntent().getStringExtra("memberid"), null, 0);
        String jizanid = getIntent().getStringExtra("IntentVaule_jizanid");
        // The fission lookup runs only with a non-empty jizanid; its callbacks do nothing here.
        if (jizanid != null && !jizanid.isEmpty()) {
            mPresenter.getFissioncreatorinfo(jizanid);
        }
        // Address list and company info are requested only when logged in; the first address fills
        // tv_address.
        if (EpoApplication.isLogin()) {
            mPresenter.getAddresslist(1, 10);
            mPresenter.getAuthCompanyInfo();
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_chat).setOnClickListener(v -> {
            if (goods != null && checkIsLogin()) {
                showProgressDialog(true);
                mPresenter.createSingleChat(goods.getMember_id(), POSITION_CHAT);
            }
        });
        tvCollect.setOnClickListener(v -> {
            // Sends the opposite of the current favor state; the success callback stores the
            // boolean it receives as the new state.
            if (goods != null && checkIsLogin()) mPresenter.getSaleToCollection(goodsId, !goods.isIs_favor());
        });
        tvPraise.setOnClickListener(v -> {
            if (goods != null && checkIsLogin()) {
                // The praise views are passed along and come back in
                // postCollectionpraiselistSuccess, which updates them.
                mPresenter.postCollectionpraiselist(goodsId, !goods.isIs_praise(), tvPraise, findViewById(R.id.iv_praise));
            }
        });
        findViewById(R.id.tv_add_cart).setOnClickListener(v -> {
            if (goods != null && checkIsLogin()) {
                // the smallest multiple of the step that reaches the minimum order (step 1 when none)
                int step = goods.getSku() == 0 ? 1 : goods.getSku();
                int count = step;
                while (count < goods.getMoq()) count += step;
                showProgressDialog(true);
                mPresenter.addGoodsToCart(goodsId, count + "");
            }
        });
        // No login check here; the button is visible only to the owner once the detail has loaded.
        tvShelf.setOnClickListener(v -> {
            if (goods == null) return;
            if (goods.isIs_shelf()) {
                mPresenter.postSaleXiaJiaGoods(goodsId);
            } else {
                mPresenter.postSaleShangJia(goodsId);
            }
        });
    }

    /**
     * When logged out, opens LoginActivity with isFirstIn false and returns false, so the caller
     * stops.
     */
    private boolean checkIsLogin() {
        if (!EpoApplication.isLogin()) {
            AppManagerUtil.jump(LoginActivity.class, "isFirstIn", false);
            return false;
        }
        return true;
    }

    /** A WeChat share result; this screen shares nothing. */
    @Subscribe
    public void handleEvent(WeiXin weiXin) {
    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailNewBean result, int id) {
        cancelProgressDialog();
        // A null result closes the dialog and leaves goods null, so every action button does
        // nothing.
        if (result == null) return;
        goods = result;
        new ConvenientBannerGoodsDetailNetWork((ConvenientBanner) findViewById(R.id.cb_goods_imgs), false,
                result.getImage_list(), null).startBanner();
        ((TextView) findViewById(R.id.tv_goods_title)).setText(result.getSale_title());
        ((TextView) findViewById(R.id.tv_goods_price)).setText("¥" + result.getPrice() + "/" + result.getDanwei());
        StringBuilder specs = new StringBuilder();
        // One line per spec: model, optional attribute, price and unit, for example 规格：A 红  ¥10/件.
        for (AddNewGoodsForsaleBean spec : result.getForsale_list()) {
            specs.append("规格：").append(spec.getXinghao()).append(ObjectUtils.isEmpty(spec.getAttribute()) ? "" : " " + spec.getAttribute())
                    .append("  ¥").append(spec.getMoney()).append("/").append(result.getDanwei()).append('\n');
        }
        ((TextView) findViewById(R.id.tv_goods_guige)).setText(specs.toString().trim());
        ((TextView) findViewById(R.id.tv_shop_name)).setText(result.getShop_name());
        StringBuilder details = new StringBuilder();
        // A null detail_list leaves the details text empty.
        if (result.getDetail_list() != null) {
            for (AddGoodsDetailBean detail : result.getDetail_list()) details.append(detail.getContent()).append('\n');
        }
        ((TextView) findViewById(R.id.tv_goods_details)).setText(details.toString().trim());
        tvCollect.setText(result.isIs_favor() ? "已收藏" : "收藏");
        tvPraise.setText(String.valueOf(result.getPraise_num()));
        findViewById(R.id.iv_praise).setSelected(result.isIs_praise());
        // the owner puts the goods on or off the shelf instead of buying it
        tvShelf.setVisibility(result.isIs_me() ? View.VISIBLE : View.GONE);
        tvShelf.setText(result.isIs_shelf() ? "下架" : "上架");
        findViewById(R.id.tv_add_cart).setVisibility(result.isIs_me() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_chat).setVisibility(result.isIs_me() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getGoodsDetailFail(int errorCode, String errorMsg, int id) {
        cancelProgressDialog();
        showMessage(errorMsg);
    }

    @Override
    public void postCollectionpraiselistSuccess(boolean result, TextView viewById, ImageView imageView_praise) {
        // The count moves by one toward the new state; for example, 5 becomes 6 on praise and 4 on
        // unpraise.
        goods.setIs_praise(result);
        goods.setPraise_num(goods.getPraise_num() + (result ? 1 : -1));
        viewById.setText(String.valueOf(goods.getPraise_num()));
        imageView_praise.setSelected(result);
    }

    @Override
    public void postCollectionpraiselistFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void createSingleChatSuccess(SessionBean userid, int id, int position) {
        cancelProgressDialog();
        // The chat is titled with the shop's name before the session goes to
        // GroupChatDetailsActivity.
        userid.setTitle(goods.getShop_name());
        startActivity(new Intent(this, GroupChatDetailsActivity.class).putExtra("SessionBean", userid));
    }

    @Override
    public void createSingleChatFail(int errorCode, String msg, int position) {
        cancelProgressDialog();
        showMessage(msg);
    }

    @Override
    public void getSaleToCollectionSuccess(String result, boolean mposition) {
        // Stores the state it is given, so the next tap on tvCollect asks for the opposite.
        goods.setIs_favor(mposition);
        tvCollect.setText(mposition ? "已收藏" : "收藏");
        showMessage(mposition ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void getSaleToCollectionNumFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onDialogOkListener(String dialogMsg, boolean isCart) {
        showMessage(dialogMsg);
    }

    @Override
    public void addGoodsFavorSuccess(String result) {
        showMessage(result);
    }

    @Override
    public void addGoodsFavorFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void addGoodsToCartSuccess(String result) {
        cancelProgressDialog();
        showMessage("添加到购物车成功");
    }

    @Override
    public void addGoodsToCartFail(int errorCode, String errorMsg) {
        cancelProgressDialog();
        showMessage(errorMsg);
    }

    @Override
    public void getFissioncreatorinfoSuccess(FissioncreatorBean result) {
    }

    @Override
    public void getFissioncreatorinfoFail(int errorCode, String msg) {
    }

    @Override
    public void postSaleShangJiaSuccess(String result) {
        // Keeps goods and the button in step, so the next tap sends the off-shelf request.
        goods.setIs_shelf(true);
        tvShelf.setText("下架");
        showMessage("上架成功");
    }

    @Override
    public void postSaleShangJiaFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getSaleXiaJiaGoodsSuccess(String result) {
        // Likewise, the next tap after this sends the on-shelf request.
        goods.setIs_shelf(false);
        tvShelf.setText("上架");
        showMessage("下架成功");
    }

    @Override
    public void getSaleXiaJiaGoodsFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void getAddresslistSuccess(List<AddressInfoBean> result, int total) {
        // A total of 0 returns before touching tv_address. Otherwise the first address shows as
        // getShenFen, getQuxian and getDiZhi joined with no separator.
        if (total == 0) return;
        AddressInfoBean address = result.get(0);
        TextView tvAddress = findViewById(R.id.tv_address);
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText("送至：" + address.getShenFen() + address.getQuxian() + address.getDiZhi());
    }

    /**
     * A failed address request is ignored, and the delivery line stays as it was.
     */
    @Override
    public void getAddresslistFail(int errorCode, String errorMsg) {
    }
}
