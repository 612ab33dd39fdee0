// Stand-in for the HeWeather SDK (interfaces.heweather.com): asks the weather service for the current weather at a place ("lat,lon"
// or a city) and hands the answer to the listener on the main thread. The service's address is
// https://free-api.heweather.net/s6, or the one in the system property "heweather.base" (e.g. a
// stand-in server on this machine); an unreachable service reaches the listener as onError.
package interfaces.heweather.com.interfacesmodule.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.Now;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.NowBase;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HeWeather {
    public interface OnResultWeatherNowBeanListener {
        void onError(Throwable throwable);

        void onSuccess(Now now);
    }

    private static volatile String key = "";

    public static void init(String userKey) {
        key = userKey == null ? "" : userKey;
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit, OnResultWeatherNowBeanListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String base = System.getProperty("heweather.base", "https://free-api.heweather.net/s6");
        new Thread(() -> {
            try {
                String url = base + "/weather/now?location=" + URLEncoder.encode(location, "UTF-8")
                        + "&lang=" + (lang == null ? "cn" : lang.getCode())
                        + "&unit=" + (unit == null ? "m" : unit.getCode())
                        + "&key=" + URLEncoder.encode(key, "UTF-8");
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
                }
                JSONObject root = new JSONObject(out.toString("UTF-8"));
                JSONArray arr = root.getJSONArray("HeWeather6");
                JSONObject first = arr.getJSONObject(0);
                Now now = new Now();
                now.setStatus(first.optString("status"));
                JSONObject n = first.optJSONObject("now");
                if (n != null) {
                    NowBase b = new NowBase();
                    b.setCloud(n.optString("cloud", null));
                    b.setCond_code(n.optString("cond_code", null));
                    b.setCond_txt(n.optString("cond_txt", null));
                    b.setFl(n.optString("fl", null));
                    b.setHum(n.optString("hum", null));
                    b.setPcpn(n.optString("pcpn", null));
                    b.setPres(n.optString("pres", null));
                    b.setTmp(n.optString("tmp", null));
                    b.setVis(n.optString("vis", null));
                    b.setWind_deg(n.optString("wind_deg", null));
                    b.setWind_dir(n.optString("wind_dir", null));
                    b.setWind_sc(n.optString("wind_sc", null));
                    b.setWind_spd(n.optString("wind_spd", null));
                    now.setNow(b);
                }
                main.post(() -> listener.onSuccess(now));
            } catch (Throwable t) {
                main.post(() -> listener.onError(t));
            }
        }, "HeWeather").start();
    }
}
