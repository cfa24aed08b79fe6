/*
 * Stand-in for the company.librate library's helpers, which no registry here serves: only the
 * members this app calls.
 */
package company.librate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OtherUtil {

    public static void sentEmail(Context context) {
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + appName));
    }

    public static void privacyPolicy(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
