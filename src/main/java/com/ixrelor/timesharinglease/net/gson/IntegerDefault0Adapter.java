/*
 * Gson adapter pair for Integer fields: blank or textual-null input decodes as zero, anything else
 * must parse as an int, and serialization writes the plain number.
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
 * Maps empty strings and the text "null" to 0; other values are read as int.
 */
public class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // Only these two exact strings default to zero; a string such as "12" falls through
            // and parses to 12.
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return (int) 0;
            }
        }catch (Exception e){
        }

        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            // A fractional string such as "3.5" fails Integer parsing and is rethrown as
            // JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
