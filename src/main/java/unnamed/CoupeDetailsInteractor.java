package unnamed;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Fetches the coupe list. Its parameters are typed, so createCall needs no cast.
 */
public final class CoupeDetailsInteractor extends BaseRequest<EmptyParams, CoupesResponse> implements CoupesInteractor {
    private final AppApi apiService;

    @Override
    public void fetchCoupes() {
        // EmptyParams.INSTANCE is the only parameter value used.
        BaseRequest.startInteractionDefault(this, EmptyParams.INSTANCE, null, 2, null);
    }

    @Override
    public Call<CoupesResponse> createCall(EmptyParams params) {
        return apiService.getCoupes();
    }

    public CoupeDetailsInteractor(Retrofit retrofit, AppApi apiService) {

        super(retrofit);
        
        this.apiService = apiService;
    }
}
