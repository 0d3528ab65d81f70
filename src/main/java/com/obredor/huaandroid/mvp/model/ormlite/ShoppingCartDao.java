/*
 * Stores cart entries in SQLite through ORMLite, one CartShopBean row per gongsi_id, with that
 * row's goods list kept as a JSON string in strGoods. Creating or updating a row first serializes
 * group_list into strGoods with Gson, and the read methods (queryById, selectAll) rebuild
 * group_list from strGoods. Adding a goods item either creates a row or merges it into the stored
 * row with the same gongsi_id. Removing goods by id either trims a row's list or drops the whole
 * row when that goods item is its only entry.
 */
package com.obredor.huaandroid.mvp.model.ormlite;

import android.content.Context;

import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.ljy.devring.other.RingLog;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 购物车sqlite 数据库操作
* */
public class ShoppingCartDao {
    private Context context;
    private Dao<CartShopBean,Integer> dao;
    private DatabaseHelper helper;
    public ShoppingCartDao(Context context){
        this.context=context;
        try {
            helper=DatabaseHelper.getInstance(context);
            // If getDao throws, the error is only printed and dao stays null for every later
            // method.
            dao=helper.getDao(CartShopBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /*购物车添加一条单独商品信息*/
    public void insert(CartShopBean cartShopBean) {
        try {
            // Rows already stored for this bean's gongsi_id, with their group_list rebuilt from
            // JSON.
            List<CartShopBean> cartShopBeans = queryById(cartShopBean);
            if(cartShopBeans==null){
                cartShopBeans=new ArrayList<>();
            }
            // With a stored row present, goods are merged only into the first returned row and no
            // new row is created.
            if(cartShopBeans.size()>0){     //包含同一个公司的购物信息
                CartShopGoodsBean cartShopGoodsBean=null;
                // Only the incoming bean's first goods item is compared, so its group_list must
                // not be empty here; if several stored items share the id, the last one found is
                // the one changed.
                for(CartShopGoodsBean bean:cartShopBeans.get(0).getGroup_list()){
                    if(cartShopBean.getGroup_list().get(0).getId().equals(bean.getId())){
                        cartShopGoodsBean=bean;
                    }
                }
                if(cartShopGoodsBean!=null){
                    // num is kept as a string, so it is parsed, incremented and written back: "2"
                    // becomes "3". A non-numeric num throws NumberFormatException, which the
                    // SQLException catch does not handle.
                    cartShopGoodsBean.setNum((Integer.parseInt(cartShopGoodsBean.getNum())+1)+"");
                }else{
                    // With no stored item of that id, all incoming goods are appended: stored [A]
                    // plus incoming [B] gives [A, B].
                    cartShopBeans.get(0).getGroup_list().addAll(cartShopBean.getGroup_list());
                }
                //修改
                update(cartShopBeans.get(0));
            }else{//插入
                // A new row needs strGoods filled before create, since the read methods rebuild
                // group_list only from that column.
                cartShopBean.setStrGoods(new Gson().toJson(cartShopBean.getGroup_list()));
                dao.create(cartShopBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Beans go one by one through the single-bean insert, so beans with the same gongsi_id merge
     * into one row as they arrive.
     */
    public void insert(List<CartShopBean> list) {
        for(CartShopBean bean:list){
            insert(bean);
        }
    }

    /*删除一条商品信息*/
    public void delete(CartShopBean cartShopBean) {
        try {
            // ORMLite deletes by the bean's id field, so that id must match a stored row.
            dao.delete(cartShopBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /*
     * 根据商品id 将包含该商品id的用户的购物列表中的该商品删除
     * 难点：遍历List<CartShopBean>中 最外层CartShopBean bean 的getGroup_list(CartShopGoodsBean)
     * 难点：里面获取到包含指定商品的外层 bean后 根据CartShopGoodsBean 的数量（个数维度）来判断是直接删除整个bean里面的数据 还是删除这个 bean 里面的 group_list 里面的某一条数据
     * */
    public void delete(List<String> shopGoodsIds) {
        // Works on a fresh snapshot of all rows and checks every id against every goods item of
        // every row. Example: rows X:[A,B] and Y:[A] with ids [A] leave X as [B] and delete Y.
        List<CartShopBean> cartShopBeens = selectAll();
        for(String goodsId:shopGoodsIds){
            for(CartShopBean cartShopBean:cartShopBeens){
                for(CartShopGoodsBean description: cartShopBean.getGroup_list()){
                    if(description.getId().equals(goodsId)){
                        if(cartShopBean.getGroup_list().size()==1){ //根据当前遍历的这个bean的group_list的长度来判断  如果是只有1个 则删除整个bean
                            delete(cartShopBean);
                        }else{  //当前bean的group_list的长度大于1 ，则 将当前bean 的group_list中包含这个商品id的 item删除
                            // The item is removed from a copy and the copy replaces group_list, so
                            // the for-each above keeps walking the old, unchanged list.
                            List<CartShopGoodsBean> cartShopGoodsBeans=new ArrayList<>(cartShopBean.getGroup_list());
                            int position=-1;
                            // If the id occurs more than once, position ends on its last
                            // occurrence.
                            for(int i=0;i<cartShopGoodsBeans.size();i++){
                                if(cartShopGoodsBeans.get(i).getId().equals(goodsId)){
                                    position=i;//获取包含这个指定商品id的当前cartShopBean的group_list的数据
                                }
                            }
                            if(position!=-1){
                                cartShopGoodsBeans.remove(position);//删除该数据
                            }
                            cartShopBean.setGroup_list(cartShopGoodsBeans);
                            // update re-serializes the shortened list into strGoods before writing
                            // the row.
                            update(cartShopBean);
                        }
                    }
                }
            }
        }
    }
    /*
*删除所有数据
* */
    public void deleteAll() {
        try {
            // Raw SQL empties the CartShopBean table in one statement, without loading any rows.
            dao.executeRaw("delete from CartShopBean");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /*
     * update
  */
    public void update(CartShopBean cartShopBean) {
        try {
            // strGoods is refreshed from group_list here, so callers can change group_list and
            // then just call update.
            cartShopBean.setStrGoods(new Gson().toJson(cartShopBean.getGroup_list()));
            RingLog.v("修改后的bean:"+cartShopBean);
            // ORMLite writes the row whose id matches the bean's id.
            dao.update(cartShopBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(List<CartShopBean> list) {
        for(CartShopBean bean:list){
            update(bean);
        }
    }

    /*
     * 根据 gongsi_id 进行查询
     * */
    public List<CartShopBean> queryById(CartShopBean cartShopBean) {
        List<CartShopBean> cartShopBeans = new ArrayList<>();
        try {
            Map<String, Object> map = new HashMap<>();
            // queryForFieldValues returns rows that match every entry of the map; here that is
            // only gongsi_id.
            map.put("gongsi_id", cartShopBean.getGongsi_id());
            cartShopBeans = dao.queryForFieldValues(map);
            Gson gson=new Gson();
            for(CartShopBean cartShopBean1:cartShopBeans){
                Type jsonType = new TypeToken<List<CartShopGoodsBean>>(){}.getType();
                if(cartShopBean1!=null){
                    // Each found row gets its group_list rebuilt from its strGoods JSON.
                    cartShopBean1.setGroup_list(gson.fromJson(cartShopBean1.getStrGoods(),jsonType));
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Callers always get a list, never null; after a SQLException it is the empty list created
        // above.
        if(cartShopBeans!=null){
            return cartShopBeans;
        }else{
            return new ArrayList<>();
        }
    }
    /*
     * 查询所有
     * */
    public List<CartShopBean> selectAll() {
        // Unlike queryById, a SQLException leaves list null, and null is what gets returned.
        List<CartShopBean> list = null;
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Gson gson=new Gson();
        Type jsonType = new TypeToken<List<CartShopGoodsBean>>(){}.getType();
        if (list!=null){
            for(CartShopBean cartShopBean:list){
                // group_list is rebuilt from strGoods for every row, as in queryById.
                cartShopBean.setGroup_list(gson.fromJson(cartShopBean.getStrGoods(),jsonType));
            }
        }
        RingLog.v("全部购物车数据："+list);
        return list;
    }

}
