package unnamed;

import java.util.concurrent.Executor;

public final class MainExecutorFactory implements bhj {
  private final ExecutorModule module;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Each call yields a new MainThreadExecutor, but all of them post to the same main looper.
   */
  public Executor get() {
    return bhl.a(this.module.provideMainThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public MainExecutorFactory(ExecutorModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<Executor> create(ExecutorModule module) {
    return new MainExecutorFactory(module);
  }
}
