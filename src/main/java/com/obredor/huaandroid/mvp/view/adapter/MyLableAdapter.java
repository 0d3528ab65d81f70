/*
 * Binds label rows that show a title, a count in parentheses and, in edit mode, a radio-style
 * check image chosen from each bean's checked flag. The edit flag is set through setEdit and read
 * at bind time. Row taps go to one optional listener along with the bound position.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 *
 * 我的标签列表 Adapter
 */

public class MyLableAdapter extends RecyclerBaseAdapter<MyLableBean> {

    private boolean isEditing; //是否是编辑状态
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, View view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mylable, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, MyLableBean bean, int position) {
        TextView mTvLableName = (TextView) holder.getView(R.id.item_mylable_tv_name);
        TextView mTvLableNum = (TextView) holder.getView(R.id.item_mylable_tv_num);
        ImageView mIvCheckBox = (ImageView) holder.getView(R.id.item_mylable_iv_checkbox);
        mTvLableName.setText(bean.getTitle());
        // A count of 5 is shown as "(5)".
        mTvLableNum.setText("("+bean.getCount()+")");

        // In edit mode the check image shows selected or unselected art from bean.isChecked();
        // outside edit mode it is GONE and takes no space.
        if (isEditing){
            mIvCheckBox.setVisibility(View.VISIBLE);
            if (bean.isChecked()){
                mIvCheckBox.setImageResource(R.drawable.ic_radio_selected);
            }else {
                mIvCheckBox.setImageResource(R.drawable.ic_radio_unselected);
            }
        }else {
            mIvCheckBox.setVisibility(View.GONE);
        }

        // The listener field is read when the tap happens, so a listener set after binding still
        // receives it; the position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick( position, v);
            }
        });
    }

    public MyLableAdapter(List<MyLableBean> data) {
        super(data);
    }
    /**
     * Only stores the flag without refreshing, so rows already on screen change only when they are
     * bound again.
     */
    public void setEdit(boolean isEdit){
        this.isEditing = isEdit;
    }
}
