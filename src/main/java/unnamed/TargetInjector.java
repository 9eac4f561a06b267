package unnamed;

/**
 * Injects a MenuFragment; a new component comes from newMenuComponent.
 */
public interface TargetInjector {
  void inject(MenuFragment menuFragment);
}
