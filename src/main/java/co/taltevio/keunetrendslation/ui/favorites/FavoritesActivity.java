/*
 * Shows the user's favorite coupes in a list under a header, and switches to an empty-state view
 * when none are left after filtering. onCreate builds the adapter with an empty list, a
 * FavoriteCheck filter and dividers that skip the header, then asks the injected presenter to
 * load. The presenter drives the screen back through reloadCoupes, refreshCoupes and openCoupe.
 * Coupe clicks and favorite toggles go from the adapter to this activity and on to the presenter.
 * The list is re-filtered in onStart, and the presenter is detached in onStop.
 */
package co.taltevio.keunetrendslation.ui.favorites;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.search.SearchActivity;
import co.taltevio.keunetrendslation.ui.views.KeuneToolbar;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppComponent;
import unnamed.BookmarkViewModule;
import unnamed.CoupesAdapter;
import unnamed.CoupeView;
import unnamed.CoupeModel;
import unnamed.FavoritesPresenter;
import unnamed.FavoritesView;
import unnamed.IntentFactory;
import unnamed.R;
import unnamed.TagSelection;

public final class FavoritesActivity extends BaseActivity implements FavoritesView, CoupesAdapter.CoupeActionListener {

    @Inject
    public FavoritesPresenter presenter;
    @Inject
    public TagSelection coupeRepository;

    private CoupesAdapter adapter;
    private CoupeView coupeView;
    private HashMap _$_findViewCache;

    /**
     * Looks each view up once per id and keeps it in a lazily created map, so repeated toolbar and
     * list lookups skip findViewById. A missing view is stored as null, which reads back the same
     * as an absent key, so it is looked up again on every call.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before setupViews, because its lookups need the inflated layout.
        // setupViews must run before onRetry, so that this.adapter is already set when
        // reloadCoupes or refreshCoupes are called.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_favorites);
        this.setupViews();
        this.presenter.onRetry();
    }

    @Override
    public void inject(AppComponent appComponent) {
        // Builds a scoped component with a BookmarkViewModule around this activity and fills the
        // presenter and coupeRepository fields, which stay null until this runs.
        appComponent.plus(new BookmarkViewModule(this)).inject(this);
    }

    private final void setupViews() {
        // Passing the root layout as parent with attachToRoot false gives the header proper layout
        // params without adding it to the root; the adapter places it as its first row instead.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_favorites_header, (CoordinatorLayout) this._$_findCachedViewById(R.id.favoritesActivityRootLayout), false);

        // The list starts empty. FavoriteCheck is the filter predicate, answering for each coupe
        // whether coupeRepository marks it as a favorite.
        CoupesAdapter adapter = new CoupesAdapter(this, this.coupeRepository, CollectionsKt.emptyList());
        adapter.addHeaderView(headerView);
        adapter.setListener(this);
        adapter.setFilter(FavoriteCheck.instance);
        this.adapter = adapter;
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.favoriteCoupesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // HeaderPositionFilter hides the divider at position 0, the header row.
        RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.coupe_list_divider).sizeResId(R.dimen.divider_size).visibilityProvider(HeaderPositionFilter.instance).build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(this.adapter);
        ((KeuneToolbar) this._$_findCachedViewById(R.id.toolbar)).setActionSrc(R.drawable.ic_search);
        ((KeuneToolbar) this._$_findCachedViewById(R.id.toolbar)).setNavigationClickListener(new Function1() {
            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                FavoritesActivity.this.openMenu();
            }
        });
        ((KeuneToolbar) this._$_findCachedViewById(R.id.toolbar)).setActionClickListener(new Function1() {
            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Activity activity = FavoritesActivity.this;
                Pair[] extras = new Pair[0];
                activity.startActivity(IntentFactory.createIntent(activity, SearchActivity.class, extras));
            }
        });
        ((Button) _$_findCachedViewById(R.id.seeAllLooks)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Activity activity = FavoritesActivity.this;
                Pair[] extras = new Pair[0];
                activity.startActivity(IntentFactory.createIntent(activity, HomeActivity.class, extras));
                activity.finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-filters on every start, so favorite changes made on another screen, such as coupe
        // details, show up on return, with the empty state when none is left.
        if (this.adapter != null) {
            // adapter is null only if setupViews has not run.
            this.updateEmptyState();
        }

    }

    @Override
    public void onCoupeClicked(CoupeModel coupe, CoupeView view) {
        // The clicked row's view is kept so that openCoupe can build transition options from it
        // once the presenter answers.
        this.coupeView = view;
        this.presenter.onCoupeClicked(coupe);
    }

    @Override
    public void onFavoriteChanged(CoupeModel coupe, boolean favorite) {
        // The toggle is only forwarded; the list itself is re-filtered in updateEmptyState, not
        // here.
        this.presenter.onCoupeFavoriteChanged(coupe, favorite);
    }

    @Override
    public void reloadCoupes() {
        // reloadCoupes and refreshCoupes both re-filter and then update the empty state.
        this.updateEmptyState();
    }


    @Override
    public void openCoupe(CoupeModel coupe) {
        ActivityOptionsCompat options;
        // coupeView is null until a row has been clicked, and then details open with no transition
        // options. Otherwise it holds the last clicked row, even if the presenter opens a
        // different coupe.
        if (this.coupeView != null) {
            options = this.coupeView.transitionOptions(this);
        } else {
            options = null;
        }

        CoupeDetailsActivity.Companion.start(this, coupe, options);
    }

    @Override
    public void refreshCoupes() {
        this.updateEmptyState();
    }

    private final void updateEmptyState() {
        // Filtering runs before counting so the empty-state check sees the current favorites. For
        // example, after the last coupe is unfavorited, the content count drops to 0, the empty
        // state becomes visible and the list is hidden.
        if (this.adapter != null) {
            this.adapter.applyFilter();
        }

        CoupesAdapter adapter = this.adapter;
        // With no adapter, the left side is null, which never equals 0, so the list branch runs.
        // Counts the coupes only: getItemCount() includes the header row, so it is never 0.
        if (Intrinsics.areEqual(adapter != null ? Integer.valueOf(adapter.getContentItemCount()) : null, Integer.valueOf(0))) {
            ((NestedScrollView) this._$_findCachedViewById(R.id.emptyState)).setVisibility(View.VISIBLE);
            ((RecyclerView) this._$_findCachedViewById(R.id.favoriteCoupesRecyclerView)).setVisibility(View.GONE);
        } else {
            ((NestedScrollView) this._$_findCachedViewById(R.id.emptyState)).setVisibility(View.GONE);
            ((RecyclerView) this._$_findCachedViewById(R.id.favoriteCoupesRecyclerView)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only detaches. The null check covers a stop that comes before injection has set
        // presenter.
        FavoritesPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        }

    }
}
