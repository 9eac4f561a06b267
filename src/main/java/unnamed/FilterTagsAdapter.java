package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.views.FiltersView.Tags.FilterTag;

import java.util.List;

/**
 * Holds the filter tags in the order they were added; tapping a tag removes it and reports its
 * filter id.
 */
public final class FilterTagsAdapter extends RecyclerView.a {
    private final Context context;
    /**
     * May be null; removals then update the list without notifying anyone.
     */
    private bmr<? super Integer, blr> onItemRemoved;
    private List<FilterTag> tags = bly.b(new FilterTag[0]);

    @Override
    public RecyclerView.v a(ViewGroup parent, int viewType) {
        return createFilterViewHolder(parent, viewType);
    }

    @Override
    public void a(RecyclerView.v holder, int position) {
        bindTag((FilterViewHolder) holder, position);
    }

    public FilterTagsAdapter(Context context, bmr<? super Integer, blr> onItemRemoved) {
        bnc.b(context, "context");
        this.context = context;
        this.onItemRemoved = onItemRemoved;
    }

    public final List<FilterTag> getTags() {
        return this.tags;
    }

    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(new TagView(this.context, true));
    }

    public void bindTag(FilterViewHolder holder, int position) {
        // A null holder binds nothing and leaves the view unchanged.
        if (holder != null) {
            FilterViewHolder viewHolder = holder;
            int i = 0;
            TextView textView = (TextView) viewHolder.getTagView().findViewById(R.id.tagTitle);

            // Turns a title like "some_tag" into "Some Tag"
            List words = boe.b((CharSequence) this.tags.get(position).getTag().getTitle(), new String[]{"_"}, false, 0, 6, null);
            StringBuilder builder = new StringBuilder();
            for (Object value : words) {
                int index = i++;
                builder.append(boe.a((String) value));
                // Only words before the last get a trailing space, so "a_b" gives two words and
                // exactly one space.
                if (index != words.size() - 1) {
                    builder.append(" ");
                }
            }
            String labelText = builder.toString();
            bnc.a(labelText, "builder.toString()");

            textView.setText((CharSequence) labelText);
            holder.getTagView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read when the tag is clicked rather than fixed at bind time,
                    // because earlier removals shift later tags down.
                    removeTagAt(holder.d());
                }
            });
            blr unit = (blr) blr.a;
        }
    }

    @Override
    public int a() {
        return this.tags.size();
    }

    /**
     * Reports the removed tag's filter id, not its list position.
     */
    private final void removeTagAt(int position) {
        // Read before removing, since the element at this position changes once the tag is gone.
        int filterId = this.tags.get(position).getFilterId();

        this.tags.remove(position);
        d(position);
        bmr<? super Integer, blr> listener = this.onItemRemoved;
        if (listener != null) {
            blr unit = (blr) listener.a(Integer.valueOf(filterId));
        }
    }

    /**
     * Appends at the end, so the inserted index is always the new size minus one.
     */
    public final void addTag(FilterTag tag) {
        bnc.b(tag, "tag");
        this.tags.add(tag);
        c(this.tags.size() - 1);
    }

    public final void removeTag(FilterTag tag) {
        bnc.b(tag, "tag");
        bne.b itemPosition = new bne.b();
        itemPosition.a = 0;
        int index = 0;

        // The loop does not stop at a match, so if the tag appears twice the last occurrence is
        // removed.
        for (Object item : this.tags) {
            int i = index + 1;
            if (((FilterTag) item).equals(tag)) {
                itemPosition.a = index;
            }
            index = i;
        }
        this.tags.remove(itemPosition.a);
        d(itemPosition.a);
    }

    public static final class FilterViewHolder extends RecyclerView.v {
        private final TagView tagView;

        public FilterViewHolder(TagView view) {
            super(view);
            bnc.b(view, "view");
            this.tagView = view;
        }

        public final TagView getTagView() {
            return this.tagView;
        }
    }
}
