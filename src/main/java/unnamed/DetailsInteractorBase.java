/*
 * Loads the details of one coupe. loadCoupe boxes the id and starts a BaseRequest interaction, and
 * createCall unboxes the id and builds the AppApi.getCoupeDetails call.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class DetailsInteractorBase extends BaseRequest<Object, CoupeDetails> implements DetailsInteractor{
    private final AppApi apiService;

    // Unboxes the request parameter.
    @Override
    public Call createCall(Object params) {
        // A parameter that is not a Number throws ClassCastException.
        return fetchCoupe(((Number) params).intValue());
    }

    public DetailsInteractorBase(Retrofit retrofit, AppApi apiService) {

        super(retrofit);
        
        this.apiService = apiService;
    }

    @Override
    public void loadCoupe(int coupeId) {
        // The id is boxed here so that createCall can unbox it.
        BaseRequest.startInteraction$default(this, Integer.valueOf(coupeId), null, 2, null);
    }

    public Call<CoupeDetails> fetchCoupe(int id) {
        return apiService.getCoupeDetails(id);
    }
}
