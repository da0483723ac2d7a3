/*
 * Adapts MappingFunction to one of three MiAbsMessageFragment thread steps, chosen by a fixed
 * type. apply returns that step's result unchanged.
 */
package app.chat2;

import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;

import functions.MappingFunction;

public final class ChatThreadMapper implements MappingFunction {
    public final int type; // 0: addThreadListeners, 1: fetchThread, 其他: onThreadError

    public final MiAbsMessageFragment fragment;

    public ChatThreadMapper(MiAbsMessageFragment manager, int type) {
        this.fragment = manager;
        this.type = type;
    }

    @Override
    public Object apply(Object param) {
        switch (type) {
            case 0:
                return MiAbsMessageFragment.addThreadListeners(fragment, (co.weldania.core.dao.Thread) param);

            case 1:
                return MiAbsMessageFragment.fetchThread(fragment, (co.weldania.core.dao.Thread) param);

            default:
                return MiAbsMessageFragment.onThreadError(fragment, (Throwable) param);
        }
    }

}
