/*
 * Keeps one ApiService built for the current baseUrl and rebuilds it when baseUrl changes, so
 * assigning a new address takes effect on the next createApiService call. Each built client adds
 * an Authorization header through an interceptor that reads the token at send time, so signing in
 * or out needs no rebuild. Two converter factories come before Gson and decide how text parts and
 * files are encoded.
 */
package com.telbetix.chonggesharebicycle.common.network;

import com.telbetix.chonggesharebicycle.common.constants.UserSession;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API once per base URL. Each request carries the session's access token.
 */
public class RetrofitClient {
    /**
     * The server's address, ending in "/". A setting: the start and the tests point it at the
     * backend stand-in.
     */
    public static String baseUrl = "http://localhost:8080/";

    private static ApiService api;
    /**
     * The URL the cached api was built for, compared with baseUrl on every call.
     */
    private static String apiUrl;

    public static synchronized ApiService createApiService() {
        // synchronized keeps two threads from building at once; Retrofit's builder throws on a
        // malformed baseUrl.
        if (api == null || !baseUrl.equals(apiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(RetrofitClient::addToken).build();
            // PlainConverters is added before Gson, and Retrofit asks the factories in order, so
            // it claims String, int and Integer parts and Gson gets the rest.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new PlainConverters())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiUrl = baseUrl;
        }
        return api;
    }

    public static ApiService getApi() {
        return createApiService();
    }

    private static Response addToken(okhttp3.Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (UserSession.isLoggedIn()) {
            // header replaces any Authorization value already set; the token "abc" becomes "Bearer
            // abc".
            request = request.newBuilder().header("Authorization", "Bearer " + UserSession.getAccessToken()).build();
        }
        return chain.proceed(request);
    }

    /**
     * Multipart text parts go as plain text (not JSON-quoted), and a File field as its bytes in
     * Base64.
     */
    private static class PlainConverters extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type == String.class || type == int.class || type == Integer.class) {
                return value -> RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), String.valueOf(value));
            }
            // Returning null tells Retrofit to try the next factory.
            return null;
        }

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == File.class) {
                return value -> {
                    try (BufferedSource source = Okio.buffer(Okio.source((File) value))) {
                        // Reads the whole file into memory; try-with-resources closes it whether
                        // or not the read succeeds.
                        return source.readByteString().base64();
                    }
                };
            }
            return null;
        }
    }
}
