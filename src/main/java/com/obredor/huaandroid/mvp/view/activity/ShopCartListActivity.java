/*
 * Shows the cart as shop groups of goods in a RecyclerView and acts on the goods that are ticked.
 * mGroups is the one list the adapter draws from, so loadCart clears and refills it in place and
 * then notifies the adapter. When the adapter reports a tick change, showSum rebuilds the count
 * and total from the isChecked flag of every goods item. Deleting the ticked goods, or adding one
 * to a line, sends a request and reloads the whole cart on success. Every request goes through
 * request, which runs it on the io scheduler, delivers on the main thread and toasts errors.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartEntity;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.mvp.view.adapter.CollectionAdapter;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's cart, goods grouped by shop: tick goods (or a whole shop) to see their count and sum
 * and to delete them; the add button of a line adds one more. "isformGoodsDetail" true: opened
 * as a screen of its own, with a way back. The collected goods and brands are a tap away.
 */
public class ShopCartListActivity extends BaseSimpleActivity implements CollectionAdapter.CartClickCallback {
    /**
     * Owned here and shared with the adapter by reference; only loadCart replaces its contents.
     */
    private final List<CartShopBean> mGroups = new ArrayList<>();
    private CollectionAdapter mAdapter;
    private TextView tvEmpty;
    private TextView tvInfo;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("购物车");
        // Without the extra, or with it false, the back arrow is invisible but keeps its space in
        // the title bar.
        findViewById(R.id.img_left).setVisibility(getIntent().getBooleanExtra("isformGoodsDetail", false)
                ? View.VISIBLE : View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title_right)).setText("我的收藏");
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("购物车是空的");
        tvInfo = findViewById(R.id.tv_bottom_info);
        findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.btn_bottom_right)).setText("删除");
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Both maps start empty each time the screen is created.
        mAdapter = new CollectionAdapter(this, mGroups, new HashMap<String, CheckBox>(), new HashMap<String, CheckBox>());
        mAdapter.setCallback(this);
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadCart();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_right).setOnClickListener(v -> AppManagerUtil.jump(GoodsCollectionActivity.class));
        findViewById(R.id.btn_bottom_right).setOnClickListener(v -> deleteChecked());
    }

    private void loadCart() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        // Only page 1 is asked for, so the cart shows whatever that one page holds.
        request(service().getCartList(map), result -> {
            CartEntity cart = result.getData();
            mGroups.clear();
            // A missing body or list leaves the cart empty, which shows the empty label and a zero
            // total.
            if (cart != null && cart.getData_list() != null) {
                mGroups.addAll(cart.getData_list());
            }
            mAdapter.notifyDataSetChanged();
            tvEmpty.setVisibility(mGroups.isEmpty() ? View.VISIBLE : View.GONE);
            // The total is worked out again after every reload, from the flags on the freshly
            // loaded beans.
            showSum();
        });
    }

    /** The count and sum of the ticked goods. */
    private void showSum() {
        // Each line adds num to the count and num times price to the sum. For the lines (num 2,
        // price 9.99) and (num 1, price 0.005), the count is 3 and the sum 19.985, shown as ¥19.99
        // after half-up rounding to two places. stripTrailingZeros makes a count read as 3.0 show
        // as 3.
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal sum = BigDecimal.ZERO;
        for (CartShopGoodsBean goods : checkedGoods()) {
            BigDecimal num = new BigDecimal(goods.getNum());
            count = count.add(num);
            sum = sum.add(num.multiply(new BigDecimal(goods.getPrice())));
        }
        tvInfo.setText("已选" + count.stripTrailingZeros().toPlainString() + "件 合计：¥"
                + sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * Walks the groups and their goods in order, so the result follows the on-screen order; an
     * empty cart gives an empty list.
     */
    private List<CartShopGoodsBean> checkedGoods() {
        List<CartShopGoodsBean> checked = new ArrayList<>();
        for (CartShopBean group : mGroups) {
            for (CartShopGoodsBean goods : group.getGroup_list()) {
                if (goods.isChecked()) {
                    checked.add(goods);
                }
            }
        }
        return checked;
    }

    private void deleteChecked() {
        List<String> ids = new ArrayList<>();
        for (CartShopGoodsBean goods : checkedGoods()) {
            ids.add(goods.getSale_id());
        }
        // With nothing ticked, a hint is shown and no request is sent.
        if (ids.isEmpty()) {
            RingToast.show("请选择要删除的商品");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The ids go as one comma-joined string, so "a1" and "b2" become "a1,b2".
        map.put("sale_ids", android.text.TextUtils.join(",", ids));
        // The reload brings the list, the empty label and the total back in line with the server.
        request(service().deleteCartSnapGoods(map), result -> loadCart());
    }

    @Override
    public void onCheckAllChangeListener(int groupPosition, CartShopBean bean) {
        showSum();
    }

    @Override
    public void onCheckOneChangeListener(int groupPosition, int childPosition, CartShopGoodsBean childBean) {
        showSum();
    }

    /** One more of the goods. */
    @Override
    public void onItemClickView(String id) {
        // Finds the line by sale id across all groups and stops at the first match; an id with no
        // match sends nothing.
        for (CartShopBean group : mGroups) {
            for (CartShopGoodsBean goods : group.getGroup_list()) {
                if (goods.getSale_id().equals(id)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("sale_id", id);
                    // The new count is the current one plus one, so a num of "2" is sent as "3".
                    map.put("num", new BigDecimal(goods.getNum()).add(BigDecimal.ONE).toPlainString());
                    request(service().updateCartSnapNum(map), result -> loadCart());
                    return;
                }
            }
        }
    }

    /** A shop name opens the shop; a goods line opens the goods. */
    @Override
    public void onClickShopListener(String shopId) {
        // The id is first tried as a shop id. If no group has that gongsi id, it is taken as a
        // goods id and opens the goods detail instead.
        for (CartShopBean group : mGroups) {
            if (shopId.equals(group.getGongsi_id())) {
                AppManagerUtil.jump(PersonalShopNewActivity.class, "memberid", shopId);
                return;
            }
        }
        AppManagerUtil.jump(GoodsDetailActivity.class, GoodsDetailActivity.IntentValue_GoodsId, shopId);
    }

    private static UserService service() {
        // Fetched from DevRing on each request rather than held in a field.
        return DevRing.httpManager().getService(UserService.class);
    }

    /**
     * Lets request take a lambda for the success path.
     */
    private interface OnResult<T> {
        void accept(T result);
    }

    private <T extends HttpResult> void request(Observable<T> observable, final OnResult<T> onResult) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<T>() {
                    @Override
                    public void onResult(T result) {
                        // A result that arrives after the screen began finishing is dropped, so no
                        // list or view of a closing screen is touched.
                        if (!isFinishing()) {
                            onResult.accept(result);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // Errors are toasted even while the screen is finishing.
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }
}
