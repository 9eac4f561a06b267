/*
 * Checks that each link button on the About screen starts an ACTION_VIEW intent with its exact
 * URL. Insertion order fixes the click order. One About screen is reused, and because
 * getNextStartedActivity consumes each intent, every click is checked against the intent it alone
 * started.
 */
package co.taltevio.keunetrendslation.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends BackendTest {
  @Test
  public void eachLinkOpensItsPageInTheBrowser() {
    Map<Integer, String> links = new LinkedHashMap<>();
    links.put(R.id.facebookButton, "https://www.facebook.com/ExampleSalon");
    links.put(R.id.twitterButton, "http://www.twitter.com/example_salon");
    links.put(R.id.instagramButton, "https://www.instagram.com/examplesalon");
    links.put(R.id.linkedinButton, "http://www.linkedin.com/company/example-salon");
    links.put(R.id.pinterestButton, "http://www.pinterest.com/examplesalon/");
    links.put(R.id.youtubeButton, "http://www.youtube.com/user/ExampleSalon1");
    links.put(R.id.privacyPolicyButton, "https://web01.salon.example/footer/privacy-statement/");
    links.put(R.id.termsOfUseButton, "https://web01.salon.example/footer/terms-of-use/");
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

    // Each click is checked before the next, so a button that starts nothing leaves null here and
    // fails on the next line.
    for (Map.Entry<Integer, String> link : links.entrySet()) {
      about.findViewById(link.getKey()).performClick();
      Intent browser = shadowOf(about).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, browser.getAction());
      // Compared as parsed Uri values built from the expected strings.
      assertEquals(Uri.parse(link.getValue()), browser.getData());
    }
  }
}
