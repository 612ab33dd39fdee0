/*
 * Gives Gson the generic type Map<String, String?> for deserializing JSON objects.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.google.gson.reflect.TypeToken

class NewMapTypeToken : TypeToken<Map<String, String?>>()
