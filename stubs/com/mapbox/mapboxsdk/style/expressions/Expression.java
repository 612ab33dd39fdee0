// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.style.expressions): a style expression, kept
// as its operator and arguments; toString gives the JSON form, e.g. ["get","worldview"].
package com.mapbox.mapboxsdk.style.expressions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

public class Expression {
    private final String operator;
    private final Object[] arguments;

    Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression get(String property) {
        return new Expression("get", property);
    }

    public static Expression literal(String value) {
        return new Expression("literal", value);
    }

    public static Expression literal(boolean value) {
        return new Expression("literal", value);
    }

    public static Expression all(Expression... input) {
        return new Expression("all", (Object[]) input);
    }

    /** ["match", input, label, output, ..., fallback]. */
    public static Expression match(Expression... input) {
        return new Expression("match", (Object[]) input);
    }

    public String getOperator() {
        return operator;
    }

    public Object[] getArguments() {
        return Arrays.copyOf(arguments, arguments.length);
    }

    /** The JSON form: literals as their value, the rest as [operator, arguments...]. */
    public Object toJson() {
        if ("literal".equals(operator)) {
            return arguments[0];
        }
        JSONArray array = new JSONArray();
        array.put(operator);
        for (Object argument : arguments) {
            array.put(argument instanceof Expression ? ((Expression) argument).toJson() : argument);
        }
        return array;
    }

    @Override
    public String toString() {
        Object json = toJson();
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }
}
