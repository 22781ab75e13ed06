/*
 * Looks up an identifier provider class and its four getters by reflection, once, when the class
 * loads. Each instance calls all four getters with its context and keeps only the OAID result.
 */
package com.tp.adx.common;

import android.content.Context;

import java.lang.reflect.Method;

public final class IdProviderHelper {

    public static final Object instance;
    public static final Method getUdidMethod;
    public static final Method getOaidMethod;
    public static final Method getVaidMethod;
    public static final Method getAaidMethod;

    public final String oaid;

    static {
        Object providerInstance = null;
        Method udidMethod = null;
        Method oaidMethod = null;
        Method vaidMethod = null;
        Method aaidMethod = null;
        // A failure part-way leaves the later methods null. Example: if getVAID is missing, the
        // instance, getUDID and getOAID are kept while getVAID and getAAID stay null.
        try {
            Class<?> cls = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance = cls.newInstance();
            udidMethod = cls.getMethod("getUDID", Context.class);
            oaidMethod = cls.getMethod("getOAID", Context.class);
            vaidMethod = cls.getMethod("getVAID", Context.class);
            aaidMethod = cls.getMethod("getAAID", Context.class);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        instance = providerInstance;
        getUdidMethod = udidMethod;
        getOaidMethod = oaidMethod;
        getVaidMethod = vaidMethod;
        getAaidMethod = aaidMethod;
    }

    /**
     * The UDID, VAID and AAID results are fetched and discarded.
     */
    public IdProviderHelper(Context context) {
        invokeIdMethod(context, getUdidMethod);
        this.oaid = invokeIdMethod(context, getOaidMethod);
        invokeIdMethod(context, getVaidMethod);
        invokeIdMethod(context, getAaidMethod);
    }

    /**
     * Returns null when the instance or method is missing, when the call returns null, or when it
     * throws, including a non-String result failing the cast.
     */
    public static String invokeIdMethod(Context context, Method method) {
        if (instance != null && method != null) {
            try {
                Object result = method.invoke(instance, new Object[]{context});
                return result != null ? (String) result : null;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return null;
    }
}
