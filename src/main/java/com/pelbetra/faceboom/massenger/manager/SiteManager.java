/*
 * Keeps one shared, fixed list of AppNetworkNoInstall entries, each pairing a display name read
 * from string resources with a drawable resource id. getInstance builds the single instance on its
 * first call, and the constructor fills the list through addData using that call's context; later
 * calls return the same object and ignore their argument. Names are resolved once, so they stay in
 * the language that was active when the list was built. Every caller of getAppNetworkNoInstalls
 * shares the same list object and sees any change made to it.
 */
package com.pelbetra.faceboom.massenger.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.model.AppNetworkNoInstall;

import java.util.ArrayList;

public class SiteManager {
    /**
     * The lint warning about a Context in a static field is suppressed; the instance keeps the
     * first context passed to it for as long as the field holds the instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static SiteManager instance = null;
    /**
     * Read only by addData during construction, to resolve the display-name strings.
     */
    private Context context;
    /**
     * Filled once in the constructor and never rebuilt; entry order is the order of the calls in
     * addData.
     */
    private ArrayList<AppNetworkNoInstall> appNetworkNoInstalls;

    /**
     * Private, so getInstance is the only way to get an instance; the list must exist before
     * addData appends to it.
     */
    private SiteManager(Context context) {
        this.context = context;
        appNetworkNoInstalls = new ArrayList<>();
        addData();
    }

    public static SiteManager getInstance(Context context) {
        // Once set, the static field is never cleared here, so every later call returns the
        // instance built on the first call.
        if (instance == null) {
            instance = new SiteManager(context);
        }
        return instance;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * what every later caller receives.
     */
    public ArrayList<AppNetworkNoInstall> getAppNetworkNoInstalls() {
        return appNetworkNoInstalls;
    }


    /**
     * Appends 53 entries in a fixed order, and each entry's position in the list follows the order
     * of these calls. Every name is looked up with getString at this point rather than when it is
     * displayed.
     */
    private void addData() {
        // Each entry takes the resolved display name first and the drawable id second, the same
        // argument order used on every line below.
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_facebook), R.drawable.fp_facebook));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_twitter), R.drawable.fp_twitter));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_instagram), R.drawable.fp_instagram));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_snapchat), R.drawable.fp_snapchat));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_dailymotion), R.drawable.fp_dailymotion));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_vk), R.drawable.fp_vk));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_pinterest), R.drawable.fp_pinterest));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_outlook), R.drawable.fp_outlook));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_gmail), R.drawable.fp_google_mail));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_quora), R.drawable.fp_quora));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_yahoo_messenger), R.drawable.fp_yahoo));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_facebook_messenger), R.drawable.ic_facebook_mes));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_aol), R.drawable.fp_aol));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_yandex_mail), R.drawable.fp_yandex));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_vine), R.drawable.fp_vine));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_badoo), R.drawable.fp_badoo));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_flickr), R.drawable.fp_flickr));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_9gag), R.drawable.fp_9gag));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_google_plus), R.drawable.fp_google_plus));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_zoosk), R.drawable.fp_zoosk));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_vimeo), R.drawable.fp_vimeo));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_linkedin), R.drawable.fp_linkedin));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_flipboard), R.drawable.fp_flipboard));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_topface), R.drawable.fp_topface));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_my_space), R.drawable.fp_myspace));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_mocospace), R.drawable.fp_thumbnail));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_tumblr), R.drawable.fp_tumblr));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_reddit), R.drawable.fp_reddit));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_mail_ru), R.drawable.fp_mailru));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_plenty_of_fish), R.drawable.fp_aaeaaq));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_buzzfeed), R.drawable.fp_buzzfeed));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_weheartit), R.drawable.fp_weheartit));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_yelp), R.drawable.fp_yelp));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_sound_cloud), R.drawable.fp_sound_cloud));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_fandango), R.drawable.fp_fandango));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_cyworld), R.drawable.fp_cyworld));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_digg), R.drawable.fp_digg));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_classmates), R.drawable.fp_classmates_media));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_matchandtalk), R.drawable.fp_136e5a));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_meetme), R.drawable.fp_oyybaf));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_last_fm), R.drawable.fp_lastfm));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_twoo), R.drawable.fp_pyybafil));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_box), R.drawable.fp_boxlogo));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_ok), R.drawable.fp_q4ybaf));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_wayn), R.drawable.fp_33890));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_slack), R.drawable.fp_slack));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_netflix), R.drawable.fp_netflix));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_medium), R.drawable.fp_medium));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_meetup), R.drawable.fp_meetup));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_whatsapp), R.drawable.ic_whatapp));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_weibo), R.drawable.ic_weibo));
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_kakao), R.drawable.ic_kakao));
        // A new entry appended after this one keeps every earlier index unchanged, while an entry
        // inserted higher up shifts the position of every entry after it.
        appNetworkNoInstalls.add(new AppNetworkNoInstall(context.getString(R.string.app_name_Line), R.drawable.ic_line));

    }

}
