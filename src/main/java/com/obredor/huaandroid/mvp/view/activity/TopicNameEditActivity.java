/*
 * Edits one text value and sends it to the server in one of two modes chosen by the INTENT_TYPE
 * extra. TYPE_TOPIC_NAME posts a multipart edit of the topic named by the topicId extra, and
 * TYPE_REMARK posts a remark for the memberId extra. initData fills the title and the input with
 * the OLD text, and installs a length filter when a LIMIT is passed. initView tints the right-hand
 * button by whether the input is empty, and onClick validates and dispatches. A successful topic
 * edit posts a TopicNameChangeEvent and returns the sent text under "data" with RESULT_OK, while a
 * successful remark posts a MemberRemarkChangeEvent.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.event.MemberRemarkChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicNameChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.RxLifecycleUtil;
import com.ljy.devring.util.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class TopicNameEditActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_input)
    EditText ed_input;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Length limit from the LIMIT extra; -1 means none was passed and no filter is installed.
     */
    private int inputLength = -1;
    private String mTopicId;
    private int mIntentType;
    public static final int TYPE_TOPIC_NAME = 0;
    public static final String INTENT_TYPE = "intent_type";
    public static final int TYPE_REMARK = 1;
    /**
     * Member id for remark mode; 0, the default when absent, makes the save tap send nothing after
     * validation.
     */
    private int mMemberId;


    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_name_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("name"));
        // Mode defaults to TYPE_TOPIC_NAME when the extra is absent.
        mIntentType = getIntent().getIntExtra(INTENT_TYPE, TYPE_TOPIC_NAME);
        ed_input.setText(getIntent().getStringExtra(OLD));
        // The OLD extra is required: its length puts the cursor at the end of the text, and a
        // missing extra throws here.
        ed_input.setSelection(getIntent().getStringExtra(OLD).length());
        // A null or empty topicId leaves topic mode with nothing to send (see onClick).
        mTopicId = getIntent().getStringExtra("topicId");
        mMemberId = getIntent().getIntExtra("memberId", 0);
        if (getIntent().hasExtra(LIMIT)) {
            inputLength = getIntent().getIntExtra(LIMIT, -1);

            // setFilters replaces any filters the EditText already had with this single length
            // filter.
            ed_input.setFilters(new InputFilter[]{new MyLengthFilter(inputLength, this)});
        }
    }

    public static final String OLD = "old";
    public static final String LIMIT = "limit";

    @Override
    protected void initView(Bundle savedInstanceState) {
        ed_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    // nodeColor when the input is empty, color_text_orange otherwise; this is only
                    // a hint, since onClick checks for empty input again.
                    tv_right.setTextColor(getResources().getColor(R.color.nodeColor));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.color_text_orange));
                }
            }
        });
    }

    @OnClick({R.id.img_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_right:
                String topicName = ed_input.getText().toString();
                // Empty input stops here with a toast, before any request.
                if (StringUtils.isEmpty(topicName)) {
                    RingToast.show("请输入内容");
                    return;
                }
                // Topic mode needs a non-empty topic id and remark mode a nonzero member id;
                // otherwise, or for any other INTENT_TYPE, the tap sends nothing.
                if (mIntentType == TYPE_TOPIC_NAME) {
                    if (!ObjectUtils.isEmpty(mTopicId)) {
                        editTopicInfo(mTopicId, topicName, null);
                    }

                } else if (mIntentType == TYPE_REMARK) {
                    if (mMemberId != 0) {
                        setMemberRemark(mMemberId, topicName);
                    }
                }

                break;
        }
    }


    /**
     * Length cap that behaves like InputFilter.LengthFilter but toasts when no room is left; it
     * counts UTF-16 chars, so an emoji takes two.
     */
    class MyLengthFilter implements InputFilter {
        private final int mMax;
        private Context context;

        public MyLengthFilter(int max, Context context) {
            mMax = max;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // keep is the room left once the replaced range dest[dstart,dend) is removed. With
            // mMax 10, 8 chars present and a 5-char paste, keep is 2, so only the first 2 pasted
            // chars are kept.
            int keep = mMax - (dest.length() - (dend - dstart));

            // With a full field (10 of 10) keep is 0: the toast shows and the insert is rejected
            // by returning empty text.
            if (keep <= 0) {
                RingToast.show("字数不能超过" + mMax);
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                keep += start;
                // The cut never falls inside a surrogate pair: if the last kept char is a high
                // surrogate it is dropped too. With keep 1 and an emoji typed, keep falls back to
                // start and nothing is inserted.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }

        public int getMax() {
            return mMax;
        }
    }

    public void hideKeyboard(View v) {
        // Hides the soft keyboard for v's window; if the system gives no InputMethodManager it
        // does nothing.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void editTopicInfo(String topic_id, String name, String desc) {
        // Builds a multipart form that always has topic_id and adds name and desc only when
        // non-empty; onClick passes a null desc, so only the name is sent.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("topic_id", topic_id);
        if (!StringUtils.isEmpty(name)) {
            builder.addFormDataPart("name", name);
        }
        if (!StringUtils.isEmpty(desc)) {
            builder.addFormDataPart("desc", desc);
        }

        MultipartBody requestBody = builder.build();
        // The request is bound to the activity's DESTROY event, so a reply arriving after the
        // screen is destroyed is not delivered.
        DevRing.httpManager().commonRequest(DevRing.httpManager().getService(ApiService.class).editTopic(requestBody)
                , new MyCommonObserver<HttpResult<CreateTopicReslutBean>>() {
                    @Override
                    public void onResult(HttpResult<CreateTopicReslutBean> t) {
                        dismissProgressDialog();
                        RingLog.i("createTopic result" + t.toString());
                        // errcode 0 means success; any other code shows the server message and the
                        // screen stays. A success with empty data does nothing further.
                        if (t.getErrcode() == 0) {
                            if (!ObjectUtils.isEmpty(t.getData())) {
                                // This uses the name that was sent, so text typed during the
                                // request is not what gets returned.
                                String sentName = name;
                                // The new name is posted as a TopicNameChangeEvent and returned
                                // under "data" with RESULT_OK, the key
                                // TopicMemberManagerDetailActivity reads.
                                if (!TextUtils.isEmpty(sentName)) {
                                    DevRing.busManager().postEvent(new TopicNameChangeEvent(sentName));//修改完成后在这里更新论题的名称

                                    CreateTopicReslutBean r = t.getData();
                                    Intent intent = new Intent();
                                    intent.putExtra("data", sentName);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }

                        } else {
                            RingToast.show2(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // Failure dismisses the progress dialog and shows the HTTP error message.
                        dismissProgressDialog();
                        RingToast.show2(throwable.httpMessage);


                    }
                }

                , RxLifecycleUtil.bindUntilEvent(this, ActivityEvent.DESTROY)
        );


    }

    public void setMemberRemark(int memberId, String remark) {
        Map map = new HashMap();
        // The member id is sent as a string. On success it toasts and posts a
        // MemberRemarkChangeEvent with the member id; it sets no result and does not finish.
        map.put("memberid", String.valueOf(memberId));
        map.put("remark", remark);
        DevRing.httpManager().getService(UserService.class).friendAddRemark(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public boolean isShowLogind() {
                return true;
            }

            @Override
            public void onResult(HttpResult<Object> t) {
                RingToast.show("设置成功");
                DevRing.busManager().postEvent(new MemberRemarkChangeEvent(memberId, remark));
            }

            @Override
            public void onError(HttpThrowable throwable) {
                RingToast.show2(throwable.httpMessage);
            }
        });
    }

}
