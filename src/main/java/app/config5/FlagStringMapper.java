/*
 * Mapping function that passes a String from the stream, with the stored flag and config source,
 * to the source's decodeConfig and returns what it produces.
 */
package app.config5;

import functions.MappingFunction;

public final class FlagStringMapper implements MappingFunction {
    public final boolean flag;
    public final FirebaseConfigSource owner;

    public FlagStringMapper(boolean flag, FirebaseConfigSource owner) {
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object data) {
        // A non-String value throws ClassCastException here.
        return FirebaseConfigSource.decodeConfig(this.flag, this.owner, (String) data);
    }
}
