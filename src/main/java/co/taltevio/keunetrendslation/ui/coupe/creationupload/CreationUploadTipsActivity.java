/*
 * Shows the creation-upload tips screen. onCreate inflates its layout and wires the toolbar: the
 * navigation icon opens the shared navigation menu, and the left-arrow action goes back. It
 * injects nothing and keeps its own view cache, which BaseActivity also reaches through the
 * overridden getCachedView.
 */
package co.taltevio.keunetrendslation.ui.coupe.creationupload;

import android.os.Bundle;
import android.view.View;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.views.KeuneToolbar;

import java.util.HashMap;

import unnamed.AppComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.R;

public final class CreationUploadTipsActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_creation_upload_tips);

    setupViews();
  }

  @Override
  public void injectAppComponent(AppComponent appComponent) {
    // nothing to inject
  }

  private void setupViews() {
    // setup toolbar
    KeuneToolbar toolbar = (KeuneToolbar) getCachedView(R.id.toolbar);
    // The later toolbar lookup hits the cache, so the icon and both listeners go to the same
    // toolbar instance.
    toolbar.setActionSrc(R.drawable.ic_arrow_left);
    toolbar.setNavigationClickListener(
      new Function1() {
        @Override
        public Object invoke(Object view) {
          // Bridge for the untyped Function1 interface: it casts the argument to View and returns
          // Unit.INSTANCE as the Kotlin result.
          this.invoke((View) view);
          return Unit.INSTANCE;
        }

        public final void invoke(View view) {
          CreationUploadTipsActivity.this.showNavigationMenu();
        }
      });
    toolbar = (KeuneToolbar) getCachedView(R.id.toolbar);
    toolbar.setActionClickListener(
      new Function1() {
        @Override
        public Object invoke(Object view) {
          this.invoke((View) view);
          return Unit.INSTANCE;
        }

        public final void invoke(View view) {
          // Uses BaseActivity's back handling, which also starts a declared parent activity.
          CreationUploadTipsActivity.this.onBackPressed();
        }
      });
  }

  private HashMap viewCache;

  @Override
  public View getCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A miss, including a cached null, falls through to findViewById and stores the result under
    // the boxed id.
    View cachedView = (View) this.viewCache.get(viewId);
    if (cachedView == null) {
      cachedView = this.findViewById(viewId);
      this.viewCache.put(viewId, cachedView);
    }
    return cachedView;
  }
}
