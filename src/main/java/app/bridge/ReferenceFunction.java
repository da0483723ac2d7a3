/*
 * Adapts one shared AtomicReference to a mapping function: the fixed kind picks which
 * ReferenceHelper setter receives the holder and the cast argument, and that setter's return value
 * becomes the result.
 */
package app.bridge;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;

import java.util.concurrent.atomic.AtomicReference;

import functions.MappingFunction;

public final class ReferenceFunction implements MappingFunction
{
    public final int kind;
    public final AtomicReference holder;

    public ReferenceFunction(AtomicReference ref, int kind)
    {
        this.kind = kind;
        this.holder = ref;
    }

    @Override
    public final Object apply(Object arg)
    {
        switch (kind)
        {
            case 0:
                return ReferenceHelper.setAnchor(holder, (VCProto.AnchorInfo) arg);
            case 1:
                return ReferenceHelper.setFriendResult(holder, (VeegoProto.AddFriendResponse) arg);
        }
        // Any kind other than 0 or 1 treats the argument as a Throwable.
        return ReferenceHelper.setError(holder, (Throwable) arg);
    }
}
