/*
 * Shows the splash layout, starts the presenter, and after two seconds asks it to pick the next
 * screen. The presenter answers through one of the three SplashView navigate methods, which start
 * onboarding, welcome or home and then finish the splash. presenter must be set through inject
 * before onCreate reads it, or onCreate throws. The delayed callback runs on a main-looper
 * handler, and all pending callbacks are cleared in onDestroy.
 */
package co.taltevio.keunetrendslation.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.onboarding.OnboardingActivity;
import co.taltevio.keunetrendslation.ui.onboarding.WelcomeActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppComponent;
import unnamed.Navigator;
import unnamed.SplashModule;
import unnamed.SplashPresenter;
import unnamed.SplashView;

public final class SplashActivity extends BaseActivity implements SplashView {
  /**
   * Null until inject runs; inject builds a SplashModule around this activity and injects into it.
   */
  public SplashPresenter presenter;
  private HashMap viewCache;
  /**
   * Bound to the main looper, so the delayed navigation runs on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Throws an uninitialized-property exception rather than returning null when injection has not
   * happened.
   */
  public final SplashPresenter getPresenter() {
    SplashPresenter presenter = this.presenter;
    if(presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    return presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_splash);
    SplashPresenter presenter = this.presenter;
    if(presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    presenter.start();
    // TimeUnit turns 2 seconds into 2000 ms. The callback reads the presenter through
    // getPresenter, which throws if it is unset.
    this.handler.postDelayed(new Runnable() {
      @Override
      public final void run() {
        SplashActivity.this.getPresenter().navigateNext();
      }
    }, TimeUnit.SECONDS.toMillis(2L));
  }

  @Override
  public void inject(AppComponent appComponent) {
    Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
    // plus takes a SplashModule holding this activity, and inject on the result fills this
    // activity's injected fields.
    appComponent.plus(new SplashModule(this)).inject(this);
  }

  @Override
  public void navigateToOnboarding() {
    Class target = OnboardingActivity.class;
    Pair[] extras = new Pair[0];
    if(extras != null) {
      this.startActivity(Navigator.createIntent(this, target, extras));
      this.finish();
    } else {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
    }
  }

  @Override
  public void navigateToWelcome() {
    Class target = WelcomeActivity.class;
    Pair[] extras = new Pair[0];
    if(extras != null) {
      this.startActivity(Navigator.createIntent(this, target, extras));
      this.finish();
    } else {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
    }
  }

  @Override
  public void navigateToHome() {
    Class target = HomeActivity.class;
    Pair[] extras = new Pair[0];
    if(extras != null) {
      this.startActivity(Navigator.createIntent(this, target, extras));
      this.finish();
    } else {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
    }
  }

  @Override
  protected void onStop() {
    // The presenter is stopped whenever the activity leaves the foreground. The delayed navigation
    // is removed only in onDestroy, so it can still run after onStop.
    super.onStop();
    SplashPresenter presenter = this.presenter;
    if(presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    if(presenter != null) {
      presenter.stop();
    }

  }

  @Override
  protected void onDestroy() {
    // A splash closed before the delay ends navigates nowhere.
    super.onDestroy();
    // Passing null removes every pending callback and message posted to this handler.
    this.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public View findView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }
}
