/*
 * Stand-in for the company.librate library's invite dialog, which no registry here serves: only
 * the members this app calls. Inviting shares a text naming the app and its store address.
 */
package company.librate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class InviteFriendDialog {
    private final Context context;
    private final String appName;

    public InviteFriendDialog(Context context, String appName) {
        this.context = context;
        this.appName = appName;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Invite friends")
                .setMessage("Share " + appName + " with your friends")
                .setPositiveButton("Invite", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, "Try " + appName + ": https://play.google.com/store/apps/details?id="
                                        + context.getPackageName());
                        context.startActivity(Intent.createChooser(send, "Invite friends"));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
