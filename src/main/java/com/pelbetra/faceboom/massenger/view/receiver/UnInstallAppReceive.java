package com.pelbetra.faceboom.massenger.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelbetra.faceboom.massenger.manager.DataManager;

public class UnInstallAppReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DataManager dataManager = new DataManager(context);
        // Keyed by the package name, the data's scheme-specific part ("package:com.example.app"
        // gives "com.example.app"); deletion runs only when a stored entry matches it exactly.
        String packageName = intent.getData().getSchemeSpecificPart();
        if (dataManager.checkPackage(packageName) != null) {
            dataManager.deletePackage(packageName);
        }
    }
}
