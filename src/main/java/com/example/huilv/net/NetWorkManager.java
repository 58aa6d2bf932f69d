package com.example.huilv.net;

import com.example.huilv.bean.HuiLu;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Builds the client of the rate service. Its address is read from the system property huilv.api
 * on each call, so a run or a test can point it at a service on this machine.
 */
public class NetWorkManager {

    public static Api getApi() {
        // A new client is built on every call, so a changed huilv.api takes effect; Retrofit
        // requires the base address to end in "/".
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("huilv.api", "http://web.juhe.cn:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public interface Api {
        @GET("finance/exchange/rmbquot")
        Observable<HuiLu> getHuiLu();
    }
}
