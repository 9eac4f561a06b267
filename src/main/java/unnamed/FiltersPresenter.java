package unnamed;

public interface FiltersPresenter extends BasePresenter {
    void loadFilters();

    void onCancelClicked();

    /**
     * Stores the labels of the filters currently selected in the view.
     */
    void saveFilters();
}
