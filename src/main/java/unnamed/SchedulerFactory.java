package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Dispatcher;

public final class SchedulerFactory implements Factory {
  private final ExecutorModule module;

  /**
   * provideDispatcher constructs a new Dispatcher each time, so callers never share an instance through
   * this factory.
   */
  public Dispatcher get() {
    return Preconditions.checkNotNull(this.module.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SchedulerFactory(ExecutorModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Dispatcher> create(ExecutorModule module) {
    return new SchedulerFactory(module);
  }
}
