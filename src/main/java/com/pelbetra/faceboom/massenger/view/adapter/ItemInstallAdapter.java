/*
 * Lists app entries with their last-open time and open count, and launches an entry's app when its
 * row is tapped. A tap stamps the current time into the entry, adds one to its count, starts the
 * package's launch intent, saves the entry through DataManager and then redraws every row. The
 * click handler changes the same AppNetworkInstall objects the list holds, so rows drawn later
 * show the new values.
 */
package com.pelbetra.faceboom.massenger.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.manager.DataManager;
import com.pelbetra.faceboom.massenger.model.AppNetworkInstall;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ItemInstallAdapter extends RecyclerView.Adapter<ItemInstallAdapter.MyViewHolder> {

    private Context context;

    private DataManager dbHelper;
    /**
     * Kept by reference, so positions passed to onBindViewHolder index straight into the caller's
     * list.
     */
    private List<AppNetworkInstall> pInfos;

    public ItemInstallAdapter(Context context, List<AppNetworkInstall> packInfos) {
        this.pInfos = packInfos;
        this.context = context;
        // Built once per adapter and reused by every row's click handler to save the updated
        // entry.
        dbHelper = new DataManager(context);
    }

    @Override
    public ItemInstallAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_install, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Final so the click listener keeps this exact object; edits in onClick change the entry
        // stored in pInfos.
        final AppNetworkInstall info = this.pInfos.get(position);

        holder.tvLastOpen.setText(info.getDateOpen());
        holder.tvTimeOpen.setText(info.getTimeOpen());

        holder.tvName.setText(info.getAppName());
        holder.ivLogo.setImageDrawable(info.getImage());
        holder.layoutTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onClick(View v) {
                // 24-hour pattern, giving a 19-character text such as year-month-day then
                // hours:minutes:seconds.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = Calendar.getInstance().getTime();
                String dateString = dateFormat.format(date);

                // Record the launch time and bump the open counter before launching
                info.setDateOpen(dateString);
                // The count is stored as text: "4" becomes "5", while an empty or non-numeric
                // value throws NumberFormatException before the app is launched or anything is
                // saved.
                info.setTimeOpen(String.valueOf((Integer.parseInt(info.getTimeOpen()) + 1)));

                // The entry is saved even when openApp returns early because the package has no
                // launch intent.
                openApp(context, info.getPackageName());
                dbHelper.updatePackage(info);
                // Redraws all rows rather than one position, which also refreshes the tapped row's
                // date and count.
                notifyDataSetChanged();
            }
        });


    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLastOpen;
        TextView tvTimeOpen;
        TextView tvName;
        ImageView ivLogo;
        LinearLayout layoutTotal;

        MyViewHolder(View view) {
            super(view);
            tvLastOpen = view.findViewById(R.id.txt_last_open);
            tvTimeOpen= view.findViewById(R.id.txt_time);
            tvName = view.findViewById(R.id.txt_name_app);
            ivLogo = view.findViewById(R.id.image_logo);
            layoutTotal= view.findViewById(R.id.install_layout_total);

        }
    }

    @Override
    public int getItemCount() {
        return this.pInfos.size();
    }

    private void openApp(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        // Null when the package has no launchable activity or is not found; the method then
        // silently does nothing.
        Intent i = manager.getLaunchIntentForPackage(packageName);
        if (i == null) {
            return;
        }
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(i);
    }

}
