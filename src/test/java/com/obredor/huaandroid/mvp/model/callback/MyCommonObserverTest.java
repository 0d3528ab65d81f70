package com.obredor.huaandroid.mvp.model.callback;

import static org.junit.Assert.assertEquals;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyCommonObserverTest {

    private List<String> login(String phone, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        final List<String> seen = new ArrayList<>();
        DevRing.httpManager().commonRequest(DevRing.httpManager().getService(UserService.class).getLoginUser(body),
                new MyCommonObserver<HttpResult<AccessTokenBean>>() {
                    @Override
                    public void onResult(HttpResult<AccessTokenBean> result) {
                        seen.add("result " + result.getData().getName());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        seen.add("error " + throwable.httpMessage);
                    }
                }, "login");
        Await.until(() -> !seen.isEmpty());
        return seen;
    }

    @Test
    public void answerReachesOnResultAndServerErrorReachesOnError() {
        Backend.shared().store.addUser("13900000001", "secret", "Alice");

        assertEquals("result Alice", login("13900000001", "secret").get(0));
        assertEquals("error 手机号或密码错误", login("13900000001", "wrong").get(0));
    }
}
