/*
 * Gson adapter that reads any JSON value as a String and turns a single space, an empty string or
 * the text "null" into an empty string. Other values come back from getAsString, so the number 12
 * becomes "12". On the way out, serialize wraps the Java string in a JsonPrimitive.
 */
package com.ixrelor.timesharinglease.evfreightforuser.net.gson;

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
 * StringDefault0Adapter
 * ==============================
 * Gson解析字符串为"null",null或者“”
 *
 */
public class StringDefault0Adapter implements JsonSerializer<String>,
        JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
        try {
            // If getAsString throws here, the catch below swallows it and the call at 34 throws
            // again. A quoted "null" or " " ends as "".
            if (json.getAsString().equals(" ") || json.getAsString().equals("") || json.getAsString().equals("null")) {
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
    public JsonElement serialize(String src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
