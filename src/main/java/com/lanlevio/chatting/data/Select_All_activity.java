/*
 * An Android screen that shows one content category (shayri, quotes, message or status) as tabbed
 * pages in either English or Hindi. onCreate reads the category from the launching intent and
 * loads that category's string-array resources into the shared static arrays through Get_Array. It
 * then binds a fresh ViewPagerAdapter to the pager and links the tabs to it. Tapping the English
 * or Hindi label switches the language, reloads the arrays and builds a new adapter, so Get_Array
 * must always run before setupViewPager. A banner ad is added when CommonFile.isActive_adMob is
 * set, and the toolbar's up arrow closes the screen.
 */
package com.lanlevio.chatting.data;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Select_All_activity extends AppCompatActivity {

    ViewPagerAdapter adapter;
    String str_intent;
    TabLayout tabLayout;
    Context context;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    ViewPager viewPager;
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Only Get_Array assigns these arrays, and it fills three, four or six of them depending on
     * the category. Any array a category does not fill keeps whatever an earlier call left in it.
     * Being public and static, they can be read from outside this activity without a reference to
     * it.
     */
    public static String[] main_heading, main_heading1, main_heading2, main_heading3, main_heading4, main_heading5;

    TextView txt_english, txt_hindi;
    View view_eng, view_hindi;

    /**
     * Defaults to English, so the first load in onCreate uses the English resources until the
     * Hindi label is tapped.
     */
    String language = "english";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_all_activity);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Status");

        //ads
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The banner is built in code and added to the RelativeLayout with id adView. Any
        // exception is swallowed so an ad failure cannot stop the rest of onCreate from setting up
        // the tabs.
        if (CommonFile.isActive_adMob) {
            try {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(CommonFile.BANNER_AD_PUB_ID);

                RelativeLayout layout = findViewById(R.id.adView);
                layout.addView(adView);

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } catch (Exception e) {
            }
        }

        // The screen expects this extra to be present, because Get_Array calls equalsIgnoreCase on
        // it directly.
        str_intent = getIntent().getStringExtra("str_intent");

        txt_english = findViewById(R.id.txt_english);
        view_eng = findViewById(R.id.view_eng);
        view_hindi = findViewById(R.id.view_hindi);
        txt_hindi = findViewById(R.id.txt_hindi);


        // The English and Hindi labels do the same thing in mirror form. Each stores its language,
        // shows its own underline view and hides the other, reloads the arrays, then rebinds the
        // pager. For example, tapping Hindi while on "quotes" loads hindi1_quotes through
        // hindi6_quotes and builds a new adapter. viewPager is already set when this runs, because
        // clicks can only arrive after onCreate has called initialization.
        txt_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = "english";
                view_eng.setVisibility(View.VISIBLE);
                view_hindi.setVisibility(View.GONE);
                Get_Array(language, str_intent);
                setupViewPager(viewPager);
            }
        });

        txt_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                language = "hindi";
                view_eng.setVisibility(View.GONE);
                view_hindi.setVisibility(View.VISIBLE);
                Get_Array(language, str_intent);
                setupViewPager(viewPager);
            }
        });


        Get_Array(language, str_intent);

        initialization();
        setupViewPager(viewPager);
        // The tabs are linked to the pager only once, while setupViewPager may later replace the
        // adapter several times.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Builds a new adapter from the current category each time it is called, so a language switch
     * shows the freshly loaded arrays. The language itself is not passed to the adapter; it takes
     * effect only through the arrays Get_Array has just filled.
     */
    private void setupViewPager(ViewPager viewPager) {

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), str_intent);
        viewPager.setAdapter(adapter);

        // The listener only logs the selected position. Each call replaces the one added before.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageCgange", position + "..");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

    }

    /**
     * Has to run before setupViewPager and setupWithViewPager, which use the two views it looks
     * up.
     */
    public void initialization() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
    }

    /**
     * Picks resources by category and then by language, and both comparisons ignore case. Shayri
     * fills main_heading through main_heading2, message fills up to main_heading3, and quotes and
     * status fill all six arrays. If the category or the language matches none of the branches,
     * nothing is assigned and the arrays stay as they were.
     */
    public void Get_Array(String str_lang, String str_cat) {

        if (str_cat.equalsIgnoreCase("shayri")) {

            if (str_lang.equalsIgnoreCase("english")) {
                main_heading = getResources().getStringArray(R.array.english1_shayri);
                main_heading1 = getResources().getStringArray(R.array.english2_shayri);
                main_heading2 = getResources().getStringArray(R.array.english3_shayri);

            } else if (str_lang.equalsIgnoreCase("hindi")) {
                main_heading = getResources().getStringArray(R.array.hindi1_shayri);
                main_heading1 = getResources().getStringArray(R.array.hindi2_shayri);
                main_heading2 = getResources().getStringArray(R.array.hindi3_shayri);
            }


        } else if (str_cat.equalsIgnoreCase("quotes")) {

            if (str_lang.equalsIgnoreCase("english")) {
                main_heading = getResources().getStringArray(R.array.english1_quotes);
                main_heading1 = getResources().getStringArray(R.array.english2_quotes);
                main_heading2 = getResources().getStringArray(R.array.english3_quotes);
                main_heading3 = getResources().getStringArray(R.array.english4_quotes);
                main_heading4 = getResources().getStringArray(R.array.english5_quotes);
                main_heading5 = getResources().getStringArray(R.array.english6_quotes);

            } else if (str_lang.equalsIgnoreCase("hindi")) {
                main_heading = getResources().getStringArray(R.array.hindi1_quotes);
                main_heading1 = getResources().getStringArray(R.array.hindi2_quotes);
                main_heading2 = getResources().getStringArray(R.array.hindi3_quotes);
                main_heading3 = getResources().getStringArray(R.array.hindi4_quotes);
                main_heading4 = getResources().getStringArray(R.array.hindi5_quotes);
                main_heading5 = getResources().getStringArray(R.array.hindi6_quotes);
            }


        } else if (str_cat.equalsIgnoreCase("message")) {

            if (str_lang.equalsIgnoreCase("english")) {
                main_heading = getResources().getStringArray(R.array.english1_message);
                main_heading1 = getResources().getStringArray(R.array.english2_message);
                main_heading2 = getResources().getStringArray(R.array.english3_message);
                main_heading3 = getResources().getStringArray(R.array.english4_message);

            } else if (str_lang.equalsIgnoreCase("hindi")) {
                main_heading = getResources().getStringArray(R.array.hindi1_message);
                main_heading1 = getResources().getStringArray(R.array.hindi2_message);
                main_heading2 = getResources().getStringArray(R.array.hindi3_message);
                main_heading3 = getResources().getStringArray(R.array.hindi4_message);
            }


        } else if (str_cat.equalsIgnoreCase("status")) {

            if (str_lang.equalsIgnoreCase("english")) {

                main_heading = getResources().getStringArray(R.array.english1_status);
                main_heading1 = getResources().getStringArray(R.array.english2_status);
                main_heading2 = getResources().getStringArray(R.array.english3_status);
                main_heading3 = getResources().getStringArray(R.array.english4_status);
                main_heading4 = getResources().getStringArray(R.array.english5_status);
                main_heading5 = getResources().getStringArray(R.array.english6_status);

            } else if (str_lang.equalsIgnoreCase("hindi")) {
                main_heading = getResources().getStringArray(R.array.hindi1_status);
                main_heading1 = getResources().getStringArray(R.array.hindi2_status);
                main_heading2 = getResources().getStringArray(R.array.hindi3_status);
                main_heading3 = getResources().getStringArray(R.array.hindi4_status);
                main_heading4 = getResources().getStringArray(R.array.hindi5_status);
                main_heading5 = getResources().getStringArray(R.array.hindi6_status);
            }


        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The home item is the up arrow enabled in onCreate. It finishes the activity and reports the
     * event as handled, while every other item is passed to the superclass, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean flag = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }
}
