// Stand-in for the HeWeather SDK (interfaces.heweather.com): the current weather at a place (fields as the HeWeather s6 API names them).
package interfaces.heweather.com.interfacesmodule.bean.weather.now;

public class NowBase {
    private String cloud, cond_code, cond_txt, fl, hum, pcpn, pres, tmp, vis, wind_deg, wind_dir, wind_sc, wind_spd;

    public String getCloud() { return cloud; }
    public void setCloud(String v) { cloud = v; }
    public String getCond_code() { return cond_code; }
    public void setCond_code(String v) { cond_code = v; }
    public String getCond_txt() { return cond_txt; }
    public void setCond_txt(String v) { cond_txt = v; }
    public String getFl() { return fl; }
    public void setFl(String v) { fl = v; }
    public String getHum() { return hum; }
    public void setHum(String v) { hum = v; }
    public String getPcpn() { return pcpn; }
    public void setPcpn(String v) { pcpn = v; }
    public String getPres() { return pres; }
    public void setPres(String v) { pres = v; }
    public String getTmp() { return tmp; }
    public void setTmp(String v) { tmp = v; }
    public String getVis() { return vis; }
    public void setVis(String v) { vis = v; }
    public String getWind_deg() { return wind_deg; }
    public void setWind_deg(String v) { wind_deg = v; }
    public String getWind_dir() { return wind_dir; }
    public void setWind_dir(String v) { wind_dir = v; }
    public String getWind_sc() { return wind_sc; }
    public void setWind_sc(String v) { wind_sc = v; }
    public String getWind_spd() { return wind_spd; }
    public void setWind_spd(String v) { wind_spd = v; }
}
