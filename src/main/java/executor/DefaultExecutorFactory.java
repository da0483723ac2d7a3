/*
 * Default ExecutorFactory implementation; as shown it holds only a sixty-second core-thread
 * timeout constant.
 */
package executor;

public final class DefaultExecutorFactory implements ExecutorFactory {

	private static final long CORE_THREAD_TIMEOUT_SECS = 60L;
	
}
