/*
 * Shows services by logo and name, and opens the matching website in a FinestWebView in-app
 * browser when a row is tapped. The constructor takes no Context, so one is taken from the parent
 * view in onCreateViewHolder. The click handlers built in onBindViewHolder depend on that field,
 * and RecyclerView creates a holder before binding it. The type value picks one of two row layouts
 * for the whole adapter. The static openStore helper tries a store app first and falls back to the
 * web listing.
 */
package com.pelbetra.faceboom.massenger.view.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.model.AppNetworkNoInstall;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;

public class ItemNoInstallAdapter extends RecyclerView.Adapter<ItemNoInstallAdapter.MyViewHolder> {

    /**
     * Kept by reference; positions from onBindViewHolder index straight into it.
     */
    private ArrayList<AppNetworkNoInstall> appNetworkNoInstalls;
    /**
     * Null until the first onCreateViewHolder call, then overwritten with the parent's context on
     * every call.
     */
    private Context context;
    /**
     * Only 1 selects the full row layout; any other value uses the preview layout.
     */
    private int type;

    public ItemNoInstallAdapter(ArrayList<AppNetworkNoInstall> appNetworkNoInstalls, int type) {
        this.appNetworkNoInstalls = appNetworkNoInstalls;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Example: type 1 inflates item_no_install, while 0 or 2 both inflate
        // item_no_install_preview. Both layouts must define the three ids looked up in
        // MyViewHolder.
        if (type == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_install, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_install_preview, parent, false);
        }
        // Saved here because the constructor receives no Context, and the click handlers need one
        // for string lookups and the web view.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
      // Final so the anonymous listener below can capture it; each row's listener holds its own
      // item.
      final   AppNetworkNoInstall itemNoInstall = this.appNetworkNoInstalls.get(position);
        // getImage is passed to setImageResource, so it must be a drawable resource id, not a
        // Drawable.
        holder.imgLogo.setImageResource(this.appNetworkNoInstalls.get(position).getImage());
        holder.tvName.setText(this.appNetworkNoInstalls.get(position).getName());

        // Opens the matching site in the in-app web view, looked up by the item's display name
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the site by comparing the item's display name with each service-name
                // string resource in turn, using case-sensitive String.equals. The first match
                // wins, so if two resources hold the same text, the earlier branch is used.
                // Example: a name equal to the app_name_twitter text fails the first test, matches
                // the second and opens the site_twitter text. The strings are read on every tap,
                // so the current locale's values are used, and names must match those values
                // exactly.
                if (itemNoInstall.getName().equals(context.getString(R.string.app_name_facebook))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_facebook));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_twitter))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_twitter));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_instagram))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_instagram));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_snapchat))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_snapchat));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_dailymotion))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_dailymotion));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_vk))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_vk));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_pinterest))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_pinterest));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_outlook))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_outlook));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_gmail))) {
                    // The site key is not always the name key with a different prefix: here
                    // app_name_gmail leads to site_google_mail. Adding or renaming a service means
                    // editing both keys in the branch.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_google_mail));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_quora))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_quora));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_yahoo_messenger))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_yahoo_messenger));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_aol))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_aol));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_yandex_mail))) {
                    // Another uneven pair: app_name_yandex_mail opens site_yandex.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_yandex));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_vine))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_vine));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_badoo))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_badoo));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_flickr))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_flickr));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_9gag))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_9gag));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_google_plus))) {
                    // Each branch builds a new FinestWebView.Builder, so every tap opens a
                    // separate browser screen with the builder's default settings.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_google_plus));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_zoosk))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_zoosk));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_vimeo))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_vimeo));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_linkedin))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_linkedin));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_flipboard))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_flipboard));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_topface))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_topface));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_my_space))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_myspace));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_mocospace))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_mocospace));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_mail_ru))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_mail_ru));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_plenty_of_fish))) {
                    // app_name_plenty_of_fish leads to the key site_pof.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_pof));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_buzzfeed))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_buzzfeed));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_weheartit))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_weheartit));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_yelp))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_yelp));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_sound_cloud))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_soundcloud));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_fandango))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_fandango));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_cyworld))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_cyworld));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_digg))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_digg));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_classmates))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_classmates));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_matchandtalk))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_matchandtalk));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_meetme))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_meetme));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_last_fm))) {
                    // app_name_last_fm leads to the key site_last.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_last));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_twoo))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_twoo));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_box))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_box));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_ok))) {
                    // app_name_ok leads to the key site_ok_ru.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_ok_ru));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_wayn))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_wayn));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_slack))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_slack));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_netflix))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_netflix));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_medium))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_medium));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_meetup))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_meetup));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_whatsapp))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_whatsapp));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_weibo))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_weibo));
                } else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_kakao))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_kakao));
                }else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_Line))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_line));
                }else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_facebook_messenger))) {
                    // app_name_facebook_messenger leads to the key site_fb_mess, separate from the
                    // plain Facebook branch at the top of the chain.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_fb_mess));
                }else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_tumblr))) {
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_tumblr));
                }else if (itemNoInstall.getName().equals(context.getString(R.string.app_name_reddit))) {
                    // A name that matches none of the branches falls out of the chain, and the tap
                    // has no effect.
                    new FinestWebView.Builder(context).show(context.getString(R.string.site_reddit));
                }

            }
        });

    }

    /**
     * Caches the row's views once per inflated layout, so binding does not repeat the findViewById
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgLogo;
        private TextView tvName;
        private LinearLayout item;

        MyViewHolder(View view) {
            super(view);
            // These ids are shared by both row layouts, since the holder does not check which one
            // was inflated.
            imgLogo = view.findViewById(R.id.item_no_instance_logo);
            tvName = view.findViewById(R.id.item_no_instance_name);
            // The whole row container is the click target, not just the logo or the name.
            item= view.findViewById(R.id.item_no_install);

        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, and the adapter is not notified when the list
        // changes elsewhere.
        return appNetworkNoInstalls.size();
    }

    public static void openStore(Context context, String appPackageName) {
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // market scheme, which sends control to the catch block.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // No store app available, fall back to the web listing
            new FinestWebView.Builder(context).show("https://play.google.com/store/apps/details?id=" + appPackageName);
        }
    }
}
