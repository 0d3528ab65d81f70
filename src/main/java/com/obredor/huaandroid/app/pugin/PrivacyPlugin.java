/*
 * Builds the consent text for a privacy prompt with two tappable ranges. Each range opens an
 * agreement page in TreatWebViewActivity and is drawn in the app's blue text color without an
 * underline.
 */
package com.obredor.huaandroid.app.pugin;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;

public class PrivacyPlugin {


    public static SpannableString getClickableSpan(final Context context)
    {

        // The span offsets below index into this exact text, so editing it moves what they cover.
        SpannableString spanString = new SpannableString("请你务必申情阅读。充分理解”服务协议”和”隐私政策\"各条款。包括但不限于：为了向你提供即时通讯。内容分享等服务，我们需要收集你的设备值息，操作日志等个人信息。你可以在“设置”中查看。变更、删除个人信盘并管理你的授权。\n你可阅读《服务条款》和《隐私政策》了解详细信息。如你同意，请点击同意开始接受我们的服务。");
        // Opens TreatWebViewActivity with a title and an agreement URL under BASE_URL. The two
        // links differ only in title and in the type query value, 8 here and 6 in the second.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, TreatWebViewActivity.class);
                intent.putExtra("title", "用户注册协议");
                intent.putExtra("url", Constants.BASE_URL + "channel/im/app_user_register/?type=8");
                context.startActivity(intent);
            }

            // super is not called, so neither the default underline nor the default link color is
            // applied; the color comes from the ForegroundColorSpan below.
            @Override
            public void updateDrawState(TextPaint ds) {
                //去除连接下划线
                ds.setUnderlineText(false);
            }
        };

        // Covers offsets 113 up to but not including 119, which is six characters.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spanString.setSpan(clickableSpan, 113, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置超链接文字颜色
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_bluetext)),113,119,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, TreatWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", Constants.BASE_URL + "channel/im/app_user_register/?type=6");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去除连接下划线
                ds.setUnderlineText(false);
            }
        };

        // The second link covers offsets 120 up to but not including 126, again six characters,
        // with the same color added on the next line.
        spanString.setSpan(clickableSpanPrivacy, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置超链接文字颜色
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_bluetext)),120,126,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

}
