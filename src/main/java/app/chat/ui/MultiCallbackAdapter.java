/*
 * Passes one consumed value to the owner according to the selector, so one class can serve as
 * several different callbacks. The owner's runtime type must match the case: FileCopyNotifier for
 * 4, ChatPresenter for 5, ThreadFunction for 6, Function1 for 7, AttributionManager for 9,
 * MiUpgradeIntentService for 26. Otherwise the cast throws ClassCastException.
 */
package app.chat.ui;

import app.attribution.AttributionManager;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.upgrade.MiUpgradeIntentService;

import app.download.FileCopyNotifier;

import app.chat.event.ChatEvent;

import kotlin.jvm.functions.Function1;

import app.chat.ChatPresenter;
import app.chat.ThreadFunction;

import app.upgrade.UpgradeHandler;

import java.util.List;

/**
 * One adapter for many callbacks; the selector picks the owner's type and member in accept.
 */
public final class MultiCallbackAdapter implements functions.ResultConsumer {
    public final int selector;
    public final Object owner;

    public MultiCallbackAdapter(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        // Selectors without a case do nothing.
        switch (selector) {
            // Copy error path: the Throwable and the notifier go to the static onCopyError.
            case 4:
                FileCopyNotifier.onCopyError((FileCopyNotifier) this.owner, (Throwable) obj);
                return;
            // The list is passed on as a raw List, so its element type is not checked here.
            case 5:
                ((ChatPresenter) this.owner).onBeautyDataLoaded((List) obj);
                return;
            case 6:
                ((ThreadFunction) this.owner).apply(obj);
                return;
            case 7:
                ((Function1) this.owner).invoke(obj);
                return;
            // Any ChatEvent leads to an attribution request tagged "message"; a value of any other
            // type fails at the cast before the request is made.
            case 9:
                ChatEvent event = (ChatEvent) obj;
                ((AttributionManager) this.owner).requestAttribution("message");
                return;
            case 26:
                {
                    // The update response is handed to the shared UpgradeHandler together with the
                    // owning service.
                    VCProto.UpdateResponse response = (VCProto.UpdateResponse) obj;
                    UpgradeHandler.INSTANCE.handleUpgradeResponse((MiUpgradeIntentService) this.owner, response);
                    return;
                }
        }
    }
}
