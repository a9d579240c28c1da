/*
 * Reads and writes HttpResponse through plain Gson, relying on its adapter for the code field. On
 * reading, the server's "000000" becomes 200, codes given as numeric strings or numbers keep their
 * value, and non-numeric or empty codes become HttpCode.UNKNOWN_ERROR. On writing, 200 turns back
 * into "000000" and other codes are written as strings.
 */
package com.pelralix.stock.main.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import org.junit.Test;

public class NetCodeAdapterTest {

  private final Gson gson = new Gson();
  private final Type type = new TypeToken<HttpResponse<String>>() {}.getType();

  private int codeOf(String json) {
    HttpResponse<String> response = gson.fromJson(json, type);
    return response.getCode();
  }

  @Test
  public void responseCodeMapsServerSuccessTo200AndBadCodesToUnknown() {
    HttpResponse<String> ok = gson.fromJson("{\"code\":\"000000\",\"message\":\"ok\",\"data\":\"x\"}", type);
    assertEquals(200, ok.getCode());
    assertEquals("x", ok.getBody());
    assertEquals(401, codeOf("{\"code\":\"401\"}"));
    assertEquals(500, codeOf("{\"code\":500}"));
    assertEquals(HttpCode.UNKNOWN_ERROR, codeOf("{\"code\":\"E1001\"}"));
    assertEquals(HttpCode.UNKNOWN_ERROR, codeOf("{\"code\":\"\"}"));

    assertTrue(gson.toJson(new HttpResponse<String>(200, "ok", null)).contains("\"code\":\"000000\""));
    assertTrue(gson.toJson(new HttpResponse<String>(401, null, null)).contains("\"code\":\"401\""));
  }
}
