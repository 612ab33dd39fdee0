package com.lorrizo.buddy.feature.websocket.util;

import com.lorrizo.buddy.data.DataManager;

public class Util {
  /**
   * Built on each call, so the URL carries the UID of the user signed in at that time.
   */
  public static String ws() {
    return System.getProperty("buddy.ws.base", "ws://chat.example/app/ws") + "?systemId=10001&UID=" + DataManager.getUid();
  }
}
