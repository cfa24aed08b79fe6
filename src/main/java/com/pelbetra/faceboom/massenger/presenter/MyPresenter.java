/*
 * Builds the list of supported installed apps off the main thread and hands it back through a
 * callback. loadDb starts LoadDbAsyncTask, whose doInBackground reads installed packages and keeps
 * those whose package name appears in the default_support_app_list string array. For each kept
 * package it reuses the DataManager record or stores a new one, then attaches the label and icon.
 * onPostExecute passes the list to the MyInterface given to setMyInterface. That interface must be
 * set before loadDb, or the callback call throws NullPointerException.
 */
package com.pelbetra.faceboom.massenger.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.pelbetra.faceboom.massenger.R;
import com.pelbetra.faceboom.massenger.manager.DataManager;
import com.pelbetra.faceboom.massenger.model.AppInstallInfo;
import com.pelbetra.faceboom.massenger.model.AppNetworkInstall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyPresenter {
    private Context context;
    /**
     * Shared by the background task and clearAllDb, so records written in doInBackground are the
     * ones deleteAll removes.
     */
    private DataManager dbHelper;

    public interface MyInterface {
        void finishLoadDb(ArrayList<AppNetworkInstall> appNetworkInstall);
    }

    private MyInterface myInterface;

    public void setMyInterface(MyInterface myInterface) {
        this.myInterface = myInterface;
    }

    public MyPresenter(Context context) {
        this.context = context;
        dbHelper = new DataManager(context);
    }

    public void loadDb() {
        new LoadDbAsyncTask().execute();
    }

    /**
     * Runs on the caller's thread; MainActivity follows it with loadDb, which recreates records
     * with default values for every supported app still installed.
     */
    public void clearAllDb() {
        dbHelper.deleteAll();
    }


    public class LoadDbAsyncTask extends AsyncTask<Void, Void, ArrayList<AppNetworkInstall>> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<AppNetworkInstall> doInBackground(Void... voids) {
            // Label and icon loading for every installed package happens here, on the task's
            // worker thread.
            ArrayList<AppInstallInfo> appInstallInfos = getInstalledApp();
            ArrayList<AppNetworkInstall> appNetworkInstalls = new ArrayList<>();
            // Supported package names come from a string-array resource, not from the database.
            List<String> supportAppList = Arrays.asList(context.getResources().getStringArray(R.array.default_support_app_list));
            for (int i = 0; i < appInstallInfos.size(); i++) {
                for (int j = 0; j < supportAppList.size(); j++) {
                    // The inner loop does not stop at a match, so a name listed twice in the array
                    // adds that app twice.
                    if (supportAppList.get(j).equals(appInstallInfos.get(i).getPname())) {
                        // An existing stored record keeps its saved date and time; only a missing
                        // one is created with date "" and time "0" and written back.
                        AppNetworkInstall app = dbHelper.checkPackage(appInstallInfos.get(i).getPname());
                        if (app == null) {
                            app = new AppNetworkInstall("", "0", appInstallInfos.get(i).getPname());
                            dbHelper.addPackage(app);
                        }
                        // Name and icon are never stored, so they are refreshed from the package
                        // list on every load.
                        app.setAppName(appInstallInfos.get(i).getAppname());
                        app.setImage(appInstallInfos.get(i).getIcon());
                        appNetworkInstalls.add(app);
                    }
                }
            }
            return appNetworkInstalls;
        }

        @Override
        protected void onPostExecute(ArrayList<AppNetworkInstall> appNetworkInstalls) {
            super.onPostExecute(appNetworkInstalls);
            // Called on the UI thread with the finished list, which may be empty if no supported
            // app is installed.
            myInterface.finishLoadDb(appNetworkInstalls);
        }
    }

    private ArrayList<AppInstallInfo> getInstalledApp() {
        ArrayList<AppInstallInfo> res = new ArrayList<>();
        List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo packageInfo = packs.get(i);
            // Packages with a null versionName are skipped entirely and can never match the
            // supported list.
            if (packageInfo.versionName != null) {
                AppInstallInfo newInfo = new AppInstallInfo();
                newInfo.setAppname(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                newInfo.setPname(packageInfo.packageName);
                newInfo.setVersionName(packageInfo.versionName);
                newInfo.setVersionCode(packageInfo.versionCode);
                newInfo.setIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
                res.add(newInfo);
            }
        }
        return res;
    }

}
