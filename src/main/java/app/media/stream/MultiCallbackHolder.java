/*
 * Holds one mutable object whose type depends on how the instance was built, and reuses the
 * boolean flag differently in each mode. With a SparseBooleanArray (kind 3), indexes are added and
 * then turned once into a FlagSet. With a StringBuilder holder, appendValue writes comma-separated
 * ints. With the main-looper Handler (any other kind), dispatch recycles resources inline or posts
 * them for later recycling.
 */
package app.media.stream;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseBooleanArray;


import com.bumptech.glide.load.engine.Resource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;

public final class MultiCallbackHolder {

    public boolean initFailed;
    public Object holder;

    public MultiCallbackHolder(int kind) {
        switch (kind) {
            case 3:
                holder = new SparseBooleanArray();
                break;
            default:
                holder = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // What 1 is the code dispatch posts; any other message is left unhandled.
                        if (msg.what == 1) {
                            ((Resource) msg.obj).recycle();
                            return true;
                        }
                        return false;
                    }
                });
                break;
        }
    }
    
    public MultiCallbackHolder(Object holder, boolean initFailed) {
        this.initFailed = initFailed;
        this.holder = holder;
    }

    public MultiCallbackHolder() {}

    public void addIndex(int index) {
        Assertions.checkState(!initFailed);
        ((SparseBooleanArray) holder).append(index, true);
    }

    public FlagSet build() {
        Assertions.checkState(!initFailed);
        // Setting the flag makes build single-use and makes later addIndex calls fail their state
        // check.
        initFailed = true;
        FlagSet.Builder flags = new FlagSet.Builder();
        SparseBooleanArray indexes = (SparseBooleanArray) holder;
        for (int i = 0; i < indexes.size(); i++) {
            flags.add(indexes.keyAt(i));
        }
        return flags.build();
    }

    public void appendValue(Object fieldName, int value) {
        // A true flag marks the first value, so it is cleared and no separator is written; values
        // 3 then 5 give "3, 5".
        if (initFailed) {
            initFailed = false;
        } else {
            ((StringBuilder) holder).append(", ");
        }
        ((StringBuilder) holder).append(value);
    }



    /**
     * Runs the message inline unless a dispatch is already in progress or blocking is asked for;
     * then it is posted to the main looper instead of running nested. If recycle() throws, the flag
     * stays true and later calls are always posted.
     */
    public synchronized void dispatch(Resource message, boolean blockingSendMessage) {
        if (initFailed || blockingSendMessage) {
        	((Handler) holder).obtainMessage(1, message).sendToTarget();
            return;
        }
        initFailed = true;
        message.recycle();
        initFailed = false;
    }
}
