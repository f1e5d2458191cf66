/*
 * Robolectric tests that open Select_All_activity with a category extra and check the toolbar, the
 * tab count and titles, the rows of the page in view, the language switch, closing, and the ad
 * banner. Each test builds a fresh activity through open and reads the pager through tabs and
 * rows. rows idles the main looper first, so that a tab selection has created its page. The banner
 * tests share the static flag in CommonFile, so the test that clears it also restores it.
 */
package com.lanlevio.chatting.data;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Select_All_activityTest {

    /**
     * setup drives the activity through create, start and resume, so the pager and banner exist
     * before any assertion.
     */
    private static Select_All_activity open(String category) {
        Intent intent = new Intent().putExtra("str_intent", category);
        return Robolectric.buildActivity(Select_All_activity.class, intent).setup().get();
    }

    private static TabLayout tabs(Select_All_activity activity) {
        return activity.findViewById(R.id.tablayout);
    }

    /**
     * Expected rows come straight from the string-array resource, so the tests hard-code no texts.
     */
    private static List<String> texts(Select_All_activity activity, int array) {
        return Arrays.asList(activity.getResources().getStringArray(array));
    }

    /** The rows shown by the page in view. */
    private static List<String> rows(Select_All_activity activity) {
        // Runs pending main-thread work, such as the fragment transaction that a tab selection
        // posts.
        shadowOf(getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages alive, so only the page with its user-visible
            // hint set is counted.
            if (page.getUserVisibleHint()) {
                ListView list = ((ListFragment) page).getListView();
                // A ListView creates row views only after measure and layout. Rows that fall below
                // the 480x800 box have no child view and would be missing from the result.
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                for (int i = 0; i < list.getChildCount(); i++) {
                    rows.add(((TextView) list.getChildAt(i)).getText().toString());
                }
            }
        }
        return rows;
    }

    @Test
    public void opensWithOneTabPerArrayAndEachTabShowsItsTexts() {
        Select_All_activity activity = open("shayri");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Select Status", toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        int[] arrays = {R.array.english1_shayri, R.array.english2_shayri, R.array.english3_shayri};
        assertEquals(arrays.length, tabs(activity).getTabCount());
        // Going from the last tab back to the first makes every select change the current page,
        // because tab 1 is already selected at start.
        for (int i = arrays.length - 1; i >= 0; i--) {
            assertEquals("Tab " + (i + 1), tabs(activity).getTabAt(i).getText());
            tabs(activity).getTabAt(i).select();
            assertEquals(texts(activity, arrays[i]), rows(activity));
        }
    }

    @Test
    public void languageSwitchShowsHindiThenEnglishTexts() {
        Select_All_activity activity = open("message");
        // The Hindi click swaps which underline view is visible and reloads the pages with the
        // Hindi arrays, starting on the first tab.
        activity.findViewById(R.id.txt_hindi).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_hindi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_eng).getVisibility());
        assertEquals(texts(activity, R.array.hindi1_message), rows(activity));
        tabs(activity).getTabAt(3).select();
        assertEquals(texts(activity, R.array.hindi4_message), rows(activity));

        activity.findViewById(R.id.txt_english).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_eng).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_hindi).getVisibility());
        // Switching language returns to the first tab: tab 4 was selected before the click, yet
        // english1 is expected.
        assertEquals(texts(activity, R.array.english1_message), rows(activity));
    }

    @Test
    public void upArrowAndBackCloseTheScreen() {
        Select_All_activity activity = open("status");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation icon is the toolbar's ImageButton child, so clicking it goes through
            // the up handler.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());

        // A new activity is opened because the first one is already finishing.
        activity = open("status");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryIsMatchedIgnoringCaseAndAnUnknownOneHasNoPages() {
        Select_All_activity activity = open("QUOTES");
        assertEquals(6, tabs(activity).getTabCount());
        assertEquals(texts(activity, R.array.english1_quotes), rows(activity));
        // An unknown category makes getCount return 0, so the tab layout has no tabs.
        assertEquals(0, tabs(open("poems")).getTabCount());
    }

    @Test
    public void bannerIsAddedAndAskedToLoad() {
        ViewGroup container = open("shayri").findViewById(R.id.adView);
        assertEquals(CommonFile.BANNER_AD_PUB_ID, ((AdView) container.getChildAt(0)).getAdUnitId());
        // The first log line under the Ads tag shows that loading the banner was started.
        assertEquals("Starting ad request.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void noBannerWithTheSwitchOff() {
        // The flag is static and read when the screen is created, so it is set before open and
        // reset in finally so later tests in the same JVM see the banner again.
        CommonFile.isActive_adMob = false;
        try {
            assertEquals(0, ((ViewGroup) open("shayri").findViewById(R.id.adView)).getChildCount());
        } finally {
            CommonFile.isActive_adMob = true;
        }
    }
}
