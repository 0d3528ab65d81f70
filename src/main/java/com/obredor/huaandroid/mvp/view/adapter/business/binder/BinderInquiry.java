/*
 * Binds an inquiry item into its view holder. The more button sends a MoreOperateBean carrying the
 * inquiry's company, timestamps, images, title and sheet type to the registered
 * OnMoreOperateClickListener. The item click opens MyWebViewActivity on an offline HTML page whose
 * address getUrl assembles from pages.json, adding fromPage=hall to the query. On full binds it
 * fills company name, title, rounded logo, creation date, a value derived from both timestamps and
 * a nine-photo grid, and tapping a photo launches BGAPhotoPreviewActivity through
 * photoPreviewWrapper.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.app.constant.annotation.BusinessResultType;
import com.obredor.huaandroid.listener.OnMoreOperateClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewInquiryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ImageBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.obredor.huaandroid.mvp.view.activity.webview.MyWebViewActivity;
import com.obredor.huaandroid.mvp.view.adapter.business.BusinessBannerAdapter;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.DataFormatUtils;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  BinderXxx 层
 *  此层作用：renderer 中提取 viewHolder 和 data，此 binder 层做数据绑定处理。
 */

public class BinderInquiry {
    private Activity mContext;
    private OnMoreOperateClickListener mMoreOperateClickListener;
    /**
     * Rebuilt on every bind that has images, so it holds only the image addresses of the most
     * recently bound item.
     */
    private ArrayList<String> mImagList;
    private static final String attributeDic = "attributeDic";

    public BinderInquiry(Activity context) {
        this.mContext = context;
    }

