/*
 * Walks the app the way a user starts it and prints the visible text of each screen instead of
 * asserting on it. It resolves the launcher activity from the manifest and shows it. It then waits
 * for the splash's repository and the store to fill, and advances the main looper 2 s so the
 * splash starts the next screen. From there, next takes each started intent and show builds that
 * screen. path collects the screen names in order. tap returns false when an expected button is
 * missing, and start then prints the path and ends quietly.
 */
package co.taltevio.keunetrendslation;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.settle;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.CoupeModel;
import unnamed.Filter;
import unnamed.SplashPresenterImpl;
import unnamed.TagSelection;

/**
 * The start command (not a test: its name keeps it out of the normal run): the app as a user starts it, in
 * Robolectric with the real KeuneApp, from the manifest's launcher activity, against the backend stand-in on
 * 127.0.0.1. It prints what each screen shows and follows the screens: the splash (filters and coupes loaded,
 * then 2 s), onboarding, a tap on "explore later" to welcome, a tap on "look around" to home, a tap on the first
 * coupe to its details.
 *
 * <pre>mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> path = new ArrayList<>();

  @BeforeClass
  public static void backend() {
    // Calling url() starts the server before the test runs and prints its address.
    say("Backend stand-in: " + AppTestSupport.SERVER.url());
  }

  @Test
  public void start() {
    say("Application: " + app.getClass().getName());
    // setPackage limits the query to this app's own activities.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
    // When the list is empty the checked value is null, so the assertion fails with this message
    // instead of get(0) throwing.
    assertNotNull("no launcher activity in the manifest", found.isEmpty() ? null : found.get(0));
    launcher.setClassName(app, found.get(0).activityInfo.name);

    Activity splash = show(launcher);
    // The repository is taken from the live presenter, so the wait watches the same instance the
    // splash fills.
    TagSelection coupeStore = ((SplashPresenterImpl) ((co.taltevio.keunetrendslation.ui.splash.SplashActivity) splash)
        .getPresenter()).getCoupeRepository();
    // Only countries and coupes are waited for. Filters and functions are just printed, so they
    // may still be empty.
    await(() -> !store().getCountries().isEmpty() && !coupeStore.getCoupes().isEmpty());
    List<String> filters = new ArrayList<>();
    for (Filter filter : store().getFilters()) {
      filters.add(filter.getTitle() + " " + filter.getTags());
    }
    List<String> coupes = new ArrayList<>();
    for (CoupeModel coupe : coupeStore.getCoupes()) {
      coupes.add(coupe.getTitle());
    }
    say("  loaded " + filters.size() + " filters: " + filters);
    say("  loaded " + store().getFunctions().size() + " functions, " + store().getCountries().size() + " countries");
    say("  loaded " + coupes.size() + " coupes: " + coupes);
    // Prints the stored launch count plus one.
    say("  (launch number " + (store().getLaunchCount() + 1) + "; the splash waits 2 s)");
    // idleFor advances the looper clock by 2 s and runs the splash's delayed task. Without this
    // step, next() would find no started activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    Activity onboarding = show(next());
    if (!tap(onboarding, R.id.exploreLaterText)) {
      return;
    }
    Activity welcome = show(next());
    if (!tap(welcome, R.id.lookAroundText)) {
      return;
    }
    Activity home = show(next());
    RecyclerView list = home.findViewById(R.id.coupesHomeRecyclerView);
    // The click goes to child 1, so at least two children are needed. Otherwise the walk ends on
    // home without a tap.
    if (list != null && list.getChildCount() > 1) {
      say("  tap on the first coupe");
      list.getChildAt(1).performClick();
      // Gives the click's requests a second to answer before the started activity is read.
      settle(1000);
      Intent details = shadowOf(app).getNextStartedActivity();
      // If no details screen started, the walk still ends normally.
      if (details != null) {
        show(details);
      }
    }
    say("Screens passed: " + String.join(" -> ", path));
  }

  private Intent next() {
    // getNextStartedActivity consumes the intent, so each call returns the next screen started
    // since the previous call.
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertNotNull("the app opened no further screen", intent);
    return intent;
  }

  private boolean tap(Activity screen, int id) {
    View view = screen.findViewById(id);
    // A missing button ends the walk: it prints the path so far and returns false.
    if (view == null) {
      say("Screens passed: " + String.join(" -> ", path));
      return false;
    }
    say("  tap on \"" + (view instanceof TextView ? ((TextView) view).getText() : id) + "\"");
    view.performClick();
    return true;
  }

  /** Opens the screen the intent names, lets its requests answer, and prints what it shows. */
  @SuppressWarnings("unchecked")
  private Activity show(Intent intent) {
    Class<? extends Activity> screen;
    try {
      // The class comes from the intent's component, so show handles only explicit intents.
      screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
    // setup takes the activity through its lifecycle until it is visible. The original intent is
    // passed so the screen sees its extras.
    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    // One second for the screen's requests to answer before its text is read.
    settle(1000);
    path.add(screen.getSimpleName());
    say("Screen " + path.size() + ": " + screen.getSimpleName());
    // LinkedHashSet keeps first-seen order and drops repeated texts.
    Set<String> texts = new LinkedHashSet<>();
    collect(activity.getWindow().getDecorView(), texts);
    say("  shows: " + (texts.isEmpty() ? "(no text)" : String.join(" | ", texts)));
    return activity;
  }

  private static void collect(View view, Set<String> texts) {
    // Hidden views are skipped together with their whole subtree.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      // Runs of whitespace, including newlines, become one space, so each text prints on one line.
      // Text that becomes empty is skipped.
      String text = ((TextView) view).getText().toString().replaceAll("\\s+", " ").trim();
      if (!text.isEmpty()) {
        texts.add(text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }

  private static void say(String line) {
    System.out.println(line);
  }
}
