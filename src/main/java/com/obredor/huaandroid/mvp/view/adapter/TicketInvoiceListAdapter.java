/*
 * Binds invoice-profile entries into list rows, with a default badge, and forwards two kinds of
 * tap to listeners the caller sets. Each row shows a type label, a title, the name, and either the
 * name again or a taxpayer number. bindDataForView fills one inflated item_ticket_invoice_manager
 * row. Both listeners are read when the tap happens, so they can be set or replaced after rows are
 * bound.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class TicketInvoiceListAdapter extends RecyclerBaseAdapter<ZengPiaoZiZhiBean> {
    public void setEditItemListener(AdapterItemListener<ZengPiaoZiZhiBean> editItemListener) {
        this.editItemListener = editItemListener;
    }

    /**
     * Receives taps on the row's edit icon; when null, those taps do nothing.
     */
    private AdapterItemListener<ZengPiaoZiZhiBean> editItemListener;
    public void setAdapterItemListener(AdapterItemListener<ZengPiaoZiZhiBean> adapterItemListener) {
        this.adapterItemListener = adapterItemListener;
    }

    /**
     * Receives taps on the whole item view; when null, those taps do nothing.
     */
    private AdapterItemListener<ZengPiaoZiZhiBean>  adapterItemListener;

    public TicketInvoiceListAdapter(List<ZengPiaoZiZhiBean> list) {
        super(list);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, ZengPiaoZiZhiBean bean, int position) {
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);//名字
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_default = (TextView) holder.getView(R.id.tv_default);//默认
        TextView tv_nasuiren_number = (TextView) holder.getView(R.id.tv_nasuiren_number);

        // The badge shows only for the default entry and is removed from layout otherwise.
        tv_default.setVisibility(bean.isIsdefault() ? View.VISIBLE : View.GONE);
        // Type "1" is a personal invoice and shows the personal name in both the name and the
        // number views. Type "0" is a VAT invoice and shows the company name and the taxpayer
        // number. A null type throws from the string switch, and any other value sets none of the
        // four texts.
        switch (bean.getType()){
            case "1":
                tv_type.setText("个人发票");
                tv_title.setText("发票抬头：");
                tv_nasuiren_number.setText(bean.getMyname());
                tv_name.setText(bean.getMyname());
                break;
            case "0":
                tv_type.setText("增值税发票");
                tv_title.setText("纳税人识别号：");
                tv_nasuiren_number.setText(bean.getNumber());
                tv_name.setText(bean.getCom_name());
                break;
        }
        //编辑点击，
        holder.getView(R.id.img_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editItemListener != null) {
                    editItemListener.onItemClick(position, bean, v);
                }
            }
        });
        //item点击，
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterItemListener != null) {
                    adapterItemListener.onItemClick(position, bean, v);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // init holder
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_invoice_manager, parent, false);

        return new ViewHolder(itemView);
    }
}
