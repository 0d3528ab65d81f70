/*
 * Checks AreaFragment.removeDuplicateIndustry on beans built by industries(), which sets only each
 * bean's industry name. The fragment is constructed with 2 and null and is never attached to an
 * activity.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;

import com.obredor.huaandroid.mvp.model.entity.bean.AreaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AreaFragmentTest {

    private static List<AreaBean> industries(String... names) {
        List<AreaBean> list = new ArrayList<>();
        for (String name : names) {
            AreaBean bean = new AreaBean();
            bean.setIndustry(name);
            list.add(bean);
        }
        return list;
    }

    /** Only an exact repeat of an earlier industry goes; one that merely contains it stays. */
    @Test
    public void onlyExactRepeatsOfAnIndustryAreDropped() {
        List<String> kept = new ArrayList<>();
        // From "茶", "五金", "茶叶店", "茶", "煤", only the second "茶" is removed, and the remaining items
        // keep their order.
        for (AreaBean bean : new AreaFragment(2, null).removeDuplicateIndustry(industries("茶", "五金", "茶叶店", "茶", "煤"))) {
            kept.add(bean.getIndustry());
        }
        assertEquals(Arrays.asList("茶", "五金", "茶叶店", "煤"), kept);
    }
}
