/*
 * Shows a confirmation message built from the registered email. The email must come in the
 * starting intent under EXTRA_EMAIL. A button opens LoginActivity with that email passed on and
 * finishes this screen. findView caches view lookups by id.
 */
package co.taltevio.keunetrendslation.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;

import java.util.HashMap;

import unnamed.AppComponent;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Navigator;
import unnamed.R;

public final class RegisterSuccessActivity extends BaseActivity {
  /**
   * Intent extra key that starters of this activity must use for the email.
   */
  public static final String EXTRA_EMAIL = "email";
  /**
   * Single shared instance; the class declares nothing but constructors.
   */
  public static final RegisterSuccessActivity.Companion Companion = new RegisterSuccessActivity.Companion(null);
  private HashMap viewCache;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_register_success);
    String email = this.getIntent().getStringExtra(EXTRA_EMAIL);
    // getStringExtra returns null when the extra is missing, and this check then throws, so the
    // screen cannot open without an email.
    Intrinsics.checkExpressionValueIsNotNull(email, "intent.getStringExtra(EXTRA_EMAIL)");
    this.showRegistrationDetails(email);
  }

  @Override
  public void inject(AppComponent appComponent) {
    Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
  }

  private final void showRegistrationDetails(final String email) {
    // The email fills the format argument of the details string resource.
    String details = this.getString(R.string.register_success_details, new Object[]{email});
    ((TextView)this.findView(R.id.registrationSuccessDetailsText)).setText(details);
    ((Button)this.findView(R.id.goToLoginButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        RegisterSuccessActivity activity = RegisterSuccessActivity.this;
        Class target = LoginActivity.class;
        // The email is passed on under LoginActivity's own key, not this class's, so it arrives
        // where the login screen reads it.
        Pair[] extras = new Pair[]{TuplesKt.to(LoginActivity.EXTRA_EMAIL, email)};
        activity.startActivity(Navigator.createIntent(activity, target, extras));
        activity.finish();
      }
    });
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

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
