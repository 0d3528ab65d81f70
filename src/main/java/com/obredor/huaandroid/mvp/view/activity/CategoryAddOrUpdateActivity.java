/*
 * Creates, renames or deletes one category; the presenter performs the requests and reports back
 * through the ICategoryAddOrUpdateView callbacks. The caller may pass a CompanyStructureMenuBean
 * under the CategoryInfo key. Its des value picks between the single create button ("add") and the
 * delete/confirm pair ("updateOrInsert"), and its parent_id decides whether the parent row
 * appears. Each success callback fires the presenter's category event, closes the progress dialog
 * and shows a one-second SuccessDialog that finishes the screen. Each failure callback closes the
 * progress dialog and toasts the message.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerCategoryAddOrUpdateActivityComponent;
import com.obredor.huaandroid.di.module.activity.CategoryAddOrUpdateActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CompanyStructureMenuBean;
import com.obredor.huaandroid.mvp.presenter.CategoryAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ICategoryAddOrUpdateView;
import com.obredor.huaandroid.mvp.view.widget.SuccessDialog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

public class CategoryAddOrUpdateActivity extends BaseActivity<CategoryAddOrUpdatePresenter>
        implements ICategoryAddOrUpdateView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_category_name)
    EditText etCategoryName;
    @BindView(R.id.tv_category_up_name)
    TextView tvCategoryUpName;
    @BindView(R.id.lv_category_up)
    LinearLayout lvCategoryUp;
    @BindView(R.id.lv_leftAndRight_btn)
    LinearLayout lvLeftAndRightBtn;
    @BindView(R.id.lv_btn)
    LinearLayout lvBtn;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_rigth)
    TextView btnRight;
    @BindView(R.id.btn_left)
    TextView btnLeft;

    /**
     * Intent extra key under which the caller passes the category bean.
     */
    public static final String IntentValue = "CategoryInfo";
    /**
     * Null when the screen is opened without the extra; the button handlers and initData check for
     * that case.
     */
    private CompanyStructureMenuBean bean;
    /**
     * Trimmed input captured by checkeValue just before each add or update request.
     */
    private String name;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_category_add_or_update;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Dagger injects the presenter here, which must happen before any click handler uses
        // mPresenter.
        DaggerCategoryAddOrUpdateActivityComponent
                .builder()
                .categoryAddOrUpdateActivityModule(new CategoryAddOrUpdateActivityModule(this))
                .build()
                .inject(this);
        bean = (CompanyStructureMenuBean) getIntent().getSerializableExtra(IntentValue);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both button panels start hidden and are then shown according to des. A bean whose des is
        // neither "add" nor "updateOrInsert" leaves both hidden and gets the edit title.
        btnSubmit.setText("确定");
        btnLeft.setText("删除");
        btnRight.setText("确定");
        lvBtn.setVisibility(View.GONE);
        lvLeftAndRightBtn.setVisibility(View.GONE);
        if (!ObjectUtils.isEmpty(bean)) {
            // getDes() and getParent_id() are dereferenced directly, so a bean passed with a null
            // des or parent_id would throw here.
            lvBtn.setVisibility(bean.getDes().equals("add") ? View.VISIBLE : View.GONE);
            lvLeftAndRightBtn.setVisibility(bean.getDes().equals("updateOrInsert") ? View.VISIBLE : View.GONE);
            // The parent row stays hidden when parent_id is exactly "-1" and is shown for any
            // other value.
            lvCategoryUp.setVisibility(!bean.getParent_id().equals("-1") ? View.VISIBLE : View.GONE);
            tvTitle.setText(bean.getDes().equals("add") ? "新建分类" : "修改分类");
            etCategoryName.setText(bean.getName());
            tvCategoryUpName.setText(bean.getParent_name());
        } else {
            tvTitle.setText("新建分类");
            lvBtn.setVisibility(View.VISIBLE);
            lvCategoryUp.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_submit, R.id.btn_rigth, R.id.btn_left, R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 删除
            case R.id.btn_left:
                mPresenter.showHintDialogDelete(mActivity);
                break;
            //保存修改
            case R.id.btn_rigth:
                // Update needs both a valid name and a bean, since the id and parent id come from
                // the passed category.
                if (checkeValue() && !ObjectUtils.isEmpty(bean)) {
                    showProgressDialog(false);
                    mPresenter.categoryUpdate(name, bean.getId(), bean.getParent_id());
                }
                break;
            //新建
            case R.id.btn_submit:
                if (checkeValue()) {
                    showProgressDialog(false);
                    // Without a bean the new category is sent with an empty parent id.
                    mPresenter.categoryAddNew(name, ObjectUtils.isEmpty(bean) ? "" : bean.getParent_id());
                }
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Trims the field and stores it in name as a side effect. A blank or whitespace-only entry
     * toasts and blocks the request.
     */
    private boolean checkeValue() {
        name = etCategoryName.getText().toString().trim();
        if (ObjectUtils.isEmpty(name)) {
            RingToast.show("请填写分类名称");
            return false;
        }
        return true;
    }

    @Override
    public void AddMycategorySuccess(String msg) {
        // The category event is fired before the dialog appears, and finish waits for the
        // SuccessDialog's 1000 ms completion.
        mPresenter.Event_Add_Update_Delete_Category();         //添加成功后
        cancelProgressDialog();
        new SuccessDialog(this, getString(R.string.str_value_add_success), 1000, new SuccessDialog.ShowCompleteListener() {
            @Override
            public void complete() {
                finish();
            }
        });
    }

    @Override
    public void AddMycategoryFail(int errcode, String msg) {
        cancelProgressDialog();
        RingToast.show(msg);
    }

    @Override
    public void updateMycategoryFail(int errcode, String msg) {
        cancelProgressDialog();
        RingToast.show(msg);
    }

    @Override
    public void updateMycategorySuccess(String msg) {
        mPresenter.Event_Add_Update_Delete_Category();
        cancelProgressDialog();
        new SuccessDialog(this, getString(R.string.str_value_update_success), 1000, new SuccessDialog.ShowCompleteListener() {
            @Override
            public void complete() {
                finish();
            }
        });
    }

    @Override
    public void deleteMycategorySuccess(String result) {
        mPresenter.Event_Add_Update_Delete_Category();
        cancelProgressDialog();
        new SuccessDialog(this, getString(R.string.str_value_delete_success), 1000, new SuccessDialog.ShowCompleteListener() {
            @Override
            public void complete() {
                finish();
            }
        });
    }

    @Override
    public void deleteMycategoryFail(int errcode, String msg) {
        cancelProgressDialog();
        RingToast.show(msg);
    }

    /**
     * Reached after the user confirms the presenter's delete dialog. The delete button is only
     * visible when a bean with des "updateOrInsert" was passed, so bean is non-null on that path.
     */
    @Override
    public void onSelecetedOkToDelete() {
        showProgressDialog(false);
        mPresenter.categoryDelete(bean.getId());
    }
}
