package openid;

/**
 * OpenID client of HeyTap/OPPO devices: MultiServiceConnection (kinds 1 and 3) stores the bound
 * service here, and clears it when the service goes away.
 */
public final class OpenIdClient {
    /**
     * This is null until a service is bound and null again after it disconnects, so readers check
     * it first.
     */
    public Object mOpenIdService;
}
