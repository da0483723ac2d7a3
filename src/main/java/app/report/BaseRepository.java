/*
 * Base type holding a shared companion instance and a mutable callback.
 */
package app.report;

import app.bridge.AdapterWrapper;

public abstract class BaseRepository {
    public static final BaseRepositoryCompanion Companion = new BaseRepositoryCompanion();
    public AdapterWrapper callback;
}
