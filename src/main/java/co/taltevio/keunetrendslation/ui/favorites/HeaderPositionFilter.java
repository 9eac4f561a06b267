package co.taltevio.keunetrendslation.ui.favorites;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * Divider rule that hides the divider at position 0, the header row, and ignores parent. It is a
 * single shared stateless instance.
 */
final class HeaderPositionFilter implements FlexibleDividerDecoration.VisibilityProvider {
    public static final HeaderPositionFilter instance = new HeaderPositionFilter();

    @Override
    public final boolean shouldHideDivider(int position, RecyclerView parent) {
        return position == 0;
    }

    HeaderPositionFilter() {
    }
}
