/*
 * Holds one JSONObject, empty at first, replaced by setJson and read by key with getString.
 */
package com.bridetia.noteplus;

import org.json.JSONObject;

public final class JsonHolder extends BaseWidget {
  private JSONObject json = new JSONObject();

  public final void setJson(String json) {
    try {
      this.json = new JSONObject(json);
    } catch (Exception e) {
      // Any parse error becomes an unchecked exception with a fixed message; the old object stays
      // because the field is assigned only after parsing succeeds.
      throw new RuntimeException("JSON文本错误");
    }
  }
  
  public final String getString(String key) {
    // A missing key or failed read gives an empty string, so an absent key looks the same as an
    // empty value.
    String result = "";
    try {
      result = json.getString(key);
    } catch (Exception e) {
    }
    
    return result;
  }

}
