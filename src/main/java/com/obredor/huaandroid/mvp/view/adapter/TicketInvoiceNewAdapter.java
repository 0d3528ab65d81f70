/*
 * Binds invoice-profile entries into the newer management row, which adds a default checkbox, a
 * "more" icon and, for VAT entries, a block with address, phone, bank and account. The bean's
 * default flag drives both the badge and the checkbox. The two listeners set by the caller are
 * read only when a tap happens, so they may be assigned after rows are bound.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;
import com.ljy.devring.other.RingLog;

import java.util.List;

public class TicketInvoiceNewAdapter extends RecyclerBaseAdapter<ZengPiaoZiZhiBean> {
    /**
     * Called when the "more" icon is tapped; when unset, the tap does nothing and nothing is
     * logged.
     */
    private AdapterItemListener<ZengPiaoZiZhiBean> onClickMoreListener;
    /**
     * Called when the default checkbox is tapped; when unset, the tap does nothing.
     */
    private AdapterItemListener<ZengPiaoZiZhiBean> onClickDefaultListener;

    public TicketInvoiceNewAdapter(List<ZengPiaoZiZhiBean> list) {
        super(list);
    }

    public void setOnClickMoreListener(AdapterItemListener<ZengPiaoZiZhiBean> onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }


    public void setOnClickDefaultListener(AdapterItemListener<ZengPiaoZiZhiBean> onClickDefaultListener) {
        this.onClickDefaultListener = onClickDefaultListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindDataForView(ViewHolder holder, ZengPiaoZiZhiBean bean, int position) {
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);//名字
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_default = (TextView) holder.getView(R.id.tv_default);//默认
        TextView tv_address = (TextView) holder.getView(R.id.tv_address);//地址
        TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);//电话
        TextView tv_bank = (TextView) holder.getView(R.id.tv_bank);//开户行
        TextView tv_bankaccount = (TextView) holder.getView(R.id.tv_bankaccount);//账户
        LinearLayout lin_vatinvoice = (LinearLayout) holder.getView(R.id.lin_vatinvoice);//增值税发票
        TextView tv_nasuiren_number = (TextView) holder.getView(R.id.tv_nasuiren_number);
        CheckBox cb_default = (CheckBox) holder.getView(R.id.cb_default);
        ImageView iv_more = (ImageView) holder.getView(R.id.iv_more);

        tv_default.setVisibility(bean.isIsdefault() ? View.VISIBLE : View.GONE);
        // The checkbox mirrors the default flag and is disabled once checked. It can therefore
        // only be used to make a non-default entry the default; the current default can't be
        // unticked from the row.
        cb_default.setChecked(bean.isIsdefault());
        cb_default.setEnabled(!cb_default.isChecked());

        // Type "1" hides the VAT block, since a personal invoice has no address or bank details;
        // "0" shows the block and fills its four fields. Any other value leaves the block's
        // visibility and texts as the recycled row last had them, and a null type throws from the
        // string switch.
        switch (bean.getType()) {
            case "1":
                lin_vatinvoice.setVisibility(View.GONE);

                tv_type.setText("个人发票");
                tv_title.setText("发票抬头：");
                tv_nasuiren_number.setText(bean.getMyname());

                tv_name.setText(bean.getMyname());
                break;
            case "0":
                lin_vatinvoice.setVisibility(View.VISIBLE);

                tv_type.setText("增值税发票");
                tv_title.setText("纳税人识别号：");
                tv_nasuiren_number.setText(bean.getNumber());

                tv_name.setText(bean.getCom_name());
                tv_address.setText(bean.getAddress());
                tv_phone.setText(bean.getPhone());
                tv_bank.setText(bean.getBank());
                tv_bankaccount.setText(bean.getBank_account());

                break;
        }

        //更多点击，
        iv_more.setOnClickListener(v -> {
            if (onClickMoreListener != null) {
                RingLog.v("adapterItem" + bean);
                onClickMoreListener.onItemClick(position, bean, v);
            }
        });

        // When this runs, the CheckBox has already toggled its own checked state. The view is not
        // checked against the bean again until the row is rebound.
        cb_default.setOnClickListener(v -> {
            if (onClickDefaultListener != null) {
                onClickDefaultListener.onItemClick(position, bean, v);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // init holder
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_invoice_manager_new, parent, false);

        return new ViewHolder(itemView);
    }
}
