/*
 * Four ad server choices as plain constants with no data.
 */
package ads2;

public enum AdServer {
    NO_AD_SERVER(),
    GAM_PREBID_RENDERING(),
    MAX(),
    ADMOB();

    AdServer() {
    }
}
