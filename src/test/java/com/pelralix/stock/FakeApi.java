package com.pelralix.stock;

import com.pelralix.stock.main.net.BaseRetrofit;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Test side of the network layer: swaps a Retrofit singleton's service for one built by the app's
 * BaseRetrofit (its JSON converter and Rx adapter) on a client that answers each request from
 * canned JSON by the end of its path (404 otherwise), so no request leaves the process. The io
 * scheduler runs inline; restore() puts the services and schedulers back.
 */
public final class FakeApi implements Interceptor {
  public final Map<String, String> bodies = new LinkedHashMap<>();
  public final List<Request> requests = new ArrayList<>();
  private final List<Object[]> swapped = new ArrayList<>();

  public FakeApi on(String pathEnd, String json) {
    bodies.put(pathEnd, json);
    return this;
  }

  public FakeApi install(Object owner, String field) throws Exception {
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    Field f = owner.getClass().getDeclaredField(field);
    f.setAccessible(true);
    swapped.add(new Object[] {f, owner, f.get(owner)});
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(this).build();
    f.set(owner, BaseRetrofit.getBaseRetrofit(client, "http://localhost/", true).create(f.getType()));
    return this;
  }

  public void restore() throws Exception {
    for (Object[] s : swapped) ((Field) s[0]).set(s[1], s[2]);
    RxJavaPlugins.reset();
  }

  public static String body(Request r) throws IOException {
    Buffer b = new Buffer();
    r.body().writeTo(b);
    return b.readUtf8();
  }

  @Override
  public Response intercept(Chain chain) {
    Request r = chain.request();
    requests.add(r);
    String json = null;
    for (Map.Entry<String, String> e : bodies.entrySet()) {
      if (r.url().encodedPath().endsWith(e.getKey())) json = e.getValue();
    }
    return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1)
        .code(json == null ? 404 : 200).message("")
        .body(ResponseBody.create(MediaType.get("application/json"), json == null ? "" : json))
        .build();
  }
}
