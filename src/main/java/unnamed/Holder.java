package unnamed;

/**
 * Mutable boxes that a listener or lambda can read after they are filled, like Kotlin's
 * Ref.ObjectRef and Ref.IntRef under the field names the callers use.
 */
public final class Holder {
  private Holder() {
  }

  /** Holds a reference; a listener can read itself from it. */
  public static final class Ref<T> {
    public T listener;
  }

  /** Holds an int. */
  public static final class IntValue {
    public int value;
  }
}
