/*
 * A single no-argument callback; its type argument appears in no member, so any T works.
 */
package unnamed;

/**
 * A callback with no arguments; the type argument is the result type of the Kotlin lambda it
 * stands for (Unit). Kotlin callers pass a lambda, e.g. {@code showMessageDialog(msg) { finish() }}.
 */
public interface Action<T> {
  void run();
}
