/*
 * Assembles the app's network stack by hand from the same factories and modules as the injected
 * graph. Requests therefore run through the real auth interceptor, OkHttp client and Retrofit
 * setup, against the shared BackendServer or any base URL passed in. Tests read the wired fields
 * directly and call signIn or logIn to store a token before authenticated requests. Answer
 * collects a request's callbacks, which are posted on the main looper. Tests either await an
 * Answer, which runs the looper, or use awaitNetworkIdle and idleMainLooper to control that step
 * themselves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.BackendServer;
import co.taltevio.keunetrendslation.AppTestSupport;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/**
 * The app's network stack and favourites repo, joined by the same modules and factories as
 * DaggerAppComponent's root graph, against the backend stand-in (started before BuildConfig loads).
 */
final class ApiTestSupport {
  /**
   * A single server shared by every test class, so its state carries across them.
   */
  static final BackendServer SERVER = BackendServer.shared();

  final PreferenceStore store;
  final OkHttpClient client;
  final Retrofit retrofit;
  final AppApi api;
  final FavoritesInteractor favorites;
  final LoggedInCoupeRepo loggedInRepo;

  ApiTestSupport() {
    // Uses the app's own base URL module and factory.
    this(BaseUrlFactory.create(new BaseUrlModule()));
  }

  /**
   * Accepting any base URL lets tests point the whole stack at a local server or a closed port.
   */
  ApiTestSupport(Provider<HttpUrl> baseUrl) {
    NetworkModule network = new NetworkModule();
    ExecutorModule executors = new ExecutorModule();
    InteractorModule interactors = new InteractorModule();
    Provider<Context> context = RuntimeEnvironment::getApplication;
    // DoubleCheck makes each provider a lazy singleton, so the interceptor, client and Retrofit
    // all share one store and one Moshi, as the graph does.
    Provider<Moshi> moshi = DoubleCheck.provider(MoshiFactory.create(network));
    Provider<PreferenceStore> store = DoubleCheck.provider(
        PreferenceStoreFactory.create(new AppModule(), AppPreferencesFactory.create(context, moshi)));
    Provider<HttpUrl> apiUrl = DoubleCheck.provider(baseUrl);
    // The interceptor reads the store, so a token set on this.store later affects every following
    // call.
    Provider<Interceptor> auth = DoubleCheck.provider(AuthInterceptorFactory.create(network, apiUrl, store));
    Provider<OkHttpClient> client = DoubleCheck.provider(OkHttpClientFactory.create(
        network, auth, DoubleCheck.provider(SchedulerFactory.create(executors))));
    Provider<Retrofit> retrofit = DoubleCheck.provider(RetrofitFactory.create(
        network, client, apiUrl, DoubleCheck.provider(MainExecutorFactory.create(executors)), moshi));
    Provider<AppApi> api = DoubleCheck.provider(ApiServiceFactory.create(network, retrofit));
    // These interactor providers are not wrapped in DoubleCheck, unlike the network ones.
    Provider<FavoritesInteractor> favorites = FavoritesInteractorFactory.create(
        interactors, AccountServiceFactory.create(MembersInjectors.noOp(), retrofit, api));
    Provider<FavoriteCoupeInteractor> like = FavoriteInteractorFactory.create(
        interactors, FavoriteIdsInteractorProvider.create(MembersInjectors.noOp(), retrofit, api));
    Provider<UnfavoriteCoupeInteractor> dislike = UnfavoriteInteractorFactory.create(
        interactors, NotificationCountRequestFactory.create(MembersInjectors.noOp(), retrofit, api));
    // Resolving the providers here fixes one instance of each for the life of this object.
    this.store = store.get();
    this.client = client.get();
    this.retrofit = retrofit.get();
    this.api = api.get();
    this.favorites = favorites.get();
    this.loggedInRepo = LoggedInCoupeRepoFactory.create(
        new PreferencesModule(), store, favorites, like, dislike).get();
  }

  static String newEmail() {
    // Eight random hex characters keep each address unique on the shared server.
    return "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
  }

  /** Seeds a user, logs in through LoginRequest and stores the token as the app does; returns the user id. */
  String signIn(String email, String password) {
    String id = SERVER.seedUser(email, password, "Ann", "Smit");
    logIn(email, password);
    return id;
  }

  void logIn(String email, String password) {
    LoginRequest login = new LoginRequest(retrofit, api);
    Answer<LoginResponse> answer = new Answer<>();
    login.addListener(answer);
    login.login(email, password);
    // Stores the token where the auth interceptor reads it, so later calls carry it. A failed
    // login fails in result() before this line.
    store.setAccessToken(answer.result().getAccessToken());
  }

  /** Waits until OkHttp has no call left, without running the main looper. */
  void awaitNetworkIdle() {
    // Polls every 10 ms for up to 10 s. The looper is left alone, so posted callbacks stay queued
    // for the test to inspect or drop.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
      // Counts queued as well as running calls, so a call waiting for a dispatcher slot still
      // counts as busy.
      if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0) {
        return;
      }
      sleep();
    }
    fail("OkHttp calls still running after 10 s");
  }

  static void sleep() {
    try {
      Thread.sleep(10);
    } catch (InterruptedException e) {
      // An interrupt becomes a test failure instead of being swallowed.
      throw new AssertionError(e);
    }
  }

  static void idleMainLooper() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Records what a request hands its listener, in order. */
  static final class Answer<T> implements ResultCallback<T> {
    /**
     * Each callback appends one entry in arrival order, such as "result" or "message: …", and
     * tests compare these strings directly.
     */
    final List<String> events = new ArrayList<>();
    private T result;

    @Override
    public void onResult(T response) {
      result = response;
      events.add("result");
    }

    @Override
    public void onErrorMessage(String message) {
      events.add("message: " + message);
    }

    @Override
    public void onError() {
      events.add("error");
    }

    @Override
    public void onRetry() {
      events.add("retry");
    }

    /** Runs the main looper (where Retrofit posts the callbacks) until the listener got its answer. */
    String await() {
      AppTestSupport.await(() -> !events.isEmpty());
      // Asserts a single callback at the moment the first one shows up.
      assertEquals("one answer", 1, events.size());
      return events.get(0);
    }

    T result() {
      // Fails unless that one callback was onResult, so an error path surfaces as an assertion
      // rather than as a null result.
      assertEquals("result", await());
      return result;
    }
  }
}
