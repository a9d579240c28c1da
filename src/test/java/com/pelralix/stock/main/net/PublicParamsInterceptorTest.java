/*
 * Sends requests through the app's OkHttp client, built with PublicParamsInterceptor and a final
 * interceptor that records the outgoing request and answers 200 with an empty JSON body, so no
 * server is reached. A GET keeps the caller's query values and gains public ones such as
 * appVersion plus a signature. A POST with a JSON body gets the public values merged into the JSON
 * and no signature in its URL.
 */
package com.pelralix.stock.main.net;

import org.robolectric.annotation.Config;
import com.pelralix.stock.HostApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.stock.common.helper.SignHelper;
import java.util.TreeMap;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PublicParamsInterceptorTest {

  /**
   * The request as the recording interceptor saw it, after PublicParamsInterceptor has changed it;
   * each send overwrites it.
   */
  private Request seen;

  /** The app's client for a service with public params, answered here instead of by a server. */
  private Request send(Request request) throws Exception {
    OkHttpClient client = BaseRetrofit
        .getOkHttpClientBuilder(new PublicParamsInterceptor(), "https://api.example.test/")
        .addInterceptor(chain -> {
          seen = chain.request();
          return new Response.Builder().request(seen).protocol(Protocol.HTTP_1_1).code(200)
              .message("OK").body(ResponseBody.create(MediaType.parse("application/json"), "{}"))
              .build();
        }).build();
    // Closing the response frees its body; only the recorded request is needed afterwards.
    client.newCall(request).execute().close();
    return seen;
  }

  @Test
  public void getGetsPublicParamsUnderTheCallersAndASignatureOverAllPostJsonIsMerged()
      throws Exception {
    HttpUrl url = send(new Request.Builder()
        .url("https://api.example.test/v1/quotation/info?assetId=00700.HK&device=ios").build()).url();
    assertEquals("00700.HK", url.queryParameter("assetId"));
    // The caller's device=ios is kept as given, so here the caller's value wins over a public
    // param of the same name.
    assertEquals("ios", url.queryParameter("device"));
    assertEquals("3.1.9", url.queryParameter("appVersion"));
    // Every parameter except the signature goes into a name-sorted map for generateSignKey, so the
    // signature must cover the caller's parameters and the interceptor's alike.
    TreeMap<String, String> signed = new TreeMap<>();
    for (String name : url.queryParameterNames()) {
      if (!name.equals("signature")) signed.put(name, url.queryParameter(name));
    }
    assertEquals(SignHelper.generateSignKey(signed), url.queryParameter("signature"));

    Request post = send(new Request.Builder().url("https://api.example.test/v1/trade/order")
        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            "{\"qty\":100,\"device\":\"ios\"}")).build());
    Buffer body = new Buffer();
    post.body().writeTo(body);
    JsonObject json = JsonParser.parseString(body.readUtf8()).getAsJsonObject();
    assertEquals(100, json.get("qty").getAsInt());
    assertEquals("ios", json.get("device").getAsString());
    assertEquals("3.1.9", json.get("appVersion").getAsString());
    assertNull(post.url().queryParameter("signature"));
  }
}
