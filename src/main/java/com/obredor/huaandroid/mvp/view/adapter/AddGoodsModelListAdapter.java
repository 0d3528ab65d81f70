package com.obredor.huaandroid.mvp.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddNewGoodsForsaleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The spec rows of a goods item being added: model, attribute and price fields and the row's
 * images (up to maxImgCount, with an add tile). Edits and taps go to the listener by row; the row
 * header with its delete button shows only while there is more than one row.
 */
public class AddGoodsModelListAdapter extends BaseQuickAdapter<AddNewGoodsForsaleBean, BaseViewHolder> {

    private final boolean isReadOnly;
    private final int maxImgCount;
    private boolean showTopView;
    private AdapterItemListener listener;

    /**
     * @param isReadOnly  true shows the rows without letting them be edited
     * @param maxImgCount the images a row may hold
     */
    public AddGoodsModelListAdapter(List<AddNewGoodsForsaleBean> data, boolean isReadOnly, int maxImgCount) {
        super(R.layout.item_add_goods_model, data);
        this.isReadOnly = isReadOnly;
        this.maxImgCount = maxImgCount;
    }

    public void setShowTopView(boolean showTopView) {
        this.showTopView = showTopView;
    }

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final AddNewGoodsForsaleBean item) {
        holder.setGone(R.id.ll_model_top, !showTopView);
        holder.setText(R.id.tv_model_index, "规格" + (holder.getAdapterPosition() + 1));
        holder.getView(R.id.iv_model_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnItemDeleteClick(holder.getAdapterPosition());
                }
            }
        });
        bindField(holder, R.id.et_xinghao, item.getXinghao(), 0);
        bindField(holder, R.id.et_shuxing, item.getAttribute(), 1);
        bindField(holder, R.id.et_money, item.getMoney(), 2);

        RecyclerView images = holder.getView(R.id.rcy_model_imgs);
        if (images.getLayoutManager() == null) {
            images.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        final MyImagePickerAdapter imageAdapter = new MyImagePickerAdapter(getContext(),
                item.getGoodsImgs() == null ? new ArrayList<String>() : item.getGoodsImgs(), maxImgCount);
        imageAdapter.setOnItemClickListener(new MyImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the add tile (-1) asks for more images.
                if (position == -1 && listener != null && !isReadOnly) {
                    listener.onItemClick(holder.getAdapterPosition(), position, item, imageAdapter);
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                if (isReadOnly || position < 0) {
                    return;
                }
                // The address and the id of an image are removed together, so both lists stay aligned.
                item.getGoodsImgs().remove(position);
                if (item.getImgs() != null && position < item.getImgs().size()) {
                    item.getImgs().remove(position);
                }
                imageAdapter.setImages(item.getGoodsImgs());
                if (listener != null) {
                    listener.OnItemChildDeleteClick(holder.getAdapterPosition(), position);
                }
            }
        });
        images.setAdapter(imageAdapter);
    }

    /** Shows the value and reports each edit of the field; field 0 model, 1 attribute, 2 price. */
    private void bindField(final BaseViewHolder holder, int id, String value, final int field) {
        EditText editText = holder.getView(id);
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(value == null ? "" : value);
        editText.setEnabled(!isReadOnly);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (listener == null || position < 0) {
                    return;
                }
                String text = s.toString().trim();
                if (field == 0) {
                    listener.onItemEdtiXingHaoClick(position, text);
                } else if (field == 1) {
                    listener.onItemEdtiShuXingClick(position, text);
                } else {
                    listener.onItemEdtiMoneyClick(position, text);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    public interface AdapterItemListener {
        void OnItemDeleteClick(int position);

        void OnItemChildDeleteClick(int position, int positionChild);

        /** The add tile of a row was tapped; images picked for it go to value and adapter. */
        void onItemClick(int position, int positionChild, AddNewGoodsForsaleBean value, MyImagePickerAdapter adapter);

        void onItemEdtiXingHaoClick(int position, String value);

        void onItemEdtiShuXingClick(int position, String value);

        void onItemEdtiMoneyClick(int position, String value);
    }
}
