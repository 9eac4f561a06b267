package unnamed;

/**
 * The preference store that presenters, repositories and the request headers are given. All its
 * members come from CoupeEditorView.
 */
public interface PreferenceStore extends CoupeEditorView {
}
