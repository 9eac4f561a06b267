/*
 * Loads the app-start configuration; listeners registered through Loadable receive the
 * AppStartResponse.
 */
package unnamed;

public interface AppConfigInteractor extends Loadable<AppStartResponse> {
    public void fetchConfig();
}
