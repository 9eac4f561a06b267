package unnamed;

import java.util.List;

/**
 * Display contract for the coupe list screen; every show method replaces what the view shows.
 */
public interface CoupeListView extends LoadingView {

    void showFilters(List<Filter2> filters);

    void showBrands(List<TitledFilterTag> brands);

    void showModels(List<String> models);

    void showCoupes(List<CoupeModel> coupes);

    void showProgress();

    void hideProgress();
}
