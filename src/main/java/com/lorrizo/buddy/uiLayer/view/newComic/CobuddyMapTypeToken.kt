/*
 * Gives Gson the generic type Map<String, String?> for deserialization.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.google.gson.reflect.TypeToken

class CobuddyMapTypeToken : TypeToken<Map<String, String?>>()
