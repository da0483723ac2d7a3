/*
 * One factory class serving several component registrations: the type fixed at construction picks,
 * in create, which object to build, some built from others the container supplies. Types 0 to 7
 * have their own cases, and any other value builds an AccountManager from the container's Context.
 */
package registrar;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.firebase.components.ComponentContainer;
import app.mlkit.registry.ComponentFactory;
import com.google.mlkit.common.sdkinternal.model.b_2;

import common.AccountManager;
import common.CloseCallback;
import common.CloseCallbackSupplier;
import format.FullDateFormatter;
import common.SharedComponent;
import common.SingletonComponent;
import format.ShortDateFormatter;
import registration.Registration;
import registration.RegistrationManager;

public final class CommonComponentFactory implements ComponentFactory {
    /**
     * Types 2, 3 and 7 build their object from a Registration, CloseCallback or ShortDateFormatter
     * obtained from the container, which are the classes that types 7, 1 and 6 create.
     */
    public final int type;

    public CommonComponentFactory(int type) {
        this.type = type;
    }

    // Builds the component selected by type
    @Override
    public final Object create(ComponentContainer container) {
        switch (type) {
            case 0:
                // The lookup's result is not used; b_2 is built with no arguments.
                container.a(SharedComponent.class);
                return new b_2();
            case 1:
                return new CloseCallback();
            case 2:
                return new RegistrationManager(container.f(Registration.class));
            case 3:
                return new CloseCallbackSupplier(container.c(CloseCallback.class));
            case 4:
                return SingletonComponent.create();
            case 5:
                container.a(SingletonComponent.class);
                return new FullDateFormatter(0);
            case 6:
                container.a(SharedComponent.class);
                zzss.zzb("common");
                return new ShortDateFormatter(0);
            case 7:
                return new Registration(container.c(ShortDateFormatter.class));
            default:
                Object component = AccountManager.COMPONENT;
                Context context = (Context) container.a(Context.class);
                return new AccountManager(context);
        }
    }
}
