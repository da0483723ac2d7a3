/*
 * Gson factory that supplies an AccountManager type adapter, built with the given Gson, for Bundle
 * and any Bundle subclass.
 */
package com.nordenor.chat.module.billing.channel;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class BundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override // com.google.gson.TypeAdapterFactory
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        // Checking the raw type makes subclasses match too. Returning null tells Gson this factory
        // does not handle the type, so Gson moves on to its other factories.
        boolean isAssignableFrom = Bundle.class.isAssignableFrom(typeToken.getRawType());
        if (isAssignableFrom) {
            return new AccountManager(gson);
        }
        return null;
    }
}
