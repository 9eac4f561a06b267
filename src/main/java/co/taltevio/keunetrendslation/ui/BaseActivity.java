/*
 * Shared base for activities. It wraps the context so Calligraphy can apply fonts and injects
 * dependencies from the app component in onCreate. On start it shows a toast for a message passed
 * in the launching intent, and it implements LoadingView with a single non-cancelable progress
 * dialog. It also provides message dialogs whose OK button can run an Action through
 * OkClickListener, a navigation-menu fragment, and up-navigation after back. Views come from a
 * lazily built id-to-view map that subclasses may override.
 */
package co.taltevio.keunetrendslation.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import co.taltevio.keunetrendslation.KeuneApp;
import co.taltevio.keunetrendslation.R;

import java.util.HashMap;

import kotlin.Unit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.Action;
import unnamed.ActivityUtils;
import unnamed.AppComponent;
import unnamed.Holder;
import unnamed.LoadingView;
import unnamed.MenuFragment;

/**
 * Base for the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingView {

  private ProgressDialog progressDialog;
  /**
   * Intent extra key read in onStart; an activity launched with it shows the string value as a
   * toast.
   */
  public static final String messageExtra = "message extra";

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping happens before any views are inflated, so the Calligraphy wrapper is in place for
    // every layout this activity inflates.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final AppComponent appComponent = KeuneApp.Companion.getInstance().getAppComponent();

    // Runs right after super.onCreate, so injected fields are ready by the time a subclass's
    // onCreate continues past its super call.
    injectAppComponent(appComponent);
  }

  /**
   * Injects this activity's dependencies from the application component.
   * Subclasses override either this or inject().
   */
  public void injectAppComponent(final AppComponent appComponent) {
    inject(appComponent);
  }

  public void inject(AppComponent appComponent) {
  }

  @Override
  protected void onStart() {
    super.onStart();

    // The extra stays on the launching intent, so the toast appears again each time the activity
    // returns to the foreground.
    final String message = getIntent().getStringExtra(BaseActivity.messageExtra);
    if (message != null) {
      // Kotlin default-arguments form of showToast
      ActivityUtils.showToast(this, message, 0, 2, null);
    }
  }

  @Override
  public void showLoading() {
    ActivityUtils.hideKeyboard(this);
    // A new dialog is created only when none is showing, so repeated showLoading calls leave one
    // dialog on screen; while the activity is finishing, none is created.
    if (progressDialog == null || !progressDialog.isShowing()) {
      if (!isFinishing()) {
        progressDialog = new ProgressDialog(this);
        if (progressDialog != null) {
          progressDialog.setCancelable(false);
        }
        if (progressDialog != null) {
          progressDialog.setMessage(getString(R.string.loading_message));
        }
        if (progressDialog != null) {
          progressDialog.show();
        }
      }
    }
  }

  @Override
  public void hideLoading() {
    // The dialog is dismissed only when it is showing and the activity isn't destroyed yet.
    if (progressDialog != null ? progressDialog.isShowing() : false) {
      if (!isDestroyed()) {
        if (progressDialog != null) {
          progressDialog.dismiss();
        }
      }
    }
  }

  @Override
  public void showError(String message) {
    showMessageDialog(message, null);
  }

  /**
   * With a null action the OK button gets no listener and only dismisses the dialog.
   */
  public void showMessageDialog(String message, final Action<Unit> action) {
    ActivityUtils.hideKeyboard(this);

    // The holder is passed to OkClickListener together with the action; whatever listener ends up
    // in it is what the OK button receives.
    final Holder.Ref<DialogInterface.OnClickListener> listenerHolder = new Holder.Ref<>();
    listenerHolder.listener = null;

    if (action != null) {
      listenerHolder.listener = new OkClickListener(listenerHolder, action);
    }
    if (!isFinishing()) {
      new AlertDialog.Builder(this).setMessage(message)
        .setPositiveButton(android.R.string.ok, listenerHolder.listener).show();
    }
  }

  /**
   * Adding to the back stack lets Back pop the menu first. The fade animations are set on the
   * transaction before show commits it.
   */
  public final void showNavigationMenu() {
    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

    ft.addToBackStack(null);
    ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

    final MenuFragment newFragment = new MenuFragment();

    newFragment.show(ft, "navigationMenu");
  }

  public void openMenu() {
    showNavigationMenu();
  }

  @Override
  public void onBackPressed() {
    // After the default back handling, an activity with a declared parent also starts that parent
    // and finishes itself.
    super.onBackPressed();

    Intent upIntent = NavUtils.getParentActivityIntent(this);
    if (upIntent != null) {
      startActivity(upIntent);
      finish();
    }
  }

  private HashMap viewCache;

  /**
   * Looks up each id once and reuses the view. An id that finds nothing is stored as null, which
   * the next call treats as a miss and looks up again.
   */
  public View getCachedView(int viewId) {
    if (this.viewCache == null) {
      viewCache = new HashMap();
    }

    View cachedView = (View) viewCache.get(Integer.valueOf(viewId));
    if (cachedView == null) {
      cachedView = findViewById(viewId);
      viewCache.put(viewId, cachedView);
    }
    return cachedView;
  }

  public View findView(int viewId) {
    return getCachedView(viewId);
  }

  //region Companion
  public static final class Companion {

    private Companion() {
    }
  }
  //endregion

  public static final Companion Companion = new Companion();
}
