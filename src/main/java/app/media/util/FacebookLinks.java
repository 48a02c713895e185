/*
 * Opens Facebook or Messenger links, preferring a native app scheme and falling back to a web URL;
 * nothing starts if no activity can handle either.
 */
package app.media.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public final class FacebookLinks {

  public static void openMessengerLink(Context context, String urlString) {
    if (TextUtils.isEmpty(urlString)) return;

    Intent intent;
    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://" + urlString));
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intent);
    } else {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + urlString));
      if (intent.resolveActivity(context.getPackageManager()) != null) {
        context.startActivity(intent);
      }
    }
  }

  public static void openFacebookLink(Context context, String urlString) {
    if (TextUtils.isEmpty(urlString)) return;

    if (!urlString.startsWith("http")) {
      urlString = "https://" + urlString;
    }

    Uri uri;
    if (urlString.contains("m.me")) {
      String[] split = urlString.split("/");
      String uriString = String.format("fb-messenger://m.me/%s", split[split.length - 1]);
      uri = Uri.parse(uriString);
    } else if (urlString.contains("facebook.com")) {
      // If the Facebook app is not installed, the exception is swallowed, and uri stays Uri.EMPTY,
      // so the resolve check below falls back to the web URL.
      uri = Uri.EMPTY;
      try {
        int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
        if (versionCode >= 3002850) { //newer versions of fb app
          uri = Uri.parse("fb://facewebmodal/f?href=" + urlString);
        } else { //older versions of fb app
          uri = Uri.parse("fb://page/" + urlString);
        }
      } catch (PackageManager.NameNotFoundException ignored) {

      }
    } else {
      uri = Uri.EMPTY;
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // Falls back to the plain URL whenever the app link has no handler, which also covers
    // Uri.EMPTY.
    if (intent.resolveActivity(context.getPackageManager()) == null) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
    }

    if (intent.resolveActivity(context.getPackageManager()) != null) {
      // Shows a chooser titled "Open" only when some activity can handle the intent.
      context.startActivity(Intent.createChooser(intent, "Open"));
    }
  }
}
