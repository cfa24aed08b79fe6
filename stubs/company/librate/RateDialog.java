/*
 * Stand-in for the company.librate rating library, which no registry here serves: only the members
 * this app calls. Rating opens the app's store listing and makes isRate() true for this instance.
 * With exitOnLater the other choice finishes the activity, else it just closes the dialog.
 */
package company.librate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateDialog {
    private final Context context;
    private final boolean exitOnLater;
    private boolean rated;

    public RateDialog(Context context, String unused, boolean exitOnLater) {
        this.context = context;
        this.exitOnLater = exitOnLater;
    }

    public boolean isRate() {
        return rated;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("Do you like this app? Please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rated = true;
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton(exitOnLater ? "Exit" : "Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (exitOnLater) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .show();
    }
}
