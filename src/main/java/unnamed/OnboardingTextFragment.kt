/*
 * Shows one onboarding page's title, description and image from the MenuSection given to
 * newInstance, like OnboardingFragment but without a notifications toggle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.layout_fragment_onboarding_text.*

class OnboardingTextFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_fragment_onboarding_text, container, false)
    }

    companion object {
        const val PAGE_ARG = "onboardingPage"

        fun newInstance(page: MenuSection): OnboardingTextFragment {
            val arguments = Bundle()
            arguments.putSerializable(PAGE_ARG, page)
            val fragment = OnboardingTextFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    // Takes nothing from the app component, since this page keeps no preference state.
    override fun attachPresenter(appComponent: AppComponent) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs the argument set by newInstance. The non-null assertion throws if the fragment has
        // no arguments.
        val page = arguments!!.getSerializable(PAGE_ARG) as MenuSection
        pageTitleText.setText(page.titleResId)
        pageDescriptionText.setText(page.descriptionResId)
        pageImage.setImageResource(page.iconResId)
    }
}
