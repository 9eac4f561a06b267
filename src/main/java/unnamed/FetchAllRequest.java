package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class FetchAllRequest extends BaseRequest<Unit, AppStartResponse> implements AppConfigInteractor {
    private final AppApi apiService;

    public FetchAllRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public void fetchConfig() {
        // BaseRequest needs a parameter object, so the shared Unit.INSTANCE is passed. Mask
        // 2 routes the result to the listener from addListener.
        startInteraction$default(this, Unit.INSTANCE, null, 2, null);
    }

    @Override
    public Call<AppStartResponse> createCall(Unit params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return apiService.getAppStart();
    }
}
