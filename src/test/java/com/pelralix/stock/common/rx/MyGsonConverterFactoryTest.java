/*
 * Runs MyGsonConverterFactory's response converter on raw JSON bodies, typed as an HttpResponse
 * holding a string-to-integer map. A body with code 200 must parse, with blank or null numbers
 * read as 0. Other codes and unparsable text must surface as an ApiException carrying an error
 * code.
 */
package com.pelralix.stock.common.rx;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.HttpResponse;
import java.lang.annotation.Annotation;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyGsonConverterFactoryTest {

  /**
   * Asks the factory for a converter as Retrofit would, passing the full generic type captured by
   * TypeToken so that the map's Integer values reach the parser. The base URL is needed only to
   * build Retrofit.
   */
  private static Object convert(String json) throws Exception {
    Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.example.test/").build();
    Converter<ResponseBody, ?> converter = MyGsonConverterFactory.create().responseBodyConverter(
        new TypeToken<HttpResponse<Map<String, Integer>>>() {}.getType(), new Annotation[0], retrofit);
    return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
  }

  /**
   * Returning -1 when conversion succeeds makes a body that should have failed miss every expected
   * code.
   */
  private static int errorCode(String json) throws Exception {
    try {
      convert(json);
    } catch (ApiException e) {
      return e.getErrorCode();
    }
    return -1;
  }

  @Test
  public void okBodiesParseWithBlankNumbersAsZeroAndErrorsBecomeApiExceptions() throws Exception {
    HttpResponse<?> ok = (HttpResponse<?>) convert("{\"code\":200,\"data\":{\"a\":\"\",\"b\":7,\"c\":null}}");
    Map<?, ?> data = (Map<?, ?>) ok.getBody();
    assertEquals(0, data.get("a"));
    assertEquals(7, data.get("b"));
    assertEquals(0, data.get("c"));
    assertEquals(30, errorCode("{\"code\":30,\"message\":\"busy\"}"));
    assertEquals(588001, errorCode("{\"code\":588001,\"message\":\"x\"}"));
    // Text that is not JSON at all is reported as code 444 rather than as a Gson parse exception.
    assertEquals(444, errorCode("not json"));
  }
}
