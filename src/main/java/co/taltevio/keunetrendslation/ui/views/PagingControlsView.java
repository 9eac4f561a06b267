/*
 * A LinearLayout row with previous and next icons around a text label, inflated from its own
 * layout and centred vertically. A click on either icon calls the current previous or next
 * listener with this view, or does nothing when that listener is null. Listeners are read at click
 * time, so they can be set or changed after construction. setControlsTint tints both icons and the
 * label together, and the controlsTint XML attribute feeds that setter during construction.
 */
package co.taltevio.keunetrendslation.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.R;

public final class PagingControlsView extends LinearLayout {
  /**
   * Mirrors the label text; it starts empty and changes only through setText.
   */
  private String text;
  private Function1<? super PagingControlsView, Unit> previousListener;
  private Function1<? super PagingControlsView, Unit> nextListener;
  /**
   * Last color passed to setControlsTint, as an ARGB color int.
   */
  private int controlsTint;

  public final int getControlsTint() {
    return this.controlsTint;
  }

  public final void setControlsTint(int tint) {
    this.controlsTint = tint;
    this.applyTint(tint);
  }

  public final String getText() {
    return this.text;
  }

  public final void setText(String value) {
    // value must be non-null; a null throws before the field or the label changes.
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.text = value;
    ((TextView)this.findViewById(R.id.pagingControlText)).setText(value);
  }

  public final Function1<PagingControlsView, Unit> getPreviousListener() {
    return (Function1<PagingControlsView, Unit>)this.previousListener;
  }

  public final void setPreviousListener(Function1<? super PagingControlsView, Unit> listener) {
    // Null is allowed and makes previous clicks do nothing; the same holds for the next listener.
    this.previousListener = listener;
  }

  public final Function1<PagingControlsView, Unit> getNextListener() {
    return (Function1<PagingControlsView, Unit>)this.nextListener;
  }

  public final void setNextListener(Function1<? super PagingControlsView, Unit> listener) {
    this.nextListener = listener;
  }

  private final void applyAttributes(AttributeSet attrs) {
    // Inflating into this must come first, because the click handlers and applyTint look up the
    // icons and label by id.
    LayoutInflater.from(this.getContext()).inflate(R.layout.view_paging_controls, this);
    this.setGravity(Gravity.CENTER_VERTICAL);
    ((ImageView)this.findViewById(R.id.pagingControlPrevious)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Reading through the getter at click time means a listener set after construction is
        // still used.
        Function1<PagingControlsView, Unit> listener = PagingControlsView.this.getPreviousListener();
        if(listener != null) {
          listener.invoke(PagingControlsView.this);
        }

      }
    });
    ((ImageView)this.findViewById(R.id.pagingControlNext)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        Function1<PagingControlsView, Unit> listener = PagingControlsView.this.getNextListener();
        if(listener != null) {
          listener.invoke(PagingControlsView.this);
        }

      }
    });
    if(attrs != null) {
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.PagingControlsView);

      try {
        // When controlsTint is absent, getColor returns the current field, so black is applied.
        // The tint is pushed to the views here only when attributes exist; the no-attribute
        // constructor leaves the layout's own colors until setControlsTint is called.
        this.setControlsTint(array.getColor(R.styleable.PagingControlsView_controlsTint, this.controlsTint));
      } finally {
        array.recycle();
      }
    }

  }

  /**
   * setColorFilter with one color uses its default blend mode, which recolors each icon with the
   * tint while keeping its shape.
   */
  private final void applyTint(int color) {
    ((ImageView)this.findViewById(R.id.pagingControlNext)).setColorFilter(color);
    ((ImageView)this.findViewById(R.id.pagingControlPrevious)).setColorFilter(color);
    ((TextView)this.findViewById(R.id.pagingControlText)).setTextColor(color);
  }

  public PagingControlsView(Context context) {
    super(context);
    // Opaque black is the default tint. It must be set before applyAttributes reads it as the
    // fallback.
    this.controlsTint = Color.BLACK;
    this.text = "";
    this.applyAttributes(null);
  }

  public PagingControlsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.controlsTint = Color.BLACK;
    this.text = "";
    this.applyAttributes(attrs);
  }

  public PagingControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.controlsTint = Color.BLACK;
    this.text = "";
    this.applyAttributes(attrs);
  }
}
