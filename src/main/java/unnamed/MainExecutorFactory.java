/*
 * Supplies an Executor from ExecutorModule.provideMainThreadExecutor, which constructs a new
 * MainThreadExecutor on each get(), so every caller receives its own instance that posts to the
 * main thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainExecutorFactory implements Factory {
  private final ExecutorModule module;

  public Executor get() {
    return Preconditions.checkNotNull(this.module.provideMainThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public MainExecutorFactory(ExecutorModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Executor> create(ExecutorModule module) {
    return new MainExecutorFactory(module);
  }
}
