package com.nordenor.chat.utility;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.nordenor.chat.module.billing.model.SkuItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** Stores a sku's Play product details as their JSON and rebuilds them from it. */
public final class ProductDetailsUtils {

    private ProductDetailsUtils() {
    }

    /** The JSON that the details were parsed from, or null. */
    public static String genProductDetailsJson(ProductDetails details) {
        if (details == null) {
            return null;
        }
        try {
            // The billing library keeps its source JSON in its first String field.
            for (Field field : ProductDetails.class.getDeclaredFields()) {
                if (field.getType() == String.class) {
                    field.setAccessible(true);
                    return (String) field.get(details);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Details rebuilt from the JSON stored for the item, or null when there is none. */
    public static ProductDetails genProductDetails(String json, SkuItem item) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
