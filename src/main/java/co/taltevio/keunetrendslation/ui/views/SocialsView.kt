/*
 * A vertical panel that switches between an add button and a container of social icons. addSocial
 * inflates one clickable icon per call and shows the container. clearSocials removes every icon
 * and brings the add button back. Each method sets both visibilities together, so the button and
 * the container are not shown at the same time.
 */
package co.taltevio.keunetrendslation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.view_socials.view.*
import unnamed.R
import unnamed.SocialNetwork

class SocialsView : LinearLayout {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)

        LayoutInflater.from(context).inflate(R.layout.view_socials, this, true)
    }

    fun addSocial(social: SocialNetwork, onSocialClicked: (View) -> Unit) {

        // Every call reapplies this state, so the first icon switches the panel away from the add
        // button.
        iconContainer.visibility = View.VISIBLE
        addSocialsButton.visibility = View.GONE

        // Passing attachToRoot false gives the icon the container's layout params, and it is added
        // explicitly below. The same network added twice gets two icons.
        val icon = LayoutInflater.from(context).inflate(R.layout.view_social_icon, iconContainer, false) as ImageView
        icon.setImageResource(social.iconRes)
        icon.setOnClickListener(onSocialClicked)

        iconContainer.addView(icon)
    }

    fun clearSocials() {
        iconContainer.removeAllViews()
        // After the icons are removed, the container is hidden rather than left empty on screen.
        showAddButton()
    }

    fun showAddButton() {
        iconContainer.visibility = View.GONE
        addSocialsButton.visibility = View.VISIBLE
    }

    fun setAddSocialsClickListener(listener: (View) -> Unit) {
        addSocialsButton.setOnClickListener(listener)
    }
}
