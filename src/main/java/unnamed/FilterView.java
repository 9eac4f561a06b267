/*
 * Shows one filter group: a title built from the filter's name and a horizontal list of its tags
 * with dividers. TagAdapter reports selections through TagSelectionListener. That listener hides
 * the dividers while a tag is selected and reports a FilterTag carrying this view's filterId to
 * listener. A reset from the adapter adds the dividers back. setTagSelection selects a tag by name
 * from outside, first reporting the deselection of any tag already selected.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import co.taltevio.keunetrendslation.ui.views.FiltersView;

import java.util.Iterator;
import java.util.List;

public final class FilterView
        extends LinearLayout {
    /**
     * Kept as a field so the same decoration instance can be removed and added again. The static
     * accessor below lets the inner listener classes reach it.
     */
    private VerticalDividerItemDecoration tagDecoration;
    private TagAdapter tagAdapter;
    private final int filterId;
    private final Filter filter;
    /**
     * May be null; every call site in this class checks it before invoking.
     */
    private Function1<? super FiltersView.Companion.FilterTag, Unit> listener;

    public static final VerticalDividerItemDecoration getTagDecoration$p(FilterView $this) {
        return $this.tagDecoration;
    }

    public final int getFilterId() {
        return this.filterId;
    }

    public final Filter getFilter() {
        return this.filter;
    }

    public final Function1<FiltersView.Companion.FilterTag, Unit> getListener() {
        return (Function1<FiltersView.Companion.FilterTag, Unit>) this.listener;
    }

    public final void setListener(Function1<? super FiltersView.Companion.FilterTag, Unit> listener) {
        this.listener = listener;
    }

    /**
     * Each call builds a new listener object; the constructor calls it once.
     */
    private final Function1<FiltersView.Companion.Tag, Unit> getTagListener() {
        return new FilterView.TagSelectionListener();
    }

    private final Function0<Unit> getResetListener() {
        return new FilterView.ResetListener();
    }

    public final void clearSelection() {
        this.tagAdapter.clearSelection();
    }

    /**
     * Matches by equals and stops at the first match; a name that is not among the tags changes
     * nothing. Example: with tags [a, b, c], b selected and tagName c, the listener first gets b
     * marked as not selected, then the adapter is cleared, then index 2 is toggled.
     */
    public final void setTagSelection(String tagName) {
        Intrinsics.checkParameterIsNotNull(tagName, "tagName");
        int position = 0;
        Iterable tags = this.tagAdapter.getTags();

        for (Object item : tags) {
            int index = position++;
            String name = (String) item;
            if (name.equals(tagName)) {
                if (this.tagAdapter.getSelectedTag() != null) {
                    String selectedTag = this.tagAdapter.getSelectedTag();
                    if (selectedTag == null) {
                        Intrinsics.throwNpe();
                    }

                    Function1<? super FiltersView.Companion.FilterTag, Unit> listener = this.listener;
                    if (listener != null) {
                        listener.invoke(new FiltersView.Companion.FilterTag(new FiltersView.Companion.Tag(selectedTag, false), this.filterId));
                    }

                    this.tagAdapter.clearSelection();
                }

                this.tagAdapter.toggleItem(index);
                break;
            }
        }

    }

    /**
     * Inflates with attachToRoot true so the title and the list can be found on this view straight
     * away. The adapter gets both of its listeners before it is attached to the list.
     */
    public FilterView(Context context, int filterId, Filter filter, Function1<? super FiltersView.Companion.FilterTag, Unit> listener) {
        super(context);
        this.filterId = filterId;
        this.filter = filter;
        this.listener = listener;

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(filter, "filter");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin spaces this group from the next one.
        params.bottomMargin = this.getResources().getDimensionPixelSize(R.dimen.filter_group_margin_bottom);
        this.setLayoutParams(params);
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_filter_group, this, true);
        // Dividers use the tag divider color and size and are also drawn after the last item.
        VerticalDividerItemDecoration decoration = (new VerticalDividerItemDecoration.Builder(context))
                .colorResId(R.color.tag_divider)
                .sizeResId(R.dimen.divider_size)
                .showLastDivider().build();
        Intrinsics.checkExpressionValueIsNotNull(decoration, "VerticalDividerItemDecor\u2026\n                .build()");
        this.tagDecoration = decoration;

        TagAdapter adapter = new TagAdapter(context, filter.getTags(), null);
        adapter.setOnFilterSelectedListener(this.getTagListener());
        adapter.setOnClearListener(this.getResetListener());
        this.tagAdapter = adapter;

        final TextView titleView = (TextView) this.findViewById(R.id.filterTitle);
        // The filter title is split on underscores, each word is capitalized, and the words are
        // joined with single spaces, so body_type becomes Body Type. capitalize changes only the
        // first letter.
        List words = StringsKt.split(filter.getTitle(), new String[]{"_"}, false, 0);
        StringBuilder builder = new StringBuilder();
        int position = 0;
        Iterator iterator = words.iterator();

        while (iterator.hasNext()) {
            String word = (String) iterator.next();
            int index = position++;
            builder.append(StringsKt.capitalize(word));
            // The index check leaves no space after the last word.
            if (index != words.size() - 1) {
                builder.append(" ");
            }
        }

        String title = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(title, "builder.toString()");
        titleView.setText(title);
        RecyclerView tagList = (RecyclerView) findViewById(R.id.tagList);
        // The list lays out horizontally and is not reversed.
        tagList.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        tagList.addItemDecoration(this.tagDecoration);
        tagList.setAdapter(this.tagAdapter);
    }

    /**
     * Arity-0 Kotlin function that the adapter receives as its clear listener; it adds the shared
     * divider decoration back to the tag list.
     */
    private final class ResetListener extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            this.onReset();
            return Unit.INSTANCE;
        }

        public final void onReset() {
            ((RecyclerView) findViewById(R.id.tagList)).addItemDecoration(FilterView.getTagDecoration$p(FilterView.this));
        }

        ResetListener() {
            super(0);
        }
    }

    /**
     * Arity-1 function that the adapter calls with a Tag. A selected tag removes the dividers and
     * a deselected one adds them back; the tag is then forwarded together with filterId.
     */
    private final class TagSelectionListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object tag) {
            this.onTagSelected((FiltersView.Companion.Tag) tag);
            return Unit.INSTANCE;
        }

        public final void onTagSelected(FiltersView.Companion.Tag tag) {

            Intrinsics.checkParameterIsNotNull(tag, "tag");

            if (tag.isSelected()) {
                ((RecyclerView) findViewById(R.id.tagList)).removeItemDecoration(
                        FilterView.getTagDecoration$p(FilterView.this));
            } else {
                ((RecyclerView) findViewById(R.id.tagList)).addItemDecoration(
                        FilterView.getTagDecoration$p(FilterView.this));
            }

            Function1<FiltersView.Companion.FilterTag, Unit> listener = FilterView.this.getListener();
            if (listener != null) {
                listener.invoke(new FiltersView.Companion.FilterTag(tag, FilterView.this.getFilterId()));
            }
        }

        /**
         * super(1) gives the Kotlin Lambda its arity.
         */
        TagSelectionListener() {
            super(1);
        }
    }
}
