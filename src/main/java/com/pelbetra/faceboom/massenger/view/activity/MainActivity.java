/*
 * Main screen with two lists: a vertical list of supported installed apps loaded by MyPresenter,
 * and a two-row horizontal grid fed by SiteManager.getAppNetworkNoInstalls. onCreate binds views
 * with ButterKnife, creates the RateDialog, then initViews sets up both lists. initViews registers
 * the presenter callback before calling loadDb, and makes the "all" text open SeeAllActivity. The
 * options menu can clear stored data and reload, show a rate dialog, call OtherUtil.sentEmail, or
 * open the policy string through OtherUtil.privacyPolicy. Back only leaves once the rate dialog
 * reports isRate.
 */
package com.pelbetra.faceboom.massenger.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.manager.SiteManager;
import com.pelbetra.faceboom.massenger.model.AppNetworkInstall;
import com.pelbetra.faceboom.massenger.presenter.MyPresenter;
import com.pelbetra.faceboom.massenger.view.adapter.ItemInstallAdapter;
import com.pelbetra.faceboom.massenger.view.adapter.ItemNoInstallAdapter;

import company.librate.InviteFriendDialog;
import company.librate.OtherUtil;
import company.librate.RateDialog;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.rv_no_install)
    RecyclerView rvAppNoInstall;
    @BindView(R.id.rv_app_install)
    RecyclerView rvAppInstall;
    @BindView(R.id.txt_all)
    TextView txtAll;
    private MyPresenter myPresenter;
    /**
     * Kept as a field because onBackPressed checks it on every back press.
     */
    private RateDialog rateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the annotated RecyclerViews and TextView exist
        // before initViews uses them.
        ButterKnife.bind(this);
        rateDialog = new RateDialog(this, "", true);
        initViews();
    }

    private void initViews() {
        setTitle("Messenger");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvAppInstall.getContext(),
                linearLayoutManager.getOrientation());
        rvAppInstall.setLayoutManager(linearLayoutManager);
        rvAppInstall.addItemDecoration(dividerItemDecoration);

        // With HORIZONTAL orientation the span count of 2 means two rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2,
                RecyclerView.HORIZONTAL, false);
        rvAppNoInstall.setLayoutManager(gridLayoutManager);
        // Flag 0 here versus 1 in SeeAllActivity is the only difference in how the two screens
        // build this adapter.
        ItemNoInstallAdapter itemNoInstall = new ItemNoInstallAdapter(SiteManager.getInstance(this).getAppNetworkNoInstalls(), 0);
        rvAppNoInstall.setAdapter(itemNoInstall);

        myPresenter = new MyPresenter(this);
        // Set before loadDb on the next lines because onPostExecute calls this interface
        // unconditionally.
        myPresenter.setMyInterface(new MyPresenter.MyInterface() {
            @Override
            public void finishLoadDb(ArrayList<AppNetworkInstall> appNetworkInstall) {
                // Each load builds a new adapter, replacing any previous list contents.
                ItemInstallAdapter itemInstall = new ItemInstallAdapter(MainActivity.this, appNetworkInstall);
                rvAppInstall.setAdapter(itemInstall);
                // Restores the list that the clear-data path hides with GONE.
                rvAppInstall.setVisibility(View.VISIBLE);
            }
        });
        myPresenter.loadDb();
        txtAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SeeAllActivity.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The share item uses a custom action view, so the click listener goes on its image_share
        // child rather than through onOptionsItemSelected.
        View shareActionView = MenuItemCompat.getActionView(menu.findItem(R.id.menu_share));
        shareActionView.findViewById(R.id.image_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InviteFriendDialog inviteFriendDialog=new InviteFriendDialog(MainActivity.this,MainActivity.this.getString(R.string.app_name));
                inviteFriendDialog.show();
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        // While isRate is false, back shows the rate dialog instead of closing the screen.
        if (rateDialog.isRate()) {
            super.onBackPressed();
        } else {
            rateDialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_clear_data:
                // Confirmation dialog: "No" only dismisses, "Yes" clears and reloads.
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                alertDialog.setTitle("Notification");
                alertDialog.setMessage("You want to clear data?");
                alertDialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });


                alertDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Order matters: clear first, hide the list, then reload; the list
                                // reappears when finishLoadDb sets the fresh adapter. The clear
                                // itself runs on the UI thread.
                                myPresenter.clearAllDb();
                                rvAppInstall.setVisibility(View.GONE);
                                myPresenter.loadDb();
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
                break;
            case R.id.menu_rate:
                // A separate local RateDialog with false, distinct from the rateDialog field used
                // for back presses.
                RateDialog rateDialog = new RateDialog(this, "", false);
                rateDialog.show();
                break;
            case R.id.menu_fb:
                OtherUtil.sentEmail(this);
                break;
            case R.id.menu_pp:
                OtherUtil.privacyPolicy(this, getString(R.string.policy));
                break;
        }
        // Every case breaks to here, so the superclass still sees each selection.
        return super.onOptionsItemSelected(item);
    }
}
