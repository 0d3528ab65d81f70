/*
 * Checks the guide screens. Each opens with a guideType extra that picks which image is shown, and
 * tapping through writes a seen flag into RingSPUtils and finishes the screen. Type 2 is a single
 * image, type 4 takes two taps, and the circle home guide is a separate GuideActivity with its own
 * image.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.util.RingSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicGuideActivityTest {

    /**
     * The guide is built through setup with the given type, and the type alone decides which image
     * is visible.
     */
    private static TopicGuideActivity guide(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicGuideActivity.class).putExtra("guideType", type);
        return Robolectric.buildActivity(TopicGuideActivity.class, intent).setup().get();
    }

    @Test
    public void thePublishGuideShowsItsImageAndATapMarksItSeen() {
        TopicGuideActivity activity = guide(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welImg2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.welImg1).getVisibility());

        activity.findViewById(R.id.welImg2).performClick();
        // The flag is read with true as its default, so false proves the tap wrote it.
        assertFalse(RingSPUtils.getBoolean(TopicGuideActivity.GUIDETOPICPUBLISH, true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTwoStepGuideClosesOnlyAfterTheSecondImage() {
        TopicGuideActivity activity = guide(4);
        activity.findViewById(R.id.welImg4).performClick();
        // The first tap only swaps to the second image; the screen stays open until that image is
        // tapped too.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welImg5).getVisibility());
        activity.findViewById(R.id.welImg5).performClick();
        // The two-step guide stores its flag under its own key, separate from the publish guide's
        // key.
        assertFalse(RingSPUtils.getBoolean("isBusinessFirst", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCircleHomeGuideMarksTheHomeSeen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("guideType", 1);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        activity.findViewById(R.id.iv_guide).performClick();
        // The circle home guide likewise writes false under its own key before finishing.
        assertFalse(RingSPUtils.getBoolean("isCircleFirst", true));
        assertTrue(activity.isFinishing());
    }
}
