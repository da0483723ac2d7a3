package com.nordenor.chat;

import app.prefab.PrefabManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

public final class EmitterSubscriber implements ObservableOnSubscribe {
    public final MiApp app;
    public final int mode;

    public EmitterSubscriber(MiApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        // Both branches cast the emitter to ObservableEmitter, so it must be one. Mode 0 initialises the adid,
        // and any other mode lists assets.
        switch (mode) {
            case 0:
                MiApp.initAdid(app, (ObservableEmitter) emitter);
                return;
            default:

                PrefabManager.listAssets(app, (ObservableEmitter) emitter);
                return;
        }
    }
}
