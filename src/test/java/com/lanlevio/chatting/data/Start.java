/*
 * Opens the category screen in Robolectric for the category named by the str_intent system
 * property. It prints the toolbar title, then each tab title after "| ", then the rows of the
 * visible page indented by two spaces. Rows are read through the adapter count and items rather
 * than child views, so the list needs no measure or layout.
 */
package com.lanlevio.chatting.data;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the host opens the screen for -Dstr_intent and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Intent intent = new Intent().putExtra("str_intent", System.getProperty("str_intent"));
        Select_All_activity activity = Robolectric.buildActivity(Select_All_activity.class, intent).setup().get();
        System.out.println(activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("| " + tabs.getTabAt(i).getText());
        }
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            ListView list = ((ListFragment) page).getListView();
            // The visible-hint check is part of the loop condition, so hidden pages print nothing.
            for (int i = 0; page.getUserVisibleHint() && i < list.getCount(); i++) {
                System.out.println("  " + list.getItemAtPosition(i));
            }
        }
    }
}
