/*
 * Wires the app's object graph by hand in Dagger's generated style. The root component builds one
 * provider per app-wide binding in initialize. Most are wrapped in DoubleCheck, so the context,
 * Moshi, preference store, HTTP client, Retrofit, API service and both coupe repositories are each
 * created once, on first use. Each new...Component method returns an inner screen component whose
 * constructor links its own view, request, interactor, error-handler and presenter providers onto
 * those shared ones; its inject call then fills an activity or fragment. Providers must be
 * assigned before any later provider that takes them, so initialize runs strictly top to bottom.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import co.taltevio.keunetrendslation.KeuneApp;
import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;
import co.taltevio.keunetrendslation.ui.coupe.creationupload.CreationUploadActivity;
import co.taltevio.keunetrendslation.ui.favorites.FavoritesActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.login.FiltersActivity;
import co.taltevio.keunetrendslation.ui.login.ForgotPasswordActivity;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.profile.ProfileActivity;
import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;
import co.taltevio.keunetrendslation.ui.search.SearchActivity;
import co.taltevio.keunetrendslation.ui.splash.SplashActivity;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A second instance would run its own initialize and so build a second set of memoized singletons,
 * including a separate HTTP client and preference store.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are assigned once in initialize. The inner screen components read them
   * directly, since non-static inner classes see this instance's fields.
   */
  private Provider<Context> context;
  private Provider<Resources> resources;
  private Provider<Moshi> moshi;
  private Provider<AppPreferences> prefsStore;
  private Provider<PreferenceStore> preferenceStore;
  private Provider<HttpUrl> apiUrl;
  private Provider<Interceptor> authInterceptor;
  private Provider<Dispatcher> dispatcher;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<Executor> callbackExecutor;
  private Provider<Retrofit> retrofit;
  private Provider<AppApi> apiService;
  private Provider<AnonymousCoupeRepo> anonymousRepo;
  private Provider<UserFavoriteIdsInteractor> favoritesRequest;
  private Provider<FavoritesInteractor> favoritesInteractor;
  private Provider<FavoriteCoupeInteractorBase> favoriteRequest;
  private Provider<FavoriteCoupeInteractor> favoriteInteractor;
  private Provider<NotificationCountRequest> unfavoriteRequest;
  private Provider<UnfavoriteCoupeInteractor> unfavoriteInteractor;
  private Provider<LoggedInCoupeRepo> loggedInRepo;

  /**
   * Private, so the builder is the only way in, and it has filled every module before initialize
   * reads them.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder; any module left unset becomes a default instance in build.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Shorthand for a builder whose modules are all defaults.
   */
  public static AppComponent create() {
    return builder().build();
  }

  /**
   * Order matters because each create call stores the provider objects found in the fields at that
   * moment, so moving a line above a field it reads would store null. For example, authInterceptor
   * needs apiUrl and preferenceStore, okHttpClient needs authInterceptor and dispatcher, retrofit
   * needs okHttpClient, apiUrl, callbackExecutor and moshi, and apiService needs retrofit.
   */
  private void initialize(final AppComponentBuilder builder) {
    // DoubleCheck.provider memoizes: the first get runs the factory, and later gets from any
    // thread return that same object.
    this.context = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // Resources are taken from the memoized context the first time they are asked for, then
    // reused.
    this.resources = DoubleCheck.provider(ResourcesFactory.create(builder.appModule, context));
    // One memoized Moshi is shared by AppPreferences and by Retrofit's converter.
    this.moshi = DoubleCheck.provider(MoshiFactory.create(builder.networkModule));
    // Unlike its neighbours, this provider is not passed through DoubleCheck.provider. The rest of the graph
    // reaches it only through preferenceStore.
    this.prefsStore = AppPreferencesFactory.create(context, moshi);
    this.preferenceStore = DoubleCheck.provider(PreferenceStoreFactory.create(builder.appModule, prefsStore));
    // The base URL is memoized, so Retrofit's base URL and the interceptor's host check compare
    // against the same HttpUrl.
    this.apiUrl = DoubleCheck.provider(BaseUrlFactory.create(builder.baseUrlModule));
    // One interceptor holds the memoized preference store and asks it for the token on every
    // request, not once at construction.
    this.authInterceptor = DoubleCheck.provider(AuthInterceptorFactory.create(
        builder.networkModule,
        apiUrl,
        preferenceStore
    ));
    // The dispatcher comes from executorModule and is what OkHttp uses to run asynchronous calls.
    this.dispatcher = DoubleCheck.provider(SchedulerFactory.create(builder.executorModule));
    this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(
        builder.networkModule,
        authInterceptor,
        dispatcher
    ));
    // Retrofit hands call callbacks to this executor, also from executorModule.
    this.callbackExecutor = DoubleCheck.provider(MainExecutorFactory.create(builder.executorModule));
    // Retrofit is memoized and reused by apiService and by every request factory, which receive it
    // alongside apiService.
    this.retrofit = DoubleCheck.provider(RetrofitFactory.create(
        builder.networkModule,
        okHttpClient,
        apiUrl,
        callbackExecutor,
        moshi
    ));
    // The AppApi proxy is built once and shared by every request factory here and in the screen
    // components.
    this.apiService = DoubleCheck.provider(ApiServiceFactory.create(
        builder.networkModule,
        retrofit
    ));
    // anonymousRepo needs only the preference store, so building it touches no network binding.
    this.anonymousRepo = DoubleCheck.provider(AnonymousCoupeRepoFactory.create(
        builder.repoModule,
        preferenceStore
    ));
    // A no-op members injector means the request gets no field injection, only the retrofit and
    // apiService singletons. These request and interactor providers are not wrapped in
    // DoubleCheck.provider, so this component adds no caching to them; loggedInRepo below takes
    // them as providers.
    this.favoritesRequest = AccountServiceFactory.create(
        MembersInjectors.noOp(),
        retrofit,
        apiService
    );
    // favoritesInteractor wraps favoritesRequest. LoginComponent also uses it directly, not only
    // through loggedInRepo.
    this.favoritesInteractor = FavoritesInteractorFactory.create(
        builder.interactorModule,
        favoritesRequest
    );
    // Same shape as favoritesRequest: a request built from retrofit and apiService, then wrapped by
    // an interactor from interactorModule.
    this.favoriteRequest = FavoriteIdsInteractorProvider.create(
        MembersInjectors.noOp(),
        retrofit,
        apiService
    );
    // favoriteInteractor wraps favoriteRequest in the same way that favoritesInteractor wraps
    // favoritesRequest.
    this.favoriteInteractor = FavoriteInteractorFactory.create(
        builder.interactorModule,
        favoriteRequest
    );
    // Built from the same retrofit and apiService singletons as the two requests above, again with
    // a no-op injector.
    this.unfavoriteRequest = NotificationCountRequestFactory.create(
        MembersInjectors.noOp(),
        retrofit,
        apiService
    );
    // unfavoriteInteractor wraps unfavoriteRequest.
    this.unfavoriteInteractor = UnfavoriteInteractorFactory.create(
        builder.interactorModule,
        unfavoriteRequest
    );
    // loggedInRepo is memoized and takes the preference store plus all three interactors, so those
    // three pairs must be assigned first. Every screen's coupe repo provider receives it alongside
    // anonymousRepo.
    this.loggedInRepo = DoubleCheck.provider(LoggedInCoupeRepoFactory.create(
        builder.repoModule,
        preferenceStore,
        favoritesInteractor,
        favoriteInteractor,
        unfavoriteInteractor
    ));
  }

  @Override
  public void inject(KeuneApp app) {
    // The no-op injector sets nothing, so the app object is accepted but none of its fields are
    // filled here.
    MembersInjectors.noOp().injectMembers(app);
  }

  @Override
  public PreferenceStore preferenceStore() {
    // Returns the memoized store, the same object the interceptor and every screen component use.
    return preferenceStore.get();
  }

  /**
   * Each new...Component call constructs a separate screen component with its providers linked at
   * once. Two calls give two components that still share the root singletons.
   */
  @Override
  public SplashInjector newSplashComponent(SplashModule splashModule) {
    return new SplashComponent(splashModule);
  }

  @Override
  public TargetInjector newMenuComponent(MenuModule menuModule) {
    // The menu component is typed as TargetInjector and injects a MenuFragment rather than an
    // activity.
    return new MenuComponent(menuModule);
  }

  @Override
  public RegisterInjector newRegisterComponent(RegisterModule registerModule) {
    return new RegisterComponent(registerModule);
  }

  @Override
  public LoginInjector newLoginComponent(LoginModule loginModule) {
    return new LoginComponent(loginModule);
  }

  @Override
  public ForgotPasswordInjector newForgotPasswordComponent(FilterViewModule filterViewModule) {
    return new ForgotPasswordComponent(filterViewModule);
  }

  @Override
  public FiltersInjector newFiltersComponent(SearchViewModule searchViewModule) {
    return new FiltersComponent(searchViewModule);
  }

  @Override
  public HomeInjector newHomeComponent(HomeModule homeModule) {
    return new HomeComponent(homeModule);
  }

  @Override
  public FavoritesInjector newFavoritesComponent(BookmarkViewModule bookmarkViewModule) {
    return new FavoritesComponent(bookmarkViewModule);
  }

  @Override
  public CoupeDetailsInjector newCoupeDetailsComponent(DetailsViewModule detailsViewModule) {
    return new CoupeDetailsComponent(detailsViewModule);
  }

  @Override
  public ProfileInjector newProfileComponent(ProfileModule profileModule) {
    return new ProfileComponent(profileModule);
  }

  @Override
  public EditProfileInjector newEditProfileComponent(ScreenModule screenModule) {
    return new EditProfileComponent(screenModule);
  }

  @Override
  public SearchInjector newSearchComponent(CoupeListModule searchModule) {
    return new SearchComponent(searchModule);
  }

  @Override
  public CreationUploadInjector newCreationUploadComponent(ListViewModule listViewModule) {
    return new CreationUploadComponent(listViewModule);
  }

  /**
   * Links the creation-upload screen. The view from listViewModule feeds both the error handler
   * and the presenter, and the upload request is wrapped by listViewModule into a loader. The
   * presenter impl, which also gets the preference store, is exposed through listViewModule before
   * reaching CreationUploadActivity.
   */
  final class CreationUploadComponent implements CreationUploadInjector {
    private Provider<CreationUploadView> provideCreationUploadViewProvider;
    private Provider<ListInteractorBase> uploadCoupeImageInteractorProvider;
    private Provider<CreationUploadLoadable> requestLoaderProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<CreationUploadPresenterImpl> creationUploadPresenterImplProvider;
    private Provider<CreationUploadPresenter> provideCreationUploadPresenter$app_keuneReleaseProvider;
    private MembersInjector<CreationUploadActivity> creationUploadActivityMembersInjector;
    private final ListViewModule listViewModule;

    private CreationUploadComponent(ListViewModule listViewModule) {
      // A null module fails here with a NullPointerException, before any provider is built.
      this.listViewModule = Preconditions.checkNotNull(listViewModule);
      initialize();
    }

    /**
     * Same rule as the root: each create call stores the fields already set, so reordering these
     * lines would hand it null.
     */
    private void initialize() {
      this.provideCreationUploadViewProvider =
          ListViewFactory.create(listViewModule);
      // With a no-op injector the request receives only the root retrofit and apiService.
      this.uploadCoupeImageInteractorProvider = UploadCoupeImageInteractorProvider.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.requestLoaderProvider =
          ListInteractorFactory.create(listViewModule, uploadCoupeImageInteractorProvider);
      // The error handler is built from the same view provider the presenter gets, plus the root
      // resources.
      this.errorHandlerProvider =
          ListAdapterFactory.create(listViewModule, provideCreationUploadViewProvider, resources);
      this.creationUploadPresenterImplProvider = CreationUploadPresenterImpl_Factory.create(
          provideCreationUploadViewProvider,
          requestLoaderProvider,
          preferenceStore,
          errorHandlerProvider
      );
      this.provideCreationUploadPresenter$app_keuneReleaseProvider =
          ListPresenterFactory.create(
              listViewModule,
              creationUploadPresenterImplProvider
          );
      // The members injector holds only the module-provided presenter provider, which inject
      // applies to the activity.
      this.creationUploadActivityMembersInjector = CreationUploadActivity_MembersInjector
          .create(provideCreationUploadPresenter$app_keuneReleaseProvider);
    }

    @Override
    public void inject(CreationUploadActivity creationUploadActivity) {
      // No DoubleCheck is applied at the screen level, so caching here depends only on the
      // factories themselves.
      creationUploadActivityMembersInjector.injectMembers(creationUploadActivity);
    }
  }

  /**
   * Links the search screen. A coupe repo is built from the root's two repos and the preference
   * store, a favourites updater sits over that repo, and a favourite toggler comes from
   * adapterDelegateModule. A presenter built by ScreenProvider.newInstance is then exposed through
   * searchModule.
   */
  final class SearchComponent implements SearchInjector {
    private Provider<CoupeListView> provideSearchViewProvider;
    private Provider<CoupeRepo> coupeRepoProvider;
    private Provider<CoupeFavoritesUpdater> provideFavoritesUpdaterProvider;
    private Provider<FavoriteToggler> favoriteTogglerProvider;
    private Provider<SearchPresenter> searchPresenterImplProvider;
    private Provider<SearchView> provideSearchPresenterpresenterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;
    private final CoupeListModule searchModule;
    private final CoupeRepoModule coupeRepoModule;
    private final AdapterDelegateModule adapterDelegateModule;

    private SearchComponent(CoupeListModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      // CoupeRepoModule and AdapterDelegateModule take no arguments and are created per component,
      // unlike searchModule, which the caller supplies.
      this.coupeRepoModule = new CoupeRepoModule();
      this.adapterDelegateModule = new AdapterDelegateModule();
      initialize();
    }

    private void initialize() {
      this.provideSearchViewProvider = CoupeListViewFactory.create(searchModule);
      // Each screen component builds its own coupe repo provider, but the repos it draws from are
      // the root's memoized anonymousRepo and loggedInRepo.
      this.coupeRepoProvider = RepoModule_CoupeRepoFactory.create(
          coupeRepoModule,
          anonymousRepo,
          loggedInRepo,
          preferenceStore
      );
      this.provideFavoritesUpdaterProvider = CoupeFavoritesUpdaterFactory.create(coupeRepoProvider);
      this.favoriteTogglerProvider = AdapterDelegateFactory.create(
          adapterDelegateModule,
          provideFavoritesUpdaterProvider
      );
      // The presenter impl provider takes the view, the preference store, the coupe repo and the
      // toggler, in that order.
      this.searchPresenterImplProvider = ScreenProvider.newInstance(
          provideSearchViewProvider,
          preferenceStore,
          coupeRepoProvider,
          favoriteTogglerProvider
      );
      this.provideSearchPresenterpresenterProvider =
          SearchModule_ProvideSearchPresenterpresenterFactory.create(searchModule, searchPresenterImplProvider);
      // SearchActivity gets the coupe repo provider directly as well as the presenter.
      this.searchActivityMembersInjector =
          SearchActivity_MembersInjector.create(provideSearchPresenterpresenterProvider, coupeRepoProvider);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      searchActivityMembersInjector.injectMembers(searchActivity);
    }
  }

  /**
   * Links the edit-profile screen. Three requests built from the root retrofit and apiService are
   * each wrapped by screenModule into an interactor. The presenter impl receives all three, plus
   * the view, the preference store and an error handler built from the view and the resources.
   */
  final class EditProfileComponent implements EditProfileInjector {
    private Provider<ProfileEditView> provideEditProfileViewProvider;
    private Provider<ProfileUpdateRequest> profileUpdateRequestProvider;
    private Provider<PublicInfoInteractor> publicInfoLoaderProvider;
    private Provider<UploadFormRequest> uploadFormRequestProvider;
    private Provider<PrivateInfoInteractor> privateInfoInteractorProvider;
    private Provider<ScreenStateBase> creationDeleteRequestProvider;
    private Provider<PageRequestInteractor> creationDeleteInteractorProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ProfileEditPresenter> profileEditPresenterImplProvider;
    private Provider<EditProfilePresenter> provideEditProfilePresenter$app_keuneReleaseProvider;
    private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;
    private final ScreenModule screenModule;

    private EditProfileComponent(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      initialize();
    }

    private void initialize() {
      this.provideEditProfileViewProvider =
          ScreenViewFactory.create(screenModule);
      // First of three request and interactor pairs; each request gets a no-op injector.
      this.profileUpdateRequestProvider = ProfileUpdateRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.publicInfoLoaderProvider =
          ScreenLoaderFactory.create(screenModule, profileUpdateRequestProvider);
      this.uploadFormRequestProvider = UploadFormRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.privateInfoInteractorProvider =
          ScreenInteractorFactory.create(screenModule, uploadFormRequestProvider);
      this.creationDeleteRequestProvider = FetchCoupeByIdInteractorProvider.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.creationDeleteInteractorProvider =
          ScreenStateFactory.create(screenModule, creationDeleteRequestProvider);
      this.errorHandlerProvider = ScreenAdapterFactory.create(
          screenModule,
          provideEditProfileViewProvider,
          resources
      );
      // The argument order must follow ProfileEditPresenterFactory.create; the three interactor
      // providers sit between the view and the preference store.
      this.profileEditPresenterImplProvider = ProfileEditPresenterFactory.create(
          provideEditProfileViewProvider,
          publicInfoLoaderProvider,
          privateInfoInteractorProvider,
          creationDeleteInteractorProvider,
          preferenceStore,
          errorHandlerProvider
      );
      this.provideEditProfilePresenter$app_keuneReleaseProvider =
          ScreenPresenterFactory.create(
              screenModule,
              profileEditPresenterImplProvider
          );
      this.editProfileActivityMembersInjector = EditProfileActivityInjector
          .create(provideEditProfilePresenter$app_keuneReleaseProvider);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      editProfileActivityMembersInjector.injectMembers(editProfileActivity);
    }
  }

  /**
   * Links the profile screen. A user-detail request is wrapped by profileModule into a coupe
   * search interactor, and that interactor, the coupe repo and an error handler feed the presenter
   * impl. ProfileActivity receives the module-provided presenter along with the coupe repo
   * provider.
   */
  final class ProfileComponent implements ProfileInjector {
    private Provider<ProfileView> provideProfileViewProvider;
    private Provider<UserDetailRequest> userDetailRequestProvider;
    private Provider<CoupeSearchInteractor> coupeSearchInteractorProvider;
    private Provider<CoupeRepo> coupeRepoProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ProfilePresenterImpl> profilePresenterImplProvider;
    private Provider<ProfilePresenter> provideProfilePresenterpresenterProvider;
    private MembersInjector<ProfileActivity> profileActivityMembersInjector;
    private final ProfileModule profileModule;
    private final CoupeRepoModule coupeRepoModule;

    private ProfileComponent(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      this.coupeRepoModule = new CoupeRepoModule();
      initialize();
    }

    private void initialize() {
      this.provideProfileViewProvider = ProfileViewFactory.create(profileModule);
      this.userDetailRequestProvider = UserDetailRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.coupeSearchInteractorProvider =
          CoupeSearchInteractorFactory.create(profileModule, userDetailRequestProvider);
      // The same coupe repo wiring as the other screens, from a CoupeRepoModule of this
      // component's own.
      this.coupeRepoProvider = RepoModule_CoupeRepoFactory.create(
          coupeRepoModule,
          anonymousRepo,
          loggedInRepo,
          preferenceStore
      );
      this.errorHandlerProvider = ItemAdapterFromProfileFactory.create(
          profileModule,
          provideProfileViewProvider,
          resources
      );
      this.profilePresenterImplProvider = ProfilePresenterImpl_Factory.create(
          provideProfileViewProvider,
          coupeSearchInteractorProvider,
          preferenceStore,
          coupeRepoProvider,
          errorHandlerProvider
      );
      this.provideProfilePresenterpresenterProvider =
          ProfilePresenterFactory.create(profileModule, profilePresenterImplProvider);
      // The activity's injector takes the presenter first and the coupe repo second.
      this.profileActivityMembersInjector = ProfileActivityInjector
          .create(provideProfilePresenterpresenterProvider, coupeRepoProvider);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      profileActivityMembersInjector.injectMembers(profileActivity);
    }
  }

  /**
   * Links the coupe details screen. A coupe fetch interactor and a views interactor, the coupe
   * repo, an error handler and a favourite toggler all feed the presenter impl, which
   * detailsViewModule exposes to CoupeDetailsActivity.
   */
  final class CoupeDetailsComponent implements CoupeDetailsInjector {
    private Provider<CoupeDetailsView> provideDetailsViewProvider;
    private Provider<DetailsInteractorBase> coupeDetailsRequestProvider;
    private Provider<CoupeInteractor> coupeDetailsInteractorProvider;
    private Provider<LoadInteractorBase> viewsRequestProvider;
    private Provider<LoadInteractor> viewsInteractorProvider;
    private Provider<CoupeRepo> coupeRepoProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<CoupeFavoritesUpdater> provideFavoritesUpdaterProvider;
    private Provider<FavoriteToggler> favoriteTogglerProvider;
    private Provider<CoupeDetailsPresenter> coupeDetailsPresenterImplProvider;
    private Provider<CoupePresenter> provideDetailsPresenterpresenterProvider;
    private MembersInjector<CoupeDetailsActivity> coupeDetailsActivityMembersInjector;
    private final DetailsViewModule detailsViewModule;
    private final CoupeRepoModule coupeRepoModule;
    private final AdapterDelegateModule adapterDelegateModule;

    private CoupeDetailsComponent(DetailsViewModule detailsViewModule) {
      this.detailsViewModule = Preconditions.checkNotNull(detailsViewModule);
      this.coupeRepoModule = new CoupeRepoModule();
      this.adapterDelegateModule = new AdapterDelegateModule();
      initialize();
    }

    private void initialize() {
      this.provideDetailsViewProvider = DetailsViewFactory.create(detailsViewModule);
      // The coupe fetch request is then wrapped by detailsViewModule into the coupe interactor.
      this.coupeDetailsRequestProvider = FetchCoupeInteractorProvider.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.coupeDetailsInteractorProvider =
          DetailsInteractorFactory.create(detailsViewModule, coupeDetailsRequestProvider);
      // Unlike the other requests, this one is built straight from apiService and the preference
      // store, with no retrofit and no injector.
      this.viewsRequestProvider = CoupeViewReporterProvider.create(apiService, preferenceStore);
      this.viewsInteractorProvider =
          LoadInteractorFactory.create(detailsViewModule, viewsRequestProvider);
      this.coupeRepoProvider = RepoModule_CoupeRepoFactory.create(
          coupeRepoModule,
          anonymousRepo,
          loggedInRepo,
          preferenceStore
      );
      this.errorHandlerProvider = ViewAdapterFactory.create(
          detailsViewModule,
          provideDetailsViewProvider,
          resources
      );
      // The updater-then-toggler chain repeats the one in SearchComponent and HomeComponent, each
      // over its own component's coupe repo provider.
      this.provideFavoritesUpdaterProvider = CoupeFavoritesUpdaterFactory.create(coupeRepoProvider);
      this.favoriteTogglerProvider = AdapterDelegateFactory.create(
          adapterDelegateModule,
          provideFavoritesUpdaterProvider
      );
      // The argument order must match CoupeDetailsPresenter_Factory.create. Several arguments
      // share a type family, so a swap may not be caught by the compiler.
      this.coupeDetailsPresenterImplProvider = CoupeDetailsPresenter_Factory.create(
          provideDetailsViewProvider,
          coupeDetailsInteractorProvider,
          viewsInteractorProvider,
          coupeRepoProvider,
          preferenceStore,
          errorHandlerProvider,
          favoriteTogglerProvider
      );
      this.provideDetailsPresenterpresenterProvider =
          DetailsPresenterFactory.create(
              detailsViewModule,
              coupeDetailsPresenterImplProvider
          );
      this.coupeDetailsActivityMembersInjector =
          CoupeDetailsActivity_MembersInjector.create(provideDetailsPresenterpresenterProvider);
    }

    @Override
    public void inject(CoupeDetailsActivity coupeDetailsActivity) {
      coupeDetailsActivityMembersInjector.injectMembers(coupeDetailsActivity);
    }
  }

  /**
   * Links the favourites screen. The presenter impl is built from only the view and the coupe
   * repo, and FavoritesActivity receives the coupe repo provider as well as the presenter.
   */
  final class FavoritesComponent implements FavoritesInjector {
    private Provider<FavoritesView> provideFavoritesViewProvider;
    private Provider<CoupeRepo> coupeRepoProvider;
    private Provider<FavoritesPresenterImpl> favoritesPresenterImplProvider;
    private Provider<FavoritesPresenter> provideFavoritesPresenterProvider;
    private MembersInjector<FavoritesActivity> favoritesActivityMembersInjector;
    private final BookmarkViewModule bookmarkViewModule;
    private final CoupeRepoModule coupeRepoModule;

    private FavoritesComponent(BookmarkViewModule bookmarkViewModule) {
      this.bookmarkViewModule = Preconditions.checkNotNull(bookmarkViewModule);
      this.coupeRepoModule = new CoupeRepoModule();
      initialize();
    }

    private void initialize() {
      this.provideFavoritesViewProvider = BookmarkViewFactory.create(bookmarkViewModule);
      this.coupeRepoProvider = RepoModule_CoupeRepoFactory.create(
          coupeRepoModule,
          anonymousRepo,
          loggedInRepo,
          preferenceStore
      );
      // No request, interactor or error handler is built for this screen.
      this.favoritesPresenterImplProvider =
          FavoritesPresenterImpl_Factory.create(provideFavoritesViewProvider, coupeRepoProvider);
      this.provideFavoritesPresenterProvider =
          BookmarkPresenterFactory.create(bookmarkViewModule, favoritesPresenterImplProvider);
      this.favoritesActivityMembersInjector =
          FavoritesActivity_MembersInjector.create(provideFavoritesPresenterProvider, coupeRepoProvider);
    }

    @Override
    public void inject(FavoritesActivity favoritesActivity) {
      favoritesActivityMembersInjector.injectMembers(favoritesActivity);
    }
  }

  /**
   * Links the home screen. The coupe repo, its favourites updater and the toggler feed the
   * presenter impl, and HomeActivity gets the module-provided presenter plus the coupe repo
   * provider.
   */
  final class HomeComponent implements HomeInjector {
    private Provider<HomeView> provideHomeViewProvider;
    private Provider<CoupeRepo> coupeRepoProvider;
    private Provider<CoupeFavoritesUpdater> provideFavoritesUpdaterProvider;
    private Provider<FavoriteToggler> favoriteTogglerProvider;
    private Provider<HomePresenterImpl> homePresenterImplProvider;
    private Provider<HomePresenter> provideHomePresenter$app_keuneReleaseProvider;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;
    private final HomeModule homeModule;
    private final CoupeRepoModule coupeRepoModule;
    private final AdapterDelegateModule adapterDelegateModule;

    private HomeComponent(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      this.coupeRepoModule = new CoupeRepoModule();
      this.adapterDelegateModule = new AdapterDelegateModule();
      initialize();
    }

    private void initialize() {
      this.provideHomeViewProvider = HomeViewFactory.create(homeModule);
      this.coupeRepoProvider = RepoModule_CoupeRepoFactory.create(
          coupeRepoModule,
          anonymousRepo,
          loggedInRepo,
          preferenceStore
      );
      this.provideFavoritesUpdaterProvider = CoupeFavoritesUpdaterFactory.create(coupeRepoProvider);
      this.favoriteTogglerProvider = AdapterDelegateFactory.create(
          adapterDelegateModule,
          provideFavoritesUpdaterProvider
      );
      this.homePresenterImplProvider = HomePresenterImpl_Factory.create(
          provideHomeViewProvider,
          coupeRepoProvider,
          favoriteTogglerProvider
      );
      this.provideHomePresenter$app_keuneReleaseProvider = HomePresenterFactory
          .create(
              homeModule,
              homePresenterImplProvider
          );
      // As in the search and favourites screens, the activity receives the coupe repo provider
      // alongside the presenter.
      this.homeActivityMembersInjector =
          HomeActivity_MembersInjector.create(provideHomePresenter$app_keuneReleaseProvider, coupeRepoProvider);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      homeActivityMembersInjector.injectMembers(homeActivity);
    }
  }

  /**
   * Links the filters screen, which uses no network binding: the presenter impl is built from the
   * view and the preference store only.
   */
  final class FiltersComponent implements FiltersInjector {
    private Provider<ItemListView> provideFiltersViewProvider;
    private Provider<FiltersPresenterImpl> filtersPresenterImplProvider;
    private Provider<FiltersPresenter> provideFiltersPresenter$app_keuneReleaseProvider;
    private MembersInjector<FiltersActivity> filtersActivityMembersInjector;
    private final SearchViewModule searchViewModule;

    private FiltersComponent(SearchViewModule searchViewModule) {
      this.searchViewModule = Preconditions.checkNotNull(searchViewModule);
      initialize();
    }

    private void initialize() {
      this.provideFiltersViewProvider = SearchViewFactory
          .create(searchViewModule);
      // The root preferenceStore is passed as is, so filters read the same memoized store as every
      // other screen.
      this.filtersPresenterImplProvider =
          FiltersPresenterImpl_Factory.create(provideFiltersViewProvider, preferenceStore);
      this.provideFiltersPresenter$app_keuneReleaseProvider =
          SearchPresenterFactory.create(searchViewModule,
          filtersPresenterImplProvider);
      this.filtersActivityMembersInjector =
          FiltersActivity_MembersInjector.create(provideFiltersPresenter$app_keuneReleaseProvider);
    }

    @Override
    public void inject(FiltersActivity filtersActivity) {
      filtersActivityMembersInjector.injectMembers(filtersActivity);
    }
  }

  /**
   * Links the forgot-password screen. A password reset request is wrapped by filterViewModule into
   * an interactor, and that interactor plus an error handler built from the view and the resources
   * feed the presenter impl, which takes no preference store.
   */
  final class ForgotPasswordComponent implements ForgotPasswordInjector {
    private Provider<ForgotPasswordView> provideForgotView$app_keuneReleaseProvider;
    private Provider<PasswordResetRequest> passwordResetRequestProvider;
    private Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ForgotPasswordPresenterImpl> forgotPasswordPresenterImplProvider;
    private Provider<ForgotPasswordPresenter> provideForgotPresenter$app_keuneReleaseProvider;
    private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;
    private final FilterViewModule filterViewModule;

    private ForgotPasswordComponent(FilterViewModule filterViewModule) {
      this.filterViewModule = Preconditions.checkNotNull(filterViewModule);
      initialize();
    }

    private void initialize() {
      this.provideForgotView$app_keuneReleaseProvider =
          FilterViewFactory.create(filterViewModule);
      // A no-op injector again, so the reset request gets only retrofit and apiService.
      this.passwordResetRequestProvider = PasswordResetRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.forgotPasswordInteractorProvider =
          FilterInteractorFactory.create(filterViewModule, passwordResetRequestProvider);
      this.errorHandlerProvider = FilterAdapterFactory.create(
          filterViewModule,
          provideForgotView$app_keuneReleaseProvider,
          resources
      );
      this.forgotPasswordPresenterImplProvider = ForgotPasswordPresenterFactory.create(
          provideForgotView$app_keuneReleaseProvider,
          forgotPasswordInteractorProvider,
          errorHandlerProvider
      );
      this.provideForgotPresenter$app_keuneReleaseProvider =
          FilterPresenterFactory.create(
              filterViewModule,
              forgotPasswordPresenterImplProvider
          );
      this.forgotPasswordActivityMembersInjector = ForgotPasswordActivityMembersInjector
          .create(provideForgotPresenter$app_keuneReleaseProvider);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
      forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
    }
  }

  /**
   * Links the login screen. Login and status requests are each wrapped by loginModule into an
   * interactor. The presenter impl also receives the root favoritesInteractor, the preference
   * store, the coupe repo and an error handler.
   */
  final class LoginComponent implements LoginInjector {
    private Provider<LoginView> provideLoginViewProvider;
    private Provider<LoginRequest> loginRequestProvider;
    private Provider<LoginInteractor> loginInteractorProvider;
    private Provider<StatusRequest> statusRequestProvider;
    private Provider<UserInteractor> userInteractorProvider;
    private Provider<CoupeRepo> coupeRepoProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<LoginPresenterImpl> loginPresenterImplProvider;
    private Provider<LoginPresenter> provideLoginPresenterpresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private final LoginModule loginModule;
    private final CoupeRepoModule coupeRepoModule;

    private LoginComponent(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      this.coupeRepoModule = new CoupeRepoModule();
      initialize();
    }

    private void initialize() {
      this.provideLoginViewProvider = LoginViewFactory.create(loginModule);
      // The login and status requests are separate objects, each built from the root retrofit and
      // apiService.
      this.loginRequestProvider = LoginRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.loginInteractorProvider =
          LoginInteractorFactory.create(loginModule, loginRequestProvider);
      this.statusRequestProvider = StatusRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.userInteractorProvider =
          UserInteractorFactory.create(loginModule, statusRequestProvider);
      this.coupeRepoProvider = RepoModule_CoupeRepoFactory.create(
          coupeRepoModule,
          anonymousRepo,
          loggedInRepo,
          preferenceStore
      );
      this.errorHandlerProvider = ItemAdapterFromLoginFactory.create(
          loginModule,
          provideLoginViewProvider,
          resources
      );
      this.loginPresenterImplProvider = LoginPresenterImpl_Factory.create(
          provideLoginViewProvider,
          loginInteractorProvider,
          userInteractorProvider,
          favoritesInteractor,
          preferenceStore,
          coupeRepoProvider,
          errorHandlerProvider
      );
      this.provideLoginPresenterpresenterProvider =
          LoginPresenterFactory.create(loginModule, loginPresenterImplProvider);
      this.loginActivityMembersInjector =
          LoginActivityMembersInjector.create(provideLoginPresenterpresenterProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }
  }

  /**
   * Links the registration screen. A registration request wrapped by registerModule into an
   * interactor, the preference store and an error handler feed the presenter impl, which
   * registerModule exposes to RegisterActivity.
   */
  final class RegisterComponent implements RegisterInjector {
    private Provider<RegisterScreenView> provideRegisterViewProvider;
    private Provider<RegistrationRequest> registerRequestProvider;
    private Provider<RegisterInteractor> registerInteractorProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<RegisterPresenter> registerPresenterImplProvider;
    private Provider<RegisterView> provideRegisterPresenterProvider;
    private MembersInjector<RegisterActivity> registerActivityMembersInjector;
    private final RegisterModule registerModule;

    private RegisterComponent(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      initialize();
    }

    private void initialize() {
      this.provideRegisterViewProvider = RegisterScreenViewFactory.create(registerModule);
      this.registerRequestProvider = RegistrationRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.registerInteractorProvider =
          RegisterInteractorFactory.create(registerModule, registerRequestProvider);
      this.errorHandlerProvider = ItemAdapterFromRegisterFactory.create(
          registerModule,
          provideRegisterViewProvider,
          resources
      );
      // The argument order must follow RegisterPresenterFactory.create: view, interactor, store,
      // error handler.
      this.registerPresenterImplProvider = RegisterPresenterFactory.create(
          provideRegisterViewProvider,
          registerInteractorProvider,
          preferenceStore,
          errorHandlerProvider
      );
      this.provideRegisterPresenterProvider =
          RegisterViewFactory.create(registerModule, registerPresenterImplProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(provideRegisterPresenterProvider);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      registerActivityMembersInjector.injectMembers(registerActivity);
    }
  }

  /**
   * Links the menu fragment. The presenter impl needs only the view and the preference store, and
   * menuModule exposes it to MenuFragment.
   */
  final class MenuComponent implements TargetInjector {
    private Provider<MenuView> provideMenuViewProvider;
    private Provider<MenuPresenterImpl> menuPresenterImplProvider;
    private Provider<MenuPresenter> provideMenuPresenterProvider;
    private MembersInjector<MenuFragment> menuFragmentMembersInjector;
    private final MenuModule menuModule;

    private MenuComponent(MenuModule menuModule) {
      this.menuModule = Preconditions.checkNotNull(menuModule);
      initialize();
    }

    private void initialize() {
      this.provideMenuViewProvider = MenuViewFactory.create(menuModule);
      // No network binding is involved, so the menu presenter can be built even before the HTTP
      // stack has been used.
      this.menuPresenterImplProvider =
          MenuPresenterImpl_Factory.create(provideMenuViewProvider, preferenceStore);
      this.provideMenuPresenterProvider =
          MenuPresenterFactory.create(menuModule, menuPresenterImplProvider);
      this.menuFragmentMembersInjector =
          MenuFragmentInjector.create(provideMenuPresenterProvider);
    }

    @Override
    public void inject(MenuFragment menuFragment) {
      menuFragmentMembersInjector.injectMembers(menuFragment);
    }
  }

  /**
   * Links the splash screen. An app-config interactor and a coupes interactor, each wrapping a
   * request built from retrofit and apiService, join the preference store and the coupe repo in
   * the presenter impl. SplashActivity receives that presenter through splashModule, and no error
   * handler is built for this screen.
   */
  final class SplashComponent implements SplashInjector {
    private Provider<SplashView> provideSplashViewProvider;
    private Provider<FetchAllRequest> fetchAllRequestProvider;
    private Provider<AppConfigInteractor> appConfigInteractorProvider;
    private Provider<CoupeDetailsInteractor> coupesRequestProvider;
    private Provider<CoupesInteractor> coupesInteractorProvider;
    private Provider<CoupeRepo> coupeRepoProvider;
    private Provider<SplashPresenterImpl> splashPresenterImplProvider;
    private Provider<SplashPresenter> provideSplashPresenterpresenterProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private final SplashModule splashModule;
    private final CoupeRepoModule coupeRepoModule;

    private SplashComponent(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      this.coupeRepoModule = new CoupeRepoModule();
      initialize();
    }

    private void initialize() {
      this.provideSplashViewProvider = SplashViewFactory.create(splashModule);
      this.fetchAllRequestProvider = FetchAllRequestFactory.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      // splashModule wraps the fetch-all request into the app-config interactor, and below it
      // wraps the coupes request into the coupes interactor.
      this.appConfigInteractorProvider =
          AppConfigInteractorFactory.create(splashModule, fetchAllRequestProvider);
      this.coupesRequestProvider = CoupeDetailsInteractorProvider.create(
          MembersInjectors.noOp(),
          retrofit,
          apiService
      );
      this.coupesInteractorProvider =
          CoupesInteractorFactory.create(splashModule, coupesRequestProvider);
      this.coupeRepoProvider = RepoModule_CoupeRepoFactory.create(
          coupeRepoModule,
          anonymousRepo,
          loggedInRepo,
          preferenceStore
      );
      // The argument order follows SplashPresenterImpl_Factory.create: view, two interactors,
      // store, repo.
      this.splashPresenterImplProvider = SplashPresenterImpl_Factory.create(
          provideSplashViewProvider,
          appConfigInteractorProvider,
          coupesInteractorProvider,
          preferenceStore,
          coupeRepoProvider
      );
      this.provideSplashPresenterpresenterProvider =
          SplashPresenterFactory.create(splashModule, splashPresenterImplProvider);
      this.splashActivityMembersInjector =
          SplashActivityMembersInjector.create(provideSplashPresenterpresenterProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      splashActivityMembersInjector.injectMembers(splashActivity);
    }
  }

  /**
   * Holds the six root modules; its only constructor is private, so it is reached through
   * DaggerAppComponent.builder.
   */
  public static final class AppComponentBuilder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private BaseUrlModule baseUrlModule;

    private ExecutorModule executorModule;

    private PreferencesModule repoModule;

    private InteractorModule interactorModule;

    private AppComponentBuilder() {}

    /**
     * Replaces each module still null with a default instance, so initialize never sees a null
     * module. Calling build twice on one builder gives two components that share these module
     * objects but not their memoized providers.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (baseUrlModule == null) {
        this.baseUrlModule = new BaseUrlModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (repoModule == null) {
        this.repoModule = new PreferencesModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
