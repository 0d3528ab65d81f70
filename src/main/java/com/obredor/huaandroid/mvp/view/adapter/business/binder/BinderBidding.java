/*
 * Binds a bidding item's data into its list view holder and wires its clicks. Each bind attaches a
 * more-button listener that hands a MoreOperateBean to the registered OnMoreOperateClickListener.
 * It also attaches an item listener that opens MyWebViewActivity on a local HTML page, whose
 * address getUrl builds from pages.json under the offline assets path. Company name, item name,
 * avatar and announcement time are written only on full binds, when the payload list is empty.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.app.constant.annotation.BusinessResultType;
import com.obredor.huaandroid.listener.OnMoreOperateClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewBinddingBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.obredor.huaandroid.mvp.view.activity.webview.MyWebViewActivity;
import com.obredor.huaandroid.mvp.view.adapter.business.BusinessBannerAdapter;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.DataFormatUtils;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BinderBidding {
    private Activity mContext;
    /**
     * Read only when the more button is tapped, so a listener set after bindData still receives
     * clicks; while it is null, taps do nothing.
     */
    private OnMoreOperateClickListener mMoreOperateClickListener;

    public BinderBidding(Activity context) {
        this.mContext = context;
    }

    public void bindData(BusinessBiddingViewHolder holder, BusinessNewBinddingBean bean, List payloads) {

        RingLog.i("BusinessNewBinddingBean bean =" + bean);
        // Returns before any listener is attached, so an empty bean leaves whatever listeners and
        // text the holder already had.
        if (ObjectUtils.isEmpty(bean)) return;

        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMoreOperateClickListener != null) {
                    MoreOperateBean moreOperateBean = new MoreOperateBean();
                    moreOperateBean.setContentType(BusinessResultType.BIDDING.getTypeCode());
                    moreOperateBean.setId(String.valueOf(bean.getId()));
                    // The position is read at click time rather than bind time, so it reflects the
                    // item's current place in the adapter.
                    moreOperateBean.setPosition(holder.getAdapterPosition());
                    moreOperateBean.setPurchasingUnit(bean.getPurchasingUnit());
                    moreOperateBean.setProcurementItemName(bean.getProcurementItemName());
                    moreOperateBean.setRandomavatarId(bean.getRandomavatarId());
                    mMoreOperateClickListener.onMoreOperateClick(moreOperateBean);
                }
            }
        });
        // Captured once per bind; the item click builds its page address from this value.
        String id = bean.getId();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getUrl throws JSONException when pages.json is empty, unreadable or lacks
                    // the key; the catch then skips both the jump and the statistics call.
                    AppManagerUtil.jump(MyWebViewActivity.class, "Url", getUrl("inquiryquote/tender", id));
                    MobstatUtil.enterShangJi(mContext,"招标", holder.getAdapterPosition());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // A non-empty payload list marks a partial update: only the listeners above are refreshed
        // and the displayed content stays as it was.
        if (payloads.isEmpty()){

            holder.mTvName.setText(bean.getPurchasingUnit());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_type_bidding);
            holder.mTvContent.setContent(bean.getProcurementItemName(), drawable);
            if (BusinessBannerAdapter.isValidContextForGlide(mContext)) {
                GlideUtils.loadCircleImageView(mContext, bean.getUrl(), holder.mRivAvatar, (int)bean.getRandomavatarId());
            }

            String creation = bean.getAnnouncementTime();
            // When the announcement time is empty, this call does not write the time view at all.
            if (!ObjectUtils.isEmpty(creation)) {
                DateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                try {
                    // Parsing starts at the beginning of the string; text that does not fit the
                    // pattern there throws ParseException, and the catch clears the time view.
                    Date date = format.parse(creation);
                    long timestamp = date.getTime();

                    // getTime gives milliseconds and the integer division passes whole seconds, so
                    // 90,500 ms becomes 90.
                    String time = DataFormatUtils.format(timestamp / 1000);
                    RingLog.i("BinderBiddingbindData time = " + timestamp + "  formatTime = " + time);
                    holder.mTvTime.setText(time);
                } catch (ParseException e) {
                    RingLog.i("BinderBiddingbindData err = " + e.getMessage());
                    holder.mTvTime.setText("");
                }
            }
        }


    }

    public void setMoreOperateClickListener(OnMoreOperateClickListener moreOperateClickListener) {
        this.mMoreOperateClickListener = moreOperateClickListener;
    }

    /**
     * The value stored under name in pages.json is appended to the offline assets path, followed
     * by the id, the stored access token, a fixed satype and the base URL as query parameters.
     * getString throws JSONException when the key is absent, and the JSONObject constructor throws
     * when the file text is empty.
     */
    public String getUrl(String name, String id) throws JSONException {
        String json = readTxtFile(PathConstants.offLineHtmlAssetsPath+"/pages.json");
        JSONObject jsonObject = new JSONObject(json);
        String page = jsonObject.getString(name);
        String url = "file://" + PathConstants.offLineHtmlAssetsPath + File.separator + page+"?id=" + id;

        String token = RingSPUtils.getString("access-token");
        url = url + "&access-token=" + token+"&satype=app_huahua_android&baseURL="+ Constants.BASE_URL;
        return url;
    }
    /**
     * Returns the file's text with every line ending in a newline. A directory, a missing file or
     * a read error yields an empty string, or only the lines read before the error.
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
