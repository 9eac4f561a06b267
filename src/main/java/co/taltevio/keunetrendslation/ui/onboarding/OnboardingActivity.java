/*
 * Shows a swipeable tour with one page per MenuSection constant, with a line indicator bound to
 * the same pager. The nested adapter chooses the fragment type for each page. The explore-later
 * text ends the tour: it starts WelcomeActivity and finishes this activity. findView caches view
 * lookups by id, so repeated calls get back the view found first.
 */
package co.taltevio.keunetrendslation.ui.onboarding;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;

import com.viewpagerindicator.LinePageIndicator;

import java.util.HashMap;

import unnamed.AppComponent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MenuSection;
import unnamed.Navigator;
import unnamed.OnboardingFragment;
import unnamed.OnboardingTextFragment;
import unnamed.R;

public final class OnboardingActivity extends BaseActivity {
  /**
   * Map from view id to found view, created on the first findView call and filled by it.
   */
  private HashMap viewCache;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findView call, or those lookups fail.
    this.setContentView(R.layout.activity_onboarding);
    ViewPager pager = (ViewPager)this.findView(R.id.tourViewPager);
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
    // values() gives every constant in declaration order, so adding a constant adds a page and
    // reordering constants reorders the tour.
    MenuSection[] pages = MenuSection.values();
    FragmentPagerAdapter adapter = new OnboardingActivity.OnboardingPagerAdapter(fragmentManager, pages);
    pager.setAdapter(adapter);
    // This lookup is answered from the view cache, so the indicator is bound to the same pager
    // instance that received the adapter.
    pager = (ViewPager)this.findView(R.id.tourViewPager);
    LinePageIndicator indicator = (LinePageIndicator)this.findView(R.id.tourPagerIndicator);
    indicator.setViewPager(pager);
    ((TextView)this.findView(R.id.exploreLaterText)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        OnboardingActivity activity = OnboardingActivity.this;
        Class target = WelcomeActivity.class;
        Pair[] extras = new Pair[0];
        if(extras != null) {
          activity.startActivity(Navigator.createIntent(activity, target, extras));
          // Finishing removes the tour from the back stack, so Back on the welcome screen does not
          // return here.
          activity.finish();
        } else {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActivity");
        }
      }
    });
  }

  @Override
  public void inject(AppComponent appComponent) {
    // Only the non-null check runs; nothing is injected into this activity.
    Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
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

  /**
   * Maps pager positions to MenuSection pages. It keeps a reference to the given array, and
   * getCount is that array's length.
   */
  public static final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    private final MenuSection[] pages;

    public OnboardingPagerAdapter(FragmentManager fm, MenuSection[] onboardingPages) {
      super(fm);
      this.pages = onboardingPages;
    }

    @Override
    public int getCount() {
      return this.pages.length;
    }

    @Override
    public Fragment getItem(int position) {
      // position must lie between 0 and getCount() minus 1; any other value throws
      // ArrayIndexOutOfBoundsException.
      MenuSection page = this.pages[position];
      Fragment fragment;
      // Only NOTIFICATIONS gets an OnboardingFragment; every other section gets an
      // OnboardingTextFragment.
      switch(page) {
        case NOTIFICATIONS:
          fragment = OnboardingFragment.Companion.newInstance(page);
          break;
        default:
          fragment = OnboardingTextFragment.Companion.newInstance(page);
      }

      return fragment;
    }
  }
}
