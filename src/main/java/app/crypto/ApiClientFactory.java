package app.crypto;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dramevik.wes.client.WaHeaderInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Creates API client implementations
 */
public class ApiClientFactory {
    /**
     * Blank string literal
     */
    private static final String emptyString = "";

    private TrustManagerSelector createTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        String algorithm = javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory trustManagerFactory = javax.net.ssl.TrustManagerFactory.getInstance(algorithm);
        trustManagerFactory.init((KeyStore) null);
        return new TrustManagerSelector(trustManagerFactory);
    }

    private String extractAuthority(String serverUrl) {
        try {
            return new URL(serverUrl).getAuthority();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(StringTable.decodeShort("", 'K', '\u0005') + serverUrl, e);
        }
    }

    private static void logSink(String message) {
        // HTTP log output is discarded
    }

    private void configureSsl(OkHttpClient.Builder builder) {
        try {
            TrustManagerSelector trustManagerSelector = createTrustManager();
            SSLContext sslContext = SSLContext.getInstance(StringTable.decodeShort("", '\u00cf', '\u0000'));
            sslContext.init(null, new TrustManager[]{trustManagerSelector.getTrustManager()}, null);
            TlsProtocolSocketFactory httpsSocketFactory =
                    new TlsProtocolSocketFactory(sslContext.getSocketFactory());
            builder.sslSocketFactory(httpsSocketFactory,
                    trustManagerSelector.getTrustManager());
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(StringTable.decode(emptyString, 'L', '\u00d9', '\u0003'), e);
        }

    }

    private Retrofit buildRetrofit(ProductInfo productInfo, Context context, List<Interceptor> interceptors) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new Retrofit.Builder()
                .baseUrl(productInfo.getTitle())
                .client(buildHttpClient(productInfo, context, interceptors))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    private CertificatePinner buildCertificatePinner(String serverUrl, List<String> pins) {
        String log = StringTable.decodeShort(emptyString, '\u00b0', '\u0001') + pins;
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        CollectionUtils.forEach(pins, pin -> addPin(builder, serverUrl, pin));
        return builder.build();
    }

    private void addPin(CertificatePinner.Builder builder, String serverUrl, String pin) {
        builder.add(extractAuthority(serverUrl), pin);
    }

    private OkHttpClient buildHttpClient(ProductInfo productInfo, Context context, List<Interceptor> interceptors) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> logSink(message));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(productInfo.getPageCount(), TimeUnit.SECONDS)
                .writeTimeout(productInfo.getYear(), TimeUnit.SECONDS)
                .readTimeout(productInfo.getEdition(), TimeUnit.SECONDS)
                .certificatePinner(buildCertificatePinner(productInfo.getTitle(), productInfo.getKeywords()))
                .addInterceptor(new WaHeaderInterceptor(productInfo.getSubtitle(), productInfo.getDescription(),
                        productInfo.getAuthor(), context))
                .addInterceptor(logging);
        CollectionUtils.forEach(interceptors, builder::addInterceptor);
        configureSsl(builder);
        return builder.build();
    }

    public WalletApi createApi(ProductInfo productInfo, Context context, List<Interceptor> interceptors) {
        Retrofit retrofit = buildRetrofit(productInfo, context, interceptors);
        return retrofit.create(WalletApi.class);
    }
}
