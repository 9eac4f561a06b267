package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;

public final class LoadInteractorBase implements LoadInteractor {
    private final AppApi apiService;
    private final PreferenceStore preferenceStore;

    @Override
    public void reportView(int coupeId) {
        // The key is the session's string form, a hyphen, then preferenceStore.getRegistrationId(). For
        // example, "S" and "T" give "S-T".
        String viewReportKey = Session.getInstance().toString() + "-" + preferenceStore.getRegistrationId();
        Call<ResponseBody> call = apiService.updateViewCount(coupeId, viewReportKey);
        // The call does not wait for the result. The outcome only reaches ViewReportCallback.
        call.enqueue(new ViewReportCallback());
    }

    public LoadInteractorBase(AppApi apiService, PreferenceStore preferenceStore) {
        
        this.apiService = apiService;
        this.preferenceStore = preferenceStore;
    }
}
