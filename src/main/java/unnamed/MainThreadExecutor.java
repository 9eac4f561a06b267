/*
 * Runs each task later on the Android main thread by posting it to a main-Looper Handler, even
 * when called from that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
   private final Handler handler = new Handler(Looper.getMainLooper());

   MainThreadExecutor() {}

   @Override
   public void execute(Runnable command) {
      this.handler.post(command);
   }
}
