/*
 * Declares the Retrofit endpoints the app calls. Each method returns a Call, and nothing is sent
 * until the caller executes or enqueues it. Replies are converted into the model classes of this
 * package, except updateViewCount, which hands back the raw ResponseBody. The requests come in
 * three shapes: plain GETs with path placeholders, one form-encoded POST for login, and multipart
 * POSTs for registration, profile updates and image uploads. Relative paths resolve against the
 * base URL of the Retrofit instance that creates this interface.
 */
package unnamed;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface AppApi {
    @GET("api/v1/appstart/get")
    Call<AppStartResponse> getAppStart();

    /**
     * The four fields go out as an application/x-www-form-urlencoded body. The path comes from
     * TokenConstants.TOKEN, which must stay a compile-time constant because annotation values have
     * to be.
     */
    @FormUrlEncoded
    @POST(TokenConstants.TOKEN)
    Call<LoginResponse> login(@Field("username") String username,
                              @Field("password") String password,
                              @Field("client_id") String clientId,
                              @Field("grant_type") String grantType);

    /**
     * The email is inserted into the path and URL-encoded by Retrofit, and the request has no
     * body.
     */
    @POST("api/v1/users/RequestPassword/{email}")
    Call<MessageResponse> requestPassword(@Path("email") String email);

    @Multipart
    @POST("api/v1/users/register")
    Call<MessageResponse> register(@Part("FirstName") String firstName,
                                   @Part("LastName") String lastName,
                                   @Part("Email") String email,
                                   @Part("Password") String password,
                                   @Part("ConfirmPassword") String confirmPassword,
                                   @Part("Function") String function,
                                   @Part("SalonName") String salonName,
                                   @Part("StreetNumber") String streetNumber,
                                   @Part("City") String city,
                                   @Part("Country") String country,
                                   @Part("Zipcode") String zipCode,
                                   @Part("PhoneNumber") String phoneNumber,
                                   @Part("KeuneSalon") boolean isBrandSalon);

    /**
     * The last part name closes the quoted name early, so Retrofit writes the header as form-data;
     * name="PhotoCover"; filename="cover.jpg". That makes the server treat coverPhoto as an
     * uploaded file, while the eleven text parts travel in the same request.
     */
    @Multipart
    @POST("api/v1/users/updatepublicinfo")
    Call<UserInfoResponse> updatePublicInfo(@Part("FirstName") String firstName,
                                            @Part("LastName") String lastName,
                                            @Part("StreetNumber") String street,
                                            @Part("City") String city,
                                            @Part("Zipcode") String zipCode,
                                            @Part("Country") String country,
                                            @Part("PhoneNumber") String phoneNumber,
                                            @Part("Twitter") String twitter,
                                            @Part("Facebook") String facebook,
                                            @Part("Instagram") String instagram,
                                            @Part("Pinterest") String pinterest,
                                            @Part("PhotoCover\"; filename=\"cover.jpg") RequestBody coverPhoto);

    /**
     * The avatar part uses the same trick, producing name="Photo"; filename="avatar.jpg" alongside
     * the five text parts.
     */
    @Multipart
    @POST("api/v1/users/updateprivateinfo")
    Call<UserInfoResponse> updatePrivateInfo(@Part("Function") String function,
                                             @Part("SalonName") String salonName,
                                             @Part("AccountNumber") String accountNumber,
                                             @Part("Password") String password,
                                             @Part("ConfirmPassword") String confirmPassword,
                                             @Part("Photo\"; filename=\"avatar.jpg") RequestBody avatarPhoto);

    @GET("api/v1/users/current")
    Call<User> getCurrentUser();

    @GET("api/v1/users/hairdresserinfo/{userId}")
    Call<UserResponse> getHairdresserInfo(@Path("userId") String userId);

    @GET("api/v1/coupe/get")
    Call<CoupesResponse> getCoupes();

    /**
     * The leading slash makes this path resolve from the host root and drop any path segment the
     * base URL carries, unlike the other paths here, which have no leading slash.
     */
    @GET("/api/v1/coupe/detail/{coupeId}")
    Call<CoupeDetails> getCoupeDetails(@Path("coupeId") int coupeId);

    /**
     * Retrofit accepts the hyphen in the placeholder name. The second argument fills that segment,
     * and the reply is returned unconverted.
     */
    @GET("api/v1/viewcount/update/{coupeId}/{date-uniqueId}")
    Call<ResponseBody> updateViewCount(@Path("coupeId") int coupeId,
                                   @Path("date-uniqueId") String versionAndID);

    @GET("api/v1/favorites/getall")
    Call<List<Integer>> getFavorites();

    /**
     * Like and dislike reply with the same List<Integer> shape as getFavorites.
     */
    @GET("api/v1/favorites/like/{coupeId}")
    Call<List<Integer>> likeCoupe(@Path("coupeId") int coupeId);

    @GET("api/v1/favorites/dislike/{coupeId}")
    Call<List<Integer>> dislikeCoupe(@Path("coupeId") int coupeId);

    // The part name also carries the file name of the multipart header.
    @Multipart
    @POST("api/v1/creation/upload/{coupeId}")
    Call<CreationUploadResponse> uploadCreation(@Path("coupeId") final int coupeId,
                                                @Part("File\"; filename=\"creation.jpg") RequestBody image);

    @GET("api/v1/creation/delete/{creationId}")
    Call<MessageResponse> deleteCreation(@Path("creationId") final int creationId);

    /**
     * Interface fields are implicitly public static final, so this instance is created once, when
     * the interface is initialised. The private constructor is reachable because TokenConstants is
     * nested in AppApi.
     */
    AppApi.TokenConstants constants = new AppApi.TokenConstants();

    final class TokenConstants {
        public static final String TOKEN = "token";

        private TokenConstants() {
        }
    }

}
