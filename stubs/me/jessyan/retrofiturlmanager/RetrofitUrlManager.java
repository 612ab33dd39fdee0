// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): an OkHttp interceptor that swaps
// a request's base URL at run time. A request carrying the header "Domain-Name: <name>" goes to the
// base URL put under that name (putDomain); otherwise, when a global domain is set, requests go there.
// The header is removed before the request leaves.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;
    private volatile boolean run = true;
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the URL-swapping interceptor to the builder and hands the builder back. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    public void setRun(boolean run) { this.run = run; }

    public boolean isRun() { return run; }

    public void putDomain(String domainName, String domainUrl) { domains.put(domainName, HttpUrl.get(domainUrl)); }

    public HttpUrl fetchDomain(String domainName) { return domains.get(domainName); }

    public void removeDomain(String domainName) { domains.remove(domainName); }

    public void clearAllDomain() { domains.clear(); }

    public void setGlobalDomain(String url) { globalDomain = HttpUrl.get(url); }

    public HttpUrl getGlobalDomain() { return globalDomain; }

    public void removeGlobalDomain() { globalDomain = null; }

    public Request processRequest(Request request) {
        if (!run) return request;
        Request.Builder nb = request.newBuilder();
        String name = request.header(DOMAIN_NAME);
        HttpUrl target;
        if (name != null) {
            nb.removeHeader(DOMAIN_NAME);
            target = domains.get(name);
        } else {
            target = globalDomain;
        }
        if (target == null) return nb.build();
        HttpUrl old = request.url();
        HttpUrl.Builder ub = old.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port());
        // keep the target's own path prefix in front of the request's path
        StringBuilder path = new StringBuilder();
        for (String s : target.pathSegments()) if (!s.isEmpty()) path.append('/').append(s);
        String oldPath = old.encodedPath();
        ub.encodedPath(path.length() == 0 ? oldPath : path + oldPath);
        return nb.url(ub.build()).build();
    }
}
