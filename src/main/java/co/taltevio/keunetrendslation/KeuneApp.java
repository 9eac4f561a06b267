/*
 * Starts the app and exposes it to the whole process: onCreate first stores the instance in a
 * static field, then builds the DI graph and injects the application, then sets up DBFlow and the
 * default font. Until onCreate has run, instance and getAppComponent() both return null, so
 * nothing may ask for them before the application is created.
 */
package co.taltevio.keunetrendslation;

import android.app.Application;
import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import unnamed.AppComponent;
import unnamed.DaggerAppComponent;

/**
 * The application object: builds the app-wide DI graph once and hands it to every screen.
 * Java callers reach it as KeuneApp.instance or KeuneApp.Companion.getInstance(), Kotlin callers
 * as KeuneApp.getInstance().
 */
public class KeuneApp extends Application {
  /**
   * Null until onCreate assigns it; the static getter and Companion.getInstance() both read this
   * same field.
   */
  public static KeuneApp instance;

  public static final Companion Companion = new Companion();

  private AppComponent appComponent;

  public static KeuneApp getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set first: AppModule reads KeuneApp.instance when the graph asks for the Context.
    instance = this;
    appComponent = DaggerAppComponent.create();
    appComponent.inject(this);
    // The coupe store (AnonymousCoupeRepo) writes through DBFlow.
    FlowManager.init(new FlowConfig.Builder(this).build());
    // BaseActivity wraps every screen with CalligraphyContextWrapper.
    CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
        .setDefaultFontPath("fonts/FuturaStd-Bold.ttf")
        .build());
  }

  /**
   * One graph serves the whole process; onCreate builds it once.
   */
  public AppComponent getAppComponent() {
    return appComponent;
  }

  public Context getContext() {
    return getApplicationContext();
  }

  public static final class Companion {
    private Companion() {
    }

    public KeuneApp getInstance() {
      return instance;
    }
  }
}
