/*
 * Checks SignHelper's request signature against a digest built here by hand.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.TreeMap;
import org.junit.Test;

public class SignHelperTest {

  @Test
  public void signIsUpperCaseSha1OfSaltedParamsInKeyOrder() throws Exception {
    // A TreeMap orders its keys, so "b", put first, still follows "a": the signed text is a1b2
    // between two copies of the salt.
    TreeMap<String, String> params = new TreeMap<>();
    params.put("b", "2");
    params.put("a", "1");
    byte[] sha = MessageDigest.getInstance("SHA-1")
        .digest("YOUR_SIGN_SALTa1b2YOUR_SIGN_SALT".getBytes(StandardCharsets.UTF_8));
    // BigInteger(1, …) reads the digest as positive, and %040X pads it to 40 upper-case hex
    // digits, keeping leading zeros.
    String expected = String.format("%040X", new BigInteger(1, sha));
    assertEquals(expected, SignHelper.generateSignKey(params));
  }
}
