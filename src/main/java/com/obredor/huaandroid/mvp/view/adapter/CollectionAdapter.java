/*
 * Binds a two-level list in which each shop is a group with a header, its goods as child rows, and
 * a footer. Header and child CheckBoxes are recorded in two maps that the caller passes in, keyed
 * by shop id and by sale id. A click at one level uses these maps to set the visible boxes of the
 * other level at once, without a rebind. Boxes that are not bound pick up the state from the beans
 * on their next bind. Checkbox changes and taps on names, rows and the add-cart icon go out
 * through CartClickCallback.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopGoodsBean;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.NumberFormatUtil;
import com.ljy.devring.util.ObjectUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CollectionAdapter extends GroupedRecyclerViewAdapter<CartShopBean> {


    /**
     * Optional receiver of selection changes and taps. Every listener checks it for null, so
     * binding works without one.
     */
    private CartClickCallback callback;
    /**
     * Shop id to the header CheckBox currently showing that shop. The caller owns this map and can
     * read it; binding changes it in place.
     */
    private Map<String, CheckBox> mapGroup;
    /**
     * Sale id to the child CheckBox currently showing that goods item. Header clicks look boxes up
     * here; binding keeps one box per id.
     */
    private Map<String, CheckBox> mapGroupChild;

    public CartClickCallback getCallback() {
        return callback;
    }

    public void setCallback(CartClickCallback callback) {
        this.callback = callback;
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public CollectionAdapter(Context context, List<CartShopBean> groups, Map<String, CheckBox> mapGroup, Map<String, CheckBox> mapGroupChild) {
        // The groups list is handed to the base adapter and read back through getGroups() and
        // getGroup().
        super(context, groups);
        this.mapGroup = mapGroup;
        this.mapGroupChild = mapGroupChild;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_collection_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_cart_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_collection_goods;
    }

    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the shop's group_list, so childPosition in the bind
        // methods indexes that list directly.
        return getGroup(groupPosition).getGroup_list().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Each group gets a header row, which carries the shop name and its select-all box.
        return true;//有头部
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Each group also gets a footer row. onBindFooterViewHolder puts no data in it.
        return true;//有脚布局
    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, final int groupPosition, final CartShopBean item) {
        holder.setText(R.id.tv_shop_name, item.getGrouper());
        CheckBox checkBoxGroup = holder.getView(R.id.cbAll);
        // The CheckBox last bound for a shop id is stored, and any older id it was kept under is
        // dropped.
        mapGroup.values().remove(checkBoxGroup);
        mapGroup.put(item.getGongsi_id(), checkBoxGroup);
        // setChecked does not fire an OnClickListener, so syncing the box here cannot start the
        // header click logic.
        checkBoxGroup.setChecked(item.isChecked());
        checkBoxGroup.setOnClickListener(new View.OnClickListener() {//一级菜单点击监听
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled by the time its OnClickListener runs, so
                // isChecked() here is the new state the user chose.
                item.setChecked(checkBoxGroup.isChecked());//一级菜单改变
                for (CartShopGoodsBean bean : item.getGroup_list()) {//2级菜单改变
                    bean.setChecked(checkBoxGroup.isChecked());
                    // Only children that currently have a bound box can be found here. The other
                    // children get the new state from bean.isChecked() when they next bind.
                    for (String key : mapGroupChild.keySet()) {
                        if (key.equals(bean.getSale_id())) {
                            mapGroupChild.get(key).setChecked(bean.isChecked());
                        }
                    }

                }
                // The callback runs after the shop and every one of its goods beans have been
                // updated, so the listener sees consistent data.
                if (callback != null)
                    callback.onCheckAllChangeListener(groupPosition, item);
            }
        });
        // Tapping the shop name reports the shop id, not the group position.
        holder.getView(R.id.tv_shop_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback)
                    callback.onClickShopListener(item.getGongsi_id());
            }
        });

    }

    /**
     * The footer layout is inflated, but no data is bound into it.
     */
    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, CartShopBean item) {

    }

    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, final int groupPosition, final int childPosition, final CartShopBean item) {
        final CartShopGoodsBean goodsBean = item.getGroup_list().get(childPosition);
        // A checked group wins. Otherwise the child's own flag is kept.
        if (item.isChecked()) goodsBean.setChecked(true);//2级获得单个数据的选中状态依据父类的选中状态
        holder.setText(R.id.goodsName, goodsBean.getTitle());//商品名称

        holder.setText(R.id.tv_nuit, goodsBean.getDanwei());//商品单位

        View vLine = holder.getView(R.id.v_line);
        ImageView imgAddCart = (ImageView) holder.getView(R.id.img_add_cart);
        final ImageView image = (ImageView) holder.getView(R.id.ivGoods);//图
        // The meta value's toString() has every curly brace removed. For example, "{size=L}"
        // becomes "size=L". An empty value shows as an empty string.
        holder.setText(R.id.tv_goodsAtts, ObjectUtils.isEmpty(goodsBean.getGet_meta()) ? "" : goodsBean.getGet_meta().toString().replace("{", "").replace("}", ""));
        // The price is passed to a helper that fills both the integer and the decimal money
        // TextViews.
        NumberFormatUtil.putMoneyToTextView((TextView) holder.getView(R.id.tv_money_integer), (TextView) holder.getView(R.id.tv_money_decimal), goodsBean.getPrice());
        // The divider is hidden under the last child of a shop. For example, with 3 goods,
        // childPosition 2 gets GONE and positions 0 and 1 get VISIBLE.
        if (getGroup(groupPosition).getGroup_list().size() - 1 == childPosition) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
        // If the image load throws, the error is logged and the rest of the row still binds.
        try {
            DevRing.imageManager().loadNet(goodsBean.getImg(), image);
        } catch (Exception e) {
            RingLog.v("加载图片时出错");
        }

        final CheckBox checkBoxChild = (CheckBox) holder.getView(R.id.cb_check);//2级单选框
        checkBoxChild.setChecked(goodsBean.isChecked());
        // A recycled box may still be registered under the sale id it showed before. Removing it
        // first keeps any stale id from pointing at this view.
        mapGroupChild.values().remove(checkBoxChild);
        mapGroupChild.put(goodsBean.getSale_id(), checkBoxChild);//添加到集合 方便全选，全不选使用
        checkBoxChild.setOnClickListener(new View.OnClickListener() {//2级菜单点击监听
            @Override
            public void onClick(View v) {
                // The click changes the bean, and then the shop flag is worked out again from all
                // of its goods.
                item.getGroup_list().get(childPosition).setChecked(checkBoxChild.isChecked());//2级菜单改变
                // The flag stays true only if every goods item is checked. The first unchecked
                // item found ends the loop.
                boolean flag = true;//全选中的标志
                Iterator<CartShopGoodsBean> iterator = item.getGroup_list().iterator();
                while (iterator.hasNext()) {//2级菜单改变有一个没选中,那么1级菜单也要改变
                    if (!iterator.next().isChecked()) {
                        flag = false;
                        break;
                    }
                }
                //全选中
                if (item.isChecked() != flag) {//item的状态 和flag状态不一致时需更新,减少多余刷新
                    item.setChecked(flag);
                    // If the header for this shop has not been bound, its box picks up the state
                    // when it binds.
                    CheckBox groupBox = mapGroup.get(item.getGongsi_id());
                    if (groupBox != null) groupBox.setChecked(flag);//一级菜单的checkBox赋值
                }
                // The callback gets the child bean after both the child and the shop flags are
                // final.
                if (callback != null)
                    callback.onCheckOneChangeListener(groupPosition, childPosition, item.getGroup_list().get(childPosition));
            }
        });

        // The add-cart icon reports the goods' sale id.
        imgAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback)
                    callback.onItemClickView(goodsBean.getSale_id());
            }
        });

        // A tap anywhere else on the row also goes through onClickShopListener, but with the
        // goods' sale id instead of a shop id.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback)
                    callback.onClickShopListener(goodsBean.getSale_id());
            }
        });


    }


    /**
     * 商品选择结果
     */
    public interface CartClickCallback {
        /**
         * Fired after a header box click has applied the shop's state to all of its goods.
         */
        void onCheckAllChangeListener(int groupPosition, CartShopBean bean);

        /**
         * Fired after a child box click, once the shop flag has been recomputed.
         */
        void onCheckOneChangeListener(int groupPosition, int childPosition, CartShopGoodsBean childBean);

        /**
         * Receives the sale id from the add-cart icon.
         */
        void onItemClickView(String id);

        /**
         * Receives the shop id from the header name, or the sale id from a child row tap.
         */
        void onClickShopListener(String shopId);
    }


}
