package unnamed;

public final class ProfileViewFactory implements bhj {
  private final ProfileModule module;

  public ProfileViewFactory(ProfileModule module) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the view ProfileModule was constructed with.
   */
  public ProfileView get() {
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<ProfileView> create(ProfileModule module) {
    return new ProfileViewFactory(module);
  }
}
