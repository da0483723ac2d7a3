/*
 * Converts Android Bundles to and from JSON objects for Gson. Writing walks the bundle's keys and
 * lets Gson serialize each value by its runtime class. Reading maps each JSON token kind to the
 * matching typed put on a new Bundle, recurses for nested objects and hands arrays to Gson's
 * Object adapter. putNumber chooses int, long or double from the number's literal text.
 */
package com.nordenor.chat.module.billing.channel;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

/**
 * The Gson adapter that BundleTypeAdapterFactory hands out for Bundle: a bundle is a JSON object of its keys, and
 * reads back as strings, booleans, numbers (int when it fits, else long or double), nested bundles and lists.
 */
public final class AccountManager extends TypeAdapter<Bundle> {
    /**
     * Serializes each written value and reads the tokens that have no typed put of their own.
     */
    private final Gson gson;

    public AccountManager(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Bundle bundle) throws IOException {
        if (bundle == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (String key : bundle.keySet()) {
            out.name(key);
            Object value = bundle.get(key);
            // A null value is still written as an explicit JSON null, so its key survives the
            // round trip.
            if (value == null) {
                out.nullValue();
            } else {
                // Passing the runtime class, not Object, makes Gson use the adapter for the
                // value's real type.
                gson.toJson(value, value.getClass(), out);
            }
        }
        out.endObject();
    }

    @Override
    public Bundle read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Bundle bundle = new Bundle();
        in.beginObject();
        while (in.hasNext()) {
            String key = in.nextName();
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    // A JSON null comes back as a null String, so the key exists again but the
                    // original value type is lost.
                    bundle.putString(key, null);
                    break;
                case STRING:
                    bundle.putString(key, in.nextString());
                    break;
                case BOOLEAN:
                    bundle.putBoolean(key, in.nextBoolean());
                    break;
                case NUMBER:
                    // The literal is read as text so putNumber can pick a type before any
                    // precision is lost to a double.
                    putNumber(bundle, key, in.nextString());
                    break;
                case BEGIN_OBJECT:
                    // The recursive read consumes the whole inner object, including its endObject,
                    // before the loop continues.
                    bundle.putBundle(key, read(in));
                    break;
                default:
                    // Gson's Object adapter reads an array as an ArrayList, which the cast accepts
                    // as Serializable.
                    bundle.putSerializable(key, (Serializable) gson.getAdapter(Object.class).read(in));
            }
        }
        in.endObject();
        return bundle;
    }

    private static void putNumber(Bundle bundle, String key, String number) {
        // A fraction or an exponent makes the value a double, so "1e3" is stored as 1000.0.
        if (number.contains(".") || number.contains("e") || number.contains("E")) {
            bundle.putDouble(key, Double.parseDouble(number));
            return;
        }
        // Long.parseLong throws NumberFormatException for an integer outside the long range.
        long value = Long.parseLong(number);
        // The value is an int when narrowing keeps it unchanged: "42" becomes int 42, while
        // "3000000000" narrows to -1294967296, differs, and is stored as a long.
        if (value == (int) value) {
            bundle.putInt(key, (int) value);
        } else {
            bundle.putLong(key, value);
        }
    }
}
