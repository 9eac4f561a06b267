/*
 * Declares the application graph: the application's onCreate calls inject(KeuneApp) once,
 * preferenceStore() hands out the shared store, and each newXComponent builds a screen
 * subcomponent from that screen's module. The default plus overloads are chosen by the static type
 * of the module argument, so the module class alone decides which injector comes back. Module
 * names do not always match screen names.
 */
package unnamed;

import co.taltevio.keunetrendslation.KeuneApp;

/**
 * The app-wide graph (DaggerAppComponent). Screens get their own subcomponent through plus(module)
 * (CoupeDetails: add(module)), which hands on to the matching newXComponent.
 */
public interface AppComponent {
  void inject(KeuneApp app);

  PreferenceStore preferenceStore();

  SplashInjector newSplashComponent(SplashModule splashModule);

  TargetInjector newMenuComponent(MenuModule menuModule);

  RegisterInjector newRegisterComponent(RegisterModule registerModule);

  LoginInjector newLoginComponent(LoginModule loginModule);

  /**
   * Takes a FilterViewModule, so plus(FilterViewModule) leads here and not to the filters
   * component.
   */
  ForgotPasswordInjector newForgotPasswordComponent(FilterViewModule filterViewModule);

  /**
   * The filters component is built from a SearchViewModule, while the search component uses
   * CoupeListModule.
   */
  FiltersInjector newFiltersComponent(SearchViewModule searchViewModule);

  HomeInjector newHomeComponent(HomeModule homeModule);

  FavoritesInjector newFavoritesComponent(BookmarkViewModule bookmarkViewModule);

  CoupeDetailsInjector newCoupeDetailsComponent(DetailsViewModule detailsViewModule);

  ProfileInjector newProfileComponent(ProfileModule profileModule);

  EditProfileInjector newEditProfileComponent(ScreenModule screenModule);

  SearchInjector newSearchComponent(CoupeListModule searchModule);

  CreationUploadInjector newCreationUploadComponent(ListViewModule listViewModule);

  default SplashInjector plus(SplashModule module) {
    return newSplashComponent(module);
  }

  default TargetInjector plus(MenuModule module) {
    return newMenuComponent(module);
  }

  default RegisterInjector plus(RegisterModule module) {
    return newRegisterComponent(module);
  }

  default LoginInjector plus(LoginModule module) {
    return newLoginComponent(module);
  }

  default ForgotPasswordInjector plus(FilterViewModule module) {
    return newForgotPasswordComponent(module);
  }

  default FiltersInjector plus(SearchViewModule module) {
    return newFiltersComponent(module);
  }

  default HomeInjector plus(HomeModule module) {
    return newHomeComponent(module);
  }

  default FavoritesInjector plus(BookmarkViewModule module) {
    return newFavoritesComponent(module);
  }

  /**
   * Named add rather than plus, so a caller with a DetailsViewModule must use add; no plus
   * overload accepts it.
   */
  default CoupeDetailsInjector add(DetailsViewModule module) {
    return newCoupeDetailsComponent(module);
  }

  default ProfileInjector plus(ProfileModule module) {
    return newProfileComponent(module);
  }

  default EditProfileInjector plus(ScreenModule module) {
    return newEditProfileComponent(module);
  }

  default SearchInjector plus(CoupeListModule module) {
    return newSearchComponent(module);
  }

  default CreationUploadInjector plus(ListViewModule module) {
    return newCreationUploadComponent(module);
  }
}
