/*
 * Gson deserializer for Map<String, Object> that rebuilds the JSON tree itself, so whole numbers
 * come back as Long rather than Double. read recurses through the tree: arrays become ArrayList,
 * objects become LinkedTreeMap, and primitives become Boolean, String, Long or Double. A JSON null
 * gives null.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * gson解析整数变成小数问题
 */
public class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {
    @Override
    public Map<String, Object> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // Unchecked cast: a Map is returned only when the top-level element is a JSON object.
        return (Map<String, Object>) read(json);
    }

    public Object read(JsonElement in) {

        if(in.isJsonArray()){
            List<Object> list = new ArrayList<Object>();
            JsonArray arr = in.getAsJsonArray();
            for (JsonElement anArr : arr) {
                // Each element is converted recursively, so nested arrays and objects get the same
                // number handling.
                list.add(read(anArr));
            }
            return list;
        }else if(in.isJsonObject()){
            // LinkedTreeMap keeps keys in insertion order, so the map follows the order of the
            // JSON source.
            Map<String,Object> map = new LinkedTreeMap<String,Object>();
            JsonObject obj = in.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entitySet = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entitySet) {
                map.put(entry.getKey(), read(entry.getValue()));
            }
            return map;
        }else if( in.isJsonPrimitive()){

            JsonPrimitive prim = in.getAsJsonPrimitive();
            if(prim.isBoolean()){
                return prim.getAsBoolean();
            }else if(prim.isString()){
                return prim.getAsString();
            }else if(prim.isNumber()){
                //避免变小数，因为传过来的值没有小数点，但gson转换为double就变成小数了
                Number num = prim.getAsNumber();
                // this solution will transform 3.0 float to long values
                if(num.doubleValue()  == num.longValue())
                    return num.longValue();
                else{
                    // A number is kept as a double only when its double and long values differ: 3
                    // and 3.0 both become 3L, while 3.5 stays 3.5.
                    return num.doubleValue();
                }
            }
        }
        // Reached for JsonNull, which is neither an array, an object nor a primitive.
        return null;
    }
}
