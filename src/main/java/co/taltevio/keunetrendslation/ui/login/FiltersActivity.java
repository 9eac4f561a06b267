/*
 * Shows a filter-selection screen and reports the user's choice. onCreate inflates the layout,
 * wires the next and skip controls, then asks the presenter to load filters. showFilters puts a
 * list into filterSelectionView, getSelectedFilters reads the selection back out, and openHome
 * leaves the screen; these are the ItemListView callbacks. The presenter field must be set before
 * onCreate or onStop run, or they throw.
 */
package co.taltevio.keunetrendslation.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.views.FilterSelectionView;

import java.util.HashMap;
import java.util.List;

import unnamed.AnkoInternals;
import unnamed.AppComponent;
import kotlin.collections.CollectionsKt;
import unnamed.CoupeFilter;
import unnamed.FiltersPresenter;
import unnamed.ItemListView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.R;
import unnamed.SearchViewModule;

public final class FiltersActivity extends BaseActivity implements ItemListView {
	/**
	 * Every read checks this field for null and throws UninitializedPropertyAccessException naming
	 * "presenter", so it must be set before the first lifecycle use.
	 */
	public FiltersPresenter presenter;
	/**
	 * Maps view ids to views for findView and is created on the first lookup.
	 */
	private HashMap viewCache;
	
	public final FiltersPresenter getPresenter() {
		FiltersPresenter presenter;
		presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		return presenter;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filters);
		bindListeners();
		FiltersPresenter presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		// Runs after setContentView, so any showFilters call that follows can find
		// filterSelectionView already inflated.
		presenter.loadFilters();
	}
	
	@Override
	public void inject(AppComponent appComponent) {
		Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
		// Builds a subcomponent from a SearchViewModule bound to this activity, then injects this
		// activity through it.
		appComponent.plus(new SearchViewModule(this)).inject(this);
	}
	
	private final void bindListeners() {
		((ImageView)findView(R.id.filtersNextButton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// Next only asks the presenter to save; this click does not navigate by itself.
				getPresenter().saveFilters();
			}
		});
		TextView skipText = ((TextView)findView(R.id.filtersSkipText));
		View.OnClickListener skipListener = new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// Skip goes through the presenter's cancel path rather than opening another screen
				// directly.
				getPresenter().onCancelClicked();
			}
		};
		skipText.setOnClickListener(skipListener);
	}
	
	@Override
	public List<CoupeFilter> getSelectedFilters() {
		// Falls back to an empty list when the view is absent or reports null, so callers never
		// receive null.
		FilterSelectionView filterSelectionView = (FilterSelectionView)findView(R.id.filterSelectionView);
		if (filterSelectionView != null) {
			List<CoupeFilter> selectedCoupeFilters = filterSelectionView.getSelectedCoupeFilters();
			if (selectedCoupeFilters != null) {
				return selectedCoupeFilters;
			}
		}
		return CollectionsKt.emptyList();
	}
	
	@Override
	public void openHome() {
		Pair[] params = new Pair[0];
		// Opens HomeActivity with no extras and finishes, so back does not return to the filters.
		this.startActivity(AnkoInternals.createIntent(this, HomeActivity.class, params));
		this.finish();
	}
	
	@Override
	public void showFilters(List<CoupeFilter> coupeFilters) {
		Intrinsics.checkParameterIsNotNull(coupeFilters, "coupeFilters");
		// If filterSelectionView is not in the layout, the list is dropped without error.
		FilterSelectionView filterSelectionView = (FilterSelectionView)findView(R.id.filterSelectionView);
		if (filterSelectionView != null) {
			filterSelectionView.setCoupeFilters(coupeFilters);
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The presenter is stopped on every onStop, and nothing in this class starts it again when
		// the screen returns.
		FiltersPresenter presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}

		if (presenter != null) {
			presenter.stop();
		}
	}


	// Looks up views by id once and caches them.
	@Override
	public View findView(int id) {
		// Keys are boxed ids. A null from findViewById is stored, but a stored null reads back as
		// a miss, so a missing view is looked up again on each call.
		if (viewCache == null) {
			viewCache = new HashMap();
		}

		View view = (View) viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}

		return view;
	}
}
