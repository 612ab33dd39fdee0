// Stand-in for the HeWeather SDK (interfaces.heweather.com): the language of an answer.
package interfaces.heweather.com.interfacesmodule.bean;

public enum Lang {
    CHINESE_SIMPLIFIED("cn"), CHINESE_TRADITIONAL("hk"), ENGLISH("en");

    private final String code;

    Lang(String code) { this.code = code; }

    public String getCode() { return code; }
}
