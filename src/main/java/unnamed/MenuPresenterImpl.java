/*
 * Decides which menu the MenuView shows from the stored user, and handles logout as two steps.
 * logout only asks the view for confirmation, passing a ClearSessionAction, and the session is
 * cleared when that action runs. Clearing removes the stored user, the access token and the
 * favourite ids, then sends the view to the welcome screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuPresenterImpl implements MenuPresenter {
    private final MenuView view;
    private final PreferenceStore preferenceStore;

    @Override
    public void loadMenu() {
        User user = this.preferenceStore.getUser();
        if (user != null) {
            // The first name goes to the header greeting before the signed-in items are inflated.
            this.view.showUserName(user.getFirstName());
            this.view.showAuthorizedMenu();
            return;
        }
        this.view.showUnauthorizedMenu();
    }

    @Override
    public void logout() {
        this.view.showConfirmDialog(new ClearSessionAction());
    }

    public final void clearSession() {
        this.preferenceStore.setUser(null);
        this.preferenceStore.setAccessToken(null);
        // Favourite ids become an empty int array, not null.
        this.preferenceStore.setFavouriteIds(CollectionsKt.toIntArray(CollectionsKt.emptyList()));
        this.view.navigateToWelcome();
    }

    public MenuPresenterImpl(MenuView view, PreferenceStore preferenceStore) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
        this.view = view;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void onStart() {
    }

    /**
     * Lambda arity 0 matches Function0; invoke delegates to the outer clearSession and returns
     * Unit.
     */
    final class ClearSessionAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            clearSession();
            return Unit.INSTANCE;
        }

        public final void clearSession() {
            MenuPresenterImpl.this.clearSession();
        }

        ClearSessionAction() {
            super(0);
        }
    }
}
