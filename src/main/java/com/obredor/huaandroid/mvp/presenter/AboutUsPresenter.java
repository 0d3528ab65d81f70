/*
 * Drives the app update flow. A version check is fetched on an I/O thread and its result is handed
 * to the view on the main thread. A download dialog is then shown, and its button is answered by
 * the view through goSubmittListener. downloadFile streams the package into a file through
 * DevRing, and one reusable observer enables or disables the dialog button and sets its label
 * through the shared isDownload flag. installNormal opens the saved file with the system package
 * installer, and onGranted passes permission grants on to the view.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AppUpdateSoureBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAboutUsModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsView;
import com.obredor.huaandroid.mvp.view.widget.MyDownloadProgressDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.observer.DownloadObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.FileUtil;
import com.ljy.devring.util.RxLifecycleUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class AboutUsPresenter extends BasePresenter<IAboutUsView, IAboutUsModel> {

    public AboutUsPresenter(IAboutUsView iView, IAboutUsModel iModel) {
        super(iView, iModel);
    }

    /**
     * Created lazily and cached, so every createFile call returns the same File instance.
     */
    private File mFileSave;
    /**
     * Built on the first downloadFile call and reused afterwards, so its callbacks are the ones
     * created by that call.
     */
    private DownloadObserver mDownloadObserver;
    /**
     * Created by showMyDownloadProgressDialog. The download callbacks and setDialogSubmittVlaue
     * dereference it, so the dialog must be shown before a download starts.
     */
    private MyDownloadProgressDialog downloadProgressDialog;

    public File createFile() {
        if (mFileSave == null) {
            // Uses a fixed file name inside external storage, so repeated downloads reuse one
            // path.
            mFileSave = FileUtil.getFile(FileUtil.getExternalStorageDirectory(), "huahua_android.apk");
        }

        return mFileSave;
    }

    private static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.delete();
    }

    /**
     * 检查app最新的版本号
     *
     * @param version
     */
    public void getCheckVersionCodeNewAPK(String version) {
        // The request runs on an I/O thread and results come back on the main thread, where the
        // view can update widgets.
        mIModel.getCheckVersionCodeNewAPK(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AppUpdateSoureBean>>() {
                    @Override
                    public void onResult(HttpResult<AppUpdateSoureBean> result) {
                        if (mIView != null) {
                            mIView.getCheckVersionCodeNewAPKSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getCheckVersionCodeNewAPKFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 下载
     *
     * @param url
     */
    public void downloadFile(String url, File file) {
        if (mDownloadObserver == null) {
            mDownloadObserver = new DownloadObserver(url) {
                @Override
                public void onError(long id, HttpThrowable error) {
                    // A failed download re-enables the button and sets its label back to download,
                    // so the user can start again.
                    downloadProgressDialog.setEnabledSubmite(true);
                    isDownload = true;
                    setDialogSubmittVlaue(isDownload);
                    if (mIView != null) {
                        mIView.onDownloadFail(id, error.httpMessage);
                    }
                }

                @Override
                public void onResult(boolean sucess, String savePath) {
                    // On completion isDownload becomes false, so the button reads install; sucess
                    // only decides which view callback follows.
                    isDownload = false;
                    setDialogSubmittVlaue(isDownload);
                    downloadProgressDialog.setEnabledSubmite(true);
                    if (mIView != null) {
                        if (sucess) {
                            mIView.onDownloadSuccess(savePath);
                        } else {
                            // A save failure has no request id, so 0 is passed in its place.
                            mIView.onDownloadFail(0L, "save file fail");
                        }
                    }
                }

                @Override
                public void onProgress(ProgressInfo info) {
                    // Each progress tick disables the button so it can't be pressed mid-download,
                    // and refreshes the label from the current isDownload.
                    downloadProgressDialog.setEnabledSubmite(false);
                    setDialogSubmittVlaue(isDownload);
                    if (mIView != null) {
                        mIView.onDownloading(info);
                    }
                }
            };
        }

        // The model supplies the response stream and DevRing writes it into file. The request is
        // bound to the view's lifecycle and is disposed when the view is destroyed.
        DevRing.httpManager().downloadRequest(file, mIModel.downloadFile(url), mDownloadObserver, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    public MyDownloadProgressDialog getDownloadProgressDialog() {
        return downloadProgressDialog;
    }

    /**
     * Shared between the dialog and the download callbacks: true means the button offers download
     * and false means install. It starts as true.
     */
    boolean isDownload = true;

    public void showMyDownloadProgressDialog(String pb_content, String show_tip_content, String downloadUrl) {
        // Built on the activity currently in front. Making it non-cancelable stops back presses
        // and outside touches from dismissing it.
        downloadProgressDialog = new MyDownloadProgressDialog(AppManagerUtil.getCurrentActivity(), pb_content, show_tip_content);
        downloadProgressDialog.setCancelable(false);
        downloadProgressDialog.setOnDialogListener(new MyDownloadProgressDialog.OnDialogListener() {
            @Override
            public void onSubmittListener() {
                if (mIView != null) {
                    // The view gets the URL and the current isDownload, so it can choose between
                    // starting a download and installing.
                    mIView.goSubmittListener(downloadUrl, isDownload);
                }
            }

            @Override
            public void onCloseListener() {
                if (mIView != null) {
                    mIView.goCloseListener();
                }
            }
        });

        downloadProgressDialog.show();
    }

    public void installNormal(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        // From Android 7.0 a file URI can't be handed to another app, so a FileProvider content
        // URI with a read grant is used instead. Older versions pass the plain file URI with a
        // new-task flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider that the app registers, otherwise
            // getUriForFile throws.
            Uri data = FileProvider.getUriForFile(context, "com.obredor.huaandroid.fileprovider", file);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @Override
    public void onGranted(String resource) {
        if (mIView != null) {
            mIView.onGrantedPermission();
        }
    }

    public void setDialogSubmittVlaue(boolean isDownload) {
        // The label is 下载 (download) when true and 安装 (install) when false.
        downloadProgressDialog.setBtnSubmit(isDownload ? "下载" : "安装");
    }
}
