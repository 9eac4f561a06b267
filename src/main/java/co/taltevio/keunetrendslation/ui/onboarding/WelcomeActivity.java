/*
 * Builds the welcome screen: two text links and a login button, which start the registration, home
 * or login screen and finish this activity. onCreate sets the layout and then calls setupViews
 * once. setupViews labels both links through styledLabel, which joins a regular string and a bold
 * string with one space, and then attaches the three click handlers. findView caches lookups by
 * id, so the second signUpText and lookAroundText lookups reuse the views found first.
 */
package co.taltevio.keunetrendslation.ui.onboarding;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;

import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import unnamed.AppComponent;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Navigator;
import unnamed.R;

public final class WelcomeActivity extends BaseActivity {
  /**
   * Map from view id to found view, created lazily and filled by findView.
   */
  private HashMap viewCache;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before setupViews reads views.
    this.setContentView(R.layout.activity_welcome);
    this.setupViews();
  }

  @Override
  public void inject(AppComponent appComponent) {
    Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
  }

  /**
   * Text is set on both links before any listener is attached; the two steps do not depend on each
   * other, and each handler only navigates.
   */
  public final void setupViews() {
    ((TextView)this.findView(R.id.signUpText)).setText(this.styledLabel(R.string.welcome_sign_up, R.string.welcome_sign_up_bold));
    ((TextView)this.findView(R.id.lookAroundText)).setText(this.styledLabel(R.string.welcome_look_around, R.string.welcome_look_around_bold));
    ((TextView)this.findView(R.id.signUpText)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        WelcomeActivity activity = WelcomeActivity.this;
        Class target = RegisterActivity.class;
        Pair[] extras = new Pair[0];
        if(extras != null) {
          activity.startActivity(Navigator.createIntent(activity, target, extras));
          // Finishing here, and in the other two handlers, means Back from the next screen does
          // not reopen the welcome screen.
          activity.finish();
        } else {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
        }
      }
    });
    ((TextView)this.findView(R.id.lookAroundText)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        WelcomeActivity activity = WelcomeActivity.this;
        Class target = HomeActivity.class;
        Pair[] extras = new Pair[0];
        if(extras != null) {
          activity.startActivity(Navigator.createIntent(activity, target, extras));
          activity.finish();
        } else {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
        }
      }
    });
    ((Button)this.findView(R.id.loginButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        WelcomeActivity activity = WelcomeActivity.this;
        Class target = LoginActivity.class;
        Pair[] extras = new Pair[0];
        if(extras != null) {
          activity.startActivity(Navigator.createIntent(activity, target, extras));
          activity.finish();
        } else {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
        }
      }
    });
  }

  /**
   * Returns the label text, one space, then the bold text, with only the bold text drawn in the
   * bundled bold font. For example, label "New here?" and bold text "Sign up" give "New here? Sign
   * up" with just "Sign up" in bold.
   */
  public final Spannable styledLabel(int label, int boldLabel) {
    SpannableString boldText = new SpannableString(this.getString(boldLabel));
    // The span runs from 0 to the bold text's length, so it covers all of the bold text.
    // INCLUSIVE_EXCLUSIVE means text inserted at its start would take the font and text added
    // after its end would not.
    boldText.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(this.getAssets(), "fonts/FuturaStd-Bold.ttf")), 0, boldText.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    SpannableStringBuilder builder = new SpannableStringBuilder(this.getString(label));
    // The space is appended before the styled text, so it stays outside the bold span.
    builder.append(" ");
    builder.append(boldText);
    return builder;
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
