/*
 * Builds an ErrorHandler for a CoupeDetailsView: get() reads the view and then Resources from
 * their providers, and DetailsViewModule.provideErrorHandler wraps both in a new ErrorPresenter.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewAdapterFactory implements Factory {

  private final DetailsViewModule module;
  private final Provider<CoupeDetailsView> viewProvider;
  private final Provider<Resources> resourcesProvider;

  public ErrorHandler get() {
    // Reading both providers on every call gives each get() a distinct ErrorPresenter; a null view
    // or Resources makes the module throw before this null check.
    return Preconditions.checkNotNull(module.provideErrorHandler(viewProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ViewAdapterFactory(DetailsViewModule module,
                            Provider<CoupeDetailsView> viewProvider,
                            Provider<Resources> resourcesProvider) {
    // Only checked with assertions enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static Factory<ErrorHandler> create(DetailsViewModule module, Provider<CoupeDetailsView> viewProvider, Provider<Resources> resourcesProvider) {
    return new ViewAdapterFactory(module, viewProvider, resourcesProvider);
  }
}
