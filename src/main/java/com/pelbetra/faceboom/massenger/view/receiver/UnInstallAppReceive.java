package com.pelbetra.faceboom.massenger.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelbetra.faceboom.massenger.manager.DataManager;

public class UnInstallAppReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DataManager dataManager = new DataManager(context);
        // Keyed by the intent's full data string; deletion runs only when a stored entry matches
        // it exactly.
        if (dataManager.checkPackage(intent.getDataString()) != null) {
            dataManager.deletePackage(intent.getDataString());
        }
    }
}
