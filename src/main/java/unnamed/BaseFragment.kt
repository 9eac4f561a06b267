package unnamed

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import co.taltevio.keunetrendslation.KeuneApp
import co.taltevio.keunetrendslation.ui.BaseActivity

abstract class BaseFragment() : Fragment(), LoadingView {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs after the superclass step on every onCreate() call.
        attachPresenter(KeuneApp.getInstance().getAppComponent())
    }

    fun getBaseActivity() : BaseActivity = activity as BaseActivity

    override fun showLoading() {
        getBaseActivity().showLoading()
    }

    override fun hideLoading() {
        getBaseActivity().hideLoading()
    }

    override fun showError(message: String) {
        getBaseActivity().showError(message)
    }

    abstract fun attachPresenter(appComponent: AppComponent)

    private var viewCache: HashMap<Int,View?>? = null

    fun findViewCached(id: Int): View? {
        if(viewCache == null) {
            viewCache = HashMap()
        }
        // Only found views are cached. A miss is looked up again on the next call, and a null view
        // yields null.
        return viewCache!![id] ?: view?.findViewById<View>(id)?.apply { viewCache!![id] = this }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Dropping the cache here stops views from a discarded layout being returned later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
