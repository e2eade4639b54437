/*
 * Gson adapter for String values: on read, the exact texts " ", "" and "null" become an empty
 * string and any other primitive passes through unchanged; on write, the string is wrapped in a
 * JSON primitive.
 */
package com.ixrelor.timesharinglease.net.gson;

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
 * Maps blank, empty and "null" strings to an empty string.
 */
public class StringDefault0Adapter implements JsonSerializer<String>, JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // Matches only a single space, not longer whitespace; an exception thrown here is
            // swallowed so the call below decides the outcome.
            if (json.getAsString().equals(" ") || json.getAsString().equals("") || json.getAsString().equals("null")) {
                return "";
            }
        }catch (Exception e){
        }

        try {
            // For an object input, getAsString throws again here and is not wrapped; only
            // NumberFormatException becomes a JsonSyntaxException.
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
