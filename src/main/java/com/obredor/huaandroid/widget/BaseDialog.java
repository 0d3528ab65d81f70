/*
 * Base for Activity-hosted dialogs that inflate a subclass's layout and then size and place their
 * window. Subclasses supply the layout id and widget setup; onCreate inflates the layout, calls
 * initWidgets, and then applies gravity, animation, size and margins from fields that the setters
 * fill. Those fields are read only in onCreate, so the setters must run before the dialog is first
 * shown. It also offers a loading indicator, created on demand for the same Activity.
 */
package com.obredor.huaandroid.widget;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.MProgressDialog;

public abstract class BaseDialog extends AppCompatDialog implements View.OnClickListener {

    private static final String TAG               = BaseDialog.class.getSimpleName();
    /** Dialog显示是的位置 **/
    private              int    mGravity;
    /** Dialog 动画 **/
    private              int    mAnimationStyle;
    /** dialog内容view视图 **/
    protected            View   mView;

    /** dialog 显示的宽高以及margin **/
    private int mSizeWidth, mSizeHeight, mMarginV, mMarginH;
    /** 上下文,Activity **/
    protected Activity mContext;

    /** 加载的dialog **/
    protected MProgressDialog mProgressDialog;

    public BaseDialog(Activity context) {
        this(context, R.style.AlertUI_MyDialog);
    }

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param themeResId 风格
     */
    public BaseDialog(Activity context, int themeResId) {
        super(context, themeResId);

        mContext = context;

        //触摸外围能否取消
        setCanceledOnTouchOutside(true);
        //是否可以返回
        setCancelable(false);
        Log.d(TAG, "BaseDialog");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        //加载布局
        mView = LayoutInflater.from(mContext)
                              .inflate(getCustomLayoutId(), null);
        //设置view
        if (mView != null) {
            //view存在就注入
            setContentView(mView);
            //初始化控件
            initWidgets();
        }

        //必须放到setContentView后面执行否则无效
        //设置内容的大小
        Window dialogWindow = getWindow();
        // The layout was inflated with no parent, so its root layout_width and layout_height are
        // ignored; the window attributes set here decide the size.
        if (dialogWindow != null) {
            // 0 is Gravity.NO_GRAVITY, the unset default, so it and any negative value fall back
            // to centering; Gravity.BOTTOM (80) is used as given.
            if (mGravity <= 0) {
                dialogWindow.setGravity(Gravity.CENTER);
            } else {
                dialogWindow.setGravity(mGravity);
            }
            // Resource ids are positive, so 0 means no custom animation and the window keeps its
            // existing one.
            if (mAnimationStyle > 0) {
                dialogWindow.setWindowAnimations(mAnimationStyle);
            }

            WindowManager.LayoutParams mLayoutParams = dialogWindow.getAttributes();
            // 0 means unset and becomes WRAP_CONTENT; other values, including MATCH_PARENT (-1),
            // pass through as pixels or layout constants.
            mSizeWidth = mSizeWidth == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : mSizeWidth;
            mSizeHeight = mSizeHeight == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : mSizeHeight;
            mLayoutParams.width = mSizeWidth;
            mLayoutParams.height = mSizeHeight;
            // These fields are fractions of the container size, not pixels, so the pixel margins
            // are divided by the screen size.
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            // For example, a vertical margin of 192 px on a 1920 px tall screen gives 0.1.
            mLayoutParams.verticalMargin = (float) mMarginV / metrics.heightPixels;
            mLayoutParams.horizontalMargin = (float) mMarginH / metrics.widthPixels;
            // setAttributes pushes the changed params to the window.
            dialogWindow.setAttributes(mLayoutParams);
        }
    }

    /** 获取自定义的layoutId **/
    public abstract int getCustomLayoutId();

    /** 在onCreate中设置布局后执行 初始化控件操作 **/
    public abstract void initWidgets();

    /**
     * show 方法
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    /**
     * dismiss 方法
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Log.d(TAG, "dismiss");
    }

    /**
     * 关闭 方法
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }


    /**
     * 设置动画
     *
     * @param animationStyle 动画
     */
    protected void setAnimationStyle(int animationStyle) {
        this.mAnimationStyle = animationStyle;
    }

    /**
     * 设置Dialog位置
     *
     * @param gravity Dialog位置
     */
    protected void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    /**
     * 设置对话框的宽
     *
     * @param sizeWidth 宽度
     */
    public void setSizeWidth(int sizeWidth) {
        // Pixels or a WindowManager.LayoutParams constant; 0 keeps WRAP_CONTENT.
        this.mSizeWidth = sizeWidth;
    }

    /**
     * 设置对话框的高
     *
     * @param sizeHeight 高度
     */
    public void setSizeHeight(int sizeHeight) {
        this.mSizeHeight = sizeHeight;
    }

    /**
     * 设置水平Margin
     *
     * @param marginH 水平间距
     */
    public void setMarginH(int marginH) {
        // Pixels; onCreate turns it into a fraction of the screen width.
        this.mMarginH = marginH;
    }

    /**
     * 设置垂直Margin
     *
     * @param marginV 垂直间距
     */
    public void setMarginV(int marginV) {
        // Pixels; onCreate turns it into a fraction of the screen height.
        this.mMarginV = marginV;
    }

    /**
     * dialog显示loading
     *
     * @param cancelable 能否点击外部取消
     */
    public void showProgressDialog(boolean cancelable){
        // Created on first use and reused after, so repeated calls show the same indicator.
        if (mProgressDialog == null) {
            mProgressDialog = MProgressDialog.getInstance(mContext)
                                             .init();
        }
        mProgressDialog.show(cancelable);
    }

    /**
     * dialog取消loading
     */
    public void  cancelProgressDialog(){
        // Does nothing when no indicator was created or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
