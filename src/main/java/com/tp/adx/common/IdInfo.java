/*
 * Immutable pair of an oaid string and the limit-ad-tracking flag, both fixed at construction.
 */
package com.tp.adx.common;

/**
 * IdInfo是oaid信息结构封装类
 */
public final class IdInfo {
    /**
     * 限制广告跟踪用户是否允许,true时不允许
     */
    public final boolean limitAdTracking;
    /**
     * oaid
     */
    public final String oaid;

    public IdInfo(boolean limitAdTracking, String oaid) {
        this.limitAdTracking = limitAdTracking;
        this.oaid = oaid;
    }
}
