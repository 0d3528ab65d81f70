/*
 * Binds goods-for-sale beans into recycler rows and uses one of two row layouts for the whole
 * list, chosen by layoutType. getItemViewType returns layoutType for every position, and
 * onCreateViewHolder inflates item_personalshop_good for 0 and item_personalshop_good1 otherwise,
 * so bindDataForView must branch on the same value. Each bind fills the minimum order quantity,
 * spec tags, title, prices and unit. It then styles the price block by whether the market price
 * exceeds the sale price. The four clickable parts all report to one AdapterItemListener with the
 * row position and the bean id, and the clicked view tells them apart.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.NumberFormatUtil;
import com.ljy.devring.util.ObjectUtils;

import java.util.List;

/**
 * item 商品展示
 */
public class PersonalShopGoodsAdapter extends RecyclerBaseAdapter<PersonalShopForsalesBean>{
    /**
     * Shared by getItemViewType and bindDataForView. Holders already created keep the layout they
     * were inflated with, so a change needs a fresh bind of the list to take effect everywhere.
     */
    private int layoutType = 0;
    private AdapterItemListener<String> listener;
    /**
     * Scratch slots for the current row's three tag views. They are refilled from the holder at
     * the start of every bind, so they never carry views from one row to another.
     */
    private TextView[] tagViews = new TextView[3];
    /**
     * When true, the apply-for-offer button stays hidden even for goods flagged as favour.
     */
    private boolean isMySelf = false;

    public PersonalShopGoodsAdapter(List<PersonalShopForsalesBean> datas) {
        super(datas);
    }

    public void setMySelf(boolean mySelf) {
        isMySelf = mySelf;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, PersonalShopForsalesBean data, int position) {
        TextView title = (TextView) holder.getView(R.id.item_personalshop_goods_title);
        TextView marketPrice = (TextView) holder.getView(R.id.item_market_price);
        LinearLayout ll_circle_price = (LinearLayout) holder.getView(R.id.lin_circleprice);
        TextView tv_apply_offer = (TextView) holder.getView(R.id.tv_apply_offer);
        ImageView goodsImg = (ImageView) holder.getView(R.id.item_personalshop_goods_img);
        ImageView iv_circlepricelable = (ImageView) holder.getView(R.id.iv_circlepricelable);
        TextView tv_rmb = (TextView) holder.getView(R.id.tv_rmb);
        TextView tv_money_integer = (TextView) holder.getView(R.id.tv_money_integer);
        TextView tv_money_decimal = (TextView) holder.getView(R.id.tv_money_decimal);
        LinearLayout goodsLayout = (LinearLayout) holder.getView(R.id.item_personalshop_goods_lin);
        TextView tvGoodUnit = holder.getView(R.id.tv_good_unit);
        ImageView ivGoodShare = holder.getView(R.id.iv_good_share);
        ImageView ivAddShopCart = holder.getView(R.id.iv_addshopcart);
        LinearLayout priceLayout = holder.getView(R.id.layout_price);
        LinearLayout tag_layout = holder.getView(R.id.layout_tag);
        TextView tv_moq = holder.getView(R.id.tv_moq);
        // Looked up only for non-zero layout types and left null otherwise; every later use sits
        // inside a layoutType != 0 branch.
        TextView tvGoodUnit1 = null;
        if(layoutType != 0){
            tvGoodUnit1 = holder.getView(R.id.tv_good_unit1);
        }
        tagViews[0] = holder.getView(R.id.tv_tag_1);
        tagViews[1] = holder.getView(R.id.tv_tag_2);
        tagViews[2] = holder.getView(R.id.tv_tag_3);
        // If the sku moq or its moq object is missing, the value stays 0, which hides the label
        // below; the text is still set, e.g. "最小起订量:0".
        int moq_value = 0;
        String moq_unit = "";
        PersonalShopForsalesBean.ForsaleSkuMoqBean forsale_sku_moq = data.getForsale_sku_moq();
        if (forsale_sku_moq != null) {
            PersonalShopForsalesBean.ForsaleSkuMoqBean.MoqBean moq = forsale_sku_moq.getMoq();
            if (moq != null) {
                moq_value = moq.getValue();
                moq_unit = moq.getUnit();
            }
        }
        tv_moq.setVisibility(moq_value > 0 ? View.VISIBLE : View.GONE);
        tv_moq.setText("最小起订量:" + moq_value + moq_unit);
        // Drawable alpha runs from 0 to 255, so 150 makes the label background about 59% opaque.
        tv_moq.getBackground().setAlpha(150);

        // Only the first split.length - 1 comma-separated parts become tags, and at most three
        // views exist. For example, "a,b,c" gives three parts and shows tags a and b, while a
        // single part such as "a" hides the whole tag row.
        String guige = data.getGuige();
        String[] split = guige.split(",");
        if (split.length - 1 != 0) {
            tag_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < tagViews.length; i++) {
                // Each tag is hidden first so a recycled row never keeps a tag from an earlier
                // bind.
                tagViews[i].setVisibility(View.GONE);
                if (i < split.length - 1) {
                    tagViews[i].setVisibility(View.VISIBLE);
                    tagViews[i].setText(split[i]);
                }
            }
        } else {
            tag_layout.setVisibility(View.GONE);
        }

