package unnamed;

/**
 * The intent helper (IntentFactory) under the name its onboarding and splash callers use.
 */
public final class Navigator extends IntentFactory {
}
