package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsAddNewOneModel;
import com.obredor.huaandroid.util.RequestBodyUtil;
import com.ljy.devring.DevRing;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Saves a goods item of the seller (new or edited), loads one for editing, and uploads its images.
 */
public class GoodsAddNewOneModel implements IGoodsAddNewOneModel {

    @Override
    public Observable uploadFile(File file) {
        Map<String, File> files = new HashMap<>();
        files.put("image", file);
        return DevRing.httpManager().getService(UserService.class).upLoadFile(RequestBodyUtil.getRequestBodyFile(files));
    }

    /**
     * The arguments in the order the add screen passes them: the goods id (empty for a new one), its
     * name, category id, unit, details (JSON), spec rows (JSON), payment ratio id and 1 to put it
     * on the shelf or 0 not to.
     */
    @Override
    public Observable saveForsale(String goodsId, String title, String categoryId, String danwei,
                                  String detailList, String forsaleDetails, String payPercentId, int isShelf) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("title", title);
        map.put("cat_id", categoryId);
        map.put("danwei", danwei);
        map.put("detail_list", detailList);
        map.put("forsale_details", forsaleDetails);
        map.put("pay_percent_id", payPercentId);
        map.put("is_shelf", isShelf);
        return DevRing.httpManager().getService(UserService.class).saveForsale(GoodsListModel.withoutNulls(map));
    }

    @Override
    public Observable getSaveForsale(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        return DevRing.httpManager().getService(UserService.class).getSaveForsale(map);
    }

    @Override
    public void Event_Add_Update_Goods() {
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Goods"));
    }
}
