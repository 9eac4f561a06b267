package unnamed;

public interface FiltersPresenter extends BasePresenter {
    void loadFilters();

    void onCancelClicked();

    /**
     * Stores the labels of the items the view currently shows.
     */
    void saveFilters();
}
