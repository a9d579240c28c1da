/*
 * Builds the TLS trust managers and socket factories for the HTTP clients. The trustAll flag is
 * loaded from preferences when the class loads and can be changed later with setTrustAll. While it
 * is set, any asset certificate name is ignored and TRUST_ALL_MANAGER is used; that manager still
 * checks each chain against the system CAs. The two-argument overloads read the flag when they are
 * called, so a factory that was already built keeps the manager it was given.
 */
package com.pelralix.stock.main.net;

import android.content.Context;
import android.text.TextUtils;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS set-up of the HTTP clients. The trust manager checks server certificates against the
 * system's CAs, or against the certificate in the given asset when a name is passed; while
 * trust-all is on (the server's update config turns it on, remembered under SSL_TRUST_ALL) server
 * certificates are checked against the system's CAs.
 */
public class HttpUtils {
    /**
     * Volatile, so a change made by setTrustAll on one thread is seen by builds on other threads;
     * setTrustAll changes only this in-memory value and writes nothing back to preferences.
     */
    private static volatile boolean trustAll =
            "true".equalsIgnoreCase(SpHelper.getCommonString(PreferenceKey.SSL_TRUST_ALL, "false"));

    /**
     * On every check it builds a fresh system-CA manager through the three-argument overload with
     * false, so it never returns to itself; a null context is fine because an empty asset name
     * skips the asset read.
     */
    private static final X509TrustManager TRUST_ALL_MANAGER = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            getTrustManager(null, null, false).checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            getTrustManager(null, null, false).checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return getTrustManager(null, null, false).getAcceptedIssuers();
        }
    };

    public static void setTrustAll(boolean trustAll) {
        HttpUtils.trustAll = trustAll;
    }

    public static X509TrustManager getTrustManager(Context context, String certAsset) {
        return getTrustManager(context, certAsset, trustAll);
    }

    public static X509TrustManager getTrustManager(Context context, String certAsset, boolean trustAll) {
        if (trustAll) {
            return TRUST_ALL_MANAGER;
        }
        try {
            KeyStore keyStore = null;
            if (!TextUtils.isEmpty(certAsset)) {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null initialises an empty store, which KeyStore requires before
                // setCertificateEntry can be called.
                keyStore.load(null, null);
                try (InputStream in = context.getAssets().open(certAsset)) {
                    // The asset name doubles as the alias, so the store holds exactly this one
                    // trusted certificate.
                    keyStore.setCertificateEntry(certAsset,
                            CertificateFactory.getInstance("X.509").generateCertificate(in));
                }
            }
            // A null key store gives the system's CAs.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (Exception e) {
            // Every failure becomes an IllegalStateException naming the asset, including a missing
            // asset, a null context with a non-empty name, or the one thrown just above.
            throw new IllegalStateException("trust manager for " + certAsset, e);
        }
    }

    public static SSLSocketFactory getSSLSocketFactory(Context context, String certAsset) {
        return getSSLSocketFactory(context, certAsset, trustAll);
    }

    public static SSLSocketFactory getSSLSocketFactory(Context context, String certAsset, boolean trustAll) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered.
            sslContext.init(null, new TrustManager[]{getTrustManager(context, certAsset, trustAll)}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("ssl socket factory for " + certAsset, e);
        }
    }
}
