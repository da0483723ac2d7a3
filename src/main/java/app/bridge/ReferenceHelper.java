package app.bridge;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.api.protocol.nano.VeegoProto;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The bodies of ReferenceFunction: each keeps the value (an anchor, a friend response or an
 * error) in the holder and passes it on unchanged.
 */
public final class ReferenceHelper
{
    private ReferenceHelper()
    {
    }

    public static Object setAnchor(AtomicReference holder, VCProto.AnchorInfo anchor)
    {
        holder.set(anchor);
        return anchor;
    }

    public static Object setFriendResult(AtomicReference holder, VeegoProto.AddFriendResponse response)
    {
        holder.set(response);
        return response;
    }

    public static Object setError(AtomicReference holder, Throwable error)
    {
        holder.set(error);
        return error;
    }
}
