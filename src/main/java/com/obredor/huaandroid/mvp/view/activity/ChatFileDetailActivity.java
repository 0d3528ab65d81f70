/*
 * Shows a chat file's name and size and opens the file on demand. 打开 downloads the URL into the
 * app's external Downloads folder under the file's own name, behind a progress dialog. It then
 * hands the saved file to a chooser through a FileProvider uri with read permission granted. The
 * download is bound to the activity and stops at DESTROY.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.observer.DownloadObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgFileBean;
import com.obredor.huaandroid.mvp.model.http.DownloadApiService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.util.FileUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

/** 文件详情 (a file message of the chat, extra data): the file's name and size; 打开 downloads it and opens it. */
public class ChatFileDetailActivity extends BaseActivity {
    private ChatMsgFileBean file;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        file = (ChatMsgFileBean) getIntent().getSerializableExtra("data");
        CirclePages.title(this, "文件详情", null, null);
        CirclePages.info(this, file.getName());
        // the chat sends the size in bytes
        String size = file.getSize();
        // Example: "2048" is shown as about 2 kB. A blank or non-digit size is shown as it came.
        // The isEmpty check comes first because isDigitsOnly("") is true and parseLong("") would
        // throw.
        CirclePages.row(this, !TextUtils.isEmpty(size) && TextUtils.isDigitsOnly(size) ? Formatter.formatFileSize(this, Long.parseLong(size)) : size, null);
        CirclePages.row(this, "打开", v -> download());
    }

    private void download() {
        showProgressDialog(true);
        // getName keeps only the last path segment, so a name such as "a/b.pdf" is saved as
        // "b.pdf" directly inside the folder.
        File saved = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(file.getName()).getName());
        DevRing.httpManager().downloadRequest(saved, DevRing.httpManager().getService(DownloadApiService.class).downloadFile(file.getUrl()),
                new DownloadObserver(file.getUrl()) {
                    @Override
                    public void onResult(boolean isSaveSuccess, String savePath) {
                        cancelProgressDialog();
                        // The dialog is closed either way; only a successful save opens the file.
                        if (isSaveSuccess) open(saved);
                    }

                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                    }

                    @Override
                    public void onError(long progressInfoId, HttpThrowable throwable) {
                        cancelProgressDialog();
                        showMessage(throwable.httpMessage);
                    }
                }, bindUntilEvent(ActivityEvent.DESTROY));
    }

    private void open(File saved) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFilesuffix(saved.getName()));
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        // The read grant lets the chosen app open the uri.
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, "com.obredor.huaandroid.fileprovider", saved), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(view, "打开"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
