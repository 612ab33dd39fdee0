// Stand-in for the HeWeather SDK (interfaces.heweather.com): the status codes of an answer.
package interfaces.heweather.com.interfacesmodule.bean;

public enum Code {
    OK("ok"), INVALID_KEY("invalid key"), UNKNOWN_LOCATION("unknown location"), NO_MORE_REQUESTS("no more requests"),
    PERMISSION_DENIED("permission denied"), PARAM_INVALID("param invalid"), UNKNOWN("unknown");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static Code toEnum(String code) {
        for (Code c : values()) if (c.code.equalsIgnoreCase(code)) return c;
        return UNKNOWN;
    }
}
