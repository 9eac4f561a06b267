package unnamed;

public final class AdapterDelegateModule {
  public final CoupeAdapterDelegate castDelegate(AdapterDelegate delegate) {
    bnc.b(delegate, "delegate");
    // Throws ClassCastException unless the delegate is a CoupeAdapterDelegate.
    return (CoupeAdapterDelegate)delegate;
  }
}
