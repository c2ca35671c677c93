/*
 * Opens a web address in whatever app handles ACTION_VIEW. The url is chosen in navigate(): an
 * empty url falls back to a fixed site, and text without a scheme gets one added.
 */
package com.ralbeno.ui.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class WebsiteNavigator implements Navigator {

  private final Activity activity;
  private final String url;

  public WebsiteNavigator(Activity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void navigate() {

    Intent intent;
    if (url.isEmpty()) {
      intent = new Intent(
          Intent.ACTION_VIEW, Uri.parse("https://website.example"));
    } else if(!url.startsWith("http")) {
      intent = new Intent(
          Intent.ACTION_VIEW, Uri.parse("http://" + url));
    } else {
      intent = new Intent(
          Intent.ACTION_VIEW, Uri.parse(url));
    }

    // If no installed app handles the view intent, startActivity throws an
    // ActivityNotFoundException.
    activity.startActivity(intent);
  }
}
