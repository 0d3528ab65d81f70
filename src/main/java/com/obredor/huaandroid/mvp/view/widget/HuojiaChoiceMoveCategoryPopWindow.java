package com.obredor.huaandroid.mvp.view.widget;

import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;

/** The categories to move the chosen shelf goods to; a tap reports the category. */
public class HuojiaChoiceMoveCategoryPopWindow extends HuojiaChoicePopWindow<TradeDataResult.CategoryBean> {
    @Override
    protected String nameOf(TradeDataResult.CategoryBean item) {
        return item.getName();
    }
}