        String name = data.getName();
        // Falls back to the title when the name is empty.
        title.setText(ObjectUtils.isEmpty(name) ? data.getTitle() : name);
        //价格显示转换
        NumberFormatUtil.putMoneyToTextView((TextView) holder.getView(R.id.tv_money_integer),
                (TextView) holder.getView(R.id.tv_money_decimal),
                data.getSale_price());

        // setFlags sets the whole paint flag set to strike-through, so the market price is drawn
        // crossed out.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        marketPrice.setText(NumberFormatUtil.moneyFormat(marketPrice.getContext(),data.getMarket_price()));

        // Layout 0 shows the unit next to the price with a leading slash. The other layout shows
        // it bare here, and in the no-discount case it uses tvGoodUnit1 for the slashed form.
        if(layoutType != 0){
            tvGoodUnit.setText(""+data.getDanwei());
        }else{
            tvGoodUnit.setText("/"+data.getDanwei());
        }


        // Both prices must parse as doubles. A market price above the sale price, e.g. 120 against
        // 99, takes the discount style: white price text on a gradient or image background, the
        // market price shown and the offer button hidden. Otherwise, e.g. 99 against 99, the price
        // turns red on a transparent background and the market price is hidden.
        if(Double.parseDouble(data.getMarket_price()) > Double.parseDouble(data.getSale_price())){
            marketPrice.setVisibility(View.VISIBLE);
            tv_rmb.setTextColor(Color.WHITE);
            tv_money_integer.setTextColor(Color.WHITE);
            iv_circlepricelable.setVisibility(View.GONE);
            tv_money_decimal.setTextColor(Color.WHITE);
            tv_apply_offer.setVisibility(View.GONE);
            tvGoodUnit.setVisibility(View.VISIBLE);
            //设置显示样式
            if(layoutType != 0){
                ll_circle_price.setBackgroundResource(R.drawable.bg_radius50_jianbian);
                // Horizontal padding becomes dp_10 on both sides, while top and bottom keep their
                // current values.
                ll_circle_price.setPadding((int) ll_circle_price.getContext().getResources().getDimension(R.dimen.dp_10),
                        ll_circle_price.getPaddingTop(),
                        (int) ll_circle_price.getContext().getResources().getDimension(R.dimen.dp_10),
                        ll_circle_price.getPaddingBottom());
                tvGoodUnit.setTextColor(tvGoodUnit.getResources().getColor(R.color.color333333));
                tvGoodUnit1.setVisibility(View.GONE);
            }else {
                priceLayout.setBackgroundResource(R.mipmap.circle_height_22);
                tvGoodUnit.setTextColor(Color.WHITE);
            }
        }else{
            marketPrice.setVisibility(View.GONE);
            tv_rmb.setTextColor(Color.RED);
            tv_money_integer.setTextColor(Color.RED);
            tv_money_decimal.setTextColor(Color.RED);
            iv_circlepricelable.setVisibility(View.GONE);
            ll_circle_price.setBackgroundColor(Color.TRANSPARENT);

            // The offer button shows only when the viewer is not the owner and the goods are
            // flagged as favour.
            if (!isMySelf) {
                tv_apply_offer.setVisibility(data.isIs_favor() ? View.VISIBLE : View.GONE);
            } else {
                tv_apply_offer.setVisibility(View.GONE);
            }

            if(layoutType != 0){
                // Clears any horizontal padding that the discount branch set on a recycled row.
                ll_circle_price.setPadding(0,0,0,0);
                tvGoodUnit1.setText("/"+data.getDanwei());
                tvGoodUnit1.setVisibility(View.VISIBLE);
                tvGoodUnit.setVisibility(View.GONE);
            }else {
                // Resource id 0 removes the background image that the discount branch sets.
                priceLayout.setBackgroundResource(0);
                tvGoodUnit.setTextColor(tvGoodUnit.getContext().getResources().getColor(R.color.color999999));
                tvGoodUnit.setVisibility(View.VISIBLE);
            }
        }


        // Each listener below captures position at bind time and sends the same arguments, so the
        // listener has to tell the image, offer button, share icon and cart icon apart by the view
        // passed.
        DevRing.imageManager().loadNet(data.getImg(),goodsImg);
        //打开商品
        goodsLayout.setOnClickListener(v -> {
            if(listener != null)
            listener.onItemClick(position, data.getId(), v);
        });
        //申请报价
        tv_apply_offer.setOnClickListener(v -> {
            if(listener != null)
            listener.onItemClick(position, data.getId(), v);
        });
        //分享商品
        ivGoodShare.setOnClickListener(v -> {
            if(listener != null)
            listener.onItemClick(position,data.getId(),v);
        });
        //添加到购物车
        ivAddShopCart.setOnClickListener(v -> {
            if(listener != null)
            listener.onItemClick(position,data.getId(),v);
        });
    }

    /**
     * viewType is the layoutType returned by getItemViewType.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        if(viewType == 0) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personalshop_good, parent, false);
        }else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personalshop_good1, parent, false);
        }
        return new ViewHolder(inflate);
    }

    /**
     * 设置item显示样式
     * @param layoutType
     * 0为 item_personalshop_good 布局，
     * 其他为 item_personalshop_good1 布局
     */
    public void setLayoutType(int layoutType){
        this.layoutType = layoutType;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    public void setListener(AdapterItemListener<String> listener) {
        this.listener = listener;
    }
}
