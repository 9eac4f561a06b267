package unnamed;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Loads the details of one coupe by id.
 */
public final class DetailsInteractorBase extends BaseRequest implements DetailsInteractor{
    private final AppApi apiService;

    // Unboxes the request parameter.
    @Override
    public Call createCall(Object params) {
        return fetchCoupe(((Number) params).intValue());
    }

    public DetailsInteractorBase(Retrofit retrofit, AppApi apiService) {

        super(retrofit);
        
        this.apiService = apiService;
    }

    @Override
    public void loadCoupe(int coupeId) {
        // The id is boxed here and unboxed in createCall. Any other parameter type would fail the
        // cast there.
        BaseRequest.startInteractionDefault(this, Integer.valueOf(coupeId), null, 2, null);
    }

    public Call<CoupeDetailsResponse> fetchCoupe(int id) {
        return apiService.getCoupeDetails(id);
    }
}
