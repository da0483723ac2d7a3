/*
 * Passes a BitmapCallback result to ChatPresenter, chosen by index. Indexes 0 and 1 cast the value
 * to a List for the static empty and loaded handlers. Any other index casts it to a
 * MainInfoResponse.
 */
package app.chat;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.utility.BitmapCallback;

import java.util.List;

public final class IndexedConsumer implements BitmapCallback {
    public final ChatPresenter presenter;
    public final int index;

    public IndexedConsumer(ChatPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object obj) {

        switch (this.index) {
            case 0:
                ChatPresenter.handleMainInfoEmpty(this.presenter, (List) obj);
                return;
            case 1:
                ChatPresenter.handleMainInfoLoaded(this.presenter, (List) obj);
                return;
            default:
                this.presenter.handleMainInfoLoaded((VCProto.MainInfoResponse) obj);
                return;
        }
    }
}
