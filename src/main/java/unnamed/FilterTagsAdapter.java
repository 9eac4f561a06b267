/*
 * RecyclerView adapter for a strip of removable filter chips, one per FilterTag in an in-memory
 * list. Callers add and remove chips by tag with addTag and removeTag; a tap on a chip removes it
 * through removeTagAt, which then reports the chip's filter id to the optional onItemRemoved
 * callback. Every change to the list is followed by the matching notifyItem call so the
 * RecyclerView stays in step with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.views.FiltersView.Companion.FilterTag;

import java.util.List;

public final class FilterTagsAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Optional; when null, removals by tap happen without telling anyone.
     */
    private Function1<? super Integer, Unit> onItemRemoved;
    private List<FilterTag> tags = CollectionsKt.mutableListOf(new FilterTag[0]);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFilterViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTag((FilterViewHolder) holder, position);
    }

    public FilterTagsAdapter(Context context, Function1<? super Integer, Unit> onItemRemoved) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.onItemRemoved = onItemRemoved;
    }

    /**
     * Returns the adapter's own list, not a copy; changing it directly skips the notify calls that
     * addTag and removeTag make.
     */
    public final List<FilterTag> getTags() {
        return this.tags;
    }

    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        // Each holder wraps a new TagView built with the flag set to true, whatever the view type.
        return new FilterViewHolder(new TagView(this.context, true));
    }

    public void bindTag(FilterViewHolder holder, int position) {
        if (holder != null) {
            int nextIndex = 0;
            TextView textView = (TextView) holder.getTagView().findViewById(R.id.tagTitle);

            // Turns a title like "some_tag" into "Some Tag"
            List words = StringsKt.split(this.tags.get(position).getTag().getTitle(), new String[]{"_"}, false, 0);
            StringBuilder builder = new StringBuilder();
            for (Object value : words) {
                int index = nextIndex++;
                builder.append(StringsKt.capitalize((String) value));
                // A space goes after every word but the last, so the label has no trailing space.
                if (index != words.size() - 1) {
                    builder.append(" ");
                }
            }
            String labelText = builder.toString();
            Intrinsics.checkExpressionValueIsNotNull(labelText, "builder.toString()");

            textView.setText(labelText);
            holder.getTagView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read when the tag is clicked rather than fixed at bind time,
                    // because earlier removals shift later tags down. A tag already being removed
                    // has no position.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        removeTagAt(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    private final void removeTagAt(int position) {
        // The filter id is read before removal, since the list entry is gone afterwards.
        int filterId = this.tags.get(position).getFilterId();

        this.tags.remove(position);
        // The RecyclerView is notified before the callback runs, so the view learns of the removal
        // before outside code reacts to it.
        notifyItemRemoved(position);
        Function1<? super Integer, Unit> listener = this.onItemRemoved;
        if (listener != null) {
            listener.invoke(Integer.valueOf(filterId));
        }
    }

    public final void addTag(FilterTag tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        this.tags.add(tag);
        // The new chip is always last, at index size - 1; e.g. adding to a strip of two chips
        // inserts at position 2.
        notifyItemInserted(this.tags.size() - 1);
    }

    public final void removeTag(FilterTag tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Ref.IntRef itemPosition = new Ref.IntRef();
        // -1 until a chip matches: a tag that is not in the strip removes nothing.
        itemPosition.element = -1;
        int index = 0;

        // The loop does not stop at the first match, so with duplicate chips the last matching one
        // is removed; e.g. matches at 0 and 3 remove position 3.
        for (Object item : this.tags) {
            int nextIndex = index + 1;
            // Matched on title and filter id, not equals(): a deselection reported with a new
            // Tag(title, false) must still find the chip, whose Tag may still read selected.
            if (((FilterTag) item).getTag().getTitle().equals(tag.getTag().getTitle()) && ((FilterTag) item).getFilterId() == tag.getFilterId()) {
                itemPosition.element = index;
            }
            index = nextIndex;
        }
        if (itemPosition.element < 0) {
            return;
        }
        this.tags.remove(itemPosition.element);
        notifyItemRemoved(itemPosition.element);
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        private final TagView tagView;

        public FilterViewHolder(TagView view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.tagView = view;
        }

        public final TagView getTagView() {
            return this.tagView;
        }
    }
}
