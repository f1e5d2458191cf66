/*
 * Supplies the pages of the category screen's pager. getCount picks the number of pages from the
 * category string. getItem copies the matching static array from Select_All_activity into a new
 * Page's arguments, and the Page lists those texts. Because getItem reads the arrays whenever the
 * pager builds a page, they must be filled before a page is requested.
 */
package com.lanlevio.chatting.data;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import static com.lanlevio.chatting.data.Select_All_activity.*;

/** One page for each array that Get_Array fills; new pages for each new adapter. */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    String str_intent;

    public ViewPagerAdapter(FragmentManager fm, String str_intent) {
        super(fm);
        this.str_intent = str_intent;
    }

    @Override
    public Page getItem(int position) {
        // The order here fixes which array each tab shows; position never goes above 5 because
        // getCount tops out at 6.
        String[][] arrays = {main_heading, main_heading1, main_heading2, main_heading3, main_heading4,
                main_heading5};
        Bundle bundle = new Bundle();
        // The texts travel in the fragment arguments, so a page that is recreated after its state
        // is restored still has its rows.
        bundle.putStringArray("texts", arrays[position]);
        Page page = new Page();
        page.setArguments(bundle);
        return page;
    }

    @Override
    public int getCount() {
        // Matching ignores case, so "QUOTES" gives 6 pages; any other category gives 0 and an
        // empty pager.
        if (str_intent.equalsIgnoreCase("shayri")) {
            return 3;
        } else if (str_intent.equalsIgnoreCase("message")) {
            return 4;
        } else if (str_intent.equalsIgnoreCase("quotes") || str_intent.equalsIgnoreCase("status")) {
            return 6;
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from 1, so position 0 is "Tab 1".
        return "Tab " + (position + 1);
    }

    /** One page: the texts of its array, one row each. */
    public static class Page extends ListFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The texts are read in onCreate, so a Page needs the arguments that getItem sets
            // before it is added.
            setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                    getArguments().getStringArray("texts")));
        }
    }
}
