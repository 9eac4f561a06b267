/*
 * Shows one onboarding page, built from the MenuSection given to newInstance, together with a
 * notifications toggle that is stored in PreferenceStore. newInstance must be used so that the
 * page argument exists. attachPresenter must assign preferenceStore before onViewCreated runs,
 * because the toggle reads and writes that lateinit field, which throws while unset. The label and
 * the checkbox both end up in the single checkbox listener, which updates the label text and saves
 * the preference.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.layout_fragment_onboarding.*

class OnboardingFragment : BaseFragment() {
    companion object {
        const val PAGE_ARG = "onboardingPage"

        /**
         * Stores the page as a Serializable under PAGE_ARG. Fragment arguments survive recreation
         * of the fragment, so the page is restored without the caller.
         */
        fun newInstance(page: MenuSection): OnboardingFragment {
            val arguments = Bundle()
            arguments.putSerializable(PAGE_ARG, page)
            val fragment = OnboardingFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_fragment_onboarding, container, false)
    }

    lateinit var preferenceStore: PreferenceStore

    override fun attachPresenter(appComponent: AppComponent) {
        preferenceStore = appComponent.preferenceStore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This expects the page that newInstance stores under PAGE_ARG. A fragment built
        // any other way has no such argument and fails here.
        val page = arguments!!.getSerializable(PAGE_ARG) as MenuSection
        pageTitleText.setText(page.titleResId)
        pageDescriptionText.setText(page.descriptionResId)
        pageImage.setImageResource(page.iconResId)
        // Tapping the label clicks the checkbox, so both paths reach the change listener below.
        notificationsText.setOnClickListener {
            notificationsCheckBox.performClick()
        }
        notificationsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                notificationsText.setText(R.string.notifications_on)
            } else {
                notificationsText.setText(R.string.notifications_off)
            }
            preferenceStore.isNotificationsEnabled = isChecked
        }
        // This is assigned after the listener is registered. If the stored value differs from the
        // checkbox's current state, the listener runs, sets the matching label and writes the same
        // value back to the store.
        notificationsCheckBox.isChecked = preferenceStore.isNotificationsEnabled
    }
}
