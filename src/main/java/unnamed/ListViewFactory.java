/*
 * Returns the CreationUploadView held by ListViewModule, the same instance on each get(); the
 * module rejects a null view when built, so this null check cannot fail.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListViewFactory implements Factory {
  private final ListViewModule module;

  public CreationUploadView get() {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListViewFactory(ListViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<CreationUploadView> create(ListViewModule module) {
    return new ListViewFactory(module);
  }
}
