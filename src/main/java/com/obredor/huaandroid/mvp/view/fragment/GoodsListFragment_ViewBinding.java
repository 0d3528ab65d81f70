/*
 * Connects GoodsListFragment's view fields to its layout. The constructor finds each view by id,
 * checks its type and stores it on the fragment. For the sort buttons, ivShowtype and tvFilter it
 * also adds debounced click listeners that call filter or onViewClicked. The clickable views are
 * kept here so unbind can detach their listeners after nulling every field on the fragment. unbind
 * can run only once; a second call throws.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings are already gone.
     */
    private GoodsListFragment target;

    /**
     * Views that got click listeners, kept only so unbind can remove them.
     */
    private View rdoButComperView;
    private View rdoButDiscountView;
    private View rdoButLatestView;
    private View ivShowtypeView;
    private View tvFilterView;

    public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method in the exception thrown when the id is
        // not found in source.
        view = Utils.findRequiredView(source, R.id.rdoBut_comper, "field 'rdoButComper' and method 'filter'");
        target.rdoButComper = Utils.castView(view, R.id.rdoBut_comper, "field 'rdoButComper'", TextView.class);
        rdoButComperView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just passed
        // on, so a double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.filter(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdoBut_discount, "field 'rdoButDiscount' and method 'filter'");
        target.rdoButDiscount = Utils.castView(view, R.id.rdoBut_discount, "field 'rdoButDiscount'", TextView.class);
        rdoButDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.filter(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdoBut_latest, "field 'rdoButLatest' and method 'filter'");
        target.rdoButLatest = Utils.castView(view, R.id.rdoBut_latest, "field 'rdoButLatest'", TextView.class);
        rdoButLatestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.filter(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_showtype, "field 'ivShowtype' and method 'onViewClicked'");
        target.ivShowtype = Utils.castView(view, R.id.iv_showtype, "field 'ivShowtype'", ImageView.class);
        ivShowtypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // vLine has no handler, so it is neither cast nor kept.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
        target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain lookups for views the fragment only reads; a missing or wrongly typed view throws.
        target.tvNodatahint = Utils.findRequiredViewAsType(source, R.id.tv_nodatahint, "field 'tvNodatahint'", TextView.class);
        target.linNohavedata = Utils.findRequiredViewAsType(source, R.id.lin_nohavedata, "field 'linNohavedata'", LinearLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsListFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment holds no views once its view is gone.
        target.rdoButComper = null;
        target.rdoButDiscount = null;
        target.rdoButLatest = null;
        target.ivShowtype = null;
        target.vLine = null;
        target.tvFilter = null;
        target.tvNodatahint = null;
        target.linNohavedata = null;
        target.rvGoods = null;
        target.srlRefresh = null;

        // Removing the listeners drops the anonymous classes that hold target.
        rdoButComperView.setOnClickListener(null);
        rdoButComperView = null;
        rdoButDiscountView.setOnClickListener(null);
        rdoButDiscountView = null;
        rdoButLatestView.setOnClickListener(null);
        rdoButLatestView = null;
        ivShowtypeView.setOnClickListener(null);
        ivShowtypeView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
    }
}
