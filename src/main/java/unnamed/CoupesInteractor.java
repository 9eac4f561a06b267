package unnamed;

/**
 * Starts a coupe load whose result reaches listeners added with addListener.
 */
public interface CoupesInteractor extends Loadable<CoupesResponse> {
    void fetchCoupes();
}
