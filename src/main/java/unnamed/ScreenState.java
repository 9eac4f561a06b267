package unnamed;

/**
 * The name the edit profile module uses for PageRequestInteractor.
 */
public interface ScreenState extends PageRequestInteractor {
}
