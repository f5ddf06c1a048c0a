/*
 * Checks a push object in stages. It first calls a getData or getDataOfMap method by reflection
 * and looks for the _nm key in the returned map; if no map comes back it serializes the object
 * with Gson, parses the JSON into a map and searches it FCM-style and HMS-style. When
 * serialization fails or the parsed check throws, the provider component decides, or the answer is
 * false if there is none.
 */
package com.obsalio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import unnamed.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

/**
 * Decides whether an incoming push object, of whatever provider type, carries the "_nm" marker
 * that identifies it as a Obsalio push.
 */
public final class NMPushChecker {
    @NotNull
    public static final NMPushChecker INSTANCE = new NMPushChecker();

    private NMPushChecker() {
    }

    @JvmStatic
    public static final boolean containsObsalioPush(@NotNull Object push) {
        Intrinsics.p(push, "push");
        String str = null;
        Gson gson = GsonUtil.getGson();
        try {
            str = gson.toJson(push);
        } catch (Throwable unused) {
        }
        NMPushChecker nMPushChecker = INSTANCE;
        // A definite answer from reflection wins, even when the JSON might say otherwise.
        Boolean isObsalioPush = nMPushChecker.isObsalioPush(push);
        if (isObsalioPush != null) {
            return isObsalioPush.booleanValue();
        }
        if (str == null) {
            // Without JSON there is nothing to parse, so the provider component decides; no
            // component means not a push.
            NMProviderComponent nMProviderComponent = Obsalio.nmProviderComponent;
            return nMProviderComponent != null && nMProviderComponent.isObsalioRemoteMsg(push);
        }
        try {
            Type mapType = (new TypeToken<Map<String, ? extends Object>>() {
            }).getType();
            Map map = (Map) gson.fromJson(str, (Type) mapType);
            // Either check suffices; anything they throw, such as when the data value is missing
            // or not a string, lands in the catch and falls back to the provider component.
            if (!nMPushChecker.isFcmPush(map) && !nMPushChecker.isHmsPush(map, gson, (Type) mapType)) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            NMSDKModule.getLogger().e(th, "Obsalio push check via serialization failed");
            NMProviderComponent nMProviderComponent2 = Obsalio.nmProviderComponent;
            return nMProviderComponent2 != null && nMProviderComponent2.isObsalioRemoteMsg(push);
        }
    }

    // Searches the map and its nested maps (up to depth 5) for the given key
    private final Object getValueByAnyMatchingKey(Map<?, ?> map, String str, int i) {
        Object value;
        // Past depth 5 or on a null map this returns null, so those branches do not count as a
        // match.
        if (map != null && i <= 5) {
            // A key present with a null value returns null here and ends this map's search, which
            // callers treat as no match; for example {"a":{"_nm":1}} is found at depth 1.
            if (map.containsKey(str)) {
                return map.get(str);
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object value2 = entry.getValue();
                if ((value2 instanceof Map) && (value = INSTANCE.getValueByAnyMatchingKey((Map) value2, str, i + 1)) != null) {
                    return value;
                }
            }
            return null;
        }
        return null;
    }

    private final boolean isFcmPush(Map<?, ?> map) {
        return getValueByAnyMatchingKey(map, "_nm", 0) != null;
    }

    private final boolean isHmsPush(Map<?, ?> map, Gson gson, Type type) {
        Object valueByAnyMatchingKey = getValueByAnyMatchingKey(map, "data", 0);
        // HMS-style: the data value must be a JSON string, which is parsed again and checked for
        // _nm at its top level only.
        return ((Map) gson.fromJson(valueByAnyMatchingKey instanceof String ? (String) valueByAnyMatchingKey : null, type)).containsKey("_nm");
    }

    private final Boolean isObsalioPush(Object obj) {
        Map<?, ?> map;
        try {
            // Reflection lets any message class that exposes such a method be checked without
            // depending on it; a missing method or failed call just means no map.
            Object invoke = obj.getClass().getMethod("getData", null).invoke(obj, null);
            map = invoke instanceof Map ? (Map) invoke : null;
        } catch (Throwable unused) {
            map = null;
        }
        if (map != null) {
            return Boolean.valueOf(map.containsKey("_nm"));
        }
        try {
            Object invoke2 = obj.getClass().getMethod("getDataOfMap", null).invoke(obj, null);
            if (invoke2 instanceof Map) {
                map = (Map) invoke2;
            }
        } catch (Throwable unused2) {
            map = null;
        }
        if (map != null) {
            return Boolean.valueOf(map.containsKey("_nm"));
        }
        // Null means neither method yielded a map, telling the caller to try the JSON path.
        return null;
    }
}
