/*
 * Round-trips a LoginMsg through JsonUtils as a map value and as list elements, and checks that
 * broken or empty text gives null from json2Object and an empty list from json2List, and that null
 * serializes to an empty string.
 */
package com.pelralix.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.main.socket.netty.LoginMsg;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

  @Test
  public void jsonComesBackAsTypedObjectsAndBadTextGivesNullOrEmpty() {
    String json = JsonUtils.object2Json(new LoginMsg("app", "tok", "1700000000"));
    // A Type from TypeToken keeps the generic Map<String, LoginMsg>, so the map's value is built
    // as a LoginMsg.
    Type type = new TypeToken<Map<String, LoginMsg>>() {}.getType();
    Map<String, LoginMsg> cached = JsonUtils.json2Object("{\"login\":" + json + "}", type);
    assertEquals("tok", cached.get("login").getToken());

    // Elements are built as the given class, not as generic maps.
    List<LoginMsg> list = JsonUtils.json2List("[" + json + ",{\"appID\":\"b\"}]", LoginMsg.class);
    assertEquals(2, list.size());
    assertEquals("1700000000", list.get(0).getTimestamp());
    // The second element carries only appID; its other fields are left unset.
    assertEquals("b", list.get(1).getAppID());

    assertTrue(JsonUtils.json2List("[{\"appID\":", LoginMsg.class).isEmpty());
    assertTrue(JsonUtils.json2List("", LoginMsg.class).isEmpty());
    assertNull(JsonUtils.json2Object("{\"appID\":", LoginMsg.class));
    assertNull(JsonUtils.json2Object("", type));
    assertEquals("", JsonUtils.object2Json(null));
  }
}
