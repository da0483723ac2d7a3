/*
 * Maps a chat Thread through ChatPresenter. Index 0 converts it; any other index registers a
 * message listener and returns the same thread unchanged, so it works as a side-effect step in a
 * map chain.
 */
package app.chat;

import co.weldania.core.dao.Thread;

import functions.MappingFunction;

public final class ThreadFunction implements MappingFunction {
    public final ChatPresenter presenter;
    public final int index;

    public ThreadFunction(ChatPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {

        switch (this.index) {
            case 0:
                return this.presenter.convertThread((Thread) obj);
            default:
                this.presenter.registerMessageListener((Thread) obj);
                return obj;
        }
    }
}
