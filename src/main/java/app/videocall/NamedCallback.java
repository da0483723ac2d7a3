package app.videocall;

import com.nordenor.chat.utility.BitmapCallback;

public final class NamedCallback implements BitmapCallback {
    public final int kind;
    public final BaseLiveCallFragment owner;
    public final String name;

    public NamedCallback(BaseLiveCallFragment owner, String name, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void onResult(Object obj) {
        // Both kinds open the coin store under the given name; the result only signals that the
        // gift panel has handed over.
        switch (this.kind) {
            case 0:
                this.owner.showCoinStore(this.name);
                return;
            default:
                this.owner.showCoinStore(this.name);
                return;
        }
    }
}
