package unnamed;

/**
 * The name the edit profile module uses for PageRequestInteractor (requestPage deletes a creation).
 */
public interface ScreenState extends PageRequestInteractor {
}
