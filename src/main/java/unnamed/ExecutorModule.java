package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorModule {
   /**
    * Returns a new main-thread executor on every call.
    */
   public final Executor provideMainThreadExecutor() {
      return (Executor)(new MainThreadExecutor());
   }

   /**
    * Each call creates a new instance.
    */
   public final boz provideScheduler() {
      return new boz();
   }
}
