package com.obredor.huaandroid.mvp.model.entity.bean.cart;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * One company's part of the cart, also a row of the local cart table. ShoppingCartDao looks rows
 * up by the column gongsi_id, deletes with raw SQL on the table name CartShopBean, and finds rows
 * for update and delete by the generated id. group_list is not a column: the DAO stores it as JSON
 * in strGoods and rebuilds it from there. checked is the select-all state shown in the list and
 * is not stored.
 */
@DatabaseTable(tableName = "CartShopBean")
public class CartShopBean {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "gongsi_id")
    private String gongsi_id;
    @DatabaseField(columnName = "grouper")
    private String grouper;
    @DatabaseField(columnName = "strGoods")
    private String strGoods;
    private List<CartShopGoodsBean> group_list;
    private boolean checked;

    /**
     * ORMLite builds rows read from the database with this constructor.
     */
    public CartShopBean() {
    }

    public String getGongsi_id() {
        return gongsi_id;
    }

    public String getGrouper() {
        return grouper;
    }

    public String getStrGoods() {
        return strGoods;
    }

    public void setStrGoods(String strGoods) {
        this.strGoods = strGoods;
    }

    public List<CartShopGoodsBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<CartShopGoodsBean> group_list) {
        this.group_list = group_list;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
