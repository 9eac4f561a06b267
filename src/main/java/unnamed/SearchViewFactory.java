/*
 * Returns the ItemListView held by SearchViewModule, the same instance on every get(); the module
 * rejects a null view when built, so the null check cannot fail.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory {
  private final SearchViewModule module;

  public ItemListView get() {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SearchViewFactory(SearchViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ItemListView> create(SearchViewModule module) {
    return new SearchViewFactory(module);
  }
}
