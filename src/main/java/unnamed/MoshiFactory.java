/*
 * Dagger factory that asks the network module for a Moshi and throws a NullPointerException with
 * Dagger's message if it gets null; the component memoizes the result.
 */
package unnamed;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public MoshiFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Moshi get() {  
    return Preconditions.checkNotNull(
        module.provideMoshi(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Moshi> create(NetworkModule module) {  
    return new MoshiFactory(module);
  }
}
