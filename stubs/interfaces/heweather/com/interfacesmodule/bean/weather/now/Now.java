// Stand-in for the HeWeather SDK (interfaces.heweather.com): the answer to a current-weather request: its status and the weather.
package interfaces.heweather.com.interfacesmodule.bean.weather.now;

public class Now {
    private String status;
    private NowBase now;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public NowBase getNow() { return now; }
    public void setNow(NowBase now) { this.now = now; }
}
