package com.obredor.huaandroid.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessCirclePresenterTest {

    private static GroupChatDataBean session(String id, long timeStamp, boolean top) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"chat\",\"timeStamp\":" + timeStamp
                + ",\"is_top\":" + top + "}", GroupChatDataBean.class);
    }

    /** The sort of the session list: the pinned sessions first, then the others, each newest first. */
    @Test
    public void sortPutsPinnedSessionsFirstThenTheNewest() {
        List<GroupChatDataBean> list = EpoApplication.mGroupChatDataList;
        list.clear();
        list.addAll(Arrays.asList(session("1", 1700000100, false), session("2", 1700000005, true),
                session("3", 1700000300, false), session("4", 1700000000, true), session("5", 1700000200, false)));

        new BusinessCirclePresenter(null, null).chatListSort();

        List<String> ids = new ArrayList<>();
        for (GroupChatDataBean bean : list) {
            ids.add(bean.getId());
        }
        assertEquals(Arrays.asList("2", "4", "3", "5", "1"), ids);
        list.clear();
    }
}
