/*
 * A tag chip. A chip built with selectedTag true shows a remove icon, hides both dashes, and
 * setSelected then leaves its look alone. Otherwise setSelected switches between visible dashes
 * and the selected-tag icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TagView extends LinearLayout {

    private boolean selectedTag;

    public final boolean getSelectedTag() {
        return this.selectedTag;
    }

    /**
     * Changing this later only affects whether setSelected updates the visuals; it does not redo
     * the constructor's setup.
     */
    public final void setSelectedTag(boolean selectedTag) {
        this.selectedTag = selectedTag;
    }


    /**
     * The base selected state is always updated, but the dashes and icon change only when
     * selectedTag is false. Selected hides both dashes and shows ic_tag_selected; unselected shows
     * the dashes and clears the end icon.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (!this.selectedTag) {
            ((View) this.findViewById(R.id.topDash)).setVisibility(selected ? View.GONE : View.VISIBLE);
            ((View) this.findViewById(R.id.bottomDash)).setVisibility(selected ? View.GONE : View.VISIBLE);
            ((TextView) this.findViewById(R.id.tagTitle)).setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.ic_tag_selected : 0, 0);
        }

    }

    public TagView(Context context, boolean selectedTag) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.selectedTag = selectedTag;
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, this.getResources()
                .getDimensionPixelSize(R.dimen.tag_height)));
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_tag, this, true);
        if (this.selectedTag) {
            ((TextView) this.findViewById(R.id.tagTitle)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tag_remove, 0);
            ((View) this.findViewById(R.id.topDash)).setVisibility(GONE);
            ((View) this.findViewById(R.id.bottomDash)).setVisibility(GONE);
        }

    }


    /**
     * Kotlin default-argument constructor: bit 2 in mask means selectedTag was omitted, so false
     * is used. Example: mask 2 with selectedTag true still builds a chip with selectedTag false.
     */
    public TagView(Context context, boolean selectedTag, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? false : selectedTag);
    }

}