    public void bindData(BusinessInquiryViewHolder holder, BusinessNewInquiryBean bean, List payloads) {

        RingLog.i("businessNewInquiryBean = " + bean);
        // An empty bean returns before any listener or view is touched.
        if (ObjectUtils.isEmpty(bean)) return;

        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMoreOperateClickListener != null) {
                    MoreOperateBean moreOperateBean = new MoreOperateBean();
                    moreOperateBean.setContentType(BusinessResultType.INQUIRY.getTypeCode());
                    moreOperateBean.setId(String.valueOf(bean.getId()));
                    moreOperateBean.setCompany_logo(bean.getCompany_logo());
                    moreOperateBean.setCompany_name(bean.getCompany_name());
                    moreOperateBean.setCreate_timestamp(bean.getCreate_timestamp());
                    moreOperateBean.setRelease_timestamp( bean.getRelease_timestamp());
                    moreOperateBean.setImages(bean.getImages());
                    moreOperateBean.setTitle(bean.getTitle());
                    moreOperateBean.setSheet_type(bean.getSheet_type());
                    moreOperateBean.setCompany(bean.getCompany());
                    // The adapter position is taken at click time, so it matches the item's
                    // current place in the list.
                    moreOperateBean.setPosition(holder.getAdapterPosition());
                    mMoreOperateClickListener.onMoreOperateClick(moreOperateBean);
                }
            }
        });
        // This int id is captured here and handed to getUrl when the item is clicked.
        int id = bean.getId();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If pages.json cannot be parsed or has no entry for the key, the
                    // JSONException skips both the jump and the statistics call.
                    AppManagerUtil.jump(MyWebViewActivity.class, "Url", getUrl("inquiryquote/info", id));

                    MobstatUtil.enterShangJi(mContext,"询价", holder.getAdapterPosition());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Views are written only on full binds; a partial update with payloads keeps the current
        // content and refreshes only the listeners.
        if (payloads.isEmpty()){
            // An empty company name or title falls back to an empty string, so a recycled view
            // does not keep the previous item's text.
            holder.mTvName.setText(ObjectUtils.isEmpty(bean.getCompany_name()) ? "" : bean.getCompany_name());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_type_inquiry);
            holder.mTvContent.setContent(ObjectUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle(), drawable);
            // All four corners get a 12 dp radius, converted to pixels for the current screen
            // density.
            holder.mRivAvatar.setRadius(DensityUtil.dp2px(12), DensityUtil.dp2px(12), DensityUtil.dp2px(12), DensityUtil.dp2px(12));
            if (BusinessBannerAdapter.isValidContextForGlide(mContext)) {
                // Glide loading is skipped when the context check fails, which leaves the avatar
                // view unchanged.
                GlideUtils.loadCircleImageView(mContext, bean.getCompany_logo(), holder.mRivAvatar, bean.getId());
            }
            // The shown date comes from the creation timestamp alone, while lastTime passes the
            // release timestamp first and the creation timestamp second to CountTime.
            String data = DataFormatUtils.getDate(bean.getCreate_timestamp());
            holder.mTvTime.setText(data);
            String lastTime = DataFormatUtils.CountTime(bean.getRelease_timestamp(), bean.getCreate_timestamp());
            holder.mTvLastTime.setText(lastTime);
            // Without images, the layout is given an empty list and no click delegate.
            if (!ObjectUtils.isEmpty(bean.getImages())) {
                List<ImageBean> images = bean.getImages();
                mImagList = new ArrayList<>();
                // Each ImageBean contributes only its image string, so the grid keeps the bean's
                // image order.
                for (ImageBean imageBean : images) {
                    mImagList.add(imageBean.getImage());
                }
                holder.mNinePhotoLayout.setData(mImagList);
                holder.mNinePhotoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                    @Override
                    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        RingLog.i("mNplItemMomentPhotos  onClickNinePhotoItem = " + holder.mNinePhotoLayout.getCurrentClickItemPosition() + "   position = " + position);
                        // The tapped index is not passed on; the wrapper reads the clicked item
                        // and its position from the layout itself.
                        photoPreviewWrapper(ninePhotoLayout);
                    }

                    @Override
                    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

                    }
                });
            } else {
                holder.mNinePhotoLayout.setData(new ArrayList<String>());
                holder.mNinePhotoLayout.setDelegate(null);
            }
        }
    }
    /**
     * Picks the preview mode by the layout's item count: one photo opens a single preview of the
     * clicked item, and more than one opens the whole list at the clicked position. With zero
     * items neither branch runs, and the activity starts with only the save directory set. A null
     * layout returns without starting anything.
     */
    private void photoPreviewWrapper(BGANinePhotoLayout mNPLItemMomentPhotos) {
        if (mNPLItemMomentPhotos == null) {
            return;
        }

        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                .saveImgDir(null); // 保存图片的目录，如果传 null，则没有保存图片功能
        if (mNPLItemMomentPhotos.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(mNPLItemMomentPhotos.getCurrentClickItem());
        } else if (mNPLItemMomentPhotos.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(mNPLItemMomentPhotos.getData()) // 当前预览图片的集合
                    .currentPosition(mNPLItemMomentPhotos.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        // Started from the bound activity, so the preview opens on top of it.
        mContext.startActivity(photoPreviewIntentBuilder.build());
    }

    public void setMoreOperateClickListener(OnMoreOperateClickListener moreOperateClickListener) {
        this.mMoreOperateClickListener = moreOperateClickListener;
    }

    /**
     * Follows the bidding binder's lookup, but takes an int id and appends fromPage=hall right
     * after it; a missing key or empty file text raises JSONException to the caller.
     */
    public String getUrl(String name, int id) throws JSONException {
        String json = readTxtFile(PathConstants.offLineHtmlAssetsPath+"/pages.json");
        JSONObject jsonObject = new JSONObject(json);
        String page = jsonObject.getString(name);
        String url = "file://" + PathConstants.offLineHtmlAssetsPath + File.separator + page+"?id=" + id + "&fromPage=hall";

        String token = RingSPUtils.getString("access-token");
        url = url + "&access-token=" + token+"&satype=app_huahua_android&baseURL="+Constants.BASE_URL;
        return url;
    }

    /**
     * Reads the file line by line with the platform default charset and ends each line with a
     * newline. A directory, a missing file or a read failure gives an empty string, or the text
     * read before the failure.
     */
    private static String readTxtFile(String filePathAndName) {
        StringBuilder fileContent = new StringBuilder();
        File file = new File(filePathAndName);
        if (file.isDirectory()) {
            RingLog.d("TestFile", "The File doesn't not exist.");
        } else {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    fileContent.append(line);
                    fileContent.append("\n");
                }
                instream.close();
            } catch (FileNotFoundException e) {
                RingLog.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                RingLog.d("TestFile", e.getMessage());
            }
        }
        return fileContent.toString();
    }
}
