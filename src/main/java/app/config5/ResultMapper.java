/*
 * Mapping function that sends the stream's value to the config source's success or error handler,
 * chosen by an action code, along with the stored result callback.
 */
package app.config5;

import app.callback2.ResultCallback;
import app.config6.ServerConfig;

import functions.MappingFunction;

public final class ResultMapper implements MappingFunction {
    public final int action;
    public final ResultCallback target;

    public ResultMapper(ResultCallback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object apply(Object data) {
        // Code 0 treats the value as a ServerConfig and emits success; any other code treats it as
        // a Throwable, so the code must fit the stream it is placed in.
        switch (action) {
            case 0: {
                ServerConfig config = (ServerConfig) data;
                return FirebaseConfigSource.emitSuccess(this.target, config);
            }
            default: {
                Throwable error = (Throwable) data;
                return FirebaseConfigSource.handleError(this.target, error);
            }
        }
    }
}
