/*
 * The about screen shows the installed version name and checks it with the presenter when the
 * screen opens and on each tap of the update row. When an update is reported, the presenter's
 * progress dialog offers it. Confirming either asks for storage permission and then downloads the
 * update into the presenter's createFile, or installs from that same file. Download progress
 * callbacks drive the dialog's progress bar. downloadUrl carries the url from the dialog click
 * across the permission request.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerAboutUsActivityComponent;
import com.obredor.huaandroid.di.module.activity.AboutUsActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.AppUpdateSoureBean;
import com.obredor.huaandroid.mvp.presenter.AboutUsPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsView;
import com.ljy.devring.http.support.body.ProgressInfo;

/**
 * The about screen: the app's version, checked against the latest one on opening and on a tap of
 * 检查更新; a newer version is offered in the download dialog, downloaded and installed.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements IAboutUsView {

    /**
     * This holds the version name from the package manager, or "" if the package cannot be found.
     * It is sent with every version check.
     */
    private String version;
    private TextView tvUpdateState;
    /** The url of the version the dialog offers, downloaded once the storage permission is granted. */
    private String downloadUrl;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerAboutUsActivityComponent.builder()
                .aboutUsActivityModule(new AboutUsActivityModule(this)).build().inject(this);
        tvUpdateState = findViewById(R.id.tv_update_state);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        try {
            // The name is read from this app's own package. Flags of 0 ask for no extra package
            // info.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.app_name) + " " + version);
        // The check runs as soon as the screen opens, without waiting for a tap.
        mPresenter.getCheckVersionCodeNewAPK(version);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.ll_check_update).setOnClickListener(v -> mPresenter.getCheckVersionCodeNewAPK(version));
    }

    @Override
    public void getCheckVersionCodeNewAPKSuccess(AppUpdateSoureBean bean) {
        // A null bean, or any is_update value other than 1, counts as up to date. For example, 0
        // or 2 both show the latest-version text.
        if (bean == null || bean.getIs_update() != 1) {
            tvUpdateState.setText("已是最新版本");
            return;
        }
        tvUpdateState.setText("发现新版本 " + bean.getVersion());
        // The dialog gets the release notes, a title built from the new version, and the url it
        // will hand back through goSubmittListener.
        mPresenter.showMyDownloadProgressDialog(bean.getContent(), "发现新版本 " + bean.getVersion(), bean.getUrl());
    }

    @Override
    public void getCheckVersionCodeNewAPKFail(int errorCode, String errorMsg) {
        tvUpdateState.setText("");
        showMessage(errorMsg);
    }

    @Override
    public void goSubmittListener(String downloadUrl, boolean isDownload) {
        // When isDownload is true, the url is saved and a permission is requested, and the
        // download waits for onGrantedPermission. When it is false, the app installs from the path
        // of createFile, the same file the download writes to.
        if (isDownload) {
            this.downloadUrl = downloadUrl;
            mPresenter.ckeckPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            mPresenter.installNormal(this, mPresenter.createFile().getAbsolutePath());
        }
    }

    @Override
    public void onGrantedPermission() {
        // The field set in goSubmittListener is used here, so this callback must follow a download
        // click. Otherwise downloadUrl is still null.
        mPresenter.downloadFile(downloadUrl, mPresenter.createFile());
    }

    @Override
    public void goCloseListener() {
        mPresenter.getDownloadProgressDialog().dismiss();
    }

    @Override
    public void onDownloading(ProgressInfo info) {
        // getPercent is passed straight into the dialog as its progress.
        mPresenter.getDownloadProgressDialog().setProgress(info.getPercent());
    }

    @Override
    public void onDownloadSuccess(String savePath) {
        // The bar is forced to 100 on success, in case the last progress update stopped short of
        // it.
        mPresenter.getDownloadProgressDialog().setProgress(100);
    }

    @Override
    public void onDownloadFail(long id, String msg) {
        showMessage(msg);
    }
}
