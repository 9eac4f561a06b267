/*
 * Tests the coupe details screen against the local BackendServer. Most tests use coupes loaded by
 * loadAtSplash and opened through openDetails. Assertions check the backend's data (titles, page
 * counts of pagers, share links built from SERVER.url()) and follow taps to the screens they
 * start, consuming each started intent from the shadow activity. The view-count test reads the
 * count over HTTP before and after opening the screen. The how-to tab test supplies its own step
 * lists with image URLs unique to each run.
 */
package co.taltevio.keunetrendslation.ui.coupe;

import static co.taltevio.keunetrendslation.AppTestSupport.SERVER;
import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.firstPage;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.CoupeListSupport.loadAtSplash;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.coupe;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.fetchJson;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.installApp;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.openDetails;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.pages;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.startedBy;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.steps;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.errorMessage;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.coupe.howto.CoupeHowtoActivity;
import co.taltevio.keunetrendslation.ui.coupe.howto.CoupeHowtoView;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;
import co.taltevio.keunetrendslation.ui.views.ShareButtons;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.CoupeModel;
import unnamed.HowtoDetails;
import unnamed.Howtos;

@RunWith(RobolectricTestRunner.class)
public class CoupeDetailsActivityTest extends BackendTest {
  @SuppressWarnings("unchecked")
  private static String views(int coupeId) {
    // Fetches the coupe list again on every call. Entries are looked up at index coupeId - 1, so
    // coupe 1 is entry 0. The count comes back as a string, which callers parse or compare as
    // text.
    List<Map<String, Object>> coupes = (List<Map<String, Object>>) ((Map<String, Object>) fetchJson("api/v1/coupe/get")).get("coupes");
    return (String) coupes.get(coupeId - 1).get("views");
  }

  private static String share(Activity a) {
    return ((ShareButtons) a.findViewById(R.id.shareButtonsLayout)).getShareUrl();
  }

