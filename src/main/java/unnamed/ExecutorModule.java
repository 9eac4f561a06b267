/*
 * Each call returns a new MainThreadExecutor or OkHttp Dispatcher; nothing is shared between
 * calls.
 */
package unnamed;

import java.util.concurrent.Executor;

import okhttp3.Dispatcher;

public final class ExecutorModule {
   public final Executor provideMainThreadExecutor() {
      return new MainThreadExecutor();
   }

   public final Dispatcher provideDispatcher() {
      return new Dispatcher();
   }
}
