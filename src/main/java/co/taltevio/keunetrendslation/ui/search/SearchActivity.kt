/*
 * Runs a search screen that lists coupes, lets the user narrow them with filters and tag
 * suggestions, and passes each user action to an injected presenter. The presenter answers through
 * the CoupeListView methods (showCoupes, showEmptyState, refreshCoupes and others), which update
 * the views. inject fills both @Inject fields from a subcomponent built with SearchModule bound to
 * this activity. onCreate sets the layout and then wires the toolbar, filter panel and list before
 * the presenter starts. Back navigation, from the toolbar or the system, closes an open filter
 * panel before it leaves the screen.
 */
package co.taltevio.keunetrendslation.ui.search

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity
import kotlinx.android.synthetic.main.activity_search.*
import javax.inject.Inject
import unnamed.AppComponent
import unnamed.CoupeModel
import unnamed.CoupeListView
import unnamed.CoupeRepo
import unnamed.CoupeView
import unnamed.CoupesAdapter
import unnamed.Filter
import unnamed.KeyboardUtils
import unnamed.CoupeListModule as SearchModule
import unnamed.SearchView
import unnamed.TagSuggestionAdapter
import unnamed.TitledFilterTag

class SearchActivity: BaseActivity(), CoupeListView, CoupesAdapter.CoupeActionListener {

    @Inject lateinit var coupeRepository: CoupeRepo
    @Inject lateinit var presenter: SearchView
    lateinit var coupesAdapter: CoupesAdapter

    override fun inject(appComponent: AppComponent) {
        appComponent.plus(SearchModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        initViews()
    }

    fun initViews() {
        searchToolbar.setOnBackPressedListener { if (filtersView.isFilterContainerHidden) onBackPressed() else filtersView.hideFilters() }
        // When the filter panel closes, the presenter receives the chosen filters first and then
        // the tags currently selected in the same panel.
        filtersView.setFiltersCloseListener { filters ->
            presenter.filterCoupes(filters)
            presenter.tagsChanged(filtersView.selectedTags)
        }

        coupesList.layoutManager = LinearLayoutManager(this)
        // The adapter starts with no coupes. Rows only appear once the presenter calls showCoupes.
        coupesAdapter = CoupesAdapter(this, coupeRepository, emptyList())
        coupesAdapter.setListener(this)
        coupesList.adapter = coupesAdapter
        // This runs last, after coupesAdapter is assigned. A callback such as refreshCoupes reads
        // that lateinit property and would throw if it were still unset.
        presenter.start()
    }

    override fun onCoupeClicked(coupe: CoupeModel, view: CoupeView) {
        // The transition options are built from the clicked row's view and passed to the details
        // screen.
        val options = view.transitionOptions(this)
        CoupeDetailsActivity.start(this, coupe, options)
    }

    override fun onFavoriteChanged(coupe: CoupeModel, isFavorite: Boolean) {
        presenter.setFavorite(coupe, isFavorite)
    }

    override fun showFilters(filters: List<Filter>) {
        filtersView.setFilters(filters)
    }

    override fun showTagSuggestions(tags: List<TitledFilterTag>) {
        // Each call replaces both the suggestion adapter and the selection block, so only the
        // latest tag list is offered. A chosen suggestion hides the keyboard and is marked in the
        // filter panel.
        searchToolbar.setSearchAutoCompleteAdapter(TagSuggestionAdapter(this, tags))
        searchToolbar.setDropdownAnchor(separator.id)
        searchToolbar.setOnTagSelectedBlock { filterTag ->
            KeyboardUtils.hide(this)
            filtersView.selectTag(filterTag)
        }
    }

    override fun showEmptyState() {
        // The empty state and the list are never visible together; showCoupes switches them back.
        emptyState.visibility = View.VISIBLE
        coupesList.visibility = View.GONE
    }

    override fun refreshCoupes() {
        // Redraws the rows only: applyFilter would reload every coupe and drop the tag filter.
        coupesAdapter.notifyDataSetChanged()
    }

    override fun selectTags(selectedTags: List<String>) {
        filtersView.selectTags(selectedTags)
    }

    override fun showCoupes(coupes: List<CoupeModel>) {
        // The adapter read back from the list is the coupesAdapter installed in initViews, so the
        // cast holds as long as nothing else replaces it.
        coupesList.adapter.let {
            (it as CoupesAdapter).setVisibleCoupes(coupes)
            it.notifyDataSetChanged()
        }
        emptyState.visibility = View.GONE
        coupesList.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // While the filter panel is open, Back only closes it; a second press leaves the screen.
        if (!filtersView.isFilterContainerHidden) {
            filtersView.hideFilters()
        }
        else {
            super.onBackPressed()
        }
    }

}
