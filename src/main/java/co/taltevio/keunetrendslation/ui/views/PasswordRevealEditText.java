/*
 * A text input for passwords whose right compound drawable switches between hidden and shown
 * input. The PasswordVisibility enum pairs each state with an input type and an icon, and
 * applyVisibility and toggleVisibility push the current pair to the field. onTouchEvent catches a
 * release over the icon area and flips the state instead of passing the event on. Every
 * constructor starts the field in the hidden state.
 */
package co.taltevio.keunetrendslation.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import co.taltevio.keunetrendslation.R;

public final class PasswordRevealEditText extends TextInputEditText {
  /**
   * Current state: HIDDEN after construction, switched only by toggleVisibility.
   */
  private PasswordRevealEditText.PasswordVisibility visibility;
  /**
   * Position of the right drawable in the array from getCompoundDrawables, which is ordered left,
   * top, right, bottom.
   */
  public static final int COMPOUND_DRAWABLE_RIGHT_INDEX = 2;
  /**
   * Both input types combine the text class with a password variation and differ only in that
   * variation.
   */
  public static final int INPUT_TYPE_PASSWORD;
  public static final int INPUT_TYPE_VISIBLE_PASSWORD;
  public static final PasswordRevealEditText.Companion COMPANION;

  private final void applyVisibility() {
    this.setInputType(this.visibility.getInputType());
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.visibility.getIconRes(), 0);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled;
    touch: {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // The toggle fires on release.
      if(event.getAction() == MotionEvent.ACTION_UP) {
        float x = event.getX();
        int right = this.getWidth();
        Drawable drawable = this.getCompoundDrawables()[COMPOUND_DRAWABLE_RIGHT_INDEX];
        // A touch counts as on the icon when x, in the field's own coordinates, lies within the
        // icon's width from the right edge.
        int threshold = right - drawable.getBounds().width();
        // Example: a 600 px wide field with an 80 px icon gives a threshold of 520, so a release
        // at x 530 toggles and one at x 500 goes to the superclass.
        if(x >= (float)threshold) {
          this.toggleVisibility();
          handled = true;
          // Returning true without calling super consumes this release, so normal text handling
          // does not see it.
          break touch;
        }
      }

      // All other events, and releases left of the icon, get the default handling.
      handled = super.onTouchEvent(event);
    }

    return handled;
  }

  private final void toggleVisibility() {
    // Any state other than HIDDEN becomes HIDDEN, so two toggles return to the starting state.
    this.visibility = Intrinsics.areEqual(this.visibility, PasswordRevealEditText.PasswordVisibility.HIDDEN)?PasswordRevealEditText.PasswordVisibility.SHOWN:PasswordRevealEditText.PasswordVisibility.HIDDEN;
    this.setInputType(this.visibility.getInputType());
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.visibility.getIconRes(), 0);
  }

  public PasswordRevealEditText(Context context) {
    super(context);
    // Applied after super returns, so the field starts hidden whatever inputType the XML gave.
    this.visibility = PasswordRevealEditText.PasswordVisibility.HIDDEN;
    this.applyVisibility();
  }

  public PasswordRevealEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.visibility = PasswordRevealEditText.PasswordVisibility.HIDDEN;
    this.applyVisibility();
  }

  public PasswordRevealEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.visibility = PasswordRevealEditText.PasswordVisibility.HIDDEN;
    this.applyVisibility();
  }

  static {
    INPUT_TYPE_PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    INPUT_TYPE_VISIBLE_PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    COMPANION = new PasswordRevealEditText.Companion((DefaultConstructorMarker)null);
  }

  /**
   * Each constant fixes the input type and the icon shown for that state.
   */
  enum PasswordVisibility {
    HIDDEN(PasswordRevealEditText.INPUT_TYPE_PASSWORD, R.drawable.ic_password_hidden),
    SHOWN(PasswordRevealEditText.INPUT_TYPE_VISIBLE_PASSWORD, R.drawable.ic_password_shown);

    private final int inputType;
    private final int iconRes;

    public final int getInputType() {
      return this.inputType;
    }

    public final int getIconRes() {
      return this.iconRes;
    }

    private PasswordVisibility(int inputType, int iconRes) {
      this.inputType = inputType;
      this.iconRes = iconRes;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
