/*
 * Fetches the coupe list from AppApi through BaseRequest: fetchCoupes starts an interaction with
 * Unit as its parameter, and createCall returns the getCoupes call.
 */
package unnamed;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class CoupeDetailsInteractor extends BaseRequest<Unit, CoupesResponse> implements CoupesInteractor {
    private final AppApi apiService;

    @Override
    public void fetchCoupes() {
        // Unit.INSTANCE is the only parameter value used.
        BaseRequest.startInteraction$default(this, Unit.INSTANCE, null, 2, null);
    }

    @Override
    public Call<CoupesResponse> createCall(Unit params) {
        // The parameter carries no data and is ignored.
        return apiService.getCoupes();
    }

    public CoupeDetailsInteractor(Retrofit retrofit, AppApi apiService) {

        super(retrofit);
        
        this.apiService = apiService;
    }
}
