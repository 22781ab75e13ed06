/*
 * Routes bind callbacks for several identifier clients through one ServiceConnection type,
 * choosing behaviour by kind. On connect, kind 0 and unknown kinds push the binder into a holder's
 * queue, kinds 1 and 3 store a service object in an OpenIdClient, and kind 2 wraps the binder,
 * queries oaid and support once, reports them to the client's callback and then calls
 * OaidClient.release. On disconnect, only kinds 2 and 3 clear the stored service reference.
 */
package com.tp.adx.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import binding.BinderQueueHolder;

import oaid.OaidClient;

import openid.OpenIdClient;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * ADX 联合 ServiceConnection
 */
public final class MultiServiceConnection implements ServiceConnection {

    /**
     * Fixed at construction and switched on in both callbacks; target must be the type that kind
     * expects, or the cast throws ClassCastException.
     */
    public final int kind;

    /**
    0: BinderQueueHolder
    1: OpenIdClient
    2: OaidClient
    3：OpenIdClient
    其他: BinderQueueHolder
    **/
    public final Object target;

    public MultiServiceConnection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.kind) {
            case 0: {
                // put blocks while the queue is full; any failure, including interruption, is only
                // printed.
                try {
                    ((LinkedBlockingQueue) ((BinderQueueHolder) this.target).queue).put(service);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            }
            // Wraps the raw binder in OaidAidlProxy without checking for a local interface or a
            // null binder.
            case 1: {
                ((OpenIdClient) this.target).mOpenIdService = new OaidAidlProxy(service);
                break;
            }
            case 2: {
                Log.i("OaidAidlUtil", "onServiceConnected");
                OaidClient aidlUtil = ((OaidClient) this.target);
                Object openDeviceIdentifierService = null;
                if (service != null) {
                    // queryLocalInterface returns an in-process implementation when the service
                    // lives in this process; otherwise calls go through OpenDeviceProxy
                    // transactions.
                    IInterface local = service.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (local != null && local instanceof OpenDeviceIdentifierService) {
                        openDeviceIdentifierService = local;
                    } else {
                        openDeviceIdentifierService = new OpenDeviceProxy(service);
                    }
                }
                aidlUtil.openDeviceBinder = openDeviceIdentifierService;
                // A null binder leaves openDeviceBinder null and skips both the callback and
                // release.
                if (openDeviceIdentifierService != null) {
                    try {
                        if (aidlUtil.callback != null) {
                            // Two remote calls run in order, oaid first and then the support flag;
                            // if either throws, setOaid is skipped and the message goes to
                            // handleJump instead.
                            aidlUtil.callback.setOaid(((OpenDeviceProxy) openDeviceIdentifierService).getOaid(), ((OpenDeviceProxy) aidlUtil.openDeviceBinder).isSupported());
                        }
                    } catch (RemoteException e) {
                        Log.e("OaidAidlUtil", "getChannelInfo RemoteException");
                        if (aidlUtil.callback != null) {
                            aidlUtil.callback.handleJump(e.getMessage());
                        }
                    } catch (Exception e2) {
                        Log.e("OaidAidlUtil", "getChannelInfo Excepition");
                        if (aidlUtil.callback != null) {
                            aidlUtil.callback.handleJump(e2.getMessage());
                        }
                    } finally {
                        // Runs after success or failure, so release follows every attempt made
                        // with a non-null binder.
                        OaidClient.release(aidlUtil);
                    }
                }
                break;
            }
            case 3: {
                OpenIdClient openIdClient = (OpenIdClient) this.target;
                Object openIdService = null;
                if (service != null) {
                    try {
                        IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
                        // Any failure here is only printed and leaves mOpenIdService null.
                        openIdService = local != null && local instanceof OpenIdInterface ? (OpenIdInterface) local : new OpenIdProxy(service);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                openIdClient.mOpenIdService = openIdService;
                break;
            }
            default: {
                try {
                    ((LinkedBlockingQueue) ((BinderQueueHolder) this.target).queue).put(service);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Kinds 0, 1 and other values keep their state on disconnect.
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                Log.i("OaidAidlUtil", "onServiceDisconnected");
                ((OaidClient) this.target).openDeviceBinder = null;
                break;
            }
            case 3: {
                ((OpenIdClient) this.target).mOpenIdService = null;
                break;
            }
        }
    }
}
