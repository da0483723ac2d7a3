/*
 * Lets fastjson deserialize into the full nested type Map<Integer, Map<String, SkuItem>>, not raw
 * maps.
 */
package com.nordenor.chat.module.billing.repository;

import com.alibaba.fastjson.TypeReference;
import com.nordenor.chat.module.billing.model.SkuItem;

import java.util.Map;

public final class SkuMapTypeReference extends TypeReference<Map<Integer, Map<String, SkuItem>>> {
}
