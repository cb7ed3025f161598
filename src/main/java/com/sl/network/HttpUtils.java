/*
 * Builds one Retrofit instance on first use and hands out service proxies from it. Each request
 * passes through intercept, which reads the token from CacheUtils and the channel from PublicUtil
 * every time, so a login change applies to the next request without rebuilding the client.
 * AppConverterFactory comes before Gson in the converter chain: it writes the package name into
 * outgoing BaseDto bodies and posts a TokenEvent for parsed ApiResponse answers with the token
 * code. NetInitial.init must run before the first getInstance, which needs both the base URL and
 * the context.
 */
package com.sl.network;

import com.sl.network.common.vo.LoginVO;
import com.sl.network.constants.Constant;
import com.sl.network.event.TokenEvent;
import com.sl.network.util.PublicUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit over OkHttp and Gson against NetInitial's base URL. Requests carry the login token and
 * the channel as headers; a failed connection answers code -1 (网络错误) instead of throwing, and
 * an answer with Constant.TOKEN_CODE posts a TokenEvent.
 */
public class HttpUtils {

    /**
     * Success() is false for this code, so callers handle a lost connection like any failed
     * answer.
     */
    public static final int NET_ERROR_CODE = -1;

    private static volatile HttpUtils instance;

    private final Retrofit retrofit;

    private HttpUtils() {
        // A connect or read timeout raises IOException, which intercept turns into the -1 answer.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HttpUtils::intercept)
                .build();
        // Retrofit asks converter factories in the order they were added, so AppConverterFactory
        // sees each body first and then delegates to Gson through the next converter.
        retrofit = new Retrofit.Builder()
                .baseUrl(NetInitial.getBaseUrl())
                .client(client)
                .addConverterFactory(new AppConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static HttpUtils getInstance() {
        // Double-checked locking on the volatile field, so only one client and Retrofit instance
        // is ever built.
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    private static Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        LoginVO loginData = CacheUtils.getLoginData();
        if (loginData != null && loginData.getToken() != null) {
            // Header added only when both the login data and its token exist; a logged-out request
            // goes without it.
            builder.header("token", loginData.getToken());
        }
        // A null channel sends no channel header.
        if (PublicUtil.getChannel() != null) {
            builder.header("channel", PublicUtil.getChannel());
        }
        Request request = builder.build();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            // A 200 with a JSON body lets the normal converters parse it into the declared
            // ApiResponse type, so callers get code -1 instead of an exception; only IOException
            // is caught here.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(ResponseBody.create("{\"code\":" + NET_ERROR_CODE + ",\"message\":\"网络错误\"}",
                            MediaType.get("application/json; charset=utf-8")))
                    .build();
        }
    }

    /**
     * Fills BaseDto.application with the package name before Gson writes the body, and watches the
     * answers for the token code.
     */
    private static final class AppConverterFactory extends Converter.Factory {

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            Converter<Object, RequestBody> next = retrofit.nextRequestBodyConverter(this, type, parameterAnnotations, methodAnnotations);
            return value -> {
                // An application value the DTO set itself is kept; only null is replaced.
                if (value instanceof BaseDto && ((BaseDto) value).application == null) {
                    ((BaseDto) value).application = NetInitial.getContext().getPackageName();
                }
                return next.convert(value);
            };
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> {
                Object result = next.convert(body);
                // Matches ApiResponse and subclasses such as DataResponse; the result still goes
                // back to the caller unchanged after the event is posted.
                if (result instanceof ApiResponse && ((ApiResponse) result).getCode() == Constant.TOKEN_CODE) {
                    EventBus.getDefault().post(new TokenEvent());
                }
                return result;
            };
        }
    }
}
