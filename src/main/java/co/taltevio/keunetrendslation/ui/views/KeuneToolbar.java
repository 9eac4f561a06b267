/*
 * A FrameLayout toolbar that inflates its own layout with navigation, logo and action icons. It
 * applies one padding value to all sides and can set the action icon from the actionSrc XML
 * attribute. Each setter stores its value and pushes it straight to the matching ImageView; the
 * click setters wrap a Kotlin function in a PrimaryClickListener. Setters find their icon by id,
 * so the layout must be inflated first, which every constructor does through applyAttributes.
 */
package co.taltevio.keunetrendslation.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Holder;
import unnamed.PrimaryClickListener;
import unnamed.R;

public final class KeuneToolbar extends FrameLayout {
  // Kept so that Kotlin callers can use the setters below as properties (they need getters).
  private Function1<? super View, Unit> actionClickListener;
  private Function1<? super View, Unit> navigationClickListener;
  /**
   * Each resource field holds the last id passed to its setter and starts at 0; the actionSrc XML
   * attribute sets the icon but not this field.
   */
  private int actionSrc;
  private int navigationSrc;
  private int logoSrc;

  private final void applyAttributes(AttributeSet attrs) {
    // Inflating with this as root adds the layout's views as children, which the findViewById
    // calls here and in every setter rely on.
    LayoutInflater.from(this.getContext()).inflate(R.layout.view_keune_toolbar, this);
    // One dimension is applied to all four sides.
    int padding = this.getResources().getDimensionPixelSize(R.dimen.toolbar_padding);
    this.setPadding(padding, padding, padding, padding);
    final Holder.IntValue iconRes = new Holder.IntValue();
    iconRes.value = 0;
    if(attrs != null) {
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.KeuneToolbar);

      try {
        // getResourceId returns the default 0 when actionSrc is absent.
        iconRes.value = array.getResourceId(R.styleable.KeuneToolbar_actionSrc, 0);
      } finally {
        array.recycle();
      }
    }

    // Only a non-zero id replaces the icon, so the layout's own image stays when the attribute is
    // missing.
    if(iconRes.value != 0) {
      ((ImageView)this.findViewById(R.id.actionIcon)).setImageResource(iconRes.value);
    }

  }

  public final Function1<View, Unit> getActionClickListener() {
    return (Function1<View, Unit>) this.actionClickListener;
  }

  /**
   * Stores the listener, requires it to be non-null, and attaches a PrimaryClickListener wrapping
   * it to the action icon. Calling it again replaces the previous handler.
   */
  public final void setActionClickListener(Function1<? super View, Unit> listener) {
    this.actionClickListener = listener;
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    ImageView view = (ImageView)this.findViewById(R.id.actionIcon);
    PrimaryClickListener clickListener;
    if(listener != null) {
      clickListener = new PrimaryClickListener(listener);
    } else {
      clickListener = null;
    }

    view.setOnClickListener(clickListener);
  }

  public final Function1<View, Unit> getNavigationClickListener() {
    return (Function1<View, Unit>) this.navigationClickListener;
  }

  /**
   * Same steps as the action listener setter, but for the navigation icon.
   */
  public final void setNavigationClickListener(Function1<? super View, Unit> listener) {
    this.navigationClickListener = listener;
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    ImageView view = (ImageView)this.findViewById(R.id.navigationIcon);
    PrimaryClickListener clickListener;
    if(listener != null) {
      clickListener = new PrimaryClickListener(listener);
    } else {
      clickListener = null;
    }

    view.setOnClickListener(clickListener);
  }

  public final int getActionSrc() {
    return this.actionSrc;
  }

  /**
   * Recording resId lets getActionSrc return the last id set in code.
   */
  public final void setActionSrc(int resId) {
    this.actionSrc = resId;
    ((ImageView)this.findViewById(R.id.actionIcon)).setImageResource(resId);
  }

  public final int getNavigationSrc() {
    return this.navigationSrc;
  }

  public final void setNavigationSrc(int resId) {
    this.navigationSrc = resId;
    ((ImageView)this.findViewById(R.id.navigationIcon)).setImageResource(resId);
  }

  public final int getLogoSrc() {
    return this.logoSrc;
  }

  public final void setLogoSrc(int resId) {
    this.logoSrc = resId;
    ((ImageView)this.findViewById(R.id.logoIcon)).setImageResource(resId);
  }

  /**
   * Resource 0 clears the drawable. The icon view stays in the layout, its click listener stays
   * attached, and navigationSrc keeps its old value.
   */
  public final void hideNavigationIcon() {
    ((ImageView)this.findViewById(R.id.navigationIcon)).setImageResource(0);
  }

  public KeuneToolbar(Context context) {
    super(context);
    this.applyAttributes(null);
  }

  public KeuneToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.applyAttributes(attrs);
  }

  public KeuneToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.applyAttributes(attrs);
  }
}
