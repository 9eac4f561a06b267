/*
 * Shows the main coupe list under a header and registers the device for push notifications.
 * onCreate sets up push handling, which starts RegistrationIntentService only when Google Play
 * services is available. It then builds the adapter and toolbar and asks the injected presenter to
 * load. The presenter calls back through reloadCoupes, refreshCoupes and openCoupe, while the
 * adapter reports coupe and favorite clicks here for forwarding to the presenter. The adapter is
 * re-filtered on each resume and the presenter is detached in onStop. Unlike the favorites screen,
 * no filter predicate is set and there is no empty state.
 */
package co.taltevio.keunetrendslation.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import co.taltevio.keunetrendslation.data.services.RegistrationIntentService;
import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;
import co.taltevio.keunetrendslation.ui.search.SearchActivity;
import co.taltevio.keunetrendslation.ui.views.KeuneToolbar;

import com.google.android.gms.common.GoogleApiAvailability;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.AppComponent;
import unnamed.CoupesAdapter;
import unnamed.CoupeView;
import unnamed.CoupeModel;
import unnamed.HomeModule;
import unnamed.HomePresenter;
import unnamed.HomeView;
import unnamed.IntentFactory;
import unnamed.PushNotificationService;
import unnamed.R;
import unnamed.TagSelection;

public final class HomeActivity extends BaseActivity implements HomeView, CoupesAdapter.CoupeActionListener {

    @Inject
    public HomePresenter presenter;
    @Inject
    public TagSelection coupeRepository;


    // Request code for the Google Play services error dialog
    private static int requestCode = 101;
    private CoupesAdapter adapter;
    private CoupeView coupeView;
    private HashMap _$_findViewCache;
    public static final HomeActivity.Companion Companion = new HomeActivity.Companion(null);

    public static final int getRequestCode() {
        return requestCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push setup runs first. setupViews runs before onRetry, so that this.adapter is already
        // set for the presenter's reloadCoupes and refreshCoupes calls.
        this.setContentView(R.layout.activity_home);
        this.setupPushRegistration();
        this.setupViews();
        this.presenter.onRetry();
    }

    @Override
    public void inject(AppComponent appComponent) {
        // Builds a scoped component with a HomeModule around this activity and fills presenter and
        // coupeRepository; both stay null until this runs.
        appComponent.plus(new HomeModule(this)).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the filter on every resume, so favorite changes made elsewhere, such as in
        // coupe details, show on return. adapter is null only if setupViews has not run.
        if (this.adapter != null) {
            this.adapter.applyFilter();
        }

    }

    private final void setupPushRegistration() {
        // Registers PushNotificationService as the handler class with the notifications manager
        // before device registration is attempted.
        NotificationsManager.handleNotifications(this, "", PushNotificationService.class);
        // The registration service starts only when checkPlayServices returns true. Otherwise push
        // registration is skipped until a later onCreate.
        if (this.checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            this.startService(intent);
        }

    }

    private final void setupViews() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_home_header, (CoordinatorLayout) this._$_findCachedViewById(R.id.homeActivityRootLayout), false);

        // No setFilter call is made here, unlike FavoritesActivity, which sets FavoriteCheck.
        this.adapter = new CoupesAdapter(this, this.coupeRepository, CollectionsKt.emptyList());
        if (this.adapter != null) {
            this.adapter.addHeaderView(headerView);
        }

        if (this.adapter != null) {
            this.adapter.setListener(this);
        }

        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.coupesHomeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.coupe_list_divider).sizeResId(R.dimen.divider_size).visibilityProvider(HeaderPositionFilter.instance).build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(this.adapter);
        ((KeuneToolbar) this._$_findCachedViewById(R.id.toolbar)).setActionSrc(R.drawable.ic_menu_button);
        ((KeuneToolbar) this._$_findCachedViewById(R.id.toolbar)).setNavigationSrc(R.drawable.ic_search);
        ((KeuneToolbar) this._$_findCachedViewById(R.id.toolbar)).setNavigationClickListener(new Function1() {
            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Activity activity = HomeActivity.this;
                Pair[] extras = new Pair[0];
                activity.startActivity(IntentFactory.createIntent(activity, SearchActivity.class, extras));
            }
        });
        ((KeuneToolbar) this._$_findCachedViewById(R.id.toolbar)).setActionClickListener(new Function1() {
            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                HomeActivity.this.openMenu();
            }
        });
    }

    private final boolean checkPlayServices() {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(this);
        boolean available;
        // A result of 0 is ConnectionResult.SUCCESS. For example, if services are missing but
        // fixable, the error dialog is shown with request code 101 and the method still returns
        // false. If the error is not user-resolvable, no dialog is shown and it returns false.
        if (resultCode != 0) {
            if (availability.isUserResolvableError(resultCode)) {
                availability.getErrorDialog(this, resultCode, Companion.getRequestCode()).show();
            }

            available = false;
        } else {
            available = true;
        }

        return available;
    }

    @Override
    public void onCoupeClicked(CoupeModel coupe, CoupeView view) {
        // The clicked row's view is kept so that openCoupe can build transition options from it
        // when the presenter answers.
        this.coupeView = view;
        this.presenter.onCoupeClicked(coupe);
    }

    @Override
    public void onFavoriteChanged(CoupeModel coupe, boolean favorite) {
        // The toggle is only forwarded to the presenter; nothing in the list changes here.
        this.presenter.onCoupeFavoriteChanged(coupe, favorite);
    }

    @Override
    public void reloadCoupes() {
        // reloadCoupes and refreshCoupes both only re-apply the filter, and do nothing before
        // setupViews has set adapter.
        if (this.adapter != null) {
            this.adapter.applyFilter();
        }

    }

    @Override
    public void openCoupe(CoupeModel coupe) {
        ActivityOptionsCompat options;
        // coupeView is null until a row has been clicked, and then details open with no transition
        // options. Otherwise it is the last clicked row, even if a different coupe is opened.
        if (this.coupeView != null) {
            options = this.coupeView.transitionOptions(this);
        } else {
            options = null;
        }

        CoupeDetailsActivity.Companion.start(this, coupe, options);
    }

    @Override
    public void refreshCoupes() {
        if (this.adapter != null) {
            this.adapter.applyFilter();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only detaches. The null check covers a stop that comes before injection has set
        // presenter.
        HomePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        }

    }

    /**
     * Caches views per id in a lazily created map. A null result is stored as well, but it reads
     * back as absent, so it is looked up again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * The private constructor plus the marker overload leave `Companion` as the only instance.
     */
    public static final class Companion {
        /**
         * Delegates to the static getter, so both return the same requestCode that
         * checkPlayServices passes to the error dialog.
         */
        public final int getRequestCode() {
            return HomeActivity.getRequestCode();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
