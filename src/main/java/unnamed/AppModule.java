/*
 * Supplies app-wide Android objects: the context held by the KeuneApp singleton, its resources,
 * and the AppPreferences instance handed out under the PreferenceStore type.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import co.taltevio.keunetrendslation.KeuneApp;

public final class AppModule {
  public final Context provideContext() {
    return KeuneApp.instance.getContext();
  }

  public final Resources provideResources(final Context context) {
    return context.getResources();
  }

  public final PreferenceStore providePreferenceStore(AppPreferences preferences) {
    return preferences;
  }
}
