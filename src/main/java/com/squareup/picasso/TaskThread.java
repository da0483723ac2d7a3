/*
 * A thread whose run depends on kind. Kind 0 runs the Runnable at background priority, kind 1 is
 * the AsyncTimeout watchdog, and any other value runs the Runnable one step more favorable than
 * background. The String constructor always makes a named watchdog with no Runnable.
 */
package com.squareup.picasso;

import android.os.Process;

import java.util.concurrent.locks.Lock;

import timeout.AsyncTimeout;
import timeout.AsyncTimeoutCompanion;

public final class TaskThread extends Thread {

  public final int kind;

  public TaskThread(Runnable runnable, int kind) {
    super(runnable);
    this.kind = kind;
  }

  public TaskThread(String str) {
    super(str);
    this.kind = 1;
  }

  @Override public final void run() {
    switch (kind) {
      case 0: Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND); super.run(); break;
      case 1:
        // Watchdog loop: takes the next expired node under the lock and notifies it outside the lock.
        while (true) {
          try {
            Lock lock = AsyncTimeout.lock;

            lock.lock();
            AsyncTimeout process;
            try {
              process = AsyncTimeoutCompanion.awaitTimeout();

              if (process == AsyncTimeout.head) {
                AsyncTimeout.head = null;
                return;
              }

            } finally {
              lock.unlock();
            }
            // timedOut runs after unlocking, so the callback never holds the lock.
            if (process != null) {
              process.timedOut();
            }
          } catch (InterruptedException ignore) {
          }
        }
      default: Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE); super.run(); break;
    }
  }
}
