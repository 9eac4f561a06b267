/*
 * Checks the how-to screen when it is fed step lists parsed from inline JSON. Image steps are
 * paged one at a time in portrait, with their HTML text rendered as plain text and each step's
 * share URL passed to the share buttons. A lone video step streams its URL, lets the sensor rotate
 * the screen and hides the paging controls. On a tablet-sized configuration the image pager is
 * sized to three quarters of the window height and stays pinned to the parent's top, left and
 * right.
 */
package co.taltevio.keunetrendslation.ui.coupe.howto;

import static co.taltevio.keunetrendslation.AppTestSupport.SERVER;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.startedBy;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.VideoView;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.views.ShareButtons;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.HowtoDetails;

@RunWith(RobolectricTestRunner.class)
public class CoupeHowtoActivityTest extends BackendTest {
  private static CoupeHowtoActivity open(List<HowtoDetails> steps, String type) {
    // The how-to screen is started exactly as its start method would start it, with the given
    // steps and type.
    return Robolectric.buildActivity(CoupeHowtoActivity.class,
        startedBy(host -> CoupeHowtoActivity.Companion.start(host, steps, type, null))).setup().get();
  }

  @Test
  public void showsTheStepsOnePageAtATime() throws Exception {
    String img = SERVER.url() + "images/";
    // Both steps count as image steps: the first has an empty videoMobile and the second has none
    // at all.
    CoupeHowtoActivity a = open(steps("[{'id':1,'title':'Section','text':'<p>Part the hair.<br />Clip&nbsp;it.</p>',"
        + "'image':'" + img + "s1.png','videoMobile':'','shareUrl':'u1'},"
        + "{'id':2,'title':'Point cut','text':'<ul><li>Cut into the ends.</li></ul>','image':'" + img + "s2.png','shareUrl':'u2'}]"), "Cut");

    // With no video step, the screen locks itself to portrait.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    assertEquals("Section", text(a, R.id.coupeHowtoTitleText));
    // The expected text has the paragraph tags removed and the line break turned into a newline.
    assertEquals("Part the hair.\nClip it.", text(a, R.id.coupeHowtoDetailsText));
    // The type argument "Cut" goes into the "How to: " heading.
    assertEquals("How to: Cut", text(a, R.id.howtoTypeText));
    // The pager label is the 1-based step number over the step count.
    assertEquals("1 / 2", text(a, R.id.pagingControlText));
    assertEquals("u1", ((ShareButtons) a.findViewById(R.id.shareButtonsLayout)).getShareUrl());

    // Next moves to the second step, and title, text, label and share URL all follow it.
    a.findViewById(R.id.pagingControlNext).performClick();

    assertEquals("Point cut", text(a, R.id.coupeHowtoTitleText));
    assertEquals("Cut into the ends.", text(a, R.id.coupeHowtoDetailsText));
    assertEquals("2 / 2", text(a, R.id.pagingControlText));
    assertEquals("u2", ((ShareButtons) a.findViewById(R.id.shareButtonsLayout)).getShareUrl());
  }

  @Test
  public void videoStepIsStreamedAndMayRotate() throws Exception {
    String video = SERVER.url() + "videos/howto12.mp4";
    // A single step with a non-empty videoMobile is enough to switch the screen into video mode.
    CoupeHowtoActivity a = open(steps("[{'id':12,'title':'Blunt bob','text':'One length.','videoMobile':'" + video + "'}]"), "Cut");

    // Video mode lets the sensor choose the orientation, where image steps stay in portrait.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, a.getRequestedOrientation());
    VideoView player = a.findViewById(R.id.howtoVideoView);
    assertEquals(View.VISIBLE, player.getVisibility());
    // The player streams the URL exactly as given in the step.
    assertEquals(video, shadowOf(player).getVideoURIString());
    assertEquals("Blunt bob", text(a, R.id.coupeHowtoTitleText));
    // With one video step the paging controls are either gone or invisible, and the test accepts
    // both.
    assertNotEquals(View.VISIBLE, a.findViewById(R.id.howtoPagingControls).getVisibility());
  }

  @Test
  @Config(qualifiers = "sw800dp-w800dp-h1280dp")
  public void tabletPagerGetsThreeQuartersOfTheWindowAndKeepsItsConstraints() throws Exception {
    CoupeHowtoActivity a = open(steps("[{'id':11,'title':'Blow-dry','text':'Dry it.','image':'" + SERVER.url() + "images/s.png'}]"), "Style");
    // Idling lets the layout pass and any posted resizing finish before any height is read.
    shadowOf(Looper.getMainLooper()).idle();

    int window = a.getWindow().getDecorView().getHeight();
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) a.findViewById(R.id.coupeHowtoImagePager).getLayoutParams();
    assertTrue(window > 0);
    // The height is truncated, so a 1280-pixel window gives 960 and a 1001-pixel one gives 750.
    assertEquals((int) (window * 0.75f), params.height);
    // Setting the height must keep the pager's constraints to the parent, not replace them.
    assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.topToTop);
    assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.leftToLeft);
    assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.rightToRight);
  }
}