  @Test
  public void showsTheBackendsDetailsAndCountsTheView() {
    loadAtSplash();
    store().setRegistrationId("device-" + System.nanoTime()); // a new device: the view key is date + registration id
    int before = Integer.parseInt(views(1));

    CoupeDetailsActivity a = openDetails(coupe(1));

    assertEquals("Nordic Bob", text(a, R.id.coupeDetailsTitleText));
    assertEquals(2, pages(a, R.id.productsViewPager));
    assertEquals("1 / 2", text(a, R.id.productsProgressText));
    // At least one creation page, without fixing how many.
    assertTrue(pages(a, R.id.creationsViewPager) >= 1);
    assertEquals(1, pages(a, R.id.relatedCoupesViewPager)); // Sleek Pixie shares Short and Straight
    assertEquals(SERVER.url() + "share/coupe/1", share(a));
    assertEquals(View.GONE, a.findViewById(R.id.uploadCreationButton).getVisibility()); // logged out
    // The count updates asynchronously, so this polls until it reads exactly before + 1. No
    // increment, or two, fails after 10 s.
    await(() -> views(1).equals(String.valueOf(before + 1)));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void howtoPreviewOpensTheHowtoScreen() {
    loadAtSplash();
    CoupeDetailsActivity a = openDetails(coupe(1));

    a.findViewById(R.id.howtoPreviewImage).performClick();

    Intent howto = shadowOf(a).getNextStartedActivity();
    assertEquals(CoupeHowtoActivity.class.getName(), howto.getComponent().getClassName());
    // The preview opens the how-to of the tab being shown, here the style tab, with its steps as a
    // serializable list extra.
    assertEquals("Style", howto.getStringExtra(CoupeHowtoActivity.EXTRA_HOWTO_TYPE));
    assertEquals("Blow-dry straight",
        ((List<HowtoDetails>) howto.getSerializableExtra(CoupeHowtoActivity.EXTRA_HOWTOS)).get(0).getTitle());
  }

  /** Switching tabs while the first tab's previews still load stacks only the new tab's images. */
  @Test
  public void howtoTabSwitchedWhilePreviewsLoadShowsOnlyTheNewTabsStack() throws Exception {
    // Signed in, so the cut tab shows previews instead of the registration notice.
    signIn();
    CoupeDetailsActivity a = openDetails(coupe(1));
    ImageView preview = a.findViewById(R.id.howtoPreviewImage);
    // The first preview must finish loading before the how-tos are replaced.
    await(() -> preview.getDrawable() != null);
    // nanoTime makes these image URLs unique to this run.
    String img = SERVER.url() + "images/" + System.nanoTime();
    ((CoupeHowtoView) a.findViewById(R.id.coupeHowtoView)).setHowtos(new Howtos(
        steps("[{'id':1,'image':'" + img + "gone.jpg'},{'id':2,'image':'" + img + "lost.jpg'}]"),
        steps("[{'id':3,'image':'" + img + "a.png'},{'id':4,'image':'" + img + "b.png'}]"), Collections.emptyList()));
    Thread.sleep(500); // the style tab's failed loads answer first

    a.findViewById(R.id.howtoCutButton).performClick();

    // Exactly two layers means only the cut tab's two images were stacked. A late style-tab load
    // adding its layers would break the count.
    await(() -> preview.getDrawable() instanceof LayerDrawable && ((LayerDrawable) preview.getDrawable()).getNumberOfLayers() == 2);
  }

  @Test
  public void productPageOpensTheProductScreen() {
    loadAtSplash();
    CoupeDetailsActivity a = openDetails(coupe(1));

    // firstPage binds the pager first so that child 0 exists to be clicked.
    firstPage(a.getWindow().getDecorView(), R.id.productsViewPager).performClick();

    ProductActivity product = Robolectric.buildActivity(ProductActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    assertEquals("Style Gloss Spray", text(product, R.id.productTitleText));
    // Trimmed, so only whitespace around the description is ignored.
    assertEquals("Adds shine and light hold.", text(product, R.id.productDescriptionText).trim());
    assertEquals(SERVER.url() + "share/product/1", share(product));
  }

  @Test
  public void creationPageOpensTheCreationScreen() {
    loadAtSplash();
    CoupeDetailsActivity a = openDetails(coupe(1));

    firstPage(a.getWindow().getDecorView(), R.id.creationsViewPager).performClick();

    CreationActivity creation = Robolectric.buildActivity(CreationActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    assertEquals("Nordic Bob", text(creation, R.id.creationTitleText));
    assertEquals("Salon Noord\nUtrecht, Netherlands", text(creation, R.id.creationSalonText));
    // The creation's share link uses the creation id 101, not the coupe id.
    assertEquals(SERVER.url() + "share/creation/101", share(creation));
  }

  @Test
  public void loggedOutCutTabShowsTheRegistrationNotice() {
    loadAtSplash();
    CoupeDetailsActivity a = openDetails(coupe(1));

    a.findViewById(R.id.howtoCutButton).performClick();
    assertEquals(View.VISIBLE, a.findViewById(R.id.unauthorizedUserNotice).getVisibility());

    a.findViewById(R.id.registrationNoticeButton).performClick();
    Intent register = shadowOf(a).getNextStartedActivity();
    assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
    // Registration opens in a cleared task and the details screen finishes.
    assertTrue((register.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(a.isFinishing());
  }

  @Test
  public void coupeUnknownToTheBackendShowsAnError() {
    loadAtSplash();
    CoupeModel gone = coupe(4);
    // A loaded coupe is given id 99, which the backend does not know. startedBy captures the
    // intent the start helper builds, and the screen is built from that intent.
    gone.setCoupeId(99);
    Intent intent = startedBy(host -> CoupeDetailsActivity.Companion.start(host, gone, null));
    CoupeDetailsActivity a = Robolectric.buildActivity(CoupeDetailsActivity.class, intent).setup().get();

    assertEquals(a.getString(R.string.error_unknown_problem), errorMessage());
  }

  @Test
  public void shareButtonsSendTheLinkToTheInstalledAppOrTheWeb() {
    loadAtSplash();
    CoupeDetailsActivity a = openDetails(coupe(2));
    String url = SERVER.url() + "share/coupe/2";
    // Registers an installed handler of plain-text ACTION_SEND for that package, so the share
    // resolves to it.
    installApp(a, new Intent(Intent.ACTION_SEND).setType("text/plain"), "com.whatsapp");

    a.findViewById(R.id.whatsappButton).performClick();
    Intent sent = shadowOf(a).getNextStartedActivity();
    assertEquals("com.whatsapp", sent.getPackage());
    assertEquals(url, sent.getStringExtra(Intent.EXTRA_TEXT));

    a.findViewById(R.id.facebookButton).performClick(); // no Facebook app: the web sharer
    Intent web = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    // The link is appended after u= exactly as it is, with no URL encoding.
    assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + url, web.getDataString());

    a.findViewById(R.id.twitterButton).performClick();
    // For this button, without its app nothing starts and a toast is shown instead.
    assertNull(shadowOf(a).getNextStartedActivity());
    assertEquals("Twitter is not installed on this device.", ShadowToast.getTextOfLatestToast());
  }
}
