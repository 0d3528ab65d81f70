/*
 * Stand-in for the first-commit FunJumpController (the jumps of the work platform's and the
 * session list's function entries) while that file is on not-yet-built.txt (it compiles with the
 * web pages and the screens it opens). aar.sh builds this file only then, so that the 商圈 home and
 * the work platform compile; once the real one compiles and leaves the list, this file drops out of
 * the build by itself.
 */
package com.obredor.huaandroid.app.pugin;

import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.view.activity.QrCodeActivity;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.util.RingToast;

/**
 * Of the function keys only 我的二维码 ("myQrCode") has its screen built; every other key is
 * answered as the real controller answers a key it doesn't know. No web app page is built, so no
 * app opens.
 */
public class FunJumpController {

    /** Returns false: no app's web page can open yet. */
    public static boolean jumpFunApp(String key, String title) {
        return false;
    }

    public static boolean funController(String key) {
        switch (key) {
            case "myQrCode":
                AppManagerUtil.jump(QrCodeActivity.class, "memberInfo", new PersonalShopInfoBean(EpoApplication.getUserId_2(), EpoApplication.getUserName(), EpoApplication.getUserHead()));
                break;
            default:
                RingToast.show("当前版本不支持此功能，请前往PC端操作");
                return false;
        }
        return true;
    }
}
