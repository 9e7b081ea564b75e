/*
 * Builds a TLS socket factory from an SSLContext initialised with null managers, so the platform's
 * default key managers, trust managers and random source are used.
 */
package com.example.android_mzsz.frame.network2;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTPS：系统默认信任的证书
 */
public class OkhttpSSL {
    public static SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
