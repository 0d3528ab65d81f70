package com.obredor.huaandroid.mvp.view.widget;

import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;

/** The depots to move a shelf goods to; a tap reports the depot. */
public class HuojiaChoiceMoveCangkuPopWindow extends HuojiaChoicePopWindow<TradeDataResult.DeportBean> {
    @Override
    protected String nameOf(TradeDataResult.DeportBean item) {
        return item.getName();
    }
}
