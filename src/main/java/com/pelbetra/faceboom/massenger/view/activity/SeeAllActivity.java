/*
 * Full-screen four-column, vertically scrolling grid of the same SiteManager entries that
 * MainActivity shows in its two-row strip, using ItemNoInstallAdapter with flag 1 instead of 0.
 */
package com.pelbetra.faceboom.massenger.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.manager.SiteManager;
import com.pelbetra.faceboom.massenger.view.adapter.ItemNoInstallAdapter;

public class SeeAllActivity extends AppCompatActivity {
    @BindView(R.id.rv_see_all)
    RecyclerView rvSeeAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all);
        // Must come after setContentView, or rvSeeAll cannot be found and stays unset.
        ButterKnife.bind(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4,
                RecyclerView.VERTICAL, false);
        rvSeeAll.setLayoutManager(gridLayoutManager);
        // Reads the list from the SiteManager instance on each creation; nothing is passed from
        // MainActivity.
        ItemNoInstallAdapter itemNoInstall = new ItemNoInstallAdapter(SiteManager.getInstance(this).getAppNetworkNoInstalls(), 1);
        rvSeeAll.setAdapter(itemNoInstall);

    }


}
