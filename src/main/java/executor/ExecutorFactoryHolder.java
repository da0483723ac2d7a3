/*
 * Process-wide holder for the ExecutorFactory in use: it starts with a DefaultExecutorFactory, and
 * factory() returns whatever is currently installed.
 */
package executor;

public abstract class ExecutorFactoryHolder {
	private static final ExecutorFactory DEFAULT_INSTANCE = new DefaultExecutorFactory();
	/**
	 * Volatile so that a factory installed on one thread is seen by factory() calls on other
	 * threads.
	 */
	private static volatile ExecutorFactory instance = DEFAULT_INSTANCE;

	public static ExecutorFactory factory() {
		return instance;
	}

	public static void installExecutorFactory(ExecutorFactory factory) {
		// Only one replacement is allowed: once the slot holds anything other than the default,
		// any later install throws.
		if (instance != DEFAULT_INSTANCE) {
			throw new IllegalStateException("Trying to install an ExecutorFactory twice!");
		}
		instance = factory;
	}
}
