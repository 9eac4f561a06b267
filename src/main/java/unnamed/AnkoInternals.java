package unnamed;

/**
 * The intent helper (IntentFactory) under the name of the Anko class it stands in for.
 */
public final class AnkoInternals extends IntentFactory {
}
