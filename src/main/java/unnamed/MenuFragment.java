package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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

/**
 * Menu screen. It fills the item list for signed-in or signed-out users and moves between
 * activities.
 */
public final class MenuFragment extends bx
        implements MenuView {

    /**
     * This is set only by MenuFragmentInjector, so it stays null until inject() has run.
     */
    public MenuPresenter presenter;
    /**
     * Created on first lookup. It maps a view id to the View found for it.
     */
    private HashMap viewCache;

    public final MenuPresenter getPresenter() {
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter == null) {
            bnc.b("presenter");
        }
        return menuPresenter;
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        // The second argument is a translucent theme with no title bar.
        a(0, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bnc.b(layoutInflater, "inflater");
        return layoutInflater.inflate(2130968643, viewGroup, false);
    }

    @Override
    public void a(View view, Bundle bundle) {
        super.a(view, bundle);
        ((ImageButton) findCachedView(R.id.closeMenuButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // closes the menu
                MenuFragment.this.a();
            }
        });
        // Injection must come before loadMenu(), because the presenter field is only assigned
        // here.
        inject(KeuneApp.Companion.getInstance().getAppComponent());
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter == null) {
            bnc.b("presenter");
        }
        menuPresenter.loadMenu();
    }

    /**
     * Builds a MenuModule around this fragment as the MenuView, then fills the presenter field.
     */
    public final void inject(AppComponent appComponent) {
        bnc.b(appComponent, "appComponent");
        appComponent.plus(new MenuModule((MenuView) this)).inject(this);
    }

    @Override
    public void showUserName(String str) {
        bnc.b(str, "name");
        ((TextView) findCachedView(R.id.menuHeaderText)).setText((CharSequence) a(2131230897, new Object[]{str}));
    }

    @Override
    public void showAuthorizedMenu() {
        // Each call adds the signed-in layout to menuItemsList again, so call this only once per
        // view.
        LayoutInflater.from(i()).inflate(2130968657, (LinearLayout) findCachedView(R.id.menuItemsList), true);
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
                // Logout only asks for confirmation here; the session stays until the dialog's
                // positive button runs.
                MenuFragment.this.getPresenter().logout();
            }
        });
    }

    @Override
    public void showUnauthorizedMenu() {
        // Each call adds the signed-out layout to menuItemsList again, so call this only once per
        // view.
        LayoutInflater.from(i()).inflate(2130968658, (LinearLayout) findCachedView(R.id.menuItemsList), true);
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
                // In the signed-out menu, the product finder item opens the same website as the
                // signed-in web item.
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
     * a() runs even when there is no activity to open the URL from.
     */
    public final void openWebsite() {
        FragmentActivity activity = j();
        if (activity != null) {
            WebUtils.openUrl((Activity) activity, "http://www.brand.example");
        }
        a();
    }

    /**
     * All navigateTo methods follow one pattern. If the target activity is already showing, only
     * a() is called. Otherwise the target is started and the current activity finished. With no
     * activity, nothing starts and a message is logged.
     */
    public final void navigateToInspiration() {
        if (j() instanceof HomeActivity) {
            a();
        } else if (j() != null) {
            Intent intent = new Intent((Context) j(), HomeActivity.class);
            // Every navigateTo method uses this same flag value; keep them all the same.
            intent.addFlags(335577088);
            j().startActivity(intent);
            // The current activity is finished after the new one starts, so it is dropped rather
            // than kept behind the target.
            j().finish();
        } else {
            bvd.b("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    public final void navigateToFavorites() {
        if (j() instanceof FavoritesActivity) {
            a();
        } else if (j() != null) {
            Intent intent = new Intent((Context) j(), FavoritesActivity.class);
            intent.addFlags(335577088);
            j().startActivity(intent);
            j().finish();
        } else {
            bvd.b("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    public final void navigateToProfile() {
        if (j() instanceof ProfileActivity) {
            a();
        } else if (j() != null) {
            Intent intent = new Intent((Context) j(), ProfileActivity.class);
            intent.addFlags(335577088);
            j().startActivity(intent);
            j().finish();
        } else {
            bvd.b("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    public final void navigateToAbout() {
        if (j() instanceof AboutActivity) {
            a();
        } else if (j() != null) {
            Intent intent = new Intent((Context) j(), AboutActivity.class);
            intent.addFlags(335577088);
            j().startActivity(intent);
            j().finish();
        } else {
            bvd.b("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    public final void navigateToLogin() {
        if (j() instanceof LoginActivity) {
            a();
        } else if (j() != null) {
            Intent intent = new Intent((Context) j(), LoginActivity.class);
            intent.addFlags(335577088);
            j().startActivity(intent);
            j().finish();
        } else {
            bvd.b("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    public final void navigateToRegister() {
        if (j() instanceof RegisterActivity) {
            a();
        } else if (j() != null) {
            Intent intent = new Intent((Context) j(), RegisterActivity.class);
            intent.addFlags(335577088);
            j().startActivity(intent);
            j().finish();
        } else {
            bvd.b("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    /**
     * Called by MenuPresenterImpl after the session is cleared. It follows the same pattern as the
     * navigateTo methods above.
     */
    @Override
    public void navigateToWelcome() {
        if (j() instanceof WelcomeActivity) {
            a();
        } else if (j() != null) {
            Intent intent = new Intent((Context) j(), WelcomeActivity.class);
            intent.addFlags(335577088);
            j().startActivity(intent);
            j().finish();
        } else {
            bvd.b("Tried to navigate to new activity from menu, but current activity reference is null!");
        }
    }

    @Override
    public void showConfirmDialog(bmq<blr> action) {
        // the positive button runs the action only when one was given
        bne.c box = new bne.c();
        box.a = (DialogInterface.OnClickListener) null;
        // With no action, OK gets a null listener and the dialog just closes.
        if (action != null) {
            box.a = new ConfirmClickListener(box, action);
        }
        // The dialog is shown only when j() is non-null and o() is false; otherwise the request is
        // silently dropped.
        if (j() != null && !o()) {
            new jm.a((Context) j()).a(2131230801).a(android.R.string.ok, (DialogInterface.OnClickListener) box.a).b(android.R.string.cancel, (DialogInterface.OnClickListener) null).c();
        }
    }

    /**
     * Empties the lookup cache but keeps the map itself for reuse.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns null without caching it when q() is null, so a later call can still find the view.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A cached null counts as a miss, so ids not found are searched for again on every call.
        if (view == null) {
            View view2 = q();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void f() {
        super.f();
        // Runs after super.f(), so later lookups search the current root rather than returning
        // stale Views.
        clearViewCache();
    }
}
