/*
 * An activity whose onCreate wires up a series of pieces. These are a focus listener on the edit
 * field, an RxJava chain that compresses the photos list on an IO thread and hands the files to
 * the main thread, two soft-keyboard listeners, a camera call, a coloured SpannableString, a
 * pooled Message and a TextWatcher. The bodies of every listener, watcher and subscriber are
 * empty, including onKeyboardStateChanged, which the layout-based keyboard detector calls back.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CheckSoftInputLayout;
import com.obredor.huaandroid.mvp.view.widget.KeyboardChangeListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

public class testaaa extends Activity implements CheckSoftInputLayout.KeyboardLayoutListener {

    Context mContext;
    EditText mEtContent;
    TextView mTvPublish;

    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};
    private TextWatcher watcher;
    /**
     * Photos to compress; the chain below runs only when this is non-null at the time onCreate
     * runs.
     */
    List<Photo> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mEtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }

        });


        // step1 : 输入photos,并切换输出类型
        if (photos != null) Flowable.just(photos)
                // step2 : 选择线程
                .observeOn(Schedulers.io())
                // step3 : 压缩
                .map(new Function<List<Photo>, List<File>>() {
                    // Runs on the IO scheduler chosen just above, because Luban's get() compresses
                    // synchronously and returns the output files. An exception thrown here is
                    // routed to onError instead of crashing the thread.
                    @Override
                    public List<File> apply(List<Photo> list) throws Exception {
                        return Luban.with(testaaa.this).load(list).get();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<File>>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            // Called on the main thread with the compressed files, because of the observeOn before
            // subscribe.
            @Override
            public void onNext(List<File> files) {

            }

            // Receives any failure from the compression step, also on the main thread.
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }
        });


        // Paints the publish label with the same grey resource used for the grey span below.
        mTvPublish.setTextColor(ContextCompat.getColor(this, R.color.colorCCCCCC));


        // This detector reports to this activity's onKeyboardStateChanged, while the
        // KeyboardChangeListener beside it reports to its own anonymous listener, so two separate
        // sources watch the keyboard.
        CheckSoftInputLayout mCheckSoftInputLayout = new CheckSoftInputLayout(this);
        mCheckSoftInputLayout.setKeyboardListener(this);
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
            }
        });

        EasyPhotos.createCamera(this);


        String text = "#啦啦啦#快为您的话题发布第一天内容吧～";//第一个字符代表数字下标从0开始
        SpannableString ss = new SpannableString(text);//text就是上面要拆分的那个字符串
        // The range 4..5 colours exactly one character, index 4, which is the closing '#'.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3F9BF6)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//这里是标蓝的用的是下标
        // Likewise, 14..15 greys only the single character at index 14.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorCCCCCC)), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//这里是标灰的用的是下标

        // obtain reuses a pooled Message instead of allocating one; what=1 tags its kind and obj
        // carries an empty string.
        Message mMessage = Message.obtain();
        mMessage.what = 1;
        mMessage.obj = "";

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * @describe 软键盘改变的时候回调
     */
    @Override
    public void onKeyboardStateChanged(boolean isKeyboardShow, int keyboardHeight) {

    }
}
