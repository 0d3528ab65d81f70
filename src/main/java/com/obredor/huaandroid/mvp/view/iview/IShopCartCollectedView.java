/*
 * Exposes the implementing view's Activity and widgets so other code can read and change them
 * directly: a select-all CheckBox, a search EditText, two TextViews, a RecyclerView and a bottom
 * LinearLayout. It also adds paged success and failure callbacks for GoodsCollectBean lists.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsCollectBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IShopCartCollectedView extends IBaseView {

    CheckBox getCheckBoxAll();

    EditText getEtSearchBox();

    Activity getActivity();

    TextView gettvEditLable();

    TextView getTvChoiseValue();

    RecyclerView getRcyContent();

    LinearLayout getLlBottom();

    void getGoodsCollectListSuccess(List<GoodsCollectBean> list, int page, int pageSize);

    void getGoodsCollectListFail(int errorCode, String errorMsg, int page);
}
