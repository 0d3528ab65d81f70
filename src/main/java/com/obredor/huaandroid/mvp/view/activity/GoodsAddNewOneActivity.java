/*
 * Provides the screen for creating or editing a goods item: a name, a unit, a category, a payment
 * ratio, a details list and one or more spec rows, each with its own uploaded images. A goods id
 * in the launching intent switches to edit mode, where the record is loaded through the presenter.
 * Without one, the screen restores a locally cached draft, and onDestroy writes the draft back
 * unless a save succeeded. Row edits and image picks come back through the adapter callbacks into
 * mModeListData. Submitting validates the form and serialises the rows before the presenter's
 * dialog triggers saveForsale.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerGoodsAddNewOneActivityComponent;
import com.obredor.huaandroid.di.module.activity.GoodsAddNewOneActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CategoryInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportProDataUseBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddGoodsDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddGoodsDetailResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddNewGoodsForsaleBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsAddNewOneBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.GoodsAddNewOnePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.AddGoodsModelListAdapter;
import com.obredor.huaandroid.mvp.view.adapter.MyImagePickerAdapter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsAddNewOneView;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.google.gson.Gson;
import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：添加新统一商品界面
 */
public class GoodsAddNewOneActivity extends BaseActivity<GoodsAddNewOnePresenter> implements IGoodsAddNewOneView,
        AddGoodsModelListAdapter.AdapterItemListener{
    /**
     * Key under which the single add-mode draft is stored in and removed from local preferences.
     */
    public static final String SP_SaveForsale = "SP_SaveForsale"; //本地货源商品缓存文件
    public static final String IntentValue_goodId = "IntentValue_goodId"; //传递id
    @BindView(R.id.rcy_goodsAttrs)
    RecyclerView rcyGoodsAttrs; //列表
    @BindString(R.string.permission_request)
    String mStrPermission;
    @BindString(R.string.operate_fail)
    String mStrOperateFail;
    @Inject
    MaterialDialog mPermissionDialog;
    @BindView(R.id.et_goodsName)
    EditText etGoodsName; //商品名称
    @BindView(R.id.tv_biliValue)
    TextView tvBiliValue; //付款比率
    @BindView(R.id.tv_goods_details)
    TextView tvGoodsDetails; //商品详情
    @BindView(R.id.et_goodsUnit)
    EditText etGoodsUnit; //商品单位
    @BindView(R.id.btn_submit)
    TextView btnSubmit; //提交
    @BindView(R.id.tv_goodsCategory)
    TextView tvGoodsCategory; //商品分类
    @BindView(R.id.tv_goods_name_length)
    TextView tvGoodsNamelength; //商品名称长度
    @BindView(R.id.tv_title)
    TextView tvTitle; //标题

    private AddGoodsDetailResult detailResult;

    private String detail_list; //商品详情
    private String forsale_details; //商品型号详情
    private String danwei,pay_percent_id,title,cat_id,cat_name;
    private AddGoodsModelListAdapter mModelListAdapter;
    /**
     * Read from the intent in initView, where null or empty means add mode; it is passed unchanged
     * to saveForsale.
     */
    private String pro_id="";//编辑商品id 如果为空表示添加否则就是编辑
    private boolean isEditGoods;
    private int maxImgCount=5;
    /**
     * 产品规格列表数据
     */
    private List<AddNewGoodsForsaleBean> mModeListData = new ArrayList<>();

    /**
     * 添加新货源的本地缓存实体类对象(一次只能保存一个)
     */
    private GoodsAddNewOneBean mData;
    /**
     * Target of the next image upload: the spec row and image adapter captured in onItemClick and
     * appended to in onUploadSuccess.
     */
    private AddNewGoodsForsaleBean value;
    private MyImagePickerAdapter adapter;
    private PaymentRatioBean paymentRatioBean;
    private CategoryInfoBean bean;
    /**
     * Cleared only after a successful save, so onDestroy does not cache a draft that has just been
     * submitted.
     */
    private boolean needSave=true;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_goods_add_new_one;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to run first, because initData and the click handlers use mPresenter and
        // the dialog it supplies.
        DaggerGoodsAddNewOneActivityComponent.builder()
                .goodsAddNewOneActivityModule(new GoodsAddNewOneActivityModule(this, mActivity))
                .build()
                .inject(this);
        pro_id=getIntent().getStringExtra(IntentValue_goodId);
        initTitle();
    }

    private void initTitle() {
        RingLog.e("pro_id:"+pro_id);
        // A non-empty id selects edit mode, which changes the title and stops
        // saveSaveForsaleGoodsInfo from caching anything.
        if(!ObjectUtils.isEmpty(pro_id)){
            tvTitle.setText("编辑商品");
            isEditGoods=true;
        }else{
            isEditGoods=false;
            tvTitle.setText("添加商品");
        }
        btnSubmit.setText("确认");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        etGoodsUnit.setText("件");
        mModeListData.clear();
        // Seeds one blank spec row with empty image lists, so the form never starts with zero rows
        // and onUploadSuccess can append to both lists. A remote record or a draft may replace it
        // later.
        AddNewGoodsForsaleBean bean=new AddNewGoodsForsaleBean();
        bean.setGoodsImgs(new ArrayList<String>());
        bean.setImgs(new ArrayList<Integer>());
        mModeListData.add(bean);
        setmModelListAdapter();
        if(!ObjectUtils.isEmpty(pro_id)){
            //有id 查询线上
            showProgressDialog(false);
            mPresenter.getSaveForsale(pro_id);
        }else{
            //查询数据储存本地
            mData = RingSPUtils.getSaveForsaleInfo(SP_SaveForsale);
            if(mData==null){
                mData = new GoodsAddNewOneBean();
            }else{
                getSaveForsaleSuccess(mData);
            }
            RingLog.i("--获取----->" +mData.toString());
        }

    }

    /**
     * Creates the adapter once over the shared mModeListData list and afterwards only refreshes
     * it. The top view is shown only when there are two or more rows.
     */
    public void setmModelListAdapter() {
        if (mModelListAdapter == null) {
            mModelListAdapter = new AddGoodsModelListAdapter(mModeListData,false,maxImgCount);
            rcyGoodsAttrs.setLayoutManager(getLinearLayoutManager_VERTICAL(mActivity));
            mModelListAdapter.setAdapterItemListener(this);
            mModelListAdapter.setShowTopView(mModeListData.size()>1);
            rcyGoodsAttrs.setAdapter(mModelListAdapter);
        } else {
            mModelListAdapter.setShowTopView(mModeListData.size() > 1);
            mModelListAdapter.notifyDataSetChanged();
        }

    }
    @Override
    protected void initEvent() {
        etGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a running length against the 30 limit: for example, "abc" shows "3/30" and
                // an empty field shows "0/30".
                String str=etGoodsName.getText().toString();
                tvGoodsNamelength.setText(ObjectUtils.isEmpty(str)?"0/30":str.length()+"/30");
            }
        });
    }

    @Subscribe
    public void handleEvent(MessageEvent event){
        String action = event.getType();
        switch (action) {
            // A category picked on the list screen arrives here; its id becomes cat_id, which is
            // later submitted and cached.
            case "Send_GoodsCategoryChoise":
                bean = (CategoryInfoBean) event.getContent();
                cat_id = bean.getId();
                tvGoodsCategory.setText(bean.getName());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Every exit caches the form unless a save succeeded, including a failed save that
        // finishes the screen. saveSaveForsaleGoodsInfo itself skips edit mode.
        if(needSave){
            saveSaveForsaleGoodsInfo(); //保存本地货源信息
        }

        super.onDestroy();
    }

    @OnClick({R.id.img_left, R.id.tv_goods_details,R.id.tv_goodsCategory, R.id.rl_addGoodsModel, 2131297962, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_goodsCategory:
                //商品分类
                AppManagerUtil.jump(ChoiceCategoryListActivity.class,
                        "IntentValue_ChioseCategory", true);
                break;
            case R.id.tv_goods_details:
                Intent intent = new Intent(mActivity, GoodsAddNewOneDetailActivity.class);
                intent.putExtra("detail_list",detailResult);
                // The details screen gets the current details back as its input. Its reply is
                // recognised in onActivityResult by result code 201, not by this request code.
                startActivityForResult(intent, 201);
                break;
            case R.id.rl_addGoodsModel:
                //添加商品规格
                AddNewGoodsForsaleBean mNewModeBean2 = new AddNewGoodsForsaleBean();
                mNewModeBean2.setGoodsImgs(new ArrayList<String>());
                mNewModeBean2.setImgs(new ArrayList<Integer>());
                mModeListData.add(mNewModeBean2);
                if(mModeListData.size() == 1){
                    mModelListAdapter.setShowTopView(false);
                }else {
                    mModelListAdapter.setShowTopView(true);
                }
                mModelListAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_submit:
                // checkSubmitInfo also fills title, danwei and forsale_details, which the dialog
                // callbacks then submit.
                if (checkSubmitInfo()) {
                    mPresenter.showHintDialog(mActivity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存当前货源信息到本地，目前只针对单条货源的保存
     */
    private void saveSaveForsaleGoodsInfo() {
        if(isEditGoods){
            //编辑商品不缓存
            return;
        }
        if (mData == null) {
            return;
        }

        // Saves the current form state, so edits made after the draft was loaded are kept.
        mData.setTitle(etGoodsName.getText().toString().trim());
        mData.setDanwei(etGoodsUnit.getText().toString().trim());
        mData.setCat_name(tvGoodsCategory.getText().toString().trim());
        // A missing category is stored as -1, which getSaveForsaleSuccess skips because it
        // restores only ids above 0. cat_id must hold digits, or Integer.valueOf throws.
        mData.setCat_id(ObjectUtils.isEmpty(cat_id)?-1:Integer.valueOf(cat_id));
        mData.setForsale_list(mModeListData);
        mData.setPay_percent_detail(paymentRatioBean);
        // detailBeanList holds the detail screen's list, or null when it returned none.
        mData.setDetail_list(detailBeanList);
        RingLog.i("--保存----->" +mData.toString());
        RingSPUtils.putSaveForsaleInfo(SP_SaveForsale, mData);
    }

    List<AddGoodsDetailBean> detailBeanList;
    private boolean checkSubmitInfo(){
        // Checks stop at the first failure, which shows a toast and returns false.
        title =etGoodsName.getText().toString().trim();
        if(ObjectUtils.isEmpty(title)){
            RingToast.show("请输入商品名称");
            return false;
        }
        danwei=etGoodsUnit.getText().toString().trim();
        if(ObjectUtils.isEmpty(danwei)){
            RingToast.show("请输入单位");
            return false;
        }
        danwei=etGoodsUnit.getText().toString().trim();
        if(ObjectUtils.isEmpty(danwei)){
            RingToast.show("请输入单位");
            return false;
        }
        // Every row needs a model, a price and at least one image. A single incomplete row blocks
        // the whole submit.
        for(AddNewGoodsForsaleBean bean:mModeListData){
            if(ObjectUtils.isEmpty(bean.getXinghao())){
                RingToast.show("商品型号不能为空");
                return false;
            }
            if(ObjectUtils.isEmpty(bean.getMoney())){
                RingToast.show("商品金额不能为空");
                return false;
            }
            if(ObjectUtils.isEmpty(bean.getGoodsImgs())){
                RingToast.show("请上传规格图片");
                return false;
            }
        }
        for(AddNewGoodsForsaleBean bean:mModeListData){
            RingLog.e(bean.toString());
        }
        // The row list is sent as a JSON string, captured at validation time, so row edits made
        // after this point are not submitted.
        forsale_details=new Gson().toJson(mModeListData);
        return true;
    }

    private void setAddGoodsDetail(AddGoodsDetailResult result) {
        detailResult = result;
        // A null result and an empty list are treated the same way: the details are cleared,
        // detail_list becomes an empty string and the label resets to "添加".
        if (!ObjectUtils.isEmpty(detailResult)&&!ObjectUtils.isEmpty(detailResult.getListData())) {
            detailBeanList=detailResult.getListData();
            detail_list=detailResult.getListJson();
            tvGoodsDetails.setText("已添加");
        } else {
            detailBeanList=null;
            detail_list="";
            tvGoodsDetails.setText("添加");
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen reports back with result code 201 whatever request code was used.
        if (resultCode == 201) {
            //商品详情
            setAddGoodsDetail((AddGoodsDetailResult) data.getSerializableExtra("detail_list"));
        } else if (resultCode != 200 && resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Each picked image is uploaded on its own with its cut path. Every success appends to
            // the row captured in onItemClick.
            for (LocalMedia media : images) {
                Log.i("imgpick", "图片保存路径==>" + media.getCutPath());
                //上传
                File file = new File(media.getCutPath());
                showProgressDialog(false);
                mPresenter.uploadFile(file);
            }
        }

    }
    /**
     * 设置付款比例
     * @param id 付款比例id
     * @param paymentRatioBean 付款比例
     */
    private void setFuKuanBili(String id,PaymentRatioBean paymentRatioBean) {
        // The bean is stored even when empty, so a draft saved afterwards carries that value, but
        // the label and pay_percent_id keep their old values.
        this.paymentRatioBean=paymentRatioBean;
        if(ObjectUtils.isEmpty(paymentRatioBean)){
            return;
        }
        pay_percent_id=id;
        tvBiliValue.setVisibility(View.VISIBLE);
        // Each percentage is cast to int, which truncates: 30.5 shows as "30%".
        tvBiliValue.setText("定金："+(int)paymentRatioBean.getDepositPercent()+"%"
        +" 预付款："+(int)paymentRatioBean.getPrepayPercent()+"%"
        +" 发货款："+(int)paymentRatioBean.getDeliveryPercent()+"%"
        +"到货验收款："+(int)paymentRatioBean.getArrivalPercent()+"%"
        +"安装验收款："+(int)paymentRatioBean.getInstallPercent()+"%"
        +"质保验收款："+(int)paymentRatioBean.getWarrantyPercent()+"%");
    }

    @Override
    public void OnItemDeleteClick(int position) {
        // After a removal the top view is shown only if two or more rows remain.
        mModeListData.remove(position);
        if(mModeListData.size()==1){
            mModelListAdapter.setShowTopView(false);
        }else {
            mModelListAdapter.setShowTopView(true);
        }
        mModelListAdapter.replaceData(mModeListData);
    }

    @Override
    public void OnItemChildDeleteClick(int position, int positionChild) {
        RingLog.d("mModeListData："+mModeListData.get(position).getGoodsImgs().size()+"-----"+mModeListData.get(position).getGoodsImgs().toString());
    }

    @Override
    public void onItemClick(int position, int positionChild, AddNewGoodsForsaleBean value, MyImagePickerAdapter adapter) {
        // Takes the row from mModeListData by position rather than using the passed value, so
        // uploads land in the list that is later submitted.
        this.value=mModeListData.get(position);
        this.adapter=adapter;
        // The picker opens only from onGranted once both permissions are granted. A plain denial
        // shows a toast, and denial with never-ask shows the injected dialog.
        mPresenter.ckeckPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Override
    public void onItemEdtiXingHaoClick(int position, String value) {
        mModeListData.get(position).setXinghao(value);
    }

    @Override
    public void onItemEdtiShuXingClick(int position, String value) {
        //属性
        mModeListData.get(position).setAttribute(value);
    }

    @Override
    public void onItemEdtiMoneyClick(int position, String value) {
        mModeListData.get(position).setMoney(value);
    }

    @Override
    public void onUploading(ProgressInfo progressInfo) {

    }

    @Override
    public void onUploadSuccess(UploadResult.UploadDataBean content) {
        cancelProgressDialog();
        // URL and id are appended together, so index i in both lists refers to the same image.
        this.value.getGoodsImgs().add(content.getUrl());
        this.value.getImgs().add(content.getId());
        adapter.setImages(this.value.getGoodsImgs());
    }

    @Override
    public void onUploadFail(long errorCode, String errorMsg) {
        cancelProgressDialog();
        RingToast.show(errorMsg);
    }

    /**
     * 提交货源修改
     * @param data
     */
    @Override
    public void saveForsaleSuccess(DeportProDataUseBean data) {
        cancelProgressDialog();
        // Clearing the draft and needSave together keeps onDestroy from writing the submitted form
        // back.
        RingSPUtils.remove(SP_SaveForsale); //取消当前缓存
        needSave=false;
        mPresenter.Event_Add_Update_Goods();
        finish();
    }

    @Override
    public void saveForsaleFail(int errorCode, String errorMsg) {
        cancelProgressDialog();
        RingToast.show(errorMsg);
        finish();
    }

    @Override
    public void getSaveForsaleSuccess(GoodsAddNewOneBean result) {
        cancelProgressDialog();
        // Fills the form from either source, the remote record in edit mode or the local draft,
        // and keeps it as mData for later draft saves.
        mData=result;
        if(!ObjectUtils.isEmpty(mData)){
            etGoodsName.setText(ObjectUtils.isEmpty(mData.getTitle())?"":mData.getTitle());
            etGoodsUnit.setText(ObjectUtils.isEmpty(mData.getDanwei())?"":mData.getDanwei());
            // On first load the details are the record's (or the draft's); the label shows "已添加"
            // when it holds any, "添加" otherwise.
            if(detailResult==null){
                detailResult=new AddGoodsDetailResult(mData.getDetail_list(),new Gson().toJson(mData.getDetail_list()));
            }
            setAddGoodsDetail(detailResult);
            if(mData.getCat_id()>0){
                cat_id=String.valueOf(mData.getCat_id());
                tvGoodsCategory.setText(mData.getCat_name());
            }
            if(mData.getPay_percent_detail()!=null){
                setFuKuanBili(mData.getPay_percent_detail().getPay_percent_id(),mData.getPay_percent_detail());
            }
            // The loaded rows replace the seed row. If the record has no rows, the list is left
            // empty.
            mModeListData.clear();
            if(!ObjectUtils.isEmpty(mData.getForsale_list())){
                mModeListData.addAll(mData.getForsale_list());
            }
            setmModelListAdapter();
        }
    }

    @Override
    public void getSaveForsaleFail(int errorCode, String errorMsg) {
        cancelProgressDialog();
        RingToast.show(errorMsg);
    }

    @Override
    public void onGranted(String authority) {
        // Opens the image picker. The arguments are passed through as given.
        GoodsAddNewOnePresenter.goToPictureSelector(true,true, 1, 1);
    }

    @Override
    public void onDenied(String authority) {
        RingToast.show(mStrPermission);
    }

    @Override
    public void onDeniedWithNeverAsk(String authority) {
        mPermissionDialog.show();
    }

    @Override
    public void onSubmitViewListener() {
        showProgressDialog(false);
        // Both dialog callbacks submit the same validated fields and differ only in the final 1 or
        // 0 passed to saveForsale.
        mPresenter.saveForsale(pro_id,title,cat_id,
                danwei,detail_list,
                forsale_details,pay_percent_id,1);

    }

    @Override
    public void onCancelViewListener() {
        showProgressDialog(false);
        // Same submission as onSubmitViewListener, with 0 as the final argument.
        mPresenter.saveForsale(pro_id,title,cat_id,
                danwei,detail_list,
                forsale_details,pay_percent_id,0);

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
