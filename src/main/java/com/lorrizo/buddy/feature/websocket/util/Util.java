package com.lorrizo.buddy.feature.websocket.util;

import com.lorrizo.buddy.data.DataManager;

public class Util {
  /**
   * Evaluated once when the class initializes, so a later UID change will not appear in this
   * string.
   */
  public static final String ws = System.getProperty("buddy.ws.base", "ws://chat.example/app/ws") + "?systemId=10001&UID=" + DataManager.getUid();
}
