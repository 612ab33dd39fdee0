// Stand-in for the HeWeather SDK (interfaces.heweather.com): the units of an answer.
package interfaces.heweather.com.interfacesmodule.bean;

public enum Unit {
    METRIC("m"), IMPERIAL("i");

    private final String code;

    Unit(String code) { this.code = code; }

    public String getCode() { return code; }
}
