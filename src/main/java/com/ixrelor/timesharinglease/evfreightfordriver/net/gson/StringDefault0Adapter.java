/*
 * Gson adapter for String fields: on reading, a single space, an empty string or the text "null"
 * all become an empty string and any other element keeps the text Gson gives it; on writing, the
 * string is emitted unchanged as a JSON primitive.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.net.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 将NULL等转换成空字符串解析适配器
 */

public class StringDefault0Adapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Any exception from this first getAsString is swallowed, so the second try below decides
        // the result and only a NumberFormatException there is rewrapped.
        try {
            if (json.getAsString().equals(" ") || json.getAsString().equals("") || json.getAsString().equals("null")) {//后台返回" "、""或者"null"时返回空字符串
                return "";
            }
        } catch (Exception ignore) {
        }

        try {
            return json.getAsString();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }

    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // An empty string is written back as "" rather than as JSON null.
        return new JsonPrimitive(src);
    }
}
