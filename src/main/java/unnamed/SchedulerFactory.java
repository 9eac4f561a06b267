package unnamed;

public final class SchedulerFactory implements bhj {
  private final ExecutorModule module;

  @Override
  public Object b() {
    return get();
  }

  /**
   * provideScheduler constructs a new boz each time, so callers never share an instance through
   * this factory.
   */
  public boz get() {
    return bhl.a(this.module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SchedulerFactory(ExecutorModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<boz> create(ExecutorModule module) {
    return new SchedulerFactory(module);
  }
}
