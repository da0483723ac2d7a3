package com.nordenor.chat;

import app.prefab.PrefabManager;
import io.reactivex.internal.operators.observable.o_2;
import io.reactivex.u_2;
import io.reactivex.v_2;

import java.io.IOException;

public final class EmitterSubscriber implements v_2 {
    public final MiApp app;
    public final int mode;

    public EmitterSubscriber(MiApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final void subscribe(u_2 emitter) throws IOException {
        // Both branches cast the emitter to o_2, so it must be one. Mode 0 initialises the adid,
        // and any other mode lists assets.
        switch (mode) {
            case 0:
                MiApp.initAdid(app, (o_2) emitter);
                return;
            default:

                PrefabManager.listAssets(app, (o_2) emitter);
                return;
        }
    }
}
