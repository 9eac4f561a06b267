/*
 * Shows the app menu as a dialog fragment and turns menu taps into screen changes. Once the view
 * exists, it wires the close button, gets its presenter injected from the app component and calls
 * loadMenu. The presenter answers through MenuView by filling the header greeting and inflating
 * either the signed-in or the signed-out item set into menuItemsList. Item taps call the
 * navigateTo methods or openWebsite. Logout goes through the presenter, which calls back
 * showConfirmDialog and, after confirmation, navigateToWelcome. Views are found through
 * findCachedView, whose cache lasts until onDestroyView.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.keunetrendslation.KeuneApp;
import co.taltevio.keunetrendslation.ui.about.AboutActivity;
import co.taltevio.keunetrendslation.ui.favorites.FavoritesActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.onboarding.WelcomeActivity;
import co.taltevio.keunetrendslation.ui.profile.ProfileActivity;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import timber.log.Timber;

public final class MenuFragment extends DialogFragment
        implements MenuView {

    /**
     * Public so MenuFragmentInjector can assign it directly; it stays null until inject runs in
     * onViewCreated.
     */
    public MenuPresenter presenter;
    /**
     * Maps Integer view ids to found Views; it is created lazily by findCachedView and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Throws an uninitialized-property exception instead of returning null when injection has not
     * happened yet, so click handlers cannot proceed with no presenter.
     */
    public final MenuPresenter getPresenter() {
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return menuPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog window uses the platform's translucent theme without a title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // From here on getView() returns the inflated layout, so findCachedView can resolve ids.
        super.onViewCreated(view, savedInstanceState);
        ((ImageButton) findCachedView(R.id.closeMenuButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // closes the menu
                MenuFragment.this.dismiss();
            }
        });
        // Injection must come before the presenter is read below; calling loadMenu before this
        // line would hit the uninitialized check.
        inject(KeuneApp.Companion.getInstance().getAppComponent());
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // loadMenu calls back into showUserName and one of the two show...Menu methods, so those
        // run during onViewCreated.
        menuPresenter.loadMenu();
    }

    /**
     * Builds a child component from the app component with a MenuModule holding this fragment,
     * then injects into this fragment; presenter is expected to be set afterwards.
     */
    public final void inject(AppComponent appComponent) {
        Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
        appComponent.plus(new MenuModule(this)).inject(this);
    }

    @Override
    public void showUserName(String name) {
        // The name becomes the format argument of the greeting string resource.
        Intrinsics.checkParameterIsNotNull(name, "name");
        ((TextView) findCachedView(R.id.menuHeaderText)).setText(getString(R.string.menu_header_greeting, new Object[]{name}));
    }

    @Override
    public void showAuthorizedMenu() {
        // attachToRoot is true, so the inflated items become children of menuItemsList, and each
        // findViewById below searches inside that list.
        LayoutInflater.from(getContext()).inflate(R.layout.view_menu_signed_in, (LinearLayout) findCachedView(R.id.menuItemsList), true);
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.inspirationAuthorizedMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToInspiration();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.favoritesAuthorizedMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToFavorites();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.profileMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToProfile();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.keuneWebMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The signed-in web item and the signed-out product finder item both open the same
                // URL through openWebsite.
                MenuFragment.this.openWebsite();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.aboutMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToAbout();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.logoutMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Nothing is cleared here; the presenter first asks for confirmation through
                // showConfirmDialog.
                MenuFragment.this.getPresenter().logout();
            }
        });
    }

    @Override
    public void showUnauthorizedMenu() {
        // Compared with the signed-in set, the signed-out set has no profile, about or logout
        // items and adds login and sign-up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_menu_signed_out, (LinearLayout) findCachedView(R.id.menuItemsList), true);
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.inspirationMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToInspiration();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.favoritesMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToFavorites();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.productfinderMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.openWebsite();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.loginMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToLogin();
            }
        });
        ((TextView) ((LinearLayout) findCachedView(R.id.menuItemsList)).findViewById(R.id.signupMenuItem)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuFragment.this.navigateToRegister();
            }
        });
    }

    /**
     * dismiss() runs even when there is no activity to open the URL from.
     */
    public final void openWebsite() {
        // getActivity() is null while the fragment is detached, and the URL is then not opened.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityUtils.openUrl(activity, "http://www.brand.example");
        }
        dismiss();
    }

    /**
     * All navigateTo methods follow one pattern. If the target activity is already showing, only
     * dismiss() is called. Otherwise the target is started and the current activity finished. With no
     * activity, nothing starts and a message is logged.
     */
    public final void navigateToInspiration() {
        if (getActivity() instanceof HomeActivity) {
            dismiss();
        } else if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK starts the target as the only activity of a fresh
            // task, clearing the activities already in it, so Back does not return to earlier
            // screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
            // The current activity is finished right after the start request.
            getActivity().finish();
        } else {
            // Only a log entry is written here; the menu is not dismissed in this branch.
            Timber.e("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    /**
     * Wired to the favorites item in both menu sets.
     */
    public final void navigateToFavorites() {
        if (getActivity() instanceof FavoritesActivity) {
            dismiss();
        } else if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), FavoritesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {
            Timber.e("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    /**
     * Wired to the signed-in profile item.
     */
    public final void navigateToProfile() {
        if (getActivity() instanceof ProfileActivity) {
            dismiss();
        } else if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {
            Timber.e("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    /**
     * Wired to the signed-in about item.
     */
    public final void navigateToAbout() {
        if (getActivity() instanceof AboutActivity) {
            dismiss();
        } else if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), AboutActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {
            Timber.e("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    /**
     * Wired to the signed-out login item.
     */
    public final void navigateToLogin() {
        if (getActivity() instanceof LoginActivity) {
            dismiss();
        } else if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {
            Timber.e("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    /**
     * Wired to the signed-out sign-up item.
     */
    public final void navigateToRegister() {
        if (getActivity() instanceof RegisterActivity) {
            dismiss();
        } else if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {
            Timber.e("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    @Override
    public void navigateToWelcome() {
        if (getActivity() instanceof WelcomeActivity) {
            dismiss();
        } else if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {
            Timber.e("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    @Override
    public void showConfirmDialog(Function0<Unit> action) {
        // the positive button runs the action only when one was given
        Ref.ObjectRef box = new Ref.ObjectRef();
        // Stays null when no action is given; the positive button then gets a null listener and
        // only closes the dialog.
        box.element = null;
        if (action != null) {
            // The listener receives the box and the action, and a positive click invokes the
            // action.
            box.element = new ConfirmClickListener(box, action);
        }
        // The dialog is shown only when getActivity() is non-null and isRemoving() is false; otherwise the request is
        // silently dropped.
        if (getActivity() != null && !isRemoving()) {
            // The negative button has no listener, so Cancel only closes the dialog.
            new AlertDialog.Builder(getActivity()).setMessage(R.string.logout_confirmation).setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) box.element).setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) null).show();
        }
    }

    /**
     * Only empties the map; the map object itself is kept for reuse.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns null without caching it when getView() is null, so a later call can still find the view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Any null entry counts as a miss. This includes an id whose earlier lookup found nothing,
        // so such ids are searched again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // The found View, or null when the layout lacks the id, is stored under the boxed id.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(), so later lookups search the current root rather than
        // returning stale Views.
        clearViewCache();
    }
}
