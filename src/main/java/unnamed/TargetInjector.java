package unnamed;

/**
 * Injects a MenuFragment; a new component comes from newTargetComponent.
 */
public interface TargetInjector {
  void inject(MenuFragment menuFragment);
}
