/*
 * Builds one coupe row in code. The constructor inflates the layout into the view itself, tags the
 * image for the details transition and wires the heart's click handler. setCoupe fills the views
 * and remembers the coupe. transitionOptions later uses the same image and transition name to open
 * the details screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One coupe row of the coupe lists: image, title, location, views, date, the how-to icons and the
 * favorite heart. The heart shows whether the repository holds the coupe as a favorite; a tap
 * reports the new state to the favorite listener, which decides what is saved.
 */
public final class CoupeView extends LinearLayout {
    private final TagSelection coupeRepository;
    /**
     * Null until setCoupe runs; a heart tap before then is ignored.
     */
    private CoupeModel coupe;
    /**
     * May be set before or after binding, because the click handler reads it when the tap happens.
     */
    private FavoriteListener favoriteListener;

    public CoupeView(Context context, TagSelection coupeRepository) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
        this.coupeRepository = coupeRepository;
        this.setOrientation(LinearLayout.VERTICAL);
        // Full width and content height are set here because the row is created in code rather
        // than inflated into the list.
        this.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_coupe, this, true);
        // The image is the shared element of the transition to the coupe details screen.
        ViewCompat.setTransitionName(this.findViewById(R.id.coupeImage), context.getString(R.string.coupe_transition_name));
        ((CheckBox) this.findViewById(R.id.coupeFavorite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A click, not a checked-state change, so that binding a row reports nothing.
                FavoriteListener listener = CoupeView.this.favoriteListener;
                CoupeModel coupe = CoupeView.this.coupe;
                if (listener != null && coupe != null) {
                    // The checkbox has already toggled itself when onClick runs, so isChecked() is
                    // the new state; for example, tapping an unchecked heart reports true.
                    listener.onFavoriteChanged(coupe, ((CheckBox) view).isChecked());
                }
            }
        });
    }

    /**
     * Every bind resets the texts, the icons, the heart (from the repository's isFavorite) and the
     * image, so a recycled row keeps nothing of its previous coupe.
     */
    public final void setCoupe(CoupeModel coupe) {
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");
        this.coupe = coupe;
        ((TextView) this.findViewById(R.id.coupeTitle)).setText(coupe.getTitle());
        ((TextView) this.findViewById(R.id.coupeLabel)).setText(coupe.getLocation());
        ((TextView) this.findViewById(R.id.coupeSubtitle)).setText(coupe.getViews());
        ((TextView) this.findViewById(R.id.coupeDate)).setText(coupe.getDate());
        this.findViewById(R.id.coupeStyleIcon).setVisibility(coupe.hasStyleIcon() ? View.VISIBLE : View.GONE);
        this.findViewById(R.id.coupeCutIcon).setVisibility(coupe.hasCutIcon() ? View.VISIBLE : View.GONE);
        this.findViewById(R.id.coupeColorIcon).setVisibility(coupe.hasColorIcon() ? View.VISIBLE : View.GONE);
        ((CheckBox) this.findViewById(R.id.coupeFavorite)).setChecked(this.coupeRepository.isFavorite(coupe));
        ImageView image = (ImageView) this.findViewById(R.id.coupeImage);
        if (coupe.getImageUrl() != null) {
            ImageLoader.getInstance().loadImage(image, coupe.getImageUrl(), false, null);
        } else {
            // A null URL clears the picture instead of leaving the previously loaded one.
            image.setImageDrawable(null);
        }
    }

    public final void setFavoriteListener(FavoriteListener favoriteListener) {
        this.favoriteListener = favoriteListener;
    }

    /**
     * Options for opening the coupe details with this row's image as the shared element.
     */
    public final ActivityOptionsCompat transitionOptions(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        View image = this.findViewById(R.id.coupeImage);
        // This name must equal the one set on the image in the constructor; both come from the
        // same string resource.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, image, activity.getString(R.string.coupe_transition_name));
    }

    public interface FavoriteListener {
        void onFavoriteChanged(CoupeModel coupe, boolean favorite);
    }
}
