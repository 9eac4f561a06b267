/*
 * Shows the About screen. onCreate inflates its layout and then wires the toolbar and the link
 * buttons through setupViews, with nothing injected. The toolbar's navigation icon opens the
 * shared navigation menu and its left-arrow action goes back. Each link button opens a fixed web
 * address through ActivityUtils.openUrl. Views are fetched through this class's own getCachedView,
 * which keeps a map separate from the base class's map, so the repeated toolbar lookups reuse one
 * instance.
 */
package co.taltevio.keunetrendslation.ui.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.views.KeuneToolbar;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActivityUtils;
import unnamed.AppComponent;
import unnamed.R;

public final class AboutActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout has to be set before setupViews, because every lookup there uses findViewById on
    // this content.
    setContentView(R.layout.activity_about);

    setupViews();
  }

  @Override
  public void injectAppComponent(AppComponent appComponent) {
    // nothing to inject
  }

  /**
   * Runs once from onCreate. The three toolbar lookups below all return the same cached view.
   */
  private void setupViews() {
    // setup toolbar
    KeuneToolbar toolbar = (KeuneToolbar) getCachedView(R.id.toolbar);
    // Function1 takes one generic argument. The bridge method casts it to View and returns
    // Unit.INSTANCE as its result.
    toolbar.setNavigationClickListener(
      new Function1() {
        @Override
        public Object invoke(Object view) {
          this.invoke((View) view);
          return Unit.INSTANCE;
        }

        public final void invoke(View it) {
          // Shows the navigation menu fragment, fading in over this screen.
          AboutActivity.this.showNavigationMenu();
        }
      });
    toolbar = (KeuneToolbar) getCachedView(R.id.toolbar);
    toolbar.setActionClickListener(new Function1() {
      @Override
      public Object invoke(Object view) {
        this.invoke((View) view);
        return Unit.INSTANCE;
      }

      public final void invoke(View it) {
        // Goes through BaseActivity.onBackPressed, so a declared parent activity is also started.
        AboutActivity.this.onBackPressed();
      }
    });
    toolbar = (KeuneToolbar) this.getCachedView(R.id.toolbar);
    // Sets the left-arrow icon for the action button wired to back navigation above.
    toolbar.setActionSrc(R.drawable.ic_arrow_left);
    // Each button opens its own fixed address when tapped. Every cast here has to match the widget
    // type in the layout, or the lookup throws ClassCastException.
    final ImageButton facebookButton = (ImageButton) this.getCachedView(R.id.facebookButton);
    facebookButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "https://www.facebook.com/ExampleSalon");
      }
    });
    final ImageButton twitterButton = (ImageButton) this.getCachedView(R.id.twitterButton);
    twitterButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "http://www.twitter.com/example_salon");
      }
    });
    final ImageButton instagramButton = (ImageButton) this.getCachedView(R.id.instagramButton);
    instagramButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "https://www.instagram.com/examplesalon");
      }
    });
    final ImageButton linkedinButton = (ImageButton) this.getCachedView(R.id.linkedinButton);
    linkedinButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "http://www.linkedin.com/company/example-salon");
      }
    });
    final ImageButton pinterestButton = (ImageButton) this.getCachedView(R.id.pinterestButton);
    pinterestButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "http://www.pinterest.com/examplesalon/");
      }
    });
    final ImageButton youtubeButton = (ImageButton) this.getCachedView(R.id.youtubeButton);
    youtubeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "http://www.youtube.com/user/ExampleSalon1");
      }
    });
    // The privacy and terms links are TextViews; setting a click listener also makes them
    // clickable.
    final TextView privacyPolicyButton = (TextView) this.getCachedView(R.id.privacyPolicyButton);
    privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "https://web01.salon.example/footer/privacy-statement/");
      }
    });
    final TextView termsOfUseButton = (TextView) this.getCachedView(R.id.termsOfUseButton);
    termsOfUseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ActivityUtils.openUrl(AboutActivity.this, "https://web01.salon.example/footer/terms-of-use/");
      }
    });
  }

  /**
   * Separate from BaseActivity's private map. Base-class code that calls getCachedView, such as
   * findView, still reaches this map through the override.
   */
  private HashMap viewCache;

  @Override
  public View getCachedView(int viewId) {
    // The map is created on the first lookup, which happens in setupViews.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // The int id is autoboxed to Integer for both get and put, so the keys match. An id with no
    // view is cached as null and searched again on the next call.
    View cachedView = (View) this.viewCache.get(viewId);
    if (cachedView == null) {
      cachedView = this.findViewById(viewId);
      this.viewCache.put(viewId, cachedView);
    }
    return cachedView;
  }
}
