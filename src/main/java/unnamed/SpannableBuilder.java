/*
 * Builds styled text by appending strings and opening and closing spans in stack order. pushSpan
 * notes where a span starts, popSpan closes the most recent one at the current end of the text,
 * and build closes any still open before returning the text.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int depth = 0;
    private final Deque<SpanMark> openSpans = new ArrayDeque<>();

    public final SpannableBuilder append(String string) {
        Intrinsics.checkParameterIsNotNull(string, "string");
        this.builder.append(string);
        return this;
    }

    public final SpannableBuilder pushSpan(Object span) {
        Intrinsics.checkParameterIsNotNull(span, "span");
        // The start is the current length, so the span covers only text appended after this call.
        this.openSpans.addLast(new SpanMark(this.builder.length(), span));
        this.depth++;
        return this;
    }

    public final SpannableBuilder popSpan() {
        SpanMark mark = this.openSpans.removeLast();
        // E.g. after "a", a pushed span and "bc", popping covers 1 to 3; INCLUSIVE_EXCLUSIVE means
        // later insertions at the start fall inside the span and those at the end do not. With no
        // open span, removeLast throws NoSuchElementException.
        this.builder.setSpan(mark.getSpan(), mark.getStart(), this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.depth--;
        return this;
    }

    public final CharSequence build() {
        while (true) {
            if (this.openSpans.isEmpty()) {
                // Returns the builder itself rather than a copy, so further appends change text
                // already returned.
                return this.builder;
            }
            popSpan();
        }
    }

    static final class SpanMark {
        private final int start;
        private final Object span;

        public SpanMark(int start, Object span) {
            Intrinsics.checkParameterIsNotNull(span, "span");
            this.start = start;
            this.span = span;
        }

        public final int getStart() {
            return this.start;
        }

        public final Object getSpan() {
            return this.span;
        }
    }
}
